/*
 * Declares resource id constants as static final int fields, sorted by resource kind into nested
 * classes, so callers read them as R2.kind.name without creating any object. There are no methods,
 * no mutable state and no required call order. Every value is a literal except in the part of the
 * id class that takes its values from R.id. The literal ranges of the different nested classes do
 * not overlap: anim is lowest at 1 to 147, and styleable is highest at 20806 to 24175. The attr,
 * array and anim classes annotate each field with an androidx resource-type annotation, so lint
 * can check where those values are passed.
 */
package com.sytevio.wq.modules.work;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * R2 is final and holds only static members, so it is used through its nested classes. Each field
 * with a literal initializer is a compile-time constant. Java copies such a value into every class
 * that reads it, so a changed number takes effect there only after those classes are recompiled. A
 * name declared twice in the same nested class does not compile.
 */
public final class R2 {

	/**
	 * Holds only int fields, no arrays. Values go group by group, and a group comes before any
	 * longer group name that extends it. Within a group they follow the attribute name in
	 * character-code order, with capitals before lowercase letters. Listing order does not always
	 * match value order, so look a value up before choosing a number for a new entry.
	 */
	public static final class styleable {
		/**
		 * AVLoadingIndicatorView comes first because its capital V sorts before the lowercase c of
		 * ActionBar, so its two entries take 20806 and 20807.
		 */
		public static final int AVLoadingIndicatorView_indicator = 20806;
		public static final int AVLoadingIndicatorView_indicator_color = 20807;
		/**
		 * This entry is listed before the ActionBar_ run but numbered after it. Its 20837 follows
		 * ActionBar_titleTextStyle at 20836, because the group ActionBar is placed before
		 * ActionBarLayout, which extends its name.
		 */
		public static final int ActionBarLayout_android_layout_gravity = 20837;
		/**
		 * The 29 ActionBar_ entries take 20808 through 20836 without a break, so each value
		 * follows from the entry's position in the run: background is first at 20808, and
		 * titleTextStyle is 29th at 20808 + 28 = 20836.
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
		/**
		 * ActionMenuItemView_android_minWidth takes 20838, one above ActionBarLayout's 20837. An
		 * android_ part of a name sorts as ordinary text.
		 */
		public static final int ActionMenuItemView_android_minWidth = 20838;
		/**
		 * ActionMode reuses names such as background, backgroundSplit and height under its own
		 * numbers: ActionMode_background is 20839, while ActionBar_background is 20808. The group
		 * prefix, not the attribute name, decides which value applies.
		 */
		public static final int ActionMode_background = 20839;
		public static final int ActionMode_backgroundSplit = 20840;
		public static final int ActionMode_closeItemLayout = 20841;
		public static final int ActionMode_height = 20842;
		public static final int ActionMode_subtitleTextStyle = 20843;
		public static final int ActionMode_titleTextStyle = 20844;
		/**
		 * ActionSheet has 15 entries, 20845 to 20859. ActionSheets_actionSheetStyle at 20860 is a
		 * separate group whose name only adds an s, and it sorts after ActionSheet because
		 * ActionSheet is a prefix of it.
		 */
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
		/**
		 * ActivityChooserView, ActivityFilter and ActivityRule take 20861–20862, 20863–20864 and
		 * 20865. They are ordered by the letter after Activity: C, then F, then R.
		 */
		public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 20861;
		public static final int ActivityChooserView_initialActivityCount = 20862;
		public static final int ActivityFilter_activityAction = 20863;
		public static final int ActivityFilter_activityName = 20864;
		public static final int ActivityRule_alwaysExpand = 20865;
		/**
		 * AlertDialog takes eight consecutive values, 20866 to 20873. android_layout comes first
		 * because "an" sorts before "bu".
		 */
		public static final int AlertDialog_android_layout = 20866;
		public static final int AlertDialog_buttonIconDimen = 20867;
		public static final int AlertDialog_buttonPanelSideLayout = 20868;
		public static final int AlertDialog_listItemLayout = 20869;
		public static final int AlertDialog_listLayout = 20870;
		public static final int AlertDialog_multiChoiceItemLayout = 20871;
		public static final int AlertDialog_showTitle = 20872;
		public static final int AlertDialog_singleChoiceItemLayout = 20873;
		/**
		 * AnimatedStateListDrawableCompat (six entries), Item (two) and Transition (four) share
		 * the block 20874 to 20885. android_drawable appears in both Item (20880) and Transition
		 * (20882), with different values.
		 */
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
		 * AppBarLayout's own nine attributes take 20886 to 20894. AppBarLayoutStates,
		 * AppBarLayout_Layout and AppBarLayout_LayoutParams follow at 20895, 20899 and 20902, in
		 * that order because a capital S sorts before an underscore.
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
		 * AppBarLayout_Layout and AppBarLayout_LayoutParams both define layout_scrollFlags and
		 * layout_scrollInterpolator, as 20900/20901 and 20902/20903. Code must use the constant of
		 * the group it reads. Only the Layout group has layout_scrollEffect (20899).
		 */
		public static final int AppBarLayout_Layout_layout_scrollEffect = 20899;
		public static final int AppBarLayout_Layout_layout_scrollFlags = 20900;
		public static final int AppBarLayout_Layout_layout_scrollInterpolator = 20901;
		public static final int AppBarLayout_LayoutParams_layout_scrollFlags = 20902;
		public static final int AppBarLayout_LayoutParams_layout_scrollInterpolator = 20903;
		/**
		 * AppCompatImageView takes 20904 to 20907. Its android_src (20904) is a different constant
		 * from BGAImageView_android_src (21068).
		 */
		public static final int AppCompatImageView_android_src = 20904;
		public static final int AppCompatImageView_srcCompat = 20905;
		public static final int AppCompatImageView_tint = 20906;
		public static final int AppCompatImageView_tintMode = 20907;
		/**
		 * AppCompatSeekBar's four entries take 20908 to 20911. tickMark sorts ahead of
		 * tickMarkTint because the shorter name comes first.
		 */
		public static final int AppCompatSeekBar_android_thumb = 20908;
		public static final int AppCompatSeekBar_tickMark = 20909;
		public static final int AppCompatSeekBar_tickMarkTint = 20910;
		public static final int AppCompatSeekBar_tickMarkTintMode = 20911;
		/**
		 * AppCompatTextHelper's seven entries end with android_textAppearance at 20918, and
		 * AppCompatTextView starts with the same attribute at 20919. The two adjacent constants
		 * differ by one and are easy to confuse.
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
		/**
		 * drawableTint and drawableTintMode (20930, 20931) sit between drawableStartCompat (20929)
		 * and drawableTopCompat (20932), because "Ti" sorts before "To".
		 */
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
		/**
		 * AppCompatTheme has 127 entries, from 20941 to 21067, each one above the last.
		 */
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
		/**
		 * The two android_-prefixed theme entries (20978, 20979) fall between alertDialogTheme
		 * (20977) and autoCompleteTextViewStyle (20980), where the letters al, an and au place
		 * them.
		 */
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
		/**
		 * The ten window entries, 21058 to 21067, end the group. The attr class declares the same
		 * ten names at 2677 to 2686.
		 */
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
		 * The BGA groups follow AppCompatTheme. Because capital G sorts before lowercase a,
		 * BGAImageView (21068) also comes ahead of Badge (21098).
		 */
		public static final int BGAImageView_android_src = 21068;
		public static final int BGAImageView_bga_iv_borderColor = 21069;
		public static final int BGAImageView_bga_iv_borderWidth = 21070;
		public static final int BGAImageView_bga_iv_circle = 21071;
		public static final int BGAImageView_bga_iv_cornerRadius = 21072;
		public static final int BGAImageView_bga_iv_square = 21073;
		/**
		 * BGANinePhotoLayout spans 21074 to 21084. bga_npm_maskTextColor takes the last value
		 * because npm sorts after every npl_ name.
		 */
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
		public static final int BGANinePhotoLayout_bga_npm_maskTextColor = 21084;
		/**
		 * BGASortableNinePhotoLayout's 13 entries run from 21085 to 21097. They reuse several
		 * names of the non-sortable layout under the snpl_ prefix, each with its own value.
		 */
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
		 * Badge holds 22 consecutive values, 21098 to 21119. The horizontal and vertical offsets
		 * sort among the other lowercase names after the badge ones.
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
		 * Banner's eleven entries take 21120 to 21130, and the next line jumps to 21894.
		 * Neighbouring lines need not hold neighbouring values.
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
		public static final int Banner_scroll_time = 21130;
        /**
         * From here fields are indented with spaces and separated by blank lines, which does not
         * affect the constants. ConstraintOverride's four entries take 21894 to 21897, just below
         * ConstraintSet's first value, 21898.
         */
        public static final int ConstraintOverride_transformPivotTarget = 21894;

        public static final int ConstraintOverride_transitionEasing = 21895;

        public static final int ConstraintOverride_transitionPathRotate = 21896;

        public static final int ConstraintOverride_visibilityMode = 21897;

        /**
         * ConstraintSet has 123 entries, from 21898 to 22020, each one above the last.
         */
        public static final int ConstraintSet_android_alpha = 21898;

        public static final int ConstraintSet_android_elevation = 21899;

        public static final int ConstraintSet_android_id = 21900;

        public static final int ConstraintSet_android_layout_height = 21901;

        public static final int ConstraintSet_android_layout_marginBottom = 21902;

        public static final int ConstraintSet_android_layout_marginEnd = 21903;

        public static final int ConstraintSet_android_layout_marginLeft = 21904;

        public static final int ConstraintSet_android_layout_marginRight = 21905;

        public static final int ConstraintSet_android_layout_marginStart = 21906;

        public static final int ConstraintSet_android_layout_marginTop = 21907;

        public static final int ConstraintSet_android_layout_width = 21908;

        public static final int ConstraintSet_android_maxHeight = 21909;

        public static final int ConstraintSet_android_maxWidth = 21910;

        public static final int ConstraintSet_android_minHeight = 21911;

        public static final int ConstraintSet_android_minWidth = 21912;

        public static final int ConstraintSet_android_orientation = 21913;

        /**
         * ConstraintSet defines android_pivotX and android_pivotY (21914, 21915), names the
         * Constraint_ group below does not have. Not every ConstraintSet constant has a
         * Constraint_ twin.
         */
        public static final int ConstraintSet_android_pivotX = 21914;

        public static final int ConstraintSet_android_pivotY = 21915;

        public static final int ConstraintSet_android_rotation = 21916;

        public static final int ConstraintSet_android_rotationX = 21917;

        public static final int ConstraintSet_android_rotationY = 21918;

        public static final int ConstraintSet_android_scaleX = 21919;

        public static final int ConstraintSet_android_scaleY = 21920;

        public static final int ConstraintSet_android_transformPivotX = 21921;

        public static final int ConstraintSet_android_transformPivotY = 21922;

        public static final int ConstraintSet_android_translationX = 21923;

        public static final int ConstraintSet_android_translationY = 21924;

        public static final int ConstraintSet_android_translationZ = 21925;

        public static final int ConstraintSet_android_visibility = 21926;

        public static final int ConstraintSet_animateCircleAngleTo = 21927;

        public static final int ConstraintSet_animateRelativeTo = 21928;

        /**
         * animateRelativeTo (21928) and animate_relativeTo (21929) are separate names with
         * separate values. Capital R sorts before the underscore, which fixes their order.
         */
        public static final int ConstraintSet_animate_relativeTo = 21929;

        public static final int ConstraintSet_barrierAllowsGoneWidgets = 21930;

        public static final int ConstraintSet_barrierDirection = 21931;

        public static final int ConstraintSet_barrierMargin = 21932;

        public static final int ConstraintSet_chainUseRtl = 21933;

        /**
         * constraintRotate (21934) and deriveConstraintsFrom (21937) occur only in ConstraintSet
         * among the Constraint groups.
         */
        public static final int ConstraintSet_constraintRotate = 21934;

        public static final int ConstraintSet_constraint_referenced_ids = 21935;

        public static final int ConstraintSet_constraint_referenced_tags = 21936;

        public static final int ConstraintSet_deriveConstraintsFrom = 21937;

        public static final int ConstraintSet_drawPath = 21938;

        public static final int ConstraintSet_flow_firstHorizontalBias = 21939;

        public static final int ConstraintSet_flow_firstHorizontalStyle = 21940;

        public static final int ConstraintSet_flow_firstVerticalBias = 21941;

        public static final int ConstraintSet_flow_firstVerticalStyle = 21942;

        public static final int ConstraintSet_flow_horizontalAlign = 21943;

        public static final int ConstraintSet_flow_horizontalBias = 21944;

        public static final int ConstraintSet_flow_horizontalGap = 21945;

        public static final int ConstraintSet_flow_horizontalStyle = 21946;

        public static final int ConstraintSet_flow_lastHorizontalBias = 21947;

        public static final int ConstraintSet_flow_lastHorizontalStyle = 21948;

        public static final int ConstraintSet_flow_lastVerticalBias = 21949;

        public static final int ConstraintSet_flow_lastVerticalStyle = 21950;

        public static final int ConstraintSet_flow_maxElementsWrap = 21951;

        public static final int ConstraintSet_flow_verticalAlign = 21952;

        public static final int ConstraintSet_flow_verticalBias = 21953;

        public static final int ConstraintSet_flow_verticalGap = 21954;

        public static final int ConstraintSet_flow_verticalStyle = 21955;

        public static final int ConstraintSet_flow_wrapMode = 21956;

        public static final int ConstraintSet_guidelineUseRtl = 21957;

        public static final int ConstraintSet_layout_constrainedHeight = 21958;

        public static final int ConstraintSet_layout_constrainedWidth = 21959;

        public static final int ConstraintSet_layout_constraintBaseline_creator = 21960;

        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 21961;

        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 21962;

        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 21963;

        public static final int ConstraintSet_layout_constraintBottom_creator = 21964;

        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 21965;

        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 21966;

        public static final int ConstraintSet_layout_constraintCircle = 21967;

        public static final int ConstraintSet_layout_constraintCircleAngle = 21968;

        public static final int ConstraintSet_layout_constraintCircleRadius = 21969;

        public static final int ConstraintSet_layout_constraintDimensionRatio = 21970;

        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 21971;

        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 21972;

        public static final int ConstraintSet_layout_constraintGuide_begin = 21973;

        public static final int ConstraintSet_layout_constraintGuide_end = 21974;

        public static final int ConstraintSet_layout_constraintGuide_percent = 21975;

        public static final int ConstraintSet_layout_constraintHeight_default = 21976;

        public static final int ConstraintSet_layout_constraintHeight_max = 21977;

        public static final int ConstraintSet_layout_constraintHeight_min = 21978;

        public static final int ConstraintSet_layout_constraintHeight_percent = 21979;

        public static final int ConstraintSet_layout_constraintHorizontal_bias = 21980;

        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 21981;

        public static final int ConstraintSet_layout_constraintHorizontal_weight = 21982;

        public static final int ConstraintSet_layout_constraintLeft_creator = 21983;

        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 21984;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 21985;

        public static final int ConstraintSet_layout_constraintRight_creator = 21986;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 21987;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 21988;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 21989;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 21990;

        public static final int ConstraintSet_layout_constraintTag = 21991;

        public static final int ConstraintSet_layout_constraintTop_creator = 21992;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 21993;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 21994;

        public static final int ConstraintSet_layout_constraintVertical_bias = 21995;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 21996;

        public static final int ConstraintSet_layout_constraintVertical_weight = 21997;

        public static final int ConstraintSet_layout_constraintWidth_default = 21998;

        public static final int ConstraintSet_layout_constraintWidth_max = 21999;

        public static final int ConstraintSet_layout_constraintWidth_min = 22000;

        public static final int ConstraintSet_layout_constraintWidth_percent = 22001;

        public static final int ConstraintSet_layout_editor_absoluteX = 22002;

        public static final int ConstraintSet_layout_editor_absoluteY = 22003;

        public static final int ConstraintSet_layout_goneMarginBaseline = 22004;

        public static final int ConstraintSet_layout_goneMarginBottom = 22005;

        public static final int ConstraintSet_layout_goneMarginEnd = 22006;

        public static final int ConstraintSet_layout_goneMarginLeft = 22007;

        public static final int ConstraintSet_layout_goneMarginRight = 22008;

        public static final int ConstraintSet_layout_goneMarginStart = 22009;

        public static final int ConstraintSet_layout_goneMarginTop = 22010;

        public static final int ConstraintSet_layout_marginBaseline = 22011;

        public static final int ConstraintSet_layout_wrapBehaviorInParent = 22012;

        public static final int ConstraintSet_motionProgress = 22013;

        public static final int ConstraintSet_motionStagger = 22014;

        public static final int ConstraintSet_pathMotionArc = 22015;

        public static final int ConstraintSet_pivotAnchor = 22016;

        public static final int ConstraintSet_polarRelativeTo = 22017;

        public static final int ConstraintSet_quantizeMotionSteps = 22018;

        public static final int ConstraintSet_transitionEasing = 22019;

        public static final int ConstraintSet_transitionPathRotate = 22020;

        /**
         * Constraint_ is listed after ConstraintSet but holds lower values, 125 entries from 21544
         * to 21668. The bare name Constraint sorts before ConstraintOverride and ConstraintSet.
         */
        public static final int Constraint_android_alpha = 21544;

        public static final int Constraint_android_elevation = 21545;

        public static final int Constraint_android_id = 21546;

        public static final int Constraint_android_layout_height = 21547;

        public static final int Constraint_android_layout_marginBottom = 21548;

        public static final int Constraint_android_layout_marginEnd = 21549;

        public static final int Constraint_android_layout_marginLeft = 21550;

        public static final int Constraint_android_layout_marginRight = 21551;

        public static final int Constraint_android_layout_marginStart = 21552;

        public static final int Constraint_android_layout_marginTop = 21553;

        public static final int Constraint_android_layout_width = 21554;

        public static final int Constraint_android_maxHeight = 21555;

        public static final int Constraint_android_maxWidth = 21556;

        public static final int Constraint_android_minHeight = 21557;

        public static final int Constraint_android_minWidth = 21558;

        public static final int Constraint_android_orientation = 21559;

        public static final int Constraint_android_rotation = 21560;

        public static final int Constraint_android_rotationX = 21561;

        public static final int Constraint_android_rotationY = 21562;

        public static final int Constraint_android_scaleX = 21563;

        public static final int Constraint_android_scaleY = 21564;

        public static final int Constraint_android_transformPivotX = 21565;

        public static final int Constraint_android_transformPivotY = 21566;

        public static final int Constraint_android_translationX = 21567;

        public static final int Constraint_android_translationY = 21568;

        public static final int Constraint_android_translationZ = 21569;

        public static final int Constraint_android_visibility = 21570;

        public static final int Constraint_animateCircleAngleTo = 21571;

        public static final int Constraint_animateRelativeTo = 21572;

        public static final int Constraint_animate_relativeTo = 21573;

        public static final int Constraint_barrierAllowsGoneWidgets = 21574;

        public static final int Constraint_barrierDirection = 21575;

        public static final int Constraint_barrierMargin = 21576;

        public static final int Constraint_chainUseRtl = 21577;

        public static final int Constraint_constraint_referenced_ids = 21578;

        public static final int Constraint_constraint_referenced_tags = 21579;

        public static final int Constraint_drawPath = 21580;

        public static final int Constraint_flow_firstHorizontalBias = 21581;

        public static final int Constraint_flow_firstHorizontalStyle = 21582;

        public static final int Constraint_flow_firstVerticalBias = 21583;

        public static final int Constraint_flow_firstVerticalStyle = 21584;

        public static final int Constraint_flow_horizontalAlign = 21585;

        public static final int Constraint_flow_horizontalBias = 21586;

        public static final int Constraint_flow_horizontalGap = 21587;

        public static final int Constraint_flow_horizontalStyle = 21588;

        public static final int Constraint_flow_lastHorizontalBias = 21589;

