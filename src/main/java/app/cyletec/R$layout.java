/*
 * Gives every layout entry listed here a fixed int through public static final fields on a final
 * class whose only constructor is private, so the values are read straight off the class and no
 * instance is ever made. All values share the upper half 0x7f0d, and the lower half starts at
 * 0x0000 on the first field and rises by one per field to 0x026c on the last, so a field's lower
 * half equals its zero-based position in the list. Each field is a constant variable: code reading
 * one takes the number itself at build time and may use it as a switch case label. There is no
 * mutable state and no required call order.
 */
package app.cyletec;

/**
 * Marked final and holding only static members, the type works as a namespace: nothing can
 * subclass it to add or shadow entries, and with no instance state every thread reading a field
 * sees the same fixed number.
 */
public final class R$layout {
  /**
   * Smallest value in the class, 0x7f0d0000, which is 2131558400 in decimal; since every later
   * field is larger, no field here equals 0, so a caller that keeps 0 to mean no layout cannot
   * confuse it with any of these.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * One more than the field above, as every field is; keeping that step means a new entry either
   * takes the next unused value after 0x7f0d026c or forces every field below it to be renumbered,
   * which changes numbers already built into any code that read the old ones.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  /**
   * Subtracting the first field gives the position directly: 0x7f0d0002 minus 0x7f0d0000 is 2, the
   * count of fields declared before this one.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  /**
   * The decimal form of any value here is 2131558400 plus its position, here 2131558400 + 4 =
   * 2131558404, which is what Integer.toString and string concatenation print.
   */
  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  /**
   * First value whose last digit is a hex letter: 0x0a is position 10, so the decimal value is
   * 2131558410, and Integer.toHexString returns 7f0d000a with all eight digits because the leading
   * digit 7 is nonzero.
   */
  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The low digits are hexadecimal, so 0x11 means 1×16 + 1 = 17 and not eleven; this field is at
   * position 17 and prints as 2131558417 in decimal.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  /**
   * Position 26 is 0x1a; value & 0xFFFF gives 26, while value >>> 16 gives 0x7f0d, that is 32525,
   * which is the same for every field, so only the low half tells entries apart.
   */
  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * Distinct from every other field, so an == test against this value (2131558445, position 45)
   * matches one entry only; if two fields held the same number, a switch naming both as case
   * labels would not compile because of the duplicate label.
   */
  public static final int activity_account = 0x7f0d002d;

  public static final int activity_answer_detail = 0x7f0d002e;

  public static final int activity_ask_question = 0x7f0d002f;

  public static final int activity_auth = 0x7f0d0030;

  public static final int activity_b_k_highlights = 0x7f0d0031;

  public static final int activity_b_k_language_choice = 0x7f0d0032;

  public static final int activity_b_k_learning_path = 0x7f0d0033;

  public static final int activity_b_k_learning_path_details = 0x7f0d0034;

  public static final int activity_b_k_learning_plan_book_list = 0x7f0d0035;

  public static final int activity_b_k_messagein_box = 0x7f0d0036;

  public static final int activity_b_k_notification_settings = 0x7f0d0037;

  public static final int activity_b_k_search = 0x7f0d0038;

  public static final int activity_b_k_weekly = 0x7f0d0039;

  public static final int activity_b_k_your_focus_areas = 0x7f0d003a;

  /**
   * Declaration order and numeric order agree: at position 59 (0x3b) this value is larger than
   * every field above it and smaller than every field below, so an array of these values in
   * declaration order is already ascending, as Arrays.binarySearch requires.
   */
  public static final int activity_badge = 0x7f0d003b;

  public static final int activity_base_search_toolbar_layout = 0x7f0d003c;

  public static final int activity_block = 0x7f0d003d;

  public static final int activity_boarding = 0x7f0d003e;

  public static final int activity_boarding4 = 0x7f0d003f;

  public static final int activity_boarding5 = 0x7f0d0040;

  public static final int activity_boarding6 = 0x7f0d0041;

  public static final int activity_book_category = 0x7f0d0042;

  public static final int activity_book_detail = 0x7f0d0043;

  public static final int activity_branch_trends = 0x7f0d0044;

  public static final int activity_challenge = 0x7f0d0045;

  public static final int activity_challenge_thanks = 0x7f0d0046;

  public static final int activity_charity_home = 0x7f0d0047;

  public static final int activity_charity_point_history = 0x7f0d0048;

  public static final int activity_charity_thanks_letters = 0x7f0d0049;

  public static final int activity_clarity_guide = 0x7f0d004a;

  public static final int activity_collection = 0x7f0d004b;

  public static final int activity_collection_list = 0x7f0d004c;

  public static final int activity_delete_account = 0x7f0d004d;

  /**
   * Every value has its top bit clear because the leading byte 0x7f is below 0x80, so all fields
   * are positive; signed comparison with < or Integer.compare gives the same order as an unsigned
   * one, here placing 2131558478 (position 78) right after position 77.
   */
  public static final int activity_discount_behavior_90 = 0x7f0d004e;

  public static final int activity_discount_theme_80 = 0x7f0d004f;

  public static final int activity_donation_announcement = 0x7f0d0050;

  public static final int activity_edit_user = 0x7f0d0051;

  public static final int activity_feed_back = 0x7f0d0052;

  public static final int activity_force_change_password = 0x7f0d0053;

  public static final int activity_forgot_password = 0x7f0d0054;

  public static final int activity_idea_clips = 0x7f0d0055;

  public static final int activity_library_bookeys_list = 0x7f0d0056;

  public static final int activity_library_history_list = 0x7f0d0057;

  /**
   * Position 88 is 0x58, decimal 2131558488; the distance from the first field, 88, also counts
   * the fields declared above this one, so any value here maps back to its place in the list
   * without a lookup table.
   */
  public static final int activity_main = 0x7f0d0058;

