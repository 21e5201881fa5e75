/*
 * Plays SoundTypes: effects are loaded into a SoundPool up front and played from memory, while a
 * looping track goes through one MediaPlayer and replaces the track that was playing. An effect
 * that may not overlap stops its previous copy before it starts again.
 */
package com.melverio.game.sound;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.SparseIntArray;

public class SoundManager {
	private final Context _context;
	private final SoundPool _pool = new SoundPool.Builder().setMaxStreams(8).build();
	/** Pool sound id per raw resource id. */
	private final SparseIntArray _soundIds = new SparseIntArray();
	/** Last stream started per pool sound id. */
	private final SparseIntArray _streams = new SparseIntArray();
	private MediaPlayer _track;

	/** Loads every effect among sounds; tracks are opened only when they are played. */
	public SoundManager(Context context, SoundType[] sounds) {
		_context = context;
		for (SoundType sound : sounds) {
			if (sound.isEffect && _soundIds.indexOfKey(sound.resId) < 0) {
				_soundIds.put(sound.resId, _pool.load(context, sound.resId, 1));
			}
		}
	}

	public void playSound(SoundType sound) {
		if (!sound.isEffect) {
			if (_track != null) {
				_track.release();
			}
			_track = MediaPlayer.create(_context, sound.resId);
			_track.setLooping(true);
			_track.setVolume(sound.volume, sound.volume);
			_track.start();
			return;
		}
		int soundId = _soundIds.get(sound.resId);
		if (!sound.canOverlap) {
			_pool.stop(_streams.get(soundId));
		}
		_streams.put(soundId, _pool.play(soundId, sound.volume, sound.volume, 1, 0, 1.0f));
	}

	/** Frees the pool and the track; the manager is not used afterwards. */
	public void release() {
		_pool.release();
		if (_track != null) {
			_track.release();
		}
	}
}
