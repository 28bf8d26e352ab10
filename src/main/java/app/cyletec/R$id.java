/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods and no state beyond those fields. Other code refers to an identifier by field name and
 * gets back the int stored here; nothing in the class computes, checks or groups these values.
 * Every field is a constant variable initialised with a literal, so under Java rules its value is
 * copied into each class that reads it when that class is compiled. An edited value here therefore
 * reaches those classes only after they are recompiled as well. The private constructor means the
 * class is never instantiated, and its fields are reached statically.
 */
package app.cyletec;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside. Callers read its fields as static constants.
 */
public final class R$id {
  /**
   * Field names are matched case-sensitively, so an upper-case name and a lower-case name that
   * reads the same are separate constants with separate values. Because each field is a
   * compile-time constant int, it can also serve as a case label in a switch on an int.
   */
  public static final int ALT = 2131361792;
  
  public static final int BLOCK = 2131361793;
  
  public static final int BOTH = 2131361794;
  
  /**
   * BOTTOM (2131361795) and the lower-case bottom further down (2131361964) are different fields
   * with different values. Writing one where the other was meant still compiles, but it selects
   * another identifier.
   */
  public static final int BOTTOM = 2131361795;
  
  public static final int BOTTOM_END = 2131361796;
  
  public static final int BOTTOM_START = 2131361797;
  
  public static final int BaseQuickAdapter_databinding_support = 2131361798;
  
  public static final int BaseQuickAdapter_dragging_support = 2131361799;
  
  public static final int BaseQuickAdapter_swiping_support = 2131361800;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131361801;
  
  public static final int CTRL = 2131361802;
  
  public static final int FUNCTION = 2131361803;
  
  public static final int FixedBehind = 2131361804;
  
  public static final int FixedFront = 2131361805;
  
  /**
   * LEFT holds 2131361806, while the lower-case left later in the class holds 2131362963. The two
   * fields are not interchangeable.
   */
  public static final int LEFT = 2131361806;
  
  public static final int LinearLayout = 2131361807;
  
  public static final int META = 2131361808;
  
  public static final int MatchLayout = 2131361809;
  
  /**
   * NONE (2131361810) and the lower-case none (2131363290) are distinct constants. Pick the one
   * whose exact spelling the consuming code expects.
   */
  public static final int NONE = 2131361810;
  
  /**
   * NORMAL is 2131361811 and the lower-case normal is 2131363291. Only the spelling tells them
   * apart at the call site.
   */
  public static final int NORMAL = 2131361811;
  
  public static final int NO_DEBUG = 2131361812;
  
  /**
   * RIGHT holds 2131361813, and the lower-case right further down holds 2131363544. Like the other
   * upper/lower pairs, they name different identifiers.
   */
  public static final int RIGHT = 2131361813;
  
  public static final int SELECT = 2131361814;
  
  public static final int SHIFT = 2131361815;
  
  public static final int SHOW_ALL = 2131361816;
  
  public static final int SHOW_PATH = 2131361817;
  
  public static final int SHOW_PROGRESS = 2131361818;
  
  public static final int SYM = 2131361819;
  
  /**
   * Scale (2131361820) and the all-lower-case scale (2131363623) differ only in the case of the
   * first letter, yet they are separate fields with separate values.
   */
  public static final int Scale = 2131361820;
  
  /**
   * TOP is 2131361821, whereas the lower-case top is 2131363829. Replacing one with the other
   * changes which identifier the caller receives.
   */
  public static final int TOP = 2131361821;
  
  public static final int TOP_END = 2131361822;
  
  public static final int TOP_START = 2131361823;
  
  /**
   * TRIANGLE (2131361824) and the lower-case triangle (2131363852) are two distinct constants.
   */
  public static final int TRIANGLE = 2131361824;
  
  public static final int Translate = 2131361825;
  
  public static final int _ll_temp = 2131361826;
  
  public static final int accelerate = 2131361827;
  
  public static final int accessibility_action_clickable_span = 2131361828;
  
  /**
   * The numbered accessibility_custom_action fields run from 0 to 31, but they are declared in
   * text order: 0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, then 4 to 9. Their values therefore do not
   * rise with the suffix: _1 is 2131361830, _10 is 2131361831 and _2 is 2131361841. Code that
   * needs the field for index n must pick it by name, not by adding n to the value of _0; adding 2
   * to 2131361829 gives 2131361831, which is _10.
   */
  public static final int accessibility_custom_action_0 = 2131361829;
  
  public static final int accessibility_custom_action_1 = 2131361830;
  
  public static final int accessibility_custom_action_10 = 2131361831;
  
  public static final int accessibility_custom_action_11 = 2131361832;
  
  public static final int accessibility_custom_action_12 = 2131361833;
  
  public static final int accessibility_custom_action_13 = 2131361834;
  
  public static final int accessibility_custom_action_14 = 2131361835;
  
  public static final int accessibility_custom_action_15 = 2131361836;
  
  public static final int accessibility_custom_action_16 = 2131361837;
  
  public static final int accessibility_custom_action_17 = 2131361838;
  
  public static final int accessibility_custom_action_18 = 2131361839;
  
  public static final int accessibility_custom_action_19 = 2131361840;
  
  public static final int accessibility_custom_action_2 = 2131361841;
  
  public static final int accessibility_custom_action_20 = 2131361842;
  
  public static final int accessibility_custom_action_21 = 2131361843;
  
  public static final int accessibility_custom_action_22 = 2131361844;
  
  public static final int accessibility_custom_action_23 = 2131361845;
  
  public static final int accessibility_custom_action_24 = 2131361846;
  
  public static final int accessibility_custom_action_25 = 2131361847;
  
  public static final int accessibility_custom_action_26 = 2131361848;
  
  public static final int accessibility_custom_action_27 = 2131361849;
  
  public static final int accessibility_custom_action_28 = 2131361850;
  
  public static final int accessibility_custom_action_29 = 2131361851;
  
  public static final int accessibility_custom_action_3 = 2131361852;
  
  public static final int accessibility_custom_action_30 = 2131361853;
  
  public static final int accessibility_custom_action_31 = 2131361854;
  
  public static final int accessibility_custom_action_4 = 2131361855;
  
  public static final int accessibility_custom_action_5 = 2131361856;
  
  public static final int accessibility_custom_action_6 = 2131361857;
  
  public static final int accessibility_custom_action_7 = 2131361858;
  
  public static final int accessibility_custom_action_8 = 2131361859;
  
  public static final int accessibility_custom_action_9 = 2131361860;
  
  public static final int action0 = 2131361861;
  
  public static final int actionDown = 2131361862;
  
  public static final int actionDownUp = 2131361863;
  
  public static final int actionUp = 2131361864;
  
  public static final int action_bar = 2131361865;
  
  public static final int action_bar_activity_content = 2131361866;
  
  public static final int action_bar_container = 2131361867;
  
  public static final int action_bar_root = 2131361868;
  
  public static final int action_bar_spinner = 2131361869;
  
  public static final int action_bar_subtitle = 2131361870;
  
  public static final int action_bar_title = 2131361871;
  
  public static final int action_container = 2131361872;
  
  public static final int action_context_bar = 2131361873;
  
  public static final int action_divider = 2131361874;
  
  public static final int action_image = 2131361875;
  
  public static final int action_menu_divider = 2131361876;
  
  public static final int action_menu_presenter = 2131361877;
  
  public static final int action_mode_bar = 2131361878;
  
  public static final int action_mode_bar_stub = 2131361879;
  
  public static final int action_mode_close_button = 2131361880;
  
  public static final int action_text = 2131361881;
  
  public static final int actions = 2131361882;
  
  public static final int activity_chooser_view_content = 2131361883;
  
  public static final int add = 2131361884;
  
  public static final int adjust_height = 2131361885;
  
  public static final int adjust_width = 2131361886;
  
  public static final int album_cover = 2131361887;
  
  public static final int album_media_count = 2131361888;
  
  public static final int album_name = 2131361889;
  
  public static final int alertTitle = 2131361890;
  
  public static final int aligned = 2131361891;
  
  public static final int all = 2131361892;
  
  public static final int allStates = 2131361893;
  
  public static final int always = 2131361894;
  
  public static final int animateToEnd = 2131361895;
  
  public static final int animateToStart = 2131361896;
  
  public static final int annulus_view = 2131361897;
  
  public static final int antiClockwise = 2131361898;
  
  public static final int anticipate = 2131361899;
  
  /**
   * The appCompatImageView suffixes follow the same text order, so 10 comes before 3.
   * appCompatImageView10 is 2131361900 and appCompatImageView3 is 2131361901, so a suffix cannot
   * be turned into a value by arithmetic.
   */
  public static final int appCompatImageView10 = 2131361900;
  
  public static final int appCompatImageView3 = 2131361901;
  
  public static final int appCompatImageView4 = 2131361902;
  
  public static final int appCompatImageView5 = 2131361903;
  
  public static final int appCompatImageView6 = 2131361904;
  
  public static final int appCompatImageView8 = 2131361905;
  
  public static final int appCompatImageView9 = 2131361906;
  
  public static final int appCompatTextView3 = 2131361907;
  
  public static final int appCompatTextView4 = 2131361908;
  
  public static final int appCompatTextView6 = 2131361909;
  
  public static final int appCompatTextView7 = 2131361910;
  
  public static final int appbarlayout = 2131361911;
  
  public static final int arc = 2131361912;
  
  public static final int asConfigured = 2131361913;
  
  public static final int async = 2131361914;
  
  public static final int attachPopupContainer = 2131361915;
  
  public static final int audio_progress = 2131361916;
  
  public static final int auto = 2131361917;
  
  public static final int autoComplete = 2131361918;
  
  public static final int autoCompleteToEnd = 2131361919;
  
  public static final int autoCompleteToStart = 2131361920;
  
  public static final int automatic = 2131361921;
  
  public static final int badge_emphasis = 2131361922;
  
  public static final int badge_emphasis1 = 2131361923;
  
  public static final int banner_data_key = 2131361924;
  
  public static final int banner_pos_key = 2131361925;
  
  public static final int barrier = 2131361926;
  
  public static final int baseTop = 2131361927;
  
  public static final int base_topbar = 2131361928;
  
  public static final int base_topbar1 = 2131361929;
  
  public static final int base_topbar2 = 2131361930;
  
  public static final int base_topbar4 = 2131361931;
  
  public static final int base_topbar5 = 2131361932;
  
  public static final int base_topbar_invisible = 2131361933;
  
  public static final int baseline = 2131361934;
  
  public static final int beginOnFirstDraw = 2131361935;
  
  public static final int beginning = 2131361936;
  
  public static final int below_section_mark = 2131361937;
  
  public static final int bestChoice = 2131361938;
  
  public static final int bkAudioSeekBar = 2131361939;
  
  public static final int bk_discussion_topics = 2131361940;
  
  public static final int bk_include_line_chart = 2131361941;
  
  public static final int bk_include_weekly_books = 2131361942;
  
  public static final int bk_include_weekly_tm = 2131361943;
  
  public static final int bk_include_weekly_usb = 2131361944;
  
  public static final int bk_include_weekly_yy = 2131361945;
  
  public static final int bk_me_cyletec_premium = 2131361946;
  
  public static final int bk_me_function = 2131361947;
  
  public static final int bk_nc_cyletec_trends = 2131361948;
  
  public static final int bk_nc_challenge = 2131361949;
  
  public static final int bk_nc_daily_free = 2131361950;
  
  public static final int bk_popup_recyclerView = 2131361951;
  
  public static final int bk_weekly_empty = 2131361952;
  
  public static final int blocking = 2131361953;
  
  public static final int blurLayout = 2131361954;
  
  public static final int bn_discover = 2131361955;
  
  public static final int boarding_progress = 2131361956;
  
  public static final int boarding_tip1 = 2131361957;
  
  public static final int bold = 2131361958;
  
  public static final int book_content_list = 2131361959;
  
  public static final int book_explore_more_list = 2131361960;
  
  public static final int book_relative_list = 2131361961;
  
  public static final int book_relative_quote_list = 2131361962;
  
  public static final int book_shadow = 2131361963;
  
  /**
   * The lower-case bottom is a separate field from BOTTOM near the top of the class; its value is
   * 2131361964, not 2131361795.
   */
  public static final int bottom = 2131361964;
  
  public static final int bottomBarContainer = 2131361965;
  
  public static final int bottomPopupContainer = 2131361966;
  
  public static final int bottom_bar = 2131361967;
  
  public static final int bottom_drawer = 2131361968;
  
  public static final int bottom_line = 2131361969;
  
  public static final int bottom_nar_bar = 2131361970;
  
  public static final int bottom_navigation = 2131361971;
  
  public static final int bottom_overlay = 2131361972;
  
  public static final int bottom_sides = 2131361973;
  
  public static final int bottom_space = 2131361974;
  
  public static final int bottom_toolbar = 2131361975;
  
  public static final int bounce = 2131361976;
  
  public static final int bounceBoth = 2131361977;
  
  public static final int bounceEnd = 2131361978;
  
  public static final int bounceStart = 2131361979;
  
  public static final int box = 2131361980;
  
  public static final int box_count = 2131361981;
  
  public static final int browser_actions_header_text = 2131361982;
  
  public static final int browser_actions_menu_item_icon = 2131361983;
  
  public static final int browser_actions_menu_item_text = 2131361984;
  
  public static final int browser_actions_menu_items = 2131361985;
  
  public static final int browser_actions_menu_view = 2131361986;
  
  public static final int btnCancel = 2131361987;
  
  public static final int btnCheck = 2131361988;
  
  public static final int btnOk = 2131361989;
  
  public static final int btnSubmit = 2131361990;
  
  public static final int btn_batch_bar_delete = 2131361991;
  
  public static final int btn_batch_bar_download = 2131361992;
  
  public static final int btn_batch_bar_remove = 2131361993;
  
  public static final int btn_boarding_next1 = 2131361994;
  
  public static final int btn_boarding_next4 = 2131361995;
  
  public static final int btn_boarding_next6 = 2131361996;
  
  public static final int btn_cancel = 2131361997;
  
  public static final int btn_clear_google = 2131361998;
  
  public static final int btn_clear_hw_order = 2131361999;
  
  public static final int btn_commit = 2131362000;
  
  public static final int btn_debug_font = 2131362001;
  
  public static final int btn_debug_log = 2131362002;
  
  public static final int btn_edit_user_save = 2131362003;
  
  public static final int btn_log_in = 2131362004;
  
  public static final int btn_log_out = 2131362005;
  
  public static final int btn_restore_now = 2131362006;
  
  public static final int btn_sign_in = 2131362007;
  
  public static final int btn_sign_up = 2131362008;
  
  public static final int btn_subscribe = 2131362009;
  
  public static final int btn_subscribe_trial = 2131362010;
  
  public static final int btn_subscribe_trial_14 = 2131362011;
  
  public static final int bubbleContainer = 2131362012;
  
  public static final int button = 2131362013;
  
  public static final int buttonPanel = 2131362014;
  
  public static final int button_apply = 2131362015;
  
  public static final int button_back = 2131362016;
  
  public static final int button_next = 2131362017;
  
  public static final int button_next2 = 2131362018;
  
  public static final int button_preview = 2131362019;
  
  public static final int cache_measures = 2131362020;
  
  public static final int callMeasure = 2131362021;
  
  public static final int camps_all = 2131362022;
  
  public static final int camps_blue = 2131362023;
  
  public static final int camps_red = 2131362024;
  
  public static final int camps_topic = 2131362025;
  
  public static final int camps_topic_top = 2131362026;
  
  public static final int cancel_action = 2131362027;
  
  public static final int cancel_button = 2131362028;
  
  public static final int capture_quote = 2131362029;
  
  public static final int card_book_img = 2131362030;
  
  public static final int card_img_minor = 2131362031;
  
  public static final int card_img_minor1 = 2131362032;
  
  public static final int card_img_minor2 = 2131362033;
  
  public static final int card_img_minor3 = 2131362034;
  
  public static final int card_stack_view = 2131362035;
  
  public static final int carryVelocity = 2131362036;
  
  public static final int categories_recyclerView = 2131362037;
  
  public static final int cb_batch_bar_select_all = 2131362038;
  
  public static final int cb_download_batch = 2131362039;
  
  public static final int cb_download_check = 2131362040;
  
  public static final int cb_original = 2131362041;
  
  public static final int cb_saved_check = 2131362042;
  
  public static final int center = 2131362043;
  
  public static final int centerImage = 2131362044;
  
  public static final int centerPopupContainer = 2131362045;
  
  public static final int center_horizontal = 2131362046;
  
  public static final int center_vertical = 2131362047;
  
  public static final int chain = 2131362048;
  
  public static final int chain2 = 2131362049;
  
  public static final int chains = 2131362050;
  
  public static final int challengeRefresh = 2131362051;
  
  public static final int charityFragment = 2131362052;
  
  public static final int charity_enable = 2131362053;
  
  public static final int check_view = 2131362054;
  
  public static final int checkbox = 2131362055;
  
  public static final int checked = 2131362056;
  
  public static final int chip = 2131362057;
  
  public static final int chip1 = 2131362058;
  
  public static final int chip2 = 2131362059;
  
  public static final int chip3 = 2131362060;
  
  public static final int chip_group = 2131362061;
  
  public static final int chronometer = 2131362062;
  
  public static final int cipher_text = 2131362063;
  
  public static final int cir_avatar = 2131362064;
  
  public static final int cir_iv_image1 = 2131362065;
  
  public static final int cir_iv_image2 = 2131362066;
  
  public static final int cir_iv_image3 = 2131362067;
  
  public static final int circle_center = 2131362068;
  
  public static final int civ_avatar = 2131362069;
  
  public static final int civ_bac = 2131362070;
  
  public static final int civ_user_avatar = 2131362071;
  
  public static final int civ_user_avatar1 = 2131362072;
  
  public static final int civ_user_avatar2 = 2131362073;
  
  public static final int civ_user_avatar3 = 2131362074;
  
  public static final int clDiscoverFree = 2131362075;
  
  public static final int cl_badge_share = 2131362076;
  
  public static final int cl_batch_bar_panel = 2131362077;
  
  public static final int cl_challenge_item = 2131362078;
  
  public static final int cl_challenge_thank_panel = 2131362079;
  
  public static final int cl_history_panel = 2131362080;
  
  public static final int cl_quote_share = 2131362081;
  
  public static final int clamp = 2131362082;
  
  public static final int clear_text = 2131362083;
  
  public static final int clip = 2131362084;
  
  public static final int clip_horizontal = 2131362085;
  
  public static final int clip_vertical = 2131362086;
  
  public static final int clockwise = 2131362087;
  
  public static final int closest = 2131362088;
  
  public static final int collapseActionView = 2131362089;
  
  public static final int collect = 2131362090;
  
  public static final int collectionsLayout = 2131362091;
  
  public static final int com_facebook_body_frame = 2131362092;
  
  public static final int com_facebook_button_xout = 2131362093;
  
  public static final int com_facebook_device_auth_instructions = 2131362094;
  
  public static final int com_facebook_fragment_container = 2131362095;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131362096;
  
  public static final int com_facebook_smart_instructions_0 = 2131362097;
  
  public static final int com_facebook_smart_instructions_or = 2131362098;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131362099;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131362100;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131362101;
  
  public static final int common_bar_layout = 2131362102;
  
  public static final int con_1 = 2131362103;
  
  public static final int con_2 = 2131362104;
  
