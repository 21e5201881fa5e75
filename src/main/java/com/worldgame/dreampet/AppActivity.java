/*
 * Entry screen of the dreampet game. On creation it publishes itself as _appAct, shows a plain
 * screen naming the game and creates the XxlzcwlmApi bridge; afterwards it forwards lifecycle
 * calls to the bridge.
 */
package com.worldgame.dreampet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvara.comm.api.XxlzcwlmApi;

public class AppActivity extends Activity {
	/** The running game screen; XxlzcwlmApi and AdsHelper reach the UI thread and storage through it. */
	public static AppActivity _appAct;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_appAct = this;

		FrameLayout root = new FrameLayout(this);
		TextView title = new TextView(this);
		title.setText(R.string.xxlzcwlm_app_name);
		title.setGravity(Gravity.CENTER);
		root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(root);

		XxlzcwlmApi.getInstance().onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		XxlzcwlmApi.getInstance().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		XxlzcwlmApi.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		XxlzcwlmApi.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		XxlzcwlmApi.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		XxlzcwlmApi.getInstance().onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		XxlzcwlmApi.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
