/*
 * Loading screen of the dreampet game: the splash and the desktop shortcut target this class, and it
 * starts the game's AppActivity and closes itself.
 */
package com.valvara.comm.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.worldgame.dreampet.AppActivity;

public class LoadingActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(this, AppActivity.class));
		finish();
	}
}
