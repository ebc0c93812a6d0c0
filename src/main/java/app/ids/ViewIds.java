/*
 * Gives fixed int identifiers to names, one public static final field per name, with no methods,
 * so callers only ever read fields. Most fields get a literal in their declaration and are
 * compile-time constants, which the compiler copies into each class that reads them. Seventeen
 * fields are declared blank and are set in the static block at the end, which runs once when the
 * class is initialized. The values rise with the character order of the names, with gaps, and the
 * blank fields take slots inside that sequence.
 */
package app.ids;

/**
 * The class is final and declares no constructor, so Java supplies an implicit public one; an
 * instance would hold no state, since every member here is static.
 */
public final class ViewIds {
     /**
      * A static final field with a literal initializer is a constant variable, so code that reads
      * it compiles the number into its own class file. Changing a value here therefore has no
      * effect on such callers until they are recompiled too. Such fields can also serve as switch
      * case labels and annotation values, and reading one never triggers this class's
      * initialization.
      */
     public static final int BOTTOM_END = 2131361793;
     public static final int BOTTOM_START = 2131361794;
     public static final int NO_DEBUG = 2131361798;
     public static final int SHOW_ALL = 2131361800;
     public static final int SHOW_PATH = 2131361801;
     public static final int SHOW_PROGRESS = 2131361802;
     public static final int TOP_END = 2131361804;
     public static final int TOP_START = 2131361805;
     /**
      * Upper-case letters sort before lower-case ones by character code, so the upper-case names
      * above hold the lowest values and accelerate, at 2131361815, is the first lower-case entry.
      * The ten numbers between TOP_START (2131361805) and accelerate are not used in this class.
      */
     public static final int accelerate = 2131361815;
     public static final int accessibility_action_clickable_span = 2131361816;
     /**
      * This series is ordered as strings, not by numeric suffix, and the values follow that order
      * one step at a time. For example _1 is 2131361818, then _10 through _19 take 2131361819 to
      * 2131361828, and only then does _2 get 2131361829.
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
     /**
      * _2 follows _19 in string order, which is why its value, 2131361829, is one above _19's
      * 2131361828 and not one above _1's 2131361818.
      */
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
     /**
      * _4 through _9 come after _31 in string order, so _4 is 2131361843, one more than _31, and
      * _9 ends the series at 2131361848.
      */
     public static final int accessibility_custom_action_4 = 2131361843;
     public static final int accessibility_custom_action_5 = 2131361844;
     public static final int accessibility_custom_action_6 = 2131361845;
     public static final int accessibility_custom_action_7 = 2131361846;
     public static final int accessibility_custom_action_8 = 2131361847;
     public static final int accessibility_custom_action_9 = 2131361848;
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
     public static final int actions = 2131361866;
     public static final int activity_chooser_view_content = 2131361867;
     /**
      * The sequence has gaps: add is 2131361868 and alertTitle is 2131361871, so no field here
      * holds the two numbers between them. A field's value cannot be worked out by counting from
      * its neighbour; read the field itself.
      */
     public static final int add = 2131361868;
     public static final int alertTitle = 2131361871;
     public static final int aligned = 2131361872;
     public static final int animateToEnd = 2131361875;
     public static final int animateToStart = 2131361876;
     public static final int asConfigured = 2131361877;
     public static final int async = 2131361878;
     public static final int auto = 2131361879;
     public static final int autoComplete = 2131361880;
     public static final int autoCompleteToEnd = 2131361881;
     public static final int autoCompleteToStart = 2131361882;
     public static final int baseline = 2131361884;
     public static final int blocking = 2131361886;
     public static final int bottom = 2131361887;
     public static final int bounce = 2131361888;
     public static final int buttonPanel = 2131361894;
     public static final int cancel_button = 2131361895;
     public static final int center = 2131361896;
     public static final int chain = 2131361899;
     public static final int checkbox = 2131361901;
     public static final int checked = 2131361902;
     public static final int chip = 2131361903;
     public static final int chip_group = 2131361904;
     public static final int chronometer = 2131361905;
     public static final int clear_text = 2131361906;
     /**
      * column is declared before the four colorPicker fields, yet its value, 2131361929, comes
      * just after colorPickerRoot's 2131361928 because "colo" sorts before "colu". Declaration
      * order in this class does not define the numbering; the value sequence does.
      */
     public static final int column = 2131361929;
     /**
      * A blank final like this one must be assigned exactly once in the static block, or the class
      * does not compile. Since it is not a constant variable, a switch statement cannot use it as
      * a case label, and each read from another class loads the field at run time, initializing
      * this class first if needed.
      */
     public static final int colorPickerBackground;
     public static final int colorPickerBackgroundSelected;
     public static final int colorPickerBackgroundSelectedState;
     public static final int colorPickerRoot;
     public static final int column_reverse = 2131361930;
     public static final int confirm_button = 2131361931;
     public static final int container = 2131361932;
     public static final int content = 2131361933;
     public static final int contentPanel = 2131361934;
     public static final int coordinator = 2131361935;
     public static final int cos = 2131361936;
     public static final int custom = 2131361945;
     public static final int customPanel = 2131361946;
     public static final int cut = 2131361947;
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
      * The three dialogPickerColor fields get 2131361966 to 2131361968 in the static block. That
      * places them before dialog_button (2131361972), since 'P' has a lower character code than
      * '_'.
      */
     public static final int dialogPickerColorClose;
     public static final int dialogPickerColorList;
     public static final int dialogPickerColorTitle;
     /**
      * Four numbers, 2131361969 to 2131361971 and then 2131361973 to 2131361975, lie unused on
      * either side of dialog_button.
      */
     public static final int dialog_button = 2131361972;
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
     public static final int expand_activities_button = 2131361989;
     public static final int expanded_menu = 2131361990;
     public static final int fade = 2131362007;
     public static final int fill = 2131362020;
     public static final int filled = 2131362023;
     public static final int filter_chip = 2131362024;
     public static final int fixed = 2131362026;
     public static final int flex_end = 2131362027;
     public static final int flex_start = 2131362028;
     public static final int flip = 2131362029;
     public static final int forever = 2131362030;
     public static final int fragment_container_view_tag = 2131362031;
     public static final int ghost_view = 2131362032;
     public static final int ghost_view_holder = 2131362033;
     public static final int gone = 2131362034;
     public static final int group_divider = 2131362037;
     public static final int home = 2131362040;
     public static final int honorRequest = 2131362042;
     public static final int icon = 2131362048;
     public static final int icon_frame = 2131362049;
     public static final int icon_group = 2131362050;
     public static final int ignore = 2131362053;
     public static final int ignoreRequest = 2131362054;
     public static final int image = 2131362055;
     public static final int info = 2131362056;
     public static final int invisible = 2131362072;
     public static final int italic = 2131362073;
     /**
      * A capital letter sorts before '_', so itemInformationGeneralParentHeader (2131362077) comes
      * before item_touch_helper_previous_elevation (2131362083).
      */
     public static final int itemInformationGeneralParentHeader = 2131362077;
     public static final int item_touch_helper_previous_elevation = 2131362083;
     public static final int jumpToEnd = 2131362084;
     public static final int jumpToStart = 2131362085;
     public static final int labeled = 2131362086;
     public static final int largeLabel = 2131362087;
     public static final int layout = 2131362088;
     public static final int left = 2131362089;
     public static final int line1 = 2131362098;
     public static final int line3 = 2131362099;
     public static final int linear = 2131362100;
     public static final int listMode = 2131362101;
     public static final int list_item = 2131362102;
     public static final int masked = 2131362130;
     public static final int message = 2131362132;
     public static final int mini = 2131362134;
     public static final int month_grid = 2131362135;
     public static final int month_navigation_bar = 2131362136;
     public static final int month_navigation_fragment_toggle = 2131362137;
     public static final int month_navigation_next = 2131362138;
     public static final int month_navigation_previous = 2131362139;
     public static final int month_title = 2131362140;
     public static final int motion_base = 2131362141;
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
     public static final int none = 2131362169;
     public static final int normal = 2131362170;
     public static final int notification_background = 2131362171;
     public static final int notification_main_column = 2131362172;
     public static final int notification_main_column_container = 2131362173;
     public static final int nowrap = 2131362174;
     public static final int off = 2131362175;
     public static final int on = 2131362176;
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
     public static final int percent = 2131362213;
     /**
      * pickerThemeLayoutProperties keeps its literal while the next two names stay blank. The
      * static block gives them 2131362215 and 2131362216, filling the gap up to
      * pickerThemeProperties at 2131362217.
      */
     public static final int pickerThemeLayoutProperties = 2131362214;
     /**
      * This field and pickerThemeList get their values from the static block at run time, so
      * unlike their neighbours they cannot appear in constant expressions elsewhere.
      */
     public static final int pickerThemeLayoutScroll;
     public static final int pickerThemeList;
     public static final int pickerThemeProperties = 2131362217;
     public static final int pickerThemePropertiesBatterySaverSettings = 2131362218;
     public static final int pickerThemePropertiesManualControl = 2131362219;
     public static final int pickerThemePropertiesSystemSettings = 2131362220;
     public static final int pin = 2131362221;
     public static final int position = 2131362222;
     public static final int postLayout = 2131362223;
     /**
      * Both premiumBadge fields are blank; the static block gives them 2131362224 and 2131362225,
      * right after postLayout (2131362223) and well before progress_circular (2131362236).
      */
     public static final int premiumBadgeLayoutRoot;
     public static final int premiumBadgeTitle;
     public static final int progress_circular = 2131362236;
     public static final int progress_horizontal = 2131362237;
     public static final int radio = 2131362238;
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
     public static final int shortcut = 2131362307;
     public static final int sin = 2131362311;
     public static final int slide = 2131362313;
     public static final int smallLabel = 2131362314;
     public static final int snackbar_action = 2131362315;
     public static final int snackbar_text = 2131362316;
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
      * The tag_ names run from 2131362344 to 2131362351 with no gaps, following string order, so
      * tag_screen_reader_focusable comes after tag_accessibility_pane_title.
      */
     public static final int tag_accessibility_actions = 2131362344;
     public static final int tag_accessibility_clickable_spans = 2131362345;
     public static final int tag_accessibility_heading = 2131362346;
     public static final int tag_accessibility_pane_title = 2131362347;
     public static final int tag_screen_reader_focusable = 2131362348;
     public static final int tag_transition_group = 2131362349;
     public static final int tag_unhandled_key_event_manager = 2131362350;
     public static final int tag_unhandled_key_listeners = 2131362351;
     public static final int test_checkbox_android_button_tint = 2131362354;
     public static final int test_checkbox_app_button_tint = 2131362355;
     public static final int text = 2131362356;
     public static final int text2 = 2131362357;
     /**
      * textSpacerNoButtons and textSpacerNoTitle come before text_input_end_icon, and those come
      * before textinput_counter, because 'S' < '_' < 'i' by character code. The values 2131362359,
      * 2131362360, 2131362362 and 2131362364 follow that order.
      */
     public static final int textSpacerNoButtons = 2131362359;
     public static final int textSpacerNoTitle = 2131362360;
     public static final int text_input_end_icon = 2131362362;
     public static final int text_input_start_icon = 2131362363;
     public static final int textinput_counter = 2131362364;
     public static final int textinput_error = 2131362365;
     public static final int textinput_helper_text = 2131362366;
     /**
      * The six themePicker fields are blank; the static block gives them 2131362367 to 2131362372.
      * That range sits between textinput_helper_text (2131362366) and time (2131362373), where
      * "th" falls between "te" and "ti".
      */
     public static final int themePickerBackground;
     public static final int themePickerNavigation;
     public static final int themePickerPremium;
     public static final int themePickerPreview;
     public static final int themePickerPreviewNavigationText;
     public static final int themePickerSelected;
     public static final int time = 2131362373;
     public static final int title = 2131362374;
     public static final int titleDividerNoCustom = 2131362375;
     public static final int title_template = 2131362376;
     /**
      * top jumps to 2131362398 from title_template's 2131362376, leaving a gap of twenty-one
      * numbers that nothing in this class holds.
      */
     public static final int top = 2131362398;
     public static final int topPanel = 2131362399;
     public static final int touch_outside = 2131362400;
     public static final int transition_current_scene = 2131362403;
     public static final int transition_layout_save = 2131362404;
     public static final int transition_position = 2131362405;
     public static final int transition_scene_layoutid_cache = 2131362406;
     public static final int transition_transform = 2131362407;
     public static final int triangle = 2131362413;
     public static final int unchecked = 2131362414;
     public static final int uniform = 2131362415;
     public static final int unlabeled = 2131362416;
     public static final int up = 2131362417;
     public static final int view_offset_helper = 2131362419;
     public static final int visible = 2131362420;
     public static final int visible_removing_fragment_view_tag = 2131362421;
     /**
      * wrap_reverse, at 2131362426, holds the largest value here; all the values fit well within
      * the positive int range.
      */
     public static final int wrap = 2131362424;
     public static final int wrap_content = 2131362425;
     public static final int wrap_reverse = 2131362426;

