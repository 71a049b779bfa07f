package com.sytevio.wq.modules.work;

/**
 * Holds int constants grouped by kind in nested classes. Every field is a static final int set
 * from a literal, so each is a compile-time constant. The compiler copies the value into any class
 * that reads it. If a number here changes, every class that uses it must be recompiled, or it
 * keeps the old number. Keeping them constant expressions also lets them appear as annotation
 * arguments and as switch case labels. Dropping final, or computing a value at run time, would
 * break any such use.
 */
public final class R2 {

    /**
     * Color constants, numbered 2745 to 2848 with no gaps, which is 104 entries. The numbers go up
     * by one in the sorted order of the field names. Adding a name in the middle means renumbering
     * every later entry to keep that pattern. Those entries must not collide with a number already
     * used here or in dimen.
     */
    public static final class color {

        /**
         * The first color entry sets the start of the range at 2745. Its declaration is wrapped
         * over two lines only because the name is long. The value is still a single literal.
         */
        public static final int abc_background_cache_hint_selector_material_dark =
                2745;
        public static final int abc_background_cache_hint_selector_material_light =
                2746;
        public static final int abc_btn_colored_borderless_text_material = 2747;
        public static final int abc_btn_colored_text_material = 2748;
        public static final int abc_color_highlight_material = 2749;
        public static final int abc_decor_view_status_guard = 2750;
        public static final int abc_decor_view_status_guard_light = 2751;
        public static final int abc_hint_foreground_material_dark = 2752;
        public static final int abc_hint_foreground_material_light = 2753;
        public static final int abc_input_method_navigation_guard = 2754;
        public static final int abc_primary_text_disable_only_material_dark = 2755;
        public static final int abc_primary_text_disable_only_material_light = 2756;
        public static final int abc_primary_text_material_dark = 2757;
        public static final int abc_primary_text_material_light = 2758;
        public static final int abc_search_url_text = 2759;
        public static final int abc_search_url_text_normal = 2760;
        public static final int abc_search_url_text_pressed = 2761;
        public static final int abc_search_url_text_selected = 2762;
        public static final int abc_secondary_text_material_dark = 2763;
        public static final int abc_secondary_text_material_light = 2764;
        public static final int abc_tint_btn_checkable = 2765;
        public static final int abc_tint_default = 2766;
        public static final int abc_tint_edittext = 2767;
        public static final int abc_tint_seek_thumb = 2768;
        public static final int abc_tint_spinner = 2769;
        public static final int abc_tint_switch_thumb = 2770;
        public static final int abc_tint_switch_track = 2771;
        /**
         * The material_dark and material_light pairs sit next to each other only because of the
         * name sort. They take consecutive numbers, 2772 and 2773. No rule in this file links the
         * two numbers, so code must not get one by adding or subtracting 1 from the other.
         */
        public static final int accent_material_dark = 2772;
        public static final int accent_material_light = 2773;
        public static final int androidx_core_ripple_material_light = 2774;
        public static final int androidx_core_secondary_text_default_material_light = 2775;
        public static final int antigen_negative = 2776;
        public static final int antigen_not_detected = 2777;
        public static final int antigen_positive = 2778;
        public static final int approval_green = 2779;
        public static final int approval_red = 2780;
        /**
         * The hex-like digits in this name are part of the identifier only. The constant's value
         * is 2781, and nothing in this file ties it to those digits.
         */
        public static final int b_c_fafafa = 2781;
        public static final int background_floating_material_dark = 2782;
        public static final int background_floating_material_light = 2783;
        public static final int background_material_dark = 2784;
        public static final int background_material_light = 2785;
        public static final int bg_button = 2786;
        public static final int bg_color = 2787;
        public static final int bg_color_new = 2788;
        public static final int bg_file_share_color = 2789;
        public static final int bg_links = 2790;
        public static final int bg_links_sel = 2791;
        public static final int bg_setting_color = 2792;
        public static final int bg_topright_btn = 2793;
        /**
         * The bga_ and bga_pp_ entries are in the same name-sorted run as everything else, not in
         * a separate block. Their numbers, 2794 to 2817, follow directly from their position.
         */
        public static final int bga_adapter_divider = 2794;
        public static final int bga_adapter_empty_view_msg_textColor = 2795;
        public static final int bga_adapter_item_pressed = 2796;
        public static final int bga_adapter_line = 2797;
        public static final int bga_pp_activity_bg = 2798;
        public static final int bga_pp_btn_confirm_disabled = 2799;
        public static final int bga_pp_btn_confirm_enabled = 2800;
        public static final int bga_pp_btn_confirm_pressed = 2801;
        public static final int bga_pp_colorPrimary = 2802;
        public static final int bga_pp_colorPrimaryDark = 2803;
        public static final int bga_pp_common_textColor = 2804;
        public static final int bga_pp_eighteen_maskColor = 2805;
        public static final int bga_pp_eighteen_maskTextColor = 2806;
        public static final int bga_pp_folder_count_textColor = 2807;
        public static final int bga_pp_folder_name_textColor = 2808;
        public static final int bga_pp_loading_progress_centerColor = 2809;
        public static final int bga_pp_loading_progress_endColor = 2810;
        public static final int bga_pp_loading_progress_startColor = 2811;
        public static final int bga_pp_navigationBarColor = 2812;
        public static final int bga_pp_photo_item_bg = 2813;
        public static final int bga_pp_photo_selected_mask = 2814;
        public static final int bga_pp_preview_bottom_bg = 2815;
        public static final int bga_pp_take_photo_textColor = 2816;
        public static final int bga_transparent = 2817;
        public static final int bgy_button = 2818;
        public static final int black = 2819;
        public static final int black_5a626d = 2820;
        public static final int black_font = 2821;
        public static final int black_p50 = 2822;
        public static final int black_project = 2823;
        public static final int black_remind = 2824;
        public static final int black_remind2 = 2825;
        public static final int black_transparent = 2826;
        public static final int blue = 2827;
        public static final int blue_font = 2828;
        /**
         * bluechoose comes after blue_font because '_' sorts before 'c'. So the order is by
         * character code, not by word.
         */
        public static final int bluechoose = 2829;
        public static final int bottom_container_bg = 2830;
        public static final int bottom_tab_text_color = 2831;
        public static final int bright_foreground_disabled_material_dark = 2832;
        public static final int bright_foreground_disabled_material_light = 2833;
        public static final int bright_foreground_inverse_material_dark = 2834;
        public static final int bright_foreground_inverse_material_light = 2835;
        public static final int bright_foreground_material_dark = 2836;
        public static final int bright_foreground_material_light = 2837;
        public static final int btn_color_bg_clor = 2838;
        public static final int btn_disable_clor = 2839;
        public static final int button_material_dark = 2840;
        public static final int button_material_light = 2841;
        public static final int cad_bottom_banner = 2842;
        public static final int cad_cull_bg = 2843;
        public static final int cad_function_bg = 2844;
        public static final int cad_op_font_selector = 2845;
        public static final int cad_pop_color = 2846;
        public static final int cal_1 = 2847;
        /**
         * The last color entry, at 2848. The next color should take 2849 to keep the run unbroken.
         * That only works if 2849 is not already used by another entry in this file.
         */
        public static final int cal_2 = 2848;

    }

