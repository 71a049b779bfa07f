package com.sytevio.wq.modules.work;

/**
 * Every field below is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. It can be used as an annotation argument or a switch case label, but
 * javac also copies the number into every class that reads it. After any value here changes, those
 * classes must be recompiled or they keep the old number.
 */
public final class R2 {
    /**
     * Across the whole class the values fill 20291 to 20568 with no gap and no repeat: 278 fields
     * for 278 numbers. Two fields sharing a value could not both be case labels in one switch,
     * because duplicate labels do not compile. Anything that maps a value back to one name would
     * also become ambiguous.
     */
    public static final class style {
        /**
         * These six fields sit ahead of the sorted list but keep the numbers their names would
         * have in sorted position. Each one fills exactly one hole left in the run below: 20291,
         * 20456, 20503, 20506, 20546 and 20562. Moving them into the sorted list must not change
         * their values.
         */
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 20291;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 20456;
        public static final int Widget_MaterialComponents_MaterialCalendar = 20503;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 20506;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 20546;
        public static final int Widget_MaterialComponents_TimePicker_Clock = 20562;

        /**
         * From here on, values rise by one per line as the names rise in ASCII order. For example,
         * Widget_Material3_ChipGroup (20327) comes before Widget_Material3_Chip_Assist (20328),
         * because 'G' sorts before '_'. Inserting a name while keeping this rule would shift every
         * later value by one.
         */
        public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 20292;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 20293;
        public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 20294;
        public static final int Widget_Material3_Badge = 20295;
        /**
         * Badge ends at 20295 and BottomAppBar takes the next number, 20296. This shows there is
         * no spacing between groups of related widgets. A new widget family cannot be slotted in
         * without taking numbers already used.
         */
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
        /**
         * The Material3 calendar styles run unbroken from 20373 to 20395. The MaterialComponents
         * set further down is missing two of its numbers at the matching names. Those two numbers
         * are supplied by the fields at the top of the class.
         */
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
         * The MaterialComponents names continue the same run: 20448 above is followed by 20449
         * here. This holds because "Material3" sorts before "MaterialComponents", since '3' comes
         * before 'C'. There is no separate numbering block per prefix.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 20449;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 20450;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 20451;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 20452;
        public static final int Widget_MaterialComponents_ActionMode = 20453;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 20454;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 20455;
        /**
         * 20456 is skipped here. The name that sorts between PrimarySurface and
         * AutoCompleteTextView_FilledBox is Widget_MaterialComponents_AppBarLayout_Surface, and it
         * holds 20456 at the top of the class.
         */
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
         * 20503 is skipped. Widget_MaterialComponents_MaterialCalendar sorts just before its own
         * _Day child, and it holds 20503 at the top of the class.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 20504;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 20505;
        /**
         * 20506 is skipped between DayOfWeekLabel (20505) and Day_Invalid (20507). It belongs to
         * Widget_MaterialComponents_MaterialCalendar_DayTextView at the top of the class, which
         * sorts there because 'T' comes before '_'.
         */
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
        /**
         * 20546 is skipped after TabLayout_Colored (20545). It belongs to
         * Widget_MaterialComponents_TabLayout_PrimarySurface at the top of the class.
         */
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
        public static final int Widget_MaterialComponents_TimePicker = 20560;
        public static final int Widget_MaterialComponents_TimePicker_Button = 20561;
        /**
         * 20562 is skipped between TimePicker_Button (20561) and TimePicker_Display (20563). It
         * belongs to Widget_MaterialComponents_TimePicker_Clock at the top of the class.
         */
        public static final int Widget_MaterialComponents_TimePicker_Display = 20563;
        public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 20564;
        public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 20565;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 20566;
        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 20567;
        /**
         * 20568 is the largest value in the class. A new field placed after this one would take
         * 20569 without disturbing any existing number. Placing it anywhere else in the sorted
         * order renumbers every field after it.
         */
        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 20568;
    }
}
