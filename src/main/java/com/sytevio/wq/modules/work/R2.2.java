package com.sytevio.wq.modules.work;

/**
 * Holder for int constants only, with no state and no methods; final so it cannot be subclassed.
 * Each constant is a compile-time constant expression, so javac copies its value into every class
 * that reads it. A changed value here reaches already-compiled callers only after they are
 * recompiled too.
 */
public final class R2 {
    /**
     * Entries are listed in name order, not value order. Within one prefix group, values rise by
     * one in that same name order. Every value shown is distinct, which matters where they serve
     * as switch case labels: two equal constants in one switch fail to compile. Because they are
     * constant expressions they may also appear in annotation arguments.
     */
    public static final class styleable {
        /**
         * The four ConstraintOverride values, 21894 to 21897, end right where ConstraintSet starts
         * at 21898. "ConstraintOverride" sorts before "ConstraintSet" because 'O' comes before
         * 'S'.
         */
        public static final int ConstraintOverride_transformPivotTarget = 21894;

        public static final int ConstraintOverride_transitionEasing = 21895;

        public static final int ConstraintOverride_transitionPathRotate = 21896;

        public static final int ConstraintOverride_visibilityMode = 21897;

        /**
         * The ConstraintSet group runs from 21898 to 22020. Its members do not match Constraint's
         * one for one. It has android_pivotX, android_pivotY, constraintRotate and
         * deriveConstraintsFrom. It lacks layout_constraintHeight, layout_constraintWidth,
         * quantizeMotionInterpolator, quantizeMotionPhase, transformPivotTarget and
         * visibilityMode. So no fixed offset maps a Constraint entry to its ConstraintSet
         * namesake: android_alpha is 21544 against 21898, 354 apart, while android_rotation is
         * 21560 against 21916, 356 apart.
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
         * These two entries, 21914 and 21915, have no Constraint counterpart. They push every
         * later ConstraintSet value two further from its same-named Constraint entry.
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

        /**
         * animateRelativeTo (21928) and animate_relativeTo (21929) are two separate constants.
         * Code that reads one does not see the other.
         */
        public static final int ConstraintSet_animateRelativeTo = 21928;

        public static final int ConstraintSet_animate_relativeTo = 21929;

        public static final int ConstraintSet_barrierAllowsGoneWidgets = 21930;

        public static final int ConstraintSet_barrierDirection = 21931;

        public static final int ConstraintSet_barrierMargin = 21932;

        public static final int ConstraintSet_chainUseRtl = 21933;

        /**
         * constraintRotate (21934) exists only in this group, which adds one more to the gap
         * against Constraint for the entries after it.
         */
        public static final int ConstraintSet_constraintRotate = 21934;

        public static final int ConstraintSet_constraint_referenced_ids = 21935;

        public static final int ConstraintSet_constraint_referenced_tags = 21936;

        /**
         * deriveConstraintsFrom (21937) likewise exists only under ConstraintSet.
         */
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

        /**
         * ConstraintSet has only quantizeMotionSteps (22018). The interpolator and phase entries
         * appear only under Constraint.
         */
        public static final int ConstraintSet_quantizeMotionSteps = 22018;

        public static final int ConstraintSet_transitionEasing = 22019;

        public static final int ConstraintSet_transitionPathRotate = 22020;

        /**
         * The Constraint group runs from 21544 to 21668, the lowest values in this class, yet it
         * is listed after ConstraintSet. In name order "Constraint_" follows "ConstraintSet_"
         * because '_' sorts after 'S'.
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

        /**
         * As in ConstraintSet, animateRelativeTo (21572) and animate_relativeTo (21573) are
         * distinct constants.
         */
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
         * layout_constraintHeight (21618) sits between Guide_percent (21617) and Height_default
         * (21619) and has no ConstraintSet namesake.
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

        /**
         * layout_constraintWidth (21641) likewise falls between Vertical_weight (21640) and
         * Width_default (21642) and exists only in this group.
         */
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
         * quantizeMotionInterpolator (21662) and quantizeMotionPhase (21663) exist only under
         * Constraint.
         */
        public static final int Constraint_quantizeMotionInterpolator = 21662;

        public static final int Constraint_quantizeMotionPhase = 21663;

        public static final int Constraint_quantizeMotionSteps = 21664;

        /**
         * transformPivotTarget here is 21665, while ConstraintOverride_transformPivotTarget is
         * 21894. The prefix, not the attribute name, selects the value.
         */
        public static final int Constraint_transformPivotTarget = 21665;

        public static final int Constraint_transitionEasing = 21666;

        public static final int Constraint_transitionPathRotate = 21667;

        public static final int Constraint_visibilityMode = 21668;