  public static final int activity_manager_personalized_content = 0x7f0d0059;

  public static final int activity_manager_subscription = 0x7f0d005a;

  public static final int activity_mark = 0x7f0d005b;

  public static final int activity_matisse = 0x7f0d005c;

  public static final int activity_media_preview = 0x7f0d005d;

  public static final int activity_message_details = 0x7f0d005e;

  public static final int activity_mfa = 0x7f0d005f;

  public static final int activity_mind_map = 0x7f0d0060;

  public static final int activity_music = 0x7f0d0061;

  public static final int activity_my_quote = 0x7f0d0062;

  public static final int activity_new_welcome = 0x7f0d0063;

  public static final int activity_open_notification_page_way = 0x7f0d0064;

  public static final int activity_photo_view = 0x7f0d0065;

  public static final int activity_quiz = 0x7f0d0066;

  public static final int activity_quote = 0x7f0d0067;

  public static final int activity_rank_list = 0x7f0d0068;

  public static final int activity_read = 0x7f0d0069;

  public static final int activity_redeem_rewards = 0x7f0d006a;

  public static final int activity_setting = 0x7f0d006b;

  public static final int activity_share = 0x7f0d006c;

  public static final int activity_sign_up = 0x7f0d006d;

  public static final int activity_sign_up_confirm = 0x7f0d006e;

  /**
   * Reading this field does not run any class initializer, since a constant variable is resolved
   * to its number at build time; 0x7f0d006f, position 111, is the same in every run of the
   * program.
   */
  public static final int activity_splash = 0x7f0d006f;

  public static final int activity_subscribe = 0x7f0d0070;

  public static final int activity_topic = 0x7f0d0071;

  public static final int activity_topic_detail = 0x7f0d0072;

  public static final int activity_topic_detail2 = 0x7f0d0073;

  public static final int activity_topic_reward_list = 0x7f0d0074;

  public static final int activity_web = 0x7f0d0075;

  public static final int activity_web_view_refresh = 0x7f0d0076;

  public static final int admob_empty_layout = 0x7f0d0077;

  public static final int album_list_item = 0x7f0d0078;

  /**
   * The difference between two fields counts the steps between them: 0x7f0d0079 minus
   * activity_main's 0x7f0d0058 is 0x21, that is 33, so 32 fields lie strictly between the two.
   */
  public static final int bk_base_gift_card_layout = 0x7f0d0079;

  public static final int bk_cell_toolbar_inbox = 0x7f0d007a;

  public static final int bk_dialog_discount_subscribe_layout = 0x7f0d007b;

  public static final int bk_dialog_low_price_subscribe_layout = 0x7f0d007c;

  public static final int bk_dialog_note_edit_layout = 0x7f0d007d;

  public static final int bk_discover_banner_view_layout = 0x7f0d007e;

  public static final int bk_discover_categories_view_layout = 0x7f0d007f;

  public static final int bk_discover_challenge_state_layout = 0x7f0d0080;

  public static final int bk_discover_collections_view_layout = 0x7f0d0081;

  public static final int bk_discover_for_you_view_layout = 0x7f0d0082;

  public static final int bk_discover_free_view_layout = 0x7f0d0083;

  public static final int bk_discover_quotes_view_layout = 0x7f0d0084;

  public static final int bk_discussion_topics_layout = 0x7f0d0085;

  public static final int bk_free_collection_layout = 0x7f0d0086;

  public static final int bk_free_daily_mind_snack_layout = 0x7f0d0087;

  public static final int bk_hand_support_activities_layout = 0x7f0d0088;

  public static final int bk_head_challenge2_layout = 0x7f0d0089;

  public static final int bk_head_challenge3_layout = 0x7f0d008a;

  /**
   * Position 139 is 0x8b, 2131558539 in decimal; one hex step of 0x10 equals 16 positions, so this
   * value sits 16 declarations after bk_dialog_discount_subscribe_layout at 0x7b.
   */
  public static final int bk_head_challenge4_layout = 0x7f0d008b;

  public static final int bk_head_challenge_layout = 0x7f0d008c;

  public static final int bk_include_achievement_top_data_layout = 0x7f0d008d;

  public static final int bk_include_challenge_progress_box_layout = 0x7f0d008e;

  public static final int bk_include_discover_top_challenge_no_complete_layout = 0x7f0d008f;

  public static final int bk_include_discover_top_challenge_ok_complete_layout = 0x7f0d0090;

  public static final int bk_include_life_time_product_layout = 0x7f0d0091;

  public static final int bk_include_line_chart_layout = 0x7f0d0092;

  public static final int bk_include_me_cyletec_premium_layout = 0x7f0d0093;

  public static final int bk_include_me_classify_menu_layout = 0x7f0d0094;

  public static final int bk_include_monthly_subscribe_layout = 0x7f0d0095;

  public static final int bk_include_note_menu_tab_layout = 0x7f0d0096;

  public static final int bk_include_subscribe_bottom_layout = 0x7f0d0097;

  public static final int bk_include_subscribe_desc_layout = 0x7f0d0098;

  public static final int bk_include_weekly_books_layout = 0x7f0d0099;

  public static final int bk_include_weekly_tm_layout = 0x7f0d009a;

  public static final int bk_include_weekly_usb_layout = 0x7f0d009b;

  public static final int bk_include_weekly_yy_layout = 0x7f0d009c;

  public static final int bk_include_year_subscribe_layout = 0x7f0d009d;

  /**
   * Position 158 (0x9e): like every field it can index a 621-slot table as table[value & 0xFFFF],
   * and no slot from 0 to 620 would be left empty because the values have no gaps.
   */
  public static final int bk_item_gift_card_layout = 0x7f0d009e;

  public static final int bk_item_learning_category_layout = 0x7f0d009f;

  public static final int bk_item_main_challenge_layout = 0x7f0d00a0;

  public static final int bk_item_message_in_box_layout = 0x7f0d00a1;

