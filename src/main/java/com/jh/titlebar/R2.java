package com.jh.titlebar;

/**
 * Every field in this class is a compile-time int constant. The compiler copies such values into
 * any class that reads them. A changed value here therefore reaches only code that is recompiled
 * afterwards. Across all the nested classes the values run from 1 to 1703 with no gaps and no
 * repeats, so a value on its own names exactly one entry.
 */
public final class R2 {
    /**
     * Entries are declared out of numeric order, but the values still follow name order.
     * abc_fade_in is 0x1, abc_fade_out is 0x2, and the slide_* names close the block at 0x19 to
     * 0x1e.
     */
    public static final class anim{
        public static final int abc_fade_in=0x1;
        public static final int abc_grow_fade_in_from_bottom=0x3;
        public static final int abc_slide_in_top=0x8;
        public static final int abc_fade_out=0x2;
        public static final int abc_popup_enter=0x4;
        public static final int abc_slide_out_bottom=0x9;
        public static final int abc_tooltip_enter=0xb;
        /**
         * 0x6 falls between abc_popup_exit at 0x5 and abc_slide_in_bottom at 0x7, as name order
         * requires even though the declarations are shuffled.
         */
        public static final int abc_shrink_fade_out_from_bottom=0x6;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=0xd;
        public static final int abc_tooltip_exit=0xc;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=0xe;
        public static final int btn_checkbox_to_checked_icon_null_animation=0xf;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x10;
        public static final int abc_slide_in_bottom=0x7;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x11;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=0x12;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x15;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x14;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x18;
        /**
         * The btn_radio_* entries take 0x13 to 0x18 in name order. dot_group sorts before
         * ring_outer, and to_off before to_on, which is why this line, declared late, holds the
         * lowest of the six.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation=0x13;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x17;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=0x16;
        public static final int abc_popup_exit=0x5;
        public static final int slide_left_in=0x1a;
        public static final int slide_in_right=0x19;
        public static final int abc_slide_out_top=0xa;
        public static final int slide_right_in=0x1d;
        public static final int slide_right_out=0x1e;
        public static final int slide_out_right=0x1c;
        /**
         * 0x1b is 27. Under name order it sits between slide_left_in at 0x1a and slide_out_right
         * at 0x1c.
         */
        public static final int slide_left_out=0x1b;
    }

    /**
     * Colors take 346 to 434, which is 89 entries, directly after bool's last value of 345.
     */
    public static final class color{
        public static final int abc_background_cache_hint_selector_material_dark=346;
        public static final int abc_background_cache_hint_selector_material_light=347;
        public static final int abc_btn_colored_borderless_text_material=348;
        public static final int abc_btn_colored_text_material=349;
        public static final int abc_color_highlight_material=350;
        public static final int abc_hint_foreground_material_dark=351;
        public static final int abc_hint_foreground_material_light=352;
        public static final int abc_input_method_navigation_guard=353;
        public static final int abc_primary_text_disable_only_material_dark=354;
        public static final int abc_primary_text_disable_only_material_light=355;
        public static final int abc_primary_text_material_dark=356;
        public static final int abc_primary_text_material_light=357;
        public static final int abc_search_url_text=358;
        public static final int abc_search_url_text_normal=359;
        public static final int abc_search_url_text_pressed=360;
        public static final int abc_search_url_text_selected=361;
        public static final int abc_secondary_text_material_dark=362;
        public static final int abc_secondary_text_material_light=363;
        public static final int abc_tint_btn_checkable=364;
        public static final int abc_tint_default=365;
        public static final int abc_tint_edittext=366;
        public static final int abc_tint_seek_thumb=367;
        public static final int abc_tint_spinner=368;
        public static final int abc_tint_switch_track=369;
        /**
         * accentColor (370) comes before accent_material_dark (371) because names compare
         * character by character, and 'C' sorts before '_'.
         */
        public static final int accentColor=370;
        public static final int accent_material_dark=371;
        public static final int accent_material_light=372;
        public static final int background_floating_material_dark=373;
        public static final int background_floating_material_light=374;
        public static final int background_material_dark=375;
        public static final int background_material_light=376;
        public static final int bright_foreground_disabled_material_dark=377;
        public static final int bright_foreground_disabled_material_light=378;
        public static final int bright_foreground_inverse_material_dark=379;
        public static final int bright_foreground_inverse_material_light=380;
        public static final int bright_foreground_material_dark=381;
        public static final int bright_foreground_material_light=382;
        public static final int button_material_dark=383;
        public static final int button_material_light=384;
        public static final int comm_titlebar_text_selector=385;
        public static final int dim_foreground_disabled_material_dark=386;
        public static final int dim_foreground_disabled_material_light=387;
        public static final int dim_foreground_material_dark=388;
        public static final int dim_foreground_material_light=389;
        public static final int error_color_material_dark=390;
        public static final int error_color_material_light=391;
        public static final int foreground_material_dark=392;
        public static final int foreground_material_light=393;
        public static final int grayPrimaryColor=394;
        public static final int highlighted_text_material_dark=395;
        public static final int highlighted_text_material_light=396;
        public static final int material_blue_grey_800=397;
        public static final int material_blue_grey_900=398;
        public static final int material_blue_grey_950=399;
        public static final int material_deep_teal_200=400;
        public static final int material_deep_teal_500=401;
        public static final int material_grey_100=402;
        public static final int material_grey_300=403;
        public static final int material_grey_50=404;
        public static final int material_grey_600=405;
        public static final int material_grey_800=406;
        public static final int material_grey_850=407;
        public static final int material_grey_900=408;
        public static final int notification_action_color_filter=409;
        public static final int notification_icon_bg_color=410;
        /**
         * The same character rule places primaryColor (411) and primaryDarkColor (412) ahead of
         * primary_dark_material_dark (413).
         */
        public static final int primaryColor=411;
        public static final int primaryDarkColor=412;
        public static final int primary_dark_material_dark=413;
        public static final int primary_dark_material_light=414;
        public static final int primary_material_dark=415;
        public static final int primary_material_light=416;
        public static final int primary_text_default_material_dark=417;
        public static final int primary_text_default_material_light=418;
        public static final int primary_text_disabled_material_dark=419;
        public static final int primary_text_disabled_material_light=420;
        public static final int ripple_material_dark=421;
        public static final int ripple_material_light=422;
        public static final int secondary_text_default_material_dark=423;
        public static final int secondary_text_default_material_light=424;
        public static final int secondary_text_disabled_material_dark=425;
        public static final int secondary_text_disabled_material_light=426;
        public static final int switch_thumb_disabled_material_dark=427;
        public static final int switch_thumb_disabled_material_light=428;
        public static final int switch_thumb_material_dark=429;
        public static final int switch_thumb_material_light=430;
        public static final int switch_thumb_normal_material_dark=431;
        public static final int switch_thumb_normal_material_light=432;
        public static final int tooltip_background_dark=433;
        public static final int tooltip_background_light=434;
    }

    /**
     * Only three entries, 343 to 345. They fill the space between attr's last value of 342 and
     * color's first value of 346.
     */
    public static final class bool{
        public static final int abc_action_bar_embed_tabs=343;
        public static final int abc_allow_stacked_button_bar=344;
        public static final int abc_config_actionMenuItemAllCaps=345;
    }