        public static final int Constraint_flow_lastHorizontalStyle = 21590;

        public static final int Constraint_flow_lastVerticalBias = 21591;

        public static final int Constraint_flow_lastVerticalStyle = 21592;

        public static final int Constraint_flow_maxElementsWrap = 21593;

        public static final int Constraint_flow_verticalAlign = 21594;

        public static final int Constraint_flow_verticalBias = 21595;

        public static final int Constraint_flow_verticalGap = 21596;

        public static final int Constraint_flow_verticalStyle = 21597;

        public static final int Constraint_flow_wrapMode = 21598;

        public static final int Constraint_guidelineUseRtl = 21599;

        public static final int Constraint_layout_constrainedHeight = 21600;

        public static final int Constraint_layout_constrainedWidth = 21601;

        public static final int Constraint_layout_constraintBaseline_creator = 21602;

        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 21603;

        public static final int Constraint_layout_constraintBaseline_toBottomOf = 21604;

        public static final int Constraint_layout_constraintBaseline_toTopOf = 21605;

        public static final int Constraint_layout_constraintBottom_creator = 21606;

        public static final int Constraint_layout_constraintBottom_toBottomOf = 21607;

        public static final int Constraint_layout_constraintBottom_toTopOf = 21608;

        public static final int Constraint_layout_constraintCircle = 21609;

        public static final int Constraint_layout_constraintCircleAngle = 21610;

        public static final int Constraint_layout_constraintCircleRadius = 21611;

        public static final int Constraint_layout_constraintDimensionRatio = 21612;

        public static final int Constraint_layout_constraintEnd_toEndOf = 21613;

        public static final int Constraint_layout_constraintEnd_toStartOf = 21614;

        public static final int Constraint_layout_constraintGuide_begin = 21615;

        public static final int Constraint_layout_constraintGuide_end = 21616;

        public static final int Constraint_layout_constraintGuide_percent = 21617;

        /**
         * layout_constraintHeight (21618) and layout_constraintWidth (21641) exist in Constraint_
         * without a suffix. In ConstraintSet those names appear only with suffixes such as
         * _default or _max.
         */
        public static final int Constraint_layout_constraintHeight = 21618;

        public static final int Constraint_layout_constraintHeight_default = 21619;

        public static final int Constraint_layout_constraintHeight_max = 21620;

        public static final int Constraint_layout_constraintHeight_min = 21621;

        public static final int Constraint_layout_constraintHeight_percent = 21622;

        public static final int Constraint_layout_constraintHorizontal_bias = 21623;

        public static final int Constraint_layout_constraintHorizontal_chainStyle = 21624;

        public static final int Constraint_layout_constraintHorizontal_weight = 21625;

        public static final int Constraint_layout_constraintLeft_creator = 21626;

        public static final int Constraint_layout_constraintLeft_toLeftOf = 21627;

        public static final int Constraint_layout_constraintLeft_toRightOf = 21628;

        public static final int Constraint_layout_constraintRight_creator = 21629;

        public static final int Constraint_layout_constraintRight_toLeftOf = 21630;

        public static final int Constraint_layout_constraintRight_toRightOf = 21631;

        public static final int Constraint_layout_constraintStart_toEndOf = 21632;

        public static final int Constraint_layout_constraintStart_toStartOf = 21633;

        public static final int Constraint_layout_constraintTag = 21634;

        public static final int Constraint_layout_constraintTop_creator = 21635;

        public static final int Constraint_layout_constraintTop_toBottomOf = 21636;

        public static final int Constraint_layout_constraintTop_toTopOf = 21637;

        public static final int Constraint_layout_constraintVertical_bias = 21638;

        public static final int Constraint_layout_constraintVertical_chainStyle = 21639;

        public static final int Constraint_layout_constraintVertical_weight = 21640;

        public static final int Constraint_layout_constraintWidth = 21641;

        public static final int Constraint_layout_constraintWidth_default = 21642;

        public static final int Constraint_layout_constraintWidth_max = 21643;

        public static final int Constraint_layout_constraintWidth_min = 21644;

        public static final int Constraint_layout_constraintWidth_percent = 21645;

        public static final int Constraint_layout_editor_absoluteX = 21646;

        public static final int Constraint_layout_editor_absoluteY = 21647;

        public static final int Constraint_layout_goneMarginBaseline = 21648;

        public static final int Constraint_layout_goneMarginBottom = 21649;

        public static final int Constraint_layout_goneMarginEnd = 21650;

        public static final int Constraint_layout_goneMarginLeft = 21651;

        public static final int Constraint_layout_goneMarginRight = 21652;

        public static final int Constraint_layout_goneMarginStart = 21653;

        public static final int Constraint_layout_goneMarginTop = 21654;

        public static final int Constraint_layout_marginBaseline = 21655;

        public static final int Constraint_layout_wrapBehaviorInParent = 21656;

        public static final int Constraint_motionProgress = 21657;

        public static final int Constraint_motionStagger = 21658;

        public static final int Constraint_pathMotionArc = 21659;

        public static final int Constraint_pivotAnchor = 21660;

        public static final int Constraint_polarRelativeTo = 21661;

        /**
         * quantizeMotionInterpolator and quantizeMotionPhase (21662, 21663) appear only in
         * Constraint_. ConstraintSet has quantizeMotionSteps alone, at 22018.
         */
        public static final int Constraint_quantizeMotionInterpolator = 21662;

        public static final int Constraint_quantizeMotionPhase = 21663;

        public static final int Constraint_quantizeMotionSteps = 21664;

        /**
         * transformPivotTarget (21665) and visibilityMode (21668) are among Constraint_'s last
         * entries. The same names appear under ConstraintOverride at 21894 and 21897, with other
         * values.
         */
        public static final int Constraint_transformPivotTarget = 21665;

        public static final int Constraint_transitionEasing = 21666;

        public static final int Constraint_transitionPathRotate = 21667;

        public static final int Constraint_visibilityMode = 21668;

        /**
         * CoordinatorLayout_Layout runs from 22023 to 22029, and CoordinatorLayout_LayoutParams
         * from 22030 to 22034. Only the Layout group has dodgeInsetEdges and insetEdge, so a
         * lookup of those names must use its constants.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 22023;

        public static final int CoordinatorLayout_Layout_layout_anchor = 22024;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 22025;

        public static final int CoordinatorLayout_Layout_layout_behavior = 22026;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 22027;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 22028;

        public static final int CoordinatorLayout_Layout_layout_keyline = 22029;

        public static final int CoordinatorLayout_LayoutParams_android_layout_gravity = 22030;

        public static final int CoordinatorLayout_LayoutParams_layout_anchor = 22031;

        public static final int CoordinatorLayout_LayoutParams_layout_anchorGravity = 22032;

        public static final int CoordinatorLayout_LayoutParams_layout_behavior = 22033;

        public static final int CoordinatorLayout_LayoutParams_layout_keyline = 22034;

        /**
         * keylines and statusBarBackground belong to the plain CoordinatorLayout group. They hold
         * 22021 and 22022, below the _Layout entries listed before them.
         */
        public static final int CoordinatorLayout_keylines = 22021;

        public static final int CoordinatorLayout_statusBarBackground = 22022;

        /**
         * CornerTextViewStyle's two entries take 22035 and 22036, just ahead of CustomAttribute.
         */
        public static final int CornerTextViewStyle_corBackgroudColor = 22035;

        public static final int CornerTextViewStyle_corRadius = 22036;

        /**
         * CustomAttribute's eleven entries take 22037 to 22047, with attributeName first and
         * methodName last.
         */
        public static final int CustomAttribute_attributeName = 22037;

        public static final int CustomAttribute_customBoolean = 22038;

        public static final int CustomAttribute_customColorDrawableValue = 22039;

        public static final int CustomAttribute_customColorValue = 22040;

        public static final int CustomAttribute_customDimension = 22041;

        public static final int CustomAttribute_customFloatValue = 22042;

        public static final int CustomAttribute_customIntegerValue = 22043;

        public static final int CustomAttribute_customPixelDimension = 22044;

        public static final int CustomAttribute_customReference = 22045;

        public static final int CustomAttribute_customStringValue = 22046;

        public static final int CustomAttribute_methodName = 22047;

        /**
         * CustomTheme (22048) sorts before CustormLine (22049 to 22053) because m comes before r
         * in the fifth letter.
         */
        public static final int CustomTheme_gifViewStyle = 22048;

        public static final int CustormLine_hintMsg = 22049;

        public static final int CustormLine_isRequired = 22050;

        public static final int CustormLine_isShowImgRight = 22051;

        public static final int CustormLine_pmsContent = 22052;

        public static final int CustormLine_titleText = 22053;

        /**
         * DesignTheme takes three values, 22054 to 22056.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 22054;

        public static final int DesignTheme_bottomSheetStyle = 22055;

        public static final int DesignTheme_textColorError = 22056;

        /**
         * DrawerArrowToggle's eight entries take 22057 to 22064. DrawerLayout has a single
         * elevation constant at 22065, separate from the elevation constants of other groups.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 22057;

        public static final int DrawerArrowToggle_arrowShaftLength = 22058;

        public static final int DrawerArrowToggle_barLength = 22059;

        public static final int DrawerArrowToggle_color = 22060;

        public static final int DrawerArrowToggle_drawableSize = 22061;

        public static final int DrawerArrowToggle_gapBetweenBars = 22062;

        public static final int DrawerArrowToggle_spinBars = 22063;

        public static final int DrawerArrowToggle_thickness = 22064;

        public static final int DrawerLayout_elevation = 22065;

        /**
         * EditTextRow, ImageViewRow and TextViewRow each define clickable and leftString. The
         * three clickable constants are 22066, 22214 and 23871, one per group.
         */
        public static final int EditTextRow_clickable = 22066;

        public static final int EditTextRow_inputType = 22067;

        public static final int EditTextRow_leftString = 22068;

        public static final int EditTextRow_leftTextColor = 22069;

        public static final int EditTextRow_leftTextSize = 22070;

        public static final int EditTextRow_leftWidth = 22071;

        public static final int EditTextRow_maxLength = 22072;

        public static final int EditTextRow_rightHint = 22073;

        public static final int EditTextRow_rightHintColor = 22074;

        public static final int EditTextRow_rightString = 22075;

        /**
         * Listed first but numbered after the group's own entries: the two _Behavior_Layout
         * entries hold 22083 and 22084, because the bare group name sorts before its extension.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 22083;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 22084;

        /**
         * ExtendedFloatingActionButton's own seven entries take 22076 to 22082, just below the
         * behavior entries above.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 22076;

        public static final int ExtendedFloatingActionButton_elevation = 22077;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 22078;

        public static final int ExtendedFloatingActionButton_extendStrategy = 22079;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 22080;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 22081;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 22082;

        /**
         * FloatingActionButton_Behavior_Layout_behavior_autoHide takes 22102, after the group's
         * own 17 entries, which take 22085 to 22101.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 22102;

        /**
         * FloatingActionButton's 17 entries run from android_enabled at 22085 to useCompatPadding
         * at 22101, in name order.
         */
        public static final int FloatingActionButton_android_enabled = 22085;

        public static final int FloatingActionButton_backgroundTint = 22086;

        public static final int FloatingActionButton_backgroundTintMode = 22087;

        public static final int FloatingActionButton_borderWidth = 22088;

        public static final int FloatingActionButton_elevation = 22089;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 22090;

        public static final int FloatingActionButton_fabCustomSize = 22091;

        public static final int FloatingActionButton_fabSize = 22092;

        public static final int FloatingActionButton_hideMotionSpec = 22093;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 22094;

        public static final int FloatingActionButton_maxImageSize = 22095;

        public static final int FloatingActionButton_pressedTranslationZ = 22096;

        public static final int FloatingActionButton_rippleColor = 22097;

        public static final int FloatingActionButton_shapeAppearance = 22098;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 22099;

        public static final int FloatingActionButton_showMotionSpec = 22100;

        public static final int FloatingActionButton_useCompatPadding = 22101;

        /**
         * FlowLayout (22103, 22104) and FocusImageView (22105 to 22107) follow directly after the
         * floating button groups.
         */
        public static final int FlowLayout_itemSpacing = 22103;

        public static final int FlowLayout_lineSpacing = 22104;

        public static final int FocusImageView_focus_error = 22105;

