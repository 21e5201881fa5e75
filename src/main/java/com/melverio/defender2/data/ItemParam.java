/*
 * Levels that equipment adds to skills: the bow saved as equipped raises skills 7 to 11 by its
 * BowData bonuses, and no item raises any other skill.
 */
package com.melverio.defender2.data;

import com.melverio.defender2.Save;

public class ItemParam {
	public static int getLevel(int skill) {
		if (skill < 7 || skill > 11) {
			return 0;
		}
		return BowData.getAbility(Save.loadData(Save.EQUIPED_BOW), skill - 7);
	}
}