    /**
     * Attributes take 31 to 342, which is 312 entries. Names that also appear in other groups,
     * such as background, icon or title, carry different values here, so the enclosing class must
     * be named at each use.
     */
    public static final class attr{
        /**
         * actionBarDivider is 31, one past the last anim value of 0x1e.
         */
        public static final int actionBarDivider=31;
        public static final int actionBarItemBackground=32;
        public static final int actionBarPopupTheme=33;
        public static final int actionBarSize=34;
        public static final int actionBarSplitStyle=35;
        public static final int actionBarStyle=36;
        public static final int actionBarTabBarStyle=37;
        public static final int actionBarTabStyle=38;
        public static final int actionBarTabTextStyle=39;
        public static final int actionBarTheme=40;
        public static final int actionBarWidgetTheme=41;
        public static final int actionButtonStyle=42;
        public static final int actionDropDownStyle=43;
        public static final int actionLayout=44;
        public static final int actionMenuTextAppearance=45;
        public static final int actionMenuTextColor=46;
        public static final int actionModeBackground=47;
        public static final int actionModeCloseButtonStyle=48;
        public static final int actionModeCloseDrawable=49;
        public static final int actionModeCopyDrawable=50;
        public static final int actionModeCutDrawable=51;
        public static final int actionModeFindDrawable=52;
        public static final int actionModePasteDrawable=53;
        public static final int actionModePopupWindowStyle=54;
        public static final int actionModeSelectAllDrawable=55;
        public static final int actionModeShareDrawable=56;
        public static final int actionModeSplitBackground=57;
        public static final int actionModeStyle=58;
        public static final int actionModeWebSearchDrawable=59;
        public static final int actionOverflowButtonStyle=60;
        public static final int actionOverflowMenuStyle=61;
        public static final int actionProviderClass=62;
        public static final int actionViewClass=63;
        public static final int activityChooserViewStyle=64;
        public static final int alertDialogButtonGroupStyle=65;
        public static final int alertDialogCenterButtons=66;
        public static final int alertDialogStyle=67;
        public static final int alertDialogTheme=68;
        public static final int allowStacking=69;
        public static final int alpha=70;
        public static final int alphabeticModifiers=71;
        public static final int arrowHeadLength=72;
        public static final int arrowShaftLength=73;
        public static final int autoCompleteTextViewStyle=74;
        public static final int autoSizeMaxTextSize=75;
        public static final int autoSizeMinTextSize=76;
        public static final int autoSizePresetSizes=77;
        public static final int autoSizeStepGranularity=78;
        public static final int autoSizeTextType=79;
        public static final int background=80;
        public static final int backgroundSplit=81;
        public static final int backgroundStacked=82;
        public static final int backgroundTint=83;
        public static final int backgroundTintMode=84;
        public static final int barLength=85;
        public static final int borderlessButtonStyle=86;
        public static final int bottomLineColor=87;
        public static final int bottomShadowHeight=88;
        public static final int buttonBarButtonStyle=89;
        public static final int buttonBarNegativeButtonStyle=90;
        public static final int buttonBarNeutralButtonStyle=91;
        public static final int buttonBarPositiveButtonStyle=92;
        public static final int buttonBarStyle=93;
        public static final int buttonCompat=94;
        public static final int buttonGravity=95;
        public static final int buttonIconDimen=96;
        public static final int buttonPanelSideLayout=97;
        public static final int buttonStyle=98;
        public static final int buttonStyleSmall=99;
        public static final int buttonTint=100;
        public static final int buttonTintMode=101;
        public static final int centerCustomView=102;
        public static final int centerSearchBg=103;
        public static final int centerSearchEditable=104;
        public static final int centerSearchRightType=105;
        public static final int centerSubText=106;
        public static final int centerSubTextColor=107;
        public static final int centerSubTextSize=108;
        public static final int centerText=109;
        public static final int centerTextColor=110;
        public static final int centerTextMarquee=111;
        public static final int centerTextSize=112;
        public static final int centerType=113;
        public static final int checkboxStyle=114;
        public static final int checkedTextViewStyle=115;
        public static final int closeIcon=116;
        public static final int closeItemLayout=117;
        public static final int collapseContentDescription=118;
        public static final int collapseIcon=119;
        /**
         * This int field shares its name with the nested class color. R2.attr.color is the int
         * 120, while R2.color is the class that holds the color entries.
         */
        public static final int color=120;
        public static final int colorAccent=121;
        public static final int colorBackgroundFloating=122;
        public static final int colorButtonNormal=123;
        public static final int colorControlActivated=124;
        public static final int colorControlHighlight=125;
        public static final int colorControlNormal=126;
        public static final int colorError=127;
        public static final int colorPrimary=128;
        public static final int colorPrimaryDark=129;
        public static final int colorSwitchThumbNormal=130;
        public static final int commitIcon=131;
        public static final int contentDescription=132;
        public static final int contentInsetEnd=133;
        public static final int contentInsetEndWithActions=134;
        public static final int contentInsetLeft=135;
        public static final int contentInsetRight=136;
        public static final int contentInsetStart=137;
        public static final int contentInsetStartWithNavigation=138;
        public static final int controlBackground=139;
        public static final int customNavigationLayout=140;
        public static final int defaultQueryHint=141;
        public static final int dialogCornerRadius=142;
        public static final int dialogPreferredPadding=143;
        public static final int dialogTheme=144;
        public static final int displayOptions=145;
        public static final int divider=146;
        public static final int dividerHorizontal=147;
        public static final int dividerPadding=148;
        public static final int dividerVertical=149;
        public static final int drawableBottomCompat=150;
        public static final int drawableEndCompat=151;
        public static final int drawableLeftCompat=152;
        public static final int drawableRightCompat=153;
        public static final int drawableSize=154;
        public static final int drawableStartCompat=155;
        public static final int drawableTint=156;
        public static final int drawableTintMode=157;
        public static final int drawableTopCompat=158;
        public static final int drawerArrowStyle=159;
        public static final int dropDownListViewStyle=160;
        public static final int dropdownListPreferredItemHeight=161;
        public static final int editTextBackground=162;
        public static final int editTextColor=163;
        public static final int editTextStyle=164;
        public static final int elevation=165;
        public static final int expandActivityOverflowButtonDrawable=166;
        public static final int fillStatusBar=167;
        public static final int firstBaselineToTopHeight=168;
        public static final int font=169;
        public static final int fontFamily=170;
        public static final int fontProviderAuthority=171;
        public static final int fontProviderCerts=172;
        public static final int fontProviderFetchStrategy=173;
        public static final int fontProviderFetchTimeout=174;
        public static final int fontProviderPackage=175;
        public static final int fontProviderQuery=176;
        public static final int fontStyle=177;
        public static final int fontVariationSettings=178;
        public static final int fontWeight=179;
        public static final int gapBetweenBars=180;
        public static final int goIcon=181;
        public static final int height=182;
        public static final int hideOnContentScroll=183;
        public static final int homeAsUpIndicator=184;
        public static final int homeLayout=185;
        /**
         * attr.icon is 186, while id_2.icon is 747. Statically importing both by simple name makes
         * any unqualified use ambiguous.
         */
        public static final int icon=186;
        public static final int iconTint=187;
        public static final int iconTintMode=188;
        public static final int iconifiedByDefault=189;
        public static final int imageButtonStyle=190;
        public static final int indeterminateProgressStyle=191;
        public static final int initialActivityCount=192;
        public static final int isLightTheme=193;
        public static final int itemPadding=194;
        public static final int lastBaselineToBottomHeight=195;
        public static final int layout=196;
        public static final int leftCustomView=197;
        public static final int leftDrawable=198;
        public static final int leftDrawablePadding=199;
        public static final int leftImageResource=200;
        public static final int leftText=201;
        public static final int leftTextColor=202;
        public static final int leftTextSize=203;
        public static final int leftType=204;
        public static final int lineHeight=205;
        public static final int listChoiceBackgroundIndicator=206;
        public static final int listChoiceIndicatorMultipleAnimated=207;
        public static final int listChoiceIndicatorSingleAnimated=208;
        public static final int listDividerAlertDialog=209;
        public static final int listItemLayout=210;
        public static final int listLayout=211;
        public static final int listMenuViewStyle=212;
        public static final int listPopupWindowStyle=213;
        public static final int listPreferredItemHeight=214;
        public static final int listPreferredItemHeightLarge=215;
        public static final int listPreferredItemHeightSmall=216;
        public static final int listPreferredItemPaddingEnd=217;
        public static final int listPreferredItemPaddingLeft=218;
        public static final int listPreferredItemPaddingRight=219;
        public static final int listPreferredItemPaddingStart=220;
        public static final int logo=221;
        public static final int logoDescription=222;
        public static final int maxButtonHeight=223;
        public static final int measureWithLargestChild=224;
        public static final int menu=225;
        public static final int multiChoiceItemLayout=226;
        public static final int navigationContentDescription=227;
        public static final int navigationIcon=228;
        public static final int navigationMode=229;
        public static final int numericModifiers=230;
        public static final int overlapAnchor=231;
        public static final int paddingBottomNoButtons=232;
        public static final int paddingEnd=233;
        public static final int paddingStart=234;
        public static final int paddingTopNoTitle=235;
        public static final int panelBackground=236;
        public static final int panelMenuListTheme=237;
        public static final int panelMenuListWidth=238;
        public static final int popupMenuStyle=239;
        public static final int popupTheme=240;
        public static final int popupWindowStyle=241;
        public static final int preserveIconSpacing=242;
        public static final int progressBarPadding=243;
        public static final int progressBarStyle=244;
        public static final int queryBackground=245;
        public static final int queryHint=246;
        public static final int radioButtonStyle=247;
        public static final int ratingBarStyle=248;
        public static final int ratingBarStyleIndicator=249;
        public static final int ratingBarStyleSmall=250;
        public static final int rightCustomView=251;
        public static final int rightImageResource=252;
        public static final int rightText=253;
        public static final int rightTextColor=254;
        public static final int rightTextSize=255;
        public static final int rightType=256;
        public static final int searchHintIcon=257;
        public static final int searchIcon=258;
        public static final int searchViewStyle=259;
        public static final int seekBarStyle=260;
        public static final int selectableItemBackground=261;
        public static final int selectableItemBackgroundBorderless=262;
        public static final int showAsAction=263;
        public static final int showBottomLine=264;
        public static final int showDividers=265;
        public static final int showText=266;
        public static final int showTitle=267;
        public static final int singleChoiceItemLayout=268;
        public static final int spinBars=269;
        public static final int spinnerDropDownItemStyle=270;
        public static final int spinnerStyle=271;
        public static final int splitTrack=272;
        public static final int srcCompat=273;
        public static final int state_above_anchor=274;
        public static final int statusBarColor=275;
        public static final int statusBarMode=276;
        public static final int subMenuArrow=277;
        public static final int submitBackground=278;
        public static final int subtitle=279;
        public static final int subtitleTextAppearance=280;
        public static final int subtitleTextColor=281;
        public static final int subtitleTextStyle=282;
        public static final int suggestionRowLayout=283;
        public static final int switchMinWidth=284;
        public static final int switchPadding=285;
        public static final int switchStyle=286;
        public static final int switchTextAppearance=287;
        public static final int textAllCaps=288;
        public static final int textAppearanceLargePopupMenu=289;
        public static final int textAppearanceListItem=290;
        public static final int textAppearanceListItemSecondary=291;
        public static final int textAppearanceListItemSmall=292;
        public static final int textAppearancePopupMenuHeader=293;
        public static final int textAppearanceSearchResultSubtitle=294;
        public static final int textAppearanceSearchResultTitle=295;
        public static final int textAppearanceSmallPopupMenu=296;
        public static final int textColorAlertDialogListItem=297;
        public static final int textColorSearchUrl=298;
        public static final int textLocale=299;
        public static final int theme=300;
        public static final int thickness=301;
        public static final int thumbTextPadding=302;
        public static final int thumbTint=303;
        public static final int thumbTintMode=304;
        public static final int tickMark=305;
        public static final int tickMarkTint=306;
        public static final int tickMarkTintMode=307;
        public static final int tint=308;
        public static final int tintMode=309;
        /**
         * attr.title is 310, while id_2.title is 812. The two are not interchangeable.
         */
        public static final int title=310;
        public static final int titleBarColor=311;
        public static final int titleBarHeight=312;
        public static final int titleMargin=313;
        public static final int titleMarginBottom=314;
        public static final int titleMarginEnd=315;
        public static final int titleMarginStart=316;
        public static final int titleMarginTop=317;
        public static final int titleMargins=318;
        public static final int titleTextAppearance=319;
        public static final int titleTextColor=320;
        public static final int titleTextStyle=321;
        public static final int toolbarNavigationButtonStyle=322;
        public static final int toolbarStyle=323;
        public static final int tooltipForegroundColor=324;
        public static final int tooltipFrameBackground=325;
        public static final int tooltipText=326;
        public static final int track=327;
        public static final int trackTint=328;
        public static final int trackTintMode=329;
        public static final int ttcIndex=330;
        public static final int viewInflaterClass=331;
        public static final int voiceIcon=332;
        public static final int windowActionBar=333;
        public static final int windowActionBarOverlay=334;
        public static final int windowActionModeOverlay=335;
        public static final int windowFixedHeightMajor=336;
        public static final int windowFixedHeightMinor=337;
        public static final int windowFixedWidthMajor=338;
        public static final int windowFixedWidthMinor=339;
        public static final int windowMinWidthMajor=340;
        public static final int windowMinWidthMinor=341;
        public static final int windowNoTitle=342;
    }

