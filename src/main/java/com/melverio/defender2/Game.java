/*
 * Shared game state: the sound player, the scene the game shows and the one it is moving to, the
 * battle in progress, one random source and the MD5 helper that Save signs gold and stone with.
 */
package com.melverio.defender2;

import com.melverio.defender2.game.MainGame;
import com.melverio.game.sound.SoundManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class Game {
	/** Scene ids: 0 is the cover menu, 1 the battle. */
	public static int CurrentScene;
	public static int TargetScene;

	/** The battle being played; null while no battle has started. */
	public static MainGame _mainGame;

	/** Set by GameActivity when it starts. */
	public static SoundManager sound;

	public static final Random Random = new Random();

	/** Lower-case hex MD5 of the UTF-8 bytes of text, 32 characters long. */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
	}
}