  public static final int con_50_head = 2131362105;
  
  public static final int con_adjust_color = 2131362106;
  
  public static final int con_adjust_textSize = 2131362107;
  
  public static final int con_answer = 2131362108;
  
  public static final int con_approve = 2131362109;
  
  public static final int con_bac = 2131362110;
  
  public static final int con_badge = 2131362111;
  
  public static final int con_block = 2131362112;
  
  public static final int con_boarding_5 = 2131362113;
  
  public static final int con_book = 2131362114;
  
  public static final int con_book_detail = 2131362115;
  
  public static final int con_book_detail_tab = 2131362116;
  
  public static final int con_book_img = 2131362117;
  
  public static final int con_book_info = 2131362118;
  
  public static final int con_cyletec_download = 2131362119;
  
  public static final int con_cyletec_finished = 2131362120;
  
  public static final int con_cyletec_saved = 2131362121;
  
  public static final int con_bottom_bar = 2131362122;
  
  public static final int con_bottom_info = 2131362123;
  
  public static final int con_bottom_mask = 2131362124;
  
  public static final int con_bottom_tool = 2131362125;
  
  public static final int con_buy = 2131362126;
  
  public static final int con_capture_img = 2131362127;
  
  public static final int con_card_content = 2131362128;
  
  public static final int con_challenge = 2131362129;
  
  public static final int con_chapters = 2131362130;
  
  public static final int con_choose_category = 2131362131;
  
  public static final int con_clear_draft = 2131362132;
  
  public static final int con_collection_minor_language = 2131362133;
  
  public static final int con_container = 2131362134;
  
  public static final int con_content = 2131362135;
  
  public static final int con_content_container = 2131362136;
  
  public static final int con_copy = 2131362137;
  
  public static final int con_curday = 2131362138;
  
  public static final int con_current_progress = 2131362139;
  
  public static final int con_current_topic = 2131362140;
  
  public static final int con_current_topic_info = 2131362141;
  
  public static final int con_current_topic_question = 2131362142;
  
  public static final int con_daily_goal_dashboard = 2131362143;
  
  public static final int con_delete = 2131362144;
  
  public static final int con_dialog_agreement = 2131362145;
  
  public static final int con_discover_collections = 2131362146;
  
  public static final int con_discover_learningPath_ongoing = 2131362147;
  
  public static final int con_discover_learning_path = 2131362148;
  
  public static final int con_discover_rank = 2131362149;
  
  public static final int con_discover_topic = 2131362150;
  
  public static final int con_discover_weekly_new = 2131362151;
  
  public static final int con_donation = 2131362152;
  
  public static final int con_donors_list = 2131362153;
  
  public static final int con_download = 2131362154;
  
  public static final int con_edit = 2131362155;
  
  public static final int con_email = 2131362156;
  
  public static final int con_error = 2131362157;
  
  public static final int con_explore_more = 2131362158;
  
  public static final int con_facebook = 2131362159;
  
  public static final int con_filter = 2131362160;
  
  public static final int con_filter_commend = 2131362161;
  
  public static final int con_filter_new = 2131362162;
  
  public static final int con_filter_top = 2131362163;
  
  public static final int con_finish = 2131362164;
  
  public static final int con_finish_mask = 2131362165;
  
  public static final int con_focus_area = 2131362166;
  
  public static final int con_font = 2131362167;
  
  public static final int con_free_book = 2131362168;
  
  public static final int con_free_collection = 2131362169;
  
  public static final int con_func = 2131362170;
  
  public static final int con_func_bar = 2131362171;
  
  public static final int con_func_bar_top = 2131362172;
  
  public static final int con_function_tools = 2131362173;
  
  public static final int con_google = 2131362174;
  
  public static final int con_guide_1 = 2131362175;
  
  public static final int con_ideaclips = 2131362176;
  
  public static final int con_image = 2131362177;
  
  public static final int con_indicatator = 2131362178;
  
  public static final int con_input_area = 2131362179;
  
  public static final int con_item = 2131362180;
  
  public static final int con_keep_editing = 2131362181;
  
  public static final int con_key_quotes = 2131362182;
  
  public static final int con_key_quotes_card = 2131362183;
  
  public static final int con_lottie_after_view = 2131362184;
  
  public static final int con_mark = 2131362185;
  
  public static final int con_mark_all_read = 2131362186;
  
  public static final int con_member_benefits = 2131362187;
  
  public static final int con_next_chapter = 2131362188;
  
  public static final int con_no_start = 2131362189;
  
  public static final int con_normal_comment = 2131362190;
  
  public static final int con_normal_theme_container = 2131362191;
  
  public static final int con_notification_setting = 2131362192;
  
  public static final int con_original_price = 2131362193;
  
  public static final int con_password_container = 2131362194;
  
  public static final int con_photo_download = 2131362195;
  
  public static final int con_photo_share = 2131362196;
  
  public static final int con_pk = 2131362197;
  
  public static final int con_pk_choose = 2131362198;
  
  public static final int con_pk_info = 2131362199;
  
  public static final int con_pk_optionA = 2131362200;
  
  public static final int con_pk_optionB = 2131362201;
  
  public static final int con_pk_voted = 2131362202;
  
  public static final int con_points = 2131362203;
  
  public static final int con_points_list = 2131362204;
  
  public static final int con_price = 2131362205;
  
  public static final int con_progressing = 2131362206;
  
  public static final int con_quiz = 2131362207;
  
  public static final int con_quote = 2131362208;
  
  public static final int con_quote_category = 2131362209;
  
  public static final int con_quote_category_all = 2131362210;
  
  public static final int con_quote_category_saved = 2131362211;
  
  public static final int con_quote_container = 2131362212;
  
  public static final int con_quote_theme = 2131362213;
  
  public static final int con_quote_theme1 = 2131362214;
  
  public static final int con_quote_theme2 = 2131362215;
  
  public static final int con_quotes = 2131362216;
  
  public static final int con_rank = 2131362217;
  
  public static final int con_rank1 = 2131362218;
  
  public static final int con_rank1_column = 2131362219;
  
  public static final int con_rank2 = 2131362220;
  
  public static final int con_rank2_column = 2131362221;
  
  public static final int con_rank3 = 2131362222;
  
  public static final int con_rank3_column = 2131362223;
  
  public static final int con_rank_info = 2131362224;
  
  public static final int con_rank_top = 2131362225;
  
  public static final int con_ranking_item = 2131362226;
  
  public static final int con_rate = 2131362227;
  
  public static final int con_read_font = 2131362228;
  
  public static final int con_read_guide1 = 2131362229;
  
  public static final int con_redeem_code = 2131362230;
  
  public static final int con_relative_quote = 2131362231;
  
  public static final int con_reply = 2131362232;
  
  public static final int con_reply_top = 2131362233;
  
  public static final int con_report = 2131362234;
  
  public static final int con_report_item = 2131362235;
  
  public static final int con_report_other = 2131362236;
  
  public static final int con_reset = 2131362237;
  
  public static final int con_result1 = 2131362238;
  
  public static final int con_result2 = 2131362239;
  
  public static final int con_result3 = 2131362240;
  
  public static final int con_result4 = 2131362241;
  
  public static final int con_result4_other = 2131362242;
  
  public static final int con_ring = 2131362243;
  
  public static final int con_rotate = 2131362244;
  
  public static final int con_save = 2131362245;
  
  public static final int con_save_draft = 2131362246;
  
  public static final int con_self_answer = 2131362247;
  
  public static final int con_self_vote_info = 2131362248;
  
  public static final int con_share = 2131362249;
  
  public static final int con_share_book = 2131362250;
  
  public static final int con_share_foot = 2131362251;
  
  public static final int con_share_icon = 2131362252;
  
  public static final int con_sorted_added = 2131362253;
  
  public static final int con_sorted_alphabetical = 2131362254;
  
  public static final int con_sorted_item = 2131362255;
  
  public static final int con_sorted_opened = 2131362256;
  
  public static final int con_sorted_progress = 2131362257;
  
  public static final int con_start = 2131362258;
  
  public static final int con_status_done = 2131362259;
  
  public static final int con_step1 = 2131362260;
  
  public static final int con_step2 = 2131362261;
  
  public static final int con_sub_category = 2131362262;
  
  public static final int con_subscribe = 2131362263;
  
  public static final int con_thanks_letter = 2131362264;
  
  public static final int con_thanks_letter_content = 2131362265;
  
  public static final int con_time = 2131362266;
  
  public static final int con_time_countDown = 2131362267;
  
  public static final int con_title_item = 2131362268;
  
  public static final int con_toast = 2131362269;
  
  public static final int con_toggleBtn = 2131362270;
  
  public static final int con_toggleBtn_top = 2131362271;
  
  public static final int con_toolbar = 2131362272;
  
  public static final int con_top_bar = 2131362273;
  
  public static final int con_top_comment = 2131362274;
  
  public static final int con_top_tool = 2131362275;
  
  public static final int con_topic = 2131362276;
  
  public static final int con_topic_award = 2131362277;
  
  public static final int con_up = 2131362278;
  
  public static final int con_usage_time = 2131362279;
  
  public static final int con_user_avatar = 2131362280;
  
  public static final int con_user_info = 2131362281;
  
  public static final int con_view = 2131362282;
  
  public static final int con_view_more = 2131362283;
  
  public static final int con_voice = 2131362284;
  
  public static final int con_watch_ad = 2131362285;
  
  public static final int con_web_tips = 2131362286;
  
  public static final int con_welcome_container = 2131362287;
  
  public static final int confirm_account_button = 2131362288;
  
  public static final int confirm_account_message1 = 2131362289;
  
  public static final int confirm_account_message2 = 2131362290;
  
  public static final int confirm_account_title = 2131362291;
  
  public static final int confirm_button = 2131362292;
  
  public static final int confirmation_code = 2131362293;
  
  public static final int connectBox = 2131362294;
  
  public static final int constraint = 2131362295;
  
  public static final int constraintForYou = 2131362296;
  
  public static final int constraintLayout = 2131362297;
  
  public static final int constraintLayout2 = 2131362298;
  
  public static final int constraintLayout3 = 2131362299;
  
  public static final int constraintLayout4 = 2131362300;
  
  public static final int contact = 2131362301;
  
  public static final int container = 2131362302;
  
  public static final int container_et = 2131362303;
  
  public static final int container_fragment = 2131362304;
  
  public static final int container_transition_to_left = 2131362305;
  
  public static final int container_transition_to_right = 2131362306;
  
  public static final int content = 2131362307;
  
  public static final int contentPanel = 2131362308;
  
  public static final int content_bottom_tools = 2131362309;
  
  public static final int content_container = 2131362310;
  
  public static final int contiguous = 2131362311;
  
  public static final int continuousVelocity = 2131362312;
  
  public static final int coor_root = 2131362313;
  
  public static final int coordinator = 2131362314;
  
  public static final int cos = 2131362315;
  
  public static final int counterclockwise = 2131362316;
  
  public static final int cover = 2131362317;
  
  public static final int cropView = 2131362318;
  
  public static final int cstLayout = 2131362319;
  
  public static final int currentState = 2131362320;
  
  public static final int custom = 2131362321;
  
  public static final int customPanel = 2131362322;
  
  public static final int cut = 2131362323;
  
  public static final int cv_notification = 2131362324;
  
  public static final int dark = 2131362325;
  
  public static final int dataBinding = 2131362326;
  
  public static final int date = 2131362327;
  
  public static final int date_picker_actions = 2131362328;
  
  public static final int day = 2131362329;
  
  public static final int decelerate = 2131362330;
  
  public static final int decelerateAndComplete = 2131362331;
  
  public static final int decor_content_parent = 2131362332;
  
  public static final int default_activity_button = 2131362333;
  
  public static final int delete_account_btn = 2131362334;
  
  public static final int deltaRelative = 2131362335;
  
  public static final int demote_common_words = 2131362336;
  
  public static final int demote_rfc822_hostnames = 2131362337;
  
  public static final int dependency_ordering = 2131362338;
  
  public static final int design_bottom_sheet = 2131362339;
  
  public static final int design_menu_item_action_area = 2131362340;
  
  public static final int design_menu_item_action_area_stub = 2131362341;
  
  public static final int design_menu_item_text = 2131362342;
  
  public static final int design_navigation_view = 2131362343;
  
  public static final int detailRainbowPr = 2131362344;
  
  public static final int dialog_button = 2131362345;
  
  public static final int dimensions = 2131362346;
  
  public static final int direct = 2131362347;
  
  public static final int disableHome = 2131362348;
  
  public static final int disableIntraAutoTransition = 2131362349;
  
  public static final int disablePostScroll = 2131362350;
  
  public static final int disableScroll = 2131362351;
  
  public static final int discoverFragment = 2131362352;
  
  public static final int discover_banner = 2131362353;
  
  public static final int discover_categories_list = 2131362354;
  
  public static final int discover_challenge = 2131362355;
  
  public static final int discover_collection_list = 2131362356;
  
  public static final int discover_forU_list = 2131362357;
  
  public static final int discover_free_list = 2131362358;
  
  public static final int discover_idea_clips_list = 2131362359;
  
  public static final int discover_learning_path_list = 2131362360;
  
  public static final int discover_on_going_learning_path_list = 2131362361;
  
  public static final int discover_quote = 2131362362;
  
  public static final int discover_rank_list = 2131362363;
  
  public static final int discover_share_entrance = 2131362364;
  
  public static final int discover_weekly_new_list = 2131362365;
  
  public static final int disjoint = 2131362366;
  
  public static final int display_always = 2131362367;
  
  public static final int dividing_line_progress = 2131362368;
  
  public static final int dot = 2131362369;
  
  public static final int dotsIndicator = 2131362370;
  
  public static final int download = 2131362371;
  
  public static final int dragAnticlockwise = 2131362372;
  
  public static final int dragClockwise = 2131362373;
  
  public static final int dragDown = 2131362374;
  
  public static final int dragEnd = 2131362375;
  
  public static final int dragLeft = 2131362376;
  
  public static final int dragRight = 2131362377;
  
  public static final int dragStart = 2131362378;
  
  public static final int dragUp = 2131362379;
  
  public static final int drawerContentContainer = 2131362380;
  
  public static final int drawerLayout = 2131362381;
  
  public static final int dropdown_menu = 2131362382;
  
  public static final int easeIn = 2131362383;
  
  public static final int easeInOut = 2131362384;
  
  public static final int easeOut = 2131362385;
  
  public static final int east = 2131362386;
  
  public static final int editAuthor = 2131362387;
  
  public static final int editBookAuthor = 2131362388;
  
  public static final int editBookTitle = 2131362389;
  
  public static final int editName = 2131362390;
  
  public static final int editNoteContent = 2131362391;
  
  public static final int editTitle = 2131362392;
  
  public static final int edit_query = 2131362393;
  
  public static final int edit_search = 2131362394;
  
  public static final int elastic = 2131362395;
  
  public static final int ellipsis = 2131362396;
  
  public static final int email = 2131362397;
  
  public static final int empty_layout = 2131362398;
  
  public static final int empty_view = 2131362399;
  
  public static final int empty_view_content = 2131362400;
  
  public static final int end = 2131362401;
  
  public static final int endToStart = 2131362402;
  
  public static final int end_padder = 2131362403;
  
  public static final int enterAlways = 2131362404;
  
  public static final int enterAlwaysCollapsed = 2131362405;
  
  public static final int et = 2131362406;
  
  public static final int et_comment = 2131362407;
  
  public static final int et_email_address = 2131362408;
  
  public static final int et_input = 2131362409;
  
  public static final int et_name = 2131362410;
  
  public static final int et_other_result = 2131362411;
  
  public static final int et_password = 2131362412;
  
  public static final int et_reply = 2131362413;
  
  public static final int et_report_other = 2131362414;
  
  public static final int et_verified_code = 2131362415;
  
  public static final int exitUntilCollapsed = 2131362416;
  
  public static final int exo_ad_overlay = 2131362417;
  
  public static final int exo_artwork = 2131362418;
  
  public static final int exo_buffering = 2131362419;
  
  public static final int exo_content_frame = 2131362420;
  
  public static final int exo_controller = 2131362421;
  
  public static final int exo_controller_placeholder = 2131362422;
  
  public static final int exo_duration = 2131362423;
  
  public static final int exo_error_message = 2131362424;
  
  public static final int exo_ffwd = 2131362425;
  
  public static final int exo_next = 2131362426;
  
  public static final int exo_overlay = 2131362427;
  
  public static final int exo_pause = 2131362428;
  
  public static final int exo_play = 2131362429;
  
  public static final int exo_position = 2131362430;
  
  public static final int exo_prev = 2131362431;
  
  public static final int exo_progress = 2131362432;
  
  public static final int exo_progress_placeholder = 2131362433;
  
  public static final int exo_repeat_toggle = 2131362434;
  
  public static final int exo_rew = 2131362435;
  
  public static final int exo_shuffle = 2131362436;
  
  public static final int exo_shutter = 2131362437;
  
  public static final int exo_subtitles = 2131362438;
  
  public static final int exo_track_selection_view = 2131362439;
  
  public static final int exo_vr = 2131362440;
  
  public static final int expand_activities_button = 2131362441;
  
  public static final int expanded_menu = 2131362442;
  
  public static final int fade = 2131362443;
  
  public static final int fill = 2131362444;
  
  public static final int fill_horizontal = 2131362445;
  
  public static final int fill_vertical = 2131362446;
  
  public static final int filled = 2131362447;
  
  public static final int first_image = 2131362448;
  
  public static final int fit = 2131362449;
  
  public static final int fitToContents = 2131362450;
  
  public static final int fixed = 2131362451;
  
  public static final int fixed_height = 2131362452;
  
  public static final int fixed_width = 2131362453;
  
  public static final int flLibraryDownloadContainer = 2131362454;
  
  public static final int flLibraryHighlights = 2131362455;
  
  public static final int flLibraryQuotes = 2131362456;
  
  public static final int fl_book = 2131362457;
  
  public static final int fl_book_img = 2131362458;
  
  public static final int fl_book_img1 = 2131362459;
  
  public static final int fl_book_img2 = 2131362460;
  
  public static final int fl_book_img3 = 2131362461;
  
  public static final int fl_book_img_tab = 2131362462;
  
  public static final int fl_category_panel = 2131362463;
  
  public static final int fl_container = 2131362464;
  
  public static final int fl_content = 2131362465;
  
  public static final int fl_discount_subscribe_panel = 2131362466;
  
  public static final int fl_download = 2131362467;
  
  public static final int fl_photo_view = 2131362468;
  
  public static final int fl_stage_detail = 2131362469;
  
  public static final int fl_vp = 2131362470;
  
  public static final int flip = 2131362471;
  
  public static final int floating = 2131362472;
  
  public static final int focus_areas_tip = 2131362473;
  
  public static final int folder_list = 2131362474;
  
  public static final int font_seek_bar = 2131362475;
  
  public static final int foot_view = 2131362476;
  
  public static final int force_change_password_button = 2131362477;
  
  public static final int force_change_password_form = 2131362478;
  
  public static final int force_change_password_message = 2131362479;
  
  public static final int force_change_password_title = 2131362480;
  
  public static final int force_change_password_view = 2131362481;
  
  public static final int forever = 2131362482;
  
  public static final int fragment_container = 2131362483;
  
  public static final int fragment_container_view_tag = 2131362484;
  
  public static final int frame_music = 2131362485;
  
