/*
 * Running values of the current session that several screens and the bridge change directly.
 * GameActivity loads gold and stone from Save when it starts, and Save.pauseSaveData writes them
 * back.
 */
package com.melverio.defender2;

public class Param {
	/** Coins the player holds now. */
	public static int gold;
	/** Magic stones (crystals) the player holds now. */
	public static int stone;
}
