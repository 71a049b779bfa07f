package com.sytevio.wq.modules.work;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Table of resource identifiers for this module, with one nested class per resource type. Every
 * field is a static final int set from a literal, so each one is a compile-time constant. It can
 * be used where Java requires a constant, such as annotation arguments and switch case labels.
 * Because of that, javac copies the number into every class that reads it. Changing a value here
 * does not reach callers that are already compiled until they are rebuilt as well.
 */
public final class R2 {

    /**
     * Attribute identifiers: 261 entries running without a gap from 2453 to 2713. Names are sorted
     * by character code, not case-insensitively, and each value is one more than the value above
     * it. Keep that pairing when adding a name: putting one between two existing names means every
     * later value has to move up by one, and those values are inlined into callers.
     */
    public static final class attr {
        @AttrRes
        public static final int textBackgroundZoom = 2453;
        @AttrRes
        public static final int textColor = 2454;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2455;
        @AttrRes
        public static final int textColorError = 2456;
        @AttrRes
        public static final int textColorSearchUrl = 2457;
        @AttrRes
        public static final int textColorSelected = 2458;
        @AttrRes
        public static final int textEndPadding = 2459;
        @AttrRes
        public static final int textFillColor = 2460;
        @AttrRes
        public static final int textInputFilledDenseStyle = 2461;
        @AttrRes
        public static final int textInputFilledExposedDropdownMenuStyle = 2462;
        @AttrRes
        public static final int textInputFilledStyle = 2463;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled = 2464;
        @AttrRes
        public static final int textInputOutlinedDenseStyle = 2465;
        @AttrRes
        public static final int textInputOutlinedExposedDropdownMenuStyle = 2466;
        @AttrRes
        public static final int textInputOutlinedStyle = 2467;
        @AttrRes
        public static final int textInputStyle = 2468;
        @AttrRes
        public static final int textIsDisplayable = 2469;
        @AttrRes
        public static final int textLocale = 2470;
        @AttrRes
        public static final int textOutlineColor = 2471;
        @AttrRes
        public static final int textOutlineThickness = 2472;
        @AttrRes
        public static final int textPanX = 2473;
        @AttrRes
        public static final int textPanY = 2474;
        @AttrRes
        public static final int textStartPadding = 2475;
        @AttrRes
        public static final int textureBlurFactor = 2476;
        @AttrRes
        public static final int textureEffect = 2477;
        @AttrRes
        public static final int textureHeight = 2478;
        @AttrRes
        public static final int textureWidth = 2479;
        @AttrRes
        public static final int theme = 2480;
        @AttrRes
        public static final int themeLineHeight = 2481;
        @AttrRes
        public static final int thickness = 2482;
        @AttrRes
        public static final int thumbColor = 2483;
        @AttrRes
        public static final int thumbElevation = 2484;
        @AttrRes
        public static final int thumbIcon = 2485;
        @AttrRes
        public static final int thumbIconTint = 2486;
        @AttrRes
        public static final int thumbIconTintMode = 2487;
        @AttrRes
        public static final int thumbRadius = 2488;
        @AttrRes
        public static final int thumbStrokeColor = 2489;
        @AttrRes
        public static final int thumbStrokeWidth = 2490;
        @AttrRes
        public static final int thumbTextPadding = 2491;
        @AttrRes
        public static final int thumbTint = 2492;
        @AttrRes
        public static final int thumbTintMode = 2493;
        @AttrRes
        public static final int tickColor = 2494;
        @AttrRes
        public static final int tickColorActive = 2495;
        @AttrRes
        public static final int tickColorInactive = 2496;
        @AttrRes
        public static final int tickMark = 2497;
        @AttrRes
        public static final int tickMarkTint = 2498;
        @AttrRes
        public static final int tickMarkTintMode = 2499;
        @AttrRes
        public static final int tickRadiusActive = 2500;
        @AttrRes
        public static final int tickRadiusInactive = 2501;
        @AttrRes
        public static final int tickVisible = 2502;
        @AttrRes
        public static final int tileBackgroundColor = 2503;
        @AttrRes
        public static final int tint = 2504;
        @AttrRes
        public static final int tintMode = 2505;
        @AttrRes
        public static final int tintNavigationIcon = 2506;
        @AttrRes
        public static final int title = 2507;
        @AttrRes
        public static final int titleButtonTextColor = 2508;
        @AttrRes
        public static final int titleCentered = 2509;
        @AttrRes
        public static final int titleCollapseMode = 2510;
        @AttrRes
        public static final int titleEnabled = 2511;
        @AttrRes
        public static final int titleIcon = 2512;
        @AttrRes
        public static final int titleMargin = 2513;
        @AttrRes
        public static final int titleMarginBottom = 2514;
        @AttrRes
        public static final int titleMarginEnd = 2515;
        @AttrRes
        public static final int titleMarginStart = 2516;
        @AttrRes
        public static final int titleMarginTop = 2517;
        @AttrRes
        public static final int titleMargins = 2518;
        @AttrRes
        public static final int titlePositionInterpolator = 2519;
        @AttrRes
        public static final int titleText = 2520;
        @AttrRes
        public static final int titleTextAppearance = 2521;
        @AttrRes
        public static final int titleTextColor = 2522;
        @AttrRes
        public static final int titleTextEllipsize = 2523;
        @AttrRes
        public static final int titleTextStyle = 2524;
        /**
         * Sorts after titleTextStyle because '_' has a higher character code than 'T'. The
         * upper-case letters all sort before the underscore.
         */
        @AttrRes
        public static final int title_background = 2525;
        @AttrRes
        public static final int title_height = 2526;
        @AttrRes
        public static final int title_textcolor = 2527;
        @AttrRes
        public static final int title_textsize = 2528;
        /**
         * The tl_ names follow title_textsize because "ti" sorts before "tl". The whole prefix
         * group stays contiguous and numbered in the same order.
         */
        @AttrRes
        public static final int tl_bar_color = 2529;
        @AttrRes
        public static final int tl_bar_stroke_color = 2530;
        @AttrRes
        public static final int tl_bar_stroke_width = 2531;
        @AttrRes
        public static final int tl_divider_color = 2532;
        @AttrRes
        public static final int tl_divider_padding = 2533;
        @AttrRes
        public static final int tl_divider_width = 2534;
        @AttrRes
        public static final int tl_iconGravity = 2535;
        @AttrRes
        public static final int tl_iconHeight = 2536;
        @AttrRes
        public static final int tl_iconMargin = 2537;
        @AttrRes
        public static final int tl_iconVisible = 2538;
        @AttrRes
        public static final int tl_iconWidth = 2539;
        @AttrRes
        public static final int tl_indicator_anim_duration = 2540;
        @AttrRes
        public static final int tl_indicator_anim_enable = 2541;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 2542;
        @AttrRes
        public static final int tl_indicator_color = 2543;
        @AttrRes
        public static final int tl_indicator_corner_radius = 2544;
        @AttrRes
        public static final int tl_indicator_gravity = 2545;
        @AttrRes
        public static final int tl_indicator_height = 2546;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 2547;
        @AttrRes
        public static final int tl_indicator_margin_left = 2548;
        @AttrRes
        public static final int tl_indicator_margin_right = 2549;
        @AttrRes
        public static final int tl_indicator_margin_top = 2550;
        @AttrRes
        public static final int tl_indicator_style = 2551;
        @AttrRes
        public static final int tl_indicator_width = 2552;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 2553;
        @AttrRes
        public static final int tl_tab_padding = 2554;
        @AttrRes
        public static final int tl_tab_space_equal = 2555;
        @AttrRes
        public static final int tl_tab_width = 2556;
        @AttrRes
        public static final int tl_textAllCaps = 2557;
        @AttrRes
        public static final int tl_textBold = 2558;
        @AttrRes
        public static final int tl_textSelectColor = 2559;
        @AttrRes
        public static final int tl_textUnselectColor = 2560;
        @AttrRes
        public static final int tl_textsize = 2561;
        @AttrRes
        public static final int tl_underline_color = 2562;
        @AttrRes
        public static final int tl_underline_gravity = 2563;
        @AttrRes
        public static final int tl_underline_height = 2564;
        @AttrRes
        public static final int toggleCheckedStateOnClick = 2565;
        @AttrRes
        public static final int toggleClear = 2566;
        @AttrRes
        public static final int toolbarId = 2567;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2568;
        @AttrRes
        public static final int toolbarStyle = 2569;
        @AttrRes
        public static final int toolbarSurfaceStyle = 2570;
        @AttrRes
        public static final int tooltipForegroundColor = 2571;
        @AttrRes
        public static final int tooltipFrameBackground = 2572;
        @AttrRes
        public static final int tooltipStyle = 2573;
        @AttrRes
        public static final int tooltipText = 2574;
        @AttrRes
        public static final int topInsetScrimEnabled = 2575;
        @AttrRes
        public static final int totalHeight = 2576;
        @AttrRes
        public static final int touchAnchorId = 2577;
        @AttrRes
        public static final int touchAnchorSide = 2578;
        @AttrRes
        public static final int touchRegionId = 2579;
        @AttrRes
        public static final int track = 2580;
        @AttrRes
        public static final int trackColor = 2581;
        @AttrRes
        public static final int trackColorActive = 2582;
        @AttrRes
        public static final int trackColorInactive = 2583;
        @AttrRes
        public static final int trackCornerRadius = 2584;
        @AttrRes
        public static final int trackDecoration = 2585;
        @AttrRes
        public static final int trackDecorationTint = 2586;
        @AttrRes
        public static final int trackDecorationTintMode = 2587;
        @AttrRes
        public static final int trackHeight = 2588;
        @AttrRes
        public static final int trackThickness = 2589;
        @AttrRes
        public static final int trackTint = 2590;
        @AttrRes
        public static final int trackTintMode = 2591;
        @AttrRes
        public static final int transformPivotTarget = 2592;
        @AttrRes
        public static final int transitionDisable = 2593;
        @AttrRes
        public static final int transitionEasing = 2594;
        @AttrRes
        public static final int transitionFlags = 2595;
        @AttrRes
        public static final int transitionPathRotate = 2596;
        @AttrRes
        public static final int transitionShapeAppearance = 2597;
        /**
         * triangleColor through triggerSlack and ttcIndex show plain character-code order: "tri"
         * before "tt", and "tt" before "tv".
         */
        @AttrRes
        public static final int triangleColor = 2598;
        @AttrRes
        public static final int triggerId = 2599;
        @AttrRes
        public static final int triggerReceiver = 2600;
        @AttrRes
        public static final int triggerSlack = 2601;
        @AttrRes
        public static final int ttcIndex = 2602;
        @AttrRes
        public static final int tvColor = 2603;
        @AttrRes
        public static final int tvSize = 2604;
        @AttrRes
        public static final int ucrop_artv_ratio_title = 2605;
        @AttrRes
        public static final int ucrop_artv_ratio_x = 2606;
        @AttrRes
        public static final int ucrop_artv_ratio_y = 2607;
        @AttrRes
        public static final int ucrop_aspect_ratio_x = 2608;
        @AttrRes
        public static final int ucrop_aspect_ratio_y = 2609;
        @AttrRes
        public static final int ucrop_circle_dimmed_layer = 2610;
        @AttrRes
        public static final int ucrop_dimmed_color = 2611;
        @AttrRes
        public static final int ucrop_frame_color = 2612;
        @AttrRes
        public static final int ucrop_frame_stroke_size = 2613;
        @AttrRes
        public static final int ucrop_grid_color = 2614;
        @AttrRes
        public static final int ucrop_grid_column_count = 2615;
        @AttrRes
        public static final int ucrop_grid_row_count = 2616;
        @AttrRes
        public static final int ucrop_grid_stroke_size = 2617;
        @AttrRes
        public static final int ucrop_show_frame = 2618;
        @AttrRes
        public static final int ucrop_show_grid = 2619;
        @AttrRes
        public static final int ucrop_show_oval_crop_frame = 2620;
        @AttrRes
        public static final int underline = 2621;
        @AttrRes
        public static final int unitHight = 2622;
        @AttrRes
        public static final int unselectedColor = 2623;
        @AttrRes
        public static final int upDuration = 2624;
        @AttrRes
        public static final int useCompatPadding = 2625;
        @AttrRes
        public static final int useDrawerArrowDrawable = 2626;
        @AttrRes
        public static final int useMaterialThemeColors = 2627;
        @AttrRes
        public static final int value = 2628;
        @AttrRes
        public static final int values = 2629;
        @AttrRes
        public static final int verticalOffset = 2630;
        @AttrRes
        public static final int verticalOffsetWithText = 2631;
        @AttrRes
        public static final int viewAspectRatio = 2632;
        @AttrRes
        public static final int viewInflaterClass = 2633;
        @AttrRes
        public static final int viewTransitionMode = 2634;
        @AttrRes
        public static final int viewTransitionOnCross = 2635;
        @AttrRes
        public static final int viewTransitionOnNegativeCross = 2636;
        @AttrRes
        public static final int viewTransitionOnPositiveCross = 2637;
        @AttrRes
        public static final int visibilityMode = 2638;
        @AttrRes
        public static final int voiceIcon = 2639;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle = 2640;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle = 2641;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle = 2642;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle = 2643;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle = 2644;
        @AttrRes
        public static final int warmth = 2645;
        @AttrRes
        public static final int waveDecay = 2646;
        @AttrRes
        public static final int waveOffset = 2647;
        @AttrRes
        public static final int wavePeriod = 2648;
        @AttrRes
        public static final int wavePhase = 2649;
        @AttrRes
        public static final int waveShape = 2650;
        @AttrRes
        public static final int waveVariesBy = 2651;
        @AttrRes
        public static final int week_background = 2652;
        @AttrRes
        public static final int week_bar_height = 2653;
        @AttrRes
        public static final int week_bar_view = 2654;
        @AttrRes
        public static final int week_line_background = 2655;
        @AttrRes
        public static final int week_line_margin = 2656;
        @AttrRes
        public static final int week_start_with = 2657;
        @AttrRes
        public static final int week_text_color = 2658;
        @AttrRes
        public static final int week_text_size = 2659;
        @AttrRes
        public static final int week_view = 2660;
        @AttrRes
        public static final int week_view_scrollable = 2661;
        @AttrRes
        public static final int wheelItemVerticalSpace = 2662;
        @AttrRes
        public static final int wheelMaskLineColor = 2663;
        @AttrRes
        public static final int wheelRotationX = 2664;
        @AttrRes
        public static final int wheelShowCount = 2665;
        @AttrRes
        public static final int wheelTextColor = 2666;
        @AttrRes
        public static final int wheelTextSize = 2667;
        @AttrRes
        public static final int wheelTotalOffsetX = 2668;
        @AttrRes
        public static final int wheelVelocityUnits = 2669;
        /**
         * The wheelview_ names come after wheelVelocityUnits because lower-case 'v' sorts after
         * upper-case 'V'. A case-insensitive sort would interleave these two groups and shift
         * their values.
         */
        @AttrRes
        public static final int wheelview_dividerColor = 2670;
        @AttrRes
        public static final int wheelview_dividerWidth = 2671;
        @AttrRes
        public static final int wheelview_gravity = 2672;
        @AttrRes
        public static final int wheelview_lineSpacingMultiplier = 2673;
        @AttrRes
        public static final int wheelview_textColorCenter = 2674;
        @AttrRes
        public static final int wheelview_textColorOut = 2675;
        @AttrRes
        public static final int wheelview_textSize = 2676;
        @AttrRes
        public static final int windowActionBar = 2677;
        @AttrRes
        public static final int windowActionBarOverlay = 2678;
        @AttrRes
        public static final int windowActionModeOverlay = 2679;
        @AttrRes
        public static final int windowFixedHeightMajor = 2680;
        @AttrRes
        public static final int windowFixedHeightMinor = 2681;
        @AttrRes
        public static final int windowFixedWidthMajor = 2682;
        @AttrRes
        public static final int windowFixedWidthMinor = 2683;
        @AttrRes
        public static final int windowMinWidthMajor = 2684;
        @AttrRes
        public static final int windowMinWidthMinor = 2685;
        @AttrRes
        public static final int windowNoTitle = 2686;
        @AttrRes
        public static final int withText = 2687;
        @AttrRes
        public static final int wordMargin = 2688;
        @AttrRes
        public static final int yearSelectedStyle = 2689;
        @AttrRes
        public static final int yearStyle = 2690;
        @AttrRes
        public static final int yearTodayStyle = 2691;
        /**
         * year_view follows yearTodayStyle for the same reason that title_background follows
         * titleTextStyle: 'T' sorts before '_'.
         */
        @AttrRes
        public static final int year_view = 2692;
        @AttrRes
        public static final int year_view_background = 2693;
        @AttrRes
        public static final int year_view_current_day_text_color = 2694;
        @AttrRes
        public static final int year_view_day_text_color = 2695;
        @AttrRes
        public static final int year_view_day_text_size = 2696;
        @AttrRes
        public static final int year_view_month_height = 2697;
        @AttrRes
        public static final int year_view_month_padding_bottom = 2698;
        @AttrRes
        public static final int year_view_month_padding_left = 2699;
        @AttrRes
        public static final int year_view_month_padding_right = 2700;
        @AttrRes
        public static final int year_view_month_padding_top = 2701;
        @AttrRes
        public static final int year_view_month_text_color = 2702;
        @AttrRes
        public static final int year_view_month_text_size = 2703;
        @AttrRes
        public static final int year_view_padding = 2704;
        @AttrRes
        public static final int year_view_padding_left = 2705;
        @AttrRes
        public static final int year_view_padding_right = 2706;
        @AttrRes
        public static final int year_view_scheme_color = 2707;
        @AttrRes
        public static final int year_view_scrollable = 2708;
        @AttrRes
        public static final int year_view_select_text_color = 2709;
        @AttrRes
        public static final int year_view_week_height = 2710;
        @AttrRes
        public static final int year_view_week_text_color = 2711;
        @AttrRes
        public static final int year_view_week_text_size = 2712;
        @AttrRes
        public static final int zoomEnabled = 2713;
    }