  public static final int frame_quote = 2131362486;
  
  public static final int free_theme1 = 2131362487;
  
  public static final int free_theme2 = 2131362488;
  
  public static final int frost = 2131362489;
  
  public static final int fullPopupContainer = 2131362490;
  
  public static final int function_tip = 2131362491;
  
  public static final int ghost_view = 2131362492;
  
  public static final int ghost_view_holder = 2131362493;
  
  public static final int gif = 2131362494;
  
  public static final int glide_custom_view_target_tag = 2131362495;
  
  public static final int gone = 2131362496;
  
  public static final int graph = 2131362497;
  
  public static final int graph_wrap = 2131362498;
  
  public static final int group_divider = 2131362499;
  
  public static final int grouping = 2131362500;
  
  public static final int groups = 2131362501;
  
  public static final int guideline = 2131362502;
  
  public static final int guideline2 = 2131362503;
  
  public static final int guideline3 = 2131362504;
  
  public static final int handGift = 2131362505;
  
  public static final int hardware = 2131362506;
  
  public static final int header_img = 2131362507;
  
  public static final int header_title = 2131362508;
  
  public static final int hideable = 2131362509;
  
  public static final int hint = 2131362510;
  
  public static final int history = 2131362511;
  
  public static final int home = 2131362512;
  
  public static final int homeAsUp = 2131362513;
  
  public static final int honorRequest = 2131362514;
  
  public static final int horizontal = 2131362515;
  
  public static final int horizontal_only = 2131362516;
  
  public static final int hour = 2131362517;
  
  public static final int hsv_category = 2131362518;
  
  public static final int html = 2131362519;
  
  public static final int ibMBookRed = 2131362520;
  
  public static final int ibMusicClose = 2131362521;
  
  public static final int ibMusicPlay = 2131362522;
  
  public static final int ib_close = 2131362523;
  
  public static final int ib_download_more = 2131362524;
  
  public static final int ib_download_status = 2131362525;
  
  public static final int ib_music_back = 2131362526;
  
  public static final int ib_music_forward = 2131362527;
  
  public static final int ib_music_next = 2131362528;
  
  public static final int ib_music_play = 2131362529;
  
  public static final int ib_music_previous = 2131362530;
  
  public static final int ib_read_setting_color_black = 2131362531;
  
  public static final int ib_read_setting_color_white = 2131362532;
  
  public static final int ib_read_setting_size_magnify = 2131362533;
  
  public static final int ib_read_setting_size_minify = 2131362534;
  
  public static final int ib_saved_more = 2131362535;
  
  public static final int ib_saved_status = 2131362536;
  
  public static final int ic_charity_rule = 2131362537;
  
  public static final int icon = 2131362538;
  
  public static final int icon_group = 2131362539;
  
  public static final int icon_only = 2131362540;
  
  public static final int icon_uri = 2131362541;
  
  public static final int idea_clips_tip = 2131362542;
  
  public static final int ifRoom = 2131362543;
  
  public static final int ignore = 2131362544;
  
  public static final int ignoreRequest = 2131362545;
  
  public static final int image = 2131362546;
  
  public static final int imageView = 2131362547;
  
  public static final int imageView2 = 2131362548;
  
  public static final int imageView3 = 2131362549;
  
  public static final int imageView4 = 2131362550;
  
  public static final int image_view = 2131362551;
  
  public static final int immediateStop = 2131362552;
  
  public static final int included = 2131362553;
  
  public static final int index_entity_types = 2131362554;
  
  public static final int indicator = 2131362555;
  
  public static final int indicator_container = 2131362556;
  
  public static final int info = 2131362557;
  
  public static final int inline = 2131362558;
  
  public static final int instant_message = 2131362559;
  
  public static final int intent_action = 2131362560;
  
  public static final int intent_activity = 2131362561;
  
  public static final int intent_data = 2131362562;
  
  public static final int intent_data_id = 2131362563;
  
  public static final int intent_extra_data = 2131362564;
  
  public static final int invisible = 2131362565;
  
  public static final int inward = 2131362566;
  
  public static final int isAppUpdateRed = 2131362567;
  
  public static final int italic = 2131362568;
  
  public static final int item_touch_helper_previous_elevation = 2131362569;
  
  public static final int iv21Label = 2131362570;
  
  public static final int iv50Image = 2131362571;
  
  public static final int ivAuthorEliminate = 2131362572;
  
  public static final int ivBookLock = 2131362573;
  
  public static final int ivBottomImage = 2131362574;
  
  public static final int ivCalendarIcon = 2131362575;
  
  public static final int ivCategoryIcon = 2131362576;
  
  public static final int ivChallengeMore = 2131362577;
  
  public static final int ivChallengeSetReminders = 2131362578;
  
  public static final int ivClose = 2131362579;
  
  public static final int ivCoffee = 2131362580;
  
  public static final int ivCollection = 2131362581;
  
  public static final int ivDefaultImg = 2131362582;
  
  public static final int ivDiscoverSetReminders = 2131362583;
  
  public static final int ivEditor = 2131362584;
  
  public static final int ivFinishedBookImage = 2131362585;
  
  public static final int ivGiftCardType = 2131362586;
  
  public static final int ivGiftImage = 2131362587;
  
  public static final int ivHighlight = 2131362588;
  
  public static final int ivImage = 2131362589;
  
  public static final int ivMedal = 2131362590;
  
  public static final int ivMoneySavedTips = 2131362591;
  
  public static final int ivMore = 2131362592;
  
  public static final int ivMusicIcon = 2131362593;
  
  public static final int ivPicture = 2131362594;
  
  public static final int ivPlay = 2131362595;
  
  public static final int ivRead = 2131362596;
  
  public static final int ivSelect = 2131362597;
  
  public static final int ivSex = 2131362598;
  
  public static final int ivShareUserHead = 2131362599;
  
  public static final int ivShareUserName = 2131362600;
  
  public static final int ivSubImage = 2131362601;
  
  public static final int ivSubscribe = 2131362602;
  
  public static final int ivTimeSavedTips = 2131362603;
  
  public static final int ivTitleEliminate = 2131362604;
  
  public static final int ivUnlocking = 2131362605;
  
  public static final int ivWatermark = 2131362606;
  
  public static final int ivWelcome = 2131362607;
  
  public static final int ivWhiteArc = 2131362608;
  
  public static final int iv_ = 2131362609;
  
  public static final int iv_1 = 2131362610;
  
  public static final int iv_ad = 2131362611;
  
  public static final int iv_ad_tab = 2131362612;
  
  public static final int iv_adjust = 2131362613;
  
  public static final int iv_adjust2 = 2131362614;
  
  public static final int iv_and1 = 2131362615;
  
  public static final int iv_and2 = 2131362616;
  
  public static final int iv_answers = 2131362617;
  
  public static final int iv_approve = 2131362618;
  
  public static final int iv_arrow = 2131362619;
  
  public static final int iv_avatar = 2131362620;
  
  public static final int iv_avatar_entry = 2131362621;
  
  public static final int iv_award = 2131362622;
  
  public static final int iv_b90_back = 2131362623;
  
  public static final int iv_back = 2131362624;
  
  public static final int iv_back_chapter = 2131362625;
  
  public static final int iv_back_invisible = 2131362626;
  
  public static final int iv_badge = 2131362627;
  
  public static final int iv_badge1 = 2131362628;
  
  public static final int iv_badge2 = 2131362629;
  
  public static final int iv_badge3 = 2131362630;
  
  public static final int iv_badge_close = 2131362631;
  
  public static final int iv_badge_entry = 2131362632;
  
  public static final int iv_badge_glow = 2131362633;
  
  public static final int iv_badge_share_began = 2131362634;
  
  public static final int iv_badge_share_store = 2131362635;
  
  public static final int iv_banner = 2131362636;
  
  public static final int iv_best_day_icon = 2131362637;
  
  public static final int iv_bfa = 2131362638;
  
  public static final int iv_block = 2131362639;
  
  public static final int iv_blue = 2131362640;
  
  public static final int iv_boarding5_book = 2131362641;
  
  public static final int iv_boarding6_tip = 2131362642;
  
  public static final int iv_boarding_5_book_subcategory = 2131362643;
  
  public static final int iv_boarding_5_dislike = 2131362644;
  
  public static final int iv_boarding_5_like = 2131362645;
  
  public static final int iv_boarding_read_book = 2131362646;
  
  public static final int iv_boat = 2131362647;
  
  public static final int iv_book = 2131362648;
  
  public static final int iv_book_collect = 2131362649;
  
  public static final int iv_book_cover = 2131362650;
  
  public static final int iv_book_detail_shadow = 2131362651;
  
  public static final int iv_book_download = 2131362652;
  
  public static final int iv_book_icon = 2131362653;
  
  public static final int iv_book_img = 2131362654;
  
  public static final int iv_book_img_minor = 2131362655;
  
  public static final int iv_book_img_minor1 = 2131362656;
  
  public static final int iv_book_img_minor2 = 2131362657;
  
  public static final int iv_book_img_minor3 = 2131362658;
  
  public static final int iv_book_img_square = 2131362659;
  
  public static final int iv_book_img_square_tab = 2131362660;
  
  public static final int iv_book_img_tab = 2131362661;
  
  public static final int iv_book_lock = 2131362662;
  
  public static final int iv_book_shadow = 2131362663;
  
  public static final int iv_book_view_cl = 2131362664;
  
  public static final int iv_cyletec = 2131362665;
  
  public static final int iv_cyletec_download = 2131362666;
  
  public static final int iv_cyletec_download_entry = 2131362667;
  
  public static final int iv_cyletec_finished = 2131362668;
  
  public static final int iv_cyletec_finished_entry = 2131362669;
  
  public static final int iv_cyletec_saved = 2131362670;
  
  public static final int iv_cyletec_saved_entry = 2131362671;
  
  public static final int iv_buy = 2131362672;
  
  public static final int iv_cancellation1 = 2131362673;
  
  public static final int iv_cancellation2 = 2131362674;
  
  public static final int iv_cancellation3 = 2131362675;
  
  public static final int iv_cancellation4 = 2131362676;
  
  public static final int iv_card_img = 2131362677;
  
  public static final int iv_categories = 2131362678;
  
  public static final int iv_category = 2131362679;
  
  public static final int iv_category_icon = 2131362680;
  
  public static final int iv_category_icon_saved = 2131362681;
  
  public static final int iv_challenge_award_pic1 = 2131362682;
  
  public static final int iv_challenge_bottom_pic = 2131362683;
  
  public static final int iv_challenge_entry = 2131362684;
  
  public static final int iv_challenge_icon = 2131362685;
  
  public static final int iv_challenge_streak = 2131362686;
  
  public static final int iv_challenge_thank_1 = 2131362687;
  
  public static final int iv_challenge_thank_2 = 2131362688;
  
  public static final int iv_challenge_thank_logo = 2131362689;
  
  public static final int iv_challenge_thank_share = 2131362690;
  
  public static final int iv_change_chapter = 2131362691;
  
  public static final int iv_change_chapter2 = 2131362692;
  
  public static final int iv_chapter = 2131362693;
  
  public static final int iv_charity_right_boy = 2131362694;
  
  public static final int iv_charity_river = 2131362695;
  
  public static final int iv_check = 2131362696;
  
  public static final int iv_clear_draft = 2131362697;
  
  public static final int iv_close = 2131362698;
  
  public static final int iv_collection = 2131362699;
  
  public static final int iv_collection_img = 2131362700;
  
  public static final int iv_complete_icon = 2131362701;
  
  public static final int iv_con1_bottom = 2131362702;
  
  public static final int iv_con2_bottom = 2131362703;
  
  public static final int iv_connection_fail = 2131362704;
  
  public static final int iv_copy = 2131362705;
  
  public static final int iv_copy_link = 2131362706;
  
  public static final int iv_crown = 2131362707;
  
  public static final int iv_daily_goal_status = 2131362708;
  
  public static final int iv_decoration = 2131362709;
  
  public static final int iv_delete = 2131362710;
  
  public static final int iv_delete_edit_text = 2131362711;
  
  public static final int iv_detail_entrance = 2131362712;
  
  public static final int iv_discount_clock = 2131362713;
  
  public static final int iv_discover_learning_path_bac = 2131362714;
  
  public static final int iv_discover_learning_path_icon = 2131362715;
  
  public static final int iv_discover_quotes = 2131362716;
  
  public static final int iv_dividing_line = 2131362717;
  
  public static final int iv_donation = 2131362718;
  
  public static final int iv_donation_date = 2131362719;
  
  public static final int iv_donation_icon = 2131362720;
  
  public static final int iv_donation_info = 2131362721;
  
  public static final int iv_donation_more = 2131362722;
  
  public static final int iv_donation_name = 2131362723;
  
  public static final int iv_donors_list = 2131362724;
  
  public static final int iv_download = 2131362725;
  
  public static final int iv_edit = 2131362726;
  
  public static final int iv_entry = 2131362727;
  
  public static final int iv_erase = 2131362728;
  
  public static final int iv_example_entry = 2131362729;
  
  public static final int iv_explore_more = 2131362730;
  
  public static final int iv_fb_loading = 2131362731;
  
  public static final int iv_filter = 2131362732;
  
  public static final int iv_filter_top = 2131362733;
  
  public static final int iv_finished = 2131362734;
  
  public static final int iv_fire_icon = 2131362735;
  
  public static final int iv_focus_entry = 2131362736;
  
  public static final int iv_focus_icon = 2131362737;
  
  public static final int iv_font_name = 2131362738;
  
  public static final int iv_foot_icon = 2131362739;
  
  public static final int iv_for_you = 2131362740;
  
  public static final int iv_function_entry = 2131362741;
  
  public static final int iv_function_status = 2131362742;
  
  public static final int iv_gift_info = 2131362743;
  
  public static final int iv_go_category = 2131362744;
  
  public static final int iv_goal = 2131362745;
  
  public static final int iv_goal_finish = 2131362746;
  
  public static final int iv_google_loading = 2131362747;
  
  public static final int iv_guide_dollar = 2131362748;
  
  public static final int iv_guide_pic = 2131362749;
  
  public static final int iv_guide_time = 2131362750;
  
  public static final int iv_head = 2131362751;
  
  public static final int iv_header_img = 2131362752;
  
  public static final int iv_highlights_cover = 2131362753;
  
  public static final int iv_history_cover = 2131362754;
  
  public static final int iv_icon = 2131362755;
  
  public static final int iv_idea_clips = 2131362756;
  
  public static final int iv_idea_clips_entry = 2131362757;
  
  public static final int iv_idea_clips_img = 2131362758;
  
  public static final int iv_idea_clips_title = 2131362759;
  
  public static final int iv_image = 2131362760;
  
  public static final int iv_img = 2131362761;
  
  public static final int iv_img1 = 2131362762;
  
  public static final int iv_img2 = 2131362763;
  
  public static final int iv_img3 = 2131362764;
  
  public static final int iv_item_img = 2131362765;
  
  public static final int iv_item_into = 2131362766;
  
  public static final int iv_item_state = 2131362767;
  
  public static final int iv_keep_editing = 2131362768;
  
  public static final int iv_learning_path_icon = 2131362769;
  
  public static final int iv_left = 2131362770;
  
  public static final int iv_letter_entry = 2131362771;
  
  public static final int iv_letter_icon = 2131362772;
  
  public static final int iv_listener_icon = 2131362773;
  
  public static final int iv_loading = 2131362774;
  
  public static final int iv_logo = 2131362775;
  
  public static final int iv_mail_loading = 2131362776;
  
  public static final int iv_mark = 2131362777;
  
  public static final int iv_mark_alldone = 2131362778;
  
  public static final int iv_mark_icon = 2131362779;
  
  public static final int iv_me_badge = 2131362780;
  
  public static final int iv_me_category = 2131362781;
  
  public static final int iv_me_classify_details = 2131362782;
  
  public static final int iv_me_head = 2131362783;
  
  public static final int iv_me_info_more = 2131362784;
  
  public static final int iv_me_name = 2131362785;
  
  public static final int iv_me_premium = 2131362786;
  
  public static final int iv_member = 2131362787;
  
  public static final int iv_menu_inbox = 2131362788;
  
  public static final int iv_mindmap_logo = 2131362789;
  
  public static final int iv_mindmap_store = 2131362790;
  
  public static final int iv_more = 2131362791;
  
  public static final int iv_more_node1 = 2131362792;
  
  public static final int iv_more_node2 = 2131362793;
  
  public static final int iv_msg = 2131362794;
  
  public static final int iv_music_state = 2131362795;
  
  public static final int iv_my_answers_upvotes = 2131362796;
  
  public static final int iv_my_collection = 2131362797;
  
  public static final int iv_my_collection_minor_language = 2131362798;
  
  public static final int iv_name_entry = 2131362799;
  
  public static final int iv_nav_bar_menu1 = 2131362800;
  
  public static final int iv_nav_bar_menu2 = 2131362801;
  
  public static final int iv_new = 2131362802;
  
  public static final int iv_next_chapter = 2131362803;
  
  public static final int iv_no_answer = 2131362804;
  
  public static final int iv_note = 2131362805;
  
  public static final int iv_note_type = 2131362806;
  
  public static final int iv_notification = 2131362807;
  
  public static final int iv_notification1 = 2131362808;
  
  public static final int iv_notification2 = 2131362809;
  
  public static final int iv_offer_triangle = 2131362810;
  
  public static final int iv_personalized_collections_icon = 2131362811;
  
  public static final int iv_phone_binding_back = 2131362812;
  
  public static final int iv_photo_download = 2131362813;
  
  public static final int iv_photo_share = 2131362814;
  
  public static final int iv_pic_no_data = 2131362815;
  
  public static final int iv_pic_rank = 2131362816;
  
  public static final int iv_pk_choose_blue = 2131362817;
  
  public static final int iv_pk_choose_blue_avatar = 2131362818;
  
  public static final int iv_pk_choose_red = 2131362819;
  
  public static final int iv_pk_choose_red_avatar = 2131362820;
  
  public static final int iv_play_back = 2131362821;
  
  public static final int iv_play_fast = 2131362822;
  
  public static final int iv_play_video = 2131362823;
  
  public static final int iv_play_voice_downloaded = 2131362824;
  
  public static final int iv_playing_anim = 2131362825;
  
  public static final int iv_pop_category_icon = 2131362826;
  
  public static final int iv_pop_close = 2131362827;
  
  public static final int iv_prize = 2131362828;
  
  public static final int iv_quiz = 2131362829;
  
  public static final int iv_quiz_close = 2131362830;
  
  public static final int iv_quiz_entry = 2131362831;
  
  public static final int iv_quiz_error_close = 2131362832;
  
  public static final int iv_quiz_error_right = 2131362833;
  
  public static final int iv_quiz_error_title = 2131362834;
  
  public static final int iv_quiz_error_wrong = 2131362835;
  
  public static final int iv_quiz_finish = 2131362836;
  
  public static final int iv_quiz_result_light = 2131362837;
  
  public static final int iv_quiz_right = 2131362838;
  
  public static final int iv_quiz_status = 2131362839;
  
  public static final int iv_quiz_title = 2131362840;
  
  public static final int iv_quiz_wrong = 2131362841;
  
  public static final int iv_quote_background = 2131362842;
  
  public static final int iv_quote_category = 2131362843;
  
  public static final int iv_quote_copy = 2131362844;
  
  public static final int iv_quote_entry = 2131362845;
  
