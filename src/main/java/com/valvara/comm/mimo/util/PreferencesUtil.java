/*
 * Static access to the app's one SharedPreferences file, which holds the paid, VIP, sign-in and
 * one-time dialog flags.
 */
package com.valvara.comm.mimo.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Each method looks the file up again by its fixed name, so any Context of the app reaches the
 * same values.
 */
public class PreferencesUtil {
    private static final String NAME = "comm_preferences";

    /**
     * The file is opened in private mode, so only this app can read or write it.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put already sees the new value.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return sp(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /**
     * contains tells a key that was never written apart from one that holds the default value,
     * which the get methods cannot do.
     */
    public static boolean hasKey(Context context, String key) {
        return sp(context).contains(key);
    }

    public static void removeKey(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
