/*
 * Shows one of the app's bundled pages in a WebView; the Intent extra "data" names the page
 * ("use" for the user agreement, "privacy" for the privacy policy), loaded from assets/<data>.html.
 */
package com.valvara.comm.mimo.util;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class AppWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("data") + ".html");
    }
}
