package com.sytevio.wq.modules.work;

/**
 * Every field here is a static final int initialised from a literal, which makes it a compile-time
 * constant. Java copies such values into each class that reads them, so changing a number has no
 * effect on a class that is not recompiled. Replacing a literal with a computed or non-constant
 * initialiser would stop the field being legal in a case label or an annotation argument.
 */
public final class R2 {
    /**
     * The nested class keeps its lower-case name, so every reference takes the form
     * R2.styleable.X. Renaming it would break each such reference. Fields are grouped by the text
     * before the first underscore, with the groups in plain character-code order. Within a group,
     * the values rise by one per line in the same order as the names.
     */
    public static final class styleable {
        /**
         * The shown values run from 22107 to 22476 and no two are equal, which is what lets two of
         * them sit in one switch without a duplicate-label error. Worked count: 355 fields over a
         * span of 22476 - 22107 + 1 = 370 values, so 15 numbers in that span belong to no field
         * here.
         */
        public static final int FocusImageView_focus_success = 22107;
        public static final int FontFamily_fontProviderAuthority = 22108;
        public static final int FontFamily_fontProviderCerts = 22109;
        public static final int FontFamily_fontProviderFetchStrategy = 22110;
        public static final int FontFamily_fontProviderFetchTimeout = 22111;
        public static final int FontFamily_fontProviderPackage = 22112;
        public static final int FontFamily_fontProviderQuery = 22113;
        public static final int FontFamily_fontProviderSystemFontFamily = 22114;
        /**
         * The FontFamilyFont group follows the whole FontFamily group, because the shorter group
         * name sorts first. Within the group, the android_ entries come first because 'a' sorts
         * before the other lower-case initials that follow. FontFamilyFont_android_font (22115)
         * and FontFamilyFont_font (22120) are separate fields with separate values. Code that
         * reads one does not see the other.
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
        public static final int ForegroundLinearLayout_android_foreground = 22125;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 22126;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 22127;
        public static final int FormRow_rowContent = 22128;
        public static final int FormRow_rowName = 22129;
        public static final int Fragment_android_id = 22130;
        public static final int Fragment_android_name = 22131;
        public static final int Fragment_android_tag = 22132;
        public static final int FragmentContainerView_android_name = 22133;
        public static final int FragmentContainerView_android_tag = 22134;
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
        public static final int GenericDraweeHierarchy_roundBottomEnd = 22164;
        public static final int GenericDraweeHierarchy_roundBottomLeft = 22165;
        public static final int GenericDraweeHierarchy_roundBottomRight = 22166;
        public static final int GenericDraweeHierarchy_roundBottomStart = 22167;
        public static final int GenericDraweeHierarchy_roundTopEnd = 22168;
        public static final int GenericDraweeHierarchy_roundTopLeft = 22169;
        public static final int GenericDraweeHierarchy_roundTopRight = 22170;
        public static final int GenericDraweeHierarchy_roundTopStart = 22171;
        /**
         * roundWithOverlayColor (22172) comes before roundedCornerRadius (22173) because 'W' sorts
         * before 'e'. Inserting a name by case-insensitive order would put it out of step with its
         * neighbours' values.
         */
        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 22172;
        public static final int GenericDraweeHierarchy_roundedCornerRadius = 22173;
        public static final int GenericDraweeHierarchy_roundingBorderColor = 22174;
        public static final int GenericDraweeHierarchy_roundingBorderPadding = 22175;
        public static final int GenericDraweeHierarchy_roundingBorderWidth = 22176;
        public static final int GenericDraweeHierarchy_viewAspectRatio = 22177;
        public static final int GifTextureView_gifSource = 22178;
        public static final int GifTextureView_isOpaque = 22179;
        public static final int GifView_freezesAnimation = 22180;
        public static final int GifView_gif = 22181;
        public static final int GifView_loopCount = 22182;
        public static final int GifView_paused = 22183;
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
         * IMGColorRadio sorts before ImageFilterView since 'M' is lower than 'm'. Both groups keep
         * their own ascending runs: 22198 to 22199, then 22200 to 22213.
         */
        public static final int IMGColorRadio_image_color = 22198;
        public static final int IMGColorRadio_image_stroke_color = 22199;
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
        public static final int ImageViewRow_clickable = 22214;
        public static final int ImageViewRow_imgHeight = 22215;
        public static final int ImageViewRow_imgResource = 22216;
        public static final int ImageViewRow_imgWidth = 22217;
        public static final int ImageViewRow_leftString = 22218;
        public static final int ImageViewRow_stoke = 22219;
        public static final int Insets_marginLeftSystemWindowInsets = 22220;
        public static final int Insets_marginRightSystemWindowInsets = 22221;
        public static final int Insets_marginTopSystemWindowInsets = 22222;
        public static final int Insets_paddingBottomSystemWindowInsets = 22223;
        public static final int Insets_paddingLeftSystemWindowInsets = 22224;
        public static final int Insets_paddingRightSystemWindowInsets = 22225;
        public static final int Insets_paddingTopSystemWindowInsets = 22226;
        public static final int JazzyViewPager_fadeEnabled = 22227;
        public static final int JazzyViewPager_outlineColor = 22228;
        public static final int JazzyViewPager_outlineEnabled = 22229;
        public static final int JazzyViewPager_style = 22230;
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
        public static final int KeyCycle_waveOffset = 22266;
        public static final int KeyCycle_wavePeriod = 22267;
        public static final int KeyCycle_wavePhase = 22268;
        public static final int KeyCycle_waveShape = 22269;
        public static final int KeyCycle_waveVariesBy = 22270;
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
        public static final int KeyTrigger_framePosition = 22304;
        public static final int KeyTrigger_motionTarget = 22305;
        /**
         * motion_postLayoutCollision (22306) follows motionTarget (22305) because 'T' (84) sorts
         * before '_' (95). Names that differ only by an underscore are therefore not adjacent by
         * value in the way a reader might expect.
         */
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
         * The Layout group is the longest shown, running from 22337 to 22412, 76 consecutive
         * values. Its android_ names come first, then the remaining names in character order.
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
        public static final int Layout_maxHeight = 22409;
        public static final int Layout_maxWidth = 22410;
        public static final int Layout_minHeight = 22411;
        public static final int Layout_minWidth = 22412;
        public static final int LinearLayoutCompat_android_baselineAligned = 22413;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 22414;
        public static final int LinearLayoutCompat_android_gravity = 22415;
        public static final int LinearLayoutCompat_android_orientation = 22416;
        public static final int LinearLayoutCompat_android_weightSum = 22417;
        public static final int LinearLayoutCompat_divider = 22418;
        public static final int LinearLayoutCompat_dividerPadding = 22419;
        public static final int LinearLayoutCompat_measureWithLargestChild = 22420;
        public static final int LinearLayoutCompat_showDividers = 22421;
        /**
         * LinearLayoutCompat_Layout is its own group and comes after every LinearLayoutCompat
         * field, even though 'L' sorts before 's' in showDividers. The group name is compared
         * before the attribute name. Its values continue directly at 22422 after showDividers at
         * 22421.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 22422;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 22423;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 22424;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 22425;
        public static final int LinearProgressIndicator_indeterminateAnimationType = 22426;
        public static final int LinearProgressIndicator_indicatorDirectionLinear = 22427;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 22428;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 22429;
        /**
         * MDRootLayout precedes MaskImageView because 'D' (68) is lower than 'a' (97).
         */
        public static final int MDRootLayout_md_reduce_padding_no_title_no_buttons = 22430;
        public static final int MaskImageView_miv_is_ignore_alpha = 22431;
        public static final int MaskImageView_miv_is_show_mask_on_click = 22432;
        public static final int MaskImageView_miv_mask_color = 22433;
        public static final int MaskImageView_miv_mask_level = 22434;
        /**
         * MaterialAlertDialog (22435 to 22438) is a separate group from MaterialAlertDialogTheme
         * (22439 to 22444), even though they share a prefix. The shorter name sorts first, as with
         * FontFamily and Fragment.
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
         * The value jumps from 22457 on the previous line to 22473 here, so values are not
         * contiguous across every group boundary. Nothing here lets one field's value be derived
         * from another by adding an offset. Look each one up by name.
         */
        public static final int MaterialButtonToggleGroup_android_enabled = 22473;
        public static final int MaterialButtonToggleGroup_checkedButton = 22474;
        public static final int MaterialButtonToggleGroup_selectionRequired = 22475;
        /**
         * This is the highest value shown, 22476. Any field added after it needs a value that
         * collides with no other field, or a switch over these constants will not compile.
         */
        public static final int MaterialButtonToggleGroup_singleSelection = 22476;
    }
}
