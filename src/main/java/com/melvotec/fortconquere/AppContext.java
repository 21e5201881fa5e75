/*
 * Holds process-wide static state for the game: the current GameActivity, a game mode code, a
 * locale index and a vertical scale factor. It also offers helpers that reach Android and
 * AndEngine services through that activity. setActivity has to run before any helper that
 * dereferences the activity, such as getAssets, getPlayer, getDeviceId or the font and texture
 * loaders. getString and getInt share one lookup table that translates resource ids from the
 * com.valvara.comm, org.egret.android_template and com.gameonfinger.goldminer.b.mi R classes into
 * this app's R.string ids. getString then resolves the text through the activity, while getInt
 * returns the translated id itself.
 */
package com.melvotec.fortconquere;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.provider.Settings;
import android.util.Log;

import com.melvotec.fortconquere.units.Player;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;

/**
 * Every member is static, so all callers in the process share one set of values, and nothing here
 * creates or needs an instance.
 */
public class AppContext {
	/**
	 * Mode codes meant for setGameMode and getGameMode; since sGameMode starts at 0, getGameMode
	 * reports GAME_MODE_STAGE until setGameMode is called with another value.
	 */
	public static int GAME_MODE_STAGE = 0;
	public static int GAME_MODE_ARENA = 1;

	/**
	 * Null until setActivity runs; getAssets, getPlayer, getDeviceId, getString's translation
	 * path, getTypeFace's asset path, loadFonts, loadTextures and unloadTextures all dereference
	 * it.
	 */
	private static GameActivity activity;
	/**
	 * Only stored and returned here; it reads 0.0f until setScaleYMakeup is called.
	 */
	private static float scaleYMakeup;
	private static int sGameMode;
	/**
	 * Locale index consulted by getTypeFace; at its default of 0, itemized text keeps the
	 * requested font, and any other value switches itemized text to sans serif.
	 */
	private static int language;

	public static GameActivity getActivity() {
		return activity;
	}

	/**
	 * Asks the activity for its AssetManager on each call rather than caching it, so it follows
	 * whatever activity setActivity last stored.
	 */
	public static AssetManager getAssets() {
		return activity.getAssets();
	}