        public static final int FocusImageView_focus_focusing = 22106;
        public static final int FocusImageView_focus_success = 22107;
        /**
         * FontFamily's seven entries take 22108 to 22114.
         */
        public static final int FontFamily_fontProviderAuthority = 22108;
        public static final int FontFamily_fontProviderCerts = 22109;
        public static final int FontFamily_fontProviderFetchStrategy = 22110;
        public static final int FontFamily_fontProviderFetchTimeout = 22111;
        public static final int FontFamily_fontProviderPackage = 22112;
        public static final int FontFamily_fontProviderQuery = 22113;
        public static final int FontFamily_fontProviderSystemFontFamily = 22114;
        /**
         * FontFamilyFont defines each font attribute twice, once with android_ and once without.
         * For example, android_fontWeight is 22118 and fontWeight is 22123; each form is a
         * distinct constant five above its partner.
         */
        public static final int FontFamilyFont_android_font = 22115;
        public static final int FontFamilyFont_android_fontStyle = 22116;
        public static final int FontFamilyFont_android_fontVariationSettings = 22117;
        public static final int FontFamilyFont_android_fontWeight = 22118;
        public static final int FontFamilyFont_android_ttcIndex = 22119;
        public static final int FontFamilyFont_font = 22120;
        public static final int FontFamilyFont_fontStyle = 22121;
        public static final int FontFamilyFont_fontVariationSettings = 22122;
        public static final int FontFamilyFont_fontWeight = 22123;
        public static final int FontFamilyFont_ttcIndex = 22124;
        /**
         * ForegroundLinearLayout (22125 to 22127) and FormRow (22128, 22129) come next in name
         * order.
         */
        public static final int ForegroundLinearLayout_android_foreground = 22125;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 22126;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 22127;
        public static final int FormRow_rowContent = 22128;
        public static final int FormRow_rowName = 22129;
        /**
         * Fragment (22130 to 22132) and FragmentContainerView (22133, 22134) both have
         * android_name and android_tag, each with its own value. Only Fragment has android_id.
         */
        public static final int Fragment_android_id = 22130;
        public static final int Fragment_android_name = 22131;
        public static final int Fragment_android_tag = 22132;
        public static final int FragmentContainerView_android_name = 22133;
        public static final int FragmentContainerView_android_tag = 22134;
        /**
         * FunnelView has both funnelLineColor (22135) and lineColor (22141), and likewise
         * funnelLineStoke and lineStoke. Each pair is two separate constants.
         */
        public static final int FunnelView_funnelLineColor = 22135;
        public static final int FunnelView_funnelLineStoke = 22136;
        public static final int FunnelView_hasLabel = 22137;
        public static final int FunnelView_labelColor = 22138;
        public static final int FunnelView_labelSize = 22139;
        public static final int FunnelView_lastLineOffset = 22140;
        public static final int FunnelView_lineColor = 22141;
        public static final int FunnelView_lineStoke = 22142;
        public static final int FunnelView_lineTextSpace = 22143;
        public static final int FunnelView_lineWidth = 22144;
        public static final int FunnelView_totalHeight = 22145;
        public static final int GIFVIEW_authPlay = 22146;
        public static final int GIFVIEW_gifSrc = 22147;
        public static final int GIFVIEW_playCount = 22148;
        /**
         * GenericDraweeHierarchy holds 29 entries, 22149 to 22177.
         */
        public static final int GenericDraweeHierarchy_actualImageScaleType = 22149;
        public static final int GenericDraweeHierarchy_backgroundImage = 22150;
        public static final int GenericDraweeHierarchy_fadeDuration = 22151;
        public static final int GenericDraweeHierarchy_failureImage = 22152;
        public static final int GenericDraweeHierarchy_failureImageScaleType = 22153;
        public static final int GenericDraweeHierarchy_overlayImage = 22154;
        public static final int GenericDraweeHierarchy_placeholderImage = 22155;
        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 22156;
        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 22157;
        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 22158;
        public static final int GenericDraweeHierarchy_progressBarImage = 22159;
        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 22160;
        public static final int GenericDraweeHierarchy_retryImage = 22161;
        public static final int GenericDraweeHierarchy_retryImageScaleType = 22162;
        public static final int GenericDraweeHierarchy_roundAsCircle = 22163;
        /**
         * The eight round corner names sort as text: roundBottomEnd, Left, Right and Start take
         * 22164 to 22167, then the four roundTop names take 22168 to 22171.
         */
        public static final int GenericDraweeHierarchy_roundBottomEnd = 22164;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 22165;
        public static final int GenericDraweeHierarchy_roundBottomRight = 22166;
        public static final int GenericDraweeHierarchy_roundBottomStart = 22167;
        public static final int GenericDraweeHierarchy_roundTopEnd = 22168;
        public static final int GenericDraweeHierarchy_roundTopLeft = 22169;
        public static final int GenericDraweeHierarchy_roundTopRight = 22170;
        public static final int GenericDraweeHierarchy_roundTopStart = 22171;
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 22172;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 22173;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 22174;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 22175;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 22176;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 22177;
        /**
         * GifTextureView (22178, 22179) and GifView (22180 to 22183) are separate groups.
         * GifTextureView sorts first because T comes before V.
         */
        public static final int GifTextureView_gifSource = 22178;
        public static final int GifTextureView_isOpaque = 22179;
        public static final int GifView_freezesAnimation = 22180;
        public static final int GifView_gif = 22181;
        public static final int GifView_loopCount = 22182;
        public static final int GifView_paused = 22183;
        /**
         * GradientColor's twelve entries take 22184 to 22195, and GradientColorItem's two take
         * 22196 and 22197.
         */
        public static final int GradientColor_android_centerColor = 22184;
        public static final int GradientColor_android_centerX = 22185;
        public static final int GradientColor_android_centerY = 22186;
        public static final int GradientColor_android_endColor = 22187;
        public static final int GradientColor_android_endX = 22188;
        public static final int GradientColor_android_endY = 22189;
        public static final int GradientColor_android_gradientRadius = 22190;
        public static final int GradientColor_android_startColor = 22191;
        public static final int GradientColor_android_startX = 22192;
        public static final int GradientColor_android_startY = 22193;
        public static final int GradientColor_android_tileMode = 22194;
        public static final int GradientColor_android_type = 22195;
        public static final int GradientColorItem_android_color = 22196;
        public static final int GradientColorItem_android_offset = 22197;
        /**
         * IMGColorRadio (22198, 22199) comes before ImageFilterView because capital M sorts before
         * lowercase m.
         */
        public static final int IMGColorRadio_image_color = 22198;
        public static final int IMGColorRadio_image_stroke_color = 22199;
        /**
         * ImageFilterView's 14 entries run from altSrc at 22200 to warmth at 22213.
         */
        public static final int ImageFilterView_altSrc = 22200;
        public static final int ImageFilterView_blendSrc = 22201;
        public static final int ImageFilterView_brightness = 22202;
        public static final int ImageFilterView_contrast = 22203;
        public static final int ImageFilterView_crossfade = 22204;
        public static final int ImageFilterView_imagePanX = 22205;
        public static final int ImageFilterView_imagePanY = 22206;
        public static final int ImageFilterView_imageRotate = 22207;
        public static final int ImageFilterView_imageZoom = 22208;
        public static final int ImageFilterView_overlay = 22209;
        public static final int ImageFilterView_round = 22210;
        public static final int ImageFilterView_roundPercent = 22211;
        public static final int ImageFilterView_saturation = 22212;
        public static final int ImageFilterView_warmth = 22213;
        /**
         * ImageViewRow's six entries take 22214 to 22219. Its clickable and leftString are not the
         * EditTextRow or TextViewRow constants of the same names.
         */
        public static final int ImageViewRow_clickable = 22214;
        public static final int ImageViewRow_imgHeight = 22215;
        public static final int ImageViewRow_imgResource = 22216;
        public static final int ImageViewRow_imgWidth = 22217;
        public static final int ImageViewRow_leftString = 22218;
        public static final int ImageViewRow_stoke = 22219;
        /**
         * Insets' seven entries take 22220 to 22226, with the three margin names before the four
         * padding names.
         */
        public static final int Insets_marginLeftSystemWindowInsets = 22220;
        public static final int Insets_marginRightSystemWindowInsets = 22221;
        public static final int Insets_marginTopSystemWindowInsets = 22222;
        public static final int Insets_paddingBottomSystemWindowInsets = 22223;
        public static final int Insets_paddingLeftSystemWindowInsets = 22224;
        public static final int Insets_paddingRightSystemWindowInsets = 22225;
        public static final int Insets_paddingTopSystemWindowInsets = 22226;
        /**
         * JazzyViewPager's four entries take 22227 to 22230.
         */
        public static final int JazzyViewPager_fadeEnabled = 22227;
        public static final int JazzyViewPager_outlineColor = 22228;
        public static final int JazzyViewPager_outlineEnabled = 22229;
        public static final int JazzyViewPager_style = 22230;
        /**
         * KeyAttribute, KeyCycle, KeyPosition, KeyTimeCycle and KeyTrigger share names such as
         * framePosition and motionTarget. framePosition alone has five constants: 22244, 22261,
         * 22273, 22294 and 22304.
         */
        public static final int KeyAttribute_android_alpha = 22231;
        public static final int KeyAttribute_android_elevation = 22232;
        public static final int KeyAttribute_android_rotation = 22233;
        public static final int KeyAttribute_android_rotationX = 22234;
        public static final int KeyAttribute_android_rotationY = 22235;
        public static final int KeyAttribute_android_scaleX = 22236;
        public static final int KeyAttribute_android_scaleY = 22237;
        public static final int KeyAttribute_android_transformPivotX = 22238;
        public static final int KeyAttribute_android_transformPivotY = 22239;
        public static final int KeyAttribute_android_translationX = 22240;
        public static final int KeyAttribute_android_translationY = 22241;
        public static final int KeyAttribute_android_translationZ = 22242;
        public static final int KeyAttribute_curveFit = 22243;
        public static final int KeyAttribute_framePosition = 22244;
        public static final int KeyAttribute_motionProgress = 22245;
        public static final int KeyAttribute_motionTarget = 22246;
        public static final int KeyAttribute_transformPivotTarget = 22247;
        public static final int KeyAttribute_transitionEasing = 22248;
        public static final int KeyAttribute_transitionPathRotate = 22249;
        public static final int KeyCycle_android_alpha = 22250;
        public static final int KeyCycle_android_elevation = 22251;
        public static final int KeyCycle_android_rotation = 22252;
        public static final int KeyCycle_android_rotationX = 22253;
        public static final int KeyCycle_android_rotationY = 22254;
        public static final int KeyCycle_android_scaleX = 22255;
        public static final int KeyCycle_android_scaleY = 22256;
        public static final int KeyCycle_android_translationX = 22257;
        public static final int KeyCycle_android_translationY = 22258;
        public static final int KeyCycle_android_translationZ = 22259;
        public static final int KeyCycle_curveFit = 22260;
        public static final int KeyCycle_framePosition = 22261;
        public static final int KeyCycle_motionProgress = 22262;
        public static final int KeyCycle_motionTarget = 22263;
        public static final int KeyCycle_transitionEasing = 22264;
        public static final int KeyCycle_transitionPathRotate = 22265;
        /**
         * KeyCycle's five wave names take 22266 to 22270. KeyTimeCycle adds waveDecay (22299)
         * ahead of its own wave names and has no waveVariesBy.
         */
        public static final int KeyCycle_waveOffset = 22266;
        public static final int KeyCycle_wavePeriod = 22267;
        public static final int KeyCycle_wavePhase = 22268;
        public static final int KeyCycle_waveShape = 22269;
        public static final int KeyCycle_waveVariesBy = 22270;
        /**
         * KeyPosition's twelve entries take 22271 to 22282. The percent names sort among the other
         * lowercase names.
         */
        public static final int KeyPosition_curveFit = 22271;
        public static final int KeyPosition_drawPath = 22272;
        public static final int KeyPosition_framePosition = 22273;
        public static final int KeyPosition_keyPositionType = 22274;
        public static final int KeyPosition_motionTarget = 22275;
        public static final int KeyPosition_pathMotionArc = 22276;
        public static final int KeyPosition_percentHeight = 22277;
        public static final int KeyPosition_percentWidth = 22278;
        public static final int KeyPosition_percentX = 22279;
        public static final int KeyPosition_percentY = 22280;
        public static final int KeyPosition_sizePercent = 22281;
        public static final int KeyPosition_transitionEasing = 22282;
        /**
         * KeyTimeCycle runs from 22283 to 22303. Its android_ entries match KeyCycle's ten
         * android_ names but are numbered 33 higher; for example, android_alpha is 22283 versus
         * 22250.
         */
        public static final int KeyTimeCycle_android_alpha = 22283;
        public static final int KeyTimeCycle_android_elevation = 22284;
        public static final int KeyTimeCycle_android_rotation = 22285;
        public static final int KeyTimeCycle_android_rotationX = 22286;
        public static final int KeyTimeCycle_android_rotationY = 22287;
        public static final int KeyTimeCycle_android_scaleX = 22288;
        public static final int KeyTimeCycle_android_scaleY = 22289;
        public static final int KeyTimeCycle_android_translationX = 22290;
        public static final int KeyTimeCycle_android_translationY = 22291;
        public static final int KeyTimeCycle_android_translationZ = 22292;
        public static final int KeyTimeCycle_curveFit = 22293;
        public static final int KeyTimeCycle_framePosition = 22294;
        public static final int KeyTimeCycle_motionProgress = 22295;
        public static final int KeyTimeCycle_motionTarget = 22296;
        public static final int KeyTimeCycle_transitionEasing = 22297;
        public static final int KeyTimeCycle_transitionPathRotate = 22298;
        public static final int KeyTimeCycle_waveDecay = 22299;
        public static final int KeyTimeCycle_waveOffset = 22300;
        public static final int KeyTimeCycle_wavePeriod = 22301;
        public static final int KeyTimeCycle_wavePhase = 22302;
        public static final int KeyTimeCycle_waveShape = 22303;
        /**
         * KeyTrigger runs from 22304 to 22316. motion_postLayoutCollision and
         * motion_triggerOnCollision (22306, 22307) come before onCross because m precedes o.
         */
        public static final int KeyTrigger_framePosition = 22304;
        public static final int KeyTrigger_motionTarget = 22305;
        public static final int KeyTrigger_motion_postLayoutCollision = 22306;
        public static final int KeyTrigger_motion_triggerOnCollision = 22307;
        public static final int KeyTrigger_onCross = 22308;
        public static final int KeyTrigger_onNegativeCross = 22309;
        public static final int KeyTrigger_onPositiveCross = 22310;
        public static final int KeyTrigger_triggerId = 22311;
        public static final int KeyTrigger_triggerReceiver = 22312;
        public static final int KeyTrigger_triggerSlack = 22313;
        public static final int KeyTrigger_viewTransitionOnCross = 22314;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 22315;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 22316;
        /**
         * LabelsView's 20 entries take 22317 to 22336.
         */
        public static final int LabelsView_isIndicator = 22317;
        public static final int LabelsView_isTextBold = 22318;
        public static final int LabelsView_labelBackground = 22319;
        public static final int LabelsView_labelGravity = 22320;
        public static final int LabelsView_labelTextColor = 22321;
        public static final int LabelsView_labelTextHeight = 22322;
        public static final int LabelsView_labelTextPadding = 22323;
        public static final int LabelsView_labelTextPaddingBottom = 22324;
        public static final int LabelsView_labelTextPaddingLeft = 22325;
        public static final int LabelsView_labelTextPaddingRight = 22326;
        public static final int LabelsView_labelTextPaddingTop = 22327;
        public static final int LabelsView_labelTextSize = 22328;
        public static final int LabelsView_labelTextWidth = 22329;
        public static final int LabelsView_lineMargin = 22330;
        public static final int LabelsView_maxLines = 22331;
        public static final int LabelsView_maxSelect = 22332;
        public static final int LabelsView_minSelect = 22333;
        public static final int LabelsView_selectType = 22334;
        public static final int LabelsView_singleLine = 22335;
        public static final int LabelsView_wordMargin = 22336;
        /**
         * Layout repeats most constraint names under a third set of values. For example,
         * layout_constraintTop_toTopOf is 21637 in Constraint_, 21994 in ConstraintSet and 22389
         * here. Layout has 76 entries, from 22337 to 22412.
         */
        public static final int Layout_android_layout_height = 22337;
        public static final int Layout_android_layout_marginBottom = 22338;
        public static final int Layout_android_layout_marginEnd = 22339;
        public static final int Layout_android_layout_marginLeft = 22340;
        public static final int Layout_android_layout_marginRight = 22341;
        public static final int Layout_android_layout_marginStart = 22342;
        public static final int Layout_android_layout_marginTop = 22343;
        public static final int Layout_android_layout_width = 22344;
        public static final int Layout_android_orientation = 22345;
        public static final int Layout_barrierAllowsGoneWidgets = 22346;
        public static final int Layout_barrierDirection = 22347;
        public static final int Layout_barrierMargin = 22348;
        public static final int Layout_chainUseRtl = 22349;
        public static final int Layout_constraint_referenced_ids = 22350;
        public static final int Layout_constraint_referenced_tags = 22351;
        public static final int Layout_guidelineUseRtl = 22352;
        public static final int Layout_layout_constrainedHeight = 22353;
        public static final int Layout_layout_constrainedWidth = 22354;
        public static final int Layout_layout_constraintBaseline_creator = 22355;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 22356;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 22357;
        public static final int Layout_layout_constraintBaseline_toTopOf = 22358;
        public static final int Layout_layout_constraintBottom_creator = 22359;
        public static final int Layout_layout_constraintBottom_toBottomOf = 22360;
        public static final int Layout_layout_constraintBottom_toTopOf = 22361;
        public static final int Layout_layout_constraintCircle = 22362;
        public static final int Layout_layout_constraintCircleAngle = 22363;
        public static final int Layout_layout_constraintCircleRadius = 22364;
        public static final int Layout_layout_constraintDimensionRatio = 22365;
        public static final int Layout_layout_constraintEnd_toEndOf = 22366;
        public static final int Layout_layout_constraintEnd_toStartOf = 22367;
        public static final int Layout_layout_constraintGuide_begin = 22368;
        public static final int Layout_layout_constraintGuide_end = 22369;
        public static final int Layout_layout_constraintGuide_percent = 22370;
        public static final int Layout_layout_constraintHeight = 22371;
        public static final int Layout_layout_constraintHeight_default = 22372;
        public static final int Layout_layout_constraintHeight_max = 22373;
        public static final int Layout_layout_constraintHeight_min = 22374;
        public static final int Layout_layout_constraintHeight_percent = 22375;
        public static final int Layout_layout_constraintHorizontal_bias = 22376;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 22377;
        public static final int Layout_layout_constraintHorizontal_weight = 22378;
        public static final int Layout_layout_constraintLeft_creator = 22379;
        public static final int Layout_layout_constraintLeft_toLeftOf = 22380;
        public static final int Layout_layout_constraintLeft_toRightOf = 22381;
        public static final int Layout_layout_constraintRight_creator = 22382;
        public static final int Layout_layout_constraintRight_toLeftOf = 22383;
        public static final int Layout_layout_constraintRight_toRightOf = 22384;
        public static final int Layout_layout_constraintStart_toEndOf = 22385;
        public static final int Layout_layout_constraintStart_toStartOf = 22386;
        public static final int Layout_layout_constraintTop_creator = 22387;
        public static final int Layout_layout_constraintTop_toBottomOf = 22388;
        public static final int Layout_layout_constraintTop_toTopOf = 22389;
        public static final int Layout_layout_constraintVertical_bias = 22390;
        public static final int Layout_layout_constraintVertical_chainStyle = 22391;
        public static final int Layout_layout_constraintVertical_weight = 22392;
        public static final int Layout_layout_constraintWidth = 22393;
        public static final int Layout_layout_constraintWidth_default = 22394;
        public static final int Layout_layout_constraintWidth_max = 22395;
        public static final int Layout_layout_constraintWidth_min = 22396;
        public static final int Layout_layout_constraintWidth_percent = 22397;
        public static final int Layout_layout_editor_absoluteX = 22398;
        public static final int Layout_layout_editor_absoluteY = 22399;
        public static final int Layout_layout_goneMarginBaseline = 22400;
        public static final int Layout_layout_goneMarginBottom = 22401;
        public static final int Layout_layout_goneMarginEnd = 22402;
        public static final int Layout_layout_goneMarginLeft = 22403;
        public static final int Layout_layout_goneMarginRight = 22404;
        public static final int Layout_layout_goneMarginStart = 22405;
        public static final int Layout_layout_goneMarginTop = 22406;
        public static final int Layout_layout_marginBaseline = 22407;
        public static final int Layout_layout_wrapBehaviorInParent = 22408;
        /**
         * Layout's maxHeight, maxWidth, minHeight and minWidth (22409 to 22412) have no android_
         * prefix, so they are different names from Constraint_android_maxHeight (21555) and its
         * kin.
         */
        public static final int Layout_maxHeight = 22409;
        public static final int Layout_maxWidth = 22410;
        public static final int Layout_minHeight = 22411;
        public static final int Layout_minWidth = 22412;
        /**
         * LinearLayoutCompat's nine entries take 22413 to 22421. LinearLayoutCompat_Layout's four
         * follow at 22422 to 22425.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 22413;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 22414;
        public static final int LinearLayoutCompat_android_gravity = 22415;
        public static final int LinearLayoutCompat_android_orientation = 22416;
        public static final int LinearLayoutCompat_android_weightSum = 22417;
        public static final int LinearLayoutCompat_divider = 22418;
        public static final int LinearLayoutCompat_dividerPadding = 22419;
        public static final int LinearLayoutCompat_measureWithLargestChild = 22420;
        public static final int LinearLayoutCompat_showDividers = 22421;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 22422;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 22423;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 22424;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 22425;
        /**
         * LinearProgressIndicator (22426, 22427) and ListPopupWindow (22428, 22429) follow in name
         * order.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 22426;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 22427;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 22428;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 22429;
        /**
         * MDRootLayout (22430) sorts before MaskImageView (22431 to 22434) because capital D
         * precedes lowercase a.
         */
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 22430;
        public static final int MaskImageView_miv_is_ignore_alpha = 22431;
        public static final int MaskImageView_miv_is_show_mask_on_click = 22432;
        public static final int MaskImageView_miv_mask_color = 22433;
        public static final int MaskImageView_miv_mask_level = 22434;
        /**
         * MaterialAlertDialog takes 22435 to 22438, and MaterialAlertDialogTheme follows at 22439
         * to 22444.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 22435;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 22436;
        public static final int MaterialAlertDialog_backgroundInsetStart = 22437;
        public static final int MaterialAlertDialog_backgroundInsetTop = 22438;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 22439;
        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 22440;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 22441;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 22442;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 22443;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 22444;
        /**
         * MaterialAutoCompleteTextView's six entries take 22445 to 22450.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 22445;
        public static final int MaterialAutoCompleteTextView_android_popupElevation = 22446;
        public static final int MaterialAutoCompleteTextView_simpleItemLayout = 22447;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedColor = 22448;
        public static final int MaterialAutoCompleteTextView_simpleItemSelectedRippleColor = 22449;
        public static final int MaterialAutoCompleteTextView_simpleItems = 22450;
        public static final int MaterialButton_android_background = 22451;
        public static final int MaterialButton_android_checkable = 22452;
        public static final int MaterialButton_android_insetBottom = 22453;
        public static final int MaterialButton_android_insetLeft = 22454;
        public static final int MaterialButton_android_insetRight = 22455;
        public static final int MaterialButton_android_insetTop = 22456;
        public static final int MaterialButton_backgroundTint = 22457;
        /**
         * MaterialButtonToggleGroup starts at 22473, while MaterialButton_backgroundTint on the
         * line before holds 22457. Neighbouring lines need not hold neighbouring values.
         */
        public static final int MaterialButtonToggleGroup_android_enabled = 22473;
        public static final int MaterialButtonToggleGroup_checkedButton = 22474;
        public static final int MaterialButtonToggleGroup_selectionRequired = 22475;
        public static final int MaterialButtonToggleGroup_singleSelection = 22476;
        /**
         * SlidingTabLayout's tl_ entries here take 23455 to 23470. The attr class has tl_ names
         * with the same suffixes, and each pair differs: tl_textsize is 23467 here and 2561 in
         * attr.
         */
        public static final int SlidingTabLayout_tl_indicator_margin_right = 23455;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 23456;
        public static final int SlidingTabLayout_tl_indicator_style = 23457;
        public static final int SlidingTabLayout_tl_indicator_width = 23458;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 23459;
        public static final int SlidingTabLayout_tl_tab_padding = 23460;
        public static final int SlidingTabLayout_tl_tab_space_equal = 23461;
        public static final int SlidingTabLayout_tl_tab_width = 23462;
        public static final int SlidingTabLayout_tl_textAllCaps = 23463;
        public static final int SlidingTabLayout_tl_textBold = 23464;
        public static final int SlidingTabLayout_tl_textSelectColor = 23465;
        public static final int SlidingTabLayout_tl_textUnselectColor = 23466;
        public static final int SlidingTabLayout_tl_textsize = 23467;
        public static final int SlidingTabLayout_tl_underline_color = 23468;
        public static final int SlidingTabLayout_tl_underline_gravity = 23469;
        public static final int SlidingTabLayout_tl_underline_height = 23470;
        /**
         * Snackbar takes 23471 to 23473, and SnackbarLayout takes 23474 to 23483. Only
         * SnackbarLayout has backgroundTint and elevation.
         */
        public static final int Snackbar_snackbarButtonStyle = 23471;
        public static final int Snackbar_snackbarStyle = 23472;
        public static final int Snackbar_snackbarTextViewStyle = 23473;
        public static final int SnackbarLayout_actionTextColorAlpha = 23474;
        public static final int SnackbarLayout_android_maxWidth = 23475;
        public static final int SnackbarLayout_animationMode = 23476;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 23477;
        public static final int SnackbarLayout_backgroundTint = 23478;
        public static final int SnackbarLayout_backgroundTintMode = 23479;
        public static final int SnackbarLayout_elevation = 23480;
        public static final int SnackbarLayout_maxActionInlineWidth = 23481;
        public static final int SnackbarLayout_shapeAppearance = 23482;
        public static final int SnackbarLayout_shapeAppearanceOverlay = 23483;
        /**
         * Spinner's five entries take 23484 to 23488.
         */
        public static final int Spinner_android_dropDownWidth = 23484;
        public static final int Spinner_android_entries = 23485;
        public static final int Spinner_android_popupBackground = 23486;
        public static final int Spinner_android_prompt = 23487;
        public static final int Spinner_popupTheme = 23488;
        /**
         * splitLayoutDirection, splitMinSmallestWidth, splitMinWidth and splitRatio appear in both
         * SplitPairRule (23495 to 23498) and SplitPlaceholderRule (23500 to 23503), with distinct
         * values.
         */
        public static final int SplitPairFilter_primaryActivityName = 23489;
        public static final int SplitPairFilter_secondaryActivityAction = 23490;
        public static final int SplitPairFilter_secondaryActivityName = 23491;
        public static final int SplitPairRule_clearTop = 23492;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 23493;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 23494;
        public static final int SplitPairRule_splitLayoutDirection = 23495;
        public static final int SplitPairRule_splitMinSmallestWidth = 23496;
        public static final int SplitPairRule_splitMinWidth = 23497;
        public static final int SplitPairRule_splitRatio = 23498;
        public static final int SplitPlaceholderRule_placeholderActivityName = 23499;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 23500;
        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 23501;
        public static final int SplitPlaceholderRule_splitMinWidth = 23502;
        public static final int SplitPlaceholderRule_splitRatio = 23503;
        /**
         * State takes 23504 and 23505. StateListDrawable's six entries follow at 23506 to 23511,
         * with the same names as AnimatedStateListDrawableCompat's 20874 to 20879; each is 2632
         * higher.
         */
        public static final int State_android_id = 23504;
        public static final int State_constraints = 23505;
        public static final int StateListDrawable_android_constantSize = 23506;
        public static final int StateListDrawable_android_dither = 23507;
        public static final int StateListDrawable_android_enterFadeDuration = 23508;
        public static final int StateListDrawable_android_exitFadeDuration = 23509;
        public static final int StateListDrawable_android_variablePadding = 23510;
        public static final int StateListDrawable_android_visible = 23511;
        public static final int StateListDrawableItem_android_drawable = 23512;
        public static final int StateSet_defaultState = 23513;
        /**
         * StringScrollPicker's six spv_ entries take 23514 to 23519.
         */
        public static final int StringScrollPicker_spv_alignment = 23514;
        public static final int StringScrollPicker_spv_end_color = 23515;
        public static final int StringScrollPicker_spv_max_line_width = 23516;
        public static final int StringScrollPicker_spv_max_text_size = 23517;
        public static final int StringScrollPicker_spv_min_text_size = 23518;
        public static final int StringScrollPicker_spv_start_color = 23519;
        /**
         * SuperButton's 27 entries take 23520 to 23546.
         */
        public static final int SuperButton_sCornersBottomLeftRadius = 23520;
        public static final int SuperButton_sCornersBottomRightRadius = 23521;
        public static final int SuperButton_sCornersRadius = 23522;
        public static final int SuperButton_sCornersTopLeftRadius = 23523;
        public static final int SuperButton_sCornersTopRightRadius = 23524;
        public static final int SuperButton_sGradientAngle = 23525;
        public static final int SuperButton_sGradientCenterColor = 23526;
        public static final int SuperButton_sGradientCenterX = 23527;
        public static final int SuperButton_sGradientCenterY = 23528;
        public static final int SuperButton_sGradientEndColor = 23529;
        public static final int SuperButton_sGradientGradientRadius = 23530;
        public static final int SuperButton_sGradientStartColor = 23531;
        public static final int SuperButton_sGradientType = 23532;
        public static final int SuperButton_sGradientUseLevel = 23533;
        public static final int SuperButton_sGravity = 23534;
        public static final int SuperButton_sSelectorDisableColor = 23535;
        public static final int SuperButton_sSelectorNormalColor = 23536;
        public static final int SuperButton_sSelectorPressedColor = 23537;
        public static final int SuperButton_sShapeType = 23538;
        public static final int SuperButton_sSizeHeight = 23539;
        public static final int SuperButton_sSizeWidth = 23540;
        public static final int SuperButton_sSolidColor = 23541;
        public static final int SuperButton_sStrokeColor = 23542;
        public static final int SuperButton_sStrokeDashGap = 23543;
        public static final int SuperButton_sStrokeDashWidth = 23544;
        public static final int SuperButton_sStrokeWidth = 23545;
        public static final int SuperButton_sUseSelector = 23546;
        /**
         * SuperCircleView's eight entries take 23547 to 23554. maxValue sorts before
         * max_circle_color because V precedes the underscore.
         */
        public static final int SuperCircleView_circle_color = 23547;
        public static final int SuperCircleView_maxValue = 23548;
        public static final int SuperCircleView_max_circle_color = 23549;
        public static final int SuperCircleView_min_circle_radio = 23550;
        public static final int SuperCircleView_ring_color_select = 23551;
        public static final int SuperCircleView_ring_normal_color = 23552;
        public static final int SuperCircleView_ring_width = 23553;
        public static final int SuperCircleView_value = 23554;
        /**
         * SuperTextView is the largest group here, with 137 entries from 23555 to 23691. Its two
         * android_ entries come first.
         */
        public static final int SuperTextView_android_imeOptions = 23555;
        public static final int SuperTextView_android_inputType = 23556;
        public static final int SuperTextView_sBackgroundDrawableRes = 23557;
        public static final int SuperTextView_sBottomDividerLineMarginLR = 23558;
        public static final int SuperTextView_sBottomDividerLineMarginLeft = 23559;
        public static final int SuperTextView_sBottomDividerLineMarginRight = 23560;
        public static final int SuperTextView_sCenterBottomLines = 23561;
        public static final int SuperTextView_sCenterBottomMaxEms = 23562;
        public static final int SuperTextView_sCenterBottomTextColor = 23563;
        public static final int SuperTextView_sCenterBottomTextSize = 23564;
        public static final int SuperTextView_sCenterBottomTextString = 23565;
        public static final int SuperTextView_sCenterHintText = 23566;
        public static final int SuperTextView_sCenterHintTextColor = 23567;
        public static final int SuperTextView_sCenterLines = 23568;
        public static final int SuperTextView_sCenterMaxEms = 23569;
        public static final int SuperTextView_sCenterSpaceHeight = 23570;
        public static final int SuperTextView_sCenterTextBackground = 23571;
        public static final int SuperTextView_sCenterTextColor = 23572;
        public static final int SuperTextView_sCenterTextGravity = 23573;
        public static final int SuperTextView_sCenterTextSize = 23574;
        public static final int SuperTextView_sCenterTextString = 23575;
        public static final int SuperTextView_sCenterTopLines = 23576;
        public static final int SuperTextView_sCenterTopMaxEms = 23577;
        public static final int SuperTextView_sCenterTopTextColor = 23578;
        public static final int SuperTextView_sCenterTopTextSize = 23579;
        public static final int SuperTextView_sCenterTopTextString = 23580;
        public static final int SuperTextView_sCenterTvDrawableHeight = 23581;
        public static final int SuperTextView_sCenterTvDrawableLeft = 23582;
        public static final int SuperTextView_sCenterTvDrawableRight = 23583;
        public static final int SuperTextView_sCenterTvDrawableWidth = 23584;
        public static final int SuperTextView_sCenterViewGravity = 23585;
        public static final int SuperTextView_sCenterViewMarginLeft = 23586;
        public static final int SuperTextView_sCenterViewMarginRight = 23587;
        public static final int SuperTextView_sDividerLineColor = 23588;
        public static final int SuperTextView_sDividerLineHeight = 23589;
        public static final int SuperTextView_sDividerLineType = 23590;
        public static final int SuperTextView_sEditActiveLineColor = 23591;
        public static final int SuperTextView_sEditCursorDrawable = 23592;
        public static final int SuperTextView_sEditCursorVisible = 23593;
        public static final int SuperTextView_sEditHint = 23594;
        public static final int SuperTextView_sEditHintTextColor = 23595;
        public static final int SuperTextView_sEditMarginRight = 23596;
        public static final int SuperTextView_sEditMinWidth = 23597;
        public static final int SuperTextView_sEditTextColor = 23598;
        public static final int SuperTextView_sEditTextSize = 23599;
        public static final int SuperTextView_sIsChecked = 23600;
        public static final int SuperTextView_sLeftBottomLines = 23601;
        public static final int SuperTextView_sLeftBottomMaxEms = 23602;
        public static final int SuperTextView_sLeftBottomTextColor = 23603;
        public static final int SuperTextView_sLeftBottomTextSize = 23604;
        public static final int SuperTextView_sLeftBottomTextString = 23605;
        public static final int SuperTextView_sLeftIconHeight = 23606;
        public static final int SuperTextView_sLeftIconMarginLeft = 23607;
        public static final int SuperTextView_sLeftIconRes = 23608;
        public static final int SuperTextView_sLeftIconShowCircle = 23609;
        public static final int SuperTextView_sLeftIconWidth = 23610;
        public static final int SuperTextView_sLeftLines = 23611;
        public static final int SuperTextView_sLeftMaxEms = 23612;
        public static final int SuperTextView_sLeftTextBackground = 23613;
        public static final int SuperTextView_sLeftTextColor = 23614;
        public static final int SuperTextView_sLeftTextGravity = 23615;
        public static final int SuperTextView_sLeftTextSize = 23616;
        public static final int SuperTextView_sLeftTextString = 23617;
        public static final int SuperTextView_sLeftTopLines = 23618;
        public static final int SuperTextView_sLeftTopMaxEms = 23619;
        public static final int SuperTextView_sLeftTopTextColor = 23620;
        public static final int SuperTextView_sLeftTopTextSize = 23621;
        public static final int SuperTextView_sLeftTopTextString = 23622;
        public static final int SuperTextView_sLeftTvDrawableHeight = 23623;
        public static final int SuperTextView_sLeftTvDrawableLeft = 23624;
        public static final int SuperTextView_sLeftTvDrawableRight = 23625;
        public static final int SuperTextView_sLeftTvDrawableWidth = 23626;
        public static final int SuperTextView_sLeftViewGravity = 23627;
        public static final int SuperTextView_sLeftViewMarginLeft = 23628;
        public static final int SuperTextView_sLeftViewMarginRight = 23629;
        public static final int SuperTextView_sLeftViewWidth = 23630;
        public static final int SuperTextView_sRightBottomLines = 23631;
        public static final int SuperTextView_sRightBottomMaxEms = 23632;
        public static final int SuperTextView_sRightBottomTextColor = 23633;
        public static final int SuperTextView_sRightBottomTextSize = 23634;
        public static final int SuperTextView_sRightBottomTextString = 23635;
        public static final int SuperTextView_sRightCheckBoxMarginRight = 23636;
        public static final int SuperTextView_sRightCheckBoxRes = 23637;
        public static final int SuperTextView_sRightHintText = 23638;
        public static final int SuperTextView_sRightHintTextColor = 23639;
        public static final int SuperTextView_sRightIconHeight = 23640;
        public static final int SuperTextView_sRightIconMarginRight = 23641;
        public static final int SuperTextView_sRightIconRes = 23642;
        public static final int SuperTextView_sRightIconShowCircle = 23643;
        public static final int SuperTextView_sRightIconWidth = 23644;
        public static final int SuperTextView_sRightLines = 23645;
        public static final int SuperTextView_sRightMaxEms = 23646;
        public static final int SuperTextView_sRightSwitchMarginRight = 23647;
        public static final int SuperTextView_sRightTextBackground = 23648;
        public static final int SuperTextView_sRightTextColor = 23649;
        public static final int SuperTextView_sRightTextGravity = 23650;
        public static final int SuperTextView_sRightTextSize = 23651;
        public static final int SuperTextView_sRightTextString = 23652;
        public static final int SuperTextView_sRightTopLines = 23653;
        public static final int SuperTextView_sRightTopMaxEms = 23654;
        public static final int SuperTextView_sRightTopTextColor = 23655;
        public static final int SuperTextView_sRightTopTextSize = 23656;
        public static final int SuperTextView_sRightTopTextString = 23657;
        public static final int SuperTextView_sRightTvDrawableHeight = 23658;
        public static final int SuperTextView_sRightTvDrawableLeft = 23659;
        public static final int SuperTextView_sRightTvDrawableRight = 23660;
        public static final int SuperTextView_sRightTvDrawableWidth = 23661;
        public static final int SuperTextView_sRightViewGravity = 23662;
        public static final int SuperTextView_sRightViewMarginLeft = 23663;
        public static final int SuperTextView_sRightViewMarginRight = 23664;
        public static final int SuperTextView_sRightViewType = 23665;
        public static final int SuperTextView_sShapeCornersBottomLeftRadius = 23666;
        public static final int SuperTextView_sShapeCornersBottomRightRadius = 23667;
        public static final int SuperTextView_sShapeCornersRadius = 23668;
        public static final int SuperTextView_sShapeCornersTopLeftRadius = 23669;
        public static final int SuperTextView_sShapeCornersTopRightRadius = 23670;
        public static final int SuperTextView_sShapeSelectorNormalColor = 23671;
        public static final int SuperTextView_sShapeSelectorPressedColor = 23672;
        public static final int SuperTextView_sShapeSolidColor = 23673;
        public static final int SuperTextView_sShapeStrokeColor = 23674;
        public static final int SuperTextView_sShapeStrokeDashGap = 23675;
        public static final int SuperTextView_sShapeStrokeDashWidth = 23676;
        public static final int SuperTextView_sShapeStrokeWidth = 23677;
        public static final int SuperTextView_sSwitchIsChecked = 23678;
        public static final int SuperTextView_sSwitchMinWidth = 23679;
        public static final int SuperTextView_sSwitchPadding = 23680;
        /**
         * sTextOff and sTextOn (23681, 23682) are SuperTextView names.
         * SwitchCompat_android_textOff and textOn (23710, 23711) are different constants.
         */
        public static final int SuperTextView_sTextOff = 23681;
        public static final int SuperTextView_sTextOn = 23682;
        public static final int SuperTextView_sTextViewDrawablePadding = 23683;
        public static final int SuperTextView_sThumbResource = 23684;
        public static final int SuperTextView_sThumbTextPadding = 23685;
        public static final int SuperTextView_sTopDividerLineMarginLR = 23686;
        public static final int SuperTextView_sTopDividerLineMarginLeft = 23687;
        public static final int SuperTextView_sTopDividerLineMarginRight = 23688;
        public static final int SuperTextView_sTrackResource = 23689;
        public static final int SuperTextView_sUseRipple = 23690;
        public static final int SuperTextView_sUseShape = 23691;
        /**
         * SwitchButton's 18 sb_ entries take 23692 to 23709.
         */
        public static final int SwitchButton_sb_background = 23692;
        public static final int SwitchButton_sb_border_width = 23693;
        public static final int SwitchButton_sb_button_color = 23694;
        public static final int SwitchButton_sb_checked = 23695;
        public static final int SwitchButton_sb_checked_color = 23696;
        public static final int SwitchButton_sb_checkline_color = 23697;
        public static final int SwitchButton_sb_checkline_width = 23698;
        public static final int SwitchButton_sb_effect_duration = 23699;
        public static final int SwitchButton_sb_enable_effect = 23700;
        public static final int SwitchButton_sb_shadow_color = 23701;
        public static final int SwitchButton_sb_shadow_effect = 23702;
        public static final int SwitchButton_sb_shadow_offset = 23703;
        public static final int SwitchButton_sb_shadow_radius = 23704;
        public static final int SwitchButton_sb_show_indicator = 23705;
        public static final int SwitchButton_sb_uncheck_color = 23706;
        public static final int SwitchButton_sb_uncheckcircle_color = 23707;
        public static final int SwitchButton_sb_uncheckcircle_radius = 23708;
        public static final int SwitchButton_sb_uncheckcircle_width = 23709;
        /**
         * SwitchCompat takes 23710 to 23723, and SwitchMaterial's single entry follows at 23724.
         */
        public static final int SwitchCompat_android_textOff = 23710;
        public static final int SwitchCompat_android_textOn = 23711;
        public static final int SwitchCompat_android_thumb = 23712;
        public static final int SwitchCompat_showText = 23713;
        public static final int SwitchCompat_splitTrack = 23714;
        public static final int SwitchCompat_switchMinWidth = 23715;
        public static final int SwitchCompat_switchPadding = 23716;
        public static final int SwitchCompat_switchTextAppearance = 23717;
        public static final int SwitchCompat_thumbTextPadding = 23718;
        public static final int SwitchCompat_thumbTint = 23719;
        public static final int SwitchCompat_thumbTintMode = 23720;
        public static final int SwitchCompat_track = 23721;
        public static final int SwitchCompat_trackTint = 23722;
        public static final int SwitchCompat_trackTintMode = 23723;
        public static final int SwitchMaterial_useMaterialThemeColors = 23724;
        /**
         * TabItem takes 23725 to 23727. TabLayout's 27 entries follow at 23728 to 23754.
         */
        public static final int TabItem_android_icon = 23725;
        public static final int TabItem_android_layout = 23726;
        public static final int TabItem_android_text = 23727;
        public static final int TabLayout_tabBackground = 23728;
        public static final int TabLayout_tabContentStart = 23729;
        public static final int TabLayout_tabGravity = 23730;
        public static final int TabLayout_tabIconTint = 23731;
        public static final int TabLayout_tabIconTintMode = 23732;
        public static final int TabLayout_tabIndicator = 23733;
        public static final int TabLayout_tabIndicatorAnimationDuration = 23734;
        public static final int TabLayout_tabIndicatorAnimationMode = 23735;
        public static final int TabLayout_tabIndicatorColor = 23736;
        public static final int TabLayout_tabIndicatorFullWidth = 23737;
        public static final int TabLayout_tabIndicatorGravity = 23738;
        public static final int TabLayout_tabIndicatorHeight = 23739;
        public static final int TabLayout_tabInlineLabel = 23740;
        public static final int TabLayout_tabMaxWidth = 23741;
        public static final int TabLayout_tabMinWidth = 23742;
        public static final int TabLayout_tabMode = 23743;
        public static final int TabLayout_tabPadding = 23744;
        public static final int TabLayout_tabPaddingBottom = 23745;
        public static final int TabLayout_tabPaddingEnd = 23746;
        public static final int TabLayout_tabPaddingStart = 23747;
        public static final int TabLayout_tabPaddingTop = 23748;
        public static final int TabLayout_tabRippleColor = 23749;
        public static final int TabLayout_tabSelectedTextAppearance = 23750;
        public static final int TabLayout_tabSelectedTextColor = 23751;
        public static final int TabLayout_tabTextAppearance = 23752;
        public static final int TabLayout_tabTextColor = 23753;
        public static final int TabLayout_tabUnboundedRipple = 23754;
        /**
         * TagFlowLayout's two entries take 23755 and 23756.
         */
        public static final int TagFlowLayout_max_select = 23755;
        public static final int TagFlowLayout_tag_gravity = 23756;
        /**
         * TextAppearance takes 23757 to 23772, and TextEffects 23773 to 23786. Both define
         * android_fontFamily, with separate values.
         */
        public static final int TextAppearance_android_fontFamily = 23757;
        public static final int TextAppearance_android_shadowColor = 23758;
        public static final int TextAppearance_android_shadowDx = 23759;
        public static final int TextAppearance_android_shadowDy = 23760;
        public static final int TextAppearance_android_shadowRadius = 23761;
        public static final int TextAppearance_android_textColor = 23762;
        public static final int TextAppearance_android_textColorHint = 23763;
        public static final int TextAppearance_android_textColorLink = 23764;
        public static final int TextAppearance_android_textFontWeight = 23765;
        public static final int TextAppearance_android_textSize = 23766;
        public static final int TextAppearance_android_textStyle = 23767;
        public static final int TextAppearance_android_typeface = 23768;
        public static final int TextAppearance_fontFamily = 23769;
        public static final int TextAppearance_fontVariationSettings = 23770;
        public static final int TextAppearance_textAllCaps = 23771;
        public static final int TextAppearance_textLocale = 23772;
        public static final int TextEffects_android_fontFamily = 23773;
        public static final int TextEffects_android_shadowColor = 23774;
        public static final int TextEffects_android_shadowDx = 23775;
        public static final int TextEffects_android_shadowDy = 23776;
        public static final int TextEffects_android_shadowRadius = 23777;
        public static final int TextEffects_android_text = 23778;
        public static final int TextEffects_android_textSize = 23779;
        public static final int TextEffects_android_textStyle = 23780;
        public static final int TextEffects_android_typeface = 23781;
        public static final int TextEffects_borderRound = 23782;
        public static final int TextEffects_borderRoundPercent = 23783;
        public static final int TextEffects_textFillColor = 23784;
        public static final int TextEffects_textOutlineColor = 23785;
        public static final int TextEffects_textOutlineThickness = 23786;
        /**
         * TextInputEditText's single entry takes 23787. TextInputLayout's 72 entries follow at
         * 23788 to 23859.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 23787;
        public static final int TextInputLayout_android_enabled = 23788;
        public static final int TextInputLayout_android_hint = 23789;
        public static final int TextInputLayout_android_maxEms = 23790;
        public static final int TextInputLayout_android_maxWidth = 23791;
        public static final int TextInputLayout_android_minEms = 23792;
        public static final int TextInputLayout_android_minWidth = 23793;
        public static final int TextInputLayout_android_textColorHint = 23794;
        public static final int TextInputLayout_boxBackgroundColor = 23795;
        public static final int TextInputLayout_boxBackgroundMode = 23796;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 23797;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 23798;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 23799;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 23800;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 23801;
        public static final int TextInputLayout_boxStrokeColor = 23802;
        public static final int TextInputLayout_boxStrokeErrorColor = 23803;
        public static final int TextInputLayout_boxStrokeWidth = 23804;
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
		 * TextNum's eleven entries take 23860 to 23870, in character-code order of the names as
		 * written.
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
		/**
		 * TextViewRow's five entries take 23871 to 23875.
		 */
		public static final int TextViewRow_clickable = 23871;
		public static final int TextViewRow_leftString = 23872;
		public static final int TextViewRow_leftTextSize = 23873;
		public static final int TextViewRow_rightHint = 23874;
		public static final int TextViewRow_rightString = 23875;
		/**
		 * ThemeEnforcement takes 23876 to 23878.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 23876;
		public static final int ThemeEnforcement_enforceMaterialTheme = 23877;
		public static final int ThemeEnforcement_enforceTextAppearance = 23878;
		/**
		 * Toolbar's 30 entries take 23879 to 23908. titleMargin (23901) and titleMargins (23906)
		 * are distinct, and Toolbar_title (23900) is not ActionBar_title (20835).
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
		 * Tooltip's eight entries take 23909 to 23916.
		 */
		public static final int Tooltip_android_layout_margin = 23909;
		public static final int Tooltip_android_minHeight = 23910;
		public static final int Tooltip_android_minWidth = 23911;
		public static final int Tooltip_android_padding = 23912;
		public static final int Tooltip_android_text = 23913;
		public static final int Tooltip_android_textAppearance = 23914;
		public static final int Tooltip_android_textColor = 23915;
		public static final int Tooltip_backgroundTint = 23916;
		/**
		 * Transform takes 23917 to 23928, and Transition 23929 to 23939. Transition_duration
		 * (23933) and ViewTransition_duration (24002) are separate constants.
		 */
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
		 * Variant's five entries take 23940 to 23944.
		 */
		public static final int Variant_constraints = 23940;
		public static final int Variant_region_heightLessThan = 23941;
		public static final int Variant_region_heightMoreThan = 23942;
		public static final int Variant_region_widthLessThan = 23943;
		public static final int Variant_region_widthMoreThan = 23944;
		/**
		 * View runs from 23945 to 23971. View_theme (23971) sorts after every sel_ entry,
		 * View_android_theme (23946) is a separate constant, and attr.theme is 2480.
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
		public static final int View_sel_background_ripple_mask_corner_bottomLeft = 23963;
		public static final int View_sel_background_ripple_mask_corner_bottomRight = 23964;
		public static final int View_sel_background_ripple_mask_corner_topLeft = 23965;
		public static final int View_sel_background_ripple_mask_corner_topRight = 23966;
		public static final int View_sel_background_ripple_mask_corners = 23967;
		public static final int View_sel_background_ripple_mask_shape = 23968;
		public static final int View_sel_background_selected = 23969;
		public static final int View_sel_background_shape = 23970;
		public static final int View_theme = 23971;
		/**
		 * ViewBackgroundHelper (23972 to 23974), ViewPager2 (23975) and ViewPagerAttr (23976 to
		 * 23988) follow in name order.
		 */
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
		/**
		 * pvpiTabPageIndicatorStyle (23989) sorts before the vpi entries because p precedes v. The
		 * attr class holds the five vpi names at 2640 to 2644.
		 */
		public static final int ViewPagerIndicator_pvpiTabPageIndicatorStyle = 23989;
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 23990;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 23991;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 23992;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 23993;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 23994;
		/**
		 * ViewStubCompat takes 23995 to 23997.
		 */
		public static final int ViewStubCompat_android_id = 23995;
		public static final int ViewStubCompat_android_inflatedId = 23996;
		public static final int ViewStubCompat_android_layout = 23997;
		/**
		 * SharedValue and SharedValueId open ViewTransition at 23998 and 23999, because capital S
		 * sorts before the lowercase android_id.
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
		 * ViewfinderView's 19 scankit_ entries take 24013 to 24031.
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
		/**
		 * WheelMaskView (24032) precedes WheelView (24033 to 24049). WheelView_unitHight (24042)
		 * is not attr.unitHight (2622).
		 */
		public static final int WheelMaskView_wheelMaskLineColor = 24032;
		public static final int WheelView_isEnable = 24033;
		public static final int WheelView_isFirstNull = 24034;
		public static final int WheelView_itemNumber = 24035;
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
		 * XImageView takes 24050 and 24051. XRecyclerView_maxHeight at 24052 is the last
		 * capitalised group.
		 */
		public static final int XImageView_doubleType = 24050;
		public static final int XImageView_initType = 24051;
		public static final int XRecyclerView_maxHeight = 24052;
		/**
		 * The lowercase group background_bl starts at 24053, after every capitalised group. Each
		 * state block has eleven names: nine gradient_ names, then solid_color and stroke_color.
		 * The checkable block runs 24053 to 24063, and checked runs 24064 to 24074.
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
		 * The nine corner entries take 24075 to 24083. They sit between the checked and enabled
		 * blocks, since "co" sorts between "ch" and "en".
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
		 * Gradient names without a state word take 24106 to 24114, and the four padding names
		 * follow at 24115 to 24118.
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
		/**
		 * ripple_color and ripple_enable take 24130 and 24131, between the pressed and selected
		 * blocks.
		 */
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
		/**
		 * shape, shape_alpha, the two sizes, solid_color and the stroke names take 24143 to 24152.
		 */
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
		/**
		 * unCheckable (24153 to 24163) precedes unChecked (24164 to 24174) because "unChecka"
		 * sorts before "unChecke".
		 */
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
		 * At 24175 this is the highest styleable value and the class's last field.
		 */
		public static final int background_bl_unEnabled_gradient_angle = 24175;
	}

