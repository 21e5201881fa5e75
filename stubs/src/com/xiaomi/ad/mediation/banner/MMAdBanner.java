/*
 * Stand-in for the Xiaomi ad mediation SDK's banner: no network and no real ad. loadAndShow adds
 * a small labelled view to the configured container, then reports loaded and shown on the main
 * looper.
 */
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdBanner {
    private Handler handler;

    public interface BannerAdInteractionListener {
        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdLoad();
    }

    public MMAdBanner(Context context, String postId) {
    }

    public void onCreate() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void loadAndShow(final MMAdConfig config, final BannerAdInteractionListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                TextView view = new TextView(config.activity);
                view.setText("AD");
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.LTGRAY);
                config.container.addView(view);
                listener.onAdLoad();
                listener.onAdShow();
            }
        });
    }
}