    /**
     * This block takes 671 to 820, which is 150 entries. Its numbers sit between drawable, which
     * ends at 670, and integer, which starts at 821.
     */
    public static final class id_2{
        public static final int accessibility_action_clickable_span=671;
        /**
         * The numeric suffixes sort as text, not as numbers. accessibility_custom_action_0 is 672,
         * _1 is 673 and _10 is 674. Because _10 through _19 come next, _2 only arrives at 684.
         */
        public static final int accessibility_custom_action_0=672;
        public static final int accessibility_custom_action_1=673;
        public static final int accessibility_custom_action_10=674;
        public static final int accessibility_custom_action_11=675;
        public static final int accessibility_custom_action_12=676;
        public static final int accessibility_custom_action_13=677;
        public static final int accessibility_custom_action_14=678;
        public static final int accessibility_custom_action_15=679;
        public static final int accessibility_custom_action_16=680;
        public static final int accessibility_custom_action_17=681;
        public static final int accessibility_custom_action_18=682;
        public static final int accessibility_custom_action_19=683;
        /**
         * _2 is 684, which is eleven past _1 at 673, because the ten entries _10 to _19 sort
         * between them.
         */
        public static final int accessibility_custom_action_2=684;
        public static final int accessibility_custom_action_20=685;
        public static final int accessibility_custom_action_21=686;
        public static final int accessibility_custom_action_22=687;
        public static final int accessibility_custom_action_23=688;
        public static final int accessibility_custom_action_24=689;
        public static final int accessibility_custom_action_25=690;
        public static final int accessibility_custom_action_26=691;
        public static final int accessibility_custom_action_27=692;
        public static final int accessibility_custom_action_28=693;
        public static final int accessibility_custom_action_29=694;
        /**
         * _3 is 695 for the same reason: _20 to _29 take 685 to 694 first.
         */
        public static final int accessibility_custom_action_3=695;
        public static final int accessibility_custom_action_30=696;
        public static final int accessibility_custom_action_31=697;
        public static final int accessibility_custom_action_4=698;
        public static final int accessibility_custom_action_5=699;
        public static final int accessibility_custom_action_6=700;
        public static final int accessibility_custom_action_7=701;
        public static final int accessibility_custom_action_8=702;
        public static final int accessibility_custom_action_9=703;
        public static final int action_bar=704;
        public static final int action_bar_activity_content=705;
        public static final int action_bar_container=706;
        public static final int action_bar_root=707;
        public static final int action_bar_spinner=708;
        public static final int action_bar_subtitle=709;
        public static final int action_bar_title=710;
        public static final int action_container=711;
        public static final int action_context_bar=712;
        public static final int action_divider=713;
        public static final int action_image=714;
        public static final int action_menu_divider=715;
        public static final int action_menu_presenter=716;
        public static final int action_mode_bar=717;
        public static final int action_mode_bar_stub=718;
        public static final int action_mode_close_button=719;
        public static final int action_text=720;
        public static final int actions=721;
        public static final int activity_chooser_view_content=722;
        public static final int add=723;
        public static final int alertTitle=724;
        public static final int async=725;
        public static final int blocking=726;
        public static final int buttonPanel=727;
        public static final int checkbox=728;
        public static final int checked=729;
        public static final int chronometer=730;
        public static final int content=731;
        public static final int contentPanel=732;
        public static final int custom=733;
        public static final int customPanel=734;
        public static final int customView=735;
        public static final int dark=736;
        public static final int decor_content_parent=737;
        public static final int default_activity_button=738;
        public static final int delete=739;
        public static final int dialog_button=740;
        public static final int edit_query=741;
        public static final int expand_activities_button=742;
        public static final int expanded_menu=743;
        public static final int forever=744;
        public static final int group_divider=745;
        public static final int home=746;
        /**
         * id_2.icon (747) and attr.icon (186) share a name but not a value.
         */
        public static final int icon=747;
        public static final int icon_group=748;
        public static final int image=749;
        public static final int imageButton=750;
        public static final int info=751;
        public static final int italic=752;
        public static final int light=753;
        public static final int line1=754;
        public static final int line3=755;
        public static final int listMode=756;
        public static final int list_item=757;
        public static final int message=758;
        public static final int multiply=759;
        public static final int none=760;
        public static final int normal=761;
        public static final int notification_background=762;
        public static final int notification_main_column=763;
        public static final int notification_main_column_container=764;
        public static final int off=765;
        public static final int on=766;
        public static final int parentPanel=767;
        public static final int progress_circular=768;
        public static final int progress_horizontal=769;
        public static final int radio=770;
        public static final int right_icon=771;
        public static final int right_side=772;
        public static final int screen=773;
        public static final int scrollIndicatorDown=774;
        public static final int scrollIndicatorUp=775;
        public static final int scrollView=776;
        public static final int searchView=777;
        public static final int search_badge=778;
        public static final int search_bar=779;
        public static final int search_button=780;
        public static final int search_close_btn=781;
        public static final int search_edit_frame=782;
        public static final int search_go_btn=783;
        public static final int search_mag_icon=784;
        public static final int search_plate=785;
        public static final int search_src_text=786;
        public static final int search_voice_btn=787;
        public static final int select_dialog_listview=788;
        public static final int shortcut=789;
        public static final int spacer=790;
        public static final int split_action_bar=791;
        public static final int src_atop=792;
        public static final int src_in=793;
        public static final int src_over=794;
        public static final int submenuarrow=795;
        public static final int submit_area=796;
        public static final int tabMode=797;
        public static final int tag_accessibility_actions=798;
        public static final int tag_accessibility_clickable_spans=799;
        public static final int tag_accessibility_heading=800;
        public static final int tag_accessibility_pane_title=801;
        public static final int tag_screen_reader_focusable=802;
        public static final int tag_transition_group=803;
        public static final int tag_unhandled_key_event_manager=804;
        public static final int tag_unhandled_key_listeners=805;
        public static final int text=806;
        public static final int text2=807;
        public static final int textSpacerNoButtons=808;
        public static final int textSpacerNoTitle=809;
        public static final int textView=810;
        public static final int time=811;
        /**
         * id_2.title (812) and attr.title (310) share a name but not a value.
         */
        public static final int title=812;
        public static final int titleDividerNoCustom=813;
        public static final int title_template=814;
        public static final int topPanel=815;
        public static final int unchecked=816;
        public static final int uniform=817;
        public static final int up=818;
        public static final int voice=819;
        public static final int wrap_content=820;
    }
    /**
     * Drawables take 552 to 670, which is 119 entries. They start right after dimen's last value
     * of 551, since "dimen" sorts before "drawable".
     */
    public static final class drawable{
        public static final int abc_ab_share_pack_mtrl_alpha=552;
        public static final int abc_action_bar_item_background_material=553;
        public static final int abc_btn_borderless_material=554;
        public static final int abc_btn_check_material=555;
        public static final int abc_btn_check_material_anim=556;
        /**
         * Frame suffixes such as _000 and _015 are zero-padded, so text order and numeric order
         * agree here. This is unlike the id_2 accessibility entries.
         */
        public static final int abc_btn_check_to_on_mtrl_000=557;
        public static final int abc_btn_check_to_on_mtrl_015=558;
        public static final int abc_btn_colored_material=559;
        public static final int abc_btn_default_mtrl_shape=560;
        public static final int abc_btn_radio_material=561;
        public static final int abc_btn_radio_material_anim=562;
        public static final int abc_btn_radio_to_on_mtrl_000=563;
        public static final int abc_btn_radio_to_on_mtrl_015=564;
        public static final int abc_btn_switch_to_on_mtrl_00001=565;
        public static final int abc_btn_switch_to_on_mtrl_00012=566;
        public static final int abc_cab_background_internal_bg=567;
        public static final int abc_cab_background_top_material=568;
        public static final int abc_cab_background_top_mtrl_alpha=569;
        public static final int abc_control_background_material=570;
        public static final int abc_dialog_material_background=571;
        public static final int abc_edit_text_material=572;
        public static final int abc_ic_ab_back_material=573;
        public static final int abc_ic_arrow_drop_right_black_24dp=574;
        public static final int abc_ic_clear_material=575;
        public static final int abc_ic_commit_search_api_mtrl_alpha=576;
        public static final int abc_ic_go_search_api_material=577;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=578;
        public static final int abc_ic_menu_cut_mtrl_alpha=579;
        public static final int abc_ic_menu_overflow_material=580;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=581;
        public static final int abc_ic_menu_selectall_mtrl_alpha=582;
        public static final int abc_ic_menu_share_mtrl_alpha=583;
        public static final int abc_ic_search_api_material=584;
        public static final int abc_ic_star_black_16dp=585;
        public static final int abc_ic_star_black_36dp=586;
        public static final int abc_ic_star_black_48dp=587;
        public static final int abc_ic_star_half_black_16dp=588;
        public static final int abc_ic_star_half_black_36dp=589;
        public static final int abc_ic_star_half_black_48dp=590;
        public static final int abc_ic_voice_search_api_material=591;
        public static final int abc_item_background_holo_dark=592;
        public static final int abc_item_background_holo_light=593;
        public static final int abc_list_divider_material=594;
        public static final int abc_list_divider_mtrl_alpha=595;
        public static final int abc_list_focused_holo=596;
        public static final int abc_list_longpressed_holo=597;
        public static final int abc_list_pressed_holo_dark=598;
        public static final int abc_list_pressed_holo_light=599;
        public static final int abc_list_selector_background_transition_holo_dark=600;
        public static final int abc_list_selector_background_transition_holo_light=601;
        public static final int abc_list_selector_disabled_holo_dark=602;
        public static final int abc_list_selector_disabled_holo_light=603;
        public static final int abc_list_selector_holo_dark=604;
        public static final int abc_list_selector_holo_light=605;
        public static final int abc_menu_hardkey_panel_mtrl_mult=606;
        public static final int abc_popup_background_mtrl_mult=607;
        public static final int abc_ratingbar_indicator_material=608;
        public static final int abc_ratingbar_material=609;
        public static final int abc_ratingbar_small_material=610;
        public static final int abc_scrubber_control_off_mtrl_alpha=611;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=612;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=613;
        public static final int abc_scrubber_primary_mtrl_alpha=614;
        public static final int abc_scrubber_track_mtrl_alpha=615;
        public static final int abc_seekbar_thumb_material=616;
        public static final int abc_seekbar_tick_mark_material=617;
        public static final int abc_seekbar_track_material=618;
        public static final int abc_spinner_mtrl_am_alpha=619;
        public static final int abc_spinner_textfield_background_material=620;
        public static final int abc_switch_thumb_material=621;
        public static final int abc_switch_track_mtrl_alpha=622;
        public static final int abc_tab_indicator_material=623;
        public static final int abc_tab_indicator_mtrl_alpha=624;
        public static final int abc_text_cursor_material=625;
        public static final int abc_text_select_handle_left_mtrl_dark=626;
        public static final int abc_text_select_handle_left_mtrl_light=627;
        public static final int abc_text_select_handle_middle_mtrl_dark=628;
        public static final int abc_text_select_handle_middle_mtrl_light=629;
        public static final int abc_text_select_handle_right_mtrl_dark=630;
        public static final int abc_text_select_handle_right_mtrl_light=631;
        public static final int abc_textfield_activated_mtrl_alpha=632;
        public static final int abc_textfield_default_mtrl_alpha=633;
        public static final int abc_textfield_search_activated_mtrl_alpha=634;
        public static final int abc_textfield_search_default_mtrl_alpha=635;
        public static final int abc_textfield_search_material=636;
        public static final int abc_vector_test=637;
        public static final int btn_checkbox_checked_mtrl=638;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=639;
        public static final int btn_checkbox_unchecked_mtrl=640;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=641;
        public static final int btn_radio_off_mtrl=642;
        public static final int btn_radio_off_to_on_mtrl_animation=643;
        public static final int btn_radio_on_mtrl=644;
        public static final int btn_radio_on_to_off_mtrl_animation=645;
        public static final int comm_titlebar_back_normal=646;
        public static final int comm_titlebar_bottom_shadow=647;
        public static final int comm_titlebar_delete_normal=648;
        public static final int comm_titlebar_layout_selector=649;
        public static final int comm_titlebar_progress_circular=650;
        public static final int comm_titlebar_progress_draw=651;
        public static final int comm_titlebar_reback_selector=652;
        public static final int comm_titlebar_search_gray_shape=653;
        public static final int comm_titlebar_search_normal=654;
        public static final int comm_titlebar_search_white_shape=655;
        public static final int comm_titlebar_voice=656;
        public static final int notification_action_background=657;
        public static final int notification_bg=658;
        public static final int notification_bg_low=659;
        public static final int notification_bg_low_normal=660;
        public static final int notification_bg_low_pressed=661;
        public static final int notification_bg_normal=662;
        public static final int notification_bg_normal_pressed=663;
        public static final int notification_icon_background=664;
        public static final int notification_template_icon_bg=665;
        public static final int notification_template_icon_low_bg=666;
        public static final int notification_tile_bg=667;
        public static final int notify_panel_notification_icon_bg=668;
        public static final int tooltip_frame_dark=669;
        public static final int tooltip_frame_light=670;
    }

