/*
 * Maps each layout name to an int resource identifier through public static fields on a class
 * whose only constructor is private. Every value has the form 0x7f0dNNNN. In Android's packed
 * resource ID layout, the top byte is the package, the next byte is the type, and the low 16 bits
 * are the entry index. Entries run without gaps from 0x0000 to 0x0128 in ASCII order of name, so
 * each field's index equals its position. The type byte 0x0d differs from the one used in R$anim,
 * R$font and R$plurals, so no ID here equals one of theirs.
 */
package com.sun.wsm;

public final class R$layout {
  /**
   * The fields lack final, so a Java compiler treats them as ordinary static variables rather than
   * constants: callers read them at run time, and they cannot appear as switch case labels. This
   * is index 0x0000.
   */
  public static int abc_action_bar_title_item = 0x7f0d0000;

  public static int abc_action_bar_up_container = 0x7f0d0001;

  public static int abc_action_menu_item_layout = 0x7f0d0002;

  public static int abc_action_menu_layout = 0x7f0d0003;

  public static int abc_action_mode_bar = 0x7f0d0004;

  public static int abc_action_mode_close_item_material = 0x7f0d0005;

  public static int abc_activity_chooser_view = 0x7f0d0006;

  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;

  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;

  public static int abc_alert_dialog_material = 0x7f0d0009;

  public static int abc_alert_dialog_title_material = 0x7f0d000a;

  public static int abc_cascading_menu_item_layout = 0x7f0d000b;

  public static int abc_dialog_title_material = 0x7f0d000c;

  public static int abc_expanded_menu_layout = 0x7f0d000d;

  public static int abc_list_menu_item_checkbox = 0x7f0d000e;

  public static int abc_list_menu_item_icon = 0x7f0d000f;

  public static int abc_list_menu_item_layout = 0x7f0d0010;

  public static int abc_list_menu_item_radio = 0x7f0d0011;

  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;

  public static int abc_popup_menu_item_layout = 0x7f0d0013;

  public static int abc_screen_content_include = 0x7f0d0014;

  public static int abc_screen_simple = 0x7f0d0015;

  /**
   * abc_screen_simple (0x15) precedes abc_screen_simple_overlay_action_mode (0x16) because a name
   * that is a prefix of another sorts first.
   */
  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;

  public static int abc_screen_toolbar = 0x7f0d0017;

  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;

  public static int abc_search_view = 0x7f0d0019;

  public static int abc_select_dialog_material = 0x7f0d001a;

  public static int abc_tooltip = 0x7f0d001b;

  /**
   * Index 0x1c is 28. abc_tooltip at 0x1b ends the abc_ run, and this name follows because 'c' in
   * "ac" sorts after 'b' in "ab".
   */
  public static int activity_main = 0x7f0d001c;

  public static int annual_leave_info_shimmer = 0x7f0d001d;

  public static int browser_actions_context_menu_page = 0x7f0d001e;

  public static int browser_actions_context_menu_row = 0x7f0d001f;

  public static int calendar_day = 0x7f0d0020;

  public static int create_off_shimmer = 0x7f0d0021;

  public static int create_ot_shimmer = 0x7f0d0022;

  public static int create_other_shimmer = 0x7f0d0023;

  public static int create_remote_shimmer = 0x7f0d0024;

  public static int custom_alert_dialog_view = 0x7f0d0025;

  public static int custom_confirm_seat_dialog_view = 0x7f0d0026;

  public static int custom_date_picker_dialog_view = 0x7f0d0027;

  public static int custom_date_time_picker_dialog_view = 0x7f0d0028;

  public static int custom_dialog = 0x7f0d0029;

  public static int custom_items_alert_dialog_view = 0x7f0d002a;

  public static int custom_multiselect_alert_dialog_view = 0x7f0d002b;

  /**
   * design_ names sort before dialog_ names because 'e' precedes 'i'; this run begins at 0x2c,
   * which is 44.
   */
  public static int design_bottom_navigation_item = 0x7f0d002c;

  public static int design_bottom_sheet_dialog = 0x7f0d002d;

  public static int design_layout_snackbar = 0x7f0d002e;

  public static int design_layout_snackbar_include = 0x7f0d002f;

  public static int design_layout_tab_icon = 0x7f0d0030;

  public static int design_layout_tab_text = 0x7f0d0031;

  public static int design_menu_item_action_area = 0x7f0d0032;

  public static int design_navigation_item = 0x7f0d0033;

  public static int design_navigation_item_header = 0x7f0d0034;

  public static int design_navigation_item_separator = 0x7f0d0035;

