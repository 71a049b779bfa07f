package com.sytevio.wq.modules.work;

/**
 * Holder for int constants only; it declares no fields or methods of its own. Every value below is
 * a compile-time constant, so classes compiled against it copy the number into their own bytecode.
 * Changing a value here has no effect on such a class until that class is recompiled too.
 */
public final class R2 {

	/**
	 * Each constant is public static final with a literal initializer, so it can serve as a switch
	 * case label or an annotation element value. Non-constant fields cannot be used there. The set
	 * holds 325 values, from 20806 to 21130, with no gaps and no value used twice. Code that puts
	 * two of these in one switch relies on that: if two constants shared a number, the switch
	 * would fail to compile with a duplicate case label.
	 */
	public static final class styleable {
		/**
		 * The lowest value in the set. Each value is one more than the value of the entry that
		 * comes before it in numbering order. That order is not always the order of declaration in
		 * this file.
		 */
		public static final int AVLoadingIndicatorView_indicator = 20806;
		public static final int AVLoadingIndicatorView_indicator_color = 20807;
		/**
		 * This is the one place where the file order and the numbering order part. The entry is
		 * declared before the ActionBar_ group, yet it is numbered 20837, just after
		 * ActionBar_titleTextStyle (20836). Code that assumes each value is one more than the line
		 * above it would be wrong here. So would code that assumes values grow from top to bottom
		 * of the file.
		 */
		public static final int ActionBarLayout_android_layout_gravity = 20837;
		/**
		 * A constant is identified by its full name, not by the text after the last underscore.
		 * The same suffix appears under several prefixes with different numbers. For example,
		 * ActionBar_background is 20808 while ActionMode_background is 20839.
		 * ActionBar_homeAsUpIndicator is 20823 while AppCompatTheme_homeAsUpIndicator is 21012.
		 */
		public static final int ActionBar_background = 20808;
		public static final int ActionBar_backgroundSplit = 20809;
		public static final int ActionBar_backgroundStacked = 20810;
		public static final int ActionBar_contentInsetEnd = 20811;
		public static final int ActionBar_contentInsetEndWithActions = 20812;
		public static final int ActionBar_contentInsetLeft = 20813;
		public static final int ActionBar_contentInsetRight = 20814;
		public static final int ActionBar_contentInsetStart = 20815;
		public static final int ActionBar_contentInsetStartWithNavigation = 20816;
		public static final int ActionBar_customNavigationLayout = 20817;
		public static final int ActionBar_displayOptions = 20818;
		public static final int ActionBar_divider = 20819;
		public static final int ActionBar_elevation = 20820;
		public static final int ActionBar_height = 20821;
		public static final int ActionBar_hideOnContentScroll = 20822;
		public static final int ActionBar_homeAsUpIndicator = 20823;
		public static final int ActionBar_homeLayout = 20824;
		public static final int ActionBar_icon = 20825;
		public static final int ActionBar_indeterminateProgressStyle = 20826;
		public static final int ActionBar_itemPadding = 20827;
		public static final int ActionBar_logo = 20828;
		public static final int ActionBar_navigationMode = 20829;
		public static final int ActionBar_popupTheme = 20830;
		public static final int ActionBar_progressBarPadding = 20831;
		public static final int ActionBar_progressBarStyle = 20832;
		public static final int ActionBar_subtitle = 20833;
		public static final int ActionBar_subtitleTextStyle = 20834;
		public static final int ActionBar_title = 20835;
		public static final int ActionBar_titleTextStyle = 20836;
		public static final int ActionMenuItemView_android_minWidth = 20838;
		public static final int ActionMode_background = 20839;
		public static final int ActionMode_backgroundSplit = 20840;
		public static final int ActionMode_closeItemLayout = 20841;
		public static final int ActionMode_height = 20842;
		public static final int ActionMode_subtitleTextStyle = 20843;
		public static final int ActionMode_titleTextStyle = 20844;
		public static final int ActionSheet_actionSheetBackground = 20845;
		public static final int ActionSheet_actionSheetPadding = 20846;
		public static final int ActionSheet_actionSheetTextSize = 20847;
		public static final int ActionSheet_cancelButtonBackground = 20848;
		public static final int ActionSheet_cancelButtonMarginTop = 20849;
		public static final int ActionSheet_cancelButtonTextColor = 20850;
		public static final int ActionSheet_destructiveButtonTextColor = 20851;
		public static final int ActionSheet_otherButtonBottomBackground = 20852;
		public static final int ActionSheet_otherButtonMiddleBackground = 20853;
		public static final int ActionSheet_otherButtonSingleBackground = 20854;
		public static final int ActionSheet_otherButtonSpacing = 20855;
		public static final int ActionSheet_otherButtonTextColor = 20856;
		public static final int ActionSheet_otherButtonTitleBackground = 20857;
		public static final int ActionSheet_otherButtonTopBackground = 20858;
		public static final int ActionSheet_titleButtonTextColor = 20859;
		public static final int ActionSheets_actionSheetStyle = 20860;
		public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 20861;
		public static final int ActivityChooserView_initialActivityCount = 20862;
		public static final int ActivityFilter_activityAction = 20863;
		public static final int ActivityFilter_activityName = 20864;
		public static final int ActivityRule_alwaysExpand = 20865;
		public static final int AlertDialog_android_layout = 20866;
		public static final int AlertDialog_buttonIconDimen = 20867;
		public static final int AlertDialog_buttonPanelSideLayout = 20868;
		public static final int AlertDialog_listItemLayout = 20869;
		public static final int AlertDialog_listLayout = 20870;
		public static final int AlertDialog_multiChoiceItemLayout = 20871;
		public static final int AlertDialog_showTitle = 20872;
		public static final int AlertDialog_singleChoiceItemLayout = 20873;
		public static final int AnimatedStateListDrawableCompat_android_constantSize = 20874;
		public static final int AnimatedStateListDrawableCompat_android_dither = 20875;
		public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 20876;
		public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 20877;
		public static final int AnimatedStateListDrawableCompat_android_variablePadding = 20878;
		public static final int AnimatedStateListDrawableCompat_android_visible = 20879;
		public static final int AnimatedStateListDrawableItem_android_drawable = 20880;
		public static final int AnimatedStateListDrawableItem_android_id = 20881;
		public static final int AnimatedStateListDrawableTransition_android_drawable = 20882;
		public static final int AnimatedStateListDrawableTransition_android_fromId = 20883;
		public static final int AnimatedStateListDrawableTransition_android_reversible = 20884;
		public static final int AnimatedStateListDrawableTransition_android_toId = 20885;
		/**
		 * AppBarLayout_, AppBarLayoutStates_ and AppBarLayout_Layout_ are three separate groups,
		 * even though their names share a start. Their values run in declaration order: 20886 to
		 * 20894, 20895 to 20898, then 20899 onward. Matching on the name prefix alone would mix
		 * members of these groups.
		 */
		public static final int AppBarLayout_android_background = 20886;
		public static final int AppBarLayout_android_keyboardNavigationCluster = 20887;
		public static final int AppBarLayout_android_touchscreenBlocksFocus = 20888;
		public static final int AppBarLayout_elevation = 20889;
		public static final int AppBarLayout_expanded = 20890;
		public static final int AppBarLayout_liftOnScroll = 20891;
		public static final int AppBarLayout_liftOnScrollColor = 20892;
		public static final int AppBarLayout_liftOnScrollTargetViewId = 20893;
		public static final int AppBarLayout_statusBarForeground = 20894;
		public static final int AppBarLayoutStates_state_collapsed = 20895;
		public static final int AppBarLayoutStates_state_collapsible = 20896;
		public static final int AppBarLayoutStates_state_liftable = 20897;
		public static final int AppBarLayoutStates_state_lifted = 20898;
		/**
		 * The AppBarLayout_Layout_ group and the AppBarLayout_LayoutParams_ group share the
		 * suffixes layout_scrollFlags and layout_scrollInterpolator. They still carry different
		 * values: 20900 against 20902, and 20901 against 20903.
		 */
		public static final int AppBarLayout_Layout_layout_scrollEffect = 20899;
		public static final int AppBarLayout_Layout_layout_scrollFlags = 20900;
		public static final int AppBarLayout_Layout_layout_scrollInterpolator = 20901;
		public static final int AppBarLayout_LayoutParams_layout_scrollFlags = 20902;
		public static final int AppBarLayout_LayoutParams_layout_scrollInterpolator = 20903;
		/**
		 * AppCompatImageView_android_src (20904) and BGAImageView_android_src (21068) end in the
		 * same name but have separate values. One cannot stand in for the other.
		 */
		public static final int AppCompatImageView_android_src = 20904;
		public static final int AppCompatImageView_srcCompat = 20905;
		public static final int AppCompatImageView_tint = 20906;
		public static final int AppCompatImageView_tintMode = 20907;
		public static final int AppCompatSeekBar_android_thumb = 20908;
		public static final int AppCompatSeekBar_tickMark = 20909;
		public static final int AppCompatSeekBar_tickMarkTint = 20910;
		public static final int AppCompatSeekBar_tickMarkTintMode = 20911;
		/**
		 * AppCompatTextHelper_android_textAppearance (20918) and
		 * AppCompatTextView_android_textAppearance (20919) differ by one and sit next to each
		 * other. They are still two distinct constants.
		 */
		public static final int AppCompatTextHelper_android_drawableBottom = 20912;
		public static final int AppCompatTextHelper_android_drawableEnd = 20913;
		public static final int AppCompatTextHelper_android_drawableLeft = 20914;
		public static final int AppCompatTextHelper_android_drawableRight = 20915;
		public static final int AppCompatTextHelper_android_drawableStart = 20916;
		public static final int AppCompatTextHelper_android_drawableTop = 20917;
		public static final int AppCompatTextHelper_android_textAppearance = 20918;
		public static final int AppCompatTextView_android_textAppearance = 20919;
		public static final int AppCompatTextView_autoSizeMaxTextSize = 20920;
		public static final int AppCompatTextView_autoSizeMinTextSize = 20921;
		public static final int AppCompatTextView_autoSizePresetSizes = 20922;
		public static final int AppCompatTextView_autoSizeStepGranularity = 20923;
		public static final int AppCompatTextView_autoSizeTextType = 20924;
		public static final int AppCompatTextView_drawableBottomCompat = 20925;
		public static final int AppCompatTextView_drawableEndCompat = 20926;
		public static final int AppCompatTextView_drawableLeftCompat = 20927;
		public static final int AppCompatTextView_drawableRightCompat = 20928;
		public static final int AppCompatTextView_drawableStartCompat = 20929;
		public static final int AppCompatTextView_drawableTint = 20930;
		public static final int AppCompatTextView_drawableTintMode = 20931;
		public static final int AppCompatTextView_drawableTopCompat = 20932;
		public static final int AppCompatTextView_emojiCompatEnabled = 20933;
		public static final int AppCompatTextView_firstBaselineToTopHeight = 20934;
		public static final int AppCompatTextView_fontFamily = 20935;
		public static final int AppCompatTextView_fontVariationSettings = 20936;
		public static final int AppCompatTextView_lastBaselineToBottomHeight = 20937;
		public static final int AppCompatTextView_lineHeight = 20938;
		public static final int AppCompatTextView_textAllCaps = 20939;
		public static final int AppCompatTextView_textLocale = 20940;
		public static final int AppCompatTheme_actionBarDivider = 20941;
		public static final int AppCompatTheme_actionBarItemBackground = 20942;
		public static final int AppCompatTheme_actionBarPopupTheme = 20943;
		public static final int AppCompatTheme_actionBarSize = 20944;
		public static final int AppCompatTheme_actionBarSplitStyle = 20945;
		public static final int AppCompatTheme_actionBarStyle = 20946;
		public static final int AppCompatTheme_actionBarTabBarStyle = 20947;
		public static final int AppCompatTheme_actionBarTabStyle = 20948;
		public static final int AppCompatTheme_actionBarTabTextStyle = 20949;
		public static final int AppCompatTheme_actionBarTheme = 20950;
		public static final int AppCompatTheme_actionBarWidgetTheme = 20951;
		public static final int AppCompatTheme_actionButtonStyle = 20952;
		public static final int AppCompatTheme_actionDropDownStyle = 20953;
		public static final int AppCompatTheme_actionMenuTextAppearance = 20954;
		public static final int AppCompatTheme_actionMenuTextColor = 20955;
		public static final int AppCompatTheme_actionModeBackground = 20956;
		public static final int AppCompatTheme_actionModeCloseButtonStyle = 20957;
		public static final int AppCompatTheme_actionModeCloseContentDescription = 20958;
		public static final int AppCompatTheme_actionModeCloseDrawable = 20959;
		public static final int AppCompatTheme_actionModeCopyDrawable = 20960;
		public static final int AppCompatTheme_actionModeCutDrawable = 20961;
		public static final int AppCompatTheme_actionModeFindDrawable = 20962;
		public static final int AppCompatTheme_actionModePasteDrawable = 20963;
		public static final int AppCompatTheme_actionModePopupWindowStyle = 20964;
		public static final int AppCompatTheme_actionModeSelectAllDrawable = 20965;
		public static final int AppCompatTheme_actionModeShareDrawable = 20966;
		public static final int AppCompatTheme_actionModeSplitBackground = 20967;
		public static final int AppCompatTheme_actionModeStyle = 20968;
		public static final int AppCompatTheme_actionModeTheme = 20969;
		public static final int AppCompatTheme_actionModeWebSearchDrawable = 20970;
		public static final int AppCompatTheme_actionOverflowButtonStyle = 20971;
		public static final int AppCompatTheme_actionOverflowMenuStyle = 20972;
		public static final int AppCompatTheme_activityChooserViewStyle = 20973;
		public static final int AppCompatTheme_alertDialogButtonGroupStyle = 20974;
		public static final int AppCompatTheme_alertDialogCenterButtons = 20975;
		public static final int AppCompatTheme_alertDialogStyle = 20976;
		public static final int AppCompatTheme_alertDialogTheme = 20977;
		public static final int AppCompatTheme_android_windowAnimationStyle = 20978;
		public static final int AppCompatTheme_android_windowIsFloating = 20979;
		public static final int AppCompatTheme_autoCompleteTextViewStyle = 20980;
		public static final int AppCompatTheme_borderlessButtonStyle = 20981;
		public static final int AppCompatTheme_buttonBarButtonStyle = 20982;
		public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 20983;
		public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 20984;
		public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 20985;
		public static final int AppCompatTheme_buttonBarStyle = 20986;
		public static final int AppCompatTheme_buttonStyle = 20987;
		public static final int AppCompatTheme_buttonStyleSmall = 20988;
		public static final int AppCompatTheme_checkboxStyle = 20989;
		public static final int AppCompatTheme_checkedTextViewStyle = 20990;
		public static final int AppCompatTheme_colorAccent = 20991;
		public static final int AppCompatTheme_colorBackgroundFloating = 20992;
		public static final int AppCompatTheme_colorButtonNormal = 20993;
		public static final int AppCompatTheme_colorControlActivated = 20994;
		public static final int AppCompatTheme_colorControlHighlight = 20995;
		public static final int AppCompatTheme_colorControlNormal = 20996;
		public static final int AppCompatTheme_colorError = 20997;
		public static final int AppCompatTheme_colorPrimary = 20998;
		public static final int AppCompatTheme_colorPrimaryDark = 20999;
		public static final int AppCompatTheme_colorSwitchThumbNormal = 21000;
		public static final int AppCompatTheme_controlBackground = 21001;
		public static final int AppCompatTheme_dialogCornerRadius = 21002;
		public static final int AppCompatTheme_dialogPreferredPadding = 21003;
		public static final int AppCompatTheme_dialogTheme = 21004;
		public static final int AppCompatTheme_dividerHorizontal = 21005;
		public static final int AppCompatTheme_dividerVertical = 21006;
		public static final int AppCompatTheme_dropDownListViewStyle = 21007;
		public static final int AppCompatTheme_dropdownListPreferredItemHeight = 21008;
		public static final int AppCompatTheme_editTextBackground = 21009;
		public static final int AppCompatTheme_editTextColor = 21010;
		public static final int AppCompatTheme_editTextStyle = 21011;
		public static final int AppCompatTheme_homeAsUpIndicator = 21012;
		public static final int AppCompatTheme_imageButtonStyle = 21013;
		public static final int AppCompatTheme_listChoiceBackgroundIndicator = 21014;
		public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 21015;
		public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 21016;
		public static final int AppCompatTheme_listDividerAlertDialog = 21017;
		public static final int AppCompatTheme_listMenuViewStyle = 21018;
		public static final int AppCompatTheme_listPopupWindowStyle = 21019;
		public static final int AppCompatTheme_listPreferredItemHeight = 21020;
		public static final int AppCompatTheme_listPreferredItemHeightLarge = 21021;
		public static final int AppCompatTheme_listPreferredItemHeightSmall = 21022;
		public static final int AppCompatTheme_listPreferredItemPaddingEnd = 21023;
		public static final int AppCompatTheme_listPreferredItemPaddingLeft = 21024;
		public static final int AppCompatTheme_listPreferredItemPaddingRight = 21025;
		public static final int AppCompatTheme_listPreferredItemPaddingStart = 21026;
		public static final int AppCompatTheme_panelBackground = 21027;
		public static final int AppCompatTheme_panelMenuListTheme = 21028;
		public static final int AppCompatTheme_panelMenuListWidth = 21029;
		public static final int AppCompatTheme_popupMenuStyle = 21030;
		public static final int AppCompatTheme_popupWindowStyle = 21031;
		public static final int AppCompatTheme_radioButtonStyle = 21032;
		public static final int AppCompatTheme_ratingBarStyle = 21033;
		public static final int AppCompatTheme_ratingBarStyleIndicator = 21034;
		public static final int AppCompatTheme_ratingBarStyleSmall = 21035;
		public static final int AppCompatTheme_searchViewStyle = 21036;
		public static final int AppCompatTheme_seekBarStyle = 21037;
		public static final int AppCompatTheme_selectableItemBackground = 21038;
		public static final int AppCompatTheme_selectableItemBackgroundBorderless = 21039;
		public static final int AppCompatTheme_spinnerDropDownItemStyle = 21040;
		public static final int AppCompatTheme_spinnerStyle = 21041;
		public static final int AppCompatTheme_switchStyle = 21042;
		public static final int AppCompatTheme_textAppearanceLargePopupMenu = 21043;
		public static final int AppCompatTheme_textAppearanceListItem = 21044;
		public static final int AppCompatTheme_textAppearanceListItemSecondary = 21045;
		public static final int AppCompatTheme_textAppearanceListItemSmall = 21046;
		public static final int AppCompatTheme_textAppearancePopupMenuHeader = 21047;
		public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 21048;
		public static final int AppCompatTheme_textAppearanceSearchResultTitle = 21049;
		public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 21050;
		public static final int AppCompatTheme_textColorAlertDialogListItem = 21051;
		public static final int AppCompatTheme_textColorSearchUrl = 21052;
		public static final int AppCompatTheme_toolbarNavigationButtonStyle = 21053;
		public static final int AppCompatTheme_toolbarStyle = 21054;
		public static final int AppCompatTheme_tooltipForegroundColor = 21055;
		public static final int AppCompatTheme_tooltipFrameBackground = 21056;
		public static final int AppCompatTheme_viewInflaterClass = 21057;
		public static final int AppCompatTheme_windowActionBar = 21058;
		public static final int AppCompatTheme_windowActionBarOverlay = 21059;
		public static final int AppCompatTheme_windowActionModeOverlay = 21060;
		public static final int AppCompatTheme_windowFixedHeightMajor = 21061;
		public static final int AppCompatTheme_windowFixedHeightMinor = 21062;
		public static final int AppCompatTheme_windowFixedWidthMajor = 21063;
		public static final int AppCompatTheme_windowFixedWidthMinor = 21064;
		public static final int AppCompatTheme_windowMinWidthMajor = 21065;
		public static final int AppCompatTheme_windowMinWidthMinor = 21066;
		public static final int AppCompatTheme_windowNoTitle = 21067;
		/**
		 * The BGA-prefixed groups take a single contiguous block. It starts at 21068 and ends at
		 * 21097, which is 30 values.
		 */
		public static final int BGAImageView_android_src = 21068;
		public static final int BGAImageView_bga_iv_borderColor = 21069;
		public static final int BGAImageView_bga_iv_borderWidth = 21070;
		public static final int BGAImageView_bga_iv_circle = 21071;
		public static final int BGAImageView_bga_iv_cornerRadius = 21072;
		public static final int BGAImageView_bga_iv_square = 21073;
		public static final int BGANinePhotoLayout_bga_npl_isExpand = 21074;
		public static final int BGANinePhotoLayout_bga_npl_itemCornerRadius = 21075;
		public static final int BGANinePhotoLayout_bga_npl_itemSpanCount = 21076;
		public static final int BGANinePhotoLayout_bga_npl_itemWhiteSpacing = 21077;
		public static final int BGANinePhotoLayout_bga_npl_itemWidth = 21078;
		public static final int BGANinePhotoLayout_bga_npl_maskBackground = 21079;
		public static final int BGANinePhotoLayout_bga_npl_maxItemDisplayBeforeExpand = 21080;
		public static final int BGANinePhotoLayout_bga_npl_otherWhiteSpacing = 21081;
		public static final int BGANinePhotoLayout_bga_npl_placeholderDrawable = 21082;
		public static final int BGANinePhotoLayout_bga_npl_showAsLargeWhenOnlyOne = 21083;
		/**
		 * This name carries a different inner prefix from the others in its group. By value
		 * (21084) it follows BGANinePhotoLayout_bga_npl_showAsLargeWhenOnlyOne (21083) directly,
		 * and it is declared inside that group. Refer to it by its exact name as written.
		 */
		public static final int BGANinePhotoLayout_bga_npm_maskTextColor = 21084;
		public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawable = 21085;
		public static final int BGASortableNinePhotoLayout_bga_snpl_deleteDrawableOverlapQuarter = 21086;
		public static final int BGASortableNinePhotoLayout_bga_snpl_editable = 21087;
		public static final int BGASortableNinePhotoLayout_bga_snpl_itemCornerRadius = 21088;
		public static final int BGASortableNinePhotoLayout_bga_snpl_itemSpanCount = 21089;
		public static final int BGASortableNinePhotoLayout_bga_snpl_itemWhiteSpacing = 21090;
		public static final int BGASortableNinePhotoLayout_bga_snpl_itemWidth = 21091;
		public static final int BGASortableNinePhotoLayout_bga_snpl_maxItemCount = 21092;
		public static final int BGASortableNinePhotoLayout_bga_snpl_otherWhiteSpacing = 21093;
		public static final int BGASortableNinePhotoLayout_bga_snpl_placeholderDrawable = 21094;
		public static final int BGASortableNinePhotoLayout_bga_snpl_plusDrawable = 21095;
		public static final int BGASortableNinePhotoLayout_bga_snpl_plusEnable = 21096;
		public static final int BGASortableNinePhotoLayout_bga_snpl_sortable = 21097;
		/**
		 * Badge_ runs from 21098 to 21119, which is 22 values. Several suffixes come in pairs with
		 * and without "WithText", such as badgeHeight and badgeWithTextHeight. Each member of a
		 * pair has its own value.
		 */
		public static final int Badge_backgroundColor = 21098;
		public static final int Badge_badgeGravity = 21099;
		public static final int Badge_badgeHeight = 21100;
		public static final int Badge_badgeRadius = 21101;
		public static final int Badge_badgeShapeAppearance = 21102;
		public static final int Badge_badgeShapeAppearanceOverlay = 21103;
		public static final int Badge_badgeTextAppearance = 21104;
		public static final int Badge_badgeTextColor = 21105;
		public static final int Badge_badgeWidePadding = 21106;
		public static final int Badge_badgeWidth = 21107;
		public static final int Badge_badgeWithTextHeight = 21108;
		public static final int Badge_badgeWithTextRadius = 21109;
		public static final int Badge_badgeWithTextShapeAppearance = 21110;
		public static final int Badge_badgeWithTextShapeAppearanceOverlay = 21111;
		public static final int Badge_badgeWithTextWidth = 21112;
		public static final int Badge_horizontalOffset = 21113;
		public static final int Badge_horizontalOffsetWithText = 21114;
		public static final int Badge_maxCharacterCount = 21115;
		public static final int Badge_number = 21116;
		public static final int Badge_offsetAlignmentMode = 21117;
		public static final int Badge_verticalOffset = 21118;
		public static final int Badge_verticalOffsetWithText = 21119;
		/**
		 * The last group, Banner_, runs from 21120 to 21130. Its suffixes use lower case with
		 * underscores rather than the camel case used above. They are kept exactly as written.
		 */
		public static final int Banner_banner_default_image = 21120;
		public static final int Banner_banner_layout = 21121;
		public static final int Banner_delay_time = 21122;
		public static final int Banner_image_scale_type = 21123;
		public static final int Banner_indicator_drawable_selected = 21124;
		public static final int Banner_indicator_drawable_unselected = 21125;
		public static final int Banner_indicator_height = 21126;
		public static final int Banner_indicator_margin = 21127;
		public static final int Banner_indicator_width = 21128;
		public static final int Banner_is_auto_play = 21129;
		/**
		 * The highest value in the set. The count of 325 follows from 21130 - 20806 + 1.
		 */
		public static final int Banner_scroll_time = 21130;
	}
}