    /**
     * Dimensions take 435 to 551, which is 117 entries, following color's last value of 434.
     */
    public static final class dimen{
        public static final int abc_action_bar_content_inset_material=435;
        public static final int abc_action_bar_content_inset_with_nav=436;
        public static final int abc_action_bar_default_height_material=437;
        public static final int abc_action_bar_default_padding_end_material=438;
        public static final int abc_action_bar_default_padding_start_material=439;
        public static final int abc_action_bar_elevation_material=440;
        public static final int abc_action_bar_icon_vertical_padding_material=441;
        public static final int abc_action_bar_overflow_padding_end_material=442;
        public static final int abc_action_bar_overflow_padding_start_material=443;
        public static final int abc_action_bar_stacked_max_height=444;
        public static final int abc_action_bar_stacked_tab_max_width=445;
        public static final int abc_action_bar_subtitle_bottom_margin_material=446;
        public static final int abc_action_bar_subtitle_top_margin_material=447;
        public static final int abc_action_button_min_height_material=448;
        public static final int abc_action_button_min_width_material=449;
        public static final int abc_action_button_min_width_overflow_material=450;
        public static final int abc_alert_dialog_button_bar_height=451;
        public static final int abc_alert_dialog_button_dimen=452;
        public static final int abc_button_inset_horizontal_material=453;
        public static final int abc_button_inset_vertical_material=454;
        public static final int abc_button_padding_horizontal_material=455;
        public static final int abc_button_padding_vertical_material=456;
        public static final int abc_cascading_menus_min_smallest_width=457;
        public static final int abc_config_prefDialogWidth=458;
        public static final int abc_control_corner_material=459;
        public static final int abc_control_inset_material=460;
        public static final int abc_control_padding_material=461;
        public static final int abc_dialog_corner_radius_material=462;
        public static final int abc_dialog_fixed_height_major=463;
        public static final int abc_dialog_fixed_height_minor=464;
        public static final int abc_dialog_fixed_width_major=465;
        public static final int abc_dialog_fixed_width_minor=466;
        public static final int abc_dialog_list_padding_bottom_no_buttons=467;
        public static final int abc_dialog_list_padding_top_no_title=468;
        public static final int abc_dialog_min_width_major=469;
        public static final int abc_dialog_min_width_minor=470;
        public static final int abc_dialog_padding_material=471;
        public static final int abc_dialog_padding_top_material=472;
        public static final int abc_dialog_title_divider_material=473;
        public static final int abc_disabled_alpha_material_dark=474;
        public static final int abc_disabled_alpha_material_light=475;
        public static final int abc_dropdownitem_icon_width=476;
        public static final int abc_dropdownitem_text_padding_left=477;
        public static final int abc_dropdownitem_text_padding_right=478;
        public static final int abc_edit_text_inset_bottom_material=479;
        public static final int abc_edit_text_inset_horizontal_material=480;
        public static final int abc_edit_text_inset_top_material=481;
        public static final int abc_floating_window_z=482;
        public static final int abc_list_item_height_large_material=483;
        public static final int abc_list_item_height_material=484;
        public static final int abc_list_item_height_small_material=485;
        public static final int abc_list_item_padding_horizontal_material=486;
        public static final int abc_panel_menu_list_width=487;
        public static final int abc_progress_bar_height_material=488;
        public static final int abc_search_view_preferred_height=489;
        public static final int abc_search_view_preferred_width=490;
        public static final int abc_seekbar_track_background_height_material=491;
        public static final int abc_seekbar_track_progress_height_material=492;
        public static final int abc_select_dialog_padding_start_material=493;
        public static final int abc_switch_padding=494;
        public static final int abc_text_size_body_1_material=495;
        public static final int abc_text_size_body_2_material=496;
        public static final int abc_text_size_button_material=497;
        public static final int abc_text_size_caption_material=498;
        public static final int abc_text_size_display_1_material=499;
        public static final int abc_text_size_display_2_material=500;
        public static final int abc_text_size_display_3_material=501;
        public static final int abc_text_size_display_4_material=502;
        public static final int abc_text_size_headline_material=503;
        public static final int abc_text_size_large_material=504;
        public static final int abc_text_size_medium_material=505;
        public static final int abc_text_size_menu_header_material=506;
        public static final int abc_text_size_menu_material=507;
        public static final int abc_text_size_small_material=508;
        public static final int abc_text_size_subhead_material=509;
        public static final int abc_text_size_subtitle_material_toolbar=510;
        public static final int abc_text_size_title_material=511;
        public static final int abc_text_size_title_material_toolbar=512;
        public static final int compat_button_inset_horizontal_material=513;
        public static final int compat_button_inset_vertical_material=514;
        public static final int compat_button_padding_horizontal_material=515;
        public static final int compat_button_padding_vertical_material=516;
        public static final int compat_control_corner_material=517;
        public static final int compat_notification_large_icon_max_height=518;
        public static final int compat_notification_large_icon_max_width=519;
        public static final int disabled_alpha_material_dark=520;
        public static final int disabled_alpha_material_light=521;
        public static final int highlight_alpha_material_colored=522;
        public static final int highlight_alpha_material_dark=523;
        public static final int highlight_alpha_material_light=524;
        public static final int hint_alpha_material_dark=525;
        public static final int hint_alpha_material_light=526;
        public static final int hint_pressed_alpha_material_dark=527;
        public static final int hint_pressed_alpha_material_light=528;
        public static final int notification_action_icon_size=529;
        public static final int notification_action_text_size=530;
        public static final int notification_big_circle_margin=531;
        public static final int notification_content_margin_start=532;
        public static final int notification_large_icon_height=533;
        public static final int notification_large_icon_width=534;
        public static final int notification_main_column_padding_top=535;
        public static final int notification_media_narrow_margin=536;
        public static final int notification_right_icon_size=537;
        public static final int notification_right_side_padding_top=538;
        public static final int notification_small_icon_background_padding=539;
        public static final int notification_small_icon_size_as_large=540;
        public static final int notification_subtext_size=541;
        public static final int notification_top_pad=542;
        public static final int notification_top_pad_large_text=543;
        public static final int tooltip_corner_radius=544;
        public static final int tooltip_horizontal_padding=545;
        public static final int tooltip_margin=546;
        public static final int tooltip_precise_anchor_extra_offset=547;
        public static final int tooltip_precise_anchor_threshold=548;
        public static final int tooltip_vertical_padding=549;
        public static final int tooltip_y_offset_non_touch=550;
        public static final int tooltip_y_offset_touch=551;
    }
    /**
     * Layouts take 826 to 864, which is 39 entries, following integer's last value of 825.
     */
    public static final class layout{
        public static final int abc_action_bar_title_item=826;
        public static final int abc_action_bar_up_container=827;
        public static final int abc_action_menu_item_layout=828;
        public static final int abc_action_menu_layout=829;
        public static final int abc_action_mode_bar=830;
        public static final int abc_action_mode_close_item_material=831;
        public static final int abc_activity_chooser_view=832;
        public static final int abc_activity_chooser_view_list_item=833;
        public static final int abc_alert_dialog_button_bar_material=834;
        public static final int abc_alert_dialog_material=835;
        public static final int abc_alert_dialog_title_material=836;
        public static final int abc_cascading_menu_item_layout=837;
        public static final int abc_dialog_title_material=838;
        public static final int abc_expanded_menu_layout=839;
        public static final int abc_list_menu_item_checkbox=840;
        public static final int abc_list_menu_item_icon=841;
        public static final int abc_list_menu_item_layout=842;
        public static final int abc_list_menu_item_radio=843;
        public static final int abc_popup_menu_header_item_layout=844;
        public static final int abc_popup_menu_item_layout=845;
        public static final int abc_screen_content_include=846;
        public static final int abc_screen_simple=847;
        public static final int abc_screen_simple_overlay_action_mode=848;
        public static final int abc_screen_toolbar=849;
        public static final int abc_search_dropdown_item_icons_2line=850;
        public static final int abc_search_view=851;
        public static final int abc_select_dialog_material=852;
        public static final int abc_tooltip=853;
        public static final int custom_dialog=854;
        public static final int notification_action=855;
        public static final int notification_action_tombstone=856;
        public static final int notification_template_custom_big=857;
        public static final int notification_template_icon_group=858;
        public static final int notification_template_part_chronometer=859;
        public static final int notification_template_part_time=860;
        public static final int select_dialog_item_material=861;
        public static final int select_dialog_multichoice_material=862;
        public static final int select_dialog_singlechoice_material=863;
        public static final int support_simple_spinner_dropdown_item=864;
    }
    /**
     * Five entries, 821 to 825. They fall between the id_2 block's last value of 820 and layout's
     * first value of 826.
     */
    public static final class integer{
        public static final int abc_config_activityDefaultDur=821;
        public static final int abc_config_activityShortDur=822;
        public static final int cancel_button_image_alpha=823;
        public static final int config_tooltipAnimTime=824;
        public static final int status_bar_notification_info_maxnum=825;
    }
    /**
     * Strings take 865 to 895, which is 31 entries, following layout's last value of 864.
     */
    public static final class string{
        public static final int abc_action_bar_home_description=865;
        public static final int abc_action_bar_up_description=866;
        public static final int abc_action_menu_overflow_description=867;
        public static final int abc_action_mode_done=868;
        public static final int abc_activity_chooser_view_see_all=869;
        public static final int abc_activitychooserview_choose_application=870;
        public static final int abc_capital_off=871;
        public static final int abc_capital_on=872;
        public static final int abc_menu_alt_shortcut_label=873;
        public static final int abc_menu_ctrl_shortcut_label=874;
        public static final int abc_menu_delete_shortcut_label=875;
        public static final int abc_menu_enter_shortcut_label=876;
        public static final int abc_menu_function_shortcut_label=877;
        public static final int abc_menu_meta_shortcut_label=878;
        public static final int abc_menu_shift_shortcut_label=879;
        public static final int abc_menu_space_shortcut_label=880;
        public static final int abc_menu_sym_shortcut_label=881;
        public static final int abc_prepend_shortcut_label=882;
        public static final int abc_search_hint=883;
        public static final int abc_searchview_description_clear=884;
        public static final int abc_searchview_description_query=885;
        public static final int abc_searchview_description_search=886;
        public static final int abc_searchview_description_submit=887;
        public static final int abc_searchview_description_voice=888;
        public static final int abc_shareactionprovider_share_with=889;
        public static final int abc_shareactionprovider_share_with_application=890;
        public static final int abc_toolbar_collapse_description=891;
        public static final int app_name=892;
        public static final int search_menu_title=893;
        public static final int status_bar_notification_info_overflow=894;
        public static final int titlebar_search_hint=895;
    }

