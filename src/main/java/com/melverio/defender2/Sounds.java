/*
 * Declares the game's sound effects and music tracks as shared SoundType constants, each built
 * from a resource ID looked up through AppConfig.getResId when the class is first initialized, and
 * gathers them in ALL_SOUNDS so callers can walk every sound at once.
 */
package com.melverio.defender2;

import com.melverio.game.sound.SoundType;
import com.valvara.comm.R;

public class Sounds {
	/**
	 * The three music constants and EXP_COUNT pass false as the second argument; every other
	 * constant here passes true.
	 */
	public static final SoundType STAGE_BGM = new SoundType(
			AppConfig.getResId(R.color.abc_search_url_text), false, 1.0f);
	public static final SoundType BOSS_BGM = new SoundType(
			AppConfig.getResId(R.color.abc_btn_colored_borderless_text_material),
			false, 1.0f);

	public static final SoundType COVER_BGM = new SoundType(
			AppConfig.getResId(R.color.abc_hint_foreground_material_dark), false, 1.0f);

	/**
	 * The only constant built with a third argument of 0.5f instead of 1.0f.
	 */
	public static final SoundType EXP_COUNT = new SoundType(
			AppConfig.getResId(R.color.abc_primary_text_disable_only_material_light), false, 0.5f);

	public static final SoundType BUTTON_CLICK = new SoundType(
			AppConfig.getResId(R.color.abc_btn_colored_text_material), true, 1.0f);
	public static final SoundType GAME_OVER = new SoundType(
			AppConfig.getResId(R.color.abc_search_url_text_normal), true, 1.0f);
	public static final SoundType MANA_REC = new SoundType(
			AppConfig.getResId(R.color.abc_tint_default), true, 1.0f);

	/**
	 * DH_LOGO and MANA_REC come last in ALL_SOUNDS, although they are declared among the earlier
	 * constants.
	 */
	public static final SoundType DH_LOGO = new SoundType(
			AppConfig.getResId(R.color.abc_primary_text_disable_only_material_dark), true, 1.0f);

	public static final SoundType GAME_COMP = new SoundType(
			AppConfig.getResId(R.color.abc_tint_seek_thumb), true, 1.0f);

	public static final SoundType BUTTON_UPGREADE = new SoundType(
			AppConfig.getResId(R.color.abc_color_highlight_material), true, 1.0f);

	/**
	 * One of four constants, with BEHIT, DEVIL_SHOT and DEVIL_FIREBALL_BLAST, that use the
	 * four-argument constructor with a trailing true.
	 */
	public static final SoundType ARROW_SHOT = new SoundType(
			AppConfig.getResId(R.color.abc_background_cache_hint_selector_material_dark), true, 1.0f,
			true);
	public static final SoundType BEHIT = new SoundType(
			AppConfig.getResId(R.color.abc_background_cache_hint_selector_material_light), true, 1.0f,
			true);
	/**
	 * DEAD and MONSTER_DEAD pass the same argument to getResId, yet each is a separate SoundType
	 * object.
	 */
	public static final SoundType DEAD = new SoundType(
			AppConfig.getResId(R.color.abc_tint_edittext), true, 1.0f);

	public static final SoundType DEVIL_SHOT = new SoundType(
			AppConfig.getResId(R.color.abc_input_method_navigation_guard), true, 1.0f, true);

	public static final SoundType DEVIL_FIREBALL_BLAST = new SoundType(
			AppConfig.getResId(R.color.abc_hint_foreground_material_light), true, 1.0f, true);

	public static final SoundType MONSTER_DEAD = new SoundType(
			AppConfig.getResId(R.color.abc_tint_edittext), true, 1.0f);

	public static final SoundType MAGIC_FIRE_1 = new SoundType(
			AppConfig.getResId(R.color.abc_primary_text_material_dark), true, 1.0f);
	public static final SoundType MAGIC_FIRE_2 = new SoundType(
			AppConfig.getResId(R.color.abc_primary_text_material_light), true, 1.0f);
	public static final SoundType MAGIC_ICE_1 = new SoundType(
			AppConfig.getResId(R.color.abc_search_url_text_pressed), true, 1.0f);
	public static final SoundType MAGIC_ICE_2 = new SoundType(
			AppConfig.getResId(R.color.abc_search_url_text_selected), true, 1.0f);
	public static final SoundType LIGHTNING_1 = new SoundType(
			AppConfig.getResId(R.color.abc_secondary_text_material_light), true, 1.0f);

	public static final SoundType MAGIC_READY = new SoundType(
			AppConfig.getResId(R.color.abc_tint_btn_checkable), true, 1.0f);

	public static final SoundType WALL_BEHIT = new SoundType(
			AppConfig.getResId(R.color.accent_material_light), true, 1.0f);
	public static final SoundType WALL_BROKEN = new SoundType(
			AppConfig.getResId(R.color.adBlack), true, 1.0f);

	public static final SoundType WARNING = new SoundType(
			AppConfig.getResId(R.color.adMarkTextGray), true, 1.0f);

	public static final SoundType LEVEL_UP = new SoundType(
			AppConfig.getResId(R.color.abc_secondary_text_material_dark), true, 1.0f);

	public static final SoundType STONE_FIX = new SoundType(
			AppConfig.getResId(R.color.abc_tint_spinner), true, 1.0f);
	public static final SoundType STONE_MOVE = new SoundType(
			AppConfig.getResId(R.color.abc_tint_switch_track), true, 1.0f);
	public static final SoundType STONE_THROW = new SoundType(
			AppConfig.getResId(R.color.accent_material_dark), true, 1.0f);

	/**
	 * Declared last because static fields initialize in textual order: if this array were moved
	 * above a constant, its entry for that constant would be null. Each of the 29 constants above
	 * appears here exactly once, in a different order from the declarations.
	 */
	public static final SoundType[] ALL_SOUNDS = new SoundType[] { STAGE_BGM,
			BOSS_BGM, COVER_BGM, EXP_COUNT, BUTTON_CLICK, GAME_OVER,
			GAME_COMP, BUTTON_UPGREADE, ARROW_SHOT,
			BEHIT, DEAD, DEVIL_SHOT, DEVIL_FIREBALL_BLAST,
			MONSTER_DEAD, MAGIC_FIRE_1, MAGIC_FIRE_2, MAGIC_ICE_1, MAGIC_ICE_2,
			LIGHTNING_1, MAGIC_READY, WALL_BEHIT, WALL_BROKEN,
			WARNING, LEVEL_UP, STONE_FIX, STONE_MOVE,
			STONE_THROW, DH_LOGO, MANA_REC };

}