    /**
     * Array identifiers: 70 entries from 148 to 217, numbered in name order like the other groups.
     * 148 is one more than the last anim value, 147. So the numbering runs through the type
     * classes in name order, anim, array, attr, and not in the order they appear in this file. No
     * value in one type class repeats a value in another.
     */
    public static final class array {
        @ArrayRes
        public static final int api_group = 148;
        @ArrayRes
        public static final int api_group_value = 149;
        /**
         * A shorter name sorts before any longer name it is a prefix of. That is why
         * bottom_menu_items_mm comes just before bottom_menu_items_mm_company and gets the smaller
         * value.
         */
        @ArrayRes
        public static final int bottom_menu_items_mm = 150;
        @ArrayRes
        public static final int bottom_menu_items_mm_company = 151;
        @ArrayRes
        public static final int bottom_menu_items_participation = 152;
        @ArrayRes
        public static final int bottom_menu_items_pi = 153;
        @ArrayRes
        public static final int bottom_menu_items_pi_behavioral_record = 154;
        @ArrayRes
        public static final int bottom_menu_items_pi_behavioral_safetystar = 155;
        @ArrayRes
        public static final int bottom_menu_items_pl = 156;
        @ArrayRes
        public static final int bottom_menu_items_wifi = 157;
        @ArrayRes
        public static final int bottom_menu_items_workerss = 158;
        @ArrayRes
        public static final int bottom_menu_items_workerss_attendance = 159;
        @ArrayRes
        public static final int branch_integer_array = 160;
        @ArrayRes
        public static final int branch_string_array = 161;
        @ArrayRes
        public static final int bridge_level = 162;
        /**
         * In cad_format, cad_fucnc and can_open_format, the order is decided at the first
         * differing character: "cad_fo" before "cad_fu", then "cad" before "can". The names are
         * kept as they are, because renaming one would move it and renumber its neighbours.
         */
        @ArrayRes
        public static final int cad_format = 163;
        @ArrayRes
        public static final int cad_fucnc = 164;
        @ArrayRes
        public static final int can_open_format = 165;
        @ArrayRes
        public static final int cc_cm_assistantindex = 166;
        @ArrayRes
        public static final int cc_pj_assistantindex = 167;
        @ArrayRes
        public static final int chinese_week_string_array = 168;
        /**
         * danger and danger_diaozhuang come before date because "dan" sorts before "dat". date
         * comes before days_array because 't' sorts before 'y'.
         */
        @ArrayRes
        public static final int danger = 169;
        @ArrayRes
        public static final int danger_diaozhuang = 170;
        @ArrayRes
        public static final int date = 171;
        @ArrayRes
        public static final int days_array = 172;
        @ArrayRes
        public static final int device_alarm = 173;
        @ArrayRes
        public static final int device_tower_alarm = 174;
        @ArrayRes
        public static final int end_time_array = 175;
        /**
         * file_center_plug_ids sorts before filters because '_' at that position is compared with
         * 't', and '_' is lower.
         */
        @ArrayRes
        public static final int file_center_plug_ids = 176;
        @ArrayRes
        public static final int filters = 177;
        @ArrayRes
        public static final int gps_colors = 178;
        @ArrayRes
        public static final int hidden_danger_analysis_color = 179;
        @ArrayRes
        public static final int hidden_danger_color = 180;
        @ArrayRes
        public static final int hoisting = 181;
        @ArrayRes
        public static final int jazzy_effects = 182;
        @ArrayRes
        public static final int key_project = 183;
        @ArrayRes
        public static final int lift_alarm = 184;
        @ArrayRes
        public static final int lift_driver_alarm = 185;
        @ArrayRes
        public static final int lift_driver_station_alarm = 186;
        @ArrayRes
        public static final int lunar_first_of_month = 187;
        @ArrayRes
        public static final int lunar_str = 188;
        @ArrayRes
        public static final int map_gps_colors = 189;
        @ArrayRes
        public static final int menu_danger_level = 190;
        @ArrayRes
        public static final int menu_danger_level_zjxj = 191;
        @ArrayRes
        public static final int menu_inspect_check_type = 192;
        @ArrayRes
        public static final int menu_orderby = 193;
        @ArrayRes
        public static final int menu_records = 194;
        @ArrayRes
        public static final int menu_rectify_state = 195;
        @ArrayRes
        public static final int model_pbim = 196;
        @ArrayRes
        public static final int month_string_array = 197;
        @ArrayRes
        public static final int not_show_path = 198;
        @ArrayRes
        public static final int permission_menu_company = 199;
        @ArrayRes
        public static final int permission_menu_project = 200;
        @ArrayRes
        public static final int pri_ip = 201;
        @ArrayRes
        public static final int project_danger_color = 202;
        @ArrayRes
        public static final int project_purpose = 203;
        @ArrayRes
        public static final int protect = 204;
        @ArrayRes
        public static final int punch_notifi_time = 205;
        @ArrayRes
        public static final int route_level = 206;
        @ArrayRes
        public static final int solar_festival = 207;
        @ArrayRes
        public static final int solar_term = 208;
        @ArrayRes
        public static final int special_festivals = 209;
        @ArrayRes
        public static final int tradition_festival = 210;
        @ArrayRes
        public static final int training_sign_date = 211;
        @ArrayRes
        public static final int training_sign_date_value = 212;
        @ArrayRes
        public static final int trunk_integer_array = 213;
        @ArrayRes
        public static final int trunk_string_array = 214;
        @ArrayRes
        public static final int tunnel_level = 215;
        @ArrayRes
        public static final int week_string_array = 216;
        @ArrayRes
        public static final int year_view_week_string_array = 217;
    }

