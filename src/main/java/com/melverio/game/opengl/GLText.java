/*
 * A block of styled text for the OpenGL scenes. addText appends a run that carries the font,
 * color, size and shadow set before it, and resetText empties the block. This is a plain stand-in
 * for the engine's text renderer: it keeps the styled runs, and rasterising them onto a GL texture
 * of the block size is not rebuilt.
 */
package com.melverio.game.opengl;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineHeightSpan;
import android.text.style.TypefaceSpan;

import javax.microedition.khronos.opengles.GL10;

public class GLText {
	private final SpannableStringBuilder _text = new SpannableStringBuilder();
	private String _font;
	private int _lineSpace;
	private int _color = Color.WHITE;
	private int _size;
	private boolean _shadow;

	/** The block size is the texture the engine's renderer draws into; the stand-in keeps none. */
	public GLText(int width, int height) {
	}

	public void setFont(String font) {
		_font = font;
	}

	/** Extra pixels added below each line of the runs appended afterwards. */
	public void setLineSpace(int space) {
		_lineSpace = space;
	}

	public GLText setFontColor(int color) {
		_color = color;
		return this;
	}

	public GLText setFontSize(int size) {
		_size = size;
		return this;
	}

	public GLText setShadow(boolean shadow) {
		_shadow = shadow;
		return this;
	}

	public GLText addText(String text) {
		int start = _text.length();
		_text.append(text);
		int end = _text.length();
		final int space = _lineSpace;
		_text.setSpan(new TypefaceSpan(_font), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		_text.setSpan(new ForegroundColorSpan(_color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		_text.setSpan(new AbsoluteSizeSpan(_size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		_text.setSpan((LineHeightSpan) (t, s, e, spanStart, v, fm) -> fm.descent += space,
				start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (_shadow) {
			_text.setSpan(new CharacterStyle() {
				@Override
				public void updateDrawState(TextPaint tp) {
					tp.setShadowLayer(2, 1, 1, Color.BLACK);
				}
			}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		return this;
	}

	public void resetText() {
		_text.clear();
		_text.clearSpans();
	}

	/** Stand-in: the renderer that would put the runs on screen is not rebuilt. */
	public void draw(GL10 gl) {
	}
}