	/**
	 * Reads the value stored under the Settings.Secure.ANDROID_ID key through Settings.System,
	 * using the current activity's content resolver; the result is not cached, so each call
	 * queries the provider again.
	 */
	public static String getDeviceId() {
		return Settings.System.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static int getGameMode() {
		return sGameMode;
	}

	public static int getLocale() {
		return language;
	}

	/**
	 * Returns the activity's mPlayer field as it stands at the moment of the call, so a Player
	 * later assigned on the activity is what the next caller sees.
	 */
	public static Player getPlayer() {
		return activity.mPlayer;
	}

	public static float getScaleYMakeup() {
		return scaleYMakeup;
	}

	/**
	 * Translates resId through the switch below, then resolves it through the activity; when
	 * arguments are given, Android's getString(int, Object...) substitutes them into the format
	 * specifiers of the chosen string resource.
	 */
	public static String getString(int resId, Object ... formatArgs) {
		// Logs the incoming id at error level under the tag paymsg, before any translation, so the
		// log shows the before and after values of each lookup as a pair.
		Log.e("paymsg", "修改前:" + resId);
		// Maps resource ids of the merged libraries onto this app's string ids
		switch (resId) {
			// Ids that match no case fall through unchanged, so a plain R.string id passed in is
			// looked up as is; for example, com.valvara.comm.R.drawable.abc_switch_thumb_material
			// becomes R.string.gzcb_common_hp, while R.string.gzcb_common_hp itself passes
			// straight through.
			case com.gameonfinger.goldminer.b.mi.R.drawable.$ic_launcher_foreground__0:
				resId = R.string.gzcb_no_connection;
				break;
			// Besides the com.valvara.comm cases, this one and the preceding one come from two
			// other R classes, so all three classes must hold distinct values for the switch to
			// tell their ids apart.
			case org.egret.android_template.R.drawable.aaaaaaaa:
				resId = R.string.gzcb_no_ads;
				break;
			// Each pair here has a twin in getInt; adding, removing or changing a case in only one
			// of the two switches makes getString and getInt disagree about the same incoming id.
			case com.valvara.comm.R.drawable.abc_ab_share_pack_mtrl_alpha:
				resId = R.string.gzcb_thanks;
				break;
			case com.valvara.comm.R.drawable.abc_action_bar_item_background_material:
				resId = R.string.gzcb_no_android_market;
				break;
			case com.valvara.comm.R.drawable.abc_btn_borderless_material:
				resId = R.string.gzcb_share_content;
				break;
			case com.valvara.comm.R.drawable.abc_btn_check_material:
				resId = R.string.gzcb_share_content_score;
				break;
			case com.valvara.comm.R.drawable.abc_btn_check_to_on_mtrl_000:
				resId = R.string.gzcb_share_content_score_mode;
				break;
			case com.valvara.comm.R.drawable.abc_btn_check_to_on_mtrl_015:
				resId = R.string.gzcb_share_content_level;
				break;
			case com.valvara.comm.R.drawable.abc_btn_colored_material:
				resId = R.string.gzcb_share_content_level_mode;
				break;
			case com.valvara.comm.R.drawable.abc_btn_default_mtrl_shape:
				resId = R.string.gzcb_share_mcity;
				break;
			case com.valvara.comm.R.drawable.abc_btn_radio_material:
				resId = R.string.gzcb_app_name;
				break;
			case com.valvara.comm.R.drawable.abc_btn_radio_to_on_mtrl_000:
				resId = R.string.gzcb_billing_not_supported_title;
				break;
			case com.valvara.comm.R.drawable.abc_btn_radio_to_on_mtrl_015:
				resId = R.string.gzcb_billing_not_supported_message;
				break;
			case com.valvara.comm.R.drawable.abc_btn_switch_to_on_mtrl_00001:
				resId = R.string.gzcb_learn_more;
				break;
			case com.valvara.comm.R.drawable.abc_btn_switch_to_on_mtrl_00012:
				resId = R.string.gzcb_help_url;
				break;
			case com.valvara.comm.R.drawable.abc_cab_background_internal_bg:
				resId = R.string.gzcb_cannot_connect_title;
				break;
			case com.valvara.comm.R.drawable.abc_cab_background_top_material:
				resId = R.string.gzcb_cannot_connect_message;
				break;
			case com.valvara.comm.R.drawable.abc_cab_background_top_mtrl_alpha:
				resId = R.string.gzcb_guide_select_tap;
				break;
			case com.valvara.comm.R.drawable.abc_control_background_material:
				resId = R.string.gzcb_guide_final_welltrained;
				break;
			case com.valvara.comm.R.drawable.abc_dialog_material_background:
				resId = R.string.gzcb_guide_final_fight;
				break;
			case com.valvara.comm.R.drawable.abc_edit_text_material:
				resId = R.string.gzcb_guide_to_local;
				break;
			case com.valvara.comm.R.drawable.abc_ic_ab_back_material:
				resId = R.string.gzcb_guide_input_name;
				break;
			case com.valvara.comm.R.drawable.abc_ic_arrow_drop_right_black_24dp:
				resId = R.string.gzcb_guide_need_energy;
				break;
			case com.valvara.comm.R.drawable.abc_ic_clear_material:
				resId = R.string.gzcb_guide_to_arena;
				break;
			case com.valvara.comm.R.drawable.abc_ic_commit_search_api_mtrl_alpha:
				resId = R.string.gzcb_status_input_title;
				break;
			case com.valvara.comm.R.drawable.abc_ic_go_search_api_material:
				resId = R.string.gzcb_status_input_welcome;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_copy_mtrl_am_alpha:
				resId = R.string.gzcb_status_won;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_cut_mtrl_alpha:
				resId = R.string.gzcb_status_lose;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_overflow_material:
				resId = R.string.gzcb_arena_unlock;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_paste_mtrl_am_alpha:
				resId = R.string.gzcb_arena_loading;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_selectall_mtrl_alpha:
				resId = R.string.gzcb_arena_net_err;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_share_mtrl_alpha:
				resId = R.string.gzcb_arena_no_rival;
				break;
			case com.valvara.comm.R.drawable.abc_ic_search_api_material:
				resId = R.string.gzcb_arena_lose_tip;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_black_16dp:
				resId = R.string.gzcb_evolve_select_tip;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_black_36dp:
				resId = R.string.gzcb_shop_refresh_tip;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_black_48dp:
				resId = R.string.gzcb_comfirm_remark_unlock;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_half_black_16dp:
				resId = R.string.gzcb_comfirm_remark_stope;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_half_black_36dp:
				resId = R.string.gzcb_comfirm_remark_stope_max;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_half_black_48dp:
				resId = R.string.gzcb_comfirm_remark_fort;
				break;
			case com.valvara.comm.R.drawable.abc_ic_voice_search_api_material:
				resId = R.string.gzcb_comfirm_remark_fort_max;
				break;
			case com.valvara.comm.R.drawable.abc_item_background_holo_dark:
				resId = R.string.gzcb_comfirm_remark_sell;
				break;
			case com.valvara.comm.R.drawable.abc_item_background_holo_light:
				resId = R.string.gzcb_comfirm_remark_sell_last;
				break;
			case com.valvara.comm.R.drawable.abc_list_divider_material:
				resId = R.string.gzcb_comfirm_remark_buy;
				break;
			case com.valvara.comm.R.drawable.abc_list_divider_mtrl_alpha:
				resId = R.string.gzcb_comfirm_remark_buy_pack;
				break;
			case com.valvara.comm.R.drawable.abc_list_focused_holo:
				resId = R.string.gzcb_comfirm_remark_buy_max;
				break;
			case com.valvara.comm.R.drawable.abc_list_longpressed_holo:
				resId = R.string.gzcb_comfirm_remark_energy;
				break;
			case com.valvara.comm.R.drawable.abc_list_pressed_holo_dark:
				resId = R.string.gzcb_select_stope_speed;
				break;
			case com.valvara.comm.R.drawable.abc_list_pressed_holo_light:
				resId = R.string.gzcb_upgrade_fort_max;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_background_transition_holo_dark:
				resId = R.string.gzcb_upgrade_stope_max;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_background_transition_holo_light:
				resId = R.string.gzcb_upgrade_cur_level;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_disabled_holo_dark:
				resId = R.string.gzcb_upgrade_cur_hp;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_disabled_holo_light:
				resId = R.string.gzcb_upgrade_next_hp;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_holo_dark:
				resId = R.string.gzcb_upgrade_cur_stope;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_holo_light:
				resId = R.string.gzcb_upgrade_next_stope;
				break;
			case com.valvara.comm.R.drawable.abc_menu_hardkey_panel_mtrl_mult:
				resId = R.string.gzcb_upgrade_require;
				break;
			case com.valvara.comm.R.drawable.abc_popup_background_mtrl_mult:
				resId = R.string.gzcb_upgrade_cost;
				break;
			case com.valvara.comm.R.drawable.abc_ratingbar_indicator_material:
				resId = R.string.gzcb_complete_bonus_kill;
				break;
			case com.valvara.comm.R.drawable.abc_ratingbar_material:
				resId = R.string.gzcb_complete_bonus_life;
				break;
			case com.valvara.comm.R.drawable.abc_ratingbar_small_material:
				resId = R.string.gzcb_complete_bonus_stage;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_control_off_mtrl_alpha:
				resId = R.string.gzcb_complete_bonus_total;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_control_to_pressed_mtrl_000:
				resId = R.string.gzcb_complete_bonus_lost;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_control_to_pressed_mtrl_005:
				resId = R.string.gzcb_info_top;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_primary_mtrl_alpha:
				resId = R.string.gzcb_info_bottom;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_track_mtrl_alpha:
				resId = R.string.gzcb_info_bottom2;
				break;
			case com.valvara.comm.R.drawable.abc_seekbar_thumb_material:
				resId = R.string.gzcb_info_reward;
				break;
			case com.valvara.comm.R.drawable.abc_seekbar_tick_mark_material:
				resId = R.string.gzcb_dragon_welldone;
				break;
			case com.valvara.comm.R.drawable.abc_seekbar_track_material:
				resId = R.string.gzcb_dragon_detail;
				break;
			case com.valvara.comm.R.drawable.abc_spinner_mtrl_am_alpha:
				resId = R.string.gzcb_common_cost_s;
				break;
			case com.valvara.comm.R.drawable.abc_spinner_textfield_background_material:
				resId = R.string.gzcb_common_for_s;
				break;
			case com.valvara.comm.R.drawable.abc_switch_thumb_material:
				resId = R.string.gzcb_common_hp;
				break;
			case com.valvara.comm.R.drawable.abc_switch_track_mtrl_alpha:
				resId = R.string.gzcb_common_lv_dot_s;
				break;
			case com.valvara.comm.R.drawable.abc_tab_indicator_material:
				resId = R.string.gzcb_common_coins;
				break;
			case com.valvara.comm.R.drawable.abc_tab_indicator_mtrl_alpha:
				resId = R.string.gzcb_common_crystals;
				break;
			case com.valvara.comm.R.drawable.abc_text_cursor_material:
				resId = R.string.gzcb_common_level;
				break;
			case com.valvara.comm.R.drawable.abc_text_select_handle_left_mtrl_dark:
				// The last pair in the table; getInt's switch ends on the same pair, which keeps
				// the two tables aligned for comparison.
				resId = R.string.gzcb_ad_downing;
				break;
		}
		// Concatenating the varargs array prints its array identity rather than the individual
		// argument values.
		Log.e("paymsg", "修改后:" +resId + ";formatArgs:" +formatArgs);
		if (activity != null) {
			// The varargs array is null only when a caller passes null explicitly; a call with no
			// extra arguments yields an empty array, which skips this branch and formats the
			// string with nothing to substitute.
			if (formatArgs == null) {
				return activity.getString(resId);
			}
			return activity.getString(resId, formatArgs);
		}

		return getActivity().getString(resId);
	}

	/**
	 * Returns the translated id, not an integer resource value, so callers receive an R.string id
	 * to resolve themselves; for example, abc_tab_indicator_mtrl_alpha maps to
	 * R.string.gzcb_common_crystals, and an id with no matching case comes back unchanged.
	 */
	public static int getInt(int resId) {
		Log.e("paymsg", "修改前:" + resId);
		// Maps resource ids of the merged libraries onto this app's string ids
		switch (resId) {
			// Holds the same pairs, in the same order, as the switch in getString; keep the two in
			// step when editing either one.
			case com.gameonfinger.goldminer.b.mi.R.drawable.$ic_launcher_foreground__0:
				resId = R.string.gzcb_no_connection;
				break;
			case org.egret.android_template.R.drawable.aaaaaaaa:
				resId = R.string.gzcb_no_ads;
				break;
			case com.valvara.comm.R.drawable.abc_ab_share_pack_mtrl_alpha:
				resId = R.string.gzcb_thanks;
				break;
			case com.valvara.comm.R.drawable.abc_action_bar_item_background_material:
				resId = R.string.gzcb_no_android_market;
				break;
			case com.valvara.comm.R.drawable.abc_btn_borderless_material:
				resId = R.string.gzcb_share_content;
				break;
			case com.valvara.comm.R.drawable.abc_btn_check_material:
				resId = R.string.gzcb_share_content_score;
				break;
			case com.valvara.comm.R.drawable.abc_btn_check_to_on_mtrl_000:
				resId = R.string.gzcb_share_content_score_mode;
				break;
			case com.valvara.comm.R.drawable.abc_btn_check_to_on_mtrl_015:
				resId = R.string.gzcb_share_content_level;
				break;
			case com.valvara.comm.R.drawable.abc_btn_colored_material:
				resId = R.string.gzcb_share_content_level_mode;
				break;
			case com.valvara.comm.R.drawable.abc_btn_default_mtrl_shape:
				resId = R.string.gzcb_share_mcity;
				break;
			case com.valvara.comm.R.drawable.abc_btn_radio_material:
				resId = R.string.gzcb_app_name;
				break;
			case com.valvara.comm.R.drawable.abc_btn_radio_to_on_mtrl_000:
				resId = R.string.gzcb_billing_not_supported_title;
				break;
			case com.valvara.comm.R.drawable.abc_btn_radio_to_on_mtrl_015:
				resId = R.string.gzcb_billing_not_supported_message;
				break;
			case com.valvara.comm.R.drawable.abc_btn_switch_to_on_mtrl_00001:
				resId = R.string.gzcb_learn_more;
				break;
			case com.valvara.comm.R.drawable.abc_btn_switch_to_on_mtrl_00012:
				resId = R.string.gzcb_help_url;
				break;
			case com.valvara.comm.R.drawable.abc_cab_background_internal_bg:
				resId = R.string.gzcb_cannot_connect_title;
				break;
			case com.valvara.comm.R.drawable.abc_cab_background_top_material:
				resId = R.string.gzcb_cannot_connect_message;
				break;
			case com.valvara.comm.R.drawable.abc_cab_background_top_mtrl_alpha:
				resId = R.string.gzcb_guide_select_tap;
				break;
			case com.valvara.comm.R.drawable.abc_control_background_material:
				resId = R.string.gzcb_guide_final_welltrained;
				break;
			case com.valvara.comm.R.drawable.abc_dialog_material_background:
				resId = R.string.gzcb_guide_final_fight;
				break;
			case com.valvara.comm.R.drawable.abc_edit_text_material:
				resId = R.string.gzcb_guide_to_local;
				break;
			case com.valvara.comm.R.drawable.abc_ic_ab_back_material:
				resId = R.string.gzcb_guide_input_name;
				break;
			case com.valvara.comm.R.drawable.abc_ic_arrow_drop_right_black_24dp:
				resId = R.string.gzcb_guide_need_energy;
				break;
			case com.valvara.comm.R.drawable.abc_ic_clear_material:
				resId = R.string.gzcb_guide_to_arena;
				break;
			case com.valvara.comm.R.drawable.abc_ic_commit_search_api_mtrl_alpha:
				resId = R.string.gzcb_status_input_title;
				break;
			case com.valvara.comm.R.drawable.abc_ic_go_search_api_material:
				resId = R.string.gzcb_status_input_welcome;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_copy_mtrl_am_alpha:
				resId = R.string.gzcb_status_won;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_cut_mtrl_alpha:
				resId = R.string.gzcb_status_lose;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_overflow_material:
				resId = R.string.gzcb_arena_unlock;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_paste_mtrl_am_alpha:
				resId = R.string.gzcb_arena_loading;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_selectall_mtrl_alpha:
				resId = R.string.gzcb_arena_net_err;
				break;
			case com.valvara.comm.R.drawable.abc_ic_menu_share_mtrl_alpha:
				resId = R.string.gzcb_arena_no_rival;
				break;
			case com.valvara.comm.R.drawable.abc_ic_search_api_material:
				resId = R.string.gzcb_arena_lose_tip;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_black_16dp:
				resId = R.string.gzcb_evolve_select_tip;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_black_36dp:
				resId = R.string.gzcb_shop_refresh_tip;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_black_48dp:
				resId = R.string.gzcb_comfirm_remark_unlock;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_half_black_16dp:
				resId = R.string.gzcb_comfirm_remark_stope;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_half_black_36dp:
				resId = R.string.gzcb_comfirm_remark_stope_max;
				break;
			case com.valvara.comm.R.drawable.abc_ic_star_half_black_48dp:
				resId = R.string.gzcb_comfirm_remark_fort;
				break;
			case com.valvara.comm.R.drawable.abc_ic_voice_search_api_material:
				resId = R.string.gzcb_comfirm_remark_fort_max;
				break;
			case com.valvara.comm.R.drawable.abc_item_background_holo_dark:
				resId = R.string.gzcb_comfirm_remark_sell;
				break;
			case com.valvara.comm.R.drawable.abc_item_background_holo_light:
				resId = R.string.gzcb_comfirm_remark_sell_last;
				break;
			case com.valvara.comm.R.drawable.abc_list_divider_material:
				resId = R.string.gzcb_comfirm_remark_buy;
				break;
			case com.valvara.comm.R.drawable.abc_list_divider_mtrl_alpha:
				resId = R.string.gzcb_comfirm_remark_buy_pack;
				break;
			case com.valvara.comm.R.drawable.abc_list_focused_holo:
				resId = R.string.gzcb_comfirm_remark_buy_max;
				break;
			case com.valvara.comm.R.drawable.abc_list_longpressed_holo:
				resId = R.string.gzcb_comfirm_remark_energy;
				break;
			case com.valvara.comm.R.drawable.abc_list_pressed_holo_dark:
				resId = R.string.gzcb_select_stope_speed;
				break;
			case com.valvara.comm.R.drawable.abc_list_pressed_holo_light:
				resId = R.string.gzcb_upgrade_fort_max;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_background_transition_holo_dark:
				resId = R.string.gzcb_upgrade_stope_max;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_background_transition_holo_light:
				resId = R.string.gzcb_upgrade_cur_level;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_disabled_holo_dark:
				resId = R.string.gzcb_upgrade_cur_hp;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_disabled_holo_light:
				resId = R.string.gzcb_upgrade_next_hp;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_holo_dark:
				resId = R.string.gzcb_upgrade_cur_stope;
				break;
			case com.valvara.comm.R.drawable.abc_list_selector_holo_light:
				resId = R.string.gzcb_upgrade_next_stope;
				break;
			case com.valvara.comm.R.drawable.abc_menu_hardkey_panel_mtrl_mult:
				resId = R.string.gzcb_upgrade_require;
				break;
			case com.valvara.comm.R.drawable.abc_popup_background_mtrl_mult:
				resId = R.string.gzcb_upgrade_cost;
				break;
			case com.valvara.comm.R.drawable.abc_ratingbar_indicator_material:
				resId = R.string.gzcb_complete_bonus_kill;
				break;
			case com.valvara.comm.R.drawable.abc_ratingbar_material:
				resId = R.string.gzcb_complete_bonus_life;
				break;
			case com.valvara.comm.R.drawable.abc_ratingbar_small_material:
				resId = R.string.gzcb_complete_bonus_stage;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_control_off_mtrl_alpha:
				resId = R.string.gzcb_complete_bonus_total;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_control_to_pressed_mtrl_000:
				resId = R.string.gzcb_complete_bonus_lost;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_control_to_pressed_mtrl_005:
				resId = R.string.gzcb_info_top;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_primary_mtrl_alpha:
				resId = R.string.gzcb_info_bottom;
				break;
			case com.valvara.comm.R.drawable.abc_scrubber_track_mtrl_alpha:
				resId = R.string.gzcb_info_bottom2;
				break;
			case com.valvara.comm.R.drawable.abc_seekbar_thumb_material:
				resId = R.string.gzcb_info_reward;
				break;
			case com.valvara.comm.R.drawable.abc_seekbar_tick_mark_material:
				resId = R.string.gzcb_dragon_welldone;
				break;
			case com.valvara.comm.R.drawable.abc_seekbar_track_material:
				resId = R.string.gzcb_dragon_detail;
				break;
			case com.valvara.comm.R.drawable.abc_spinner_mtrl_am_alpha:
				resId = R.string.gzcb_common_cost_s;
				break;
			case com.valvara.comm.R.drawable.abc_spinner_textfield_background_material:
				resId = R.string.gzcb_common_for_s;
				break;
			case com.valvara.comm.R.drawable.abc_switch_thumb_material:
				resId = R.string.gzcb_common_hp;
				break;
			case com.valvara.comm.R.drawable.abc_switch_track_mtrl_alpha:
				resId = R.string.gzcb_common_lv_dot_s;
				break;
			case com.valvara.comm.R.drawable.abc_tab_indicator_material:
				resId = R.string.gzcb_common_coins;
				break;
			case com.valvara.comm.R.drawable.abc_tab_indicator_mtrl_alpha:
				resId = R.string.gzcb_common_crystals;
				break;
			case com.valvara.comm.R.drawable.abc_text_cursor_material:
				resId = R.string.gzcb_common_level;
				break;
			case com.valvara.comm.R.drawable.abc_text_select_handle_left_mtrl_dark:
				resId = R.string.gzcb_ad_downing;
				break;
		}
		// Logs only the translated id; unlike getString, no arguments are involved and no activity
		// is touched, so this method works even before setActivity.
		Log.e("paymsg", "修改后:" +resId);
		return resId;
	}

	/**
	 * Chooses a Typeface from the font type code and whether the text is itemized. For example,
	 * with locale 1 and itemize true, any type gives SANS_SERIF; with locale 0 and type ArnoPro it
	 * loads CONSTAN.TTF; with type SYSTEM_SANS_SERIF it returns null in either locale when itemize
	 * is false.
	 */
	public static Typeface getTypeFace(int type, boolean itemize) {
		// Logs the requested type and flag under the same paymsg tag used by the resource lookups.
		Log.e("paymsg", "getTypeFace"+type + ";"+ itemize);
		// The locale check comes before the switch, so for itemized text in any nonzero locale the
		// type argument is ignored and no asset is opened.
		if (getLocale() != 0 && itemize) {
			return Typeface.SANS_SERIF;
		}
		switch (type) {
			// ArnoPro and CONSTAN share one asset file; createFromAsset builds a new Typeface on
			// every call, and nothing here caches it.
			case FontType.ArnoPro:
			case FontType.CONSTAN:
				return Typeface.createFromAsset(getAssets(), "font/CONSTAN.TTF");
		}
		// Reached for SYSTEM_SANS_SERIF and any unlisted code, so callers must handle a null
		// Typeface.
		return null;

	}

	/**
	 * Passes the fonts to the FontManager of the activity's AndEngine engine, which takes over
	 * loading them; this needs setActivity to have run.
	 */
	public static void loadFonts(final Font... fonts) {
		activity.getEngine().getFontManager().loadFonts(fonts);
	}

	/**
	 * Registers textures with the engine's TextureManager; unloadTextures is the matching call
	 * that releases them through the same manager.
	 */
	public static void loadTextures(final Texture... textures) {
		activity.getEngine().getTextureManager().loadTextures(textures);
	}

	/**
	 * Protected, so only code in this package or in subclasses can install the activity; calling
	 * it again replaces the shared reference for every caller at once.
	 */
	protected static void setActivity(final GameActivity pActivity) {
		activity = pActivity;
	}

	/**
	 * Stores the value without checking it against GAME_MODE_STAGE or GAME_MODE_ARENA, so any int
	 * is accepted and returned by getGameMode.
	 */
	public static void setGameMode(final int pGameMode) {
		sGameMode = pGameMode;
	}

	/**
	 * The parameter shadows the static field, which is why the assignment names
	 * AppContext.language explicitly; without the class qualifier the parameter would be assigned
	 * to itself.
	 */
	public static void setLocale(int language) {
		AppContext.language = language;
	}

	/**
	 * Stores the factor as given; this class only returns it and does not apply it anywhere
	 * itself.
	 */
	public static void setScaleYMakeup(final float pScaleYMakeup) {
		scaleYMakeup = pScaleYMakeup;
	}

	/**
	 * Passes the same kind of Texture arguments as loadTextures and uses the same engine, so it
	 * also requires setActivity to have run.
	 */
	public static void unloadTextures(final Texture... textures) {
		activity.getEngine().getTextureManager().unloadTextures(textures);
	}

	/**
	 * Type codes accepted by getTypeFace; only CONSTAN and ArnoPro lead to a loaded font, while
	 * SYSTEM_SANS_SERIF falls to the null return.
	 */
	public interface FontType {
		int SYSTEM_SANS_SERIF = 0;
		int CONSTAN = 1;
		int ArnoPro = 2;
	}
}