    /**
     * Dimension constants, numbered 4924 to 5218 with no gaps, which is 295 entries. This range
     * does not overlap the color range, so within this file a number alone tells which nested
     * class it belongs to. As in color, the numbers go up by one in the sorted order of the names.
     * Inserting a name shifts every later number by one.
     */
    public static final class dimen {

        /**
         * The first dimen entry sets the start of the range at 4924. Code comparing against raw
         * numbers instead of these names would quietly point at a different entry after any
         * renumbering.
         */
        public static final int mtrl_calendar_dialog_background_inset = 4924;
        public static final int mtrl_calendar_header_content_padding = 4925;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 4926;
        public static final int mtrl_calendar_header_divider_thickness = 4927;
        public static final int mtrl_calendar_header_height = 4928;
        public static final int mtrl_calendar_header_height_fullscreen = 4929;
        public static final int mtrl_calendar_header_selection_line_height = 4930;
        public static final int mtrl_calendar_header_text_padding = 4931;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 4932;
        public static final int mtrl_calendar_header_toggle_margin_top = 4933;
        public static final int mtrl_calendar_landscape_header_width = 4934;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 4935;
        public static final int mtrl_calendar_month_horizontal_padding = 4936;
        public static final int mtrl_calendar_month_vertical_padding = 4937;
        public static final int mtrl_calendar_navigation_bottom_padding = 4938;
        public static final int mtrl_calendar_navigation_height = 4939;
        public static final int mtrl_calendar_navigation_top_padding = 4940;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 4941;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 4942;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 4943;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 4944;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 4945;
        public static final int mtrl_calendar_text_input_padding_top = 4946;
        public static final int mtrl_calendar_title_baseline_to_top = 4947;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 4948;
        public static final int mtrl_calendar_year_corner = 4949;
        public static final int mtrl_calendar_year_height = 4950;
        public static final int mtrl_calendar_year_horizontal_padding = 4951;
        public static final int mtrl_calendar_year_vertical_padding = 4952;
        public static final int mtrl_calendar_year_width = 4953;
        public static final int mtrl_card_checked_icon_margin = 4954;
        public static final int mtrl_card_checked_icon_size = 4955;
        public static final int mtrl_card_corner_radius = 4956;
        public static final int mtrl_card_dragged_z = 4957;
        public static final int mtrl_card_elevation = 4958;
        public static final int mtrl_card_spacing = 4959;
        public static final int mtrl_chip_pressed_translation_z = 4960;
        public static final int mtrl_chip_text_size = 4961;
        public static final int mtrl_edittext_rectangle_top_offset = 4962;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 4963;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 4964;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 4965;
        public static final int mtrl_extended_fab_bottom_padding = 4966;
        public static final int mtrl_extended_fab_corner_radius = 4967;
        public static final int mtrl_extended_fab_disabled_elevation = 4968;
        public static final int mtrl_extended_fab_disabled_translation_z = 4969;
        public static final int mtrl_extended_fab_elevation = 4970;
        public static final int mtrl_extended_fab_end_padding = 4971;
        public static final int mtrl_extended_fab_end_padding_icon = 4972;
        public static final int mtrl_extended_fab_icon_size = 4973;
        public static final int mtrl_extended_fab_icon_text_spacing = 4974;
        public static final int mtrl_extended_fab_min_height = 4975;
        public static final int mtrl_extended_fab_min_width = 4976;
        public static final int mtrl_extended_fab_start_padding = 4977;
        public static final int mtrl_extended_fab_start_padding_icon = 4978;
        public static final int mtrl_extended_fab_top_padding = 4979;
        public static final int mtrl_extended_fab_translation_z_base = 4980;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 4981;
        public static final int mtrl_extended_fab_translation_z_pressed = 4982;
        public static final int mtrl_fab_elevation = 4983;
        public static final int mtrl_fab_min_touch_target = 4984;
        public static final int mtrl_fab_translation_z_hovered_focused = 4985;
        public static final int mtrl_fab_translation_z_pressed = 4986;
        public static final int mtrl_high_ripple_default_alpha = 4987;
        public static final int mtrl_high_ripple_focused_alpha = 4988;
        public static final int mtrl_high_ripple_hovered_alpha = 4989;
        public static final int mtrl_high_ripple_pressed_alpha = 4990;
        public static final int mtrl_large_touch_target = 4991;
        public static final int mtrl_low_ripple_default_alpha = 4992;
        public static final int mtrl_low_ripple_focused_alpha = 4993;
        public static final int mtrl_low_ripple_hovered_alpha = 4994;
        public static final int mtrl_low_ripple_pressed_alpha = 4995;
        public static final int mtrl_min_touch_target_size = 4996;
        public static final int mtrl_navigation_bar_item_default_icon_size = 4997;
        public static final int mtrl_navigation_bar_item_default_margin = 4998;
        public static final int mtrl_navigation_elevation = 4999;
        public static final int mtrl_navigation_item_horizontal_padding = 5000;
        public static final int mtrl_navigation_item_icon_padding = 5001;
        public static final int mtrl_navigation_item_icon_size = 5002;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 5003;
        public static final int mtrl_navigation_item_shape_vertical_margin = 5004;
        public static final int mtrl_navigation_rail_active_text_size = 5005;
        public static final int mtrl_navigation_rail_compact_width = 5006;
        public static final int mtrl_navigation_rail_default_width = 5007;
        public static final int mtrl_navigation_rail_elevation = 5008;
        public static final int mtrl_navigation_rail_icon_margin = 5009;
        public static final int mtrl_navigation_rail_icon_size = 5010;
        public static final int mtrl_navigation_rail_margin = 5011;
        public static final int mtrl_navigation_rail_text_bottom_margin = 5012;
        public static final int mtrl_navigation_rail_text_size = 5013;
        public static final int mtrl_progress_circular_inset = 5014;
        public static final int mtrl_progress_circular_inset_extra_small = 5015;
        public static final int mtrl_progress_circular_inset_medium = 5016;
        public static final int mtrl_progress_circular_inset_small = 5017;
        public static final int mtrl_progress_circular_radius = 5018;
        public static final int mtrl_progress_circular_size = 5019;
        public static final int mtrl_progress_circular_size_extra_small = 5020;
        public static final int mtrl_progress_circular_size_medium = 5021;
        public static final int mtrl_progress_circular_size_small = 5022;
        public static final int mtrl_progress_circular_track_thickness_extra_small = 5023;
        public static final int mtrl_progress_circular_track_thickness_medium = 5024;
        public static final int mtrl_progress_circular_track_thickness_small = 5025;
        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 5026;
        public static final int mtrl_progress_track_thickness = 5027;
        public static final int mtrl_shape_corner_size_large_component = 5028;
        public static final int mtrl_shape_corner_size_medium_component = 5029;
        public static final int mtrl_shape_corner_size_small_component = 5030;
        public static final int mtrl_slider_halo_radius = 5031;
        public static final int mtrl_slider_label_padding = 5032;
        public static final int mtrl_slider_label_radius = 5033;
        public static final int mtrl_slider_label_square_side = 5034;
        public static final int mtrl_slider_thumb_elevation = 5035;
        public static final int mtrl_slider_thumb_radius = 5036;
        public static final int mtrl_slider_tick_radius = 5037;
        public static final int mtrl_slider_track_height = 5038;
        public static final int mtrl_slider_track_side_padding = 5039;
        public static final int mtrl_slider_track_top = 5040;
        public static final int mtrl_slider_widget_height = 5041;
        public static final int mtrl_snackbar_action_text_color_alpha = 5042;
        public static final int mtrl_snackbar_background_corner_radius = 5043;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 5044;
        public static final int mtrl_snackbar_margin = 5045;
        public static final int mtrl_snackbar_message_margin_horizontal = 5046;
        public static final int mtrl_snackbar_padding_horizontal = 5047;
        public static final int mtrl_switch_text_padding = 5048;
        public static final int mtrl_switch_thumb_elevation = 5049;
        public static final int mtrl_switch_thumb_size = 5050;
        public static final int mtrl_switch_track_height = 5051;
        public static final int mtrl_switch_track_width = 5052;
        public static final int mtrl_textinput_box_bottom_offset = 5053;
        public static final int mtrl_textinput_box_corner_radius_medium = 5054;
        public static final int mtrl_textinput_box_corner_radius_small = 5055;
        public static final int mtrl_textinput_box_label_cutout_padding = 5056;
        public static final int mtrl_textinput_box_padding_end = 5057;
        public static final int mtrl_textinput_box_stroke_width_default = 5058;
        public static final int mtrl_textinput_box_stroke_width_focused = 5059;
        public static final int mtrl_textinput_counter_margin_start = 5060;
        public static final int mtrl_textinput_end_icon_margin_start = 5061;
        public static final int mtrl_textinput_outline_box_expanded_padding = 5062;
        public static final int mtrl_textinput_start_icon_margin_end = 5063;
        public static final int mtrl_toolbar_default_height = 5064;
        public static final int mtrl_tooltip_arrowSize = 5065;
        public static final int mtrl_tooltip_cornerSize = 5066;
        public static final int mtrl_tooltip_minHeight = 5067;
        public static final int mtrl_tooltip_minWidth = 5068;
        public static final int mtrl_tooltip_padding = 5069;
        public static final int mtrl_transition_shared_axis_slide_distance = 5070;
        /**
         * notification_ names sort after all the mtrl_ names, so the mtrl_ block ends at 5070 and
         * this one starts at 5071.
         */
        public static final int notification_action_icon_size = 5071;
        public static final int notification_action_text_size = 5072;
        public static final int notification_big_circle_margin = 5073;
        public static final int notification_content_margin_start = 5074;
        public static final int notification_large_icon_height = 5075;
        public static final int notification_large_icon_width = 5076;
        public static final int notification_main_column_padding_top = 5077;
        public static final int notification_media_narrow_margin = 5078;
        public static final int notification_right_icon_size = 5079;
        public static final int notification_right_side_padding_top = 5080;
        public static final int notification_small_icon_background_padding = 5081;
        public static final int notification_small_icon_size_as_large = 5082;
        public static final int notification_subtext_size = 5083;
        public static final int notification_top_pad = 5084;
        public static final int notification_top_pad_large_text = 5085;
        public static final int padding_small = 5086;
        public static final int pickerview_textsize = 5087;
        public static final int pickerview_topbar_btn_textsize = 5088;
        public static final int pickerview_topbar_height = 5089;
        public static final int pickerview_topbar_padding = 5090;
        public static final int pickerview_topbar_title_textsize = 5091;
        public static final int pt_activity_horizontal_margin = 5092;
        public static final int seek_bar_image = 5093;
        public static final int shadow_size = 5094;
        public static final int showdraw_bottom_op_height = 5095;
        /**
         * The size_level entries are sorted by character, not by the value of the trailing number.
         * So size_level1 is 5096 and size_level10 is 5097, while size_level2 is only reached at
         * 5107. The suffix number cannot be used to work out a constant. For example, size_level9
         * is 5120, not 5096 + 8.
         */
        public static final int size_level1 = 5096;
        public static final int size_level10 = 5097;
        public static final int size_level11 = 5098;
        public static final int size_level12 = 5099;
        public static final int size_level13 = 5100;
        public static final int size_level14 = 5101;
        public static final int size_level15 = 5102;
        public static final int size_level16 = 5103;
        public static final int size_level17 = 5104;
        public static final int size_level18 = 5105;
        public static final int size_level19 = 5106;
        /**
         * size_level2 is 5107, after size_level1 through size_level19 and before size_level20.
         * This follows from the character order: '2' sorts after '1', whatever comes after it.
         */
        public static final int size_level2 = 5107;
        public static final int size_level20 = 5108;
        public static final int size_level21 = 5109;
        public static final int size_level22 = 5110;
        public static final int size_level23 = 5111;
        public static final int size_level24 = 5112;
        public static final int size_level25 = 5113;
        public static final int size_level3 = 5114;
        public static final int size_level4 = 5115;
        public static final int size_level5 = 5116;
        public static final int size_level6 = 5117;
        public static final int size_level7 = 5118;
        public static final int size_level8 = 5119;
        public static final int size_level9 = 5120;
        public static final int skin_dialog_list_padding_bottom_no_buttons = 5121;
        public static final int skin_dialog_list_padding_top_no_title = 5122;
        public static final int skin_dialog_padding_top = 5123;
        public static final int skin_dialog_title_divider = 5124;
        public static final int skin_select_dialog_padding_start = 5125;
        /**
         * The number after sp_ is part of the name only. sp_10 through sp_17 happen to be in
         * numeric order here because they all have two digits. Their values are 5126 to 5133.
         */
        public static final int sp_10 = 5126;
        public static final int sp_11 = 5127;
        public static final int sp_12 = 5128;
        public static final int sp_13 = 5129;
        public static final int sp_14 = 5130;
        public static final int sp_15 = 5131;
        public static final int sp_16 = 5132;
        public static final int sp_17 = 5133;
        public static final int spacing_medium = 5134;
        /**
         * The standard_ suffixes are also sorted as text. standard_120 (5136) comes before
         * standard_23 (5137) because '1' sorts before '2'.
         */
        public static final int standard_12 = 5135;
        public static final int standard_120 = 5136;
        public static final int standard_23 = 5137;
        public static final int standard_45 = 5138;
        public static final int standard_60 = 5139;
        public static final int subtitle_corner_radius = 5140;
        public static final int subtitle_outline_width = 5141;
        public static final int subtitle_shadow_offset = 5142;
        public static final int subtitle_shadow_radius = 5143;
        /**
         * tab_minHeight comes before table_width because '_' has a lower character code than 'l'.
         */
        public static final int tab_minHeight = 5144;
        public static final int table_width = 5145;
        public static final int talk_loc_width = 5146;
        public static final int talk_oth_height = 5147;
        public static final int talk_oth_height_new = 5148;
        public static final int test_dimen = 5149;
        public static final int test_mtrl_calendar_day_cornerSize = 5150;
        public static final int test_navigation_bar_active_item_max_width = 5151;
        public static final int test_navigation_bar_active_item_min_width = 5152;
        public static final int test_navigation_bar_active_text_size = 5153;
        public static final int test_navigation_bar_elevation = 5154;
        public static final int test_navigation_bar_height = 5155;
        public static final int test_navigation_bar_icon_size = 5156;
        public static final int test_navigation_bar_item_max_width = 5157;
        public static final int test_navigation_bar_item_min_width = 5158;
        public static final int test_navigation_bar_label_padding = 5159;
        public static final int test_navigation_bar_shadow_height = 5160;
        public static final int test_navigation_bar_text_size = 5161;
        /**
         * Names starting with textSize come before text_size_topbanner_title because uppercase 'S'
         * has a lower character code than '_'. So the capital letter in a name changes where it
         * lands and what number it gets.
         */
        public static final int textSize_10 = 5162;
        public static final int textSize_12 = 5163;
        public static final int textSize_14 = 5164;
        public static final int textSize_16 = 5165;
        public static final int textSize_18 = 5166;
        public static final int textSize_20 = 5167;
        public static final int textSize_22 = 5168;
        public static final int textSize_24 = 5169;
        public static final int text_size_topbanner_title = 5170;
        public static final int textandiconmargin = 5171;
        public static final int title_bar_height = 5172;
        /**
         * title_sp_1 and title_sp_2 take 5173 and 5174. This is only because nothing else sorts
         * between them.
         */
        public static final int title_sp_1 = 5173;
        public static final int title_sp_2 = 5174;
        public static final int tooltip_corner_radius = 5175;
        public static final int tooltip_horizontal_padding = 5176;
        public static final int tooltip_margin = 5177;
        public static final int tooltip_precise_anchor_extra_offset = 5178;
        public static final int tooltip_precise_anchor_threshold = 5179;
        public static final int tooltip_vertical_padding = 5180;
        public static final int tooltip_y_offset_non_touch = 5181;
        public static final int tooltip_y_offset_touch = 5182;
        /**
         * The ucrop_ entries take 5183 to 5204 in name order. The word stoke is part of the names
         * as they stand. Renaming any of them could move it, and every entry after it, to a new
         * number.
         */
        public static final int ucrop_default_crop_frame_stoke_width = 5183;
        public static final int ucrop_default_crop_grid_stoke_width = 5184;
        public static final int ucrop_default_crop_logo_size = 5185;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 5186;
        public static final int ucrop_default_crop_rect_corner_touch_threshold = 5187;
        public static final int ucrop_default_crop_rect_min_size = 5188;
        public static final int ucrop_height_crop_aspect_ratio_text = 5189;
        public static final int ucrop_height_divider_shadow = 5190;
        public static final int ucrop_height_horizontal_wheel_progress_line = 5191;
        public static final int ucrop_height_wrapper_controls = 5192;
        public static final int ucrop_height_wrapper_states = 5193;
        public static final int ucrop_margin_horizontal_wheel_progress_line = 5194;
        public static final int ucrop_margin_top_controls_text = 5195;
        public static final int ucrop_margin_top_widget_text = 5196;
        public static final int ucrop_padding_crop_frame = 5197;
        public static final int ucrop_progress_size = 5198;
        public static final int ucrop_size_dot_scale_text_view = 5199;
        public static final int ucrop_size_wrapper_rotate_button = 5200;
        public static final int ucrop_text_size_controls_text = 5201;
        public static final int ucrop_text_size_widget_text = 5202;
        public static final int ucrop_width_horizontal_wheel_progress_line = 5203;
        public static final int ucrop_width_middle_wheel_progress_line = 5204;
        public static final int video_progress_dialog_margin_top = 5205;
        public static final int video_volume_dialog_margin_left = 5206;
        public static final int videocenter_play_height = 5207;
        public static final int wheel_picker_padding_bottom = 5208;
        public static final int wheel_picker_padding_left = 5209;
        public static final int wheel_picker_padding_right = 5210;
        public static final int wheel_picker_padding_top = 5211;
        public static final int wheel_picker_total_offset_x = 5212;
        public static final int wheel_title_bar_cancel_size = 5213;
        public static final int wheel_title_bar_ok_size = 5214;
        public static final int wheel_title_bar_title_size = 5215;
        public static final int work_item_corner = 5216;
        public static final int workeer_default_small_icon_width = 5217;
        /**
         * The last dimen entry, at 5218. A new dimen that sorts after this name would take 5219,
         * as long as that number is not already used elsewhere in this file.
         */
        public static final int worker_icon_size = 5218;
    }

}