    /**
     * Styles take 896 to 1244, which is 349 entries. Names use '_' where a dotted style name would
     * have '.', and that character takes part in the ordering.
     */
    public static final class style{
        public static final int AlertDialog_AppCompat=896;
        public static final int AlertDialog_AppCompat_Light=897;
        public static final int Animation_AppCompat_Dialog=898;
        public static final int Animation_AppCompat_DropDownUp=899;
        public static final int Animation_AppCompat_Tooltip=900;
        public static final int Base_AlertDialog_AppCompat=901;
        public static final int Base_AlertDialog_AppCompat_Light=902;
        public static final int Base_Animation_AppCompat_Dialog=903;
        public static final int Base_Animation_AppCompat_DropDownUp=904;
        public static final int Base_Animation_AppCompat_Tooltip=905;
        public static final int Base_DialogWindowTitleBackground_AppCompat=906;
        public static final int Base_DialogWindowTitle_AppCompat=907;
        public static final int Base_TextAppearance_AppCompat=908;
        public static final int Base_TextAppearance_AppCompat_Body1=909;
        public static final int Base_TextAppearance_AppCompat_Body2=910;
        public static final int Base_TextAppearance_AppCompat_Button=911;
        public static final int Base_TextAppearance_AppCompat_Caption=912;
        public static final int Base_TextAppearance_AppCompat_Display1=913;
        public static final int Base_TextAppearance_AppCompat_Display2=914;
        public static final int Base_TextAppearance_AppCompat_Display3=915;
        public static final int Base_TextAppearance_AppCompat_Display4=916;
        public static final int Base_TextAppearance_AppCompat_Headline=917;
        public static final int Base_TextAppearance_AppCompat_Inverse=918;
        public static final int Base_TextAppearance_AppCompat_Large=919;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse=920;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=921;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=922;
        public static final int Base_TextAppearance_AppCompat_Medium=923;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse=924;
        public static final int Base_TextAppearance_AppCompat_Menu=925;
        public static final int Base_TextAppearance_AppCompat_SearchResult=926;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle=927;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title=928;
        public static final int Base_TextAppearance_AppCompat_Small=929;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse=930;
        public static final int Base_TextAppearance_AppCompat_Subhead=931;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse=932;
        public static final int Base_TextAppearance_AppCompat_Title=933;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse=934;
        public static final int Base_TextAppearance_AppCompat_Tooltip=935;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu=936;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle=937;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=938;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title=939;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=940;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle=941;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title=942;
        public static final int Base_TextAppearance_AppCompat_Widget_Button=943;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored=944;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored=945;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse=946;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem=947;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header=948;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large=949;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small=950;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch=951;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem=952;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item=953;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle=954;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title=955;
        /**
         * Base_ThemeOverlay_AppCompat (956) comes before Base_Theme_AppCompat (963) because 'O'
         * sorts before '_'.
         */
        public static final int Base_ThemeOverlay_AppCompat=956;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar=957;
        public static final int Base_ThemeOverlay_AppCompat_Dark=958;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar=959;
        public static final int Base_ThemeOverlay_AppCompat_Dialog=960;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert=961;
        public static final int Base_ThemeOverlay_AppCompat_Light=962;
        public static final int Base_Theme_AppCompat=963;
        public static final int Base_Theme_AppCompat_CompactMenu=964;
        public static final int Base_Theme_AppCompat_Dialog=965;
        public static final int Base_Theme_AppCompat_DialogWhenLarge=966;
        public static final int Base_Theme_AppCompat_Dialog_Alert=967;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize=968;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth=969;
        public static final int Base_Theme_AppCompat_Light=970;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar=971;
        public static final int Base_Theme_AppCompat_Light_Dialog=972;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge=973;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert=974;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize=975;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth=976;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog=977;
        public static final int Base_V21_Theme_AppCompat=978;
        public static final int Base_V21_Theme_AppCompat_Dialog=979;
        public static final int Base_V21_Theme_AppCompat_Light=980;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog=981;
        public static final int Base_V22_Theme_AppCompat=982;
        public static final int Base_V22_Theme_AppCompat_Light=983;
        public static final int Base_V23_Theme_AppCompat=984;
        public static final int Base_V23_Theme_AppCompat_Light=985;
        public static final int Base_V26_Theme_AppCompat=986;
        public static final int Base_V26_Theme_AppCompat_Light=987;
        public static final int Base_V26_Widget_AppCompat_Toolbar=988;
        /**
         * Version parts sort as text. Base_V28_* (989 and 990) comes before Base_V7_* (992 to 998)
         * because '2' sorts before '7'.
         */
        public static final int Base_V28_Theme_AppCompat=989;
        public static final int Base_V28_Theme_AppCompat_Light=990;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog=991;
        public static final int Base_V7_Theme_AppCompat=992;
        public static final int Base_V7_Theme_AppCompat_Dialog=993;
        public static final int Base_V7_Theme_AppCompat_Light=994;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog=995;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView=996;
        public static final int Base_V7_Widget_AppCompat_EditText=997;
        public static final int Base_V7_Widget_AppCompat_Toolbar=998;
        public static final int Base_Widget_AppCompat_ActionBar=999;
        public static final int Base_Widget_AppCompat_ActionBar_Solid=1000;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar=1001;
        public static final int Base_Widget_AppCompat_ActionBar_TabText=1002;
        public static final int Base_Widget_AppCompat_ActionBar_TabView=1003;
        public static final int Base_Widget_AppCompat_ActionButton=1004;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode=1005;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow=1006;
        public static final int Base_Widget_AppCompat_ActionMode=1007;
        public static final int Base_Widget_AppCompat_ActivityChooserView=1008;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView=1009;
        public static final int Base_Widget_AppCompat_Button=1010;
        /**
         * Base_Widget_AppCompat_ButtonBar (1011) precedes Base_Widget_AppCompat_Button_Borderless
         * (1013) because 'B' sorts before '_'. Base_Widget_AppCompat_Button (1010) still leads, as
         * a prefix of both.
         */
        public static final int Base_Widget_AppCompat_ButtonBar=1011;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog=1012;
        public static final int Base_Widget_AppCompat_Button_Borderless=1013;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored=1014;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog=1015;
        public static final int Base_Widget_AppCompat_Button_Colored=1016;
        public static final int Base_Widget_AppCompat_Button_Small=1017;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox=1018;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton=1019;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch=1020;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle=1021;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common=1022;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner=1023;
        public static final int Base_Widget_AppCompat_EditText=1024;
        public static final int Base_Widget_AppCompat_ImageButton=1025;
        public static final int Base_Widget_AppCompat_Light_ActionBar=1026;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid=1027;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar=1028;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText=1029;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse=1030;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView=1031;
        public static final int Base_Widget_AppCompat_Light_PopupMenu=1032;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow=1033;
        public static final int Base_Widget_AppCompat_ListMenuView=1034;
        public static final int Base_Widget_AppCompat_ListPopupWindow=1035;
        public static final int Base_Widget_AppCompat_ListView=1036;
        public static final int Base_Widget_AppCompat_ListView_DropDown=1037;
        public static final int Base_Widget_AppCompat_ListView_Menu=1038;
        public static final int Base_Widget_AppCompat_PopupMenu=1039;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow=1040;
        public static final int Base_Widget_AppCompat_PopupWindow=1041;
        public static final int Base_Widget_AppCompat_ProgressBar=1042;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal=1043;
        public static final int Base_Widget_AppCompat_RatingBar=1044;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator=1045;
        public static final int Base_Widget_AppCompat_RatingBar_Small=1046;
        public static final int Base_Widget_AppCompat_SearchView=1047;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar=1048;
        public static final int Base_Widget_AppCompat_SeekBar=1049;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete=1050;
        public static final int Base_Widget_AppCompat_Spinner=1051;
        public static final int Base_Widget_AppCompat_Spinner_Underlined=1052;
        public static final int Base_Widget_AppCompat_TextView=1053;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem=1054;
        public static final int Base_Widget_AppCompat_Toolbar=1055;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation=1056;
        public static final int Platform_AppCompat=1057;
        public static final int Platform_AppCompat_Light=1058;
        public static final int Platform_ThemeOverlay_AppCompat=1059;
        public static final int Platform_ThemeOverlay_AppCompat_Dark=1060;
        public static final int Platform_ThemeOverlay_AppCompat_Light=1061;
        public static final int Platform_V21_AppCompat=1062;
        public static final int Platform_V21_AppCompat_Light=1063;
        public static final int Platform_V25_AppCompat=1064;
        public static final int Platform_V25_AppCompat_Light=1065;
        public static final int Platform_Widget_AppCompat_Spinner=1066;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=1067;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=1068;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=1069;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=1070;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=1071;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=1072;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=1073;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=1074;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=1075;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=1076;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=1077;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=1078;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=1079;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=1080;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=1081;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=1082;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=1083;
        public static final int TextAppearance_AppCompat=1084;
        public static final int TextAppearance_AppCompat_Body1=1085;
        public static final int TextAppearance_AppCompat_Body2=1086;
        public static final int TextAppearance_AppCompat_Button=1087;
        public static final int TextAppearance_AppCompat_Caption=1088;
        public static final int TextAppearance_AppCompat_Display1=1089;
        public static final int TextAppearance_AppCompat_Display2=1090;
        public static final int TextAppearance_AppCompat_Display3=1091;
        public static final int TextAppearance_AppCompat_Display4=1092;
        public static final int TextAppearance_AppCompat_Headline=1093;
        public static final int TextAppearance_AppCompat_Inverse=1094;
        public static final int TextAppearance_AppCompat_Large=1095;
        public static final int TextAppearance_AppCompat_Large_Inverse=1096;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=1097;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=1098;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=1099;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=1100;
        public static final int TextAppearance_AppCompat_Medium=1101;
        public static final int TextAppearance_AppCompat_Medium_Inverse=1102;
        public static final int TextAppearance_AppCompat_Menu=1103;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=1104;
        public static final int TextAppearance_AppCompat_SearchResult_Title=1105;
        public static final int TextAppearance_AppCompat_Small=1106;
        public static final int TextAppearance_AppCompat_Small_Inverse=1107;
        public static final int TextAppearance_AppCompat_Subhead=1108;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=1109;
        public static final int TextAppearance_AppCompat_Title=1110;
        public static final int TextAppearance_AppCompat_Title_Inverse=1111;
        public static final int TextAppearance_AppCompat_Tooltip=1112;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=1113;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=1114;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=1115;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=1116;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=1117;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=1118;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=1119;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=1120;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=1121;
        public static final int TextAppearance_AppCompat_Widget_Button=1122;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=1123;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=1124;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=1125;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=1126;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=1127;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=1128;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=1129;
        public static final int TextAppearance_AppCompat_Widget_Switch=1130;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=1131;
        public static final int TextAppearance_Compat_Notification=1132;
        public static final int TextAppearance_Compat_Notification_Info=1133;
        public static final int TextAppearance_Compat_Notification_Line2=1134;
        public static final int TextAppearance_Compat_Notification_Time=1135;
        public static final int TextAppearance_Compat_Notification_Title=1136;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=1137;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=1138;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=1139;
        public static final int ThemeOverlay_AppCompat=1140;
        public static final int ThemeOverlay_AppCompat_ActionBar=1141;
        public static final int ThemeOverlay_AppCompat_Dark=1142;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=1143;
        public static final int ThemeOverlay_AppCompat_DayNight=1144;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=1145;
        public static final int ThemeOverlay_AppCompat_Dialog=1146;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=1147;
        public static final int ThemeOverlay_AppCompat_Light=1148;
        public static final int Theme_AppCompat=1149;
        public static final int Theme_AppCompat_CompactMenu=1150;
        public static final int Theme_AppCompat_DayNight=1151;
        public static final int Theme_AppCompat_DayNight_DarkActionBar=1152;
        public static final int Theme_AppCompat_DayNight_Dialog=1153;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=1154;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=1155;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=1156;
        public static final int Theme_AppCompat_DayNight_NoActionBar=1157;
        public static final int Theme_AppCompat_Dialog=1158;
        public static final int Theme_AppCompat_DialogWhenLarge=1159;
        public static final int Theme_AppCompat_Dialog_Alert=1160;
        public static final int Theme_AppCompat_Dialog_MinWidth=1161;
        public static final int Theme_AppCompat_Light=1162;
        public static final int Theme_AppCompat_Light_DarkActionBar=1163;
        public static final int Theme_AppCompat_Light_Dialog=1164;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=1165;
        public static final int Theme_AppCompat_Light_Dialog_Alert=1166;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=1167;
        public static final int Theme_AppCompat_Light_NoActionBar=1168;
        public static final int Theme_AppCompat_NoActionBar=1169;
        public static final int Widget_AppCompat_ActionBar=1170;
        public static final int Widget_AppCompat_ActionBar_Solid=1171;
        public static final int Widget_AppCompat_ActionBar_TabBar=1172;
        public static final int Widget_AppCompat_ActionBar_TabText=1173;
        public static final int Widget_AppCompat_ActionBar_TabView=1174;
        public static final int Widget_AppCompat_ActionButton=1175;
        public static final int Widget_AppCompat_ActionButton_CloseMode=1176;
        public static final int Widget_AppCompat_ActionButton_Overflow=1177;
        public static final int Widget_AppCompat_ActionMode=1178;
        public static final int Widget_AppCompat_ActivityChooserView=1179;
        public static final int Widget_AppCompat_AutoCompleteTextView=1180;
        public static final int Widget_AppCompat_Button=1181;
        public static final int Widget_AppCompat_ButtonBar=1182;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog=1183;
        public static final int Widget_AppCompat_Button_Borderless=1184;
        public static final int Widget_AppCompat_Button_Borderless_Colored=1185;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=1186;
        public static final int Widget_AppCompat_Button_Colored=1187;
        public static final int Widget_AppCompat_Button_Small=1188;
        public static final int Widget_AppCompat_CompoundButton_CheckBox=1189;
        public static final int Widget_AppCompat_CompoundButton_RadioButton=1190;
        public static final int Widget_AppCompat_CompoundButton_Switch=1191;
        public static final int Widget_AppCompat_DrawerArrowToggle=1192;
        public static final int Widget_AppCompat_DropDownItem_Spinner=1193;
        public static final int Widget_AppCompat_EditText=1194;
        public static final int Widget_AppCompat_ImageButton=1195;
        public static final int Widget_AppCompat_Light_ActionBar=1196;
        public static final int Widget_AppCompat_Light_ActionBar_Solid=1197;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=1198;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar=1199;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=1200;
        public static final int Widget_AppCompat_Light_ActionBar_TabText=1201;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=1202;
        public static final int Widget_AppCompat_Light_ActionBar_TabView=1203;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=1204;
        public static final int Widget_AppCompat_Light_ActionButton=1205;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=1206;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow=1207;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse=1208;
        public static final int Widget_AppCompat_Light_ActivityChooserView=1209;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView=1210;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=1211;
        public static final int Widget_AppCompat_Light_ListPopupWindow=1212;
        public static final int Widget_AppCompat_Light_ListView_DropDown=1213;
        public static final int Widget_AppCompat_Light_PopupMenu=1214;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=1215;
        public static final int Widget_AppCompat_Light_SearchView=1216;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=1217;
        public static final int Widget_AppCompat_ListMenuView=1218;
        public static final int Widget_AppCompat_ListPopupWindow=1219;
        public static final int Widget_AppCompat_ListView=1220;
        public static final int Widget_AppCompat_ListView_DropDown=1221;
        public static final int Widget_AppCompat_ListView_Menu=1222;
        public static final int Widget_AppCompat_PopupMenu=1223;
        public static final int Widget_AppCompat_PopupMenu_Overflow=1224;
        public static final int Widget_AppCompat_PopupWindow=1225;
        public static final int Widget_AppCompat_ProgressBar=1226;
        public static final int Widget_AppCompat_ProgressBar_Horizontal=1227;
        public static final int Widget_AppCompat_RatingBar=1228;
        public static final int Widget_AppCompat_RatingBar_Indicator=1229;
        public static final int Widget_AppCompat_RatingBar_Small=1230;
        public static final int Widget_AppCompat_SearchView=1231;
        public static final int Widget_AppCompat_SearchView_ActionBar=1232;
        public static final int Widget_AppCompat_SeekBar=1233;
        public static final int Widget_AppCompat_SeekBar_Discrete=1234;
        public static final int Widget_AppCompat_Spinner=1235;
        public static final int Widget_AppCompat_Spinner_DropDown=1236;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=1237;
        public static final int Widget_AppCompat_Spinner_Underlined=1238;
        public static final int Widget_AppCompat_TextView=1239;
        public static final int Widget_AppCompat_TextView_SpinnerItem=1240;
        public static final int Widget_AppCompat_Toolbar=1241;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation=1242;
        public static final int Widget_Compat_NotificationActionContainer=1243;
        public static final int Widget_Compat_NotificationActionText=1244;
    }

