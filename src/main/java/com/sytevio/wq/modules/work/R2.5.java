package com.sytevio.wq.modules.work;

/**
 * Every field below is a static final int initialised with a literal, so it is a compile-time
 * constant. Java copies such values into each class that uses them at compile time, so changing a
 * number here has no effect on callers until those callers are recompiled too. Being constant
 * expressions also lets these fields appear as switch case labels and as annotation values, which
 * ordinary non-final fields cannot.
 */
public final class R2 {
	/**
	 * All 371 entries live in this one nested class, from 23805 up to 24175 inclusive (24175 -
	 * 23805 + 1 = 371). Values rise by exactly one from each line to the next, with no gaps and no
	 * repeats. Any two names that shared a value would clash as case labels in the same switch,
	 * which will not compile.
	 */
	public static final class styleable {
		/**
		 * Each name is an owner prefix, an underscore, then an attribute, such as
		 * TextInputLayout_counterEnabled. Entries with the same owner sit together in one run, and
		 * the value order follows the line order.
		 */
		public static final int TextInputLayout_boxStrokeWidthFocused = 23805;
		public static final int TextInputLayout_counterEnabled = 23806;
		public static final int TextInputLayout_counterMaxLength = 23807;
		public static final int TextInputLayout_counterOverflowTextAppearance = 23808;
		public static final int TextInputLayout_counterOverflowTextColor = 23809;
		public static final int TextInputLayout_counterTextAppearance = 23810;
		public static final int TextInputLayout_counterTextColor = 23811;
		public static final int TextInputLayout_endIconCheckable = 23812;
		public static final int TextInputLayout_endIconContentDescription = 23813;
		public static final int TextInputLayout_endIconDrawable = 23814;
		public static final int TextInputLayout_endIconMinSize = 23815;
		public static final int TextInputLayout_endIconMode = 23816;
		public static final int TextInputLayout_endIconScaleType = 23817;
		public static final int TextInputLayout_endIconTint = 23818;
		public static final int TextInputLayout_endIconTintMode = 23819;
		public static final int TextInputLayout_errorAccessibilityLiveRegion = 23820;
		public static final int TextInputLayout_errorContentDescription = 23821;
		public static final int TextInputLayout_errorEnabled = 23822;
		public static final int TextInputLayout_errorIconDrawable = 23823;
		public static final int TextInputLayout_errorIconTint = 23824;
		public static final int TextInputLayout_errorIconTintMode = 23825;
		public static final int TextInputLayout_errorTextAppearance = 23826;
		public static final int TextInputLayout_errorTextColor = 23827;
		public static final int TextInputLayout_expandedHintEnabled = 23828;
		public static final int TextInputLayout_helperText = 23829;
		public static final int TextInputLayout_helperTextEnabled = 23830;
		public static final int TextInputLayout_helperTextTextAppearance = 23831;
		public static final int TextInputLayout_helperTextTextColor = 23832;
		public static final int TextInputLayout_hintAnimationEnabled = 23833;
		public static final int TextInputLayout_hintEnabled = 23834;
		public static final int TextInputLayout_hintTextAppearance = 23835;
		public static final int TextInputLayout_hintTextColor = 23836;
		public static final int TextInputLayout_passwordToggleContentDescription = 23837;
		public static final int TextInputLayout_passwordToggleDrawable = 23838;
		public static final int TextInputLayout_passwordToggleEnabled = 23839;
		public static final int TextInputLayout_passwordToggleTint = 23840;
		public static final int TextInputLayout_passwordToggleTintMode = 23841;
		public static final int TextInputLayout_placeholderText = 23842;
		public static final int TextInputLayout_placeholderTextAppearance = 23843;
		public static final int TextInputLayout_placeholderTextColor = 23844;
		public static final int TextInputLayout_prefixText = 23845;
		public static final int TextInputLayout_prefixTextAppearance = 23846;
		public static final int TextInputLayout_prefixTextColor = 23847;
		public static final int TextInputLayout_shapeAppearance = 23848;
		public static final int TextInputLayout_shapeAppearanceOverlay = 23849;
		public static final int TextInputLayout_startIconCheckable = 23850;
		public static final int TextInputLayout_startIconContentDescription = 23851;
		public static final int TextInputLayout_startIconDrawable = 23852;
		public static final int TextInputLayout_startIconMinSize = 23853;
		public static final int TextInputLayout_startIconScaleType = 23854;
		public static final int TextInputLayout_startIconTint = 23855;
		public static final int TextInputLayout_startIconTintMode = 23856;
		public static final int TextInputLayout_suffixText = 23857;
		public static final int TextInputLayout_suffixTextAppearance = 23858;
		public static final int TextInputLayout_suffixTextColor = 23859;
		/**
		 * Code that reads these attributes refers to them by these exact names, including unusual
		 * spellings such as levrlOneNum and levtlOneColor. Renaming one here breaks every
		 * reference to it that is written with the old spelling.
		 */
		public static final int TextNum_edittextColor = 23860;
		public static final int TextNum_edittextSize = 23861;
		public static final int TextNum_edittexthint = 23862;
		public static final int TextNum_levelTwoColor = 23863;
		public static final int TextNum_levelTwoNum = 23864;
		public static final int TextNum_levrlOneNum = 23865;
		public static final int TextNum_levtlOneColor = 23866;
		public static final int TextNum_maxWord = 23867;
		public static final int TextNum_numtextColor = 23868;
		public static final int TextNum_numtextMaxColor = 23869;
		public static final int TextNum_numtextSize = 23870;
		public static final int TextViewRow_clickable = 23871;
		public static final int TextViewRow_leftString = 23872;
		public static final int TextViewRow_leftTextSize = 23873;
		public static final int TextViewRow_rightHint = 23874;
		public static final int TextViewRow_rightString = 23875;
		/**
		 * The ThemeEnforcement block has only three entries, 23876 to 23878. An entry that carries
		 * the android_ infix and one that does not are separate constants, even when the attribute
		 * part is the same. TextAppearance is one example: ThemeEnforcement_android_textAppearance
		 * and ThemeEnforcement_enforceTextAppearance each have their own value.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 23876;
		public static final int ThemeEnforcement_enforceMaterialTheme = 23877;
		public static final int ThemeEnforcement_enforceTextAppearance = 23878;
		/**
		 * The Toolbar block runs from 23879 to 23908, which is 30 consecutive values, one per
		 * line. Putting a new Toolbar entry in the middle of this block would move every value
		 * after it up by one, all the way to the end of the class. That would leave every caller
		 * compiled against the old numbers pointing at the wrong constant.
		 */
		public static final int Toolbar_android_gravity = 23879;
		public static final int Toolbar_android_minHeight = 23880;
		public static final int Toolbar_buttonGravity = 23881;
		public static final int Toolbar_collapseContentDescription = 23882;
		public static final int Toolbar_collapseIcon = 23883;
		public static final int Toolbar_contentInsetEnd = 23884;
		public static final int Toolbar_contentInsetEndWithActions = 23885;
		public static final int Toolbar_contentInsetLeft = 23886;
		public static final int Toolbar_contentInsetRight = 23887;
		public static final int Toolbar_contentInsetStart = 23888;
		public static final int Toolbar_contentInsetStartWithNavigation = 23889;
		public static final int Toolbar_logo = 23890;
		public static final int Toolbar_logoDescription = 23891;
		public static final int Toolbar_maxButtonHeight = 23892;
		public static final int Toolbar_menu = 23893;
		public static final int Toolbar_navigationContentDescription = 23894;
		public static final int Toolbar_navigationIcon = 23895;
		public static final int Toolbar_popupTheme = 23896;
		public static final int Toolbar_subtitle = 23897;
		public static final int Toolbar_subtitleTextAppearance = 23898;
		public static final int Toolbar_subtitleTextColor = 23899;
		public static final int Toolbar_title = 23900;
		public static final int Toolbar_titleMargin = 23901;
		public static final int Toolbar_titleMarginBottom = 23902;
		public static final int Toolbar_titleMarginEnd = 23903;
		public static final int Toolbar_titleMarginStart = 23904;
		public static final int Toolbar_titleMarginTop = 23905;
		public static final int Toolbar_titleMargins = 23906;
		public static final int Toolbar_titleTextAppearance = 23907;
		public static final int Toolbar_titleTextColor = 23908;
		/**
		 * The Tooltip and ViewBackgroundHelper blocks each have their own backgroundTint entry, at
		 * 23916 and 23973. The owner prefix is what keeps such names unique, so the two cannot be
		 * merged or swapped.
		 */
		public static final int Tooltip_android_layout_margin = 23909;
		public static final int Tooltip_android_minHeight = 23910;
		public static final int Tooltip_android_minWidth = 23911;
		public static final int Tooltip_android_padding = 23912;
		public static final int Tooltip_android_text = 23913;
		public static final int Tooltip_android_textAppearance = 23914;
		public static final int Tooltip_android_textColor = 23915;
		public static final int Tooltip_backgroundTint = 23916;
		public static final int Transform_android_elevation = 23917;
		public static final int Transform_android_rotation = 23918;
		public static final int Transform_android_rotationX = 23919;
		public static final int Transform_android_rotationY = 23920;
		public static final int Transform_android_scaleX = 23921;
		public static final int Transform_android_scaleY = 23922;
		public static final int Transform_android_transformPivotX = 23923;
		public static final int Transform_android_transformPivotY = 23924;
		public static final int Transform_android_translationX = 23925;
		public static final int Transform_android_translationY = 23926;
		public static final int Transform_android_translationZ = 23927;
		public static final int Transform_transformPivotTarget = 23928;
		public static final int Transition_android_id = 23929;
		public static final int Transition_autoTransition = 23930;
		public static final int Transition_constraintSetEnd = 23931;
		public static final int Transition_constraintSetStart = 23932;
		public static final int Transition_duration = 23933;
		public static final int Transition_layoutDuringTransition = 23934;
		public static final int Transition_motionInterpolator = 23935;
		public static final int Transition_pathMotionArc = 23936;
		public static final int Transition_staggered = 23937;
		public static final int Transition_transitionDisable = 23938;
		public static final int Transition_transitionFlags = 23939;
		/**
		 * In the Variant names, region is followed by a LessThan or MoreThan suffix. Each suffix
		 * is its own constant, so the height bounds and the width bounds each take two values.
		 */
		public static final int Variant_constraints = 23940;
		public static final int Variant_region_heightLessThan = 23941;
		public static final int Variant_region_heightMoreThan = 23942;
		public static final int Variant_region_widthLessThan = 23943;
		public static final int Variant_region_widthMoreThan = 23944;
		/**
		 * The View_ block, from 23945 to 23971, ends before ViewBackgroundHelper starts. In this
		 * ordering an underscore-separated owner name is grouped in full before any longer owner
		 * name that begins with the same letters. The run from View_android_focusable to
		 * View_theme must stay contiguous.
		 */
		public static final int View_android_focusable = 23945;
		public static final int View_android_theme = 23946;
		public static final int View_injectListener = 23947;
		public static final int View_paddingEnd = 23948;
		public static final int View_paddingStart = 23949;
		public static final int View_sel_background = 23950;
		public static final int View_sel_background_border_color = 23951;
		public static final int View_sel_background_border_pressed = 23952;
		public static final int View_sel_background_border_selected = 23953;
		public static final int View_sel_background_border_width = 23954;
		public static final int View_sel_background_corner_bottomLeft = 23955;
		public static final int View_sel_background_corner_bottomRight = 23956;
		public static final int View_sel_background_corner_topLeft = 23957;
		public static final int View_sel_background_corner_topRight = 23958;
		public static final int View_sel_background_corners = 23959;
		public static final int View_sel_background_pressed = 23960;
		public static final int View_sel_background_ripple = 23961;
		public static final int View_sel_background_ripple_mask = 23962;
		/**
		 * The corner names come in two families: the plain corner names and the ripple_mask corner
		 * names. Each family has four single-corner entries plus one combined corners entry, so
		 * the two families take 5 + 5 = 10 values. These constants are distinct and cannot stand
		 * in for one another.
		 */
		public static final int View_sel_background_ripple_mask_corner_bottomLeft = 23963;
		public static final int View_sel_background_ripple_mask_corner_bottomRight = 23964;
		public static final int View_sel_background_ripple_mask_corner_topLeft = 23965;
		public static final int View_sel_background_ripple_mask_corner_topRight = 23966;
		public static final int View_sel_background_ripple_mask_corners = 23967;
		public static final int View_sel_background_ripple_mask_shape = 23968;
		public static final int View_sel_background_selected = 23969;
		public static final int View_sel_background_shape = 23970;
		public static final int View_theme = 23971;
		public static final int ViewBackgroundHelper_android_background = 23972;
		public static final int ViewBackgroundHelper_backgroundTint = 23973;
		public static final int ViewBackgroundHelper_backgroundTintMode = 23974;
		public static final int ViewPager2_android_orientation = 23975;
		public static final int ViewPagerAttr_dividerColor = 23976;
		public static final int ViewPagerAttr_dividerDrawable = 23977;
		public static final int ViewPagerAttr_dividerMarginBottom = 23978;
		public static final int ViewPagerAttr_dividerMarginTop = 23979;
		public static final int ViewPagerAttr_fadeOutDelay = 23980;
		public static final int ViewPagerAttr_fadeOutDuration = 23981;
		public static final int ViewPagerAttr_lineColor = 23982;
		public static final int ViewPagerAttr_lineColorSelected = 23983;
		public static final int ViewPagerAttr_lineHeight = 23984;
		public static final int ViewPagerAttr_lineHeightSelected = 23985;
		public static final int ViewPagerAttr_outsideOffset = 23986;
		public static final int ViewPagerAttr_textColor = 23987;
		public static final int ViewPagerAttr_textColorSelected = 23988;
		public static final int ViewPagerIndicator_pvpiTabPageIndicatorStyle = 23989;
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 23990;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 23991;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 23992;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 23993;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 23994;
		public static final int ViewStubCompat_android_id = 23995;
		public static final int ViewStubCompat_android_inflatedId = 23996;
		public static final int ViewStubCompat_android_layout = 23997;
		/**
		 * ViewTransition_SharedValue and ViewTransition_SharedValueId begin with a capital letter,
		 * but they still use the same owner_attribute form as the rest.
		 */
		public static final int ViewTransition_SharedValue = 23998;
		public static final int ViewTransition_SharedValueId = 23999;
		public static final int ViewTransition_android_id = 24000;
		public static final int ViewTransition_clearsTag = 24001;
		public static final int ViewTransition_duration = 24002;
		public static final int ViewTransition_ifTagNotSet = 24003;
		public static final int ViewTransition_ifTagSet = 24004;
		public static final int ViewTransition_motionInterpolator = 24005;
		public static final int ViewTransition_motionTarget = 24006;
		public static final int ViewTransition_onStateTransition = 24007;
		public static final int ViewTransition_pathMotionArc = 24008;
		public static final int ViewTransition_setsTag = 24009;
		public static final int ViewTransition_transitionDisable = 24010;
		public static final int ViewTransition_upDuration = 24011;
		public static final int ViewTransition_viewTransitionMode = 24012;
		/**
		 * The ViewfinderView block puts scankit_ in front of every attribute. The names must match
		 * that prefix exactly, because a name without it is a different identifier.
		 */
		public static final int ViewfinderView_scankit_cornerColor = 24013;
		public static final int ViewfinderView_scankit_frameColor = 24014;
		public static final int ViewfinderView_scankit_frameHeight = 24015;
		public static final int ViewfinderView_scankit_frameWidth = 24016;
		public static final int ViewfinderView_scankit_gridColumn = 24017;
		public static final int ViewfinderView_scankit_gridHeight = 24018;
		public static final int ViewfinderView_scankit_labelText = 24019;
		public static final int ViewfinderView_scankit_labelTextColor = 24020;
		public static final int ViewfinderView_scankit_labelTextLocation = 24021;
		public static final int ViewfinderView_scankit_labelTextPadding = 24022;
		public static final int ViewfinderView_scankit_labelTextSize = 24023;
		public static final int ViewfinderView_scankit_laserColor = 24024;
		public static final int ViewfinderView_scankit_laserStyle = 24025;
		public static final int ViewfinderView_scankit_line_anim = 24026;
		public static final int ViewfinderView_scankit_maskColor = 24027;
		public static final int ViewfinderView_scankit_resultPointColor = 24028;
		public static final int ViewfinderView_scankit_showResultPoint = 24029;
		public static final int ViewfinderView_scankit_titleColor = 24030;
		public static final int ViewfinderView_scankit_titleSize = 24031;
		public static final int WheelMaskView_wheelMaskLineColor = 24032;
		public static final int WheelView_isEnable = 24033;
		public static final int WheelView_isFirstNull = 24034;
		public static final int WheelView_itemNumber = 24035;
		/**
		 * WheelView_maskHight and WheelView_unitHight keep this exact spelling. References by name
		 * have to use it as written.
		 */
		public static final int WheelView_maskHight = 24036;
		public static final int WheelView_noEmpty = 24037;
		public static final int WheelView_normalTextColor = 24038;
		public static final int WheelView_normalTextSize = 24039;
		public static final int WheelView_selectedTextColor = 24040;
		public static final int WheelView_selectedTextSize = 24041;
		public static final int WheelView_unitHight = 24042;
		public static final int WheelView_wheelItemVerticalSpace = 24043;
		public static final int WheelView_wheelRotationX = 24044;
		public static final int WheelView_wheelShowCount = 24045;
		public static final int WheelView_wheelTextColor = 24046;
		public static final int WheelView_wheelTextSize = 24047;
		public static final int WheelView_wheelTotalOffsetX = 24048;
		public static final int WheelView_wheelVelocityUnits = 24049;
		/**
		 * XImageView and XRecyclerView come right before the lowercase background_ owner. This
		 * follows case-sensitive name order, in which every uppercase initial sorts before any
		 * lowercase one.
		 */
		public static final int XImageView_doubleType = 24050;
		public static final int XImageView_initType = 24051;
		public static final int XRecyclerView_maxHeight = 24052;
		/**
		 * The background_bl_ entries are grouped by state: checkable, checked, enabled, focused,
		 * pressed, selected, unCheckable, unChecked and unEnabled. Most states have nine gradient
		 * entries, from angle to useLevel, followed by solid_color and stroke_color, which makes
		 * 11 values per state. For example, the checkable state runs from 24053 to 24063.
		 */
		public static final int background_bl_checkable_gradient_angle = 24053;
		public static final int background_bl_checkable_gradient_centerColor = 24054;
		public static final int background_bl_checkable_gradient_centerX = 24055;
		public static final int background_bl_checkable_gradient_centerY = 24056;
		public static final int background_bl_checkable_gradient_endColor = 24057;
		public static final int background_bl_checkable_gradient_gradientRadius = 24058;
		public static final int background_bl_checkable_gradient_startColor = 24059;
		public static final int background_bl_checkable_gradient_type = 24060;
		public static final int background_bl_checkable_gradient_useLevel = 24061;
		public static final int background_bl_checkable_solid_color = 24062;
		public static final int background_bl_checkable_stroke_color = 24063;
		public static final int background_bl_checked_gradient_angle = 24064;
		public static final int background_bl_checked_gradient_centerColor = 24065;
		public static final int background_bl_checked_gradient_centerX = 24066;
		public static final int background_bl_checked_gradient_centerY = 24067;
		public static final int background_bl_checked_gradient_endColor = 24068;
		public static final int background_bl_checked_gradient_gradientRadius = 24069;
		public static final int background_bl_checked_gradient_startColor = 24070;
		public static final int background_bl_checked_gradient_type = 24071;
		public static final int background_bl_checked_gradient_useLevel = 24072;
		public static final int background_bl_checked_solid_color = 24073;
		public static final int background_bl_checked_stroke_color = 24074;
		/**
		 * The corner radius entries in this block are sorted by name rather than by geometry. That
		 * is why bottomRadius falls between bottomLeftRadius and bottomRightRadius.
		 */
		public static final int background_bl_corners_bottomLeftRadius = 24075;
		public static final int background_bl_corners_bottomRadius = 24076;
		public static final int background_bl_corners_bottomRightRadius = 24077;
		public static final int background_bl_corners_leftRadius = 24078;
		public static final int background_bl_corners_radius = 24079;
		public static final int background_bl_corners_rightRadius = 24080;
		public static final int background_bl_corners_topLeftRadius = 24081;
		public static final int background_bl_corners_topRadius = 24082;
		public static final int background_bl_corners_topRightRadius = 24083;
		public static final int background_bl_enabled_gradient_angle = 24084;
		public static final int background_bl_enabled_gradient_centerColor = 24085;
		public static final int background_bl_enabled_gradient_centerX = 24086;
		public static final int background_bl_enabled_gradient_centerY = 24087;
		public static final int background_bl_enabled_gradient_endColor = 24088;
		public static final int background_bl_enabled_gradient_gradientRadius = 24089;
		public static final int background_bl_enabled_gradient_startColor = 24090;
		public static final int background_bl_enabled_gradient_type = 24091;
		public static final int background_bl_enabled_gradient_useLevel = 24092;
		public static final int background_bl_enabled_solid_color = 24093;
		public static final int background_bl_enabled_stroke_color = 24094;
		public static final int background_bl_focused_gradient_angle = 24095;
		public static final int background_bl_focused_gradient_centerColor = 24096;
		public static final int background_bl_focused_gradient_centerX = 24097;
		public static final int background_bl_focused_gradient_centerY = 24098;
		public static final int background_bl_focused_gradient_endColor = 24099;
		public static final int background_bl_focused_gradient_gradientRadius = 24100;
		public static final int background_bl_focused_gradient_startColor = 24101;
		public static final int background_bl_focused_gradient_type = 24102;
		public static final int background_bl_focused_gradient_useLevel = 24103;
		public static final int background_bl_focused_solid_color = 24104;
		public static final int background_bl_focused_stroke_color = 24105;
		/**
		 * The stateless gradient entries, from 24106 to 24114, sit between focused and padding.
		 * They have no solid_color or stroke_color right after them, because
		 * background_bl_solid_color and background_bl_stroke_color appear further down at 24147
		 * and 24148.
		 */
		public static final int background_bl_gradient_angle = 24106;
		public static final int background_bl_gradient_centerColor = 24107;
		public static final int background_bl_gradient_centerX = 24108;
		public static final int background_bl_gradient_centerY = 24109;
		public static final int background_bl_gradient_endColor = 24110;
		public static final int background_bl_gradient_gradientRadius = 24111;
		public static final int background_bl_gradient_startColor = 24112;
		public static final int background_bl_gradient_type = 24113;
		public static final int background_bl_gradient_useLevel = 24114;
		public static final int background_bl_padding_bottom = 24115;
		public static final int background_bl_padding_left = 24116;
		public static final int background_bl_padding_right = 24117;
		public static final int background_bl_padding_top = 24118;
		public static final int background_bl_pressed_gradient_angle = 24119;
		public static final int background_bl_pressed_gradient_centerColor = 24120;
		public static final int background_bl_pressed_gradient_centerX = 24121;
		public static final int background_bl_pressed_gradient_centerY = 24122;
		public static final int background_bl_pressed_gradient_endColor = 24123;
		public static final int background_bl_pressed_gradient_gradientRadius = 24124;
		public static final int background_bl_pressed_gradient_startColor = 24125;
		public static final int background_bl_pressed_gradient_type = 24126;
		public static final int background_bl_pressed_gradient_useLevel = 24127;
		public static final int background_bl_pressed_solid_color = 24128;
		public static final int background_bl_pressed_stroke_color = 24129;
		public static final int background_bl_ripple_color = 24130;
		public static final int background_bl_ripple_enable = 24131;
		public static final int background_bl_selected_gradient_angle = 24132;
		public static final int background_bl_selected_gradient_centerColor = 24133;
		public static final int background_bl_selected_gradient_centerX = 24134;
		public static final int background_bl_selected_gradient_centerY = 24135;
		public static final int background_bl_selected_gradient_endColor = 24136;
		public static final int background_bl_selected_gradient_gradientRadius = 24137;
		public static final int background_bl_selected_gradient_startColor = 24138;
		public static final int background_bl_selected_gradient_type = 24139;
		public static final int background_bl_selected_gradient_useLevel = 24140;
		public static final int background_bl_selected_solid_color = 24141;
		public static final int background_bl_selected_stroke_color = 24142;
		public static final int background_bl_shape = 24143;
		public static final int background_bl_shape_alpha = 24144;
		public static final int background_bl_size_height = 24145;
		public static final int background_bl_size_width = 24146;
		public static final int background_bl_solid_color = 24147;
		public static final int background_bl_stroke_color = 24148;
		public static final int background_bl_stroke_dashGap = 24149;
		public static final int background_bl_stroke_dashWidth = 24150;
		public static final int background_bl_stroke_position = 24151;
		public static final int background_bl_stroke_width = 24152;
		public static final int background_bl_unCheckable_gradient_angle = 24153;
		public static final int background_bl_unCheckable_gradient_centerColor = 24154;
		public static final int background_bl_unCheckable_gradient_centerX = 24155;
		public static final int background_bl_unCheckable_gradient_centerY = 24156;
		public static final int background_bl_unCheckable_gradient_endColor = 24157;
		public static final int background_bl_unCheckable_gradient_gradientRadius = 24158;
		public static final int background_bl_unCheckable_gradient_startColor = 24159;
		public static final int background_bl_unCheckable_gradient_type = 24160;
		public static final int background_bl_unCheckable_gradient_useLevel = 24161;
		public static final int background_bl_unCheckable_solid_color = 24162;
		public static final int background_bl_unCheckable_stroke_color = 24163;
		public static final int background_bl_unChecked_gradient_angle = 24164;
		public static final int background_bl_unChecked_gradient_centerColor = 24165;
		public static final int background_bl_unChecked_gradient_centerX = 24166;
		public static final int background_bl_unChecked_gradient_centerY = 24167;
		public static final int background_bl_unChecked_gradient_endColor = 24168;
		public static final int background_bl_unChecked_gradient_gradientRadius = 24169;
		public static final int background_bl_unChecked_gradient_startColor = 24170;
		public static final int background_bl_unChecked_gradient_type = 24171;
		public static final int background_bl_unChecked_gradient_useLevel = 24172;
		public static final int background_bl_unChecked_solid_color = 24173;
		public static final int background_bl_unChecked_stroke_color = 24174;
		/**
		 * This is the highest value in the class, 24175. If the sequence stays unbroken, the next
		 * value after it is 24176.
		 */
		public static final int background_bl_unEnabled_gradient_angle = 24175;
	}
}