     // Assigned at class initialization, so these are not compile-time constants.
     static {
          // Each of the seventeen blank finals gets exactly one assignment here. Removing one, or
          // assigning one a second time, is a compile error. The order of these statements doesn't
          // matter, since none of them reads another field.
          colorPickerBackground = 2131361925;
          colorPickerBackgroundSelected = 2131361926;
          colorPickerBackgroundSelectedState = 2131361927;
          colorPickerRoot = 2131361928;
          // These three values fit in their sorted slots before dialog_button, matching the
          // ordering of the literal-initialized fields.
          dialogPickerColorClose = 2131361966;
          dialogPickerColorList = 2131361967;
          dialogPickerColorTitle = 2131361968;
          // These two values, 2131362215 and 2131362216, close the gap between
          // pickerThemeLayoutProperties and pickerThemeProperties. Changing them here takes effect
          // for readers in other classes without recompiling those readers.
          pickerThemeLayoutScroll = 2131362215;
          pickerThemeList = 2131362216;
          premiumBadgeLayoutRoot = 2131362224;
          premiumBadgeTitle = 2131362225;
          // The themePicker block runs from 2131362367 to 2131362372 in the same order as the
          // field declarations above.
          themePickerBackground = 2131362367;
          themePickerNavigation = 2131362368;
          themePickerPremium = 2131362369;
          themePickerPreview = 2131362370;
          themePickerPreviewNavigationText = 2131362371;
          // After this last assignment the static initializer completes and class initialization
          // finishes. Other classes that read any blank field see the values set here.
          themePickerSelected = 2131362372;
     }
}
