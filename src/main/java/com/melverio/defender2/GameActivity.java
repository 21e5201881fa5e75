/*
 * Entry screen of the defender2 game. On creation it opens the saves, loads gold, stone and the
 * achievement counters, loads the sounds, shows a plain screen naming the game and creates the
 * Shouweizhe2Api bridge; afterwards it forwards lifecycle calls and the back key to the bridge.
 * Pausing writes gold, stone and the achievement counters back to the saves.
 */
package com.melverio.defender2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melverio.defender2.onlinedata.AchvData;
import com.melverio.game.sound.SoundManager;
import com.valvara.comm.R;
import com.valvara.comm.api.Shouweizhe2Api;

public class GameActivity extends Activity {
	/** Application context of the running game, for code that has no context of its own. */
	private static Context _context;

	public static Context getContext() {
		return _context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		_context = getApplicationContext();
		Save.init(_context);
		// Writes the baseline gold and stone digests on the first launch, before they are loaded.
		Save.loadDeviceID();
		Param.gold = Save.loadData(Save.GOLD);
		Param.stone = Save.loadData(Save.STONE);
		AchvData.loadAchvData();
		Game.sound = new SoundManager(_context, Sounds.ALL_SOUNDS);

		FrameLayout root = new FrameLayout(this);
		TextView title = new TextView(this);
		title.setText(AppConfig.getResId(R.drawable.abc_btn_check_to_on_mtrl_000));
		title.setGravity(Gravity.CENTER);
		root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		setContentView(root);

		Shouweizhe2Api.getAppConfig().onCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		Shouweizhe2Api.getAppConfig().onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Shouweizhe2Api.getAppConfig().onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Save.pauseSaveData();
		Shouweizhe2Api.getAppConfig().onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		Shouweizhe2Api.getAppConfig().onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Shouweizhe2Api.getAppConfig().onDestroy();
		Game.sound.release();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Shouweizhe2Api.getAppConfig().onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Back tells the bridge the current and target scene; when isExit answers false the bridge
	 * has put up its exit dialog, so the key is consumed instead of closing the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Shouweizhe2Api api = Shouweizhe2Api.getAppConfig();
			api.onKeyDown(Game.CurrentScene, Game.TargetScene);
			if (!api.isExit()) {
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
