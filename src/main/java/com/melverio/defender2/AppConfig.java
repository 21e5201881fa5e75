/*
 * Translates int resource ids from several imported R classes into ids of the
 * com.melverio.defender2cnasme R class through one static lookup, getResId. Each call first logs
 * the incoming id, then a single switch picks the target. R.color keys yield raw resources,
 * R.drawable keys yield strings, two R.attr keys yield drawables and one R.dimen key yields a view
 * id. The class keeps no state between calls, so calls need no particular order. Any id that
 * matches no case falls through to the default and comes back as given.
 */
package com.melverio.defender2;

import com.valvara.comm.R;

/**
 * Holds only the static getResId method and no fields, so callers use it through the class name
 * and never need an instance.
 */
public class AppConfig {
    // Maps a placeholder resource id to this build's resource; unknown ids are returned unchanged.
    public static int getResId(int resourceId) {
        // The message string is built on every call before AppLog.d receives it, whatever AppLog
        // then does with it, so calling getResId in a tight loop pays that cost each time.
        AppLog.d("getResId:" + resourceId);
        // Java requires each case label to be a compile-time constant and all labels to be
        // distinct. Every key here must therefore be a constant int in its R class, and no two
        // keys, even from different R classes, may share a value, or the file stops compiling. The
        // order of the cases does not affect which one matches.
        switch (resourceId) {
            // This first run of cases, through adMarkTextGray, takes R.color keys and answers with
            // R.raw ids, so code that uses the result has to open it as a raw resource rather than
            // read it as a color. For example, passing R.color.abc_tint_default returns
            // R.raw.swz2_mana_recover.
            case R.color.abc_background_cache_hint_selector_material_dark:
                return com.melverio.defender2cnasme.R.raw.swz2_arrow_shot;
            case R.color.abc_background_cache_hint_selector_material_light:
                return com.melverio.defender2cnasme.R.raw.swz2_behit;
            case R.color.abc_btn_colored_borderless_text_material:
                return com.melverio.defender2cnasme.R.raw.swz2_boss;
            case R.color.abc_btn_colored_text_material:
                return com.melverio.defender2cnasme.R.raw.swz2_button_click;
            case R.color.abc_color_highlight_material:
                return com.melverio.defender2cnasme.R.raw.swz2_button_upgrade;
            // Only the key's int value is compared; the resource type named in the key plays no
            // part in choosing the result.
            case R.color.abc_hint_foreground_material_dark:
                return com.melverio.defender2cnasme.R.raw.swz2_cover_bgm;
            case R.color.abc_hint_foreground_material_light:
                return com.melverio.defender2cnasme.R.raw.swz2_devil_fireball_blast;
            case R.color.abc_input_method_navigation_guard:
                return com.melverio.defender2cnasme.R.raw.swz2_devil_fireball_shot;
            case R.color.abc_primary_text_disable_only_material_dark:
                return com.melverio.defender2cnasme.R.raw.swz2_dh_logo;
            case R.color.abc_primary_text_disable_only_material_light:
                return com.melverio.defender2cnasme.R.raw.swz2_exp_count;
            case R.color.abc_primary_text_material_dark:
                return com.melverio.defender2cnasme.R.raw.swz2_fire_1;
            case R.color.abc_primary_text_material_light:
                return com.melverio.defender2cnasme.R.raw.swz2_fire_2;
            case R.color.abc_search_url_text:
                return com.melverio.defender2cnasme.R.raw.swz2_game_bgm;
            case R.color.abc_search_url_text_normal:
                return com.melverio.defender2cnasme.R.raw.swz2_gameover_bgm;
            case R.color.abc_search_url_text_pressed:
                return com.melverio.defender2cnasme.R.raw.swz2_ice_1;
            case R.color.abc_search_url_text_selected:
                return com.melverio.defender2cnasme.R.raw.swz2_ice_2;
            // Dark and light variants of a key map to different targets (secondary_text dark gives
            // swz2_level_up, light gives swz2_lightning_1), so the two variants are not
            // interchangeable as inputs.
            case R.color.abc_secondary_text_material_dark:
                return com.melverio.defender2cnasme.R.raw.swz2_level_up;
            case R.color.abc_secondary_text_material_light:
                return com.melverio.defender2cnasme.R.raw.swz2_lightning_1;
            case R.color.abc_tint_btn_checkable:
                return com.melverio.defender2cnasme.R.raw.swz2_magic_ready;
            case R.color.abc_tint_default:
                return com.melverio.defender2cnasme.R.raw.swz2_mana_recover;
            case R.color.abc_tint_edittext:
                return com.melverio.defender2cnasme.R.raw.swz2_monster_dead;
            case R.color.abc_tint_seek_thumb:
                return com.melverio.defender2cnasme.R.raw.swz2_stagecomplete_bgm;
            case R.color.abc_tint_spinner:
                return com.melverio.defender2cnasme.R.raw.swz2_stone_fix;
            case R.color.abc_tint_switch_track:
                return com.melverio.defender2cnasme.R.raw.swz2_stone_move;
            case R.color.accent_material_dark:
                return com.melverio.defender2cnasme.R.raw.swz2_stone_throw;
            case R.color.accent_material_light:
                return com.melverio.defender2cnasme.R.raw.swz2_wall_behit;
            // adBlack and adMarkTextGray come from the same com.valvara.comm.R import as the abc_
            // keys above, and they follow the same rule of returning raw ids.
            case R.color.adBlack:
                return com.melverio.defender2cnasme.R.raw.swz2_wall_broken;
            case R.color.adMarkTextGray:
                return com.melverio.defender2cnasme.R.raw.swz2_warning;
            // This key comes from a different R class, named in full, so its value must differ
            // from every other key in this switch. From here to the last R.drawable key below,
            // each result is an R.string id.
            case com.gameonfinger.goldminer.b.mi.R.drawable.$ic_launcher_foreground__0:
                return com.melverio.defender2cnasme.R.string.swz2_share_content;
            // Like the case above, this is a fully qualified key from yet another R class. Its
            // result is a string id even though the key is a drawable.
            case org.egret.android_template.R.drawable.aaaaaaaa:
                return com.melverio.defender2cnasme.R.string.swz2_share_content_score;
            // Resumes the com.valvara.comm.R drawable keys. Each of these cases returns a string
            // id, so a caller has to read text with it, for instance through getString, rather
            // than load an image.
            case R.drawable.abc_ab_share_pack_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_share_content_score_mode;
            case R.drawable.abc_action_bar_item_background_material:
                return com.melverio.defender2cnasme.R.string.swz2_share_content_level;
            case R.drawable.abc_btn_borderless_material:
                return com.melverio.defender2cnasme.R.string.swz2_share_content_level_mode;
            case R.drawable.abc_btn_check_material:
                return com.melverio.defender2cnasme.R.string.swz2_share_mcity;
            // Example: R.drawable.abc_btn_check_to_on_mtrl_000 yields R.string.swz2_app_name. A
            // caller that passed the result to a drawable loader would be asking for a drawable
            // under a string id.
            case R.drawable.abc_btn_check_to_on_mtrl_000:
                return com.melverio.defender2cnasme.R.string.swz2_app_name;
            case R.drawable.abc_btn_check_to_on_mtrl_015:
                return com.melverio.defender2cnasme.R.string.swz2_billing_not_supported_title;
            case R.drawable.abc_btn_colored_material:
                return com.melverio.defender2cnasme.R.string.swz2_billing_not_supported_message;
            case R.drawable.abc_btn_default_mtrl_shape:
                return com.melverio.defender2cnasme.R.string.swz2_learn_more;
            case R.drawable.abc_btn_radio_material:
                return com.melverio.defender2cnasme.R.string.swz2_help_url;
            case R.drawable.abc_btn_radio_to_on_mtrl_000:
                return com.melverio.defender2cnasme.R.string.swz2_cannot_connect_title;
            case R.drawable.abc_btn_radio_to_on_mtrl_015:
                return com.melverio.defender2cnasme.R.string.swz2_cannot_connect_message;
            // Keys and targets are paired one to one. Adding a new case anywhere in the switch is
            // fine, and changing a key or a target alters only that single pair.
            case R.drawable.abc_btn_switch_to_on_mtrl_00001:
                return com.melverio.defender2cnasme.R.string.swz2_bow_normal_name;
            case R.drawable.abc_btn_switch_to_on_mtrl_00012:
                return com.melverio.defender2cnasme.R.string.swz2_bow_normal_des;
            case R.drawable.abc_cab_background_internal_bg:
                return com.melverio.defender2cnasme.R.string.swz2_bow_vol_name;
            case R.drawable.abc_cab_background_top_material:
                return com.melverio.defender2cnasme.R.string.swz2_bow_vol_des;
            case R.drawable.abc_cab_background_top_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_bow_hur_name;
            case R.drawable.abc_control_background_material:
                return com.melverio.defender2cnasme.R.string.swz2_bow_hur_des;
            case R.drawable.abc_dialog_material_background:
                return com.melverio.defender2cnasme.R.string.swz2_bow_pha_name;
            case R.drawable.abc_edit_text_material:
                return com.melverio.defender2cnasme.R.string.swz2_bow_pha_des;
            case R.drawable.abc_ic_ab_back_material:
                return com.melverio.defender2cnasme.R.string.swz2_bow_ff_name;
            case R.drawable.abc_ic_arrow_drop_right_black_24dp:
                return com.melverio.defender2cnasme.R.string.swz2_bow_ff_des;
            case R.drawable.abc_ic_clear_material:
                return com.melverio.defender2cnasme.R.string.swz2_bow_ff_des2;
            case R.drawable.abc_ic_commit_search_api_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_bow_abl_current;
            case R.drawable.abc_ic_go_search_api_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_des_current;
            case R.drawable.abc_ic_menu_copy_mtrl_am_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_des_next;
            case R.drawable.abc_ic_menu_cut_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_str_name;
            case R.drawable.abc_ic_menu_overflow_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_str_des;
            case R.drawable.abc_ic_menu_paste_mtrl_am_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_agi_name;
            case R.drawable.abc_ic_menu_selectall_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_agi_des;
            case R.drawable.abc_ic_menu_share_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ps_name;
            case R.drawable.abc_ic_search_api_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ps_des;
            // The 16dp, 36dp and 48dp star keys each map to a separate string, so one size cannot
            // be passed in place of another and get the same text.
            case R.drawable.abc_ic_star_black_16dp:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ps_des2;
            case R.drawable.abc_ic_star_black_36dp:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fb_name;
            case R.drawable.abc_ic_star_black_48dp:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fb_des;
            case R.drawable.abc_ic_star_half_black_16dp:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ma_name;
            case R.drawable.abc_ic_star_half_black_36dp:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ma_des;
            case R.drawable.abc_ic_star_half_black_48dp:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ma_des2;
            case R.drawable.abc_ic_voice_search_api_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ma_des3;
            case R.drawable.abc_item_background_holo_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_pa_name;
            case R.drawable.abc_item_background_holo_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_pa_des;
            case R.drawable.abc_list_divider_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_sh_name;
            case R.drawable.abc_list_divider_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_sh_des;
            case R.drawable.abc_list_focused_holo:
                return com.melverio.defender2cnasme.R.string.swz2_skill_mr_name;
            case R.drawable.abc_list_longpressed_holo:
                return com.melverio.defender2cnasme.R.string.swz2_skill_mr_des;
            case R.drawable.abc_list_pressed_holo_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fire1_name;
            case R.drawable.abc_list_pressed_holo_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fire1_des;
            case R.drawable.abc_list_selector_background_transition_holo_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fire2_name;
            case R.drawable.abc_list_selector_background_transition_holo_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fire2_des;
            case R.drawable.abc_list_selector_disabled_holo_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fire3_name;
            case R.drawable.abc_list_selector_disabled_holo_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fire3_des;
            // Every case in this stretch ends with its own return, so no case falls through into
            // the next one. A new case added without a return would fall through into the case
            // below it.
            case R.drawable.abc_list_selector_holo_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_fire_upgrd_des;
            case R.drawable.abc_list_selector_holo_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ice1_name;
            case R.drawable.abc_menu_hardkey_panel_mtrl_mult:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ice1_des;
            case R.drawable.abc_popup_background_mtrl_mult:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ice2_name;
            case R.drawable.abc_ratingbar_indicator_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ice2_des;
            case R.drawable.abc_ratingbar_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ice3_name;
            case R.drawable.abc_ratingbar_small_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ice3_des;
            case R.drawable.abc_scrubber_control_off_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_ice_upgrd_des;
            case R.drawable.abc_scrubber_control_to_pressed_mtrl_000:
                return com.melverio.defender2cnasme.R.string.swz2_skill_light1_name;
            case R.drawable.abc_scrubber_control_to_pressed_mtrl_005:
                return com.melverio.defender2cnasme.R.string.swz2_skill_light1_des;
            case R.drawable.abc_scrubber_primary_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_light2_name;
            case R.drawable.abc_scrubber_track_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_light2_des;
            case R.drawable.abc_seekbar_thumb_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_light3_name;
            case R.drawable.abc_seekbar_tick_mark_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_light3_des;
            case R.drawable.abc_seekbar_track_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_light_upgrd_des;
            // The drawable keys keep mapping to strings up to the textfield_search key. A target
            // added here must exist in the target R class, or the file will not compile.
            case R.drawable.abc_spinner_mtrl_am_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_wall_name;
            case R.drawable.abc_spinner_textfield_background_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_wall_des;
            case R.drawable.abc_switch_thumb_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_tower_name;
            case R.drawable.abc_switch_track_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_tower_des;
            case R.drawable.abc_tab_indicator_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_tower_des2;
            case R.drawable.abc_tab_indicator_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_tower_atk_name;
            case R.drawable.abc_text_cursor_material:
                return com.melverio.defender2cnasme.R.string.swz2_skill_tower_atk_des;
            case R.drawable.abc_text_select_handle_left_mtrl_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_tower_spu_name;
            case R.drawable.abc_text_select_handle_left_mtrl_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_tower_spu_des;
            case R.drawable.abc_text_select_handle_middle_mtrl_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_river_name;
            case R.drawable.abc_text_select_handle_middle_mtrl_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_river_des;
            case R.drawable.abc_text_select_handle_right_mtrl_dark:
                return com.melverio.defender2cnasme.R.string.swz2_skill_river_des2;
            case R.drawable.abc_text_select_handle_right_mtrl_light:
                return com.melverio.defender2cnasme.R.string.swz2_skill_river_atk_name;
            case R.drawable.abc_textfield_activated_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_river_atk_des;
            case R.drawable.abc_textfield_default_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_river_slow_name;
            case R.drawable.abc_textfield_search_activated_mtrl_alpha:
                return com.melverio.defender2cnasme.R.string.swz2_skill_river_slow_des;
            // Two R.attr keys map to drawable ids of the target R class. Because key and result
            // differ in type again, the result has to be loaded as a drawable, not resolved as a
            // theme attribute.
            case R.attr.actionBarDivider:
                return com.melverio.defender2cnasme.R.drawable.aaaaaaaa;
            // Gives the target package's swz2_icon drawable. Like every target here, it is read
            // from com.melverio.defender2cnasme.R at compile time.
            case R.attr.actionBarItemBackground:
                return com.melverio.defender2cnasme.R.drawable.swz2_icon;
            // The single R.dimen key returns R.id.title, a view id, so the result cannot be used
            // to read a dimension value.
            case R.dimen.abc_button_inset_horizontal_material:
                return com.melverio.defender2cnasme.R.id.title;
            // Any id not matched above, including 0 or a negative value, comes back unchanged with
            // no error. A missing case therefore shows up only later, when the caller uses the
            // untranslated id.
            default:
                return resourceId;
        }
    }
}