    /**
     * Animation identifiers: 147 entries from 1 to 147, the lowest block in this class. Counting
     * starts at 1, so no constant here equals 0, the value the platform and androidx use for "no
     * resource".
     */
    public static final class anim {
        /**
         * This first entry sets the base of the whole sequence. The array block starts at 148 only
         * because this class ends at 147. Adding or removing an anim name therefore moves every
         * array value as well.
         */
        @AnimRes
        public static final int abc_fade_in = 1;
        @AnimRes
        public static final int abc_fade_out = 2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom = 3;
        @AnimRes
        public static final int abc_popup_enter = 4;
        @AnimRes
        public static final int abc_popup_exit = 5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom = 6;
        @AnimRes
        public static final int abc_slide_in_bottom = 7;
        @AnimRes
        public static final int abc_slide_in_top = 8;
        @AnimRes
        public static final int abc_slide_out_bottom = 9;
        @AnimRes
        public static final int abc_slide_out_top = 10;
        @AnimRes
        public static final int abc_tooltip_enter = 11;
        @AnimRes
        public static final int abc_tooltip_exit = 12;
        @AnimRes
        public static final int alpha_to_one = 13;
        @AnimRes
        public static final int alpha_to_zero = 14;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 15;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 16;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation = 17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 18;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 19;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 21;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 22;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 24;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 25;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 26;
        @AnimRes
        public static final int dcloud_page_close_enter = 27;
        @AnimRes
        public static final int dcloud_page_close_exit = 28;
        @AnimRes
        public static final int dcloud_page_open_enter = 29;
        @AnimRes
        public static final int dcloud_page_open_exit = 30;
        @AnimRes
        public static final int dcloud_pop_in = 31;
        /**
         * dcloud_pop_in_out sits between dcloud_pop_in and dcloud_pop_out. The shorter prefix
         * comes first, then "in" sorts before "out".
         */
        @AnimRes
        public static final int dcloud_pop_in_out = 32;
        @AnimRes
        public static final int dcloud_pop_out = 33;
        @AnimRes
        public static final int dcloud_slide_in_from_right = 34;
        @AnimRes
        public static final int dcloud_slide_in_from_top = 35;
        @AnimRes
        public static final int dcloud_slide_out_to_right = 36;
        @AnimRes
        public static final int dcloud_slide_out_to_top = 37;
        /**
         * dcloud_slide_right_in follows dcloud_slide_out_to_top because "slide_o" sorts before
         * "slide_r".
         */
        @AnimRes
        public static final int dcloud_slide_right_in = 38;
        @AnimRes
        public static final int dcloud_slide_right_out = 39;
        @AnimRes
        public static final int dcloud_slide_static = 40;
        @AnimRes
        public static final int dcloud_unimp_close_exit = 41;
        @AnimRes
        public static final int dcloud_unimp_def_motionless = 42;
        @AnimRes
        public static final int dcloud_unimp_host_close_exit = 43;
        @AnimRes
        public static final int dcloud_unimp_host_open_enter = 44;
        @AnimRes
        public static final int dcloud_unimp_open_enter = 45;
        @AnimRes
        public static final int decelerate_cubic = 46;
        @AnimRes
        public static final int design_bottom_sheet_slide_in = 47;
        @AnimRes
        public static final int design_bottom_sheet_slide_out = 48;
        @AnimRes
        public static final int design_fab_in = 49;
        @AnimRes
        public static final int design_fab_out = 50;
        @AnimRes
        public static final int design_snackbar_in = 51;
        @AnimRes
        public static final int design_snackbar_out = 52;
        @AnimRes
        public static final int dialog_enter = 53;
        @AnimRes
        public static final int dialog_exit = 54;
        @AnimRes
        public static final int fade_in_center = 55;
        @AnimRes
        public static final int fade_out_center = 56;
        @AnimRes
        public static final int focusview_show = 57;
        @AnimRes
        public static final int fragment_close_enter = 58;
        @AnimRes
        public static final int fragment_close_exit = 59;
        @AnimRes
        public static final int fragment_fade_enter = 60;
        @AnimRes
        public static final int fragment_fade_exit = 61;
        @AnimRes
        public static final int fragment_fast_out_extra_slow_in = 62;
        @AnimRes
        public static final int fragment_open_enter = 63;
        @AnimRes
        public static final int fragment_open_exit = 64;
        @AnimRes
        public static final int h_fragment_enter = 65;
        @AnimRes
        public static final int h_fragment_exit = 66;
        @AnimRes
        public static final int h_fragment_pop_enter = 67;
        @AnimRes
        public static final int h_fragment_pop_exit = 68;
        @AnimRes
        public static final int image_dialog_enter = 69;
        @AnimRes
        public static final int image_dialog_exit = 70;
        @AnimRes
        public static final int image_fade_in = 71;
        @AnimRes
        public static final int image_fade_out = 72;
        @AnimRes
        public static final int in_bottom_to_top = 73;
        @AnimRes
        public static final int in_from_left = 74;
        @AnimRes
        public static final int in_from_right = 75;
        @AnimRes
        public static final int in_left = 76;
        @AnimRes
        public static final int linear_indeterminate_line1_head_interpolator = 77;
        @AnimRes
        public static final int linear_indeterminate_line1_tail_interpolator = 78;
        @AnimRes
        public static final int linear_indeterminate_line2_head_interpolator = 79;
        @AnimRes
        public static final int linear_indeterminate_line2_tail_interpolator = 80;
        /**
         * m3_ sorts before mtrl_ because the digit '3' has a lower character code than any
         * lower-case letter.
         */
        @AnimRes
        public static final int m3_bottom_sheet_slide_in = 81;
        @AnimRes
        public static final int m3_bottom_sheet_slide_out = 82;
        @AnimRes
        public static final int m3_motion_fade_enter = 83;
        @AnimRes
        public static final int m3_motion_fade_exit = 84;
        @AnimRes
        public static final int m3_side_sheet_slide_in = 85;
        @AnimRes
        public static final int m3_side_sheet_slide_out = 86;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in = 87;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out = 88;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator = 89;
        @AnimRes
        public static final int no_anim = 90;
        @AnimRes
        public static final int out_bottom_to_top = 91;
        @AnimRes
        public static final int out_right = 92;
        @AnimRes
        public static final int out_to_left = 93;
        @AnimRes
        public static final int out_to_right = 94;
        @AnimRes
        public static final int pickerview_dialog_scale_in = 95;
        @AnimRes
        public static final int pickerview_dialog_scale_out = 96;
        @AnimRes
        public static final int pickerview_slide_in_bottom = 97;
        @AnimRes
        public static final int pickerview_slide_out_bottom = 98;
        /**
         * pop_exit_no_anim sorts before popup_enter because '_' is lower than 'u'. Any new name
         * starting with "pop_" goes above popup_enter and pushes its value up.
         */
        @AnimRes
        public static final int pop_exit_no_anim = 99;
        @AnimRes
        public static final int popup_enter = 100;
        @AnimRes
        public static final int popup_exit = 101;
        @AnimRes
        public static final int ps_anim_album_dismiss = 102;
        @AnimRes
        public static final int ps_anim_album_show = 103;
        @AnimRes
        public static final int ps_anim_alpha_enter = 104;
        @AnimRes
        public static final int ps_anim_alpha_exit = 105;
        @AnimRes
        public static final int ps_anim_anticipate_interpolator = 106;
        @AnimRes
        public static final int ps_anim_down_out = 107;
        @AnimRes
        public static final int ps_anim_enter = 108;
        @AnimRes
        public static final int ps_anim_exit = 109;
        @AnimRes
        public static final int ps_anim_fade_in = 110;
        @AnimRes
        public static final int ps_anim_fade_out = 111;
        /**
         * ps_anim_fade_in and ps_anim_fade_out come before ps_anim_fall_enter because "fad" sorts
         * before "fal".
         */
        @AnimRes
        public static final int ps_anim_fall_enter = 112;
        @AnimRes
        public static final int ps_anim_layout_fall_enter = 113;
        @AnimRes
        public static final int ps_anim_modal_in = 114;
        @AnimRes
        public static final int ps_anim_modal_out = 115;
        @AnimRes
        public static final int ps_anim_overshoot_interpolator = 116;
        @AnimRes
        public static final int ps_anim_up_in = 117;
        @AnimRes
        public static final int slide_in_bottom = 118;
        @AnimRes
        public static final int slide_in_top = 119;
        @AnimRes
        public static final int slide_left_in = 120;
        @AnimRes
        public static final int slide_left_out = 121;
        @AnimRes
        public static final int slide_out_bottom = 122;
        @AnimRes
        public static final int slide_out_top = 123;
        @AnimRes
        public static final int slide_right_in = 124;
        @AnimRes
        public static final int slide_right_out = 125;
        @AnimRes
        public static final int tooltip_enter = 126;
        @AnimRes
        public static final int tooltip_exit = 127;
        /**
         * top_in follows tooltip_exit because "too" sorts before "top". Both names share the first
         * two letters, so the third character decides the order.
         */
        @AnimRes
        public static final int top_in = 128;
        @AnimRes
        public static final int top_out = 129;
        @AnimRes
        public static final int ucrop_item_animation_fall_down = 130;
        @AnimRes
        public static final int ucrop_layout_animation_fall_down = 131;
        @AnimRes
        public static final int ucrop_loader_circle_path = 132;
        @AnimRes
        public static final int ucrop_loader_circle_scale = 133;
        @AnimRes
        public static final int util_fading_in = 134;
        @AnimRes
        public static final int util_fading_out = 135;
        @AnimRes
        public static final int util_slide_from_right_slow = 136;
        @AnimRes
        public static final int util_slide_in_from_bottom = 137;
        @AnimRes
        public static final int util_slide_in_from_top = 138;
        @AnimRes
        public static final int util_slide_out_to_bottom = 139;
        @AnimRes
        public static final int util_slide_out_to_top = 140;
        @AnimRes
        public static final int util_slide_to_left_slow = 141;
        @AnimRes
        public static final int util_top_pop_hide = 142;
        @AnimRes
        public static final int util_top_pop_show = 143;
        @AnimRes
        public static final int v_fragment_enter = 144;
        @AnimRes
        public static final int v_fragment_exit = 145;
        @AnimRes
        public static final int v_fragment_pop_enter = 146;
        @AnimRes
        public static final int v_fragment_pop_exit = 147;
    }
}
