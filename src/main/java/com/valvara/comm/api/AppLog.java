/*
 * Log wrapper for the shell and the game bridges: every message goes to android.util.Log under one
 * tag.
 */
package com.valvara.comm.api;

import android.util.Log;

public class AppLog {
	private static final String TAG = "AppLog";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String msg, Throwable tr) {
		Log.e(TAG, msg, tr);
	}
}
