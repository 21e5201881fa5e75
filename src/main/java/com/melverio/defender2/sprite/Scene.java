/*
 * Scene layout is written for an 800 x 480 screen; getX and getY turn those design coordinates
 * into pixels of the actual display, scaling each axis on its own.
 */
package com.melverio.defender2.sprite;

import android.util.DisplayMetrics;

import com.melverio.defender2.GameActivity;

public class Scene {
	private static final float DESIGN_WIDTH = 800f;
	private static final float DESIGN_HEIGHT = 480f;

	public static float getX(int x) {
		DisplayMetrics dm = GameActivity.getContext().getResources().getDisplayMetrics();
		return x * dm.widthPixels / DESIGN_WIDTH;
	}

	public static float getY(int y) {
		DisplayMetrics dm = GameActivity.getContext().getResources().getDisplayMetrics();
		return y * dm.heightPixels / DESIGN_HEIGHT;
	}
}
