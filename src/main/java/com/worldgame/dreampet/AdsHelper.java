/*
 * Credits the dreampet player for a watched reward video or a paid goods id. Each credit adds one
 * to a counter in the game's SharedPreferences (the goods id itself for purchases, "video_reward"
 * for videos), reached through AppActivity._appAct.
 */
package com.worldgame.dreampet;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsHelper {

	public static void VideoWatchComplete() {
		credit("video_reward");
	}

	public static void PurchaseComplete(String goods) {
		credit(goods);
	}

	private static void credit(String key) {
		SharedPreferences prefs = AppActivity._appAct.getSharedPreferences("dreampet", Context.MODE_PRIVATE);
		prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
	}
}