  public static int design_navigation_item_subheader = 0x7f0d0036;

  public static int design_navigation_menu = 0x7f0d0037;

  public static int design_navigation_menu_item = 0x7f0d0038;

  public static int design_text_input_end_icon = 0x7f0d0039;

  public static int design_text_input_start_icon = 0x7f0d003a;

  public static int dialog_change_language_layout = 0x7f0d003b;

  public static int dialog_date_picker = 0x7f0d003c;

  public static int dialog_one_input_confirm = 0x7f0d003d;

  public static int dialog_select_work_place = 0x7f0d003e;

  public static int dialog_time_picker = 0x7f0d003f;

  public static int dialog_year_picker = 0x7f0d0040;

  /**
   * 0x41 is 65, so evidence_item is the 66th field when counting from one.
   */
  public static int evidence_item = 0x7f0d0041;

  public static int expand_button = 0x7f0d0042;

  public static int fragment_approve_reject_button = 0x7f0d0043;

  public static int fragment_button = 0x7f0d0044;

  public static int fragment_calendar = 0x7f0d0045;

  public static int fragment_create_feedback = 0x7f0d0046;

  public static int fragment_create_request_day_off = 0x7f0d0047;

  public static int fragment_create_request_menu = 0x7f0d0048;

  public static int fragment_create_request_other = 0x7f0d0049;

  public static int fragment_create_request_overtime = 0x7f0d004a;

  public static int fragment_create_request_remote = 0x7f0d004b;

  public static int fragment_detail_request = 0x7f0d004c;

  public static int fragment_detail_srceen_introduction_onboarding_item = 0x7f0d004d;

  /**
   * fragment_detail_srceen_introduction_onboarding_item (0x4d) sorts before
   * fragment_detailed_statistic (0x4e) because '_' (0x5f) is lower than 'e' (0x65) in ASCII.
   */
  public static int fragment_detailed_statistic = 0x7f0d004e;

  public static int fragment_feedback = 0x7f0d004f;

  public static int fragment_general = 0x7f0d0050;

  public static int fragment_group_workspace = 0x7f0d0051;

  public static int fragment_holiday = 0x7f0d0052;

  public static int fragment_home = 0x7f0d0053;

  public static int fragment_information = 0x7f0d0054;

  public static int fragment_member_requests = 0x7f0d0055;

  public static int fragment_menu = 0x7f0d0056;

  public static int fragment_no_data = 0x7f0d0057;

  public static int fragment_no_notification = 0x7f0d0058;

  /**
   * fragment_no_data and fragment_no_notification (0x57 and 0x58) come before
   * fragment_notification (0x59), again because '_' sorts below letters.
   */
  public static int fragment_notification = 0x7f0d0059;

  public static int fragment_number_picker = 0x7f0d005a;

  public static int fragment_on_boarding = 0x7f0d005b;

  /**
   * fragment_on_boarding at 0x5b comes before fragment_onboarding_introduction at 0x5c by the same
   * underscore rule.
   */
  public static int fragment_onboarding_introduction = 0x7f0d005c;

  public static int fragment_option_bottom_sheet_dialog = 0x7f0d005d;

  public static int fragment_personal_requests = 0x7f0d005e;

  public static int fragment_search = 0x7f0d005f;

  /**
   * Index 0x60 is 96, the 97th entry when counting from one.
   */
  public static int fragment_sign_in = 0x7f0d0060;

  public static int fragment_timesheet = 0x7f0d0061;

  public static int fragment_timesheet_list_requests = 0x7f0d0062;

  public static int fragment_update_remote_address = 0x7f0d0063;

  public static int fragment_user_information = 0x7f0d0064;

  public static int fragment_working_plan = 0x7f0d0065;

  public static int home_shimmer_layout = 0x7f0d0066;

  public static int image_add = 0x7f0d0067;

  public static int image_badge = 0x7f0d0068;

  public static int image_chooser_fragment = 0x7f0d0069;

  public static int image_chooser_item = 0x7f0d006a;

  public static int image_close_btn = 0x7f0d006b;

  public static int image_frame = 0x7f0d006c;

  /**
   * ime_base_split_test_activity (0x6d) follows image_frame because at the third character the 'a'
   * of "image" is below the 'e' of "ime_".
   */
  public static int ime_base_split_test_activity = 0x7f0d006d;

  public static int ime_secondary_split_test_activity = 0x7f0d006e;

  public static int item_alert_dialog = 0x7f0d006f;

  public static int item_assign_group = 0x7f0d0070;

  public static int item_calendar_holiday = 0x7f0d0071;