  /**
   * Entries before the Widget_ names use hexadecimal literals, and those after use decimal ones;
   * both are plain ints. The hex run spans 0x4bd6 to 0x4d08, which is 19414 to 19720 (0x4bd6 =
   * 4·4096 + 11·256 + 13·16 + 6). The decimal run spans 20291 to 20568, so the two cannot collide.
   */
  public static final class style {
    /**
     * The Base_ThemeOverlay_ names take the first values because capital O sorts before the
     * underscore that follows Base_Theme in later names.
     */
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog=0x4bd6;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText=0x4bd7;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x4bd8;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x4bd9;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x4bda;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x4bdb;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x4bdc;
    public static final int Base_Theme_AppCompat=0x4bdd;
    public static final int Base_Theme_AppCompat_CompactMenu=0x4bde;
    public static final int Base_Theme_AppCompat_Dialog=0x4bdf;
    public static final int Base_Theme_AppCompat_DialogWhenLarge=0x4be0;
    public static final int Base_Theme_AppCompat_Dialog_Alert=0x4be1;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize=0x4be2;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth=0x4be3;
    public static final int Base_Theme_AppCompat_Light=0x4be4;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar=0x4be5;
    public static final int Base_Theme_AppCompat_Light_Dialog=0x4be6;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=0x4be7;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert=0x4be8;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=0x4be9;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=0x4bea;
    public static final int Base_Theme_Material3_Dark=0x4beb;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog=0x4bec;
    public static final int Base_Theme_Material3_Dark_Dialog=0x4bed;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog=0x4bee;
    public static final int Base_Theme_Material3_Light=0x4bef;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog=0x4bf0;
    public static final int Base_Theme_Material3_Light_Dialog=0x4bf1;
    public static final int Base_Theme_Material3_Light_SideSheetDialog=0x4bf2;
    public static final int Base_Theme_MaterialComponents=0x4bf3;
    public static final int Base_Theme_MaterialComponents_Bridge=0x4bf4;
    public static final int Base_Theme_MaterialComponents_CompactMenu=0x4bf5;
    public static final int Base_Theme_MaterialComponents_Dialog=0x4bf6;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge=0x4bf7;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert=0x4bf8;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge=0x4bf9;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize=0x4bfa;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth=0x4bfb;
    public static final int Base_Theme_MaterialComponents_Light=0x4bfc;
    public static final int Base_Theme_MaterialComponents_Light_Bridge=0x4bfd;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar=0x4bfe;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x4bff;
    public static final int Base_Theme_MaterialComponents_Light_Dialog=0x4c00;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x4c01;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x4c02;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x4c03;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x4c04;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x4c05;
    public static final int Base_Theme_NoActionBar=0x4c06;
    public static final int Base_Translucent=0x4c07;
    /**
     * Versioned names sort as text, not as numbers. V11, V12, V14 and V21 through V28 come before
     * V7 (0x4c3e), because the character 1 precedes 7.
     */
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog=0x4c08;
    public static final int Base_V11_Theme_AppCompat_Dialog=0x4c09;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog=0x4c0a;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView=0x4c0b;
    public static final int Base_V12_Widget_AppCompat_EditText=0x4c0c;
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog=0x4c0d;
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog=0x4c0e;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x4c0f;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog=0x4c10;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert=0x4c11;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x4c12;
    public static final int Base_V14_Theme_Material3_Dark=0x4c13;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog=0x4c14;
    public static final int Base_V14_Theme_Material3_Dark_Dialog=0x4c15;
    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog=0x4c16;
    public static final int Base_V14_Theme_Material3_Light=0x4c17;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog=0x4c18;
    public static final int Base_V14_Theme_Material3_Light_Dialog=0x4c19;
    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog=0x4c1a;
    public static final int Base_V14_Theme_MaterialComponents=0x4c1b;
    public static final int Base_V14_Theme_MaterialComponents_Bridge=0x4c1c;
    public static final int Base_V14_Theme_MaterialComponents_Dialog=0x4c1d;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge=0x4c1e;
    public static final int Base_V14_Theme_MaterialComponents_Light=0x4c1f;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge=0x4c20;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge=0x4c21;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog=0x4c22;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge=0x4c23;
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView=0x4c24;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=0x4c25;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog=0x4c26;
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog=0x4c27;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog=0x4c28;
    public static final int Base_V21_Theme_AppCompat=0x4c29;
    public static final int Base_V21_Theme_AppCompat_Dialog=0x4c2a;
    public static final int Base_V21_Theme_AppCompat_Light=0x4c2b;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog=0x4c2c;
    public static final int Base_V21_Theme_MaterialComponents=0x4c2d;
    public static final int Base_V21_Theme_MaterialComponents_Dialog=0x4c2e;
    public static final int Base_V21_Theme_MaterialComponents_Light=0x4c2f;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog=0x4c30;
    public static final int Base_V22_Theme_AppCompat=0x4c31;
    public static final int Base_V22_Theme_AppCompat_Light=0x4c32;
    public static final int Base_V23_Theme_AppCompat=0x4c33;
    public static final int Base_V23_Theme_AppCompat_Light=0x4c34;
    public static final int Base_V24_Theme_Material3_Dark=0x4c35;
    public static final int Base_V24_Theme_Material3_Dark_Dialog=0x4c36;
    public static final int Base_V24_Theme_Material3_Light=0x4c37;
    public static final int Base_V24_Theme_Material3_Light_Dialog=0x4c38;
    public static final int Base_V26_Theme_AppCompat=0x4c39;
    public static final int Base_V26_Theme_AppCompat_Light=0x4c3a;
    public static final int Base_V26_Widget_AppCompat_Toolbar=0x4c3b;
    public static final int Base_V28_Theme_AppCompat=0x4c3c;
    public static final int Base_V28_Theme_AppCompat_Light=0x4c3d;
    /**
     * The V7 entries take 0x4c3e to 0x4c45, right after Base_V28_Theme_AppCompat_Light at 0x4c3d.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x4c3e;
    public static final int Base_V7_Theme_AppCompat=0x4c3f;
    public static final int Base_V7_Theme_AppCompat_Dialog=0x4c40;
    public static final int Base_V7_Theme_AppCompat_Light=0x4c41;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x4c42;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x4c43;
    public static final int Base_V7_Widget_AppCompat_EditText=0x4c44;
    public static final int Base_V7_Widget_AppCompat_Toolbar=0x4c45;
    /**
     * Base_Widget_ names start at 0x4c46 and run to 0x4ca3. AppCompat sorts before Design, which
     * sorts before Material3 and MaterialComponents.
     */
    public static final int Base_Widget_AppCompat_ActionBar=0x4c46;
    public static final int Base_Widget_AppCompat_ActionBar_Solid=0x4c47;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar=0x4c48;
    public static final int Base_Widget_AppCompat_ActionBar_TabText=0x4c49;
    public static final int Base_Widget_AppCompat_ActionBar_TabView=0x4c4a;
    public static final int Base_Widget_AppCompat_ActionButton=0x4c4b;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode=0x4c4c;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow=0x4c4d;
    public static final int Base_Widget_AppCompat_ActionMode=0x4c4e;
    public static final int Base_Widget_AppCompat_ActivityChooserView=0x4c4f;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView=0x4c50;
    public static final int Base_Widget_AppCompat_Button=0x4c51;
    public static final int Base_Widget_AppCompat_ButtonBar=0x4c52;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=0x4c53;
    public static final int Base_Widget_AppCompat_Button_Borderless=0x4c54;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored=0x4c55;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=0x4c56;
    public static final int Base_Widget_AppCompat_Button_Colored=0x4c57;
    public static final int Base_Widget_AppCompat_Button_Small=0x4c58;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=0x4c59;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=0x4c5a;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch=0x4c5b;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle=0x4c5c;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=0x4c5d;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner=0x4c5e;
    public static final int Base_Widget_AppCompat_EditText=0x4c5f;
    public static final int Base_Widget_AppCompat_ImageButton=0x4c60;
    public static final int Base_Widget_AppCompat_Light_ActionBar=0x4c61;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=0x4c62;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=0x4c63;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=0x4c64;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=0x4c65;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=0x4c66;
    public static final int Base_Widget_AppCompat_Light_PopupMenu=0x4c67;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=0x4c68;
    public static final int Base_Widget_AppCompat_ListMenuView=0x4c69;
    public static final int Base_Widget_AppCompat_ListPopupWindow=0x4c6a;
    public static final int Base_Widget_AppCompat_ListView=0x4c6b;
    public static final int Base_Widget_AppCompat_ListView_DropDown=0x4c6c;
    public static final int Base_Widget_AppCompat_ListView_Menu=0x4c6d;
    public static final int Base_Widget_AppCompat_PopupMenu=0x4c6e;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow=0x4c6f;
    public static final int Base_Widget_AppCompat_PopupWindow=0x4c70;
    public static final int Base_Widget_AppCompat_ProgressBar=0x4c71;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=0x4c72;
    public static final int Base_Widget_AppCompat_RatingBar=0x4c73;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator=0x4c74;
    public static final int Base_Widget_AppCompat_RatingBar_Small=0x4c75;
    public static final int Base_Widget_AppCompat_SearchView=0x4c76;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar=0x4c77;
    public static final int Base_Widget_AppCompat_SeekBar=0x4c78;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete=0x4c79;
    public static final int Base_Widget_AppCompat_Spinner=0x4c7a;
    public static final int Base_Widget_AppCompat_Spinner_Underlined=0x4c7b;
    public static final int Base_Widget_AppCompat_TextView=0x4c7c;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem=0x4c7d;
    public static final int Base_Widget_AppCompat_Toolbar=0x4c7e;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=0x4c7f;
    public static final int Base_Widget_Design_AppBarLayout=0x4c80;
    public static final int Base_Widget_Design_TabLayout=0x4c81;
    public static final int Base_Widget_Material3_ActionBar_Solid=0x4c82;
    public static final int Base_Widget_Material3_ActionMode=0x4c83;
    public static final int Base_Widget_Material3_BottomNavigationView=0x4c84;
    public static final int Base_Widget_Material3_CardView=0x4c85;
    public static final int Base_Widget_Material3_Chip=0x4c86;
    public static final int Base_Widget_Material3_CollapsingToolbar=0x4c87;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox=0x4c88;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton=0x4c89;
    public static final int Base_Widget_Material3_CompoundButton_Switch=0x4c8a;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton=0x4c8b;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon=0x4c8c;
    public static final int Base_Widget_Material3_FloatingActionButton=0x4c8d;
    public static final int Base_Widget_Material3_FloatingActionButton_Large=0x4c8e;
    public static final int Base_Widget_Material3_FloatingActionButton_Small=0x4c8f;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid=0x4c90;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton=0x4c91;
    public static final int Base_Widget_Material3_Snackbar=0x4c92;
    public static final int Base_Widget_Material3_TabLayout=0x4c93;
    public static final int Base_Widget_Material3_TabLayout_OnSurface=0x4c94;
    public static final int Base_Widget_Material3_TabLayout_Secondary=0x4c95;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView=0x4c96;
    public static final int Base_Widget_MaterialComponents_CheckedTextView=0x4c97;
    public static final int Base_Widget_MaterialComponents_Chip=0x4c98;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x4c99;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton=0x4c9a;
    public static final int Base_Widget_MaterialComponents_PopupMenu=0x4c9b;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu=0x4c9c;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x4c9d;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow=0x4c9e;
    public static final int Base_Widget_MaterialComponents_Slider=0x4c9f;
    public static final int Base_Widget_MaterialComponents_Snackbar=0x4ca0;
    public static final int Base_Widget_MaterialComponents_TextInputEditText=0x4ca1;
    public static final int Base_Widget_MaterialComponents_TextInputLayout=0x4ca2;
    public static final int Base_Widget_MaterialComponents_TextView=0x4ca3;
    /**
     * BottomSheetEditDialogStyle at 0x4ca4 is the first name not starting with Base_, one above
     * Base_Widget_MaterialComponents_TextView.
     */
    public static final int BottomSheetEditDialogStyle=0x4ca4;
    public static final int Bubble_TextAppearance_Dark=0x4ca5;
    public static final int Bubble_TextAppearance_Light=0x4ca6;
    public static final int CAD_AppTheme_Base=0x4ca7;
    public static final int CAD_MenuTextStyle=0x4ca8;
    public static final int CardView=0x4ca9;
    public static final int CardView_Dark=0x4caa;
    public static final int CardView_Light=0x4cab;
    public static final int Chuck_TextAppearance_Label=0x4cac;
    public static final int Chuck_TextAppearance_ListItem=0x4cad;
    public static final int Chuck_TextAppearance_TransactionTitle=0x4cae;
    public static final int Chuck_TextAppearance_Value=0x4caf;
    public static final int Chuck_Theme=0x4cb0;
    public static final int ClusterIcon_TextAppearance=0x4cb1;
    public static final int DCloudMPActivityTheme=0x4cb2;
    public static final int DCloudTheme=0x4cb3;
    public static final int DeviceDefault=0x4cb4;
    public static final int DeviceDefault_Light=0x4cb5;
    public static final int DialogTheme=0x4cb6;
    public static final int EmptyTheme=0x4cb7;
    public static final int HLine=0x4cb8;
    public static final int HLine_BothMargin=0x4cb9;
    public static final int HLine_LeftMargin=0x4cba;
    public static final int HLine_RightMargin=0x4cbb;
    public static final int HydroPowerTabLayoutTextStyle=0x4cbc;
    public static final int ImageDialogAnimation=0x4cbd;
    public static final int ImageEditTheme=0x4cbe;
    public static final int ImageGalleryTheme=0x4cbf;
    public static final int ImageTextDialog=0x4cc0;
    public static final int JPushTheme=0x4cc1;
    public static final int MD_ActionButton=0x4cc2;
    public static final int MD_ActionButtonStacked=0x4cc3;
    public static final int MD_ActionButton_Text=0x4cc4;
    public static final int MD_Dark=0x4cc5;
    public static final int MD_Light=0x4cc6;
    public static final int MD_WindowAnimation=0x4cc7;
    public static final int MMBriefText=0x4cc8;
    public static final int MatchAuto=0x4cc9;
    public static final int MatchAuto_Horizontal=0x4cca;
    public static final int MatchAuto_Vertical=0x4ccb;
    public static final int MatchMatch=0x4ccc;
    public static final int MatchMatch_Horizontal=0x4ccd;
    public static final int MatchMatch_Vertical=0x4cce;
    public static final int MatchOne=0x4ccf;
    public static final int MatchWrap=0x4cd0;
    public static final int MatchWrap_Horizontal=0x4cd1;
    public static final int MatchWrap_Vertical=0x4cd2;
    public static final int MaterialAlertDialog_Material3=0x4cd3;
    public static final int MaterialAlertDialog_Material3_Animation=0x4cd4;
    public static final int MaterialAlertDialog_Material3_Body_Text=0x4cd5;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked=0x4cd6;
    public static final int MaterialAlertDialog_Material3_Title_Icon=0x4cd7;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked=0x4cd8;
    public static final int MaterialAlertDialog_Material3_Title_Panel=0x4cd9;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked=0x4cda;
    public static final int MaterialAlertDialog_Material3_Title_Text=0x4cdb;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked=0x4cdc;
    public static final int MaterialAlertDialog_MaterialComponents=0x4cdd;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text=0x4cde;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar=0x4cdf;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner=0x4ce0;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon=0x4ce1;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked=0x4ce2;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel=0x4ce3;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked=0x4ce4;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text=0x4ce5;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked=0x4ce6;
    public static final int MyDialogStyle=0x4ce7;
    public static final int NavPage=0x4ce8;
    public static final int NotificationText=0x4ce9;
    public static final int NotificationText_Dark=0x4cea;
    public static final int NotificationTitle=0x4ceb;
    public static final int NotificationTitle_Dark=0x4cec;
    public static final int Null_Animation=0x4ced;
    public static final int OneMatch=0x4cee;
    public static final int OpenStreamAppTransferActivityTheme=0x4cef;
    public static final int PictureThemeDialogFragmentAnim=0x4cf0;
    public static final int PictureThemeDialogWindowStyle=0x4cf1;
    public static final int PictureThemeWindowStyle=0x4cf2;
    public static final int Picture_Theme_AlertDialog=0x4cf3;
    public static final int Picture_Theme_Dialog=0x4cf4;
    public static final int Picture_Theme_Dialog_AudioStyle=0x4cf5;
    public static final int Picture_Theme_Translucent=0x4cf6;
    /**
     * The Platform_ names close the hex run. Platform_V11 to V25 again sort as text, and
     * Platform_Widget_AppCompat_Spinner ends the run at 0x4d08, which is 19720.
     */
    public static final int Platform_AppCompat=0x4cf7;
    public static final int Platform_AppCompat_Light=0x4cf8;
    public static final int Platform_MaterialComponents=0x4cf9;
    public static final int Platform_MaterialComponents_Dialog=0x4cfa;
    public static final int Platform_MaterialComponents_Light=0x4cfb;
    public static final int Platform_MaterialComponents_Light_Dialog=0x4cfc;
    public static final int Platform_ThemeOverlay_AppCompat=0x4cfd;
    public static final int Platform_ThemeOverlay_AppCompat_Dark=0x4cfe;
    public static final int Platform_ThemeOverlay_AppCompat_Light=0x4cff;
    public static final int Platform_V11_AppCompat=0x4d00;
    public static final int Platform_V11_AppCompat_Light=0x4d01;
    public static final int Platform_V14_AppCompat=0x4d02;
    public static final int Platform_V14_AppCompat_Light=0x4d03;
    public static final int Platform_V21_AppCompat=0x4d04;
    public static final int Platform_V21_AppCompat_Light=0x4d05;
    public static final int Platform_V25_AppCompat=0x4d06;
    public static final int Platform_V25_AppCompat_Light=0x4d07;
    public static final int Platform_Widget_AppCompat_Spinner=0x4d08;
        /**
         * These six lines are listed ahead of the rest of the Widget_ block but take values inside
         * it. For example, 20291 is one below the next line's 20292, and 20456 falls between 20455
         * and 20457. Place a new entry by value, not by where its neighbours are listed.
         */
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 20291;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 20456;
        public static final int Widget_MaterialComponents_MaterialCalendar = 20503;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 20506;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 20546;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 20562;