  public static final int bk_item_play_speed_layout = 0x7f0d00a2;

  public static final int bk_item_voice_set_layout = 0x7f0d00a3;

  public static final int bk_key_quotes_layout = 0x7f0d00a4;

  public static final int bk_learning_book_list_head_layout = 0x7f0d00a5;

  public static final int bk_learning_level_layout = 0x7f0d00a6;

  public static final int bk_learning_list_head_layout = 0x7f0d00a7;

  public static final int bk_learning_user_data_layout = 0x7f0d00a8;

  public static final int bk_me_badge_layout = 0x7f0d00a9;

  public static final int bk_me_classification_center_circular_layout = 0x7f0d00aa;

  public static final int bk_me_classification_sub_circular_layout = 0x7f0d00ab;

  public static final int bk_me_function_layout = 0x7f0d00ac;

  public static final int bk_me_head_layout = 0x7f0d00ad;

  public static final int bk_message_switch_layout = 0x7f0d00ae;

  public static final int bk_nc_cyletec_trends_layout = 0x7f0d00af;

  public static final int bk_nc_challenge_layout = 0x7f0d00b0;

  public static final int bk_nc_daily_free_layout = 0x7f0d00b1;

  public static final int bk_option_picker_layout = 0x7f0d00b2;

  public static final int bk_push_notifl_option_picker_layout = 0x7f0d00b3;

  public static final int bk_search_null_layout = 0x7f0d00b4;

  public static final int bk_weekly_category_list_book = 0x7f0d00b5;

  public static final int bk_weekly_is_empty = 0x7f0d00b6;

  /**
   * Value 0x7f0d00b7, position 183, decimal 2131558583; comparing it with a number from elsewhere
   * must use all 32 bits, because fields here differ only in the low 16 but an outside number need
   * not share the upper half.
   */
  public static final int bk_xpopup_base_bottom_layout = 0x7f0d00b7;

  public static final int bk_xpopup_boarding_tip_attach_popup = 0x7f0d00b8;

  public static final int bk_xpopup_category_guide_layout = 0x7f0d00b9;

  public static final int bk_xpopup_category_layout = 0x7f0d00ba;

  public static final int bk_xpopup_challenge_fail_layout = 0x7f0d00bb;

  public static final int bk_xpopup_challenge_success_layout = 0x7f0d00bc;

  public static final int bk_xpopup_filted_library_popup_item = 0x7f0d00bd;

  public static final int bk_xpopup_google_translate_layout = 0x7f0d00be;

  public static final int bk_xpopup_highlights_more_layout = 0x7f0d00bf;

  public static final int bk_xpopup_library_more_layout = 0x7f0d00c0;

  public static final int bk_xpopup_play_speed_layout = 0x7f0d00c1;

  public static final int bk_xpopup_sorted_library_popup = 0x7f0d00c2;

  public static final int bk_xpopup_sorted_library_popup2 = 0x7f0d00c3;

  public static final int bk_xpopup_sorted_library_popup_item = 0x7f0d00c4;

  public static final int bk_xpopup_submisson_of_books_layout = 0x7f0d00c5;

  public static final int bk_xpopup_topic_filter_layout = 0x7f0d00c6;

  public static final int bk_xpopup_voice_settings_layout = 0x7f0d00c7;

  public static final int bk_xpopup_weekly_money_attach_popup = 0x7f0d00c8;

  public static final int bk_xpopup_weekly_time_attach_popup = 0x7f0d00c9;

  /**
   * Position 202 is 0xca, decimal 2131558602; the field is final, so any assignment to it outside
   * its declaration fails to compile and the number can only change by editing this line.
   */
  public static final int boarding_dialog_2_recyclerview_item = 0x7f0d00ca;

  public static final int boarding_goal_layout = 0x7f0d00cb;

  public static final int boarding_progress = 0x7f0d00cc;

  public static final int book_detail_more_dialog = 0x7f0d00cd;

  public static final int book_view_layout = 0x7f0d00ce;

  public static final int browser_actions_context_menu_page = 0x7f0d00cf;

  public static final int browser_actions_context_menu_row = 0x7f0d00d0;

  public static final int brvah_quick_view_load_more = 0x7f0d00d1;

  public static final int bs_dialog_badge = 0x7f0d00d2;

  public static final int camera_photo_dialog = 0x7f0d00d3;

  public static final int challenge_personl_collections_layout = 0x7f0d00d4;

  public static final int charity_donors_list_dialog = 0x7f0d00d5;

  public static final int charity_guide_dialog = 0x7f0d00d6;

  public static final int charity_thanks_letter_dialog = 0x7f0d00d7;

  public static final int com_facebook_activity_layout = 0x7f0d00d8;

  public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d00d9;

  public static final int com_facebook_login_fragment = 0x7f0d00da;

  public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d00db;

  public static final int com_facebook_tooltip_bubble = 0x7f0d00dc;

  public static final int custom_dialog = 0x7f0d00dd;

  public static final int design_bottom_navigation_item = 0x7f0d00de;

  public static final int design_bottom_sheet_dialog = 0x7f0d00df;

  public static final int design_layout_snackbar = 0x7f0d00e0;

  public static final int design_layout_snackbar_include = 0x7f0d00e1;

  public static final int design_layout_tab_icon = 0x7f0d00e2;

  public static final int design_layout_tab_text = 0x7f0d00e3;

  public static final int design_menu_item_action_area = 0x7f0d00e4;

  public static final int design_navigation_item = 0x7f0d00e5;

  public static final int design_navigation_item_header = 0x7f0d00e6;

  public static final int design_navigation_item_separator = 0x7f0d00e7;

  public static final int design_navigation_item_subheader = 0x7f0d00e8;

  public static final int design_navigation_menu = 0x7f0d00e9;

  public static final int design_navigation_menu_item = 0x7f0d00ea;

