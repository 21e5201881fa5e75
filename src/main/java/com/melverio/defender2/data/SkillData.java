/*
 * Value table of the 24 skills, indexed like the research screen's skill entries. A skill's value
 * rises linearly with its level: the base value at level 0 plus one step per level. Entries whose
 * text shows no number (the unlocks and the magic spells) hold 0.
 */
package com.melverio.defender2.data;

public class SkillData {
	/**
	 * 0 wall hit points, 2 moat damage, 3 moat slow %, 5 tower damage, 6 tower speed-up %,
	 * 7 arrow damage, 8 shots per minute, 10 fatal blow chance %, 11 multi arrow damage %,
	 * 12 pierce chance %, 13 stun chance %, 14 mana recovered per second.
	 */
	private static final int[] BASE = {1000, 0, 10, 20, 0, 30, 10, 10, 60, 0, 0, 50, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	private static final int[] STEP = {500, 0, 10, 10, 0, 15, 10, 3, 4, 0, 2, 3, 3, 2, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0};

	/** Base value of the skill, before any level. */
	public static int getValue(int skill) {
		return getValue(skill, 0);
	}

	public static int getValue(int skill, int level) {
		return BASE[skill] + STEP[skill] * level;
	}
}