  public static final int iv_quote_share = 2131362846;
  
  public static final int iv_quote_share_began = 2131362847;
  
  public static final int iv_quote_share_store = 2131362848;
  
  public static final int iv_quote_theme = 2131362849;
  
  public static final int iv_quote_theme_edit = 2131362850;
  
  public static final int iv_quote_theme_edit1 = 2131362851;
  
  public static final int iv_quote_theme_edit2 = 2131362852;
  
  public static final int iv_quote_theme_preview = 2131362853;
  
  public static final int iv_quote_theme_preview2 = 2131362854;
  
  public static final int iv_quote_theme_selected = 2131362855;
  
  public static final int iv_quote_theme_selected1 = 2131362856;
  
  public static final int iv_quote_theme_selected2 = 2131362857;
  
  public static final int iv_quotes = 2131362858;
  
  public static final int iv_quotes_save = 2131362859;
  
  public static final int iv_read_icon = 2131362860;
  
  public static final int iv_recommend = 2131362861;
  
  public static final int iv_recommend_book_cover1 = 2131362862;
  
  public static final int iv_recommend_book_cover2 = 2131362863;
  
  public static final int iv_recommend_book_cover3 = 2131362864;
  
  public static final int iv_reply = 2131362865;
  
  public static final int iv_reply_node1 = 2131362866;
  
  public static final int iv_reply_node2 = 2131362867;
  
  public static final int iv_report = 2131362868;
  
  public static final int iv_report_entry = 2131362869;
  
  public static final int iv_report_icon = 2131362870;
  
  public static final int iv_reset_audio = 2131362871;
  
  public static final int iv_reward = 2131362872;
  
  public static final int iv_right_icon1 = 2131362873;
  
  public static final int iv_right_icon2 = 2131362874;
  
  public static final int iv_right_view = 2131362875;
  
  public static final int iv_rights = 2131362876;
  
  public static final int iv_rotate = 2131362877;
  
  public static final int iv_rotate_anim = 2131362878;
  
  public static final int iv_save = 2131362879;
  
  public static final int iv_save_draft = 2131362880;
  
  public static final int iv_search = 2131362881;
  
  public static final int iv_search_delete = 2131362882;
  
  public static final int iv_select = 2131362883;
  
  public static final int iv_self_avatar = 2131362884;
  
  public static final int iv_separator = 2131362885;
  
  public static final int iv_separator1 = 2131362886;
  
  public static final int iv_setting = 2131362887;
  
  public static final int iv_settings_entry = 2131362888;
  
  public static final int iv_share = 2131362889;
  
  public static final int iv_share_download = 2131362890;
  
  public static final int iv_share_entrance = 2131362891;
  
  public static final int iv_share_fb = 2131362892;
  
  public static final int iv_share_ins = 2131362893;
  
  public static final int iv_share_messenger = 2131362894;
  
  public static final int iv_share_more = 2131362895;
  
  public static final int iv_share_step1 = 2131362896;
  
  public static final int iv_share_step2 = 2131362897;
  
  public static final int iv_share_step3 = 2131362898;
  
  public static final int iv_share_topic = 2131362899;
  
  public static final int iv_share_whatsapp = 2131362900;
  
  public static final int iv_sign_email = 2131362901;
  
  public static final int iv_sign_fb = 2131362902;
  
  public static final int iv_sign_up2 = 2131362903;
  
  public static final int iv_signin_loading = 2131362904;
  
  public static final int iv_sorted_added = 2131362905;
  
  public static final int iv_sorted_alphabetical = 2131362906;
  
  public static final int iv_sorted_icon = 2131362907;
  
  public static final int iv_sorted_opened = 2131362908;
  
  public static final int iv_sorted_progress = 2131362909;
  
  public static final int iv_spread = 2131362910;
  
  public static final int iv_star = 2131362911;
  
  public static final int iv_status = 2131362912;
  
  public static final int iv_sub_category = 2131362913;
  
  public static final int iv_subscribe = 2131362914;
  
  public static final int iv_subscribe_dialog_3 = 2131362915;
  
  public static final int iv_t80_back = 2131362916;
  
  public static final int iv_tab_icon = 2131362917;
  
  public static final int iv_table_badges = 2131362918;
  
  public static final int iv_table_entry = 2131362919;
  
  public static final int iv_thank_you = 2131362920;
  
  public static final int iv_thanks_letter = 2131362921;
  
  public static final int iv_thanks_letter_logo = 2131362922;
  
  public static final int iv_third_facebook = 2131362923;
  
  public static final int iv_third_fb_loading = 2131362924;
  
  public static final int iv_third_google = 2131362925;
  
  public static final int iv_third_google_loading = 2131362926;
  
  public static final int iv_timber_icon = 2131362927;
  
  public static final int iv_timber_selected = 2131362928;
  
  public static final int iv_tips = 2131362929;
  
  public static final int iv_title3 = 2131362930;
  
  public static final int iv_title_bac = 2131362931;
  
  public static final int iv_title_bac3 = 2131362932;
  
  public static final int iv_to_listen_page = 2131362933;
  
  public static final int iv_to_read = 2131362934;
  
  public static final int iv_toast_icon = 2131362935;
  
  public static final int iv_toast_image = 2131362936;
  
  public static final int iv_top_circle = 2131362937;
  
  public static final int iv_top_comment = 2131362938;
  
  public static final int iv_topic_head = 2131362939;
  
  public static final int iv_topic_reward = 2131362940;
  
  public static final int iv_topic_rule = 2131362941;
  
  public static final int iv_trial_star = 2131362942;
  
  public static final int iv_triangle_up = 2131362943;
  
  public static final int iv_up = 2131362944;
  
  public static final int iv_up_node1 = 2131362945;
  
  public static final int iv_user_avatar = 2131362946;
  
  public static final int iv_voice = 2131362947;
  
  public static final int iv_votes = 2131362948;
  
  public static final int iv_warn = 2131362949;
  
  public static final int iv_web_back = 2131362950;
  
  public static final int iv_web_forward = 2131362951;
  
  public static final int iv_web_refresh = 2131362952;
  
  public static final int iv_welcome_left = 2131362953;
  
  public static final int iv_welcome_right = 2131362954;
  
  public static final int jumpToEnd = 2131362955;
  
  public static final int jumpToStart = 2131362956;
  
  public static final int labeled = 2131362957;
  
  public static final int large = 2131362958;
  
  public static final int large_icon_uri = 2131362959;
  
  public static final int lav_share = 2131362960;
  
  public static final int layout = 2131362961;
  
  public static final int layout_permissions_reveal = 2131362962;
  
  public static final int left = 2131362963;
  
  public static final int leftToRight = 2131362964;
  
  public static final int left_overlay = 2131362965;
  
  public static final int legacy = 2131362966;
  
  public static final int libraryFragment = 2131362967;
  
  public static final int lifetime_purchase = 2131362968;
  
  public static final int light = 2131362969;
  
  public static final int lin_account = 2131362970;
  
  public static final int lin_container = 2131362971;
  
  public static final int line = 2131362972;
  
  public static final int line1 = 2131362973;
  
  public static final int line2 = 2131362974;
  
  public static final int line3 = 2131362975;
  
  public static final int lineBadgesLayout = 2131362976;
  
  public static final int lineBfb = 2131362977;
  
  public static final int lineBottomComingSoon = 2131362978;
  
  public static final int lineCategories = 2131362979;
  
  public static final int lineChallengeState = 2131362980;
  
  public static final int lineCopy = 2131362981;
  
  public static final int lineDailyFreeLayout = 2131362982;
  
  public static final int lineDelete = 2131362983;
  
  public static final int lineDeleteHighlight = 2131362984;
  
  public static final int lineEdit = 2131362985;
  
  public static final int lineFinished = 2131362986;
  
  public static final int lineFocus = 2131362987;
  
  public static final int lineGoFreeBook = 2131362988;
  
  public static final int lineHighlight = 2131362989;
  
  public static final int lineHtNote = 2131362990;
  
  public static final int lineHtShare = 2131362991;
  
  public static final int lineIsTabOnClick = 2131362992;
  
  public static final int lineItemNote = 2131362993;
  
  public static final int lineMeCategoryGuide = 2131362994;
  
  public static final int lineMoneySaved = 2131362995;
  
  public static final int lineMoneyTips = 2131362996;
  
  public static final int lineNoComplete = 2131362997;
  
  public static final int lineNote = 2131362998;
  
  public static final int lineNoteEditLayout = 2131362999;
  
  public static final int lineOkComplete = 2131363000;
  
  public static final int lineShare = 2131363001;
  
  public static final int lineText = 2131363002;
  
  public static final int lineThanksLetter = 2131363003;
  
  public static final int lineTimeSaved = 2131363004;
  
  public static final int lineVersionUpdate = 2131363005;
  
  public static final int lineWeeklyEmpty = 2131363006;
  
  public static final int lineWeeklyLayout = 2131363007;
  
  public static final int line_chart_view = 2131363008;
  
  public static final int line_chart_view2 = 2131363009;
  
  public static final int line_donors_list = 2131363010;
  
  public static final int line_get_points = 2131363011;
  
  public static final int line_premium = 2131363012;
  
  public static final int linear = 2131363013;
  
  public static final int linear_function_tools = 2131363014;
  
  public static final int linear_note = 2131363015;
  
  public static final int listMode = 2131363016;
  
  public static final int list_item = 2131363017;
  
  public static final int llAccount = 2131363018;
  
  public static final int llAuthPanel = 2131363019;
  
  public static final int llFollowFacebook = 2131363020;
  
  public static final int llFollowInstagram = 2131363021;
  
  public static final int llPersonalizedContent = 2131363022;
  
  public static final int llRate = 2131363023;
  
  public static final int llShareApp = 2131363024;
  
  public static final int llWelcomePanel = 2131363025;
  
  public static final int ll_ad_dialog = 2131363026;
  
  public static final int ll_adjust = 2131363027;
  
  public static final int ll_all_paths = 2131363028;
  
  public static final int ll_answer = 2131363029;
  
  public static final int ll_author = 2131363030;
  
  public static final int ll_bac = 2131363031;
  
  public static final int ll_badge = 2131363032;
  
  public static final int ll_block_accounts = 2131363033;
  
  public static final int ll_boarding_1 = 2131363034;
  
  public static final int ll_book_contents = 2131363035;
  
  public static final int ll_book_info = 2131363036;
  
  public static final int ll_book_info_top = 2131363037;
  
  public static final int ll_book_recommend = 2131363038;
  
  public static final int ll_bottom = 2131363039;
  
  public static final int ll_bottom_button = 2131363040;
  
  public static final int ll_btn = 2131363041;
  
  public static final int ll_cancel_tip = 2131363042;
  
  public static final int ll_category = 2131363043;
  
  public static final int ll_challenge_thank_empty = 2131363044;
  
  public static final int ll_change_pwd = 2131363045;
  
  public static final int ll_chapter_panel = 2131363046;
  
  public static final int ll_charity_item_more = 2131363047;
  
  public static final int ll_clarity_success = 2131363048;
  
  public static final int ll_common_info = 2131363049;
  
  public static final int ll_container = 2131363050;
  
  public static final int ll_content = 2131363051;
  
  public static final int ll_continue_path = 2131363052;
  
  public static final int ll_copy_link = 2131363053;
  
  public static final int ll_debug_font = 2131363054;
  
  public static final int ll_delete_account = 2131363055;
  
  public static final int ll_description = 2131363056;
  
  public static final int ll_discount_clock_panel = 2131363057;
  
  public static final int ll_discover_categories = 2131363058;
  
  public static final int ll_discover_forU = 2131363059;
  
  public static final int ll_discover_free = 2131363060;
  
  public static final int ll_discover_idea_clips = 2131363061;
  
  public static final int ll_dive_in = 2131363062;
  
  public static final int ll_donate_info1 = 2131363063;
  
  public static final int ll_donate_info2 = 2131363064;
  
  public static final int ll_donate_info3 = 2131363065;
  
  public static final int ll_donors_info = 2131363066;
  
  public static final int ll_donors_info1 = 2131363067;
  
  public static final int ll_donors_info2 = 2131363068;
  
  public static final int ll_donors_info3 = 2131363069;
  
  public static final int ll_donors_info_container = 2131363070;
  
  public static final int ll_donors_list = 2131363071;
  
  public static final int ll_empty_layout = 2131363072;
  
  public static final int ll_explore_more = 2131363073;
  
  public static final int ll_extra_content = 2131363074;
  
  public static final int ll_finished = 2131363075;
  
  public static final int ll_finished_tab = 2131363076;
  
  public static final int ll_foot_view = 2131363077;
  
  public static final int ll_func_btn1 = 2131363078;
  
  public static final int ll_func_btn2 = 2131363079;
  
  public static final int ll_function = 2131363080;
  
  public static final int ll_function_tab = 2131363081;
  
  public static final int ll_hint = 2131363082;
  
  public static final int ll_huawei_subscribe = 2131363083;
  
  public static final int ll_hw_info = 2131363084;
  
  public static final int ll_idea_clips = 2131363085;
  
  public static final int ll_insights = 2131363086;
  
  public static final int ll_insights_tab = 2131363087;
  
  public static final int ll_learning_path = 2131363088;
  
  public static final int ll_listen = 2131363089;
  
  public static final int ll_listen_tab = 2131363090;
  
  public static final int ll_member_terms = 2131363091;
  
  public static final int ll_mind_map = 2131363092;
  
  public static final int ll_msg_item = 2131363093;
  
  public static final int ll_msg_switch = 2131363094;
  
  public static final int ll_music_panel = 2131363095;
  
  public static final int ll_nav_bar = 2131363096;
  
  public static final int ll_net_error_page = 2131363097;
  
  public static final int ll_no_comment = 2131363098;
  
  public static final int ll_no_data = 2131363099;
  
  public static final int ll_not_started = 2131363100;
  
  public static final int ll_phone_binding_code = 2131363101;
  
  public static final int ll_phone_binding_phone = 2131363102;
  
  public static final int ll_play_menu = 2131363103;
  
  public static final int ll_premium_info = 2131363104;
  
  public static final int ll_profile_avatar = 2131363105;
  
  public static final int ll_progress = 2131363106;
  
  public static final int ll_quiz = 2131363107;
  
  public static final int ll_quiz_result = 2131363108;
  
  public static final int ll_rate = 2131363109;
  
  public static final int ll_read = 2131363110;
  
  public static final int ll_read_tab = 2131363111;
  
  public static final int ll_recommend_book = 2131363112;
  
  public static final int ll_record_num = 2131363113;
  
  public static final int ll_relative_bookeys = 2131363114;
  
  public static final int ll_result_book = 2131363115;
  
  public static final int ll_search_layout = 2131363116;
  
  public static final int ll_search_null = 2131363117;
  
  public static final int ll_share_card = 2131363118;
  
  public static final int ll_share_messenger = 2131363119;
  
  public static final int ll_share_more = 2131363120;
  
  public static final int ll_share_whatsapp = 2131363121;
  
  public static final int ll_subscribe_panel = 2131363122;
  
  public static final int ll_tab = 2131363123;
  
  public static final int ll_tap = 2131363124;
  
  public static final int ll_time = 2131363125;
  
  public static final int ll_time_tab = 2131363126;
  
  public static final int ll_title = 2131363127;
  
  public static final int ll_title_outside = 2131363128;
  
  public static final int ll_top = 2131363129;
  
  public static final int ll_top_background = 2131363130;
  
  public static final int ll_topic_detail_header_view = 2131363131;
  
  public static final int ll_topic_info = 2131363132;
  
  public static final int ll_type_path = 2131363133;
  
  public static final int load_more_load_complete_view = 2131363134;
  
  public static final int load_more_load_end_view = 2131363135;
  
  public static final int load_more_load_fail_view = 2131363136;
  
  public static final int load_more_loading_view = 2131363137;
  
  public static final int loading = 2131363138;
  
  public static final int loading_progress = 2131363139;
  
  public static final int loading_text = 2131363140;
  
  public static final int loadview = 2131363141;
  
  public static final int lockScrollView_outside = 2131363142;
  
  public static final int lottie_arrow = 2131363143;
  
  public static final int lottie_guide = 2131363144;
  
  public static final int lottie_layer_name = 2131363145;
  
  public static final int mArrowImg = 2131363146;
  
  public static final int mBackImg = 2131363147;
  
  public static final int mCheckBox = 2131363148;
  
  public static final int mCheckBoxPanel = 2131363149;
  
  public static final int mCropLayout = 2131363150;
  
  public static final int mCropPanel = 2131363151;
  
  public static final int mCroupContainer = 2131363152;
  
  public static final int mDirButton = 2131363153;
  
  public static final int mDivider = 2131363154;
  
  public static final int mHighlight = 2131363155;
  
  public static final int mImageSetMasker = 2131363156;
  
  public static final int mImageSetRecyclerView = 2131363157;
  
  public static final int mImageView = 2131363158;
  
  public static final int mInvisibleContainer = 2131363159;
  
  public static final int mLookUp = 2131363160;
  
  public static final int mNote = 2131363161;
  
  public static final int mOriginalCheckBox = 2131363162;
  
  public static final int mPreview = 2131363163;
  
  public static final int mPreviewPanel = 2131363164;
  
  public static final int mPreviewRecyclerView = 2131363165;
  
  public static final int mRecyclerView = 2131363166;
  
  public static final int mReport = 2131363167;
  
  public static final int mRoot = 2131363168;
  
  public static final int mSelectCheckBox = 2131363169;
  
  public static final int mSetArrowImg = 2131363170;
  
  public static final int mSetRecyclerView = 2131363171;
  
  public static final int mShare = 2131363172;
  
  public static final int mStatusBar = 2131363173;
  
  public static final int mTitleBar = 2131363174;
  
  public static final int mTitleContainer = 2131363175;
  
  public static final int mTitleRoot = 2131363176;
  
  public static final int mTvCount = 2131363177;
  
  public static final int mTvDuration = 2131363178;
  
  public static final int mTvFullOrGap = 2131363179;
  
  public static final int mTvIndex = 2131363180;
  
  public static final int mTvNext = 2131363181;
  
  public static final int mTvSelectNum = 2131363182;
  
  public static final int mTvSetName = 2131363183;
  
  public static final int mVideoLayout = 2131363184;
  
  public static final int mVideoTime = 2131363185;
  
  public static final int magical = 2131363186;
  
  public static final int margin_top_view = 2131363187;
  
  public static final int masked = 2131363188;
  
  public static final int match_constraint = 2131363189;
  
  public static final int match_global_nicknames = 2131363190;
  
  public static final int match_parent = 2131363191;
  
  public static final int material_clock_display = 2131363192;
  
  public static final int material_clock_face = 2131363193;
  
  public static final int material_clock_hand = 2131363194;
  
  public static final int material_clock_period_am_button = 2131363195;
  
  public static final int material_clock_period_pm_button = 2131363196;
  
  public static final int material_clock_period_toggle = 2131363197;
  
  public static final int material_hour_text_input = 2131363198;
  
  public static final int material_hour_tv = 2131363199;
  
  public static final int material_label = 2131363200;
  
  public static final int material_minute_text_input = 2131363201;
  
  public static final int material_minute_tv = 2131363202;
  
  public static final int material_textinput_timepicker = 2131363203;
  
  public static final int material_timepicker_cancel_button = 2131363204;
  
  public static final int material_timepicker_container = 2131363205;
  
