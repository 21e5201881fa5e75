/*
 * One battle of the game. The bridge reads only whether it is over, to show an interstitial
 * between battles.
 */
package com.melverio.defender2.game;

public class MainGame {
	/** Raised when the wall falls or the last wave is beaten. */
	public boolean _isGameOver;
}