    /**
     * Styleable entries take 1245 to 1703, which is 459 entries. The numbering first sorts by the
     * part before the first underscore, the group name, and then by the rest. The declarations
     * instead follow plain character order of the whole name, so the two orders differ wherever
     * one group name is a prefix of another.
     */
    public static final class styleable{
        /**
         * Declared first but numbered 1274. The 29 ActionBar_* entries, 1245 to 1273, come before
         * it because group "ActionBar" sorts before "ActionBarLayout". In the declarations the
         * full name sorts first, because 'L' comes before '_'.
         */
        public static final int ActionBarLayout_android_layout_gravity=1274;
        /**
         * ActionBar_background is 1245, one past style's last value of 1244.
         */
        public static final int ActionBar_background=1245;
        public static final int ActionBar_backgroundSplit=1246;
        public static final int ActionBar_backgroundStacked=1247;
        public static final int ActionBar_contentInsetEnd=1248;
        public static final int ActionBar_contentInsetEndWithActions=1249;
        public static final int ActionBar_contentInsetLeft=1250;
        public static final int ActionBar_contentInsetRight=1251;
        public static final int ActionBar_contentInsetStart=1252;
        public static final int ActionBar_contentInsetStartWithNavigation=1253;
        public static final int ActionBar_customNavigationLayout=1254;
        public static final int ActionBar_displayOptions=1255;
        public static final int ActionBar_divider=1256;
        public static final int ActionBar_elevation=1257;
        public static final int ActionBar_height=1258;
        public static final int ActionBar_hideOnContentScroll=1259;
        public static final int ActionBar_homeAsUpIndicator=1260;
        public static final int ActionBar_homeLayout=1261;
        public static final int ActionBar_icon=1262;
        public static final int ActionBar_indeterminateProgressStyle=1263;
        public static final int ActionBar_itemPadding=1264;
        public static final int ActionBar_logo=1265;
        public static final int ActionBar_navigationMode=1266;
        public static final int ActionBar_popupTheme=1267;
        public static final int ActionBar_progressBarPadding=1268;
        public static final int ActionBar_progressBarStyle=1269;
        public static final int ActionBar_subtitle=1270;
        public static final int ActionBar_subtitleTextStyle=1271;
        public static final int ActionBar_title=1272;
        public static final int ActionBar_titleTextStyle=1273;
        public static final int ActionMenuItemView_android_minWidth=1275;
        public static final int ActionMode_background=1276;
        public static final int ActionMode_backgroundSplit=1277;
        public static final int ActionMode_closeItemLayout=1278;
        public static final int ActionMode_height=1279;
        public static final int ActionMode_subtitleTextStyle=1280;
        public static final int ActionMode_titleTextStyle=1281;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=1282;
        public static final int ActivityChooserView_initialActivityCount=1283;
        public static final int AlertDialog_android_layout=1284;
        public static final int AlertDialog_buttonIconDimen=1285;
        public static final int AlertDialog_buttonPanelSideLayout=1286;
        public static final int AlertDialog_listItemLayout=1287;
        public static final int AlertDialog_listLayout=1288;
        public static final int AlertDialog_multiChoiceItemLayout=1289;
        public static final int AlertDialog_showTitle=1290;
        public static final int AlertDialog_singleChoiceItemLayout=1291;
        public static final int AnimatedStateListDrawableCompat_android_constantSize=1292;
        public static final int AnimatedStateListDrawableCompat_android_dither=1293;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=1294;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=1295;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding=1296;
        public static final int AnimatedStateListDrawableCompat_android_visible=1297;
        public static final int AnimatedStateListDrawableItem_android_drawable=1298;
        public static final int AnimatedStateListDrawableItem_android_id=1299;
        public static final int AnimatedStateListDrawableTransition_android_drawable=1300;
        public static final int AnimatedStateListDrawableTransition_android_fromId=1301;
        public static final int AnimatedStateListDrawableTransition_android_reversible=1302;
        public static final int AnimatedStateListDrawableTransition_android_toId=1303;
        public static final int AppCompatImageView_android_src=1304;
        public static final int AppCompatImageView_srcCompat=1305;
        public static final int AppCompatImageView_tint=1306;
        public static final int AppCompatImageView_tintMode=1307;
        public static final int AppCompatSeekBar_android_thumb=1308;
        public static final int AppCompatSeekBar_tickMark=1309;
        public static final int AppCompatSeekBar_tickMarkTint=1310;
        public static final int AppCompatSeekBar_tickMarkTintMode=1311;
        public static final int AppCompatTextHelper_android_drawableBottom=1312;
        public static final int AppCompatTextHelper_android_drawableEnd=1313;
        public static final int AppCompatTextHelper_android_drawableLeft=1314;
        public static final int AppCompatTextHelper_android_drawableRight=1315;
        public static final int AppCompatTextHelper_android_drawableStart=1316;
        public static final int AppCompatTextHelper_android_drawableTop=1317;
        public static final int AppCompatTextHelper_android_textAppearance=1318;
        public static final int AppCompatTextView_android_textAppearance=1319;
        public static final int AppCompatTextView_autoSizeMaxTextSize=1320;
        public static final int AppCompatTextView_autoSizeMinTextSize=1321;
        public static final int AppCompatTextView_autoSizePresetSizes=1322;
        public static final int AppCompatTextView_autoSizeStepGranularity=1323;
        public static final int AppCompatTextView_autoSizeTextType=1324;
        public static final int AppCompatTextView_drawableBottomCompat=1325;
        public static final int AppCompatTextView_drawableEndCompat=1326;
        public static final int AppCompatTextView_drawableLeftCompat=1327;
        public static final int AppCompatTextView_drawableRightCompat=1328;
        public static final int AppCompatTextView_drawableStartCompat=1329;
        public static final int AppCompatTextView_drawableTint=1330;
        public static final int AppCompatTextView_drawableTintMode=1331;
        public static final int AppCompatTextView_drawableTopCompat=1332;
        public static final int AppCompatTextView_firstBaselineToTopHeight=1333;
        public static final int AppCompatTextView_fontFamily=1334;
        public static final int AppCompatTextView_fontVariationSettings=1335;
        public static final int AppCompatTextView_lastBaselineToBottomHeight=1336;
        public static final int AppCompatTextView_lineHeight=1337;
        public static final int AppCompatTextView_textAllCaps=1338;
        public static final int AppCompatTextView_textLocale=1339;
        public static final int AppCompatTheme_actionBarDivider=1340;
        public static final int AppCompatTheme_actionBarItemBackground=1341;
        public static final int AppCompatTheme_actionBarPopupTheme=1342;
        public static final int AppCompatTheme_actionBarSize=1343;
        public static final int AppCompatTheme_actionBarSplitStyle=1344;
        public static final int AppCompatTheme_actionBarStyle=1345;
        public static final int AppCompatTheme_actionBarTabBarStyle=1346;
        public static final int AppCompatTheme_actionBarTabStyle=1347;
        public static final int AppCompatTheme_actionBarTabTextStyle=1348;
        public static final int AppCompatTheme_actionBarTheme=1349;
        public static final int AppCompatTheme_actionBarWidgetTheme=1350;
        public static final int AppCompatTheme_actionButtonStyle=1351;
        public static final int AppCompatTheme_actionDropDownStyle=1352;
        public static final int AppCompatTheme_actionMenuTextAppearance=1353;
        public static final int AppCompatTheme_actionMenuTextColor=1354;
        public static final int AppCompatTheme_actionModeBackground=1355;
        public static final int AppCompatTheme_actionModeCloseButtonStyle=1356;
        public static final int AppCompatTheme_actionModeCloseDrawable=1357;
        public static final int AppCompatTheme_actionModeCopyDrawable=1358;
        public static final int AppCompatTheme_actionModeCutDrawable=1359;
        public static final int AppCompatTheme_actionModeFindDrawable=1360;
        public static final int AppCompatTheme_actionModePasteDrawable=1361;
        public static final int AppCompatTheme_actionModePopupWindowStyle=1362;
        public static final int AppCompatTheme_actionModeSelectAllDrawable=1363;
        public static final int AppCompatTheme_actionModeShareDrawable=1364;
        public static final int AppCompatTheme_actionModeSplitBackground=1365;
        public static final int AppCompatTheme_actionModeStyle=1366;
        public static final int AppCompatTheme_actionModeWebSearchDrawable=1367;
        public static final int AppCompatTheme_actionOverflowButtonStyle=1368;
        public static final int AppCompatTheme_actionOverflowMenuStyle=1369;
        public static final int AppCompatTheme_activityChooserViewStyle=1370;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle=1371;
        public static final int AppCompatTheme_alertDialogCenterButtons=1372;
        public static final int AppCompatTheme_alertDialogStyle=1373;
        public static final int AppCompatTheme_alertDialogTheme=1374;
        /**
         * android_windowAnimationStyle (1375) sits between alertDialogTheme (1374) and
         * autoCompleteTextViewStyle (1377). "al" sorts before "an", and "an" before "au".
         */
        public static final int AppCompatTheme_android_windowAnimationStyle=1375;
        public static final int AppCompatTheme_android_windowIsFloating=1376;
        public static final int AppCompatTheme_autoCompleteTextViewStyle=1377;
        public static final int AppCompatTheme_borderlessButtonStyle=1378;
        public static final int AppCompatTheme_buttonBarButtonStyle=1379;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle=1380;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle=1381;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle=1382;
        public static final int AppCompatTheme_buttonBarStyle=1383;
        public static final int AppCompatTheme_buttonStyle=1384;
        public static final int AppCompatTheme_buttonStyleSmall=1385;
        public static final int AppCompatTheme_checkboxStyle=1386;
        public static final int AppCompatTheme_checkedTextViewStyle=1387;
        public static final int AppCompatTheme_colorAccent=1388;
        public static final int AppCompatTheme_colorBackgroundFloating=1389;
        public static final int AppCompatTheme_colorButtonNormal=1390;
        public static final int AppCompatTheme_colorControlActivated=1391;
        public static final int AppCompatTheme_colorControlHighlight=1392;
        public static final int AppCompatTheme_colorControlNormal=1393;
        public static final int AppCompatTheme_colorError=1394;
        public static final int AppCompatTheme_colorPrimary=1395;
        public static final int AppCompatTheme_colorPrimaryDark=1396;
        public static final int AppCompatTheme_colorSwitchThumbNormal=1397;
        public static final int AppCompatTheme_controlBackground=1398;
        public static final int AppCompatTheme_dialogCornerRadius=1399;
        public static final int AppCompatTheme_dialogPreferredPadding=1400;
        public static final int AppCompatTheme_dialogTheme=1401;
        public static final int AppCompatTheme_dividerHorizontal=1402;
        public static final int AppCompatTheme_dividerVertical=1403;
        public static final int AppCompatTheme_dropDownListViewStyle=1404;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight=1405;
        public static final int AppCompatTheme_editTextBackground=1406;
        public static final int AppCompatTheme_editTextColor=1407;
        public static final int AppCompatTheme_editTextStyle=1408;
        public static final int AppCompatTheme_homeAsUpIndicator=1409;
        public static final int AppCompatTheme_imageButtonStyle=1410;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator=1411;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated=1412;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated=1413;
        public static final int AppCompatTheme_listDividerAlertDialog=1414;
        public static final int AppCompatTheme_listMenuViewStyle=1415;
        public static final int AppCompatTheme_listPopupWindowStyle=1416;
        public static final int AppCompatTheme_listPreferredItemHeight=1417;
        public static final int AppCompatTheme_listPreferredItemHeightLarge=1418;
        public static final int AppCompatTheme_listPreferredItemHeightSmall=1419;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd=1420;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft=1421;
        public static final int AppCompatTheme_listPreferredItemPaddingRight=1422;
        public static final int AppCompatTheme_listPreferredItemPaddingStart=1423;
        public static final int AppCompatTheme_panelBackground=1424;
        public static final int AppCompatTheme_panelMenuListTheme=1425;
        public static final int AppCompatTheme_panelMenuListWidth=1426;
        public static final int AppCompatTheme_popupMenuStyle=1427;
        public static final int AppCompatTheme_popupWindowStyle=1428;
        public static final int AppCompatTheme_radioButtonStyle=1429;
        public static final int AppCompatTheme_ratingBarStyle=1430;
        public static final int AppCompatTheme_ratingBarStyleIndicator=1431;
        public static final int AppCompatTheme_ratingBarStyleSmall=1432;
        public static final int AppCompatTheme_searchViewStyle=1433;
        public static final int AppCompatTheme_seekBarStyle=1434;
        public static final int AppCompatTheme_selectableItemBackground=1435;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless=1436;
        public static final int AppCompatTheme_spinnerDropDownItemStyle=1437;
        public static final int AppCompatTheme_spinnerStyle=1438;
        public static final int AppCompatTheme_switchStyle=1439;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu=1440;
        public static final int AppCompatTheme_textAppearanceListItem=1441;
        public static final int AppCompatTheme_textAppearanceListItemSecondary=1442;
        public static final int AppCompatTheme_textAppearanceListItemSmall=1443;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader=1444;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=1445;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle=1446;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu=1447;
        public static final int AppCompatTheme_textColorAlertDialogListItem=1448;
        public static final int AppCompatTheme_textColorSearchUrl=1449;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle=1450;
        public static final int AppCompatTheme_toolbarStyle=1451;
        public static final int AppCompatTheme_tooltipForegroundColor=1452;
        public static final int AppCompatTheme_tooltipFrameBackground=1453;
        public static final int AppCompatTheme_viewInflaterClass=1454;
        public static final int AppCompatTheme_windowActionBar=1455;
        public static final int AppCompatTheme_windowActionBarOverlay=1456;
        public static final int AppCompatTheme_windowActionModeOverlay=1457;
        public static final int AppCompatTheme_windowFixedHeightMajor=1458;
        public static final int AppCompatTheme_windowFixedHeightMinor=1459;
        public static final int AppCompatTheme_windowFixedWidthMajor=1460;
        public static final int AppCompatTheme_windowFixedWidthMinor=1461;
        public static final int AppCompatTheme_windowMinWidthMajor=1462;
        public static final int AppCompatTheme_windowMinWidthMinor=1463;
        public static final int AppCompatTheme_windowNoTitle=1464;
        public static final int ButtonBarLayout_allowStacking=1465;
        public static final int ColorStateListItem_alpha=1466;
        public static final int ColorStateListItem_android_alpha=1467;
        public static final int ColorStateListItem_android_color=1468;
        public static final int CommonTitleBar_bottomLineColor=1469;
        public static final int CommonTitleBar_bottomShadowHeight=1470;
        public static final int CommonTitleBar_centerCustomView=1471;
        public static final int CommonTitleBar_centerSearchBg=1472;
        public static final int CommonTitleBar_centerSearchEditable=1473;
        public static final int CommonTitleBar_centerSearchRightType=1474;
        public static final int CommonTitleBar_centerSubText=1475;
        public static final int CommonTitleBar_centerSubTextColor=1476;
        public static final int CommonTitleBar_centerSubTextSize=1477;
        public static final int CommonTitleBar_centerText=1478;
        public static final int CommonTitleBar_centerTextColor=1479;
        public static final int CommonTitleBar_centerTextMarquee=1480;
        public static final int CommonTitleBar_centerTextSize=1481;
        public static final int CommonTitleBar_centerType=1482;
        public static final int CommonTitleBar_fillStatusBar=1483;
        public static final int CommonTitleBar_leftCustomView=1484;
        public static final int CommonTitleBar_leftDrawable=1485;
        public static final int CommonTitleBar_leftDrawablePadding=1486;
        public static final int CommonTitleBar_leftImageResource=1487;
        public static final int CommonTitleBar_leftText=1488;
        public static final int CommonTitleBar_leftTextColor=1489;
        public static final int CommonTitleBar_leftTextSize=1490;
        public static final int CommonTitleBar_leftType=1491;
        public static final int CommonTitleBar_rightCustomView=1492;
        public static final int CommonTitleBar_rightImageResource=1493;
        public static final int CommonTitleBar_rightText=1494;
        public static final int CommonTitleBar_rightTextColor=1495;
        public static final int CommonTitleBar_rightTextSize=1496;
        public static final int CommonTitleBar_rightType=1497;
        public static final int CommonTitleBar_showBottomLine=1498;
        public static final int CommonTitleBar_statusBarColor=1499;
        public static final int CommonTitleBar_statusBarMode=1500;
        public static final int CommonTitleBar_titleBarColor=1501;
        public static final int CommonTitleBar_titleBarHeight=1502;
        public static final int CompoundButton_android_button=1503;
        public static final int CompoundButton_buttonCompat=1504;
        public static final int CompoundButton_buttonTint=1505;
        public static final int CompoundButton_buttonTintMode=1506;
        public static final int DrawerArrowToggle_arrowHeadLength=1507;
        public static final int DrawerArrowToggle_arrowShaftLength=1508;
        public static final int DrawerArrowToggle_barLength=1509;
        public static final int DrawerArrowToggle_color=1510;
        public static final int DrawerArrowToggle_drawableSize=1511;
        public static final int DrawerArrowToggle_gapBetweenBars=1512;
        public static final int DrawerArrowToggle_spinBars=1513;
        public static final int DrawerArrowToggle_thickness=1514;
        /**
         * The FontFamilyFont_* group is declared before FontFamily_*, but it is numbered after it,
         * 1521 to 1530 versus 1515 to 1520, because "FontFamily" is a prefix of "FontFamilyFont".
         */
        public static final int FontFamilyFont_android_font=1521;
        public static final int FontFamilyFont_android_fontStyle=1522;
        public static final int FontFamilyFont_android_fontVariationSettings=1523;
        public static final int FontFamilyFont_android_fontWeight=1524;
        public static final int FontFamilyFont_android_ttcIndex=1525;
        public static final int FontFamilyFont_font=1526;
        public static final int FontFamilyFont_fontStyle=1527;
        public static final int FontFamilyFont_fontVariationSettings=1528;
        public static final int FontFamilyFont_fontWeight=1529;
        public static final int FontFamilyFont_ttcIndex=1530;
        /**
         * FontFamily_* takes 1515 to 1520, directly after DrawerArrowToggle_thickness at 1514.
         */
        public static final int FontFamily_fontProviderAuthority=1515;
        public static final int FontFamily_fontProviderCerts=1516;
        public static final int FontFamily_fontProviderFetchStrategy=1517;
        public static final int FontFamily_fontProviderFetchTimeout=1518;
        public static final int FontFamily_fontProviderPackage=1519;
        public static final int FontFamily_fontProviderQuery=1520;
        /**
         * GradientColorItem_* takes 1543 and 1544, after the twelve GradientColor_* entries at
         * 1531 to 1542.
         */
        public static final int GradientColorItem_android_color=1543;
        public static final int GradientColorItem_android_offset=1544;
        /**
         * GradientColor_android_centerColor is 1531, one past FontFamilyFont_ttcIndex at 1530.
         */
        public static final int GradientColor_android_centerColor=1531;
        public static final int GradientColor_android_centerX=1532;
        public static final int GradientColor_android_centerY=1533;
        public static final int GradientColor_android_endColor=1534;
        public static final int GradientColor_android_endX=1535;
        public static final int GradientColor_android_endY=1536;
        public static final int GradientColor_android_gradientRadius=1537;
        public static final int GradientColor_android_startColor=1538;
        public static final int GradientColor_android_startX=1539;
        public static final int GradientColor_android_startY=1540;
        public static final int GradientColor_android_tileMode=1541;
        public static final int GradientColor_android_type=1542;
        /**
         * LinearLayoutCompat_Layout_* takes 1554 to 1557. It is declared before the plain
         * LinearLayoutCompat_* entries but numbered after their 1545 to 1553.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity=1554;
        public static final int LinearLayoutCompat_Layout_android_layout_height=1555;
        public static final int LinearLayoutCompat_Layout_android_layout_weight=1556;
        public static final int LinearLayoutCompat_Layout_android_layout_width=1557;
        /**
         * LinearLayoutCompat_android_baselineAligned is 1545, one past
         * GradientColorItem_android_offset at 1544.
         */
        public static final int LinearLayoutCompat_android_baselineAligned=1545;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex=1546;
        public static final int LinearLayoutCompat_android_gravity=1547;
        public static final int LinearLayoutCompat_android_orientation=1548;
        public static final int LinearLayoutCompat_android_weightSum=1549;
        public static final int LinearLayoutCompat_divider=1550;
        public static final int LinearLayoutCompat_dividerPadding=1551;
        public static final int LinearLayoutCompat_measureWithLargestChild=1552;
        public static final int LinearLayoutCompat_showDividers=1553;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset=1558;
        public static final int ListPopupWindow_android_dropDownVerticalOffset=1559;
        public static final int MenuGroup_android_checkableBehavior=1560;
        public static final int MenuGroup_android_enabled=1561;
        public static final int MenuGroup_android_id=1562;
        public static final int MenuGroup_android_menuCategory=1563;
        public static final int MenuGroup_android_orderInCategory=1564;
        public static final int MenuGroup_android_visible=1565;
        public static final int MenuItem_actionLayout=1566;
        public static final int MenuItem_actionProviderClass=1567;
        public static final int MenuItem_actionViewClass=1568;
        public static final int MenuItem_alphabeticModifiers=1569;
        public static final int MenuItem_android_alphabeticShortcut=1570;
        public static final int MenuItem_android_checkable=1571;
        public static final int MenuItem_android_checked=1572;
        public static final int MenuItem_android_enabled=1573;
        public static final int MenuItem_android_icon=1574;
        public static final int MenuItem_android_id=1575;
        public static final int MenuItem_android_menuCategory=1576;
        public static final int MenuItem_android_numericShortcut=1577;
        public static final int MenuItem_android_onClick=1578;
        public static final int MenuItem_android_orderInCategory=1579;
        public static final int MenuItem_android_title=1580;
        public static final int MenuItem_android_titleCondensed=1581;
        public static final int MenuItem_android_visible=1582;
        public static final int MenuItem_contentDescription=1583;
        public static final int MenuItem_iconTint=1584;
        public static final int MenuItem_iconTintMode=1585;
        public static final int MenuItem_numericModifiers=1586;
        public static final int MenuItem_showAsAction=1587;
        public static final int MenuItem_tooltipText=1588;
        public static final int MenuView_android_headerBackground=1589;
        public static final int MenuView_android_horizontalDivider=1590;
        public static final int MenuView_android_itemBackground=1591;
        public static final int MenuView_android_itemIconDisabledAlpha=1592;
        public static final int MenuView_android_itemTextAppearance=1593;
        public static final int MenuView_android_verticalDivider=1594;
        public static final int MenuView_android_windowAnimationStyle=1595;
        public static final int MenuView_preserveIconSpacing=1596;
        public static final int MenuView_subMenuArrow=1597;
        /**
         * PopupWindowBackgroundState_state_above_anchor is 1601, after the three PopupWindow_*
         * entries at 1598 to 1600.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=1601;
        /**
         * PopupWindow_android_popupAnimationStyle is 1598, one past MenuView_subMenuArrow at 1597.
         */
        public static final int PopupWindow_android_popupAnimationStyle=1598;
        public static final int PopupWindow_android_popupBackground=1599;
        public static final int PopupWindow_overlapAnchor=1600;
        public static final int RecycleListView_paddingBottomNoButtons=1602;
        public static final int RecycleListView_paddingTopNoTitle=1603;
        public static final int SearchView_android_focusable=1604;
        public static final int SearchView_android_imeOptions=1605;
        public static final int SearchView_android_inputType=1606;
        public static final int SearchView_android_maxWidth=1607;
        public static final int SearchView_closeIcon=1608;
        public static final int SearchView_commitIcon=1609;
        public static final int SearchView_defaultQueryHint=1610;
        public static final int SearchView_goIcon=1611;
        public static final int SearchView_iconifiedByDefault=1612;
        public static final int SearchView_layout=1613;
        public static final int SearchView_queryBackground=1614;
        public static final int SearchView_queryHint=1615;
        public static final int SearchView_searchHintIcon=1616;
        public static final int SearchView_searchIcon=1617;
        public static final int SearchView_submitBackground=1618;
        public static final int SearchView_suggestionRowLayout=1619;
        public static final int SearchView_voiceIcon=1620;
        public static final int Spinner_android_dropDownWidth=1621;
        public static final int Spinner_android_entries=1622;
        public static final int Spinner_android_popupBackground=1623;
        public static final int Spinner_android_prompt=1624;
        public static final int Spinner_popupTheme=1625;
        /**
         * StateListDrawableItem_android_drawable is 1632, after the six StateListDrawable_*
         * entries at 1626 to 1631.
         */
        public static final int StateListDrawableItem_android_drawable=1632;
        /**
         * StateListDrawable_android_constantSize is 1626, one past Spinner_popupTheme at 1625.
         */
        public static final int StateListDrawable_android_constantSize=1626;
        public static final int StateListDrawable_android_dither=1627;
        public static final int StateListDrawable_android_enterFadeDuration=1628;
        public static final int StateListDrawable_android_exitFadeDuration=1629;
        public static final int StateListDrawable_android_variablePadding=1630;
        public static final int StateListDrawable_android_visible=1631;
        public static final int SwitchCompat_android_textOff=1633;
        public static final int SwitchCompat_android_textOn=1634;
        public static final int SwitchCompat_android_thumb=1635;
        public static final int SwitchCompat_showText=1636;
        public static final int SwitchCompat_splitTrack=1637;
        public static final int SwitchCompat_switchMinWidth=1638;
        public static final int SwitchCompat_switchPadding=1639;
        public static final int SwitchCompat_switchTextAppearance=1640;
        public static final int SwitchCompat_thumbTextPadding=1641;
        public static final int SwitchCompat_thumbTint=1642;
        public static final int SwitchCompat_thumbTintMode=1643;
        public static final int SwitchCompat_track=1644;
        public static final int SwitchCompat_trackTint=1645;
        public static final int SwitchCompat_trackTintMode=1646;
        public static final int TextAppearance_android_fontFamily=1647;
        public static final int TextAppearance_android_shadowColor=1648;
        public static final int TextAppearance_android_shadowDx=1649;
        public static final int TextAppearance_android_shadowDy=1650;
        public static final int TextAppearance_android_shadowRadius=1651;
        public static final int TextAppearance_android_textColor=1652;
        public static final int TextAppearance_android_textColorHint=1653;
        public static final int TextAppearance_android_textColorLink=1654;
        public static final int TextAppearance_android_textFontWeight=1655;
        public static final int TextAppearance_android_textSize=1656;
        public static final int TextAppearance_android_textStyle=1657;
        public static final int TextAppearance_android_typeface=1658;
        public static final int TextAppearance_fontFamily=1659;
        public static final int TextAppearance_fontVariationSettings=1660;
        public static final int TextAppearance_textAllCaps=1661;
        public static final int TextAppearance_textLocale=1662;
        public static final int Toolbar_android_gravity=1663;
        public static final int Toolbar_android_minHeight=1664;
        public static final int Toolbar_buttonGravity=1665;
        public static final int Toolbar_collapseContentDescription=1666;
        public static final int Toolbar_collapseIcon=1667;
        public static final int Toolbar_contentInsetEnd=1668;
        public static final int Toolbar_contentInsetEndWithActions=1669;
        public static final int Toolbar_contentInsetLeft=1670;
        public static final int Toolbar_contentInsetRight=1671;
        public static final int Toolbar_contentInsetStart=1672;
        public static final int Toolbar_contentInsetStartWithNavigation=1673;
        public static final int Toolbar_logo=1674;
        public static final int Toolbar_logoDescription=1675;
        public static final int Toolbar_maxButtonHeight=1676;
        public static final int Toolbar_menu=1677;
        public static final int Toolbar_navigationContentDescription=1678;
        public static final int Toolbar_navigationIcon=1679;
        public static final int Toolbar_popupTheme=1680;
        public static final int Toolbar_subtitle=1681;
        public static final int Toolbar_subtitleTextAppearance=1682;
        public static final int Toolbar_subtitleTextColor=1683;
        public static final int Toolbar_title=1684;
        public static final int Toolbar_titleMargin=1685;
        public static final int Toolbar_titleMarginBottom=1686;
        public static final int Toolbar_titleMarginEnd=1687;
        public static final int Toolbar_titleMarginStart=1688;
        public static final int Toolbar_titleMarginTop=1689;
        public static final int Toolbar_titleMargins=1690;
        public static final int Toolbar_titleTextAppearance=1691;
        public static final int Toolbar_titleTextColor=1692;
        /**
         * ViewBackgroundHelper_* (1698 to 1700) and ViewStubCompat_* (1701 to 1703) are declared
         * before View_*, but numbered after its 1693 to 1697.
         */
        public static final int ViewBackgroundHelper_android_background=1698;
        public static final int ViewBackgroundHelper_backgroundTint=1699;
        public static final int ViewBackgroundHelper_backgroundTintMode=1700;
        public static final int ViewStubCompat_android_id=1701;
        public static final int ViewStubCompat_android_inflatedId=1702;
        public static final int ViewStubCompat_android_layout=1703;
        /**
         * View_android_focusable is 1693, one past Toolbar_titleTextColor at 1692.
         * ViewStubCompat_android_layout, at 1703, holds the highest value in the class.
         */
        public static final int View_android_focusable=1693;
        public static final int View_android_theme=1694;
        public static final int View_paddingEnd=1695;
        public static final int View_paddingStart=1696;
        public static final int View_theme=1697;
    }
}
