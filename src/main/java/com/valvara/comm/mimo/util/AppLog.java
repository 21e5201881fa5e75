/*
 * Log wrapper for the MIMO ad classes: every message goes to android.util.Log under one tag.
 */
package com.valvara.comm.mimo.util;

import android.util.Log;

public class AppLog {
    private static final String TAG = "MIMO";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
