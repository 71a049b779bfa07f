package com.sytevio.wq.modules.work;

/**
 * Holds only static final int fields set from literals, so each one is a compile-time constant.
 * Java copies such values into every class that reads them, instead of looking them up at run
 * time. If a number here changes, every class that uses it must be recompiled, or it keeps the old
 * number. Because they are constants, these fields can also be used as switch case labels and as
 * annotation element values, which plain static fields cannot.
 */
public final class R2 {
    /**
     * The nested class name is lowercase, so references read as R2.styleable.Name. Renaming it
     * changes every such reference. Every field in it is declared the same way, and there is no
     * constructor, instance state or logic, so nothing here needs setting up before use.
     */
    public static final class styleable {
        /**
         * The values form one gapless run that rises by one per line, from 23455 here to 23804 on
         * the last field: 350 constants in all. Each value is unique within this class. Two equal
         * values used as case labels in one switch would not compile. Entries follow name order
         * and each takes the next number, so inserting a field mid-run shifts every later value.
         * For example, a new field placed after this one would move
         * SlidingTabLayout_tl_indicator_margin_top from 23456 to 23457.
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
         * Each name is a group prefix, an underscore, then an attribute name. Groups appear in
         * alphabetical order by prefix, which is why all of Snackbar (23471–23473) comes before
         * SnackbarLayout (23474–23483). The order is by group, not by comparing whole names
         * character by character. Within a group, the attribute parts are in alphabetical order.
         */
        public static final int Snackbar_snackbarButtonStyle = 23471;
        public static final int Snackbar_snackbarStyle = 23472;
        public static final int Snackbar_snackbarTextViewStyle = 23473;
        public static final int SnackbarLayout_actionTextColorAlpha = 23474;
        /**
         * An android_ segment after the group prefix marks an attribute from the platform's
         * android namespace. It still gets its own number per group.
         * SnackbarLayout_android_maxWidth is 23475 and TextInputLayout_android_maxWidth is 23791,
         * even though the attribute is the same.
         */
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
         * Spinner_popupTheme has no android_ segment, so it is a different attribute from any
         * platform one. It sorts after the four android_ entries because "android_..." comes
         * before "popupTheme" alphabetically.
         */
        public static final int Spinner_android_dropDownWidth = 23484;
        public static final int Spinner_android_entries = 23485;
        public static final int Spinner_android_popupBackground = 23486;
        public static final int Spinner_android_prompt = 23487;
        public static final int Spinner_popupTheme = 23488;
        public static final int SplitPairFilter_primaryActivityName = 23489;
        public static final int SplitPairFilter_secondaryActivityAction = 23490;
        public static final int SplitPairFilter_secondaryActivityName = 23491;
        public static final int SplitPairRule_clearTop = 23492;
        public static final int SplitPairRule_finishPrimaryWithSecondary = 23493;
        public static final int SplitPairRule_finishSecondaryWithPrimary = 23494;
        public static final int SplitPairRule_splitLayoutDirection = 23495;
        public static final int SplitPairRule_splitMinSmallestWidth = 23496;
        public static final int SplitPairRule_splitMinWidth = 23497;
        /**
         * The same attribute name in two groups gives two unrelated constants. splitRatio is 23498
         * here and 23503 under SplitPlaceholderRule, and splitLayoutDirection,
         * splitMinSmallestWidth and splitMinWidth are duplicated the same way. Code must pick the
         * constant for the group it is reading, because the numbers never coincide.
         */
        public static final int SplitPairRule_splitRatio = 23498;
        public static final int SplitPlaceholderRule_placeholderActivityName = 23499;
        public static final int SplitPlaceholderRule_splitLayoutDirection = 23500;
        public static final int SplitPlaceholderRule_splitMinSmallestWidth = 23501;
        public static final int SplitPlaceholderRule_splitMinWidth = 23502;
        public static final int SplitPlaceholderRule_splitRatio = 23503;
        public static final int State_android_id = 23504;
        public static final int State_constraints = 23505;
        /**
         * StateListDrawable (23506–23511) sorts before StateListDrawableItem (23512) and StateSet
         * (23513). This is because a shorter prefix sorts ahead of a longer one that starts with
         * it.
         */
        public static final int StateListDrawable_android_constantSize = 23506;
        public static final int StateListDrawable_android_dither = 23507;
        public static final int StateListDrawable_android_enterFadeDuration = 23508;
        public static final int StateListDrawable_android_exitFadeDuration = 23509;
        public static final int StateListDrawable_android_variablePadding = 23510;
        public static final int StateListDrawable_android_visible = 23511;
        public static final int StateListDrawableItem_android_drawable = 23512;
        public static final int StateSet_defaultState = 23513;
        public static final int StringScrollPicker_spv_alignment = 23514;
        public static final int StringScrollPicker_spv_end_color = 23515;
        public static final int StringScrollPicker_spv_max_line_width = 23516;
        public static final int StringScrollPicker_spv_max_text_size = 23517;
        public static final int StringScrollPicker_spv_min_text_size = 23518;
        public static final int StringScrollPicker_spv_start_color = 23519;
        /**
         * SuperButton, SuperCircleView and SuperTextView each have their own run of numbers.
         * SuperButton_sCornersRadius is 23522, while the similar SuperTextView_sShapeCornersRadius
         * is 23668, so the two groups share no values.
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
        public static final int SuperCircleView_circle_color = 23547;
        public static final int SuperCircleView_maxValue = 23548;
        public static final int SuperCircleView_max_circle_color = 23549;
        public static final int SuperCircleView_min_circle_radio = 23550;
        public static final int SuperCircleView_ring_color_select = 23551;
        public static final int SuperCircleView_ring_normal_color = 23552;
        public static final int SuperCircleView_ring_width = 23553;
        public static final int SuperCircleView_value = 23554;
        public static final int SuperTextView_android_imeOptions = 23555;
        public static final int SuperTextView_android_inputType = 23556;
        public static final int SuperTextView_sBackgroundDrawableRes = 23557;
        /**
         * sBottomDividerLineMarginLR sorts ahead of sBottomDividerLineMarginLeft because uppercase
         * letters sort before lowercase ones. The same rule places sTopDividerLineMarginLR at
         * 23686, ahead of its Left and Right entries.
         */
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
         * The sb_ entries of SwitchButton (23692–23709) and the attributes of SwitchCompat
         * (23710–23723) are separate groups. Similar names such as sb_checked and showText never
         * share a number.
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
        public static final int TagFlowLayout_max_select = 23755;
        public static final int TagFlowLayout_tag_gravity = 23756;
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
        /**
         * TextAppearance_fontFamily (23769) and TextAppearance_android_fontFamily (23757) are
         * distinct constants for distinct attributes, even though the attribute parts end the same
         * way. The same holds for textAllCaps at 23771 here and SlidingTabLayout_tl_textAllCaps at
         * 23463.
         */
        public static final int TextAppearance_fontFamily = 23769;
        public static final int TextAppearance_fontVariationSettings = 23770;
        public static final int TextAppearance_textAllCaps = 23771;
        public static final int TextAppearance_textLocale = 23772;
        /**
         * TextEffects repeats several TextAppearance attribute names, such as android_shadowColor
         * at 23774 against 23758. Each group's constants must be read only with that group's name.
         */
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
         * TextInputEditText (23787) sorts before TextInputLayout (23788 onward) because "E" comes
         * before "L".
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
        /**
         * This is the highest value in the class, 23804. A field added after it in name order
         * would take 23805 and leave every earlier value unchanged.
         */
        public static final int TextInputLayout_boxStrokeWidth = 23804;
    }
}
