/*
 * Describes one sound of a game: its raw resource, whether it is a short effect or a looping
 * track, its volume, and whether several copies of it may sound at the same time.
 */
package com.melverio.game.sound;

public class SoundType {
	final int resId;
	/** True for a short effect played from memory; false for a track streamed in a loop. */
	final boolean isEffect;
	final float volume;
	/** True lets a new play overlap the copies still sounding, as for rapid arrow shots. */
	final boolean canOverlap;

	public SoundType(int resId, boolean isEffect, float volume) {
		this(resId, isEffect, volume, false);
	}

	public SoundType(int resId, boolean isEffect, float volume, boolean canOverlap) {
		this.resId = resId;
		this.isEffect = isEffect;
		this.volume = volume;
		this.canOverlap = canOverlap;
	}
}