        /**
         * Widget_Material3_ names run up to 20448, and Widget_MaterialComponents_ names run from
         * 20449 to 20568, because 3 sorts before C.
         */
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 20292;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 20293;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 20294;
        public static final int Widget_Material3_Badge = 20295;
        public static final int Widget_Material3_BottomAppBar = 20296;
        public static final int Widget_Material3_BottomAppBar_Button_Navigation = 20297;
        public static final int Widget_Material3_BottomAppBar_Legacy = 20298;
        public static final int Widget_Material3_BottomNavigationView = 20299;
        public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 20300;
        public static final int Widget_Material3_BottomSheet = 20301;
        public static final int Widget_Material3_BottomSheet_DragHandle = 20302;
        public static final int Widget_Material3_BottomSheet_Modal = 20303;
        public static final int Widget_Material3_Button = 20304;
        public static final int Widget_Material3_Button_ElevatedButton = 20305;
        public static final int Widget_Material3_Button_ElevatedButton_Icon = 20306;
        public static final int Widget_Material3_Button_Icon = 20307;
        public static final int Widget_Material3_Button_IconButton = 20308;
        public static final int Widget_Material3_Button_IconButton_Filled = 20309;
        public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 20310;
        public static final int Widget_Material3_Button_IconButton_Outlined = 20311;
        public static final int Widget_Material3_Button_OutlinedButton = 20312;
        public static final int Widget_Material3_Button_OutlinedButton_Icon = 20313;
        public static final int Widget_Material3_Button_TextButton = 20314;
        public static final int Widget_Material3_Button_TextButton_Dialog = 20315;
        public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 20316;
        public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 20317;
        public static final int Widget_Material3_Button_TextButton_Icon = 20318;
        public static final int Widget_Material3_Button_TextButton_Snackbar = 20319;
        public static final int Widget_Material3_Button_TonalButton = 20320;
        public static final int Widget_Material3_Button_TonalButton_Icon = 20321;
        public static final int Widget_Material3_Button_UnelevatedButton = 20322;
        public static final int Widget_Material3_CardView_Elevated = 20323;
        public static final int Widget_Material3_CardView_Filled = 20324;
        public static final int Widget_Material3_CardView_Outlined = 20325;
        public static final int Widget_Material3_CheckedTextView = 20326;
        public static final int Widget_Material3_ChipGroup = 20327;
        public static final int Widget_Material3_Chip_Assist = 20328;
        public static final int Widget_Material3_Chip_Assist_Elevated = 20329;
        public static final int Widget_Material3_Chip_Filter = 20330;
        public static final int Widget_Material3_Chip_Filter_Elevated = 20331;
        public static final int Widget_Material3_Chip_Input = 20332;
        public static final int Widget_Material3_Chip_Input_Elevated = 20333;
        public static final int Widget_Material3_Chip_Input_Icon = 20334;
        public static final int Widget_Material3_Chip_Input_Icon_Elevated = 20335;
        public static final int Widget_Material3_Chip_Suggestion = 20336;
        public static final int Widget_Material3_Chip_Suggestion_Elevated = 20337;
        public static final int Widget_Material3_CircularProgressIndicator = 20338;
        public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 20339;
        public static final int Widget_Material3_CircularProgressIndicator_Medium = 20340;
        public static final int Widget_Material3_CircularProgressIndicator_Small = 20341;
        public static final int Widget_Material3_CollapsingToolbar = 20342;
        public static final int Widget_Material3_CollapsingToolbar_Large = 20343;
        public static final int Widget_Material3_CollapsingToolbar_Medium = 20344;
        public static final int Widget_Material3_CompoundButton_CheckBox = 20345;
        public static final int Widget_Material3_CompoundButton_MaterialSwitch = 20346;
        public static final int Widget_Material3_CompoundButton_RadioButton = 20347;
        public static final int Widget_Material3_CompoundButton_Switch = 20348;
        public static final int Widget_Material3_DrawerLayout = 20349;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 20350;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 20351;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 20352;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 20353;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 20354;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 20355;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 20356;
        public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 20357;
        public static final int Widget_Material3_FloatingActionButton_Large_Primary = 20358;
        public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 20359;
        public static final int Widget_Material3_FloatingActionButton_Large_Surface = 20360;
        public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 20361;
        public static final int Widget_Material3_FloatingActionButton_Primary = 20362;
        public static final int Widget_Material3_FloatingActionButton_Secondary = 20363;
        public static final int Widget_Material3_FloatingActionButton_Small_Primary = 20364;
        public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 20365;
        public static final int Widget_Material3_FloatingActionButton_Small_Surface = 20366;
        public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 20367;
        public static final int Widget_Material3_FloatingActionButton_Surface = 20368;
        public static final int Widget_Material3_FloatingActionButton_Tertiary = 20369;
        public static final int Widget_Material3_Light_ActionBar_Solid = 20370;
        public static final int Widget_Material3_LinearProgressIndicator = 20371;
        public static final int Widget_Material3_MaterialButtonToggleGroup = 20372;
        public static final int Widget_Material3_MaterialCalendar = 20373;
        public static final int Widget_Material3_MaterialCalendar_Day = 20374;
        public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 20375;
        public static final int Widget_Material3_MaterialCalendar_DayTextView = 20376;
        public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 20377;
        public static final int Widget_Material3_MaterialCalendar_Day_Selected = 20378;
        public static final int Widget_Material3_MaterialCalendar_Day_Today = 20379;
        public static final int Widget_Material3_MaterialCalendar_Fullscreen = 20380;
        public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 20381;
        public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 20382;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 20383;
        public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 20384;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 20385;
        public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 20386;
        public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 20387;
        public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 20388;
        public static final int Widget_Material3_MaterialCalendar_Item = 20389;
        public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 20390;
        public static final int Widget_Material3_MaterialCalendar_MonthTextView = 20391;
        public static final int Widget_Material3_MaterialCalendar_Year = 20392;
        public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 20393;
        public static final int Widget_Material3_MaterialCalendar_Year_Selected = 20394;
        public static final int Widget_Material3_MaterialCalendar_Year_Today = 20395;
        public static final int Widget_Material3_MaterialDivider = 20396;
        public static final int Widget_Material3_MaterialDivider_Heavy = 20397;
        public static final int Widget_Material3_MaterialTimePicker = 20398;
        public static final int Widget_Material3_MaterialTimePicker_Button = 20399;
        public static final int Widget_Material3_MaterialTimePicker_Clock = 20400;
        public static final int Widget_Material3_MaterialTimePicker_Display = 20401;
        public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 20402;
        public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 20403;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 20404;
        public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 20405;
        public static final int Widget_Material3_MaterialTimePicker_ImageButton = 20406;
        public static final int Widget_Material3_NavigationRailView = 20407;
        public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 20408;
        public static final int Widget_Material3_NavigationView = 20409;
        public static final int Widget_Material3_PopupMenu = 20410;
        public static final int Widget_Material3_PopupMenu_ContextMenu = 20411;
        public static final int Widget_Material3_PopupMenu_ListPopupWindow = 20412;
        public static final int Widget_Material3_PopupMenu_Overflow = 20413;
        public static final int Widget_Material3_SearchBar = 20414;
        public static final int Widget_Material3_SearchBar_Outlined = 20415;
        public static final int Widget_Material3_SearchView = 20416;
        public static final int Widget_Material3_SearchView_Prefix = 20417;
        public static final int Widget_Material3_SearchView_Toolbar = 20418;
        public static final int Widget_Material3_Search_ActionButton_Overflow = 20419;
        public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 20420;
        public static final int Widget_Material3_SideSheet = 20421;
        public static final int Widget_Material3_SideSheet_Detached = 20422;
        public static final int Widget_Material3_SideSheet_Modal = 20423;
        public static final int Widget_Material3_SideSheet_Modal_Detached = 20424;
        public static final int Widget_Material3_Slider = 20425;
        public static final int Widget_Material3_Slider_Label = 20426;
        public static final int Widget_Material3_Snackbar = 20427;
        public static final int Widget_Material3_Snackbar_FullWidth = 20428;
        public static final int Widget_Material3_Snackbar_TextView = 20429;
        public static final int Widget_Material3_TabLayout = 20430;
        public static final int Widget_Material3_TabLayout_OnSurface = 20431;
        public static final int Widget_Material3_TabLayout_Secondary = 20432;
        public static final int Widget_Material3_TextInputEditText_FilledBox = 20433;
        public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 20434;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox = 20435;
        public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 20436;
        public static final int Widget_Material3_TextInputLayout_FilledBox = 20437;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 20438;
        public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 20439;
        public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 20440;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox = 20441;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 20442;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 20443;
        public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 20444;
        public static final int Widget_Material3_Toolbar = 20445;
        public static final int Widget_Material3_Toolbar_OnSurface = 20446;
        public static final int Widget_Material3_Toolbar_Surface = 20447;
        public static final int Widget_Material3_Tooltip = 20448;
        /**
         * Widget_MaterialComponents_ActionBar_Primary at 20449 opens the MaterialComponents run,
         * one above Widget_Material3_Tooltip.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 20449;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 20450;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 20451;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 20452;
        public static final int Widget_MaterialComponents_ActionMode = 20453;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 20454;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 20455;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 20457;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 20458;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 20459;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 20460;
        public static final int Widget_MaterialComponents_Badge = 20461;
        public static final int Widget_MaterialComponents_BottomAppBar = 20462;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 20463;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 20464;
        public static final int Widget_MaterialComponents_BottomNavigationView = 20465;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 20466;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 20467;
        public static final int Widget_MaterialComponents_BottomSheet = 20468;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 20469;
        public static final int Widget_MaterialComponents_Button = 20470;
        public static final int Widget_MaterialComponents_Button_Icon = 20471;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 20472;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 20473;
        public static final int Widget_MaterialComponents_Button_TextButton = 20474;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 20475;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 20476;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 20477;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 20478;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 20479;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 20480;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 20481;
        public static final int Widget_MaterialComponents_CardView = 20482;
        public static final int Widget_MaterialComponents_CheckedTextView = 20483;
        public static final int Widget_MaterialComponents_ChipGroup = 20484;
        public static final int Widget_MaterialComponents_Chip_Action = 20485;
        public static final int Widget_MaterialComponents_Chip_Choice = 20486;
        public static final int Widget_MaterialComponents_Chip_Entry = 20487;
        public static final int Widget_MaterialComponents_Chip_Filter = 20488;
        public static final int Widget_MaterialComponents_CircularProgressIndicator = 20489;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 20490;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 20491;
        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 20492;
        public static final int Widget_MaterialComponents_CollapsingToolbar = 20493;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 20494;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 20495;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 20496;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 20497;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 20498;
        public static final int Widget_MaterialComponents_FloatingActionButton = 20499;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 20500;
        public static final int Widget_MaterialComponents_LinearProgressIndicator = 20501;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 20502;
        /**
         * Around this line the values step 20502, then 20504 and 20505, then 20507. The skipped
         * 20503 and 20506 belong to MaterialCalendar and MaterialCalendar_DayTextView, listed in
         * the first six lines.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 20504;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 20505;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 20507;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 20508;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 20509;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 20510;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 20511;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 20512;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 20513;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 20514;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 20515;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 20516;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 20517;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 20518;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 20519;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 20520;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 20521;
        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 20522;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 20523;
        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 20524;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 20525;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 20526;
        public static final int Widget_MaterialComponents_MaterialDivider = 20527;
        public static final int Widget_MaterialComponents_NavigationRailView = 20528;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 20529;
        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 20530;
        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 20531;
        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 20532;
        public static final int Widget_MaterialComponents_NavigationView = 20533;
        public static final int Widget_MaterialComponents_PopupMenu = 20534;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 20535;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 20536;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 20537;
        public static final int Widget_MaterialComponents_ProgressIndicator = 20538;
        public static final int Widget_MaterialComponents_ShapeableImageView = 20539;
        public static final int Widget_MaterialComponents_Slider = 20540;
        public static final int Widget_MaterialComponents_Snackbar = 20541;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 20542;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 20543;
        public static final int Widget_MaterialComponents_TabLayout = 20544;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 20545;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 20547;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 20548;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 20549;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 20550;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 20551;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 20552;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 20553;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 20554;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 20555;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 20556;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 20557;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 20558;
        public static final int Widget_MaterialComponents_TextView = 20559;
        /**
         * TimePicker and TimePicker_Button take 20560 and 20561. TimePicker_Clock's 20562, listed
         * near the top, comes before TimePicker_Display's 20563.
         */
        public static final int Widget_MaterialComponents_TimePicker = 20560;
        public static final int Widget_MaterialComponents_TimePicker_Button = 20561;
        public static final int Widget_MaterialComponents_TimePicker_Display = 20563;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 20564;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 20565;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 20566;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 20567;
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 20568;
  }