        /**
         * CoordinatorLayout_Layout_* (22023 to 22029) and CoordinatorLayout_LayoutParams_* (22030
         * to 22034) are separate groups. Only Layout has dodgeInsetEdges and insetEdge, so a
         * LayoutParams entry cannot be swapped for a Layout one.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 22023;

        public static final int CoordinatorLayout_Layout_layout_anchor = 22024;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 22025;

        public static final int CoordinatorLayout_Layout_layout_behavior = 22026;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 22027;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 22028;

        public static final int CoordinatorLayout_Layout_layout_keyline = 22029;

        /**
         * The LayoutParams values carry on directly from Layout's last value: keyline at 22029 is
         * followed by android_layout_gravity at 22030.
         */
        public static final int CoordinatorLayout_LayoutParams_android_layout_gravity = 22030;

        public static final int CoordinatorLayout_LayoutParams_layout_anchor = 22031;

        public static final int CoordinatorLayout_LayoutParams_layout_anchorGravity = 22032;

        public static final int CoordinatorLayout_LayoutParams_layout_behavior = 22033;

        public static final int CoordinatorLayout_LayoutParams_layout_keyline = 22034;

        /**
         * keylines (22021) and statusBarBackground (22022) are the lowest CoordinatorLayout values
         * but are listed last. Uppercase 'L' in "_Layout" sorts before lowercase 'k' and 's'.
         */
        public static final int CoordinatorLayout_keylines = 22021;

        public static final int CoordinatorLayout_statusBarBackground = 22022;

        /**
         * The two CornerTextViewStyle entries are 22035 and 22036. Their names are referenced
         * exactly as spelled here.
         */
        public static final int CornerTextViewStyle_corBackgroudColor = 22035;

        public static final int CornerTextViewStyle_corRadius = 22036;

        /**
         * The eleven CustomAttribute entries run from 22037 to 22047 in name order, from
         * attributeName to methodName.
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

        public static final int CustomTheme_gifViewStyle = 22048;

        /**
         * CustormLine entries run from 22049 to 22053. Any reference must use this exact spelling
         * of the prefix.
         */
        public static final int CustormLine_hintMsg = 22049;

        public static final int CustormLine_isRequired = 22050;

        public static final int CustormLine_isShowImgRight = 22051;

        public static final int CustormLine_pmsContent = 22052;

        public static final int CustormLine_titleText = 22053;

        /**
         * The three DesignTheme entries are 22054 to 22056.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 22054;

        public static final int DesignTheme_bottomSheetStyle = 22055;

        public static final int DesignTheme_textColorError = 22056;

        /**
         * The eight DrawerArrowToggle entries are 22057 to 22064.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 22057;

        public static final int DrawerArrowToggle_arrowShaftLength = 22058;

        public static final int DrawerArrowToggle_barLength = 22059;

        public static final int DrawerArrowToggle_color = 22060;

        public static final int DrawerArrowToggle_drawableSize = 22061;

        public static final int DrawerArrowToggle_gapBetweenBars = 22062;

        public static final int DrawerArrowToggle_spinBars = 22063;

        public static final int DrawerArrowToggle_thickness = 22064;

        /**
         * DrawerLayout_elevation is 22065. ExtendedFloatingActionButton_elevation (22077) and
         * FloatingActionButton_elevation (22089) are different constants, so the prefix decides
         * which elevation value a caller gets.
         */
        public static final int DrawerLayout_elevation = 22065;

        /**
         * The ten EditTextRow entries run from 22066 to 22075. Its clickable, inputType and
         * maxLength are its own constants, apart from any same-named entry under another prefix.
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
         * The Behavior_Layout entries, 22083 and 22084, follow the button's own 22076 to 22082 in
         * value but are listed first. Uppercase 'B' sorts before the lowercase names that follow.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 22083;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 22084;

        /**
         * The ExtendedFloatingActionButton values themselves start at 22076, with collapsedSize.
         */
        public static final int ExtendedFloatingActionButton_collapsedSize = 22076;

        public static final int ExtendedFloatingActionButton_elevation = 22077;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 22078;

        public static final int ExtendedFloatingActionButton_extendStrategy = 22079;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 22080;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 22081;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 22082;

        /**
         * behavior_autoHide here is 22102, the last value of the FloatingActionButton range (22085
         * to 22101 for the button itself), listed first for the same uppercase-sorting reason.
         * ExtendedFloatingActionButton's autoHide is a different constant, 22083.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 22102;

        /**
         * The FloatingActionButton's own entries start at 22085, with android_enabled.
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
         * The two FlowLayout entries are 22103 and 22104.
         */
        public static final int FlowLayout_itemSpacing = 22103;

        public static final int FlowLayout_lineSpacing = 22104;

        /**
         * The two FocusImageView entries, 22105 and 22106, are the highest values in this class.
         */
        public static final int FocusImageView_focus_error = 22105;

        public static final int FocusImageView_focus_focusing = 22106;
    }
}