  public static final int material_timepicker_edit_text = 2131363206;
  
  public static final int material_timepicker_mode_button = 2131363207;
  
  public static final int material_timepicker_ok_button = 2131363208;
  
  public static final int material_timepicker_view = 2131363209;
  
  public static final int material_value_index = 2131363210;
  
  public static final int meFragment = 2131363211;
  
  public static final int media_actions = 2131363212;
  
  public static final int media_controller_compat_view_tag = 2131363213;
  
  public static final int media_thumbnail = 2131363214;
  
  public static final int menu_bar = 2131363215;
  
  public static final int menu_my_quote_delete = 2131363216;
  
  public static final int menu_my_quote_share = 2131363217;
  
  public static final int message = 2131363218;
  
  public static final int messageText = 2131363219;
  
  public static final int messageWeb = 2131363220;
  
  public static final int mfa_button = 2131363221;
  
  public static final int mfa_form = 2131363222;
  
  public static final int mfa_message = 2131363223;
  
  public static final int mfa_title = 2131363224;
  
  public static final int mfa_view = 2131363225;
  
  public static final int middle = 2131363226;
  
  public static final int min = 2131363227;
  
  public static final int mini = 2131363228;
  
  public static final int mirror = 2131363229;
  
  public static final int monospace = 2131363230;
  
  public static final int month = 2131363231;
  
  public static final int month_grid = 2131363232;
  
  public static final int month_navigation_bar = 2131363233;
  
  public static final int month_navigation_fragment_toggle = 2131363234;
  
  public static final int month_navigation_next = 2131363235;
  
  public static final int month_navigation_previous = 2131363236;
  
  public static final int month_title = 2131363237;
  
  public static final int monthly_subscribe = 2131363238;
  
  public static final int more = 2131363239;
  
  public static final int motion_base = 2131363240;
  
  public static final int motion_layout = 2131363241;
  
  public static final int msg_switch = 2131363242;
  
  public static final int mtrl_anchor_parent = 2131363243;
  
  public static final int mtrl_calendar_day_selector_frame = 2131363244;
  
  public static final int mtrl_calendar_days_of_week = 2131363245;
  
  public static final int mtrl_calendar_frame = 2131363246;
  
  public static final int mtrl_calendar_main_pane = 2131363247;
  
  public static final int mtrl_calendar_months = 2131363248;
  
  public static final int mtrl_calendar_selection_frame = 2131363249;
  
  public static final int mtrl_calendar_text_input_frame = 2131363250;
  
  public static final int mtrl_calendar_year_selector_frame = 2131363251;
  
  public static final int mtrl_card_checked_layer_id = 2131363252;
  
  public static final int mtrl_child_content_container = 2131363253;
  
  public static final int mtrl_internal_children_alpha_tag = 2131363254;
  
  public static final int mtrl_motion_snapshot_view = 2131363255;
  
  public static final int mtrl_picker_fullscreen = 2131363256;
  
  public static final int mtrl_picker_header = 2131363257;
  
  public static final int mtrl_picker_header_selection_text = 2131363258;
  
  public static final int mtrl_picker_header_title_and_selection = 2131363259;
  
  public static final int mtrl_picker_header_toggle = 2131363260;
  
  public static final int mtrl_picker_text_input_date = 2131363261;
  
  public static final int mtrl_picker_text_input_range_end = 2131363262;
  
  public static final int mtrl_picker_text_input_range_start = 2131363263;
  
  public static final int mtrl_picker_title_text = 2131363264;
  
  public static final int mtrl_view_tag_bottom_padding = 2131363265;
  
  public static final int multipleChoice = 2131363266;
  
  public static final int multiply = 2131363267;
  
  public static final int musicFragment = 2131363268;
  
  public static final int music_seek_bar = 2131363269;
  
  public static final int name = 2131363270;
  
  public static final int nav_bar = 2131363271;
  
  public static final int nav_bar_bac = 2131363272;
  
  public static final int navigation_bar_item_icon_view = 2131363273;
  
  public static final int navigation_bar_item_labels_group = 2131363274;
  
  public static final int navigation_bar_item_large_label_view = 2131363275;
  
  public static final int navigation_bar_item_small_label_view = 2131363276;
  
  public static final int navigation_header_container = 2131363277;
  
  public static final int negativeBtn = 2131363278;
  
  public static final int negativeLayout = 2131363279;
  
  public static final int nested_content = 2131363280;
  
  public static final int nested_scrollView = 2131363281;
  
  public static final int net_error_page = 2131363282;
  
  public static final int never = 2131363283;
  
  public static final int neverCompleteToEnd = 2131363284;
  
  public static final int neverCompleteToStart = 2131363285;
  
  public static final int never_display = 2131363286;
  
  public static final int no = 2131363287;
  
  public static final int noScroll = 2131363288;
  
  public static final int noState = 2131363289;
  
  public static final int none = 2131363290;
  
  public static final int normal = 2131363291;
  
  public static final int north = 2131363292;
  
  public static final int notification_background = 2131363293;
  
  public static final int notification_main_column = 2131363294;
  
  public static final int notification_main_column_container = 2131363295;
  
  public static final int notifications = 2131363296;
  
  public static final int nsvRead = 2131363297;
  
  public static final int nsvSubscribe = 2131363298;
  
  public static final int nsv_book_collection = 2131363299;
  
  public static final int off = 2131363300;
  
  public static final int omnibox_title_section = 2131363301;
  
  public static final int omnibox_url_section = 2131363302;
  
  public static final int on = 2131363303;
  
  public static final int onAttachStateChangeListener = 2131363304;
  
  public static final int onDateChanged = 2131363305;
  
  public static final int onInterceptTouchReturnSwipe = 2131363306;
  
  public static final int one = 2131363307;
  
  public static final int open_graph = 2131363308;
  
  public static final int options1 = 2131363309;
  
  public static final int options2 = 2131363310;
  
  public static final int options3 = 2131363311;
  
  public static final int optionspicker = 2131363312;
  
  public static final int original = 2131363313;
  
  public static final int originalLayout = 2131363314;
  
  public static final int outline = 2131363315;
  
  public static final int outmost_container = 2131363316;
  
  public static final int outward = 2131363317;
  
  public static final int overshoot = 2131363318;
  
  public static final int packed = 2131363319;
  
  public static final int page = 2131363320;
  
  public static final int pager = 2131363321;
  
  public static final int parallax = 2131363322;
  
  public static final int parent = 2131363323;
  
  public static final int parentPanel = 2131363324;
  
  public static final int parentRelative = 2131363325;
  
  public static final int parent_matrix = 2131363326;
  
  public static final int password = 2131363327;
  
  public static final int password_toggle = 2131363328;
  
  public static final int path = 2131363329;
  
  public static final int pathRelative = 2131363330;
  
  public static final int pbChallenge = 2131363331;
  
  public static final int pb_badge = 2131363332;
  
  public static final int pb_badge1 = 2131363333;
  
  public static final int pb_badge2 = 2131363334;
  
  public static final int pb_badge3 = 2131363335;
  
  public static final int pb_book = 2131363336;
  
  public static final int pb_discover = 2131363337;
  
  public static final int pb_progress = 2131363338;
  
  public static final int peekHeight = 2131363339;
  
  public static final int percent = 2131363340;
  
  public static final int permissionIcon = 2131363341;
  
  public static final int permissionText = 2131363342;
  
  public static final int permissionsLayout = 2131363343;
  
  public static final int phone_number_input = 2131363344;
  
  public static final int photoViewContainer = 2131363345;
  
  public static final int photo_view = 2131363346;
  
  public static final int pin = 2131363347;
  
  public static final int pk_container_blue = 2131363348;
  
  public static final int pk_container_red = 2131363349;
  
  public static final int placeholderView = 2131363350;
  
  public static final int plain = 2131363351;
  
  public static final int plain_text = 2131363352;
  
  public static final int popuplayout = 2131363353;
  
  public static final int position = 2131363354;
  
  public static final int positionPopupContainer = 2131363355;
  
  public static final int positiveBtn = 2131363356;
  
  public static final int positiveLayout = 2131363357;
  
  public static final int postLayout = 2131363358;
  
  public static final int pressed = 2131363359;
  
  public static final int preview_image = 2131363360;
  
  public static final int progress = 2131363361;
  
  public static final int progressBar1 = 2131363362;
  
  public static final int progress_bar = 2131363363;
  
  public static final int progress_book1 = 2131363364;
  
  public static final int progress_circular = 2131363365;
  
  public static final int progress_horizontal = 2131363366;
  
  public static final int ps_complete_select = 2131363367;
  
  public static final int ps_iv_arrow = 2131363368;
  
  public static final int ps_iv_delete = 2131363369;
  
  public static final int ps_iv_left_back = 2131363370;
  
  public static final int ps_rl_album_bg = 2131363371;
  
  public static final int ps_rl_album_click = 2131363372;
  
  public static final int ps_tv_cancel = 2131363373;
  
  public static final int ps_tv_complete = 2131363374;
  
  public static final int ps_tv_editor = 2131363375;
  
  public static final int ps_tv_photo = 2131363376;
  
  public static final int ps_tv_preview = 2131363377;
  
  public static final int ps_tv_select_num = 2131363378;
  
  public static final int ps_tv_selected = 2131363379;
  
  public static final int ps_tv_selected_word = 2131363380;
  
  public static final int ps_tv_title = 2131363381;
  
  public static final int ps_tv_video = 2131363382;
  
  public static final int pvImage = 2131363383;
  
  public static final int pv_image = 2131363384;
  
  public static final int quiz_tip = 2131363385;
  
  public static final int quote_guide = 2131363386;
  
  public static final int radio = 2131363387;
  
  public static final int rank_end = 2131363388;
  
  public static final int ratio = 2131363389;
  
  public static final int rbAPI = 2131363390;
  
  public static final int rbDEV = 2131363391;
  
  public static final int rbLocal = 2131363392;
  
  public static final int rb_adjust_black = 2131363393;
  
  public static final int rb_adjust_custom_color2 = 2131363394;
  
  public static final int rb_adjust_custom_color3 = 2131363395;
  
  public static final int rb_adjust_white = 2131363396;
  
  public static final int rb_boarding_1 = 2131363397;
  
  public static final int rb_boarding_2 = 2131363398;
  
  public static final int rb_boarding_3 = 2131363399;
  
  public static final int rb_boarding_4 = 2131363400;
  
  public static final int reAllLayout = 2131363401;
  
  public static final int reCalendarLayout = 2131363402;
  
  public static final int read_top_tools_end = 2131363403;
  
  public static final int read_top_tools_start = 2131363404;
  
  public static final int recent_start = 2131363405;
  
  public static final int rectangles = 2131363406;
  
  public static final int recy_book_category = 2131363407;
  
  public static final int recy_bookeys = 2131363408;
  
  public static final int recy_books = 2131363409;
  
  public static final int recy_categories = 2131363410;
  
  public static final int recy_daily_goal = 2131363411;
  
  public static final int recy_donation_list = 2131363412;
  
  public static final int recy_insight_desc = 2131363413;
  
  public static final int recy_language = 2131363414;
  
  public static final int recy_member_benefits = 2131363415;
  
  public static final int recy_recent = 2131363416;
  
  public static final int recy_recommend_bookeys = 2131363417;
  
  public static final int recy_results = 2131363418;
  
  public static final int recy_reviewer = 2131363419;
  
  public static final int recy_stage = 2131363420;
  
  public static final int recy_stage_list = 2131363421;
  
  public static final int recy_theme = 2131363422;
  
  public static final int recy_theme_bg_color = 2131363423;
  
  public static final int recy_trendings = 2131363424;
  
  public static final int recycler = 2131363425;
  
  public static final int recyclerBook = 2131363426;
  
  public static final int recyclerView = 2131363427;
  
  public static final int recyclerView_bookeys = 2131363428;
  
  public static final int recyclerView_font = 2131363429;
  
  public static final int recyclerView_rank_list = 2131363430;
  
  public static final int recyclerView_topic = 2131363431;
  
  public static final int recycler_badge = 2131363432;
  
  public static final int recycler_collection_book = 2131363433;
  
  public static final int recycler_donation = 2131363434;
  
  public static final int recycler_key_insight = 2131363435;
  
  public static final int recycler_point_history = 2131363436;
  
  public static final int recycler_quote_categories = 2131363437;
  
  public static final int recycler_rank = 2131363438;
  
  public static final int recycler_star = 2131363439;
  
  public static final int recyclerview = 2131363440;
  
  public static final int redeem_code = 2131363441;
  
  public static final int refreshHighlights = 2131363442;
  
  public static final int rel = 2131363443;
  
  public static final int rel_50_off = 2131363444;
  
  public static final int rel_answer = 2131363445;
  
  public static final int rel_answer_comment = 2131363446;
  
  public static final int rel_answer_content = 2131363447;
  
  public static final int rel_avatar = 2131363448;
  
  public static final int rel_back_chapter = 2131363449;
  
  public static final int rel_badge_container = 2131363450;
  
  public static final int rel_banner = 2131363451;
  
  public static final int rel_book = 2131363452;
  
  public static final int rel_book_info = 2131363453;
  
  public static final int rel_book_status = 2131363454;
  
  public static final int rel_book_status_tab = 2131363455;
  
  public static final int rel_bottom_tip = 2131363456;
  
  public static final int rel_btn = 2131363457;
  
  public static final int rel_calendar = 2131363458;
  
  public static final int rel_challenge_award = 2131363459;
  
  public static final int rel_check = 2131363460;
  
  public static final int rel_collection_head = 2131363461;
  
  public static final int rel_comment = 2131363462;
  
  public static final int rel_container = 2131363463;
  
  public static final int rel_content = 2131363464;
  
  public static final int rel_continue = 2131363465;
  
  public static final int rel_current_week = 2131363466;
  
  public static final int rel_day_left = 2131363467;
  
  public static final int rel_default_avatar1 = 2131363468;
  
  public static final int rel_default_avatar2 = 2131363469;
  
  public static final int rel_default_avatar3 = 2131363470;
  
  public static final int rel_delete_account_btn = 2131363471;
  
  public static final int rel_discount_tip = 2131363472;
  
  public static final int rel_donors_info1 = 2131363473;
  
  public static final int rel_donors_info2 = 2131363474;
  
  public static final int rel_donors_info3 = 2131363475;
  
  public static final int rel_donors_list = 2131363476;
  
  public static final int rel_email_us = 2131363477;
  
  public static final int rel_empty_layout = 2131363478;
  
  public static final int rel_entry = 2131363479;
  
  public static final int rel_example = 2131363480;
  
  public static final int rel_example_btn = 2131363481;
  
  public static final int rel_fb = 2131363482;
  
  public static final int rel_filter = 2131363483;
  
  public static final int rel_float_btn = 2131363484;
  
  public static final int rel_func_btn = 2131363485;
  
  public static final int rel_goal_info = 2131363486;
  
  public static final int rel_google = 2131363487;
  
  public static final int rel_head_title = 2131363488;
  
  public static final int rel_header = 2131363489;
  
  public static final int rel_lottie = 2131363490;
  
  public static final int rel_mail = 2131363491;
  
  public static final int rel_mark = 2131363492;
  
  public static final int rel_msg = 2131363493;
  
  public static final int rel_next = 2131363494;
  
  public static final int rel_normal_theme_bg = 2131363495;
  
  public static final int rel_off = 2131363496;
  
  public static final int rel_photo_view = 2131363497;
  
  public static final int rel_play_or_read = 2131363498;
  
  public static final int rel_points = 2131363499;
  
  public static final int rel_quote_bottom = 2131363500;
  
  public static final int rel_quote_content = 2131363501;
  
  public static final int rel_quote_content_all = 2131363502;
  
  public static final int rel_quote_content_shadow = 2131363503;
  
  public static final int rel_quote_detail = 2131363504;
  
  public static final int rel_quote_detail_container = 2131363505;
  
  public static final int rel_quotes_copy = 2131363506;
  
  public static final int rel_quotes_save = 2131363507;
  
  public static final int rel_quotes_share = 2131363508;
  
  public static final int rel_quotes_theme = 2131363509;
  
  public static final int rel_ranking = 2131363510;
  
  public static final int rel_redeem = 2131363511;
  
  public static final int rel_remove = 2131363512;
  
  public static final int rel_section_progress = 2131363513;
  
  public static final int rel_share = 2131363514;
  
  public static final int rel_share_entrance = 2131363515;
  
  public static final int rel_share_top = 2131363516;
  
  public static final int rel_share_top_tab = 2131363517;
  
  public static final int rel_stage_listen = 2131363518;
  
  public static final int rel_stage_read = 2131363519;
  
  public static final int rel_star = 2131363520;
  
  public static final int rel_subscribe = 2131363521;
  
  public static final int rel_target_info = 2131363522;
  
  public static final int rel_third_facebook = 2131363523;
  
  public static final int rel_third_google = 2131363524;
  
  public static final int rel_title = 2131363525;
  
  public static final int rel_title_bac_container = 2131363526;
  
  public static final int rel_title_container = 2131363527;
  
  public static final int rel_top_bar = 2131363528;
  
  public static final int rel_topic = 2131363529;
  
  public static final int rel_topic_content = 2131363530;
  
  public static final int rel_topic_number = 2131363531;
  
  public static final int rel_ui_content = 2131363532;
  
  public static final int rel_unlock_font = 2131363533;
  
  public static final int rel_username = 2131363534;
  
  public static final int relativeLayout = 2131363535;
  
  public static final int renew_tip = 2131363536;
  
  public static final int repeat = 2131363537;
  
  public static final int report_reason = 2131363538;
  
  public static final int restart = 2131363539;
  
  public static final int reverse = 2131363540;
  
  public static final int reverseSawtooth = 2131363541;
  
  public static final int rfc822 = 2131363542;
  
  public static final int rgAPI = 2131363543;
  
  public static final int right = 2131363544;
  
  public static final int rightToLeft = 2131363545;
  
  public static final int right_icon = 2131363546;
  
  public static final int right_menu = 2131363547;
  
  public static final int right_overlay = 2131363548;
  
  public static final int right_side = 2131363549;
  
  public static final int ring_avatar = 2131363550;
  
  public static final int ring_con_avatar = 2131363551;
  
  public static final int ring_rank1 = 2131363552;
  
  public static final int ring_rank2 = 2131363553;
  
  public static final int ring_rank3 = 2131363554;
  
  public static final int rlBadgesLayout = 2131363555;
  
  public static final int rlCategoryPop = 2131363556;
  
  public static final int rlChoiceLifetimeFrame = 2131363557;
  
  public static final int rlChoiceMonthlyFrame = 2131363558;
  
  public static final int rlChoiceYearFrame = 2131363559;
  
  public static final int rlClHead = 2131363560;
  
  public static final int rlFreeCollection = 2131363561;
  
  public static final int rlGiftLayout = 2131363562;
  
  public static final int rlGiftZkLayout = 2131363563;
  
  public static final int rlHandSupportActivities = 2131363564;
  
  public static final int rlNotObtained = 2131363565;
  
  public static final int rl_book_img = 2131363566;
  
  public static final int rl_title_bar = 2131363567;
  
  public static final int root = 2131363568;
  
  public static final int rootView = 2131363569;
  
  public static final int rootViewBg = 2131363570;
  
  public static final int round_group = 2131363571;
  
  public static final int round_iv_book_img = 2131363572;
  
  public static final int round_position_bac = 2131363573;
  
