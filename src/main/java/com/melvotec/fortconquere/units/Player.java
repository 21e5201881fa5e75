/*
 * The fortconquere player's purse: coin and crystal counts kept in the game activity's
 * SharedPreferences, so grants survive restarts. The static change methods act on the player that
 * AppContext.getPlayer returns, which needs AppContext.setActivity to have run.
 */
package com.melvotec.fortconquere.units;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvotec.fortconquere.AppContext;

public class Player {
	private final SharedPreferences prefs;

	public Player(Context context) {
		prefs = context.getSharedPreferences("player", Context.MODE_PRIVATE);
	}

	public static void changeCoins(int amount) {
		AppContext.getPlayer().add("coins", amount);
	}

	public static void changeCrystals(int amount) {
		AppContext.getPlayer().add("crystals", amount);
	}

	private void add(String key, int amount) {
		prefs.edit().putInt(key, prefs.getInt(key, 0) + amount).apply();
	}
}
