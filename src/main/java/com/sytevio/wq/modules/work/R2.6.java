package com.sytevio.wq.modules.work;

/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them when that class is compiled. A changed
 * value only reaches those classes once they are recompiled as well. Being constants is also what
 * lets these fields appear in annotation values and switch case labels.
 */
public final class R2 {
  /**
   * The fields are listed in ASCII order of their names, and the values rise by exactly one from
   * each line to the next. Keep both when adding or removing a field. Every value later in the run
   * would then move by one, and no two fields may share a value. The run holds 307 values: 0x4d08
   * - 0x4bd6 + 1 = 0x133 = 307.
   */
  public static final class style {
    /**
     * This is the first and lowest value of the run. Every later field equals 0x4bd6 plus the
     * number of fields above it.
     */
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog=0x4bd6;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText=0x4bd7;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog=0x4bd8;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert=0x4bd9;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=0x4bda;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=0x4bdb;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog=0x4bdc;
    /**
     * The field sorts after the ThemeOverlay names because ASCII places 'O' (0x4F) before '_'
     * (0x5F). So Base_ThemeOverlay_... comes before Base_Theme_.... Any new field has to follow
     * the same byte order, or the values will no longer line up with the name order.
     */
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
    /**
     * The counter carries straight across name families. The previous field holds 0x4bea and this
     * one holds 0x4beb, so there is no gap between the AppCompat and Material3 groups.
     */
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
    /**
     * The value crosses from 0x4bff to 0x4c00 here. That is still a step of one, not a new block,
     * and only the hex digits roll over.
     */
    public static final int Base_Theme_MaterialComponents_Light_Dialog=0x4c00;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge=0x4c01;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert=0x4c02;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge=0x4c03;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize=0x4c04;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth=0x4c05;
    public static final int Base_Theme_NoActionBar=0x4c06;
    public static final int Base_Translucent=0x4c07;
    /**
     * The Base_V groups are ordered by the characters of their names, not by the number they
     * contain. V11, V12, V14, V21 and so on to V28 come first, and V7 sorts last because '7'
     * follows '2' in ASCII.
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
     * This is the first V7 field, placed after every V28 field by character order. Its value,
     * 0x4c3e, is one more than Base_V28_Theme_AppCompat_Light at 0x4c3d.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=0x4c3e;
    public static final int Base_V7_Theme_AppCompat=0x4c3f;
    public static final int Base_V7_Theme_AppCompat_Dialog=0x4c40;
    public static final int Base_V7_Theme_AppCompat_Light=0x4c41;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog=0x4c42;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=0x4c43;
    public static final int Base_V7_Widget_AppCompat_EditText=0x4c44;
    public static final int Base_V7_Widget_AppCompat_Toolbar=0x4c45;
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
     * The entries that do not start with Base_ carry on the same counter.
     * Base_Widget_MaterialComponents_TextView holds 0x4ca3 and this field holds 0x4ca4, so all
     * prefixes share a single value sequence.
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
    /**
     * Uppercase letters sort before lowercase in ASCII. So MMBriefText (second character 'M',
     * 0x4D) comes before MatchAuto (second character 'a', 0x61), and it takes the lower value.
     */
    public static final int MMBriefText=0x4cc8;
    /**
     * The Match* fields sort by the character after "Match": Auto, then Match, then One, then
     * Wrap. A suffix such as _Horizontal or _Vertical sorts directly after its stem. OneMatch at
     * 0x4cee sits with the O names, not here.
     */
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
    /**
     * The MaterialAlertDialog names come after every Match* name because 't' (0x74) follows 'c'
     * (0x63) at the fourth character.
     */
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
     * The Platform_ fields continue directly from Picture_Theme_Translucent, 0x4cf6 to 0x4cf7.
     * Platform_ sorts after Picture_ because 'l' follows 'i'.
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
    /**
     * The value crosses from 0x4cff to 0x4d00 with the same step of one. Platform_V11 also sorts
     * after Platform_ThemeOverlay because 'V' follows 'T'.
     */
    public static final int Platform_V11_AppCompat=0x4d00;
    public static final int Platform_V11_AppCompat_Light=0x4d01;
    public static final int Platform_V14_AppCompat=0x4d02;
    public static final int Platform_V14_AppCompat_Light=0x4d03;
    public static final int Platform_V21_AppCompat=0x4d04;
    public static final int Platform_V21_AppCompat_Light=0x4d05;
    public static final int Platform_V25_AppCompat=0x4d06;
    public static final int Platform_V25_AppCompat_Light=0x4d07;
    /**
     * This is the last and highest value, 0x4d08. A field added after it would take 0x4d09. A
     * field inserted earlier pushes this one, and every field below the insertion point, up by
     * one.
     */
    public static final int Platform_Widget_AppCompat_Spinner=0x4d08;
  }
}