  public static final int rounded = 2131363574;
  
  public static final int rounded_book_bac = 2131363575;
  
  public static final int rounded_book_img = 2131363576;
  
  public static final int row_index_key = 2131363577;
  
  public static final int rtv_msg_tip = 2131363578;
  
  public static final int rvAnswer = 2131363579;
  
  public static final int rvBookCategory = 2131363580;
  
  public static final int rvCalendar = 2131363581;
  
  public static final int rvCategory = 2131363582;
  
  public static final int rvCollection = 2131363583;
  
  public static final int rvFreeBackgroundCode = 2131363584;
  
  public static final int rvLearningBookList = 2131363585;
  
  public static final int rvLearning_all = 2131363586;
  
  public static final int rvLearning_continue = 2131363587;
  
  public static final int rvLearning_finished = 2131363588;
  
  public static final int rvLearning_not_started = 2131363589;
  
  public static final int rvMessage = 2131363590;
  
  public static final int rvPersonalized = 2131363591;
  
  public static final int rvSection = 2131363592;
  
  public static final int rvVoice = 2131363593;
  
  public static final int rv_badge = 2131363594;
  
  public static final int rv_bookeys = 2131363595;
  
  public static final int rv_card_book = 2131363596;
  
  public static final int rv_chapters = 2131363597;
  
  public static final int rv_collection = 2131363598;
  
  public static final int rv_collections = 2131363599;
  
  public static final int rv_download = 2131363600;
  
  public static final int rv_explore_more = 2131363601;
  
  public static final int rv_function = 2131363602;
  
  public static final int rv_highlights_list = 2131363603;
  
  public static final int rv_idea_clips = 2131363604;
  
  public static final int rv_item = 2131363605;
  
  public static final int rv_mark_book = 2131363606;
  
  public static final int rv_me_badge = 2131363607;
  
  public static final int rv_my_collections = 2131363608;
  
  public static final int rv_my_highlights = 2131363609;
  
  public static final int rv_my_quote = 2131363610;
  
  public static final int rv_my_quotes = 2131363611;
  
  public static final int rv_person_collections = 2131363612;
  
  public static final int rv_quiz = 2131363613;
  
  public static final int rv_quiz_error = 2131363614;
  
  public static final int rv_topbar = 2131363615;
  
  public static final int ryChallenge = 2131363616;
  
  public static final int ryChart = 2131363617;
  
  public static final int ry_playSpeed = 2131363618;
  
  public static final int sans = 2131363619;
  
  public static final int save_non_transition_alpha = 2131363620;
  
  public static final int save_overlay_view = 2131363621;
  
  public static final int sawtooth = 2131363622;
  
  public static final int scale = 2131363623;
  
  public static final int screen = 2131363624;
  
  public static final int scroll = 2131363625;
  
  public static final int scrollIndicatorDown = 2131363626;
  
  public static final int scrollIndicatorUp = 2131363627;
  
  public static final int scrollMe = 2131363628;
  
  public static final int scrollNote = 2131363629;
  
  public static final int scrollView = 2131363630;
  
  public static final int scrollWeeklyLayout = 2131363631;
  
  public static final int scroll_view = 2131363632;
  
  public static final int scrollable = 2131363633;
  
  public static final int search = 2131363634;
  
  public static final int search_badge = 2131363635;
  
  public static final int search_bar = 2131363636;
  
  public static final int search_button = 2131363637;
  
  public static final int search_close_btn = 2131363638;
  
  public static final int search_edit_frame = 2131363639;
  
  public static final int search_go_btn = 2131363640;
  
  public static final int search_mag_icon = 2131363641;
  
  public static final int search_plate = 2131363642;
  
  public static final int search_src_text = 2131363643;
  
  public static final int search_voice_btn = 2131363644;
  
  public static final int second = 2131363645;
  
  public static final int seek_music = 2131363646;
  
  public static final int select_click_area = 2131363647;
  
  public static final int select_dialog_listview = 2131363648;
  
  public static final int selected = 2131363649;
  
  public static final int selected_album = 2131363650;
  
  public static final int selection_type = 2131363651;
  
  public static final int serif = 2131363652;
  
  public static final int setting = 2131363653;
  
  public static final int shard = 2131363654;
  
  public static final int share = 2131363655;
  
  public static final int share_how = 2131363656;
  
  public static final int share_link = 2131363657;
  
  public static final int share_record = 2131363658;
  
  public static final int sharedValueSet = 2131363659;
  
  public static final int sharedValueUnset = 2131363660;
  
  public static final int shopCart = 2131363661;
  
  public static final int shortcut = 2131363662;
  
  public static final int showCustom = 2131363663;
  
  public static final int showHome = 2131363664;
  
  public static final int showTitle = 2131363665;
  
  public static final int sides = 2131363666;
  
  public static final int signup_button = 2131363667;
  
  public static final int signup_confirm_form = 2131363668;
  
  public static final int signup_confirm_view = 2131363669;
  
  public static final int signup_form = 2131363670;
  
  public static final int signup_layout = 2131363671;
  
  public static final int signup_message = 2131363672;
  
  public static final int signup_view = 2131363673;
  
  public static final int sin = 2131363674;
  
  public static final int singleBox = 2131363675;
  
  public static final int singleChoice = 2131363676;
  
  public static final int size = 2131363677;
  
  public static final int skipCollapsed = 2131363678;
  
  public static final int skipped = 2131363679;
  
  public static final int slChallengeFrame = 2131363680;
  
  public static final int slide = 2131363681;
  
  public static final int slide_finish = 2131363682;
  
  public static final int sliding_finish = 2131363683;
  
  public static final int small = 2131363684;
  
  public static final int smartRefreshLayout = 2131363685;
  
  public static final int snackbar_action = 2131363686;
  
  public static final int snackbar_text = 2131363687;
  
  public static final int snap = 2131363688;
  
  public static final int snapMargins = 2131363689;
  
  public static final int software = 2131363690;
  
  public static final int south = 2131363691;
  
  public static final int space = 2131363692;
  
  public static final int spacer = 2131363693;
  
  public static final int special_effects_controller_view_tag = 2131363694;
  
  public static final int spherical_gl_surface_view = 2131363695;
  
  public static final int spline = 2131363696;
  
  public static final int split_action_bar = 2131363697;
  
  public static final int spread = 2131363698;
  
  public static final int spread_inside = 2131363699;
  
  public static final int spring = 2131363700;
  
  public static final int spring_dot = 2131363701;
  
  public static final int square = 2131363702;
  
  public static final int src_atop = 2131363703;
  
  public static final int src_in = 2131363704;
  
  public static final int src_over = 2131363705;
  
  public static final int srf_badge = 2131363706;
  
  public static final int srl_classics_arrow = 2131363707;
  
  public static final int srl_classics_center = 2131363708;
  
  public static final int srl_classics_progress = 2131363709;
  
  public static final int srl_classics_title = 2131363710;
  
  public static final int srl_classics_update = 2131363711;
  
  public static final int srl_me = 2131363712;
  
  public static final int srl_my_quote = 2131363713;
  
  public static final int srl_tag = 2131363714;
  
  public static final int standard = 2131363715;
  
  public static final int start = 2131363716;
  
  public static final int startHorizontal = 2131363717;
  
  public static final int startToEnd = 2131363718;
  
  public static final int startVertical = 2131363719;
  
  public static final int stateBtn = 2131363720;
  
  public static final int staticLayout = 2131363721;
  
  public static final int staticPostLayout = 2131363722;
  
  public static final int status_bar_latest_event_content = 2131363723;
  
  public static final int statusbarutil_fake_status_bar_view = 2131363724;
  
  public static final int statusbarutil_translucent_view = 2131363725;
  
  public static final int stop = 2131363726;
  
  public static final int stretch = 2131363727;
  
  public static final int stroke = 2131363728;
  
  public static final int submenuarrow = 2131363729;
  
  public static final int submit_area = 2131363730;
  
  public static final int subscribe_bottom_btn = 2131363731;
  
  public static final int subscribe_info = 2131363732;
  
  public static final int supportScrollUp = 2131363733;
  
  public static final int support_container = 2131363734;
  
  public static final int surface_view = 2131363735;
  
  public static final int swipeRefresh = 2131363736;
  
  public static final int swipe_layout = 2131363737;
  
  public static final int swipe_refresh = 2131363738;
  
  public static final int switchCyletecTrends = 2131363739;
  
  public static final int switchChallenge = 2131363740;
  
  public static final int switchDailyFree = 2131363741;
  
  public static final int switchDiscussionResult = 2131363742;
  
  public static final int switchPersonalizedContent = 2131363743;
  
  public static final int switch_comments_replies = 2131363744;
  
  public static final int switch_topic_kicks = 2131363745;
  
  public static final int switch_u_answers = 2131363746;
  
  public static final int switch_u_comments = 2131363747;
  
  public static final int tabMode = 2131363748;
  
  public static final int tab_m_gift_card_red = 2131363749;
  
  public static final int tagViewHolder = 2131363750;
  
  public static final int tag_accessibility_actions = 2131363751;
  
  public static final int tag_accessibility_clickable_spans = 2131363752;
  
  public static final int tag_accessibility_heading = 2131363753;
  
  public static final int tag_accessibility_pane_title = 2131363754;
  
  public static final int tag_layout = 2131363755;
  
  public static final int tag_on_apply_window_listener = 2131363756;
  
  public static final int tag_on_receive_content_listener = 2131363757;
  
  public static final int tag_on_receive_content_mime_types = 2131363758;
  
  public static final int tag_screen_reader_focusable = 2131363759;
  
  public static final int tag_state_description = 2131363760;
  
  public static final int tag_transition_group = 2131363761;
  
  public static final int tag_unhandled_key_event_manager = 2131363762;
  
  public static final int tag_unhandled_key_listeners = 2131363763;
  
  public static final int tag_v_sub_category = 2131363764;
  
  public static final int tag_view_binding = 2131363765;
  
  public static final int tag_window_insets_animation_callback = 2131363766;
  
  public static final int test_checkbox_android_button_tint = 2131363767;
  
  public static final int test_checkbox_app_button_tint = 2131363768;
  
  public static final int test_radiobutton_android_button_tint = 2131363769;
  
  public static final int test_radiobutton_app_button_tint = 2131363770;
  
  public static final int text = 2131363771;
  
  public static final int text1 = 2131363772;
  
  public static final int text2 = 2131363773;
  
  public static final int text3 = 2131363774;
  
  public static final int textEnd = 2131363775;
  
  public static final int textSpacerNoButtons = 2131363776;
  
  public static final int textSpacerNoTitle = 2131363777;
  
  public static final int textStart = 2131363778;
  
  public static final int textTop = 2131363779;
  
  /**
   * The textView fields are declared in text order, with textView10 to textView17 placed between
   * textView and textView2. The values follow declaration order: textView is 2131363780,
   * textView10 is 2131363781 and textView2 is 2131363789. The suffixes also skip some numbers, so
   * any lookup by suffix must go through the field names.
   */
  public static final int textView = 2131363780;
  
  public static final int textView10 = 2131363781;
  
  public static final int textView11 = 2131363782;
  
  public static final int textView12 = 2131363783;
  
  public static final int textView13 = 2131363784;
  
  public static final int textView14 = 2131363785;
  
  public static final int textView15 = 2131363786;
  
  public static final int textView16 = 2131363787;
  
  public static final int textView17 = 2131363788;
  
  public static final int textView2 = 2131363789;
  
  public static final int textView21 = 2131363790;
  
  public static final int textView22 = 2131363791;
  
  public static final int textView23 = 2131363792;
  
  public static final int textView29 = 2131363793;
  
  public static final int textView30 = 2131363794;
  
  public static final int textView31 = 2131363795;
  
  public static final int textView32 = 2131363796;
  
  public static final int textView4 = 2131363797;
  
  public static final int textView5 = 2131363798;
  
  public static final int textView6 = 2131363799;
  
  public static final int textView7 = 2131363800;
  
  public static final int textView8 = 2131363801;
  
  public static final int textView9 = 2131363802;
  
  public static final int textWatcher = 2131363803;
  
  public static final int text_input_end_icon = 2131363804;
  
  public static final int text_input_error_icon = 2131363805;
  
  public static final int text_input_start_icon = 2131363806;
  
  public static final int textinput_counter = 2131363807;
  
  public static final int textinput_error = 2131363808;
  
  public static final int textinput_helper_text = 2131363809;
  
  public static final int textinput_placeholder = 2131363810;
  
  public static final int textinput_prefix_text = 2131363811;
  
  public static final int textinput_suffix_text = 2131363812;
  
  public static final int texture_view = 2131363813;
  
  public static final int thing_proto = 2131363814;
  
  public static final int time = 2131363815;
  
  public static final int timepicker = 2131363816;
  
  public static final int title = 2131363817;
  
  public static final int titleBar = 2131363818;
  
  public static final int titleBarContainer = 2131363819;
  
  public static final int titleBarContainer2 = 2131363820;
  
  public static final int titleDividerNoCustom = 2131363821;
  
  public static final int title_bar = 2131363822;
  
  public static final int title_bar_line = 2131363823;
  
  public static final int title_container = 2131363824;
  
  public static final int title_template = 2131363825;
  
  public static final int tl_library = 2131363826;
  
  public static final int toggle = 2131363827;
  
  public static final int toolbar = 2131363828;
  
  /**
   * The lower-case top holds 2131363829 and is separate from TOP, which holds 2131361821.
   */
  public static final int top = 2131363829;
  
  public static final int topPanel = 2131363830;
  
  public static final int topView = 2131363831;
  
  public static final int top_bar = 2131363832;
  
  public static final int top_bar_bg = 2131363833;
  
  public static final int top_bar_book_title = 2131363834;
  
  public static final int top_line = 2131363835;
  
  public static final int top_overlay = 2131363836;
  
  public static final int top_status_bar = 2131363837;
  
  public static final int top_toolbar = 2131363838;
  
  public static final int topbar = 2131363839;
  
  public static final int topic_book_detail = 2131363840;
  
  public static final int topic_container = 2131363841;
  
  public static final int touch_outside = 2131363842;
  
  public static final int transitionToEnd = 2131363843;
  
  public static final int transitionToStart = 2131363844;
  
  public static final int transition_current_scene = 2131363845;
  
  public static final int transition_layout_save = 2131363846;
  
  public static final int transition_position = 2131363847;
  
  public static final int transition_read_top_tools = 2131363848;
  
  public static final int transition_scene_layoutid_cache = 2131363849;
  
  public static final int transition_transform = 2131363850;
  
  public static final int trapezoid = 2131363851;
  
  public static final int triangle = 2131363852;
  
  public static final int turn_on = 2131363853;
  
  public static final int tv = 2131363854;
  
  public static final int tv1 = 2131363855;
  
  public static final int tv2 = 2131363856;
  
  public static final int tv3 = 2131363857;
  
  public static final int tv4 = 2131363858;
  
  public static final int tv5 = 2131363859;
  
  public static final int tv6 = 2131363860;
  
  public static final int tvAboutUs = 2131363861;
  
  public static final int tvAchFinished = 2131363862;
  
  public static final int tvAchTime = 2131363863;
  
  public static final int tvBadges = 2131363864;
  
  public static final int tvBankingNum = 2131363865;
  
  public static final int tvBookAuthor = 2131363866;
  
  public static final int tvBookContent = 2131363867;
  
  public static final int tvBookDesc = 2131363868;
  
  public static final int tvBookIcon = 2131363869;
  
  public static final int tvBookName = 2131363870;
  
  public static final int tvBookSubmit = 2131363871;
  
  public static final int tvCyletecTrendsSwcDesc = 2131363872;
  
  public static final int tvCyletecTrendsSwcTitle = 2131363873;
  
  public static final int tvBookeys = 2131363874;
  
  public static final int tvCalendarNumBer = 2131363875;
  
  public static final int tvCamera = 2131363876;
  
  public static final int tvCancel = 2131363877;
  
  public static final int tvCategoryName = 2131363878;
  
  public static final int tvCategoryTitle = 2131363879;
  
  public static final int tvChallengeReminderTime = 2131363880;
  
  public static final int tvChallengeSetTime = 2131363881;
  
  public static final int tvChallengeSwcDesc = 2131363882;
  
  public static final int tvChallengeSwcTitle = 2131363883;
  
  public static final int tvChallengeTitle = 2131363884;
  
  public static final int tvCheck = 2131363885;
  
  public static final int tvCollectionTitle = 2131363886;
  
  public static final int tvCompleteNumber = 2131363887;
  
  public static final int tvConfirm = 2131363888;
  
  public static final int tvContent = 2131363889;
  
  public static final int tvContentLanguage = 2131363890;
  
  public static final int tvDailyFree = 2131363891;
  
  public static final int tvDailyFreeReminderTime = 2131363892;
  
  public static final int tvDailyFreeSetTime = 2131363893;
  
  public static final int tvDailyFreeSwcDesc = 2131363894;
  
  public static final int tvDailyFreeSwcTitle = 2131363895;
  
  public static final int tvDailyFreeTitle = 2131363896;
  
  public static final int tvDay = 2131363897;
  
  public static final int tvDiscoverStudyTime = 2131363898;
  
  public static final int tvDone = 2131363899;
  
  public static final int tvDownload = 2131363900;
  
  public static final int tvFeedback = 2131363901;
  
  public static final int tvFinishedBookName = 2131363902;
  
  public static final int tvFinishedTitle = 2131363903;
  
  public static final int tvGotIt = 2131363904;
  
  public static final int tvHighlight = 2131363905;
  
  public static final int tvHighlightsContent = 2131363906;
  
  public static final int tvHighlightsNum = 2131363907;
  
  public static final int tvHint = 2131363908;
  
  public static final int tvHuaweiSubscribe = 2131363909;
  
  public static final int tvInterFaceLanguage = 2131363910;
  
  public static final int tvIsComplete = 2131363911;
  
  public static final int tvIsDiscover = 2131363912;
  
  public static final int tvLanguage = 2131363913;
  
  public static final int tvLearStatus = 2131363914;
  
  public static final int tvLearningNumber = 2131363915;
  
  public static final int tvLearningSlogan = 2131363916;
  
  public static final int tvLifetimePrice = 2131363917;
  
  public static final int tvManageSubscription = 2131363918;
  
  public static final int tvMark = 2131363919;
  
  public static final int tvMarkNum = 2131363920;
  
  public static final int tvMaybeLater = 2131363921;
  
  public static final int tvMedalDesc = 2131363922;
  
  public static final int tvMedalName = 2131363923;
  
  public static final int tvMessageContent = 2131363924;
  
  public static final int tvMessageTime = 2131363925;
  
  public static final int tvMessageTitle = 2131363926;
  
  public static final int tvMoneySaved = 2131363927;
  
  public static final int tvMonthlyPrice = 2131363928;
  
  public static final int tvMusicChapterInfo = 2131363929;
  
  public static final int tvMusicTitle = 2131363930;
  
  public static final int tvName = 2131363931;
  
  public static final int tvNote = 2131363932;
  
  public static final int tvNoticeTips = 2131363933;
  
  public static final int tvOpen = 2131363934;
  
  public static final int tvOriginalPrice = 2131363935;
  
  public static final int tvOtherPlans = 2131363936;
  
  public static final int tvPrivacyPolicy = 2131363937;
  
  public static final int tvPushNotifications = 2131363938;
  
  public static final int tvRankingDesc = 2131363939;
  
  public static final int tvRemindMe = 2131363940;
  