  public static final int design_text_input_end_icon = 0x7f0d00eb;

  public static final int design_text_input_start_icon = 0x7f0d00ec;

  /**
   * Position 237 (0xed), decimal 2131558637; the digits inside the field name play no part in the
   * value, which comes only from the place of the declaration in the sequence.
   */
  public static final int dialog_21_challenge_notice_layout = 0x7f0d00ed;

  public static final int dialog_ad = 0x7f0d00ee;

  public static final int dialog_adjust_daily_goal = 0x7f0d00ef;

  public static final int dialog_agreements_policies = 0x7f0d00f0;

  public static final int dialog_answer_cancel_layout = 0x7f0d00f1;

  public static final int dialog_audio_speed = 0x7f0d00f2;

  public static final int dialog_auth = 0x7f0d00f3;

  public static final int dialog_badge_checked = 0x7f0d00f4;

  public static final int dialog_badge_share = 0x7f0d00f5;

  public static final int dialog_challenge_success = 0x7f0d00f6;

  public static final int dialog_challenge_thank_share = 0x7f0d00f7;

  public static final int dialog_chapters = 0x7f0d00f8;

  public static final int dialog_choose_quote_categories = 0x7f0d00f9;

  public static final int dialog_comment = 0x7f0d00fa;

  public static final int dialog_debug = 0x7f0d00fb;

  public static final int dialog_free_book_notice_layout = 0x7f0d00fc;

  public static final int dialog_grace_period = 0x7f0d00fd;

  public static final int dialog_guide_subscribe_success = 0x7f0d00fe;

  /**
   * Highest value whose low half fits in one byte: 0x7f0d00ff, position 255, decimal 2131558655;
   * the next field needs a carry into the third byte.
   */
  public static final int dialog_highlight_menu_bar_layout = 0x7f0d00ff;

  /**
   * Adding one to 0x7f0d00ff carries: the last byte wraps to 00 and the byte before it goes from
   * 00 to 01, giving 0x7f0d0100, position 256, decimal 2131558656, so the step of one holds across
   * the byte boundary.
   */
  public static final int dialog_image = 0x7f0d0100;

  public static final int dialog_learning_path_remove = 0x7f0d0101;

  public static final int dialog_loading = 0x7f0d0102;

  public static final int dialog_log_in = 0x7f0d0103;

  public static final int dialog_more_operation = 0x7f0d0104;

  public static final int dialog_more_operation_highlight = 0x7f0d0105;

  public static final int dialog_more_operation_library = 0x7f0d0106;

  public static final int dialog_note_menu_bar_layout = 0x7f0d0107;

  public static final int dialog_notification_more = 0x7f0d0108;

  public static final int dialog_notification_turn_on_layout = 0x7f0d0109;

  public static final int dialog_other_plan_subscribe = 0x7f0d010a;

  public static final int dialog_phone_binding_layout = 0x7f0d010b;

  public static final int dialog_quiz_result = 0x7f0d010c;

  public static final int dialog_quote_categories_all = 0x7f0d010d;

  public static final int dialog_quote_normal_theme = 0x7f0d010e;

  public static final int dialog_quote_share = 0x7f0d010f;

  public static final int dialog_quote_share_new = 0x7f0d0110;

  public static final int dialog_quote_theme = 0x7f0d0111;

  public static final int dialog_read_adjust = 0x7f0d0112;

  public static final int dialog_read_guide = 0x7f0d0113;

  public static final int dialog_redeem_award = 0x7f0d0114;

  public static final int dialog_redeem_award_success = 0x7f0d0115;

  public static final int dialog_remove_confirm = 0x7f0d0116;

  public static final int dialog_report = 0x7f0d0117;

  public static final int dialog_subscribe = 0x7f0d0118;

  public static final int dialog_subscribe_boarding_1 = 0x7f0d0119;

  public static final int dialog_subscribe_boarding_3 = 0x7f0d011a;

  public static final int dialog_subscribe_info = 0x7f0d011b;

  public static final int dialog_subscribe_new = 0x7f0d011c;

  public static final int dialog_third_sign_in = 0x7f0d011d;

  public static final int dialog_timber = 0x7f0d011e;

  public static final int dialog_timber_item = 0x7f0d011f;

  public static final int dialog_topic_more_layout = 0x7f0d0120;

  public static final int dialog_vote_tip = 0x7f0d0121;

  public static final int dot_layout = 0x7f0d0122;

  public static final int empty_history_topic = 0x7f0d0123;

  /**
   * Position 292 is 0x124, which is 1×256 + 2×16 + 4; decimal 2131558692. From here on the low
   * half needs three hex digits, yet the upper half stays 0x7f0d.
   */
  public static final int exo_list_divider = 0x7f0d0124;

  public static final int exo_playback_control_view = 0x7f0d0125;

  public static final int exo_player_control_view = 0x7f0d0126;

  public static final int exo_player_view = 0x7f0d0127;

  public static final int exo_simple_player_view = 0x7f0d0128;

  public static final int exo_track_selection_dialog = 0x7f0d0129;

  public static final int explore_more_item_layout = 0x7f0d012a;

  /**
   * Position 299 (0x12b), decimal 2131558699; being public, the field can be read from any package
   * as R$layout.fragment_b_k_challenge, with the dollar sign kept as part of the class name.
   */
  public static final int fragment_b_k_challenge = 0x7f0d012b;

  public static final int fragment_charity_donors_list = 0x7f0d012c;

  public static final int fragment_charity_points_way = 0x7f0d012d;

  public static final int fragment_dialog_openad = 0x7f0d012e;

  public static final int fragment_discover = 0x7f0d012f;

  public static final int fragment_library = 0x7f0d0130;

  public static final int fragment_library_bookeys = 0x7f0d0131;

  public static final int fragment_library_bookeys_header = 0x7f0d0132;