    /**
     * Holds two kinds of field: literals from 9627 to 10169 in name order, then, after the note
     * further down, fields that take their values from R.id. The modifiers are written final
     * static here and static final elsewhere; their order has no meaning in Java.
     */
    public static final class id {
        /**
         * The literal run holds 543 names, each one above the last, starting here. The tenth line,
         * gpsMapView, holds 9627 + 9 = 9636.
         */
        public final static int ghost_view = 9627;
        public final static int ghost_view_holder = 9628;
        public final static int gifView = 9629;
        public final static int gif_info = 9630;
        public final static int glide_custom_view_target_tag = 9631;
        public final static int gone = 9632;
        public final static int goodCount = 9633;
        public final static int gp = 9634;
        public final static int gpsLocusMapView = 9635;
        public final static int gpsMapView = 9636;
        public final static int graffiti__title_bar = 9637;
        public final static int graffiti_btn_back = 9638;
        public final static int graffiti_btn_clean = 9639;
        public final static int graffiti_btn_finish = 9640;
        public final static int graffiti_btn_rotate = 9641;
        public final static int graffiti_color_selector_container = 9642;
        public final static int graffiti_container = 9643;
        public final static int graffiti_edit_container = 9644;
        public final static int graffiti_panel = 9645;
        public final static int graffiti_selectable_edit = 9646;
        public final static int graffiti_selectable_edit_container = 9647;
        public final static int graffiti_selectable_remove = 9648;
        public final static int graffiti_selectable_top = 9649;
        public final static int graffiti_shader_container = 9650;
        public final static int graffiti_text_cancel_btn = 9651;
        public final static int graffiti_text_enter_btn = 9652;
        public final static int graffiti_txt_title = 9653;
        public final static int gray_empty_view = 9654;
        public final static int gray_empty_view_one = 9655;
        public final static int gray_empty_view_three = 9656;
        public final static int gray_empty_view_two = 9657;
        public final static int greenSeekBar = 9658;
        public final static int greenToolTip = 9659;
        public final static int grid = 9660;
        /**
         * gridView (9662) and gridview (9669) differ only in letter case, and Java treats them as
         * two fields. Capitals sort first, which puts six other names between them.
         */
        public final static int gridLayout = 9661;
        public final static int gridView = 9662;
        public final static int gridViewApprove = 9663;
        public final static int gridViewInform = 9664;
        public final static int grid_bottom = 9665;
        public final static int grid_top = 9666;
        public final static int grid_worker_break_mans = 9667;
        public final static int grid_worker_break_pics = 9668;
        public final static int gridview = 9669;
        public final static int gridviewTaskMan = 9670;
        public final static int gridview_choose = 9671;
        public final static int gridview_talk_background = 9672;
        public final static int groupAndRoleTextView = 9673;
        public final static int groupIdImage = 9674;
        public final static int group_divider = 9675;
        public final static int group_item_iv = 9676;
        public final static int group_kind = 9677;
        public final static int group_name = 9678;
        public final static int guideImageView = 9679;
        public final static int guide_line = 9680;
        public final static int guide_title = 9681;
        public final static int guideline = 9682;
        public final static int gvAdminMem = 9683;
        public final static int gvAdminOneMem = 9684;
        public final static int gvChoice = 9685;
        public final static int gvMem = 9686;
        public final static int gvMonth = 9687;
        public final static int gvPartner = 9688;
        public final static int gvPeople = 9689;
        public final static int gvPicture = 9690;
        public final static int gvTalk = 9691;
        public final static int gv_add_face = 9692;
        public final static int gv_appro_man = 9693;
        public final static int gv_file_type = 9694;
        public final static int gv_history_nodes = 9695;
        public final static int gv_inspect_order = 9696;
        public final static int gv_measure = 9697;
        public final static int gv_reused_picture = 9698;
        public final static int handSort = 9699;
        public final static int haveChooseTextView = 9700;
        public final static int head = 9701;
        public final static int headImageView = 9702;
        public final static int headImg = 9703;
        public final static int headLayout = 9704;
        public final static int headView = 9705;
        public final static int head_arrowImageView = 9706;
        public final static int head_contentLayout = 9707;
        public final static int head_lastUpdatedTextView = 9708;
        public final static int head_line = 9709;
        public final static int head_progressBar = 9710;
        public final static int head_tipsTextView = 9711;
        public final static int headerView = 9712;
        public final static int header_refresh_time_container = 9713;
        public final static int header_title = 9714;
        public final static int headers = 9715;
        public final static int helpMylistview = 9716;
        public final static int hid_tape_layout = 9717;
        public final static int hid_tape_name = 9718;
        public final static int hid_tape_status = 9719;
        public final static int hiddenTrouble = 9720;
        public final static int hiddenTroubleLayout = 9721;
        public final static int hiddenTroubleLevelChartView = 9722;
        public final static int hiddenTroubleLevelTextView = 9723;
        public final static int hiddenTroubleTypeLayout = 9724;
        public final static int hiddenTroubleTypeTextView = 9725;
        public final static int hierarchy = 9726;
        public final static int historyRecord = 9727;
        public final static int home = 9728;
        public final static int homeAsUp = 9729;
        public final static int honorRequest = 9730;
        public final static int horizontal = 9731;
        public final static int horizontalBarChartView = 9732;
        public final static int horizontalLine = 9733;
        public final static int horizontalLine1 = 9734;
        public final static int horizontalLine2 = 9735;
        public final static int horizontal_line_one = 9736;
        public final static int horizontal_line_three = 9737;
        public final static int horizontal_line_two = 9738;
        public final static int horizontal_only = 9739;
        public final static int host = 9740;
        public final static int hour = 9741;
        public final static int hsRuler = 9742;
        public final static int hsRulerH = 9743;
        public final static int hs_part_in = 9744;
        public final static int hvp_photo_picker_preview_content = 9745;
        public final static int hvp_photo_preview_content = 9746;
        public final static int hydro_power_tabLayout = 9747;
        public final static int ibAdd = 9748;
        public final static int ibFace = 9749;
        public final static int ibRight2 = 9750;
        public final static int ibVoice = 9751;
        public final static int ib_catelog_select = 9752;
        public final static int ib_clip_cancel = 9753;
        public final static int ib_clip_done = 9754;
        public final static int ib_clip_rotate = 9755;
        public final static int ibtn_cull = 9756;
        public final static int ibtn_home = 9757;
        public final static int ibtn_measure = 9758;
        public final static int ibtn_measure_area = 9759;
        public final static int ibtn_measure_cancel = 9760;
        public final static int ibtn_measure_height = 9761;
        public final static int ibtn_measure_length = 9762;
        public final static int ibtn_measure_with = 9763;
        public final static int ibtn_measure_xy = 9764;
        public final static int ibtn_measuring = 9765;
        public final static int ibtn_more = 9766;
        public final static int ibtn_roaming = 9767;
        public final static int ibtn_running = 9768;
        public final static int icRefresh = 9769;
        public final static int ic_state = 9770;
        public final static int icon = 9771;
        public final static int iconImageView = 9772;
        public final static int icon_group = 9773;
        public final static int icon_layout = 9774;
        public final static int iconfontTV = 9775;
        public final static int idCardBg = 9776;
        public final static int idCardImage = 9777;
        public final static int idCardTextView = 9778;
        public final static int ifRoom = 9779;
        public final static int if_add_more = 9780;
        public final static int ignore = 9781;
        public final static int ignoreRequest = 9782;
        public final static int illegalNorm = 9783;
        public final static int illegalNormLayout = 9784;
        public final static int im = 9785;
        public final static int imBg = 9786;
        public final static int imFullScreen = 9787;
        public final static int imFullScreenH = 9788;
        public final static int imPaly = 9789;
        public final static int imPlay = 9790;
        public final static int imPlayCenter = 9791;
        public final static int imSnap = 9792;
        /**
         * imSnapH (9793) and imSnap_h (9794) are distinct names with adjacent values. H sorts
         * before the underscore.
         */
        public final static int imSnapH = 9793;
        public final static int imSnap_h = 9794;
        public final static int imTitle = 9795;
        public final static int im_Dormitory = 9796;
        public final static int im_HealthRecords = 9797;
        public final static int im_QualificationNum = 9798;
        public final static int im_Status = 9799;
        public final static int im_collect = 9800;
        public final static int im_download = 9801;
        public final static int im_eraser = 9802;
        public final static int im_head = 9803;
        public final static int im_identityNumber = 9804;
        public final static int im_index = 9805;
        public final static int im_paint_big = 9806;
        public final static int im_paint_blue = 9807;
        public final static int im_paint_green = 9808;
        public final static int im_paint_middle = 9809;
        public final static int im_paint_red = 9810;
        public final static int im_paint_small = 9811;
        public final static int im_paint_white = 9812;
        public final static int im_paint_yellow = 9813;
        public final static int im_pen_hand = 9814;
        public final static int im_pen_move = 9815;
        public final static int im_pen_text = 9816;
        public final static int im_pic = 9817;
        public final static int im_select = 9818;
        public final static int im_share = 9819;
        public final static int im_shikou = 9820;
        public final static int im_size_color = 9821;
        public final static int im_statisticsNum = 9822;
        public final static int im_undo = 9823;
        public final static int image = 9824;
        public final static int imageDot = 9825;
        public final static int imageView = 9826;
        public final static int image_approval = 9827;
        public final static int image_btn_enable = 9828;
        public final static int image_canvas = 9829;
        public final static int image_close = 9830;
        public final static int image_companion = 9831;
        public final static int image_flash = 9832;
        public final static int image_menu_done = 9833;
        public final static int image_only = 9834;
        public final static int image_operator = 9835;
        public final static int image_rv_menu = 9836;
        public final static int image_small = 9837;
        public final static int image_switch = 9838;
        public final static int image_view_crop = 9839;
        public final static int image_view_logo = 9840;
        public final static int image_view_state_aspect_ratio = 9841;
        public final static int image_view_state_rotate = 9842;
        public final static int image_view_state_scale = 9843;
        public final static int image_vp = 9844;
        public final static int images_gv = 9845;
        public final static int imempty = 9846;
        public final static int img = 9847;
        public final static int imgLayout = 9848;
        public final static int imgRichpushBtnBack = 9849;
        public final static int imgView = 9850;
        public final static int img_bottom_close = 9851;
        public final static int img_break_man = 9852;
        public final static int img_btn = 9853;
        public final static int img_btn_task_level = 9854;
        public final static int img_btn_task_more = 9855;
        public final static int img_btn_task_people = 9856;
        public final static int img_btn_task_time = 9857;
        public final static int img_mode = 9858;
        public final static int img_top_close = 9859;
        public final static int img_type = 9860;
        public final static int img_view_task = 9861;
        public final static int img_view_task_detail = 9862;
        public final static int immediateStop = 9863;
        public final static int inTitle = 9864;
        public final static int in_master = 9865;
        public final static int in_master_detail = 9866;
        public final static int in_master_edit = 9867;
        public final static int in_master_explain = 9868;
        public final static int in_master_filter = 9869;
        public final static int in_master_search = 9870;
        public final static int in_toolbar = 9871;
        public final static int include = 9872;
        public final static int include2 = 9873;
        public final static int included = 9874;
        public final static int increment = 9875;
        public final static int indeterminate = 9876;
        public final static int indicator = 9877;
        public final static int indicatorInside = 9878;
        public final static int indicator_container = 9879;
        public final static int info = 9880;
        public final static int infoCheckBox = 9881;
        public final static int initiate = 9882;
        public final static int inside = 9883;
        public final static int inspect_draft_time = 9884;
        public final static int inspect_msg_head = 9885;
        public final static int inspect_part = 9886;
        public final static int inspect_part2 = 9887;
        public final static int inspect_voice_cancel = 9888;
        public final static int inspect_voice_ok = 9889;
        public final static int invalidDateLayout = 9890;
        public final static int invalidDateTextView = 9891;
        public final static int invisible = 9892;
        public final static int invite_by_contact = 9893;
        public final static int invite_url = 9894;
        public final static int inward = 9895;
        public final static int isexpand = 9896;
        public final static int italic = 9897;
        public final static int item1 = 9898;
        public final static int item2 = 9899;
        public final static int item3 = 9900;
        public final static int item4 = 9901;
        public final static int itemBadge = 9902;
        public final static int itemDot = 9903;
        public final static int itemRecyclerView = 9904;
        public final static int itemView = 9905;
        public final static int item_applystatus = 9906;
        public final static int item_applytime = 9907;
        public final static int item_applytype = 9908;
        public final static int item_container = 9909;
        public final static int item_content_tv = 9910;
        public final static int item_photo_picker_preview_title = 9911;
        public final static int item_photo_picker_title = 9912;
        public final static int item_photo_preview_title = 9913;
        public final static int item_title_tv = 9914;
        public final static int item_touch_helper_previous_elevation = 9915;
        public final static int item_view = 9916;
        public final static int iv = 9917;
        public final static int iv1 = 9918;
        public final static int iv2 = 9919;
        public final static int ivAd = 9920;
        public final static int ivAdd = 9921;
        public final static int ivAddButton = 9922;
        public final static int ivAddChild = 9923;
        public final static int ivAddDiseaseControl = 9924;
        public final static int ivArrow = 9925;
        public final static int ivArrowRight = 9926;
        public final static int ivArrowRight1 = 9927;
        public final static int ivArrowRight2 = 9928;
        public final static int ivAssessment = 9929;
        public final static int ivAttach = 9930;
        public final static int ivAvatar = 9931;
        public final static int ivBack = 9932;
        public final static int ivBg = 9933;
        public final static int ivBind = 9934;
        public final static int ivBox = 9935;
        public final static int ivCameraChange = 9936;
        public final static int ivCancel = 9937;
        public final static int ivChatBg = 9938;
        public final static int ivCheck = 9939;
        public final static int ivChecked = 9940;
        public final static int ivChoose = 9941;
        public final static int ivClick = 9942;
        public final static int ivCommon = 9943;
        public final static int ivComplete = 9944;
        public final static int ivConstruction = 9945;
        public final static int ivCover = 9946;
        public final static int ivDate = 9947;
        public final static int ivDealin = 9948;
        public final static int ivDel = 9949;
        public final static int ivDelete = 9950;
        public final static int ivDown = 9951;
        public final static int ivEditor = 9952;
        public final static int ivEmpty = 9953;
        public final static int ivException = 9954;
        public final static int ivFilter = 9955;
        public final static int ivFlash = 9956;
        public final static int ivFrom = 9957;
        public final static int ivFront = 9958;
        public final static int ivGpsHead = 9959;
        public final static int ivGradeDetailsIcon = 9960;
        public final static int ivGradeLeftIcon = 9961;
        public final static int ivGroupNum = 9962;
        public final static int ivHead = 9963;
        public final static int ivIcon = 9964;
        public final static int ivIcon1 = 9965;
        public final static int ivIcon2 = 9966;
        public final static int ivIcon3 = 9967;
        public final static int ivIconSmall = 9968;
        public final static int ivImage = 9969;
        public final static int ivImg = 9970;
        public final static int ivImg1 = 9971;
        public final static int ivImg2 = 9972;
        public final static int ivImg3 = 9973;
        public final static int ivInState = 9974;
        public final static int ivIndicator = 9975;
        public final static int ivLeft = 9976;
        public final static int ivLine1 = 9977;
        public final static int ivLine2 = 9978;
        public final static int ivLoadError = 9979;
        public final static int ivLogo = 9980;
        public final static int ivMachineType = 9981;
        public final static int ivManager = 9982;
        public final static int ivMapLeft = 9983;
        public final static int ivMemIcon = 9984;
        public final static int ivMemName = 9985;
        public final static int ivMonitoringPoint = 9986;
        public final static int ivMore = 9987;
        public final static int ivMsgSending = 9988;
        public final static int ivNavi = 9989;
        public final static int ivNext = 9990;
        public final static int ivNoData = 9991;
        public final static int ivNormal = 9992;
        public final static int ivOnLine = 9993;
        public final static int ivOperate = 9994;
        public final static int ivOther = 9995;
        public final static int ivOutState = 9996;
        public final static int ivPause = 9997;
        public final static int ivPhoto = 9998;
        public final static int ivPhotograph = 9999;
        public final static int ivPiHead = 10000;
        public final static int ivPiNo = 10001;
        public final static int ivPicture = 10002;
        public final static int ivPlan = 10003;
        public final static int ivPlay = 10004;
        public final static int ivPlayback = 10005;
        public final static int ivPlayback_h = 10006;
        public final static int ivPortrait = 10007;
        public final static int ivPrev = 10008;
        public final static int ivPro = 10009;
        public final static int ivProgress = 10010;
        public final static int ivProject = 10011;
        public final static int ivPwdObscure = 10012;
        /**
         * ivQR (10013) and ivQr (10014) differ only in case and are two separate constants.
         */
        public final static int ivQR = 10013;
        public final static int ivQr = 10014;
        public final static int ivQuality = 10015;
        public final static int ivQuit = 10016;
        public final static int ivRank = 10017;
        public final static int ivRankIcon = 10018;
        public final static int ivReceive = 10019;
        public final static int ivRecityHead = 10020;
        public final static int ivRightActual = 10021;
        public final static int ivRightCheck = 10022;
        public final static int ivRightWeboAt = 10023;
        public final static int ivSafe = 10024;
        public final static int ivSafeHead = 10025;
        public final static int ivScan = 10026;
        public final static int ivScene = 10027;
        public final static int ivSceneHead = 10028;
        public final static int ivScreenShot = 10029;
        public final static int ivSearch = 10030;
        public final static int ivSecurity = 10031;
        public final static int ivSelect = 10032;
        public final static int ivSelected = 10033;
        public final static int ivSelects = 10034;
        public final static int ivSex = 10035;
        public final static int ivShare = 10036;
        public final static int ivShiKou = 10037;
        public final static int ivShow = 10038;
        public final static int ivSide = 10039;
        public final static int ivSign = 10040;
        public final static int ivSite = 10041;
        public final static int ivSkill = 10042;
        public final static int ivStHead = 10043;
        public final static int ivStart = 10044;
        public final static int ivStatus = 10045;
        public final static int ivSubtract = 10046;
        public final static int ivSum1 = 10047;
        public final static int ivSum2 = 10048;
        public final static int ivSum3 = 10049;
        public final static int ivSuperIcon = 10050;
        public final static int ivSuperIconVideo = 10051;
        public final static int ivTab1 = 10052;
        public final static int ivTab6 = 10053;
        public final static int ivTab7 = 10054;
        public final static int ivTab8 = 10055;
        public final static int ivTag = 10056;
        public final static int ivTagMans = 10057;
        public final static int ivThreeLevels = 10058;
        public final static int ivTime = 10059;
        public final static int ivTimeEnd = 10060;
        public final static int ivTips = 10061;
        public final static int ivToAd = 10062;
        public final static int ivTop = 10063;
        public final static int ivType = 10064;
        public final static int ivUnRead = 10065;
        public final static int ivVisit = 10066;
        public final static int ivVoice = 10067;
        public final static int ivVoiceCancel = 10068;
        public final static int ivVoiceCancelBg = 10069;
        public final static int ivVoiceTube = 10070;
        public final static int ivVolume = 10071;
        public final static int ivVr = 10072;
        public final static int ivWave = 10073;
        public final static int ivWaveLeft = 10074;
        public final static int ivWaveRight = 10075;
        public final static int ivWorkerShare = 10076;
        public final static int ivZan = 10077;
        public final static int ivZoomIn = 10078;
        public final static int ivZoomInH = 10079;
        public final static int ivZoomOut = 10080;
        public final static int ivZoomOutH = 10081;
        /**
         * iv_ names with a capital after the underscore, iv_BottomLine to iv_Middleline, take
         * 10082 to 10085. They come ahead of iv_acceptance_time (10086) because capitals sort
         * before lowercase letters.
         */
        public final static int iv_BottomLine = 10082;
        public final static int iv_Conclude_Code = 10083;
        public final static int iv_ID = 10084;
        public final static int iv_Middleline = 10085;
        public final static int iv_acceptance_time = 10086;
        public final static int iv_account = 10087;
        public final static int iv_accountInfor = 10088;
        public final static int iv_add = 10089;
        public final static int iv_add_at = 10090;
        public final static int iv_add_face = 10091;
        public final static int iv_add_file = 10092;
        public final static int iv_add_more = 10093;
        public final static int iv_add_pic = 10094;
        public final static int iv_add_topic = 10095;
        public final static int iv_add_vedio = 10096;
        public final static int iv_add_voice = 10097;
        public final static int iv_addnodes_no = 10098;
        public final static int iv_addnodes_num = 10099;
        public final static int iv_addnodes_surplus = 10100;
        public final static int iv_addnodes_time = 10101;
        public final static int iv_address = 10102;
        public final static int iv_admin_label = 10103;
        public final static int iv_admin_logo = 10104;
        public final static int iv_alcohol_rate = 10105;
        public final static int iv_arrow = 10106;
        public final static int iv_arrow_t = 10107;
        public final static int iv_attachment_icon = 10108;
        public final static int iv_attendance = 10109;
        public final static int iv_avatar = 10110;
        public final static int iv_back = 10111;
        public final static int iv_backgroud = 10112;
        public final static int iv_bank_affi = 10113;
        public final static int iv_bankcard = 10114;
        public final static int iv_bed_no = 10115;
        public final static int iv_begin_pic = 10116;
        public final static int iv_bg = 10117;
        public final static int iv_bga_adapter_empty_view_icon = 10118;
        public final static int iv_big_pic = 10119;
        public final static int iv_birth = 10120;
        public final static int iv_blood_sugar_rate = 10121;
        public final static int iv_blood_type = 10122;
        public final static int iv_blue = 10123;
        public final static int iv_btn_dv = 10124;
        public final static int iv_cad_cancel = 10125;
        public final static int iv_cad_im_op_zoom = 10126;
        public final static int iv_cad_location = 10127;
        public final static int iv_cad_measure_data = 10128;
        public final static int iv_cad_measure_refresh = 10129;
        public final static int iv_cad_measure_type = 10130;
        public final static int iv_cad_range_arrow = 10131;
        public final static int iv_cad_search = 10132;
        public final static int iv_calendar_filter = 10133;
        public final static int iv_call = 10134;
        public final static int iv_canadd = 10135;
        public final static int iv_card = 10136;
        public final static int iv_card_type = 10137;
        public final static int iv_catelog_image = 10138;
        public final static int iv_certificate = 10139;
        public final static int iv_certificate_deadline = 10140;
        public final static int iv_certificate_level = 10141;
        public final static int iv_certificate_name = 10142;
        public final static int iv_certificate_no = 10143;
        public final static int iv_certificate_type = 10144;
        public final static int iv_check = 10145;
        public final static int iv_checkHead = 10146;
        public final static int iv_child_click = 10147;
        public final static int iv_city = 10148;
        public final static int iv_clear_et = 10149;
        public final static int iv_close = 10150;
        public final static int iv_co = 10151;
        public final static int iv_co_admin = 10152;
        public final static int iv_co_logo = 10153;
        public final static int iv_company = 10154;
        public final static int iv_contact = 10155;
        public final static int iv_contact_new = 10156;
        public final static int iv_contact_phone = 10157;
        public final static int iv_contract = 10158;
        public final static int iv_control = 10159;
        public final static int iv_cover_left = 10160;
        public final static int iv_cover_right = 10161;
        public final static int iv_curdate = 10162;
        public final static int iv_custem = 10163;
        public final static int iv_deadline = 10164;
        public final static int iv_delete = 10165;
        public final static int iv_detail_logo = 10166;
        public final static int iv_devices_status = 10167;
        public final static int iv_diastolic_pressure = 10168;
        /**
         * At 10169, iv_disReview_time closes the literal run.
         */
        public final static int iv_disReview_time = 10169;
        /** Ids the screens bind that the table above lacks: each is R's own id, a constant too. */
        public static final int bar_chart = R.id.bar_chart;
        /**
         * Nothing is imported as R, so R.id here is looked up in this package. Each field is a
         * compile-time constant only if its R.id counterpart is one. Otherwise it is assigned when
         * R2.id is initialized, and it cannot serve as a switch case label or annotation value.
         */
        public static final int bt_commit = R.id.bt_commit;
        /**
         * The right-hand side must name an existing R.id field or compilation fails. Renaming a
         * field here does not rename its R.id source.
         */
        public static final int btn_delete = R.id.btn_delete;
        public static final int btn_reset = R.id.btn_reset;
        public static final int btn_save = R.id.btn_save;
        public static final int btn_status = R.id.btn_status;
        public static final int btn_super = R.id.btn_super;
        public static final int btn_sure = R.id.btn_sure;
        public static final int cb_setting = R.id.cb_setting;
        public static final int chart_monitor_device = R.id.chart_monitor_device;
        public static final int chart_monitor_more_device = R.id.chart_monitor_more_device;
        public static final int clBottom = R.id.clBottom;
        public static final int cl_header = R.id.cl_header;
        public static final int cl_more = R.id.cl_more;
        public static final int cl_project = R.id.cl_project;
        public static final int com_chart_time = R.id.com_chart_time;
        public static final int com_chart_weight = R.id.com_chart_weight;
        public static final int dl = R.id.dl;
        public static final int drawer_layout = R.id.drawer_layout;
        public static final int dropDownMenu = R.id.dropDownMenu;
        public static final int etSearch = R.id.etSearch;
        public static final int et_code = R.id.et_code;
        public static final int et_count = R.id.et_count;
        public static final int et_current = R.id.et_current;
        public static final int et_current_device = R.id.et_current_device;
        public static final int et_current_temp = R.id.et_current_temp;
        public static final int et_name = R.id.et_name;
        public static final int et_pipe_length = R.id.et_pipe_length;
        public static final int et_rebar_length = R.id.et_rebar_length;
        public static final int et_rebar_weight = R.id.et_rebar_weight;
        public static final int et_search = R.id.et_search;
        public static final int et_side_length = R.id.et_side_length;
        public static final int et_surplus_voltage = R.id.et_surplus_voltage;
        public static final int et_voltage = R.id.et_voltage;
        public static final int et_volume = R.id.et_volume;
        public static final int flImageContainer = R.id.flImageContainer;
        public static final int fl_add = R.id.fl_add;
        public static final int fl_left = R.id.fl_left;
        /**
         * ivClose takes R.id.ivClose and is a different field from iv_close (10150) in the literal
         * part above. Nothing here makes the two values equal.
         */
        public static final int ivClose = R.id.ivClose;
        /**
         * iv_filter and ivFilter (9955) are separate fields, and so are iv_more here and ivMore
         * (9987).
         */
        public static final int iv_filter = R.id.iv_filter;
        public static final int iv_green = R.id.iv_green;
        public static final int iv_more = R.id.iv_more;
        public static final int iv_photo = R.id.iv_photo;
        public static final int iv_red = R.id.iv_red;
        public static final int iv_special_start = R.id.iv_special_start;
        public static final int iv_statistics = R.id.iv_statistics;
        public static final int iv_video_left = R.id.iv_video_left;
        public static final int iv_video_left_play = R.id.iv_video_left_play;
        public static final int iv_video_right = R.id.iv_video_right;
        public static final int iv_video_right_play = R.id.iv_video_right_play;
        public static final int iv_yellow = R.id.iv_yellow;
        public static final int line_chart_current = R.id.line_chart_current;
        public static final int line_chart_temp = R.id.line_chart_temp;
        public static final int line_task_detail = R.id.line_task_detail;
        public static final int line_task_progress = R.id.line_task_progress;
        public static final int llContainer = R.id.llContainer;
        public static final int ll_bottom = R.id.ll_bottom;
        public static final int ll_check_tip = R.id.ll_check_tip;
        public static final int ll_container = R.id.ll_container;
        public static final int ll_device_custom = R.id.ll_device_custom;
        public static final int ll_device_week_month = R.id.ll_device_week_month;
        public static final int ll_measure_add = R.id.ll_measure_add;
        public static final int ll_measure_detail = R.id.ll_measure_detail;
        public static final int ll_pipe = R.id.ll_pipe;
        public static final int ll_project_illegal = R.id.ll_project_illegal;
        public static final int ll_rebar = R.id.ll_rebar;
        public static final int ll_state_container = R.id.ll_state_container;
        public static final int ll_warn_custom = R.id.ll_warn_custom;
        public static final int ll_weigth_container = R.id.ll_weigth_container;
        public static final int ll_wood = R.id.ll_wood;
        public static final int mDrawerLayout = R.id.mDrawerLayout;
        public static final int mRecyclerView = R.id.mRecyclerView;
        /**
         * mapView and map_view each take their own R.id field. Code must use the one that matches
         * the name in the layout.
         */
        public static final int mapView = R.id.mapView;
        public static final int map_view = R.id.map_view;
        public static final int pie_customer_illegal = R.id.pie_customer_illegal;
        public static final int pie_customer_warn = R.id.pie_customer_warn;
        public static final int pie_illegal = R.id.pie_illegal;
        public static final int pie_warn = R.id.pie_warn;
        public static final int pms_scale = R.id.pms_scale;
        public static final int principal_tecyclerView = R.id.principal_tecyclerView;
        public static final int pv_chart = R.id.pv_chart;
        public static final int recyclerview = R.id.recyclerview;
        public static final int root_view = R.id.root_view;
        public static final int rv_troject = R.id.rv_troject;
        public static final int show_image = R.id.show_image;
        public static final int swipe_refresh = R.id.swipe_refresh;
        public static final int sytevio_main = R.id.sytevio_main;
        /**
         * tab_layout and tablayout, like view_pager and viewpager further down, take two different
         * R.id fields.
         */
        public static final int tab_layout = R.id.tab_layout;
        public static final int tablayout = R.id.tablayout;
        public static final int tr_floor = R.id.tr_floor;
        public static final int tr_num = R.id.tr_num;
        public static final int tr_project = R.id.tr_project;
        public static final int tr_project_title = R.id.tr_project_title;
        public static final int tr_result = R.id.tr_result;
        public static final int tr_setting = R.id.tr_setting;
        public static final int tr_sub_item = R.id.tr_sub_item;
        public static final int tr_type = R.id.tr_type;
        public static final int tr_unit = R.id.tr_unit;
        public static final int tvArea = R.id.tvArea;
        public static final int tvInfo = R.id.tvInfo;
        /**
         * tvName here and tv_name further down are separate fields with separate R.id sources.
         */
        public static final int tvName = R.id.tvName;
        public static final int tvRule = R.id.tvRule;
        public static final int tvStandard = R.id.tvStandard;
        public static final int tvType = R.id.tvType;
        public static final int tv_Illegal_count = R.id.tv_Illegal_count;
        public static final int tv_alarm_count = R.id.tv_alarm_count;
        public static final int tv_approval_person = R.id.tv_approval_person;
        public static final int tv_area = R.id.tv_area;
        public static final int tv_brand = R.id.tv_brand;
        public static final int tv_check = R.id.tv_check;
        public static final int tv_city = R.id.tv_city;
        public static final int tv_comment = R.id.tv_comment;
        public static final int tv_count = R.id.tv_count;
        public static final int tv_creator = R.id.tv_creator;
        public static final int tv_current_unit = R.id.tv_current_unit;
        public static final int tv_custom = R.id.tv_custom;
        public static final int tv_customer_illegal_center = R.id.tv_customer_illegal_center;
        public static final int tv_customer_illegal_rate = R.id.tv_customer_illegal_rate;
        public static final int tv_customer_illegal_top = R.id.tv_customer_illegal_top;
        public static final int tv_customer_warn_center = R.id.tv_customer_warn_center;
        public static final int tv_customer_warn_rate = R.id.tv_customer_warn_rate;
        public static final int tv_customer_warn_top = R.id.tv_customer_warn_top;
        public static final int tv_date = R.id.tv_date;
        public static final int tv_day_h = R.id.tv_day_h;
        public static final int tv_day_m = R.id.tv_day_m;
        public static final int tv_day_t = R.id.tv_day_t;
        public static final int tv_del = R.id.tv_del;
        public static final int tv_device_count = R.id.tv_device_count;
        public static final int tv_device_monitor_count = R.id.tv_device_monitor_count;
        public static final int tv_device_monitor_online = R.id.tv_device_monitor_online;
        public static final int tv_device_no = R.id.tv_device_no;
        public static final int tv_driver_name = R.id.tv_driver_name;
        public static final int tv_early_warn_count = R.id.tv_early_warn_count;
        public static final int tv_edit = R.id.tv_edit;
        public static final int tv_head = R.id.tv_head;
        public static final int tv_illegal_count = R.id.tv_illegal_count;
        public static final int tv_illegal_project_count = R.id.tv_illegal_project_count;
        public static final int tv_info = R.id.tv_info;
        public static final int tv_info_area = R.id.tv_info_area;
        public static final int tv_left = R.id.tv_left;
        public static final int tv_level = R.id.tv_level;
        public static final int tv_machine_name = R.id.tv_machine_name;
        public static final int tv_machine_taizan = R.id.tv_machine_taizan;
        public static final int tv_monitor_illegal = R.id.tv_monitor_illegal;
        public static final int tv_month = R.id.tv_month;
        public static final int tv_month_count = R.id.tv_month_count;
        public static final int tv_month_h = R.id.tv_month_h;
        public static final int tv_month_m = R.id.tv_month_m;
        public static final int tv_month_t = R.id.tv_month_t;
        public static final int tv_month_title = R.id.tv_month_title;
        public static final int tv_more = R.id.tv_more;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_project_count = R.id.tv_project_count;
        public static final int tv_project_rate = R.id.tv_project_rate;
        public static final int tv_project_rate_desc = R.id.tv_project_rate_desc;
        public static final int tv_real_time_more = R.id.tv_real_time_more;
        public static final int tv_refunse = R.id.tv_refunse;
        public static final int tv_reply = R.id.tv_reply;
        public static final int tv_right = R.id.tv_right;
        public static final int tv_select = R.id.tv_select;
        public static final int tv_sort = R.id.tv_sort;
        public static final int tv_spec = R.id.tv_spec;
        public static final int tv_stage = R.id.tv_stage;
        public static final int tv_sure = R.id.tv_sure;
        public static final int tv_task_detail = R.id.tv_task_detail;
        public static final int tv_task_progress = R.id.tv_task_progress;
        public static final int tv_temp_unit = R.id.tv_temp_unit;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_totlal = R.id.tv_totlal;
        public static final int tv_totlal_title = R.id.tv_totlal_title;
        public static final int tv_type = R.id.tv_type;
        public static final int tv_warn_count = R.id.tv_warn_count;
        public static final int tv_warn_more = R.id.tv_warn_more;
        public static final int tv_warn_project_count = R.id.tv_warn_project_count;
        public static final int tv_week = R.id.tv_week;
        public static final int tv_week_count = R.id.tv_week_count;
        public static final int tv_week_title = R.id.tv_week_title;
        public static final int tv_weight_more = R.id.tv_weight_more;
        public static final int view_pager = R.id.view_pager;
        public static final int viewpager = R.id.viewpager;
    }