  public static final int tvRemoveFromLibrary = 2131363941;
  
  public static final int tvRestorePurchase = 2131363942;
  
  public static final int tvSave = 2131363943;
  
  public static final int tvSaveMoney = 2131363944;
  
  public static final int tvSectionTitle = 2131363945;
  
  public static final int tvSections = 2131363946;
  
  public static final int tvSetDefaultShowCategory = 2131363947;
  
  public static final int tvShare = 2131363948;
  
  public static final int tvSignIn = 2131363949;
  
  public static final int tvStartChallenge = 2131363950;
  
  public static final int tvStudyTime = 2131363951;
  
  public static final int tvSubSubmit = 2131363952;
  
  public static final int tvSubmit = 2131363953;
  
  public static final int tvSubscribe = 2131363954;
  
  public static final int tvTermsOfService = 2131363955;
  
  public static final int tvTimeDate = 2131363956;
  
  public static final int tvTimeSaved = 2131363957;
  
  public static final int tvTitle = 2131363958;
  
  public static final int tvTopContent = 2131363959;
  
  public static final int tvUseTime = 2131363960;
  
  public static final int tvVersionName = 2131363961;
  
  public static final int tvVote = 2131363962;
  
  public static final int tvWeekPrice = 2131363963;
  
  public static final int tvWeekly = 2131363964;
  
  public static final int tvWeeklyCategoryDesc = 2131363965;
  
  public static final int tvWeeklyCategoryName = 2131363966;
  
  public static final int tvWeeklyTimeSlot = 2131363967;
  
  public static final int tvWeeklyTimeSlot2 = 2131363968;
  
  public static final int tvWelcomeHint1 = 2131363969;
  
  public static final int tvWelcomeHint11 = 2131363970;
  
  public static final int tvWelcomeHint12 = 2131363971;
  
  public static final int tvWelcomeHint2 = 2131363972;
  
  public static final int tvWelcomeHint21 = 2131363973;
  
  public static final int tvWelcomeHint22 = 2131363974;
  
  public static final int tvYearlyPrice = 2131363975;
  
  public static final int tv_1 = 2131363976;
  
  public static final int tv_50_off = 2131363977;
  
  public static final int tv_aa = 2131363978;
  
  public static final int tv_adjust_goal = 2131363979;
  
  public static final int tv_agree = 2131363980;
  
  public static final int tv_all_title = 2131363981;
  
  public static final int tv_and_more = 2131363982;
  
  public static final int tv_answer = 2131363983;
  
  public static final int tv_answer_approval_status = 2131363984;
  
  public static final int tv_answer_comment = 2131363985;
  
  public static final int tv_answer_date = 2131363986;
  
  public static final int tv_answer_user_name = 2131363987;
  
  public static final int tv_answers = 2131363988;
  
  public static final int tv_audio_name = 2131363989;
  
  public static final int tv_author = 2131363990;
  
  public static final int tv_author_title = 2131363991;
  
  public static final int tv_award_date = 2131363992;
  
  public static final int tv_award_value = 2131363993;
  
  public static final int tv_badge = 2131363994;
  
  public static final int tv_badge_achieved = 2131363995;
  
  public static final int tv_badge_check = 2131363996;
  
  public static final int tv_badge_desc = 2131363997;
  
  public static final int tv_badge_just = 2131363998;
  
  public static final int tv_badge_name = 2131363999;
  
  public static final int tv_badge_new = 2131364000;
  
  public static final int tv_badge_share = 2131364001;
  
  public static final int tv_badge_share_facebook = 2131364002;
  
  public static final int tv_badge_share_instagram = 2131364003;
  
  public static final int tv_badge_share_more = 2131364004;
  
  public static final int tv_badge_status = 2131364005;
  
  public static final int tv_badge_title = 2131364006;
  
  public static final int tv_badge_title1 = 2131364007;
  
  public static final int tv_badge_title2 = 2131364008;
  
  public static final int tv_badge_title3 = 2131364009;
  
  public static final int tv_badge_upgrade = 2131364010;
  
  public static final int tv_badge_upgrade1 = 2131364011;
  
  public static final int tv_badge_upgrade2 = 2131364012;
  
  public static final int tv_badge_upgrade3 = 2131364013;
  
  public static final int tv_best_answers = 2131364014;
  
  public static final int tv_best_day = 2131364015;
  
  public static final int tv_best_streak = 2131364016;
  
  public static final int tv_blocked_name = 2131364017;
  
  public static final int tv_boarding_1_tip = 2131364018;
  
  public static final int tv_boarding_5_book_progress = 2131364019;
  
  public static final int tv_boarding_5_book_subcategory = 2131364020;
  
  public static final int tv_boarding_5_subTitle = 2131364021;
  
  public static final int tv_boarding_5_title = 2131364022;
  
  public static final int tv_boarding_6_title = 2131364023;
  
  public static final int tv_book_author = 2131364024;
  
  public static final int tv_book_author_tab = 2131364025;
  
  public static final int tv_book_author_top = 2131364026;
  
  public static final int tv_book_desc = 2131364027;
  
  public static final int tv_book_desc_tab = 2131364028;
  
  public static final int tv_book_desc_top = 2131364029;
  
  public static final int tv_book_detail_quote = 2131364030;
  
  public static final int tv_book_donation = 2131364031;
  
  public static final int tv_book_for_africa = 2131364032;
  
  public static final int tv_book_name = 2131364033;
  
  public static final int tv_book_status = 2131364034;
  
  public static final int tv_book_status_tab = 2131364035;
  
  public static final int tv_book_time = 2131364036;
  
  public static final int tv_book_title = 2131364037;
  
  public static final int tv_book_title_tab = 2131364038;
  
  public static final int tv_book_title_top = 2131364039;
  
  public static final int tv_cyletec = 2131364040;
  
  public static final int tv_cyletec_download = 2131364041;
  
  public static final int tv_cyletec_download_count = 2131364042;
  
  public static final int tv_cyletec_finished = 2131364043;
  
  public static final int tv_cyletec_finished_count = 2131364044;
  
  public static final int tv_cyletec_finished_quiz = 2131364045;
  
  public static final int tv_cyletec_saved = 2131364046;
  
  public static final int tv_cyletec_saved_count = 2131364047;
  
  public static final int tv_bookeys = 2131364048;
  
  public static final int tv_bookeys_history_date = 2131364049;
  
  public static final int tv_books_unit = 2131364050;
  
  public static final int tv_button_text = 2131364051;
  
  public static final int tv_buy = 2131364052;
  
  public static final int tv_camera = 2131364053;
  
  public static final int tv_camp_answers_count = 2131364054;
  
  public static final int tv_camp_answers_count_top = 2131364055;
  
  public static final int tv_cancel = 2131364056;
  
  public static final int tv_cancellation_instructions1 = 2131364057;
  
  public static final int tv_cancellation_instructions2 = 2131364058;
  
  public static final int tv_cancellation_instructions3 = 2131364059;
  
  public static final int tv_cancellation_result1 = 2131364060;
  
  public static final int tv_cancellation_result2 = 2131364061;
  
  public static final int tv_cancellation_result3 = 2131364062;
  
  public static final int tv_cancellation_result4 = 2131364063;
  
  public static final int tv_card_desc = 2131364064;
  
  public static final int tv_card_title = 2131364065;
  
  public static final int tv_categories = 2131364066;
  
  public static final int tv_categories_name = 2131364067;
  
  public static final int tv_categories_name_saved = 2131364068;
  
  public static final int tv_categories_title = 2131364069;
  
  public static final int tv_category_name = 2131364070;
  
  public static final int tv_category_title = 2131364071;
  
  public static final int tv_challenge = 2131364072;
  
  public static final int tv_challenge_book_for_africa_content1 = 2131364073;
  
  public static final int tv_challenge_book_for_africa_content2 = 2131364074;
  
  public static final int tv_challenge_log_info = 2131364075;
  
  public static final int tv_challenge_log_join_date = 2131364076;
  
  public static final int tv_challenge_log_status = 2131364077;
  
  public static final int tv_challenge_share_download = 2131364078;
  
  public static final int tv_challenge_share_facebook = 2131364079;
  
  public static final int tv_challenge_share_instagram = 2131364080;
  
  public static final int tv_challenge_share_more = 2131364081;
  
  public static final int tv_challenge_slogan = 2131364082;
  
  public static final int tv_challenge_thank_book_count = 2131364083;
  
  public static final int tv_challenge_thank_book_unit = 2131364084;
  
  public static final int tv_challenge_thank_hint_1 = 2131364085;
  
  public static final int tv_challenge_thank_hint_2 = 2131364086;
  
  public static final int tv_challenge_thank_user_name = 2131364087;
  
  public static final int tv_challenge_thanks = 2131364088;
  
  public static final int tv_chapter_position = 2131364089;
  
  public static final int tv_chapter_progress = 2131364090;
  
  public static final int tv_chapter_time = 2131364091;
  
  public static final int tv_chapter_title = 2131364092;
  
  public static final int tv_check = 2131364093;
  
  public static final int tv_check_answers = 2131364094;
  
  public static final int tv_check_details = 2131364095;
  
  public static final int tv_check_list = 2131364096;
  
  public static final int tv_check_the_partnership = 2131364097;
  
  public static final int tv_choice = 2131364098;
  
  public static final int tv_close = 2131364099;
  
  public static final int tv_collection_all = 2131364100;
  
  public static final int tv_collection_book_count = 2131364101;
  
  public static final int tv_collection_desc = 2131364102;
  
  public static final int tv_collection_title = 2131364103;
  
  public static final int tv_comment = 2131364104;
  
  public static final int tv_comment_tips = 2131364105;
  
  public static final int tv_comment_title = 2131364106;
  
  public static final int tv_comments_replies = 2131364107;
  
  public static final int tv_confirm = 2131364108;
  
  public static final int tv_contain1_title = 2131364109;
  
  public static final int tv_content = 2131364110;
  
  public static final int tv_continue = 2131364111;
  
  public static final int tv_continue_title = 2131364112;
  
  public static final int tv_copy = 2131364113;
  
  public static final int tv_count = 2131364114;
  
  public static final int tv_current_data_time = 2131364115;
  
  public static final int tv_current_progress = 2131364116;
  
  public static final int tv_current_stage = 2131364117;
  
  public static final int tv_current_stage_desc = 2131364118;
  
  public static final int tv_current_time = 2131364119;
  
  public static final int tv_current_topic = 2131364120;
  
  public static final int tv_daily_goals = 2131364121;
  
  public static final int tv_daily_goals_desc = 2131364122;
  
  public static final int tv_data_empty = 2131364123;
  
  public static final int tv_date = 2131364124;
  
  public static final int tv_date_tip = 2131364125;
  
  public static final int tv_day = 2131364126;
  
  public static final int tv_day_streaks = 2131364127;
  
  public static final int tv_day_text = 2131364128;
  
  public static final int tv_day_text2 = 2131364129;
  
  public static final int tv_days = 2131364130;
  
  public static final int tv_dear_name = 2131364131;
  
  public static final int tv_debug_info = 2131364132;
  
  public static final int tv_delete = 2131364133;
  
  public static final int tv_desc = 2131364134;
  
  public static final int tv_desc1 = 2131364135;
  
  public static final int tv_desc2 = 2131364136;
  
  public static final int tv_description = 2131364137;
  
  public static final int tv_dialog_title = 2131364138;
  
  public static final int tv_disable = 2131364139;
  
  public static final int tv_disagree = 2131364140;
  
  public static final int tv_discount_clock_h = 2131364141;
  
  public static final int tv_discount_clock_m = 2131364142;
  
  public static final int tv_discount_clock_s = 2131364143;
  
  public static final int tv_discount_current_price = 2131364144;
  
  public static final int tv_discount_original_price = 2131364145;
  
  public static final int tv_discount_privacy_policy = 2131364146;
  
  public static final int tv_discount_subscribe = 2131364147;
  
  public static final int tv_discount_terms_of_service = 2131364148;
  
  public static final int tv_discover_collection_see_all = 2131364149;
  
  public static final int tv_discover_section_see_all = 2131364150;
  
  public static final int tv_discover_streak_days = 2131364151;
  
  public static final int tv_discover_streak_goal = 2131364152;
  
  public static final int tv_discover_streak_status = 2131364153;
  
  public static final int tv_discussion_kick = 2131364154;
  
  public static final int tv_discussion_result = 2131364155;
  
  public static final int tv_dismiss = 2131364156;
  
  public static final int tv_donate_book = 2131364157;
  
  public static final int tv_donation = 2131364158;
  
  public static final int tv_donation_name_tip = 2131364159;
  
  public static final int tv_donation_num = 2131364160;
  
  public static final int tv_donation_time = 2131364161;
  
  public static final int tv_donation_tip = 2131364162;
  
  public static final int tv_donation_title = 2131364163;
  
  public static final int tv_donation_user = 2131364164;
  
  public static final int tv_donations_num = 2131364165;
  
  public static final int tv_done_tip = 2131364166;
  
  public static final int tv_donors_books = 2131364167;
  
  public static final int tv_donors_list = 2131364168;
  
  public static final int tv_donors_name = 2131364169;
  
  public static final int tv_donors_name1 = 2131364170;
  
  public static final int tv_donors_name2 = 2131364171;
  
  public static final int tv_donors_name3 = 2131364172;
  
  public static final int tv_donors_num = 2131364173;
  
  public static final int tv_donors_time = 2131364174;
  
  public static final int tv_donors_time1 = 2131364175;
  
  public static final int tv_donors_time2 = 2131364176;
  
  public static final int tv_donors_time3 = 2131364177;
  
  public static final int tv_donors_title = 2131364178;
  
  public static final int tv_donors_users = 2131364179;
  
  public static final int tv_download = 2131364180;
  
  public static final int tv_download_count = 2131364181;
  
  public static final int tv_duration = 2131364182;
  
  public static final int tv_edit = 2131364183;
  
  public static final int tv_edit_user_name = 2131364184;
  
  public static final int tv_email = 2131364185;
  
  public static final int tv_email_tip = 2131364186;
  
  public static final int tv_email_us = 2131364187;
  
  public static final int tv_empty_desc = 2131364188;
  
  public static final int tv_empty_discover = 2131364189;
  
  public static final int tv_empty_title = 2131364190;
  
  public static final int tv_episode = 2131364191;
  
  public static final int tv_erase = 2131364192;
  
  public static final int tv_example = 2131364193;
  
  public static final int tv_example_btn = 2131364194;
  
  public static final int tv_expire_time = 2131364195;
  
  public static final int tv_explore_more = 2131364196;
  
  public static final int tv_finished = 2131364197;
  
  public static final int tv_finished_count = 2131364198;
  
  public static final int tv_finished_num = 2131364199;
  
  public static final int tv_finished_tab = 2131364200;
  
  public static final int tv_finished_title = 2131364201;
  
  public static final int tv_folder_name = 2131364202;
  
  public static final int tv_font_name = 2131364203;
  
  public static final int tv_foot_name = 2131364204;
  
  public static final int tv_forget_password = 2131364205;
  
  public static final int tv_function_title = 2131364206;
  
  public static final int tv_get_points = 2131364207;
  
  public static final int tv_goal = 2131364208;
  
  public static final int tv_goal_title = 2131364209;
  
  public static final int tv_got_it = 2131364210;
  
  public static final int tv_guide = 2131364211;
  
  public static final int tv_guide_title = 2131364212;
  
  public static final int tv_header_img_title = 2131364213;
  
  public static final int tv_header_title = 2131364214;
  
  public static final int tv_hide_discover_title = 2131364215;
  
  public static final int tv_hint_book_list = 2131364216;
  
  public static final int tv_history_mark = 2131364217;
  
  public static final int tv_history_quiz = 2131364218;
  
  public static final int tv_history_title = 2131364219;
  
  public static final int tv_hours_text = 2131364220;
  
  public static final int tv_how_it_works = 2131364221;
  
  public static final int tv_how_it_works_content = 2131364222;
  
  public static final int tv_idea_clips = 2131364223;
  
  public static final int tv_idea_clips_desc = 2131364224;
  
  public static final int tv_info = 2131364225;
  
  public static final int tv_insights = 2131364226;
  
  public static final int tv_insights_tab = 2131364227;
  
  public static final int tv_item_author = 2131364228;
  
  public static final int tv_item_desc = 2131364229;
  
  public static final int tv_item_title = 2131364230;
  
  public static final int tv_keep_reading = 2131364231;
  
  public static final int tv_key_insight_position = 2131364232;
  
  public static final int tv_key_insight_title = 2131364233;
  
  public static final int tv_language_name = 2131364234;
  
  public static final int tv_last90 = 2131364235;
  
  public static final int tv_last90_desc = 2131364236;
  
  public static final int tv_learning_path_all = 2131364237;
  
  public static final int tv_learning_path_desc = 2131364238;
  
  public static final int tv_learning_path_on_going_all = 2131364239;
  
  public static final int tv_learning_path_on_going_title = 2131364240;
  
  public static final int tv_learning_path_progress = 2131364241;
  
  public static final int tv_learning_path_title = 2131364242;
  
  public static final int tv_like_comments = 2131364243;
  
  public static final int tv_link = 2131364244;
  
  public static final int tv_mark = 2131364245;
  
  public static final int tv_mask_desc = 2131364246;
  
  public static final int tv_mask_title = 2131364247;
  
  public static final int tv_me_finished = 2131364248;
  
  public static final int tv_me_free_trial = 2131364249;
  
  public static final int tv_me_influence = 2131364250;
  
  public static final int tv_me_influence_title = 2131364251;
  
  public static final int tv_me_my_badge = 2131364252;
  
  public static final int tv_media_tag = 2131364253;
  
  public static final int tv_member_terms = 2131364254;
  
  public static final int tv_menu_inbox_count = 2131364255;
  
  public static final int tv_monthly_new = 2131364256;
  
  public static final int tv_more_count = 2131364257;
  
  public static final int tv_music_duration = 2131364258;
  
  public static final int tv_music_progress = 2131364259;
  
  public static final int tv_music_speed_status = 2131364260;
  
  public static final int tv_my_answers = 2131364261;
  
  public static final int tv_my_quote_book_title = 2131364262;
  
  public static final int tv_my_quote_content = 2131364263;
  
  public static final int tv_name = 2131364264;
  
  public static final int tv_nav_bar_desc = 2131364265;
  
  public static final int tv_nav_bar_title = 2131364266;
  
  public static final int tv_net_error = 2131364267;
  
  public static final int tv_next = 2131364268;
  
  public static final int tv_no_data_hint = 2131364269;
  
  public static final int tv_no_result_tips = 2131364270;
  
  public static final int tv_no_subscribe = 2131364271;
  
  public static final int tv_nodata_desc = 2131364272;
  
  public static final int tv_nodata_desc1 = 2131364273;
  
  public static final int tv_nodata_desc2 = 2131364274;
  
  public static final int tv_not_started_title = 2131364275;
  
  public static final int tv_note = 2131364276;
  
  public static final int tv_note_type = 2131364277;
  
  public static final int tv_notifications = 2131364278;
  
  public static final int tv_num = 2131364279;
  
  public static final int tv_nums = 2131364280;
  
  public static final int tv_off = 2131364281;
  
  public static final int tv_page_tip = 2131364282;
  
  public static final int tv_pager_indicator = 2131364283;
  
  public static final int tv_password_tip = 2131364284;
  