  public static final int fragment_library_download = 0x7f0d0133;

  public static final int fragment_library_idea_clips = 0x7f0d0134;

  public static final int fragment_library_layout = 0x7f0d0135;

  public static final int fragment_me = 0x7f0d0136;

  public static final int fragment_media_selection = 0x7f0d0137;

  public static final int fragment_music = 0x7f0d0138;

  public static final int fragment_my_collection = 0x7f0d0139;

  public static final int fragment_my_highlights = 0x7f0d013a;

  public static final int fragment_my_quotes = 0x7f0d013b;

  public static final int fragment_preview_item = 0x7f0d013c;

  public static final int fragment_quiz_error_review = 0x7f0d013d;

  public static final int fragment_quiz_help = 0x7f0d013e;

  public static final int fragment_quotes_layout = 0x7f0d013f;

  public static final int fragment_topic = 0x7f0d0140;

  public static final int fragment_topic2 = 0x7f0d0141;

  public static final int fragment_topic_container = 0x7f0d0142;

  public static final int fragment_topic_detail = 0x7f0d0143;

  /**
   * 0x144 is position 324, decimal 2131558724; the middle of the list, position 310, is
   * fragment_me at 0x136, so this field lies 14 entries past it.
   */
  public static final int include_pickerview_topbar = 0x7f0d0144;

  public static final int item_charity_points_history = 0x7f0d0145;

  public static final int item_charity_points_history_layout = 0x7f0d0146;

  public static final int item_charity_thanks_letter = 0x7f0d0147;

  public static final int item_focus_area_categories = 0x7f0d0148;

  public static final int item_search_book_list_layout = 0x7f0d0149;

  public static final int layout_app_comment = 0x7f0d014a;

  public static final int layout_basepickerview = 0x7f0d014b;

  public static final int layout_book_category_title_item = 0x7f0d014c;

  public static final int layout_book_detail_content_item = 0x7f0d014d;

  public static final int layout_book_detail_function_item = 0x7f0d014e;

  public static final int layout_book_detail_quote_item = 0x7f0d014f;

  public static final int layout_book_detail_relative_cyletec_item = 0x7f0d0150;

  public static final int layout_book_mind_map_desc_item = 0x7f0d0151;

  public static final int layout_book_mind_map_item = 0x7f0d0152;

  public static final int layout_bookeys_history = 0x7f0d0153;

  public static final int layout_bookeys_list_top_bar_back = 0x7f0d0154;

  public static final int layout_books_recommend = 0x7f0d0155;

  public static final int layout_common_nav_bar = 0x7f0d0156;

  public static final int layout_dialog_report_item = 0x7f0d0157;

  public static final int layout_discover_for_u = 0x7f0d0158;

  public static final int layout_discover_free_picks = 0x7f0d0159;

  public static final int layout_discover_idea_clips = 0x7f0d015a;

  public static final int layout_donation_announcement_item = 0x7f0d015b;

  public static final int layout_donation_recent_item = 0x7f0d015c;

  public static final int layout_donors_info = 0x7f0d015d;

  /**
   * Position 350 (0x15e), decimal 2131558750; no runtime check guards any value here, so the only
   * place that keeps them distinct and in sequence is this declaration list itself.
   */
  public static final int layout_empty_data = 0x7f0d015e;

  public static final int layout_finish_page_badge_item = 0x7f0d015f;

  public static final int layout_finish_page_donation_item = 0x7f0d0160;

  public static final int layout_finish_page_recommend_book = 0x7f0d0161;

  public static final int layout_finish_page_star_item = 0x7f0d0162;

  public static final int layout_guide_idea_clips = 0x7f0d0163;

  public static final int layout_idea_clips_item = 0x7f0d0164;

  public static final int layout_identifying_code = 0x7f0d0165;

  public static final int layout_language_item = 0x7f0d0166;

  public static final int layout_library_bookeys_finished_list_item = 0x7f0d0167;

  public static final int layout_library_bookeys_history_item = 0x7f0d0168;

  public static final int layout_library_bookeys_list_save_download_item = 0x7f0d0169;

  public static final int layout_library_bookeys_title = 0x7f0d016a;

  public static final int layout_member_rights = 0x7f0d016b;

  public static final int layout_network_error = 0x7f0d016c;

  public static final int layout_operate_windows = 0x7f0d016d;

  public static final int layout_quote_category = 0x7f0d016e;

  public static final int layout_quote_category_all = 0x7f0d016f;

  public static final int layout_quote_category_item = 0x7f0d0170;

  public static final int layout_quote_category_normal_header = 0x7f0d0171;

  public static final int layout_quote_category_title = 0x7f0d0172;

  public static final int layout_quote_theme_item = 0x7f0d0173;

  public static final int layout_quote_theme_normal_header = 0x7f0d0174;

  public static final int layout_rank_list_item = 0x7f0d0175;

  public static final int layout_rank_list_top = 0x7f0d0176;

  public static final int layout_ranking_item = 0x7f0d0177;

  public static final int layout_ranking_item_foot = 0x7f0d0178;

  public static final int layout_read_font_item = 0x7f0d0179;

  public static final int layout_search_recommend_book_item = 0x7f0d017a;

  public static final int layout_search_result_book_header_view = 0x7f0d017b;

  public static final int layout_search_result_item = 0x7f0d017c;

  public static final int layout_search_trending_foot_view = 0x7f0d017d;

  public static final int layout_search_trending_header_view = 0x7f0d017e;

  public static final int layout_search_trending_item = 0x7f0d017f;

  public static final int layout_splash_activity = 0x7f0d0180;

  public static final int layout_tab = 0x7f0d0181;

  public static final int layout_tab_bottom = 0x7f0d0182;

  public static final int layout_tab_left = 0x7f0d0183;

  public static final int layout_tab_right = 0x7f0d0184;

  public static final int layout_tab_segment = 0x7f0d0185;