  public static int item_checkbox = 0x7f0d0072;

  public static int item_create_off_request = 0x7f0d0073;

  public static int item_create_other_request_footer = 0x7f0d0074;

  public static int item_create_other_request_footer_forgot_card_all_day = 0x7f0d0075;

  public static int item_create_other_request_footer_swap_time = 0x7f0d0076;

  public static int item_create_other_request_item = 0x7f0d0077;

  public static int item_create_overtime_request_footer = 0x7f0d0078;

  public static int item_create_overtime_request_item = 0x7f0d0079;

  public static int item_create_remote_request_footer = 0x7f0d007a;

  public static int item_create_remote_request_item = 0x7f0d007b;

  public static int item_create_request_header = 0x7f0d007c;

  public static int item_create_request_warning = 0x7f0d007d;

  public static int item_create_seniority_request = 0x7f0d007e;

  public static int item_custom_field_checkbox = 0x7f0d007f;

  /**
   * Index 0x80 is 128. The entry field is 16 bits wide, so one type can hold up to 0x10000
   * entries, and the 297 here are far below that.
   */
  public static int item_custom_field_date = 0x7f0d0080;

  public static int item_custom_field_number = 0x7f0d0081;

  public static int item_custom_field_selection = 0x7f0d0082;

  public static int item_custom_field_text = 0x7f0d0083;

  public static int item_date = 0x7f0d0084;

  public static int item_date_picker = 0x7f0d0085;

  public static int item_date_shift = 0x7f0d0086;

  public static int item_day_off_setting = 0x7f0d0087;

  public static int item_edit_general = 0x7f0d0088;

  public static int item_empty_seat = 0x7f0d0089;

  public static int item_feedback = 0x7f0d008a;

  public static int item_feedback_shimmer = 0x7f0d008b;

  public static int item_filter_with_chips = 0x7f0d008c;

  public static int item_footer_create_off_request = 0x7f0d008d;

  public static int item_footer_create_seniority_off_request = 0x7f0d008e;

  public static int item_form = 0x7f0d008f;

  public static int item_form_create = 0x7f0d0090;

  public static int item_form_detail = 0x7f0d0091;

  public static int item_form_remote_time = 0x7f0d0092;

  public static int item_form_shimmer = 0x7f0d0093;

  public static int item_form_time = 0x7f0d0094;

  public static int item_form_type_day_off = 0x7f0d0095;

  public static int item_form_view_only = 0x7f0d0096;

  public static int item_general_setting = 0x7f0d0097;

  public static int item_group_workspace = 0x7f0d0098;

  public static int item_holiday = 0x7f0d0099;

  public static int item_member_dayoff_request = 0x7f0d009a;

  public static int item_member_other_request = 0x7f0d009b;

  public static int item_member_overtime_request = 0x7f0d009c;

  public static int item_member_remote_request = 0x7f0d009d;

  /**
   * item_menu (0x9e) follows the item_member_ run because 'n' in "men" sorts after 'm' in "mem".
   */
  public static int item_menu = 0x7f0d009e;

  public static int item_month_holiday = 0x7f0d009f;

  public static int item_multiselect_alert_dialog = 0x7f0d00a0;

  public static int item_notification = 0x7f0d00a1;

  public static int item_option = 0x7f0d00a2;

  public static int item_personal_off_request = 0x7f0d00a3;

  public static int item_personal_other_request = 0x7f0d00a4;

  public static int item_personal_overtime_request = 0x7f0d00a5;

  public static int item_personal_remote_request = 0x7f0d00a6;

  public static int item_renewal = 0x7f0d00a7;

  public static int item_request_detail = 0x7f0d00a8;

  public static int item_request_detail_another = 0x7f0d00a9;

  public static int item_request_detail_footer = 0x7f0d00aa;

  public static int item_request_off = 0x7f0d00ab;

  public static int item_request_ot = 0x7f0d00ac;

  public static int item_request_other = 0x7f0d00ad;

  public static int item_request_remote = 0x7f0d00ae;

  public static int item_request_seniority_off = 0x7f0d00af;

  public static int item_request_shimmer = 0x7f0d00b0;

  public static int item_search_result = 0x7f0d00b1;

  public static int item_seat_info = 0x7f0d00b2;

  public static int item_symbol = 0x7f0d00b3;

  public static int item_tag_filter = 0x7f0d00b4;

  public static int item_time_picker = 0x7f0d00b5;

  public static int item_user_general_information = 0x7f0d00b6;

  public static int item_user_group = 0x7f0d00b7;

