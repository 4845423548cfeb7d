/*
 * Holds named int constants for the dimension resources this library's code can refer to, grouped
 * by name prefix in alphabetical order. The class has no fields other than these and no methods,
 * so nothing in it runs or keeps changing state. Each field is a public static final int set to a
 * literal, which makes it a compile-time constant. Java therefore copies the number straight into
 * any class that reads it, so if a value here changes, every class that uses it must be recompiled
 * or it keeps the old number.
 */
package fm.jiecao.jcvideoplayer_lib;

/**
 * Code uses this class only through its static fields, as R$dimen.name. The class is final, so it
 * cannot be extended.
 */
public final class R$dimen {
    /**
     * The fields are sorted by name, not by value, so a field's position in the list tells nothing
     * about its number. For example, abc_action_bar_default_height_material holds 2131296257, yet
     * it sits between fields holding 2131296268 and 2131296270.
     */
    public static final int abc_action_bar_content_inset_material = 2131296268;
    public static final int abc_action_bar_content_inset_with_nav = 2131296269;
    public static final int abc_action_bar_default_height_material = 2131296257;
    public static final int abc_action_bar_default_padding_end_material = 2131296270;
    public static final int abc_action_bar_default_padding_start_material = 2131296271;
    public static final int abc_action_bar_elevation_material = 2131296286;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131296287;
    public static final int abc_action_bar_overflow_padding_end_material = 2131296288;
    public static final int abc_action_bar_overflow_padding_start_material = 2131296289;
    public static final int abc_action_bar_progress_bar_size = 2131296258;
    public static final int abc_action_bar_stacked_max_height = 2131296290;
    public static final int abc_action_bar_stacked_tab_max_width = 2131296291;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296292;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131296293;
    public static final int abc_action_button_min_height_material = 2131296294;
    public static final int abc_action_button_min_width_material = 2131296295;
    public static final int abc_action_button_min_width_overflow_material = 2131296296;
    /**
     * This field holds 2131296256, the smallest value in the class, even though it appears well
     * down the alphabetical list.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131296256;
    public static final int abc_alert_dialog_button_dimen = 2131296297;
    public static final int abc_button_inset_horizontal_material = 2131296298;
    public static final int abc_button_inset_vertical_material = 2131296299;
    public static final int abc_button_padding_horizontal_material = 2131296300;
    public static final int abc_button_padding_vertical_material = 2131296301;
    public static final int abc_cascading_menus_min_smallest_width = 2131296302;
    public static final int abc_config_prefDialogWidth = 2131296261;
    public static final int abc_control_corner_material = 2131296303;
    public static final int abc_control_inset_material = 2131296304;
    public static final int abc_control_padding_material = 2131296305;
    public static final int abc_dialog_fixed_height_major = 2131296262;
    public static final int abc_dialog_fixed_height_minor = 2131296263;
    public static final int abc_dialog_fixed_width_major = 2131296264;
    public static final int abc_dialog_fixed_width_minor = 2131296265;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131296306;
    public static final int abc_dialog_list_padding_top_no_title = 2131296307;
    public static final int abc_dialog_min_width_major = 2131296266;
    public static final int abc_dialog_min_width_minor = 2131296267;
    public static final int abc_dialog_padding_material = 2131296308;
    public static final int abc_dialog_padding_top_material = 2131296309;
    public static final int abc_dialog_title_divider_material = 2131296310;
    public static final int abc_disabled_alpha_material_dark = 2131296311;
    public static final int abc_disabled_alpha_material_light = 2131296312;
    public static final int abc_dropdownitem_icon_width = 2131296313;
    public static final int abc_dropdownitem_text_padding_left = 2131296314;
    public static final int abc_dropdownitem_text_padding_right = 2131296315;
    public static final int abc_edit_text_inset_bottom_material = 2131296316;
    public static final int abc_edit_text_inset_horizontal_material = 2131296317;
    public static final int abc_edit_text_inset_top_material = 2131296318;
    public static final int abc_floating_window_z = 2131296319;
    public static final int abc_list_item_padding_horizontal_material = 2131296320;
    public static final int abc_panel_menu_list_width = 2131296321;
    public static final int abc_progress_bar_height_material = 2131296322;
    public static final int abc_search_view_preferred_height = 2131296323;
    public static final int abc_search_view_preferred_width = 2131296324;
    public static final int abc_seekbar_track_background_height_material = 2131296325;
    public static final int abc_seekbar_track_progress_height_material = 2131296326;
    public static final int abc_select_dialog_padding_start_material = 2131296327;
    /**
     * The values are not one unbroken run. After 2131296284 the next value used is 2131296286, so
     * no field can be found by adding an offset to another field's value.
     */
    public static final int abc_switch_padding = 2131296281;
    public static final int abc_text_size_body_1_material = 2131296328;
    public static final int abc_text_size_body_2_material = 2131296329;
    public static final int abc_text_size_button_material = 2131296330;
    public static final int abc_text_size_caption_material = 2131296331;
    public static final int abc_text_size_display_1_material = 2131296332;
    public static final int abc_text_size_display_2_material = 2131296333;
    public static final int abc_text_size_display_3_material = 2131296334;
    public static final int abc_text_size_display_4_material = 2131296335;
    public static final int abc_text_size_headline_material = 2131296336;
    public static final int abc_text_size_large_material = 2131296337;
    public static final int abc_text_size_medium_material = 2131296338;
    public static final int abc_text_size_menu_header_material = 2131296339;
    public static final int abc_text_size_menu_material = 2131296340;
    public static final int abc_text_size_small_material = 2131296341;
    public static final int abc_text_size_subhead_material = 2131296342;
    public static final int abc_text_size_subtitle_material_toolbar = 2131296259;
    public static final int abc_text_size_title_material = 2131296343;
    public static final int abc_text_size_title_material_toolbar = 2131296260;
    /**
     * Every constant from here to the end has a value above 2131296343, while the abc_ group above
     * it spans 2131296256 to 2131296343. 2131296344 itself is not used, so value ranges and name
     * groups line up only loosely.
     */
    public static final int cardview_compat_inset_shadow = 2131296345;
    public static final int cardview_default_elevation = 2131296346;
    public static final int cardview_default_radius = 2131296347;
    public static final int compat_button_inset_horizontal_material = 2131296348;
    public static final int compat_button_inset_vertical_material = 2131296349;
    public static final int compat_button_padding_horizontal_material = 2131296350;
    public static final int compat_button_padding_vertical_material = 2131296351;
    public static final int compat_control_corner_material = 2131296352;
    public static final int def_height = 2131296353;
    public static final int design_appbar_elevation = 2131296354;
    public static final int design_bottom_navigation_active_item_max_width = 2131296355;
    public static final int design_bottom_navigation_active_text_size = 2131296356;
    public static final int design_bottom_navigation_elevation = 2131296357;
    public static final int design_bottom_navigation_height = 2131296358;
    public static final int design_bottom_navigation_item_max_width = 2131296359;
    public static final int design_bottom_navigation_item_min_width = 2131296360;
    public static final int design_bottom_navigation_margin = 2131296361;
    public static final int design_bottom_navigation_shadow_height = 2131296362;
    public static final int design_bottom_navigation_text_size = 2131296363;
    public static final int design_bottom_sheet_modal_elevation = 2131296364;
    public static final int design_bottom_sheet_peek_height_min = 2131296365;
    public static final int design_fab_border_width = 2131296366;
    public static final int design_fab_elevation = 2131296367;
    public static final int design_fab_image_size = 2131296368;
    public static final int design_fab_size_mini = 2131296369;
    public static final int design_fab_size_normal = 2131296370;
    public static final int design_fab_translation_z_pressed = 2131296371;
    public static final int design_navigation_elevation = 2131296372;
    public static final int design_navigation_icon_padding = 2131296373;
    public static final int design_navigation_icon_size = 2131296374;
    public static final int design_navigation_max_width = 2131296272;
    public static final int design_navigation_padding_bottom = 2131296375;
    public static final int design_navigation_separator_vertical_padding = 2131296376;
    public static final int design_snackbar_action_inline_max_width = 2131296273;
    public static final int design_snackbar_background_corner_radius = 2131296274;
    public static final int design_snackbar_elevation = 2131296377;
    public static final int design_snackbar_extra_spacing_horizontal = 2131296275;
    public static final int design_snackbar_max_width = 2131296276;
    public static final int design_snackbar_min_width = 2131296277;
    public static final int design_snackbar_padding_horizontal = 2131296378;
    public static final int design_snackbar_padding_vertical = 2131296379;
    public static final int design_snackbar_padding_vertical_2lines = 2131296278;
    public static final int design_snackbar_text_size = 2131296380;
    public static final int design_tab_max_width = 2131296381;
    public static final int design_tab_scrollable_min_width = 2131296279;
    public static final int design_tab_text_size = 2131296382;
    public static final int design_tab_text_size_2line = 2131296383;
    public static final int disabled_alpha_dark = 2131296384;
    public static final int disabled_alpha_light = 2131296385;
    public static final int disabled_alpha_material_dark = 2131296386;
    public static final int disabled_alpha_material_light = 2131296387;
    /**
     * These four fields are distinct constants even though their names end in numbers. Code must
     * use the field itself, not the number in its name.
     */
    public static final int dp_10 = 2131296388;
    public static final int dp_4 = 2131296389;
    public static final int dp_40 = 2131296390;
    public static final int dp_72 = 2131296391;
    public static final int fastscroll_default_thickness = 2131296392;
    public static final int fastscroll_margin = 2131296393;
    public static final int fastscroll_minimum_range = 2131296394;
    /**
     * The values jump here from 2131296394 to 2131296405, a gap of ten numbers that no field in
     * this class uses.
     */
    public static final int highlight_alpha_colored = 2131296405;
    public static final int highlight_alpha_dark = 2131296406;
    public static final int highlight_alpha_light = 2131296407;
    public static final int highlight_alpha_material_colored = 2131296408;
    public static final int highlight_alpha_material_dark = 2131296409;
    public static final int highlight_alpha_material_light = 2131296410;
    public static final int hint_alpha_dark = 2131296411;
    public static final int hint_alpha_light = 2131296412;
    public static final int hint_alpha_material_dark = 2131296413;
    public static final int hint_alpha_material_light = 2131296414;
    public static final int hint_pressed_alpha_material_dark = 2131296415;
    public static final int hint_pressed_alpha_material_light = 2131296416;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296417;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131296418;
    public static final int item_touch_helper_swipe_escape_velocity = 2131296419;
    /**
     * These two constants hold neighbouring values, 2131296420 and 2131296421. Swapping which one
     * a caller reads picks the other entry without any compile error, because both are plain ints.
     */
    public static final int jc_start_button_w_h_fullscreen = 2131296420;
    public static final int jc_start_button_w_h_normal = 2131296421;
    public static final int mth_default_indicator_height = 2131296422;
    public static final int mth_default_tab_height = 2131296423;
    public static final int mth_default_text_size = 2131296424;
    public static final int mth_tab_left_offset = 2131296425;
    public static final int mth_tab_width_padding = 2131296426;
    public static final int notification_action_icon_size = 2131296427;
    public static final int notification_action_text_size = 2131296428;
    public static final int notification_big_circle_margin = 2131296429;
    public static final int notification_content_margin_start = 2131296282;
    public static final int notification_large_icon_height = 2131296430;
    public static final int notification_large_icon_width = 2131296431;
    public static final int notification_main_column_padding_top = 2131296283;
    public static final int notification_media_narrow_margin = 2131296284;
    public static final int notification_right_icon_size = 2131296432;
    public static final int notification_right_side_padding_top = 2131296280;
    public static final int notification_small_icon_background_padding = 2131296433;
    public static final int notification_small_icon_size_as_large = 2131296434;
    public static final int notification_subtext_size = 2131296435;
    public static final int notification_top_pad = 2131296436;
    public static final int notification_top_pad_large_text = 2131296437;
    /**
     * Like the dp_ fields above, these are separate constants. The number in each name is part of
     * the identifier only.
     */
    public static final int sp_12 = 2131296438;
    public static final int sp_14 = 2131296439;
    public static final int sp_16 = 2131296440;
    public static final int tab_layout_height = 2131296441;
    public static final int tooltip_corner_radius = 2131296442;
    public static final int tooltip_horizontal_padding = 2131296443;
    public static final int tooltip_margin = 2131296444;
    public static final int tooltip_precise_anchor_extra_offset = 2131296445;
    public static final int tooltip_precise_anchor_threshold = 2131296446;
    public static final int tooltip_vertical_padding = 2131296447;
    public static final int tooltip_y_offset_non_touch = 2131296448;
    /**
     * This last field holds 2131296449, the largest value in the class. A field added after it
     * keeps the alphabetical order only if its name sorts after tooltip_y_offset_touch.
     */
    public static final int tooltip_y_offset_touch = 2131296449;
}