  public static final int layout_tab_top = 0x7f0d0186;

  public static final int layout_test_ui = 0x7f0d0187;

  public static final int layout_title_back_nav_bar = 0x7f0d0188;

  public static final int layout_title_back_nav_bar2 = 0x7f0d0189;

  /**
   * Position 394 is 0x18a: 1×256 + 8×16 + 10 = 394, giving 2131558794 in decimal.
   */
  public static final int layout_topic_answer = 0x7f0d018a;

  public static final int layout_topic_answer_comment = 0x7f0d018b;

  public static final int layout_topic_answer_comment_footer = 0x7f0d018c;

  public static final int layout_topic_answer_detail_comment = 0x7f0d018d;

  public static final int layout_topic_answer_detail_comment_footer = 0x7f0d018e;

  public static final int layout_topic_answer_detail_comment_header = 0x7f0d018f;

  public static final int layout_web_book_search_category_title = 0x7f0d0190;

  public static final int line_chart_bg = 0x7f0d0191;

  public static final int line_chart_bottom_text = 0x7f0d0192;

  public static final int list_award_records = 0x7f0d0193;

  public static final int list_badge = 0x7f0d0194;

  public static final int list_block_item = 0x7f0d0195;

  public static final int list_book = 0x7f0d0196;

  public static final int list_calendar_daily_goal_item = 0x7f0d0197;

  public static final int list_category_detail = 0x7f0d0198;

  public static final int list_chapter = 0x7f0d0199;

  public static final int list_collection = 0x7f0d019a;

  public static final int list_collection_detail = 0x7f0d019b;

  public static final int list_dialog_badge = 0x7f0d019c;

  public static final int list_discover_categories = 0x7f0d019d;

  public static final int list_discover_collection = 0x7f0d019e;

  public static final int list_discover_collections = 0x7f0d019f;

  public static final int list_discover_learing_path = 0x7f0d01a0;

  public static final int list_discover_rankings = 0x7f0d01a1;

  public static final int list_discover_rankings_book = 0x7f0d01a2;

  public static final int list_download_book = 0x7f0d01a3;

  public static final int list_highlights_layout = 0x7f0d01a4;

  public static final int list_history = 0x7f0d01a5;

  public static final int list_idea_clips = 0x7f0d01a6;

  public static final int list_learning_book_list_detail = 0x7f0d01a7;

  public static final int list_me_badge = 0x7f0d01a8;

  public static final int list_my_book_finished_layout = 0x7f0d01a9;

  public static final int list_my_book_highlights_layout = 0x7f0d01aa;

  public static final int list_my_collection_detail = 0x7f0d01ab;

  public static final int list_my_quote = 0x7f0d01ac;

  public static final int list_points_way_item = 0x7f0d01ad;

  public static final int list_read_content = 0x7f0d01ae;

  public static final int list_saved_book = 0x7f0d01af;

  public static final int list_shard_referral = 0x7f0d01b0;

  public static final int list_stage_detail_learing_path = 0x7f0d01b1;

  public static final int list_stage_learing_path = 0x7f0d01b2;

  public static final int list_subscribe = 0x7f0d01b3;

  public static final int list_subscribe_dialog = 0x7f0d01b4;

  public static final int list_welcome = 0x7f0d01b5;

  /**
   * 0x1b6 is position 438, decimal 2131558838; the fields starting with layout_ and list_ above it
   * share one running count, with no jump in value where the prefix changes.
   */
  public static final int loading_row = 0x7f0d01b6;

  public static final int material_chip_input_combo = 0x7f0d01b7;

  public static final int material_clock_display = 0x7f0d01b8;

  public static final int material_clock_display_divider = 0x7f0d01b9;

  public static final int material_clock_period_toggle = 0x7f0d01ba;

  public static final int material_clock_period_toggle_land = 0x7f0d01bb;

  public static final int material_clockface_textview = 0x7f0d01bc;

  public static final int material_clockface_view = 0x7f0d01bd;

  public static final int material_radial_view_group = 0x7f0d01be;

  public static final int material_textinput_timepicker = 0x7f0d01bf;

  public static final int material_time_chip = 0x7f0d01c0;

  public static final int material_time_input = 0x7f0d01c1;

  public static final int material_timepicker = 0x7f0d01c2;

  public static final int material_timepicker_dialog = 0x7f0d01c3;

  public static final int material_timepicker_textinput_display = 0x7f0d01c4;

  /**
   * Position 453 (0x1c5), decimal 2131558853; Class.getDeclaredFields returns these fields in no
   * guaranteed order, so code that needs them in sequence must sort by value, which reproduces
   * declaration order.
   */
  public static final int media_grid_content = 0x7f0d01c5;

  public static final int media_grid_item = 0x7f0d01c6;

  public static final int menu_share = 0x7f0d01c7;

  public static final int mtrl_alert_dialog = 0x7f0d01c8;

  public static final int mtrl_alert_dialog_actions = 0x7f0d01c9;

  public static final int mtrl_alert_dialog_title = 0x7f0d01ca;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d01cb;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01cc;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01cd;

  public static final int mtrl_calendar_day = 0x7f0d01ce;

  public static final int mtrl_calendar_day_of_week = 0x7f0d01cf;

  public static final int mtrl_calendar_days_of_week = 0x7f0d01d0;

  public static final int mtrl_calendar_horizontal = 0x7f0d01d1;

  public static final int mtrl_calendar_month = 0x7f0d01d2;

  public static final int mtrl_calendar_month_labeled = 0x7f0d01d3;

  public static final int mtrl_calendar_month_navigation = 0x7f0d01d4;

  public static final int mtrl_calendar_months = 0x7f0d01d5;

  public static final int mtrl_calendar_vertical = 0x7f0d01d6;

  public static final int mtrl_calendar_year = 0x7f0d01d7;

  public static final int mtrl_layout_snackbar = 0x7f0d01d8;