  public static int item_user_working_information_footer = 0x7f0d00b8;

  public static int item_user_workspace = 0x7f0d00b9;

  public static int item_week = 0x7f0d00ba;

  /**
   * The layout_ names begin at 0xbb, which is 187; they sort after the item_ names because 'l'
   * follows 'i'.
   */
  public static int layout_annual_leave_other_info = 0x7f0d00bb;

  public static int layout_create_other_forgot_card_all_day = 0x7f0d00bc;

  public static int layout_create_overtime_request = 0x7f0d00bd;

  public static int layout_dialog_feature_working = 0x7f0d00be;

  public static int layout_employee_info = 0x7f0d00bf;

  /**
   * 0xc0 is 192, so layout_filter is position 193 when counting from one.
   */
  public static int layout_filter = 0x7f0d00c0;

  public static int layout_graph = 0x7f0d00c1;

  public static int layout_graph_shimmer = 0x7f0d00c2;

  public static int layout_groups = 0x7f0d00c3;

  public static int layout_header_holiday = 0x7f0d00c4;

  public static int layout_irecyclerview_load_more = 0x7f0d00c5;

  public static int layout_irecyclerview_load_more_loading_view = 0x7f0d00c6;

  public static int layout_loading = 0x7f0d00c7;

  public static int layout_menu_members_request = 0x7f0d00c8;

  public static int layout_menu_personal_request = 0x7f0d00c9;

  public static int layout_months_statics = 0x7f0d00ca;

  public static int layout_no_data = 0x7f0d00cb;

  public static int layout_personal_highlight_info = 0x7f0d00cc;

  public static int layout_personal_highlight_info_sub_view = 0x7f0d00cd;

  public static int layout_search_toolbar = 0x7f0d00ce;

  public static int layout_seniority = 0x7f0d00cf;

  public static int layout_skip_guideline = 0x7f0d00d0;

  public static int layout_switch_text = 0x7f0d00d1;

  public static int layout_symbol_information = 0x7f0d00d2;

  public static int layout_toolbar = 0x7f0d00d3;

  public static int layout_year_picker = 0x7f0d00d4;

  /**
   * m3_ sorts before material_ because the digit '3' (0x33) is below every lowercase letter; this
   * run starts at 0xd5, which is 213.
   */
  public static int m3_alert_dialog = 0x7f0d00d5;

  public static int m3_alert_dialog_actions = 0x7f0d00d6;

  public static int m3_alert_dialog_title = 0x7f0d00d7;

  public static int m3_auto_complete_simple_item = 0x7f0d00d8;

  public static int m3_side_sheet_dialog = 0x7f0d00d9;

  public static int material_chip_input_combo = 0x7f0d00da;

  public static int material_clock_display = 0x7f0d00db;

  public static int material_clock_display_divider = 0x7f0d00dc;

  public static int material_clock_period_toggle = 0x7f0d00dd;

  public static int material_clock_period_toggle_land = 0x7f0d00de;

  /**
   * material_clockface_textview (0xdf) follows the material_clock_ names that continue with an
   * underscore, because '_' is below 'f'.
   */
  public static int material_clockface_textview = 0x7f0d00df;

  public static int material_clockface_view = 0x7f0d00e0;

  public static int material_radial_view_group = 0x7f0d00e1;

  public static int material_textinput_timepicker = 0x7f0d00e2;

  public static int material_time_chip = 0x7f0d00e3;

  public static int material_time_input = 0x7f0d00e4;

  public static int material_timepicker = 0x7f0d00e5;

  public static int material_timepicker_dialog = 0x7f0d00e6;

  public static int material_timepicker_textinput_display = 0x7f0d00e7;

  public static int months_statics_shimmer_layout = 0x7f0d00e8;

  /**
   * months_statics_shimmer_layout (0xe8) precedes the mtrl_ names because 'o' is below 't'; the
   * mtrl_ run starts here at 0xe9, which is 233.
   */
  public static int mtrl_alert_dialog = 0x7f0d00e9;

  public static int mtrl_alert_dialog_actions = 0x7f0d00ea;

  public static int mtrl_alert_dialog_title = 0x7f0d00eb;

  public static int mtrl_alert_select_dialog_item = 0x7f0d00ec;

  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d00ed;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d00ee;

  public static int mtrl_auto_complete_simple_item = 0x7f0d00ef;

  public static int mtrl_calendar_day = 0x7f0d00f0;

  public static int mtrl_calendar_day_of_week = 0x7f0d00f1;