    /**
     * Color values run from 2745 to 2848, each name one above the last, in name order.
     */
    public static final class color {

        /**
         * The first two names are too long for one line, so each value sits on the line after its
         * name. They are ordinary fields like the rest.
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
        public static final int accent_material_dark = 2772;
        public static final int accent_material_light = 2773;
        public static final int androidx_core_ripple_material_light = 2774;
        public static final int androidx_core_secondary_text_default_material_light = 2775;
        /**
         * The three antigen_ names take 2776 to 2778, sorted after androidx_ because "ant" follows
         * "and".
         */
        public static final int antigen_negative = 2776;
        public static final int antigen_not_detected = 2777;
        public static final int antigen_positive = 2778;
        public static final int approval_green = 2779;
        public static final int approval_red = 2780;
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
         * bga_adapter_ takes 2794 to 2797, and the 19 bga_pp_ names follow at 2798 to 2816.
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
        /**
         * The black group takes 2819 to 2826. The plain name black comes first because a shorter
         * prefix sorts ahead of its extensions.
         */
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
        /**
         * The five cad_ names take 2842 to 2846. cal_1 and cal_2 end the class at 2847 and 2848.
         */
        public static final int cad_bottom_banner = 2842;
        public static final int cad_cull_bg = 2843;
        public static final int cad_function_bg = 2844;
        public static final int cad_op_font_selector = 2845;
        public static final int cad_pop_color = 2846;
        public static final int cal_1 = 2847;
        public static final int cal_2 = 2848;

    }