  public static final int mtrl_layout_snackbar_include = 0x7f0d01d9;

  public static final int mtrl_navigation_rail_item = 0x7f0d01da;

  public static final int mtrl_picker_actions = 0x7f0d01db;

  public static final int mtrl_picker_dialog = 0x7f0d01dc;

  public static final int mtrl_picker_fullscreen = 0x7f0d01dd;

  public static final int mtrl_picker_header_dialog = 0x7f0d01de;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d01df;

  public static final int mtrl_picker_header_selection_text = 0x7f0d01e0;

  public static final int mtrl_picker_header_title_text = 0x7f0d01e1;

  public static final int mtrl_picker_header_toggle = 0x7f0d01e2;

  public static final int mtrl_picker_text_input_date = 0x7f0d01e3;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d01e4;

  /**
   * 0x1e5, position 485, decimal 2131558885; the value sits 15 below overlay's 0x1f4, one for each
   * declaration step between the two.
   */
  public static final int notification_action = 0x7f0d01e5;

  public static final int notification_action_tombstone = 0x7f0d01e6;

  public static final int notification_media_action = 0x7f0d01e7;

  public static final int notification_media_cancel_action = 0x7f0d01e8;

  public static final int notification_template_big_media = 0x7f0d01e9;

  public static final int notification_template_big_media_custom = 0x7f0d01ea;

  public static final int notification_template_big_media_narrow = 0x7f0d01eb;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d01ec;

  public static final int notification_template_custom_big = 0x7f0d01ed;

  public static final int notification_template_icon_group = 0x7f0d01ee;

  public static final int notification_template_lines_media = 0x7f0d01ef;

  public static final int notification_template_media = 0x7f0d01f0;

  public static final int notification_template_media_custom = 0x7f0d01f1;

  public static final int notification_template_part_chronometer = 0x7f0d01f2;

  public static final int notification_template_part_time = 0x7f0d01f3;

  /**
   * Position 500 is 0x1f4 = 1×256 + 15×16 + 4, decimal 2131558900; a round decimal position does
   * not give a round hex value, so convert before matching a logged number against this list.
   */
  public static final int overlay = 0x7f0d01f4;

  public static final int pager_navigator_layout = 0x7f0d01f5;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d01f6;

  public static final int past_topic_item_layout = 0x7f0d01f7;

  public static final int permissionx_default_dialog_layout = 0x7f0d01f8;

  public static final int permissionx_permission_item = 0x7f0d01f9;

  public static final int photo_capture_item = 0x7f0d01fa;

  public static final int picker_activity_crop = 0x7f0d01fb;

  public static final int picker_activity_crop_cover = 0x7f0d01fc;

  public static final int picker_activity_fragment_wrapper = 0x7f0d01fd;

  public static final int picker_activity_multi_crop = 0x7f0d01fe;

  /**
   * 0x1ff, position 511, the last value before the low half reaches 0x200; decimal 2131558911.
   */
  public static final int picker_activity_multipick = 0x7f0d01ff;

  /**
   * The carry from 0x1ff to 0x200 changes two hex digits at once, giving position 512, decimal
   * 2131558912, still exactly one above the previous field.
   */
  public static final int picker_activity_preview = 0x7f0d0200;

  public static final int picker_default_bottombar = 0x7f0d0201;

  public static final int picker_default_titlebar = 0x7f0d0202;

  public static final int picker_folder_item = 0x7f0d0203;

  public static final int picker_image_grid_item = 0x7f0d0204;

  public static final int picker_item = 0x7f0d0205;

  public static final int picker_item_camera = 0x7f0d0206;

  public static final int picker_item_image_set = 0x7f0d0207;

  public static final int picker_item_root = 0x7f0d0208;

  public static final int picker_redbook_titlebar = 0x7f0d0209;

  public static final int picker_wx_crop_titlebar = 0x7f0d020a;

  public static final int picker_wx_preview_bottombar = 0x7f0d020b;

  public static final int pickerview_options = 0x7f0d020c;

  public static final int pickerview_time = 0x7f0d020d;

  public static final int popupwindow = 0x7f0d020e;

  /**
   * Position 527 (0x20f), decimal 2131558927; Integer.parseInt reads the printed form 7f0d020f
   * back only with radix 16, and then returns this same positive int because the value is below
   * Integer.MAX_VALUE.
   */
  public static final int ps_activity_container = 0x7f0d020f;

  public static final int ps_album_folder_item = 0x7f0d0210;

  public static final int ps_alert_dialog = 0x7f0d0211;

  public static final int ps_bottom_nav_bar = 0x7f0d0212;

  public static final int ps_common_dialog = 0x7f0d0213;

  public static final int ps_complete_selected_layout = 0x7f0d0214;

  public static final int ps_custom_preview_image = 0x7f0d0215;

  public static final int ps_dialog_camera_selected = 0x7f0d0216;

  public static final int ps_empty = 0x7f0d0217;

  public static final int ps_fragment_preview = 0x7f0d0218;

  public static final int ps_fragment_selector = 0x7f0d0219;

  public static final int ps_item_grid_audio = 0x7f0d021a;

  public static final int ps_item_grid_camera = 0x7f0d021b;

  public static final int ps_item_grid_image = 0x7f0d021c;

  public static final int ps_item_grid_video = 0x7f0d021d;

  public static final int ps_preview_audio = 0x7f0d021e;

  public static final int ps_preview_gallery_item = 0x7f0d021f;

  public static final int ps_preview_image = 0x7f0d0220;

  public static final int ps_preview_video = 0x7f0d0221;

  public static final int ps_remind_dialog = 0x7f0d0222;

  public static final int ps_title_bar = 0x7f0d0223;

  public static final int ps_window_folder = 0x7f0d0224;

  /**
   * 0x225 is position 549, decimal 2131558949; the last entry, at 0x26c, is 71 above it.
   */
  public static final int recommend_list_book = 0x7f0d0225;