  public static final int tv_password_title = 2131364285;
  
  public static final int tv_past_topic = 2131364286;
  
  public static final int tv_percent = 2131364287;
  
  public static final int tv_person_collections_name = 2131364288;
  
  public static final int tv_phone_binding_code_error = 2131364289;
  
  public static final int tv_phone_binding_code_hint = 2131364290;
  
  public static final int tv_phone_binding_confirm = 2131364291;
  
  public static final int tv_phone_binding_error = 2131364292;
  
  public static final int tv_phone_binding_send_code = 2131364293;
  
  public static final int tv_phone_binding_title = 2131364294;
  
  public static final int tv_photo = 2131364295;
  
  public static final int tv_photo_download = 2131364296;
  
  public static final int tv_photo_share = 2131364297;
  
  public static final int tv_pk_choose_blue_percent = 2131364298;
  
  public static final int tv_pk_choose_red_percent = 2131364299;
  
  public static final int tv_placehold_scale = 2131364300;
  
  public static final int tv_play_voice = 2131364301;
  
  public static final int tv_points = 2131364302;
  
  public static final int tv_points_way = 2131364303;
  
  public static final int tv_points_way_title = 2131364304;
  
  public static final int tv_policy = 2131364305;
  
  public static final int tv_pop_category_name = 2131364306;
  
  public static final int tv_position = 2131364307;
  
  public static final int tv_post = 2131364308;
  
  public static final int tv_premium_info = 2131364309;
  
  public static final int tv_price_save = 2131364310;
  
  public static final int tv_prize = 2131364311;
  
  public static final int tv_prompt = 2131364312;
  
  public static final int tv_pwd_tip = 2131364313;
  
  public static final int tv_question = 2131364314;
  
  public static final int tv_quiz = 2131364315;
  
  public static final int tv_quiz_desc = 2131364316;
  
  public static final int tv_quiz_error_correct_answer = 2131364317;
  
  public static final int tv_quiz_error_correct_title = 2131364318;
  
  public static final int tv_quiz_error_discover = 2131364319;
  
  public static final int tv_quiz_error_index = 2131364320;
  
  public static final int tv_quiz_error_question = 2131364321;
  
  public static final int tv_quiz_help_got_it = 2131364322;
  
  public static final int tv_quiz_no = 2131364323;
  
  public static final int tv_quiz_question = 2131364324;
  
  public static final int tv_quiz_result_discover = 2131364325;
  
  public static final int tv_quiz_result_title = 2131364326;
  
  public static final int tv_quote = 2131364327;
  
  public static final int tv_quote_all = 2131364328;
  
  public static final int tv_quote_category_title = 2131364329;
  
  public static final int tv_quote_count = 2131364330;
  
  public static final int tv_quote_name = 2131364331;
  
  public static final int tv_quote_shadow = 2131364332;
  
  public static final int tv_quote_share_book_title = 2131364333;
  
  public static final int tv_quote_share_content = 2131364334;
  
  public static final int tv_quote_share_facebook = 2131364335;
  
  public static final int tv_quote_share_facebook2 = 2131364336;
  
  public static final int tv_quote_share_instagram = 2131364337;
  
  public static final int tv_quote_share_instagram2 = 2131364338;
  
  public static final int tv_quote_share_more = 2131364339;
  
  public static final int tv_quote_share_more2 = 2131364340;
  
  public static final int tv_quote_title = 2131364341;
  
  public static final int tv_quote_type = 2131364342;
  
  public static final int tv_quotes = 2131364343;
  
  public static final int tv_quotes_content = 2131364344;
  
  public static final int tv_quotes_desc = 2131364345;
  
  public static final int tv_rank = 2131364346;
  
  public static final int tv_rank1_userName = 2131364347;
  
  public static final int tv_rank2_userName = 2131364348;
  
  public static final int tv_rank3_userName = 2131364349;
  
  public static final int tv_rank_desc = 2131364350;
  
  public static final int tv_rank_position = 2131364351;
  
  public static final int tv_rank_title = 2131364352;
  
  public static final int tv_rate_desc = 2131364353;
  
  public static final int tv_rate_desc2 = 2131364354;
  
  public static final int tv_rate_func = 2131364355;
  
  public static final int tv_rate_title = 2131364356;
  
  public static final int tv_recent = 2131364357;
  
  public static final int tv_recommend = 2131364358;
  
  public static final int tv_recommend_top = 2131364359;
  
  public static final int tv_redeem = 2131364360;
  
  public static final int tv_redeem_status = 2131364361;
  
  public static final int tv_refresh = 2131364362;
  
  public static final int tv_refuse = 2131364363;
  
  public static final int tv_related_cyletec = 2131364364;
  
  public static final int tv_related_cyletec_title = 2131364365;
  
  public static final int tv_renew_tip = 2131364366;
  
  public static final int tv_reply_entry = 2131364367;
  
  public static final int tv_reply_hint = 2131364368;
  
  public static final int tv_reply_to = 2131364369;
  
  public static final int tv_report = 2131364370;
  
  public static final int tv_report_choice = 2131364371;
  
  public static final int tv_report_other_words = 2131364372;
  
  public static final int tv_require_code = 2131364373;
  
  public static final int tv_reset_audio = 2131364374;
  
  public static final int tv_result_reveal = 2131364375;
  
  public static final int tv_reward_days = 2131364376;
  
  public static final int tv_rightBtn = 2131364377;
  
  public static final int tv_rights = 2131364378;
  
  public static final int tv_rotate = 2131364379;
  
  public static final int tv_save = 2131364380;
  
  public static final int tv_save_money = 2131364381;
  
  public static final int tv_save_time = 2131364382;
  
  public static final int tv_save_to_library = 2131364383;
  
  public static final int tv_section_content = 2131364384;
  
  public static final int tv_section_progress = 2131364385;
  
  public static final int tv_see_all = 2131364386;
  
  public static final int tv_select_tag = 2131364387;
  
  public static final int tv_self_option = 2131364388;
  
  public static final int tv_share = 2131364389;
  
  public static final int tv_share_desc = 2131364390;
  
  public static final int tv_share_step2 = 2131364391;
  
  public static final int tv_share_step2_title = 2131364392;
  
  public static final int tv_share_step3 = 2131364393;
  
  public static final int tv_share_step3_title = 2131364394;
  
  public static final int tv_share_title = 2131364395;
  
  public static final int tv_show_password = 2131364396;
  
  public static final int tv_sign_email = 2131364397;
  
  public static final int tv_sign_fb = 2131364398;
  
  public static final int tv_sign_in_tip = 2131364399;
  
  public static final int tv_sign_up = 2131364400;
  
  public static final int tv_sign_up_google = 2131364401;
  
  public static final int tv_sign_up_tip = 2131364402;
  
  public static final int tv_sorted_added = 2131364403;
  
  public static final int tv_sorted_alphabetical = 2131364404;
  
  public static final int tv_sorted_opened = 2131364405;
  
  public static final int tv_sorted_progress = 2131364406;
  
  public static final int tv_sorted_title = 2131364407;
  
  public static final int tv_split = 2131364408;
  
  public static final int tv_sub_category = 2131364409;
  
  public static final int tv_subscribe = 2131364410;
  
  public static final int tv_subscribe_2_price = 2131364411;
  
  public static final int tv_subscribe_cancel_tip = 2131364412;
  
  public static final int tv_subscribe_dialog_3_price = 2131364413;
  
  public static final int tv_subscribe_hint = 2131364414;
  
  public static final int tv_subscribe_hint2 = 2131364415;
  
  public static final int tv_subscribe_trial = 2131364416;
  
  public static final int tv_subscribe_trial_price = 2131364417;
  
  public static final int tv_subscribe_view_all_plans = 2131364418;
  
  public static final int tv_tab_title = 2131364419;
  
  public static final int tv_target_points = 2131364420;
  
  public static final int tv_text = 2131364421;
  
  public static final int tv_text_changed = 2131364422;
  
  public static final int tv_thanks_desc = 2131364423;
  
  public static final int tv_thanks_letter_count = 2131364424;
  
  public static final int tv_thanks_letter_count_units = 2131364425;
  
  public static final int tv_thanks_letters_time = 2131364426;
  
  public static final int tv_the_bfa = 2131364427;
  
  public static final int tv_the_bfa_content = 2131364428;
  
  public static final int tv_the_concept = 2131364429;
  
  public static final int tv_the_concept_content1 = 2131364430;
  
  public static final int tv_the_concept_content2 = 2131364431;
  
  public static final int tv_the_rule = 2131364432;
  
  public static final int tv_the_rule_content = 2131364433;
  
  public static final int tv_theme_title = 2131364434;
  
  public static final int tv_timber_area = 2131364435;
  
  public static final int tv_time = 2131364436;
  
  public static final int tv_time_day = 2131364437;
  
  public static final int tv_time_day_tip1 = 2131364438;
  
  public static final int tv_time_day_tip2 = 2131364439;
  
  public static final int tv_time_ended = 2131364440;
  
  public static final int tv_time_hour = 2131364441;
  
  public static final int tv_time_left = 2131364442;
  
  public static final int tv_time_left_count_down = 2131364443;
  
  public static final int tv_time_minute = 2131364444;
  
  public static final int tv_time_node2 = 2131364445;
  
  public static final int tv_time_second = 2131364446;
  
  public static final int tv_time_tab = 2131364447;
  
  public static final int tv_timer_name = 2131364448;
  
  public static final int tv_tip = 2131364449;
  
  public static final int tv_tip1 = 2131364450;
  
  public static final int tv_title = 2131364451;
  
  public static final int tv_title1 = 2131364452;
  
  public static final int tv_title2 = 2131364453;
  
  public static final int tv_title3 = 2131364454;
  
  public static final int tv_title_bac = 2131364455;
  
  public static final int tv_title_bac1 = 2131364456;
  
  public static final int tv_title_bac2 = 2131364457;
  
  public static final int tv_title_bac3 = 2131364458;
  
  public static final int tv_title_email = 2131364459;
  
  public static final int tv_title_fore = 2131364460;
  
  public static final int tv_title_fore1 = 2131364461;
  
  public static final int tv_title_fore2 = 2131364462;
  
  public static final int tv_title_fore3 = 2131364463;
  
  public static final int tv_title_img = 2131364464;
  
  public static final int tv_title_user_avatar = 2131364465;
  
  public static final int tv_title_user_id = 2131364466;
  
  public static final int tv_title_user_name = 2131364467;
  
  public static final int tv_toLogin = 2131364468;
  
  public static final int tv_toPrivacyPolicy = 2131364469;
  
  public static final int tv_toTermsService = 2131364470;
  
  public static final int tv_to_setting = 2131364471;
  
  public static final int tv_toast_content = 2131364472;
  
  public static final int tv_top_comment = 2131364473;
  
  public static final int tv_topic = 2131364474;
  
  public static final int tv_topic_all = 2131364475;
  
  public static final int tv_topic_best_answer = 2131364476;
  
  public static final int tv_topic_content = 2131364477;
  
  public static final int tv_topic_number = 2131364478;
  
  public static final int tv_topic_numbering = 2131364479;
  
  public static final int tv_topic_title = 2131364480;
  
  public static final int tv_total_duration = 2131364481;
  
  public static final int tv_trending = 2131364482;
  
  public static final int tv_unblock = 2131364483;
  
  public static final int tv_up_count = 2131364484;
  
  public static final int tv_up_count_node1 = 2131364485;
  
  public static final int tv_upvotes_answer = 2131364486;
  
  public static final int tv_upvotes_num = 2131364487;
  
  public static final int tv_user = 2131364488;
  
  public static final int tv_user_delete_account = 2131364489;
  
  public static final int tv_user_id = 2131364490;
  
  public static final int tv_user_modify_passworrd = 2131364491;
  
  public static final int tv_user_name = 2131364492;
  
  public static final int tv_user_sign_in_type = 2131364493;
  
  public static final int tv_user_sign_in_with = 2131364494;
  
  public static final int tv_users_text = 2131364495;
  
  public static final int tv_view = 2131364496;
  
  public static final int tv_voice = 2131364497;
  
  public static final int tv_vote_option = 2131364498;
  
  public static final int tv_vote_optionA = 2131364499;
  
  public static final int tv_vote_optionB = 2131364500;
  
  public static final int tv_votes = 2131364501;
  
  public static final int tv_watch_ad = 2131364502;
  
  public static final int tv_web_bookeys_title = 2131364503;
  
  public static final int tv_weekly_empty_desc = 2131364504;
  
  public static final int tv_weekly_empty_title = 2131364505;
  
  public static final int tv_weekly_new_title = 2131364506;
  
  public static final int ui_auth = 2131364507;
  
  public static final int ui_batch_bar = 2131364508;
  
  public static final int ui_challenge_thank = 2131364509;
  
  public static final int ui_toolbar = 2131364510;
  
  public static final int unchecked = 2131364511;
  
  public static final int underline = 2131364512;
  
  public static final int uniform = 2131364513;
  
  public static final int unknown = 2131364514;
  
  public static final int unlabeled = 2131364515;
  
  public static final int up = 2131364516;
  
  public static final int url = 2131364517;
  
  public static final int useLogo = 2131364518;
  
  public static final int user_pool_sign_in_view_id = 2131364519;
  
  public static final int vMusicBottom = 2131364520;
  
  public static final int v_badge_share = 2131364521;
  
  public static final int v_item_bg = 2131364522;
  
  public static final int v_mask = 2131364523;
  
  public static final int v_masker = 2131364524;
  
  public static final int v_me_badge_dot = 2131364525;
  
  public static final int v_me_split = 2131364526;
  
  public static final int v_outside = 2131364527;
  
  public static final int v_quote_share = 2131364528;
  
  public static final int v_select = 2131364529;
  
  public static final int verification_code_1 = 2131364530;
  
  public static final int verification_code_2 = 2131364531;
  
  public static final int verification_code_3 = 2131364532;
  
  public static final int verification_code_4 = 2131364533;
  
  public static final int vertical = 2131364534;
  
  public static final int vertical_only = 2131364535;
  
  public static final int video_decoder_gl_surface_view = 2131364536;
  
  public static final int video_duration = 2131364537;
  
  public static final int video_line = 2131364538;
  
  public static final int video_play_button = 2131364539;
  
  public static final int view = 2131364540;
  
  public static final int view1 = 2131364541;
  
  public static final int view13 = 2131364542;
  
  public static final int view2 = 2131364543;
  
  public static final int view3 = 2131364544;
  
  public static final int view4 = 2131364545;
  
  public static final int view5 = 2131364546;
  
  public static final int view7 = 2131364547;
  
  public static final int view8 = 2131364548;
  
  public static final int viewBookHt = 2131364549;
  
  public static final int viewBorder = 2131364550;
  
  public static final int viewNote = 2131364551;
  
  public static final int viewPage = 2131364552;
  
  public static final int viewPager = 2131364553;
  
  public static final int view_all = 2131364554;
  
  public static final int view_bac = 2131364555;
  
  public static final int view_bac1 = 2131364556;
  
  public static final int view_bac2 = 2131364557;
  
  public static final int view_bg1 = 2131364558;
  
  public static final int view_bg1_1 = 2131364559;
  
  public static final int view_bg1_2 = 2131364560;
  
  public static final int view_bg2 = 2131364561;
  
  public static final int view_bg2_1 = 2131364562;
  
  public static final int view_bg2_2 = 2131364563;
  
  public static final int view_bg3_1 = 2131364564;
  
  public static final int view_bg3_2 = 2131364565;
  
  public static final int view_block = 2131364566;
  
  public static final int view_block_vertical = 2131364567;
  
  public static final int view_block_vertical2 = 2131364568;
  
  public static final int view_bottom = 2131364569;
  
  public static final int view_circle = 2131364570;
  
  public static final int view_color = 2131364571;
  
  public static final int view_delete_account_list_bg = 2131364572;
  
  public static final int view_delete_account_list_bg2 = 2131364573;
  
  public static final int view_delete_account_list_bg3 = 2131364574;
  
  public static final int view_donors_list_emphasis = 2131364575;
  
  public static final int view_dot = 2131364576;
  
  public static final int view_emphasis = 2131364577;
  
  public static final int view_first_block = 2131364578;
  
  public static final int view_line = 2131364579;
  
  public static final int view_line1 = 2131364580;
  
  public static final int view_line2 = 2131364581;
  
  public static final int view_line3 = 2131364582;
  
  public static final int view_line_secondary = 2131364583;
  
  public static final int view_offset_helper = 2131364584;
  
  public static final int view_pager = 2131364585;
  
  public static final int view_permissions_reveal = 2131364586;
  
  public static final int view_progress1 = 2131364587;
  
  public static final int view_progress2 = 2131364588;
  
  public static final int view_progress3 = 2131364589;
  
  public static final int view_separator = 2131364590;
  
  public static final int view_separator_line = 2131364591;
  
  public static final int view_slider = 2131364592;
  
  public static final int view_slider_left = 2131364593;
  
  public static final int view_slider_right = 2131364594;
  
  public static final int view_sliders1 = 2131364595;
  
  public static final int view_space = 2131364596;
  
  public static final int view_space1 = 2131364597;
  
  public static final int view_space2 = 2131364598;
  
  public static final int view_space_left = 2131364599;
  
  public static final int view_space_right = 2131364600;
  
  public static final int view_switch_end = 2131364601;
  
  public static final int view_switch_end_top = 2131364602;
  
  public static final int view_switch_start = 2131364603;
  
  public static final int view_switch_start_top = 2131364604;
  
  public static final int view_transition = 2131364605;
  
  public static final int view_tree_lifecycle_owner = 2131364606;
  
  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131364607;
  
  public static final int view_tree_saved_state_registry_owner = 2131364608;
  
  public static final int view_tree_view_model_store_owner = 2131364609;
  
  public static final int viewpager = 2131364610;
  
  public static final int visible = 2131364611;
  
  public static final int visible_removing_fragment_view_tag = 2131364612;
  
  public static final int vp2Subscriber = 2131364613;
  
  public static final int vp2_badge = 2131364614;
  
  public static final int vp2_challenge_thanks = 2131364615;
  
  public static final int vp_library = 2131364616;
  
  public static final int vp_quote = 2131364617;
  
  public static final int vv_divider = 2131364618;
  
  public static final int webProgress = 2131364619;
  
  public static final int webView = 2131364620;
  
  public static final int welcome_banner = 2131364621;
  
  public static final int west = 2131364622;
  
  public static final int when_playing = 2131364623;
  
  public static final int wide = 2131364624;
  
  public static final int withText = 2131364625;
  
  public static final int withinBounds = 2131364626;
  
  public static final int worm_dot = 2131364627;
  
  public static final int wrap = 2131364628;
  
  public static final int wrap_content = 2131364629;
  
  public static final int wrap_content_constrained = 2131364630;
  
  public static final int x_left = 2131364631;
  
  public static final int x_right = 2131364632;
  
  public static final int xpopup_divider = 2131364633;
  
  public static final int xpopup_divider1 = 2131364634;
  
  public static final int xpopup_divider2 = 2131364635;
  
  public static final int year = 2131364636;
  
  public static final int year_subscribe = 2131364637;
  
  public static final int yes = 2131364638;
  
  public static final int zero_corner_chip = 2131364639;
  
  public static final int zoom = 2131364640;
  
  /**
   * The constructor is private, so no code outside this class can create an instance. The class
   * keeps no instance state for an instance to hold.
   */
  private R$id() {}
}
