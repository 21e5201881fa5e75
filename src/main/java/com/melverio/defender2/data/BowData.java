/*
 * Bonus table of the 29 bows. Row i is bow i as the research screen lists it: bow 0 is the plain
 * bow, bows 1 to 9, 10 to 18 and 19 to 27 are the three nine-level families, and bow 28 is the
 * legendary bow. Column k is the level the bow adds to skill 7 + k: strength, agility, power
 * shot, fatal blow and multi arrow.
 */
package com.melverio.defender2.data;

public class BowData {
	private static final int[][] ABILITY = {
			{0, 0, 0, 0, 0},
			{1, 0, 0, 0, 0}, {2, 0, 0, 0, 0}, {3, 0, 1, 0, 0}, {4, 0, 1, 0, 0}, {5, 0, 1, 0, 0},
			{6, 0, 2, 0, 0}, {7, 0, 2, 0, 0}, {8, 0, 2, 0, 0}, {9, 0, 3, 0, 0},
			{1, 1, 0, 0, 0}, {2, 2, 0, 0, 0}, {3, 2, 0, 1, 0}, {4, 3, 0, 1, 0}, {4, 4, 0, 2, 0},
			{5, 5, 0, 2, 0}, {6, 5, 0, 3, 0}, {7, 6, 0, 3, 0}, {8, 6, 0, 4, 0},
			{2, 1, 0, 0, 0}, {3, 2, 0, 1, 0}, {4, 3, 1, 1, 0}, {5, 4, 1, 2, 0}, {6, 5, 1, 2, 1},
			{7, 6, 2, 2, 1}, {8, 6, 2, 3, 2}, {9, 7, 3, 3, 2}, {9, 8, 3, 4, 3},
			{10, 9, 4, 5, 4}};

	/** Level that the given bow adds to skill 7 + ability. */
	public static int getAbility(int bow, int ability) {
		return ABILITY[bow][ability];
	}
}
