/*
 * Debug log of the defender2 game: every message goes to logcat under one tag.
 */
package com.melverio.defender2;

import android.util.Log;

public class AppLog {
	private static final String TAG = "defender2";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