    /**
     * Dimen values run from 4924 to 5218, each name one above the last, in name order.
     */
    public static final class dimen {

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
        /**
         * The 17 mtrl_extended_fab_ names take 4966 to 4982. mtrl_fab_ names follow at 4983, since
         * "ex" sorts before "fa".
         */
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
         * The notification_ names take 5071 to 5085.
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
         * The numbers in these names sort as text: size_level1 is 5096, size_level10 to
         * size_level19 take 5097 to 5106, size_level2 is 5107 and size_level9 is 5120. Do not
         * infer a value from the digits.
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
         * The sp_ names all have two digits, so their text order matches numeric order: sp_10 is
         * 5126 and sp_17 is 5133.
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
         * standard_12 (5135), standard_120 (5136) and standard_23 (5137) show text order again.
         * 120 sorts before 23.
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
        public static final int tab_minHeight = 5144;
        public static final int table_width = 5145;
        public static final int talk_loc_width = 5146;
        public static final int talk_oth_height = 5147;
        public static final int talk_oth_height_new = 5148;
        public static final int test_dimen = 5149;
        /**
         * The test_ names take 5150 to 5161, and textSize_10 to textSize_24 follow at 5162 to
         * 5169.
         */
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
         * The 22 ucrop_ names take 5183 to 5204.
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
        /**
         * wheel_picker_ takes 5208 to 5212 and wheel_title_bar_ 5213 to 5215. worker_icon_size
         * ends the class at 5218.
         */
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
        public static final int worker_icon_size = 5218;
    }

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
        /**
         * attr.theme (2480) differs from View_theme (23971) and View_android_theme (23946) in
         * styleable.
         */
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
        /**
         * title (2507) and titleText (2520) are distinct. The four title_ names follow
         * titleTextStyle at 2525 to 2528, because the underscore sorts after capital letters.
         */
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
        @AttrRes
        public static final int title_background = 2525;
        @AttrRes
        public static final int title_height = 2526;
        @AttrRes
        public static final int title_textcolor = 2527;
        @AttrRes
        public static final int title_textsize = 2528;
        /**
         * The 36 tl_ names take 2529 to 2564. Each has a styleable counterpart under
         * SlidingTabLayout with a different value.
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
        /**
         * The ucrop_ attributes take 2605 to 2620. artv names come before aspect names because r
         * precedes s.
         */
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
        /**
         * attr.unitHight (2622) and WheelView_unitHight (24042) share the spelled name but not the
         * value.
         */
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
        /**
         * The five vpi names take 2640 to 2644, in the order Circle, Icon, Line, Title, Underline.
         */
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
        /**
         * The week_ names take 2652 to 2661, and week_start_with sits among them in text order.
         */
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
         * The wheelview_ names (2670 to 2676) follow the wheel names with a capital after wheel,
         * because lowercase v sorts after capitals such as I, M, R, S, T and V.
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
        /**
         * The ten window names take 2677 to 2686. The AppCompatTheme_window constants in styleable
         * (21058 to 21067) are different values.
         */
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
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle (2689 to 2691) come before year_view,
         * because capitals sort before the underscore.
         */
        @AttrRes
        public static final int yearSelectedStyle = 2689;
        @AttrRes
        public static final int yearStyle = 2690;
        @AttrRes
        public static final int yearTodayStyle = 2691;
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
        /**
         * zoomEnabled at 2713 is the last and highest attr value.
         */
        @AttrRes
        public static final int zoomEnabled = 2713;
    }

    public static final class array {
        @ArrayRes
        public static final int api_group = 148;
        @ArrayRes
        public static final int api_group_value = 149;
        /**
         * The ten bottom_menu_items_ names take 150 to 159, each suffix extending the shorter name
         * before it.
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
        /**
         * branch_integer_array (160) and branch_string_array (161) are a pair, as are
         * trunk_integer_array (213) and trunk_string_array (214).
         */
        @ArrayRes
        public static final int branch_integer_array = 160;
        @ArrayRes
        public static final int branch_string_array = 161;
        @ArrayRes
        public static final int bridge_level = 162;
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
        @ArrayRes
        public static final int danger = 169;
        @ArrayRes
        public static final int danger_diaozhuang = 170;
        /**
         * date (171) comes before days_array (172) because t precedes y.
         */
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
        /**
         * training_sign_date (211) and training_sign_date_value (212) pair up the same way as
         * api_group (148) and api_group_value (149).
         */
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
        /**
         * year_view_week_string_array at 217 is the last array value.
         */
        @ArrayRes
        public static final int year_view_week_string_array = 217;
    }

    public static final class anim {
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
        /**
         * The btn_checkbox_ names take 15 to 20, and the btn_radio_ names take 21 to 26.
         */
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
        /**
         * The 19 dcloud_ names take 27 to 45.
         */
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
        /**
         * fragment_ takes 58 to 64, and h_fragment_ follows at 65 to 68 because f precedes h.
         */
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
         * m3_ takes 81 to 86, and mtrl_ takes 87 to 89, since 3 sorts before t.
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
        @AnimRes
        public static final int pop_exit_no_anim = 99;
        @AnimRes
        public static final int popup_enter = 100;
        @AnimRes
        public static final int popup_exit = 101;
        /**
         * The 16 ps_anim_ names take 102 to 117.
         */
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
        @AnimRes
        public static final int top_in = 128;
        @AnimRes
        public static final int top_out = 129;
        /**
         * ucrop_ takes 130 to 133, and util_ follows at 134 to 143.
         */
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
        /**
         * The v_fragment_ names end the class at 144 to 147. They mirror the four h_fragment_
         * names at 65 to 68.
         */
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
