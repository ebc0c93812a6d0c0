/*
 * Defines one final class whose only members are public static final int constants, each binding a
 * name to a fixed integer. There are no methods, no instance state and no call order to respect,
 * so callers simply read the fields. Each field is a compile-time constant, so javac copies its
 * value into every class that reads it, and a changed value reaches those classes only after they
 * are recompiled. The 630 values are distinct and lie between 2131361792 and 2131362426. Their
 * numeric order follows the case-sensitive character order of the names rather than the order of
 * declaration.
 */
package com.drarirex.castro;

/**
 * Marked final, so no subclass can declare same-named fields that would hide these. Code reaches
 * each constant statically, and an instance of the class carries nothing beyond them.
 */
public final class ViewIds {
    /**
     * The nine about names hold 2131361806 through 2131361814 with no gaps. They follow the
     * fourteen all-capital names (2131361792 to 2131361805) because capital letters sort before
     * lower-case ones. Within the run, GitHub, PersonalSite and Twitter take ascending values
     * because G, P and T sort in that order.
     */
    public static final int aboutDeveloperGitHub = 2131361806;
    public static final int aboutDeveloperPersonalSite = 2131361807;
    public static final int aboutDeveloperTwitter = 2131361808;
    public static final int aboutLayoutScroll = 2131361809;
    public static final int aboutLayoutToolbar = 2131361810;
    public static final int aboutLogo = 2131361811;
    public static final int aboutTitle = 2131361812;
    public static final int aboutVersion = 2131361813;
    /**
     * Its numeric successor, 2131361815, belongs to accelerate much further down. Neighbours by
     * value can therefore be declared far apart, so find a value by searching for the number
     * rather than by scanning nearby declarations.
     */
    public static final int aboutVersionBeta = 2131361814;
    /**
     * The fifteen codecDetails constants take 2131361909 through 2131361923 with nothing
     * interleaved. The run starts right after clip_vertical (2131361908) because 'cl' sorts before
     * 'co'. Within it, the Audio, General, Layout and Video names ascend in that letter order.
     */
    public static final int codecDetailsAudioBitrateRange = 2131361909;
    public static final int codecDetailsAudioInputChannel = 2131361910;
    public static final int codecDetailsGeneralEncoder = 2131361911;
    public static final int codecDetailsGeneralHardwareAccelerated = 2131361912;
    public static final int codecDetailsGeneralSoftwareCodec = 2131361913;
    public static final int codecDetailsGeneralType = 2131361914;
    public static final int codecDetailsLayoutAudioCategory = 2131361915;
    public static final int codecDetailsLayoutScroll = 2131361916;
    public static final int codecDetailsLayoutVideoCategory = 2131361917;
    public static final int codecDetailsVideoBitrateRange = 2131361918;
    public static final int codecDetailsVideoHeightAlignment = 2131361919;
    public static final int codecDetailsVideoSupportedFrameRates = 2131361920;
    public static final int codecDetailsVideoSupportedHeights = 2131361921;
    public static final int codecDetailsVideoSupportedWidths = 2131361922;
    public static final int codecDetailsVideoWidthAlignment = 2131361923;
    /**
     * Placed at 2131361924, one above codecDetailsVideoWidthAlignment, because 'codec' sorts
     * before 'coll' and 'coll' sorts before 'colo'. The colorPicker names continue from
     * 2131361925.
     */
    public static final int collapseActionView = 2131361924;
    public static final int colorPickerBackgroundSelected = 2131361926;
    public static final int colorPickerBackgroundSelectedState = 2131361927;
    /**
     * Declared after its two longer variants, yet it holds the smallest of the three values:
     * 2131361925, against 2131361926 and 2131361927. A name sorts before any name it is a prefix
     * of, so inferring value order from declaration order would reverse these.
     */
    public static final int colorPickerBackground = 2131361925;
    /**
     * The next value held by any constant after this 2131361928 is 2131361931 (confirm_button), so
     * 2131361929 and 2131361930 belong to no name here. Stepping from one value to the next
     * therefore cannot assume a difference of one.
     */
    public static final int colorPickerRoot = 2131361928;
    /**
     * Holds 2131361936, between coordinator at 2131361935 and the cpuMonitor run that begins at
     * 2131361937.
     */
    public static final int cos = 2131361936;
    /**
     * The eight cpuMonitor constants run from 2131361937 to 2131361944. FirstCluster, Layout,
     * Legend, SecondCluster and Toolbar ascend in letter order, and the run ends just below custom
     * at 2131361945.
     */
    public static final int cpuMonitorFirstClusterChart = 2131361937;
    public static final int cpuMonitorFirstClusterLegend = 2131361938;
    public static final int cpuMonitorLayoutScroll = 2131361939;
    public static final int cpuMonitorLegendColor = 2131361940;
    public static final int cpuMonitorLegendTitle = 2131361941;
    public static final int cpuMonitorSecondClusterChart = 2131361942;
    public static final int cpuMonitorSecondClusterLegend = 2131361943;
    public static final int cpuMonitorToolbar = 2131361944;
    /**
     * The dialogInformationNotes family is split across the class. Description and OK hold
     * 2131361963 and 2131361964 here, while Title (2131361965) is declared in the second sorted
     * group further down. Search the whole class for a prefix before adding or renaming a member.
     */
    public static final int dialogInformationNotesDescription = 2131361963;
    public static final int dialogInformationNotesOK = 2131361964;
    /**
     * dialogProgress takes 2131361969 to 2131361971, directly after the dialogPickerColor trio
     * (2131361966 to 2131361968) declared further down, because 'Pi' sorts before 'Pr'.
     */
    public static final int dialogProgressIndicator = 2131361969;
    public static final int dialogProgressSubtitle = 2131361970;
    public static final int dialogProgressTitle = 2131361971;
    /**
     * The export family spans 2131361991 to 2131362006, but it is split. exportFormatCSV
     * (2131361993) and exportFormatTXT (2131361998) are declared further down and slot in around
     * Layout and the PDF names because C < L < P < T. The exportLayout names then follow, since
     * 'F' sorts before 'L'.
     */
    public static final int exportAnonymousInformation = 2131361991;
    public static final int exportDynamicInformation = 2131361992;
    public static final int exportFormatLayout = 2131361994;
    public static final int exportFormatPDF = 2131361995;
    public static final int exportFormatPDFPremium = 2131361996;
    public static final int exportFormatPDFPremiumButton = 2131361997;
    public static final int exportLayoutButtonCreate = 2131361999;
    public static final int exportLayoutScroll = 2131362000;
    public static final int exportLayoutToolbar = 2131362001;
    /**
     * exportResult names hold 2131362002 to 2131362006, above every exportLayout value because 'L'
     * sorts before 'R'. Within them, Description, LayoutButtonClose, LayoutButtonOpen,
     * LayoutButtonShare and Title ascend in letter order.
     */
    public static final int exportResultDescription = 2131362002;
    public static final int exportResultLayoutButtonClose = 2131362003;
    public static final int exportResultLayoutButtonOpen = 2131362004;
    public static final int exportResultLayoutButtonShare = 2131362005;
    public static final int exportResultTitle = 2131362006;
    /**
     * The feedback names occupy 2131362008 to 2131362019 across both groups. For example,
     * feedbackLayoutScroll (2131362015), feedbackLayoutSubject (2131362016, declared below) and
     * feedbackLayoutToolbar (2131362017) ascend because 'Sc' < 'Su' < 'T'.
     */
    public static final int feedbackAttachmentsContent = 2131362008;
    public static final int feedbackLayoutButtonSend = 2131362013;
    public static final int feedbackLayoutMessage = 2131362014;
    public static final int feedbackLayoutScroll = 2131362015;
    public static final int feedbackLayoutToolbar = 2131362017;
    public static final int feedbackMessage = 2131362018;
    public static final int feedbackSubject = 2131362019;
    /**
     * The hub constants hold 2131362043 to 2131362047, right after honorRequest at 2131362042,
     * because 'ho' sorts before 'hu'. hubLayoutGraphieBuy comes first because G precedes S and T.
     */
    public static final int hubLayoutGraphieBuy = 2131362043;
    public static final int hubLayoutScroll = 2131362044;
    public static final int hubLayoutSkitBuyPremium = 2131362045;
    public static final int hubLayoutSkitDownload = 2131362046;
    public static final int hubLayoutToolbar = 2131362047;
    /**
     * The informationGeneral, informationHardwareData, informationList and informationSoftwareData
     * names form one gap-free run of fifteen values, 2131362057 to 2131362071. invisible follows
     * at 2131362072 because 'inf' sorts before 'inv'.
     */
    public static final int informationGeneralData = 2131362057;
    public static final int informationGeneralDisabledButton = 2131362058;
    public static final int informationGeneralDisabledDescription = 2131362059;
    public static final int informationGeneralDisabledIcon = 2131362060;
    public static final int informationGeneralLayoutContainerDisabled = 2131362061;
    public static final int informationGeneralLayoutContainerPermissions = 2131362062;
    public static final int informationGeneralLayoutToolbar = 2131362063;
    public static final int informationGeneralPermissionsDescription = 2131362064;
    public static final int informationGeneralPermissionsIcon = 2131362065;
    public static final int informationGeneralPermissionsRequest = 2131362066;
    public static final int informationGeneralPermissionsSettings = 2131362067;
    public static final int informationHardwareData = 2131362068;
    public static final int informationListData = 2131362069;
    public static final int informationListLayoutToolbar = 2131362070;
    public static final int informationSoftwareData = 2131362071;
    public static final int itemInformationGeneralChildContent = 2131362074;
    public static final int itemInformationGeneralChildTitle = 2131362075;
    public static final int itemInformationGeneralParentData = 2131362076;
    public static final int itemInformationGeneralParentHeader = 2131362077;
    public static final int itemInformationListArrow = 2131362078;
    public static final int itemInformationListContent = 2131362079;
    public static final int itemInformationListIcon = 2131362080;
    public static final int itemInformationListIconTitle = 2131362081;
    public static final int itemInformationModuleBackground = 2131362082;
    /**
     * The seven libraries constants hold 2131362090 to 2131362096, between left (2131362089) and
     * light (2131362097), since 'lef' < 'lib' < 'lig'. The Google names precede the Other names
     * because G precedes O.
     */
    public static final int librariesGoogleAndroidX = 2131362090;
    public static final int librariesGoogleConstraintLayout = 2131362091;
    public static final int librariesGoogleFlexboxLayout = 2131362092;
    public static final int librariesGoogleMaterialComponents = 2131362093;
    public static final int librariesOtherITextPDF = 2131362094;
    public static final int librariesOtherJSpeedTest = 2131362095;
    public static final int librariesOtherMpAndroidChart = 2131362096;
    /**
     * The liveMonitor Switch constants declared here interleave by value with the Divider,
     * Subtitle and Title names below. For the Airplane group the order is Divider 2131362104,
     * Subtitle 2131362105, Switch 2131362106, Title 2131362107, because 'Su' < 'Sw' < 'T'.
     */
    public static final int liveMonitorCategoryPowerSavingAirplaneSwitch = 2131362106;
    public static final int liveMonitorCategoryPowerSavingBatterySaverSwitch = 2131362109;
    public static final int liveMonitorCategoryPowerSavingScreenSwitch = 2131362113;
    public static final int liveMonitorCategoryStateEnabledSwitch = 2131362119;
    /**
     * The liveMonitorLayout names come after every liveMonitorCategory name. CategoryStateHeader
     * closes that family at 2131362121, LayoutCategoryPowerSaving takes 2131362122, and the Layout
     * names run on to liveMonitorLayoutToolbar at 2131362126.
     */
    public static final int liveMonitorLayoutCategoryPowerSaving = 2131362122;
    public static final int liveMonitorLayoutScroll = 2131362125;
    public static final int liveMonitorLayoutToolbar = 2131362126;
    /**
     * mainLayoutNavigation, at 2131362128, sits between mainLayoutHolder (2131362127) and
     * mainLayoutScroll (2131362129), both of which are declared further down.
     */
    public static final int mainLayoutNavigation = 2131362128;
    /**
     * The onboard constants run from 2131362177 to 2131362181. onboardContainer, declared below at
     * 2131362178, fills the slot between onboardButton and onboardDescription.
     */
    public static final int onboardButton = 2131362177;
    public static final int onboardDescription = 2131362179;
    public static final int onboardLogo = 2131362180;
    public static final int onboardName = 2131362181;
    /**
     * The five otherManagement values, 2131362183 to 2131362187, follow
     * otherLayoutManagementHeader (2131362182) because 'otherL' sorts before 'otherM'.
     */
    public static final int otherManagementAbout = 2131362183;
    public static final int otherManagementCheckForUpdates = 2131362184;
    public static final int otherManagementFeedback = 2131362185;
    public static final int otherManagementHub = 2131362186;
    public static final int otherManagementSettings = 2131362187;
    /**
     * The otherPremium names span 2131362188 to 2131362201 across both groups. otherPremiumIcon
     * (2131362196, declared below) is one less than otherPremiumIconSale (2131362197), another
     * case of a name sorting just before its longer extension.
     */
    public static final int otherPremiumBoughtDescription = 2131362190;
    public static final int otherPremiumBoughtTitle = 2131362191;
    public static final int otherPremiumDescription = 2131362192;
    public static final int otherPremiumDescriptionSale = 2131362193;
    public static final int otherPremiumDetails = 2131362194;
    public static final int otherPremiumGooglePlay = 2131362195;
    public static final int otherPremiumIconSale = 2131362197;
    public static final int otherPremiumLayoutBought = 2131362198;
    public static final int otherPremiumLayoutBuy = 2131362199;
    public static final int otherPremiumTitle = 2131362201;
    /**
     * premiumBuy (2131362226) comes after premiumBadgeTitle (2131362225) because 'Ba' < 'Bu', and
     * before premiumCPUUsageMonitor (2131362227).
     */
    public static final int premiumBuy = 2131362226;
    /**
     * 2131362230 falls between premiumDeepInterfaceCustomization (2131362229) and
     * premiumMoreComingSoon (2131362231), since 'De' < 'Do' < 'M'.
     */
    public static final int premiumDonatePromotion = 2131362230;
    /**
     * premiumToolbar takes 2131362235, just above premiumTitle (2131362234), because 'Ti' sorts
     * before 'To'.
     */
    public static final int premiumToolbar = 2131362235;
    /**
     * The screenTester constants start at 2131362254, one above screen (2131362253), because a
     * prefix sorts first. Counter, Options, Settings and Surface then ascend in letter order up to
     * 2131362266.
     */
    public static final int screenTesterCounter = 2131362254;
    public static final int screenTesterOptionsCoordinates = 2131362255;
    public static final int screenTesterOptionsDifferentColors = 2131362256;
    public static final int screenTesterOptionsLines = 2131362257;
    public static final int screenTesterOptionsVibration = 2131362258;
    /**
     * VibrationIntensityDivider ends a consecutive stretch at 2131362259, but the next value,
     * VibrationIntensitySelection, is 2131362263. No name here holds 2131362260 to 2131362262, so
     * stepping up by one from this constant lands on an unused number.
     */
    public static final int screenTesterOptionsVibrationIntensityDivider = 2131362259;
    public static final int screenTesterOptionsVibrationIntensitySelection = 2131362263;
    public static final int screenTesterOptionsVibrationIntensityTitle = 2131362264;
    public static final int screenTesterSettings = 2131362265;
    public static final int screenTesterSurface = 2131362266;
    /**
     * The nineteen sensorDetails constants fill 2131362286 to 2131362304 with no gaps and no other
     * names mixed in, between selected (2131362285) and settingsLayoutHolder (2131362305). The
     * names ascend from DynamicSensor to WakeUpSensor in letter order, with FIFOMax before
     * FIFOReserved.
     */
    public static final int sensorDetailsDynamicSensor = 2131362286;
    public static final int sensorDetailsFIFOMax = 2131362287;
    public static final int sensorDetailsFIFOReserved = 2131362288;
    public static final int sensorDetailsGraph = 2131362289;
    public static final int sensorDetailsGraphHistory = 2131362290;
    public static final int sensorDetailsLayoutScroll = 2131362291;
    public static final int sensorDetailsLayoutToolbar = 2131362292;
    public static final int sensorDetailsMaximumDelay = 2131362293;
    public static final int sensorDetailsMaximumEventsCount = 2131362294;
    public static final int sensorDetailsMaximumRange = 2131362295;
    public static final int sensorDetailsMinimumDelay = 2131362296;
    public static final int sensorDetailsName = 2131362297;
    public static final int sensorDetailsPowerConsumption = 2131362298;
    public static final int sensorDetailsReportingMode = 2131362299;
    public static final int sensorDetailsResolution = 2131362300;
    public static final int sensorDetailsType = 2131362301;
    public static final int sensorDetailsVendor = 2131362302;
    public static final int sensorDetailsVersion = 2131362303;
    public static final int sensorDetailsWakeUpSensor = 2131362304;
    /**
     * settingsLayoutToolbar (2131362306) pairs with settingsLayoutHolder (2131362305), which is
     * declared below. shortcut follows at 2131362307.
     */
    public static final int settingsLayoutToolbar = 2131362306;
    /**
     * temInformationModuleIcon and temInformationModuleTitle hold 2131362352 and 2131362353. They
     * land between tag_unhandled_key_listeners (2131362351) and test_checkbox_android_button_tint
     * (2131362354) because 'ta' < 'tem' < 'tes'.
     */
    public static final int temInformationModuleIcon = 2131362352;
    public static final int temInformationModuleTitle = 2131362353;
    /**
     * The toolsLayout values, 2131362384 to 2131362391, sit between toolsExportTitle (2131362383)
     * and toolsNetworkTrafficMonitorIcon (2131362392), since E < L < N. Within the run, CPUMonitor
     * comes before its Container, Premium and Title extensions, followed by Export,
     * NetworkTrafficMonitor and ScreenTester.
     */
    public static final int toolsLayoutCPUMonitor = 2131362384;
    public static final int toolsLayoutCPUMonitorContainer = 2131362385;
    public static final int toolsLayoutCPUMonitorPremium = 2131362386;
    public static final int toolsLayoutCPUMonitorTitle = 2131362387;
    public static final int toolsLayoutExport = 2131362388;
    public static final int toolsLayoutNetworkTrafficMonitor = 2131362389;
    public static final int toolsLayoutNetworkTrafficMonitorPremium = 2131362390;
    public static final int toolsLayoutScreenTester = 2131362391;
    /**
     * The translator constants hold 2131362408 to 2131362412, after transition_transform
     * (2131362407), because 'transi' sorts before 'transl'. translatorCountryPeople (2131362410)
     * precedes translatorsData (2131362411) because capital C sorts before lower-case s.
     */
    public static final int translatorCountryFlag = 2131362408;
    public static final int translatorCountryLanguage = 2131362409;
    public static final int translatorCountryPeople = 2131362410;
    public static final int translatorsData = 2131362411;
    public static final int translatorsLayoutToolbar = 2131362412;
    /**
     * The fourteen all-capital names hold the lowest values, 2131361792 through 2131361805, and
     * ALT is the minimum of the class. These values sit near the int ceiling of 2147483647, so
     * adding two of them overflows: ALT + ALT is 4262723584 mathematically but wraps to -32243712.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    public static final int FUNCTION = 2131361796;
    public static final int META = 2131361797;
    public static final int NO_DEBUG = 2131361798;
    public static final int SHIFT = 2131361799;
    public static final int SHOW_ALL = 2131361800;
    public static final int SHOW_PATH = 2131361801;
    public static final int SHOW_PROGRESS = 2131361802;
    public static final int SYM = 2131361803;
    public static final int TOP_END = 2131361804;
    public static final int TOP_START = 2131361805;
    /**
     * accelerate, at 2131361815, is the numeric successor of aboutVersionBeta, since 'ab' sorts
     * before 'ac'.
     */
    public static final int accelerate = 2131361815;
    public static final int accessibility_action_clickable_span = 2131361816;
    /**
     * accessibility_custom_action_0 to _31 fill 2131361817 to 2131361848, ordered as text rather
     * than as numbers. _1 is 2131361818, _10 is 2131361819, and _2 only arrives at 2131361829,
     * twelve above _0. The value for suffix n therefore cannot be computed as the _0 value plus n;
     * read the field itself.
     */
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * action_bar (2131361849) precedes its longer variants, such as action_bar_activity_content
     * (2131361850) and action_bar_title (2131361855). The action_ names run on to action_text at
     * 2131361865.
     */
    public static final int action_bar = 2131361849;
    public static final int action_bar_activity_content = 2131361850;
    public static final int action_bar_container = 2131361851;
    public static final int action_bar_root = 2131361852;
    public static final int action_bar_spinner = 2131361853;
    public static final int action_bar_subtitle = 2131361854;
    public static final int action_bar_title = 2131361855;
    public static final int action_container = 2131361856;
    public static final int action_context_bar = 2131361857;
    public static final int action_divider = 2131361858;
    public static final int action_image = 2131361859;
    public static final int action_menu_divider = 2131361860;
    public static final int action_menu_presenter = 2131361861;
    public static final int action_mode_bar = 2131361862;
    public static final int action_mode_bar_stub = 2131361863;
    public static final int action_mode_close_button = 2131361864;
    public static final int action_text = 2131361865;
    /**
     * actions gets 2131361866, above action_text (2131361865), because the underscore sorts before
     * lower-case s.
     */
    public static final int actions = 2131361866;
    public static final int activity_chooser_view_content = 2131361867;
    public static final int add = 2131361868;
    public static final int adjust_height = 2131361869;
    public static final int adjust_width = 2131361870;
    public static final int alertTitle = 2131361871;
    public static final int aligned = 2131361872;
    public static final int all = 2131361873;
    public static final int always = 2131361874;
    public static final int animateToEnd = 2131361875;
    public static final int animateToStart = 2131361876;
    public static final int asConfigured = 2131361877;
    public static final int async = 2131361878;
    public static final int auto = 2131361879;
    public static final int autoComplete = 2131361880;
    public static final int autoCompleteToEnd = 2131361881;
    public static final int autoCompleteToStart = 2131361882;
    public static final int barrier = 2131361883;
    public static final int baseline = 2131361884;
    public static final int beginning = 2131361885;
    public static final int blocking = 2131361886;
    public static final int bottom = 2131361887;
    public static final int bounce = 2131361888;
    public static final int browser_actions_header_text = 2131361889;
    public static final int browser_actions_menu_item_icon = 2131361890;
    public static final int browser_actions_menu_item_text = 2131361891;
    public static final int browser_actions_menu_items = 2131361892;
    public static final int browser_actions_menu_view = 2131361893;
    /**
     * buttonPanel (2131361894) directly follows browser_actions_menu_view (2131361893), since 'br'
     * < 'bu'.
     */
    public static final int buttonPanel = 2131361894;
    public static final int cancel_button = 2131361895;
    public static final int center = 2131361896;
    public static final int center_horizontal = 2131361897;
    public static final int center_vertical = 2131361898;
    public static final int chain = 2131361899;
    public static final int chains = 2131361900;
    public static final int checkbox = 2131361901;
    public static final int checked = 2131361902;
    public static final int chip = 2131361903;
    public static final int chip_group = 2131361904;
    public static final int chronometer = 2131361905;
    public static final int clear_text = 2131361906;
    public static final int clip_horizontal = 2131361907;
    public static final int clip_vertical = 2131361908;
    /**
     * confirm_button takes 2131361931, three above colorPickerRoot. The two values in between
     * belong to no name, the first of two such jumps in the whole range.
     */
    public static final int confirm_button = 2131361931;
    public static final int container = 2131361932;
    public static final int content = 2131361933;
    public static final int contentPanel = 2131361934;
    public static final int coordinator = 2131361935;
    /**
     * custom holds 2131361945, one above cpuMonitorToolbar, because 'cp' sorts before 'cu'. A
     * gap-free run of eighteen values then reaches design_navigation_view at 2131361962.
     */
    public static final int custom = 2131361945;
    public static final int customPanel = 2131361946;
    public static final int cut = 2131361947;
    public static final int dark = 2131361948;
    public static final int dataViewContent = 2131361949;
    public static final int dataViewRoot = 2131361950;
    public static final int dataViewTitle = 2131361951;
    public static final int date_picker_actions = 2131361952;
    public static final int decelerate = 2131361953;
    public static final int decelerateAndComplete = 2131361954;
    public static final int decor_content_parent = 2131361955;
    public static final int default_activity_button = 2131361956;
    public static final int deltaRelative = 2131361957;
    public static final int design_bottom_sheet = 2131361958;
    public static final int design_menu_item_action_area = 2131361959;
    public static final int design_menu_item_action_area_stub = 2131361960;
    public static final int design_menu_item_text = 2131361961;
    public static final int design_navigation_view = 2131361962;
    /**
     * dialogInformationNotesTitle, at 2131361965, continues the Description and OK pair declared
     * near the top (2131361963 and 2131361964). The dialogPickerColor names follow at 2131361966
     * to 2131361968.
     */
    public static final int dialogInformationNotesTitle = 2131361965;
    public static final int dialogPickerColorClose = 2131361966;
    public static final int dialogPickerColorList = 2131361967;
    public static final int dialogPickerColorTitle = 2131361968;
    /**
     * dialog_button, at 2131361972, lands after dialogProgressTitle (2131361971) because capital P
     * sorts before the underscore. dimensions follows at 2131361973.
     */
    public static final int dialog_button = 2131361972;
    public static final int dimensions = 2131361973;
    public static final int direct = 2131361974;
    public static final int disableHome = 2131361975;
    public static final int dragDown = 2131361976;
    public static final int dragLeft = 2131361977;
    public static final int dragRight = 2131361978;
    public static final int dragUp = 2131361979;
    public static final int dropdown_menu = 2131361980;
    public static final int easeIn = 2131361981;
    public static final int easeInOut = 2131361982;
    public static final int easeOut = 2131361983;
    public static final int edit_query = 2131361984;
    public static final int end = 2131361985;
    public static final int enterAlways = 2131361986;
    public static final int enterAlwaysCollapsed = 2131361987;
    public static final int exitUntilCollapsed = 2131361988;
    public static final int expand_activities_button = 2131361989;
    public static final int expanded_menu = 2131361990;
    /**
     * exportFormatCSV (2131361993) and exportFormatTXT (2131361998) belong by value inside the
     * export run declared near the top, on either side of exportFormatLayout and the three
     * exportFormatPDF names.
     */
    public static final int exportFormatCSV = 2131361993;
    public static final int exportFormatTXT = 2131361998;
    /**
     * fade, at 2131362007, follows exportResultTitle (2131362006) and precedes
     * feedbackAttachmentsContent (2131362008).
     */
    public static final int fade = 2131362007;
    public static final int feedbackAttachmentsTitle = 2131362009;
    public static final int feedbackLanguageNotice = 2131362010;
    public static final int feedbackLanguageNoticeDescription = 2131362011;
    public static final int feedbackLanguageNoticeIcon = 2131362012;
    public static final int feedbackLayoutSubject = 2131362016;
    /**
     * fill (2131362020) starts a gap-free run of twenty-three values ending at honorRequest
     * (2131362042), after which the hub names continue at 2131362043.
     */
    public static final int fill = 2131362020;
    public static final int fill_horizontal = 2131362021;
    public static final int fill_vertical = 2131362022;
    public static final int filled = 2131362023;
    public static final int filter_chip = 2131362024;
    public static final int fitToContents = 2131362025;
    public static final int fixed = 2131362026;
    public static final int flex_end = 2131362027;
    public static final int flex_start = 2131362028;
    public static final int flip = 2131362029;
    public static final int forever = 2131362030;
    public static final int fragment_container_view_tag = 2131362031;
    public static final int ghost_view = 2131362032;
    public static final int ghost_view_holder = 2131362033;
    public static final int gone = 2131362034;
    public static final int graph = 2131362035;
    public static final int graph_wrap = 2131362036;
    public static final int group_divider = 2131362037;
    public static final int groups = 2131362038;
    public static final int hideable = 2131362039;
    public static final int home = 2131362040;
    public static final int homeAsUp = 2131362041;
    public static final int honorRequest = 2131362042;
    /**
     * icon (2131362048) comes before icon_frame, icon_group and icon_only (2131362049 to
     * 2131362051). ifRoom (2131362052) follows them because 'ic' sorts before 'if'.
     */
    public static final int icon = 2131362048;
    public static final int icon_frame = 2131362049;
    public static final int icon_group = 2131362050;
    public static final int icon_only = 2131362051;
    public static final int ifRoom = 2131362052;
    public static final int ignore = 2131362053;
    public static final int ignoreRequest = 2131362054;
    public static final int image = 2131362055;
    public static final int info = 2131362056;
    public static final int invisible = 2131362072;
    public static final int italic = 2131362073;
    public static final int item_touch_helper_previous_elevation = 2131362083;
    public static final int jumpToEnd = 2131362084;
    public static final int jumpToStart = 2131362085;
    public static final int labeled = 2131362086;
    public static final int largeLabel = 2131362087;
    public static final int layout = 2131362088;
    public static final int left = 2131362089;
    /**
     * light (2131362097) follows the libraries run. The names from here to list_item (2131362102)
     * hold consecutive values before the liveMonitor family starts at 2131362103.
     */
    public static final int light = 2131362097;
    public static final int line1 = 2131362098;
    public static final int line3 = 2131362099;
    public static final int linear = 2131362100;
    public static final int listMode = 2131362101;
    public static final int list_item = 2131362102;
    /**
     * liveMonitorCategoryHeader, at 2131362103, is the lowest liveMonitor value. 'H' sorts before
     * 'P', 'Sa' and 'St', which begin the other names after liveMonitorCategory.
     */
    public static final int liveMonitorCategoryHeader = 2131362103;
    public static final int liveMonitorCategoryPowerSavingAirplaneDivider = 2131362104;
    public static final int liveMonitorCategoryPowerSavingAirplaneSubtitle = 2131362105;
    public static final int liveMonitorCategoryPowerSavingAirplaneTitle = 2131362107;
    public static final int liveMonitorCategoryPowerSavingBatterySaverSubtitle = 2131362108;
    public static final int liveMonitorCategoryPowerSavingBatterySaverTitle = 2131362110;
    public static final int liveMonitorCategoryPowerSavingScreenDivider = 2131362111;
    public static final int liveMonitorCategoryPowerSavingScreenSubtitle = 2131362112;
    public static final int liveMonitorCategoryPowerSavingScreenTitle = 2131362114;
    /**
     * The Sample group, 2131362115 to 2131362117, sits between PowerSavingScreenTitle (2131362114)
     * and StateEnabledSubtitle (2131362118). SampleHeader precedes SampleSubtitle and SampleTitle.
     */
    public static final int liveMonitorCategorySampleHeader = 2131362115;
    public static final int liveMonitorCategorySampleSubtitle = 2131362116;
    public static final int liveMonitorCategorySampleTitle = 2131362117;
    public static final int liveMonitorCategoryStateEnabledSubtitle = 2131362118;
    public static final int liveMonitorCategoryStateEnabledTitle = 2131362120;
    public static final int liveMonitorCategoryStateHeader = 2131362121;
    /**
     * liveMonitorLayoutCategorySample (2131362123) and liveMonitorLayoutCategoryState (2131362124)
     * come after LayoutCategoryPowerSaving (2131362122), declared near the top, and before
     * liveMonitorLayoutScroll (2131362125).
     */
    public static final int liveMonitorLayoutCategorySample = 2131362123;
    public static final int liveMonitorLayoutCategoryState = 2131362124;
    public static final int mainLayoutHolder = 2131362127;
    /**
     * mainLayoutScroll, at 2131362129, opens a run of forty-eight consecutive values through
     * 2131362176. Every name in that run is declared in this second sorted group.
     */
    public static final int mainLayoutScroll = 2131362129;
    public static final int masked = 2131362130;
    public static final int menuInformationSettings = 2131362131;
    public static final int message = 2131362132;
    public static final int middle = 2131362133;
    public static final int mini = 2131362134;
    public static final int month_grid = 2131362135;
    public static final int month_navigation_bar = 2131362136;
    public static final int month_navigation_fragment_toggle = 2131362137;
    public static final int month_navigation_next = 2131362138;
    public static final int month_navigation_previous = 2131362139;
    public static final int month_title = 2131362140;
    public static final int motion_base = 2131362141;
    /**
     * The twenty mtrl_ names take 2131362142 to 2131362161 in text order. The mtrl_calendar names
     * therefore come before mtrl_card, and the mtrl_picker names come last.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362142;
    public static final int mtrl_calendar_days_of_week = 2131362143;
    public static final int mtrl_calendar_frame = 2131362144;
    public static final int mtrl_calendar_main_pane = 2131362145;
    public static final int mtrl_calendar_months = 2131362146;
    public static final int mtrl_calendar_selection_frame = 2131362147;
    public static final int mtrl_calendar_text_input_frame = 2131362148;
    public static final int mtrl_calendar_year_selector_frame = 2131362149;
    public static final int mtrl_card_checked_layer_id = 2131362150;
    public static final int mtrl_child_content_container = 2131362151;
    public static final int mtrl_internal_children_alpha_tag = 2131362152;
    public static final int mtrl_picker_fullscreen = 2131362153;
    public static final int mtrl_picker_header = 2131362154;
    public static final int mtrl_picker_header_selection_text = 2131362155;
    public static final int mtrl_picker_header_title_and_selection = 2131362156;
    public static final int mtrl_picker_header_toggle = 2131362157;
    public static final int mtrl_picker_text_input_date = 2131362158;
    public static final int mtrl_picker_text_input_range_end = 2131362159;
    public static final int mtrl_picker_text_input_range_start = 2131362160;
    public static final int mtrl_picker_title_text = 2131362161;
    public static final int multiply = 2131362162;
    public static final int navigation_header_container = 2131362163;
    public static final int navigation_information = 2131362164;
    public static final int navigation_other = 2131362165;
    public static final int navigation_tools = 2131362166;
    public static final int never = 2131362167;
    public static final int noScroll = 2131362168;
    public static final int none = 2131362169;
    public static final int normal = 2131362170;
    public static final int notification_background = 2131362171;
    public static final int notification_main_column = 2131362172;
    public static final int notification_main_column_container = 2131362173;
    public static final int nowrap = 2131362174;
    public static final int off = 2131362175;
    public static final int on = 2131362176;
    public static final int onboardContainer = 2131362178;
    public static final int otherLayoutManagementHeader = 2131362182;
    public static final int otherPremiumBackground = 2131362188;
    public static final int otherPremiumBoughtBackground = 2131362189;
    public static final int otherPremiumIcon = 2131362196;
    public static final int otherPremiumLayoutSection = 2131362200;
    /**
     * outline (2131362202) begins a run of twenty-four consecutive values ending at
     * premiumBadgeTitle (2131362225). Inside it, parentRelative (2131362207) comes before
     * parent_matrix (2131362208) because capital R sorts before the underscore.
     */
    public static final int outline = 2131362202;
    public static final int packed = 2131362203;
    public static final int parallax = 2131362204;
    public static final int parent = 2131362205;
    public static final int parentPanel = 2131362206;
    public static final int parentRelative = 2131362207;
    public static final int parent_matrix = 2131362208;
    public static final int password_toggle = 2131362209;
    public static final int path = 2131362210;
    public static final int pathRelative = 2131362211;
    public static final int peekHeight = 2131362212;
    public static final int percent = 2131362213;
    public static final int pickerThemeLayoutProperties = 2131362214;
    public static final int pickerThemeLayoutScroll = 2131362215;
    public static final int pickerThemeList = 2131362216;
    /**
     * pickerThemeProperties (2131362217) precedes its three longer variants, which hold 2131362218
     * to 2131362220.
     */
    public static final int pickerThemeProperties = 2131362217;
    public static final int pickerThemePropertiesBatterySaverSettings = 2131362218;
    public static final int pickerThemePropertiesManualControl = 2131362219;
    public static final int pickerThemePropertiesSystemSettings = 2131362220;
    public static final int pin = 2131362221;
    public static final int position = 2131362222;
    public static final int postLayout = 2131362223;
    public static final int premiumBadgeLayoutRoot = 2131362224;
    public static final int premiumBadgeTitle = 2131362225;
    public static final int premiumCPUUsageMonitor = 2131362227;
    public static final int premiumCustomisableWidget = 2131362228;
    public static final int premiumDeepInterfaceCustomization = 2131362229;
    public static final int premiumMoreComingSoon = 2131362231;
    public static final int premiumNetworkTrafficNotification = 2131362232;
    public static final int premiumPDFSupport = 2131362233;
    public static final int premiumTitle = 2131362234;
    /**
     * progress_circular, at 2131362236, follows premiumToolbar (2131362235) because 'pre' sorts
     * before 'pro'. It starts eighteen consecutive values that end at screen (2131362253).
     */
    public static final int progress_circular = 2131362236;
    public static final int progress_horizontal = 2131362237;
    public static final int radio = 2131362238;
    public static final int ratio = 2131362239;
    public static final int rectangles = 2131362240;
    public static final int recycler_view = 2131362241;
    public static final int reverseSawtooth = 2131362242;
    public static final int right = 2131362243;
    public static final int right_icon = 2131362244;
    public static final int right_side = 2131362245;
    public static final int rounded = 2131362246;
    public static final int row = 2131362247;
    public static final int row_reverse = 2131362248;
    public static final int save_non_transition_alpha = 2131362249;
    public static final int save_overlay_view = 2131362250;
    public static final int sawtooth = 2131362251;
    public static final int scale = 2131362252;
    public static final int screen = 2131362253;
    /**
     * scroll (2131362267) sits just above screenTesterSurface (2131362266) because 'scre' sorts
     * before 'scro'. The names from here through selected (2131362285) fill consecutive values
     * before the sensorDetails run.
     */
    public static final int scroll = 2131362267;
    public static final int scrollIndicatorDown = 2131362268;
    public static final int scrollIndicatorUp = 2131362269;
    public static final int scrollView = 2131362270;
    public static final int scrollable = 2131362271;
    public static final int search_badge = 2131362272;
    public static final int search_bar = 2131362273;
    public static final int search_button = 2131362274;
    public static final int search_close_btn = 2131362275;
    public static final int search_edit_frame = 2131362276;
    public static final int search_go_btn = 2131362277;
    public static final int search_mag_icon = 2131362278;
    public static final int search_plate = 2131362279;
    public static final int search_src_text = 2131362280;
    public static final int search_voice_btn = 2131362281;
    public static final int seekbar = 2131362282;
    public static final int seekbar_value = 2131362283;
    public static final int select_dialog_listview = 2131362284;
    public static final int selected = 2131362285;
    /**
     * settingsLayoutHolder takes 2131362305, immediately above sensorDetailsWakeUpSensor and below
     * settingsLayoutToolbar, which is declared near the top.
     */
    public static final int settingsLayoutHolder = 2131362305;
    /**
     * shortcut (2131362307) opens forty-five consecutive values reaching
     * tag_unhandled_key_listeners at 2131362351. The temInformationModule pair then takes the next
     * two values.
     */
    public static final int shortcut = 2131362307;
    public static final int showCustom = 2131362308;
    public static final int showHome = 2131362309;
    public static final int showTitle = 2131362310;
    public static final int sin = 2131362311;
    public static final int skipCollapsed = 2131362312;
    public static final int slide = 2131362313;
    public static final int smallLabel = 2131362314;
    public static final int snackbar_action = 2131362315;
    public static final int snackbar_text = 2131362316;
    public static final int snap = 2131362317;
    public static final int snapMargins = 2131362318;
    public static final int space_around = 2131362319;
    public static final int space_between = 2131362320;
    public static final int space_evenly = 2131362321;
    public static final int spacer = 2131362322;
    public static final int spinner = 2131362323;
    public static final int spline = 2131362324;
    public static final int split_action_bar = 2131362325;
    public static final int spread = 2131362326;
    public static final int spread_inside = 2131362327;
    public static final int square = 2131362328;
    public static final int src_atop = 2131362329;
    public static final int src_in = 2131362330;
    public static final int src_over = 2131362331;
    public static final int standard = 2131362332;
    public static final int start = 2131362333;
    public static final int startHorizontal = 2131362334;
    public static final int startVertical = 2131362335;
    public static final int staticLayout = 2131362336;
    public static final int staticPostLayout = 2131362337;
    public static final int stop = 2131362338;
    public static final int stretch = 2131362339;
    public static final int submenuarrow = 2131362340;
    public static final int submit_area = 2131362341;
    public static final int switchWidget = 2131362342;
    public static final int tabMode = 2131362343;
    /**
     * The tag_ names hold 2131362344 to 2131362351. tag_unhandled_key_event_manager precedes
     * tag_unhandled_key_listeners because 'e' sorts before 'l'.
     */
    public static final int tag_accessibility_actions = 2131362344;
    public static final int tag_accessibility_clickable_spans = 2131362345;
    public static final int tag_accessibility_heading = 2131362346;
    public static final int tag_accessibility_pane_title = 2131362347;
    public static final int tag_screen_reader_focusable = 2131362348;
    public static final int tag_transition_group = 2131362349;
    public static final int tag_unhandled_key_event_manager = 2131362350;
    public static final int tag_unhandled_key_listeners = 2131362351;
    /**
     * test_checkbox_android_button_tint (2131362354) follows the two temInformationModule values
     * declared near the top. It starts thirty consecutive values that run to toolsExportTitle at
     * 2131362383.
     */
    public static final int test_checkbox_android_button_tint = 2131362354;
    public static final int test_checkbox_app_button_tint = 2131362355;
    /**
     * text (2131362356) precedes text2, which precedes textEnd, because digits sort before capital
     * letters. text_input_end_icon (2131362362) comes after textStart because the underscore
     * follows capitals, and textinput_counter (2131362364) comes after that because lower-case
     * letters follow the underscore.
     */
    public static final int text = 2131362356;
    public static final int text2 = 2131362357;
    public static final int textEnd = 2131362358;
    public static final int textSpacerNoButtons = 2131362359;
    public static final int textSpacerNoTitle = 2131362360;
    public static final int textStart = 2131362361;
    public static final int text_input_end_icon = 2131362362;
    public static final int text_input_start_icon = 2131362363;
    public static final int textinput_counter = 2131362364;
    public static final int textinput_error = 2131362365;
    public static final int textinput_helper_text = 2131362366;
    /**
     * The themePicker values run from 2131362367 to 2131362372. themePickerPreview precedes
     * themePickerPreviewNavigationText by the prefix rule, and themePickerSelected closes the
     * family.
     */
    public static final int themePickerBackground = 2131362367;
    public static final int themePickerNavigation = 2131362368;
    public static final int themePickerPremium = 2131362369;
    public static final int themePickerPreview = 2131362370;
    public static final int themePickerPreviewNavigationText = 2131362371;
    public static final int themePickerSelected = 2131362372;
    public static final int time = 2131362373;
    public static final int title = 2131362374;
    public static final int titleDividerNoCustom = 2131362375;
    public static final int title_template = 2131362376;
    public static final int toggle = 2131362377;
    /**
     * The toolsCPUMonitor names, 2131362378 to 2131362380, precede toolsExport (2131362381 to
     * 2131362383) because capital C sorts before E. The toolsLayout names declared near the top
     * take the next eight values.
     */
    public static final int toolsCPUMonitorIcon = 2131362378;
    public static final int toolsCPUMonitorSubtitle = 2131362379;
    public static final int toolsCPUMonitorTitle = 2131362380;
    public static final int toolsExportIcon = 2131362381;
    public static final int toolsExportSubtitle = 2131362382;
    public static final int toolsExportTitle = 2131362383;
    /**
     * toolsNetworkTrafficMonitor (2131362392 to 2131362394) and toolsScreenTester (2131362395 to
     * 2131362397) continue right after toolsLayoutScreenTester (2131362391), since 'toolsL' sorts
     * before 'toolsN' and 'toolsS'.
     */
    public static final int toolsNetworkTrafficMonitorIcon = 2131362392;
    public static final int toolsNetworkTrafficMonitorSubtitle = 2131362393;
    public static final int toolsNetworkTrafficMonitorTitle = 2131362394;
    public static final int toolsScreenTesterIcon = 2131362395;
    public static final int toolsScreenTesterSubtitle = 2131362396;
    public static final int toolsScreenTesterTitle = 2131362397;
    /**
     * top (2131362398) precedes topPanel and touch_outside. The transition names that follow run
     * to 2131362407, where the translator family declared near the top takes over.
     */
    public static final int top = 2131362398;
    public static final int topPanel = 2131362399;
    public static final int touch_outside = 2131362400;
    public static final int transitionToEnd = 2131362401;
    public static final int transitionToStart = 2131362402;
    public static final int transition_current_scene = 2131362403;
    public static final int transition_layout_save = 2131362404;
    public static final int transition_position = 2131362405;
    public static final int transition_scene_layoutid_cache = 2131362406;
    public static final int transition_transform = 2131362407;
    /**
     * triangle (2131362413) starts the final run of fourteen consecutive values, directly after
     * translatorsLayoutToolbar at 2131362412.
     */
    public static final int triangle = 2131362413;
    public static final int unchecked = 2131362414;
    public static final int uniform = 2131362415;
    public static final int unlabeled = 2131362416;
    public static final int up = 2131362417;
    public static final int useLogo = 2131362418;
    public static final int view_offset_helper = 2131362419;
    public static final int visible = 2131362420;
    public static final int visible_removing_fragment_view_tag = 2131362421;
    public static final int wide = 2131362422;
    public static final int withText = 2131362423;
    public static final int wrap = 2131362424;
    public static final int wrap_content = 2131362425;
    /**
     * wrap_reverse holds 2131362426, the largest value in the class. The span from ALT is 634,
     * which gives 635 possible values for 630 constants. The five values no constant holds are
     * 2131361929, 2131361930 and 2131362260 to 2131362262.
     */
    public static final int wrap_reverse = 2131362426;
}
