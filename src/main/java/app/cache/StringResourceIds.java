/*
 * Declares int constants, one per named string, in ascending numeric order across the
 * declarations. Most are assigned inline and are compile-time constants, so code in other classes
 * that reads them gets the value copied in when it is compiled. The one blank final set in the
 * static block is not a constant, so it is read from this class at run time instead.
 */
package app.cache;

/**
 * All members are static fields, so an instance of this final class carries no state.
 */
public final class StringResourceIds {
    /**
     * Values from here to abc_toolbar_collapse_description rise by exactly one per line, from
     * 2131820544 to 2131820570, twenty-seven consecutive values.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * The sequence is not contiguous: this value is 12 above the previous one (2131820570 to
     * 2131820582), and later steps are also uneven, so a value cannot be worked out from a name's
     * position in the list.
     */
    public static final int appbar_scrolling_view_behavior = 2131820582;
    public static final int bottom_sheet_behavior = 2131820632;
    public static final int character_counter_content_description = 2131820714;
    public static final int character_counter_overflowed_content_description = 2131820715;
    public static final int character_counter_pattern = 2131820716;
    public static final int chip_text = 2131820717;
    public static final int clear_text_end_icon_content_description = 2131820718;
    public static final int error_icon_content_description = 2131820800;
    public static final int exposed_dropdown_menu_content_description = 2131820827;
    public static final int fab_transformation_scrim_behavior = 2131820828;
    public static final int fab_transformation_sheet_behavior = 2131820829;
    /**
     * Blank final with no initializer: Java requires the static block to assign it exactly once.
     * Because it is not a constant expression, it cannot serve as a switch case label, unlike the
     * other fields.
     */
    public static final int helper_information_copied;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820865;
    public static final int icon_content_description = 2131820876;
    /**
     * memory_unit_gigabytes and memory_unit_megabytes have adjacent values, 2131820912 and
     * 2131820913.
     */
    public static final int memory_unit_gigabytes = 2131820912;
    public static final int memory_unit_megabytes = 2131820913;
    /**
     * From here through mtrl_picker_toggle_to_year_selection the values run consecutively from
     * 2131820934 to 2131820967, thirty-four in all.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820934;
    public static final int mtrl_chip_close_icon_content_description = 2131820935;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820936;
    public static final int mtrl_picker_a11y_next_month = 2131820937;
    public static final int mtrl_picker_a11y_prev_month = 2131820938;
    public static final int mtrl_picker_announce_current_selection = 2131820939;
    public static final int mtrl_picker_cancel = 2131820940;
    public static final int mtrl_picker_confirm = 2131820941;
    public static final int mtrl_picker_date_header_selected = 2131820942;
    public static final int mtrl_picker_date_header_title = 2131820943;
    public static final int mtrl_picker_date_header_unselected = 2131820944;
    public static final int mtrl_picker_day_of_week_column_header = 2131820945;
    public static final int mtrl_picker_invalid_format = 2131820946;
    public static final int mtrl_picker_invalid_format_example = 2131820947;
    public static final int mtrl_picker_invalid_format_use = 2131820948;
    public static final int mtrl_picker_invalid_range = 2131820949;
    public static final int mtrl_picker_navigate_to_year_description = 2131820950;
    public static final int mtrl_picker_out_of_range = 2131820951;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820952;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820953;
    public static final int mtrl_picker_range_header_selected = 2131820954;
    public static final int mtrl_picker_range_header_title = 2131820955;
    public static final int mtrl_picker_range_header_unselected = 2131820956;
    public static final int mtrl_picker_save = 2131820957;
    public static final int mtrl_picker_text_input_date_hint = 2131820958;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820959;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820960;
    public static final int mtrl_picker_text_input_day_abbr = 2131820961;
    public static final int mtrl_picker_text_input_month_abbr = 2131820962;
    public static final int mtrl_picker_text_input_year_abbr = 2131820963;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820964;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820965;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820966;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820967;
    /**
     * The five password and path entries are consecutive, 2131821036 through 2131821040.
     */
    public static final int password_toggle_content_description = 2131821036;
    public static final int path_password_eye = 2131821037;
    public static final int path_password_eye_mask_strike_through = 2131821038;
    public static final int path_password_eye_mask_visible = 2131821039;
    public static final int path_password_strike_through = 2131821040;
    public static final int search_menu_title = 2131821090;
    /**
     * Largest value in the class; the step up from search_menu_title is 128 (2131821090 to
     * 2131821218).
     */
    public static final int status_bar_notification_info_overflow = 2131821218;

    static {
        // The value set here, 2131820856, lies between fab_transformation_sheet_behavior
        // (2131820829) and hide_bottom_view_on_scroll_behavior (2131820865), so ascending order by
        // declaration still holds. A second assignment anywhere would fail to compile.
        helper_information_copied = 2131820856;
    }
}