  /**
   * mtrl_calendar_day_of_week (0xf1) sorts before mtrl_calendar_days_of_week (0xf2) because '_' is
   * below 's'.
   */
  public static int mtrl_calendar_days_of_week = 0x7f0d00f2;

  public static int mtrl_calendar_horizontal = 0x7f0d00f3;

  public static int mtrl_calendar_month = 0x7f0d00f4;

  public static int mtrl_calendar_month_labeled = 0x7f0d00f5;

  public static int mtrl_calendar_month_navigation = 0x7f0d00f6;

  public static int mtrl_calendar_months = 0x7f0d00f7;

  public static int mtrl_calendar_vertical = 0x7f0d00f8;

  public static int mtrl_calendar_year = 0x7f0d00f9;

  public static int mtrl_layout_snackbar = 0x7f0d00fa;

  public static int mtrl_layout_snackbar_include = 0x7f0d00fb;

  public static int mtrl_navigation_rail_item = 0x7f0d00fc;

  public static int mtrl_picker_actions = 0x7f0d00fd;

  public static int mtrl_picker_dialog = 0x7f0d00fe;

  public static int mtrl_picker_fullscreen = 0x7f0d00ff;

  /**
   * The index crosses from 0xff (255) on mtrl_picker_fullscreen to 0x0100 (256) here. The value
   * keeps counting in the 16-bit entry field, and the 0x7f0d prefix is unchanged.
   */
  public static int mtrl_picker_header_dialog = 0x7f0d0100;

  public static int mtrl_picker_header_fullscreen = 0x7f0d0101;

  public static int mtrl_picker_header_selection_text = 0x7f0d0102;

  public static int mtrl_picker_header_title_text = 0x7f0d0103;

  public static int mtrl_picker_header_toggle = 0x7f0d0104;

  public static int mtrl_picker_text_input_date = 0x7f0d0105;

  public static int mtrl_picker_text_input_date_range = 0x7f0d0106;

  public static int mtrl_search_bar = 0x7f0d0107;

  public static int mtrl_search_view = 0x7f0d0108;

  /**
   * The notification_ entries begin at 0x109, which is 265.
   */
  public static int notification_action = 0x7f0d0109;

  public static int notification_action_tombstone = 0x7f0d010a;

  public static int notification_template_custom_big = 0x7f0d010b;

  public static int notification_template_icon_group = 0x7f0d010c;

  public static int notification_template_part_chronometer = 0x7f0d010d;

  public static int notification_template_part_time = 0x7f0d010e;

  public static int personal_highlight_shimmer = 0x7f0d010f;

  public static int preference = 0x7f0d0110;

  /**
   * preference at 0x110 precedes preference_category at 0x111 because the shorter prefix name
   * sorts first.
   */
  public static int preference_category = 0x7f0d0111;

  public static int preference_category_material = 0x7f0d0112;

  public static int preference_dialog_edittext = 0x7f0d0113;

  public static int preference_dropdown = 0x7f0d0114;

  public static int preference_dropdown_material = 0x7f0d0115;

  public static int preference_information = 0x7f0d0116;

  public static int preference_information_material = 0x7f0d0117;

  public static int preference_list_fragment = 0x7f0d0118;

  public static int preference_material = 0x7f0d0119;

  public static int preference_recyclerview = 0x7f0d011a;

  public static int preference_widget_checkbox = 0x7f0d011b;

  public static int preference_widget_seekbar = 0x7f0d011c;

  public static int preference_widget_seekbar_material = 0x7f0d011d;

  public static int preference_widget_switch = 0x7f0d011e;

  public static int preference_widget_switch_compat = 0x7f0d011f;

  /**
   * progress_dialog_view (0x120) follows the preference_ names because 'o' in "pro" is above 'e'
   * in "pre".
   */
  public static int progress_dialog_view = 0x7f0d0120;

  public static int select_dialog_item_material = 0x7f0d0121;

  public static int select_dialog_multichoice_material = 0x7f0d0122;

  public static int select_dialog_singlechoice_material = 0x7f0d0123;

  public static int statistic_shimmer = 0x7f0d0124;

  public static int support_simple_spinner_dropdown_item = 0x7f0d0125;

  public static int timesheet_shimmer_layout = 0x7f0d0126;

  public static int working_plan_shimmer = 0x7f0d0127;

  /**
   * This is the last entry: 0x128 is 296, so counting from zero the class holds 297 layout IDs,
   * and a value above 0x7f0d0128 matches no field here.
   */
  public static int year_picker_shimmer = 0x7f0d0128;

  /**
   * Outside code cannot create instances, so the class serves only as a holder for its static
   * fields.
   */
  private R$layout() {}
}
