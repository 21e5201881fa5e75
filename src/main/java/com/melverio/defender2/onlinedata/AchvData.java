/*
 * Achievement counters (wins, losses, kills, coins and stones spent, spells cast) held in memory
 * while the game runs. loadAchvData reads them from Save when the game starts and saveAchvData
 * writes them back.
 */
package com.melverio.defender2.onlinedata;

import com.melverio.defender2.Save;

public class AchvData {
	private static final String[] KEYS = {Save.WIN, Save.LOSE, Save.KILLS, Save.COST_COIN,
			Save.COST_STONE, Save.FIRE_CAST, Save.ICE_CAST, Save.LIGHT_CAST};
	private static final int[] _values = new int[KEYS.length];

	public static void loadAchvData() {
		for (int i = 0; i < KEYS.length; i++) {
			_values[i] = Save.loadData(KEYS[i]);
		}
	}

	public static void saveAchvData() {
		for (int i = 0; i < KEYS.length; i++) {
			Save.saveData(KEYS[i], _values[i]);
		}
	}
}