  public static final int search_ui_category_tag = 0x7f0d0226;

  public static final int select_dialog_item_material = 0x7f0d0227;

  public static final int select_dialog_multichoice_material = 0x7f0d0228;

  public static final int select_dialog_singlechoice_material = 0x7f0d0229;

  public static final int share_list_foot_layout = 0x7f0d022a;

  public static final int share_list_layout = 0x7f0d022b;

  public static final int sign_up_activity = 0x7f0d022c;

  public static final int spring_dot_layout = 0x7f0d022d;

  public static final int srl_classics_footer = 0x7f0d022e;

  public static final int srl_classics_header = 0x7f0d022f;

  public static final int subscribe_result_layout = 0x7f0d0230;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0231;

  /**
   * Position 562 (0x232), decimal 2131558962; like every field here it is static, so it belongs to
   * the class and is read without creating anything.
   */
  public static final int test_action_chip = 0x7f0d0232;

  public static final int test_chip_zero_corner_radius = 0x7f0d0233;

  public static final int test_design_checkbox = 0x7f0d0234;

  public static final int test_design_radiobutton = 0x7f0d0235;

  public static final int test_navigation_bar_item_layout = 0x7f0d0236;

  public static final int test_reflow_chipgroup = 0x7f0d0237;

  public static final int test_toolbar = 0x7f0d0238;

  public static final int test_toolbar_custom_background = 0x7f0d0239;

  public static final int test_toolbar_elevation = 0x7f0d023a;

  public static final int test_toolbar_surface = 0x7f0d023b;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d023c;

  public static final int text_view_with_line_height_from_layout = 0x7f0d023d;

  public static final int text_view_with_line_height_from_style = 0x7f0d023e;

  public static final int text_view_with_theme_line_height = 0x7f0d023f;

  public static final int text_view_without_line_height = 0x7f0d0240;

  /**
   * 0x241, position 577, decimal 2131558977; the four toast_customer fields that follow count up
   * from 0x242 to 0x245 in declaration order, whatever suffix each name carries.
   */
  public static final int toast_customer = 0x7f0d0241;

  public static final int toast_customer_new = 0x7f0d0242;

  public static final int toast_customer_top = 0x7f0d0243;

  public static final int toast_customer_top2 = 0x7f0d0244;

  public static final int toast_customer_top3 = 0x7f0d0245;

  public static final int topic_detail_camps_layout = 0x7f0d0246;

  public static final int topic_detail_content_header_view = 0x7f0d0247;

  public static final int topic_detail_reply_item = 0x7f0d0248;

  public static final int topic_reward_item_layout = 0x7f0d0249;

  /**
   * Position 586 is 0x24a, decimal 2131558986; every remaining field keeps the upper half 0x7f0d
   * because the low half stays far below 0xFFFF, the last value before a carry would reach into
   * it.
   */
  public static final int ui_auth = 0x7f0d024a;

  public static final int ui_batch_bar = 0x7f0d024b;

  public static final int ui_category_tag = 0x7f0d024c;

  public static final int ui_challenge_record = 0x7f0d024d;

  public static final int ui_challenge_thank = 0x7f0d024e;

  public static final int ui_discount_clock = 0x7f0d024f;

  public static final int ui_discount_subscribe = 0x7f0d0250;

  public static final int ui_discover_banner = 0x7f0d0251;

  public static final int ui_empty = 0x7f0d0252;

  public static final int ui_empty_jump = 0x7f0d0253;

  public static final int ui_foot_search_layout = 0x7f0d0254;

  public static final int ui_foot_search_layout_new = 0x7f0d0255;

  public static final int ui_foot_search_layout_new_bottom_64 = 0x7f0d0256;

  public static final int ui_foot_view_layout = 0x7f0d0257;

  public static final int ui_foot_view_layout_top24 = 0x7f0d0258;

  public static final int ui_foot_view_layout_top_custom = 0x7f0d0259;

  public static final int ui_library_bookeys_empty = 0x7f0d025a;

  public static final int ui_library_bookeys_list_empty = 0x7f0d025b;

  public static final int ui_library_foot_view_layout = 0x7f0d025c;

  public static final int ui_library_foot_view_space_layout = 0x7f0d025d;

  public static final int ui_library_notes_empty = 0x7f0d025e;

  public static final int ui_quiz = 0x7f0d025f;

  public static final int ui_quiz_error = 0x7f0d0260;

  public static final int ui_quote = 0x7f0d0261;

  public static final int ui_quote_normal_theme_bg_color = 0x7f0d0262;

  public static final int ui_read_setting = 0x7f0d0263;

  public static final int ui_toolbar = 0x7f0d0264;

  /**
   * 0x265, position 613, decimal 2131559013; the next three fields follow at 0x266, 0x267 and
   * 0x268.
   */
  public static final int view_line = 0x7f0d0265;

  public static final int view_line_left_16 = 0x7f0d0266;

  public static final int view_line_left_16_primary = 0x7f0d0267;

  public static final int view_line_left_16_secondary = 0x7f0d0268;

  public static final int view_menu_download = 0x7f0d0269;

  public static final int view_permissions_reveal = 0x7f0d026a;

  public static final int worm_dot_layout = 0x7f0d026b;

  /**
   * Largest value, 0x7f0d026c, position 620, decimal 2131559020, so the class spans 621
   * consecutive numbers. Headroom to Integer.MAX_VALUE (2147483647) is 15924627, and the low half
   * can grow by 64915 more before reaching 0xFFFF, so the next new field would take 0x7f0d026d.
   */
  public static final int wxentry_activity = 0x7f0d026c;

  /**
   * With this private constructor as the only one, no other class can create an instance, and
   * because the class is final it cannot be reached through a subclass either; all access goes
   * through the static fields.
   */
  private R$layout() {}
}
