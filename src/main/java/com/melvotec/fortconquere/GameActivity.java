/*
 * Entry screen of the fortconquere game. On creation it registers itself with AppContext, opens
 * the player's purse, shows a plain screen naming the game and creates the GzcbApi bridge;
 * afterwards it forwards lifecycle calls and key presses to the bridge. Back opens the bridge's
 * exit dialog.
 */
package com.melvotec.fortconquere;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvotec.fortconquere.units.Player;
import com.valvara.comm.api.GzcbApi;

import org.anddev.andengine.engine.Engine;

public class GameActivity extends Activity {
	/** Screen now shown; GzcbApi.startGame chooses its ad or VIP offer by this object's class. */
	public static View sCurrentScene;
	/** Read through AppContext.getPlayer. */
	Player mPlayer;
	/** Font and texture managers reached through AppContext's loaders. */
	private final Engine mEngine = new Engine();

	public Engine getEngine() {
		return mEngine;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppContext.setActivity(this);
		mPlayer = new Player(this);

		FrameLayout root = new FrameLayout(this);
		TextView title = new TextView(this);
		title.setText(R.string.gzcb_app_name);
		title.setGravity(Gravity.CENTER);
		root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(root);
		sCurrentScene = root;

		GzcbApi.getInstance().onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GzcbApi.getInstance().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		GzcbApi.getInstance().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		GzcbApi.getInstance().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		GzcbApi.getInstance().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		GzcbApi.getInstance().onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GzcbApi.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Every key goes to the bridge; back is consumed and answered with the exit dialog, whose
	 * cancel button is what finishes the game.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		GzcbApi.getInstance().onKeyDown(keyCode, event);
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			GzcbApi.getInstance().showExitDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
