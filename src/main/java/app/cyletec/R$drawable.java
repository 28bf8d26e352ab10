/*
 * Holds 1410 public int constants, one per named resource of a single type, whose values follow
 * Android's packed resource-ID layout: 0x7f in the top byte, 0x08 in the next byte for every
 * field, and a 16-bit entry index in the low half. The values rise by one from field to field in
 * declaration order, from entry 6 up to entry 1415, so no two fields share a value. Each field is
 * static final with a literal, so javac treats it as a constant expression: callers get the number
 * copied into their own bytecode and can use it as a switch case label. There are no methods; a
 * private constructor keeps the class from being instantiated.
 */
package app.cyletec;

/**
 * Because the class is final and its only constructor is private, it can be neither subclassed nor
 * instantiated. Every use is a static read such as R$drawable.img, and since the fields are
 * compile-time constants, javac folds even that read into the caller. The '$' is a legal Java
 * identifier character, so this exact spelling is the name used in imports and source.
 */
public final class R$drawable {
  /**
   * First value of the table, entry index 6. Worked split of 0x7f080006 (decimal 2131230726): (id
   * >>> 24) & 0xff gives 0x7f = 127, (id >>> 16) & 0xff gives 0x08, and id & 0xffff gives 6. The
   * top byte stays below 0x80, so this and every later value is a positive int and orders the same
   * whether compared signed or unsigned.
   */
  public static final int _xpopup_shadow = 0x7f080006;

  /**
   * Entry 7. It is a separate resource from bg_r13_solid_black further down (0x7f0800c1, entry
   * 193). The two names share a suffix, but their IDs differ by 186, so one cannot stand in for
   * the other by value.
   */
  public static final int a_bg_r13_solid_black = 0x7f080007;

  /**
   * Entry 8. Although the name ends in _color, it lives in this same table with the shared 0x08
   * type byte. The int alone tells a caller only which entry of this type it is, not what the
   * entry contains.
   */
  public static final int a_switch_thumb_color = 0x7f080008;

  /**
   * Start of the abc_ run: 79 fields from 0x7f080009 (entry 9) to abc_vector_test at 0x7f080057
   * (entry 87), since 0x57 - 0x09 + 1 = 79. The run is contiguous, so no field with another prefix
   * has a value inside it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  public static final int abc_action_bar_item_background_material = 0x7f08000a;

  public static final int abc_btn_borderless_material = 0x7f08000b;

  public static final int abc_btn_check_material = 0x7f08000c;

  /**
   * abc_btn_check_material and this _anim variant are neighbours, at 0x7f08000c and 0x7f08000d.
   * The suffix names a second entry; it is not a flag bit added to the first value.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000d;

  /**
   * The trailing digits belong to the name only. _000 here is 0x7f08000e and _015 on the next
   * field is 0x7f08000f, one apart rather than fifteen.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  /**
   * The radio group repeats the layout of the check group above, name for name, six entries
   * higher. abc_btn_check_material is 0x0c and this field is 0x12, check _anim 0x0d becomes radio
   * _anim 0x13, and the _000/_015 pair moves from 0x0e/0x0f to 0x14/0x15. abc_btn_colored_material
   * and abc_btn_default_mtrl_shape fill 0x10 and 0x11 between the two groups.
   */
  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  /**
   * As with the _000/_015 pairs, _00001 at 0x7f080016 and _00012 at 0x7f080017 are consecutive
   * entries 22 and 23. The digits in the names do not map to distances between values.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;

  public static final int abc_control_background_material = 0x7f08001b;

  public static final int abc_dialog_material_background = 0x7f08001c;

  public static final int abc_edit_text_material = 0x7f08001d;

  public static final int abc_ic_ab_back_material = 0x7f08001e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002a;

  public static final int abc_item_background_holo_dark = 0x7f08002b;

  public static final int abc_item_background_holo_light = 0x7f08002c;

  public static final int abc_list_divider_material = 0x7f08002d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;

  public static final int abc_list_focused_holo = 0x7f08002f;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  /**
   * These two long _transition_holo names are entries 51 and 52 (0x33 and 0x34). The length of a
   * field name has no bearing on its value, which follows only from the field's position in this
   * table.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003a;

  public static final int abc_ratingbar_indicator_material = 0x7f08003b;

  public static final int abc_ratingbar_material = 0x7f08003c;

  public static final int abc_ratingbar_small_material = 0x7f08003d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;

  /**
   * Here the low byte carries from 0x3f to 0x40: _000 is 0x7f08003f (entry 63) and _005 on the
   * next field is 0x7f080040 (entry 64). Adding 1 to the whole int performs the carry, so stepping
   * whole IDs and stepping the extracted entry index give the same result.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  public static final int abc_star_black_48dp = 0x7f080048;

  public static final int abc_star_half_black_48dp = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_tab_indicator_material = 0x7f08004c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;

  public static final int abc_text_cursor_material = 0x7f08004e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  /**
   * Last abc_ field, at entry 87. The next value, 0x7f080058, already belongs to the admob_ pair.
   */
  public static final int abc_vector_test = 0x7f080057;

  /**
   * The two admob_ names take entries 88 and 89 (0x58 and 0x59), the black-circle form first.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f080058;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080059;

  /**
   * Entry 90 is a single value. The separately declared playing1 to playing7 sit at 0x7f0804e8 to
   * 0x7f0804ee, which is 1166 to 1172 entries later, so they are not found by stepping from this
   * ID.
   */
  public static final int anim_chapter_playing = 0x7f08005a;

  public static final int arrow_right = 0x7f08005b;

  /**
   * avd_hide_password and avd_show_password (0x5c and 0x5d) are distinct from btn_password_hide
   * and btn_password_oped at 0x7f080218 and 0x7f080219, and from design_password_eye at
   * 0x7f0802ae. Five separate entries carry password-related names, and each is picked only by
   * naming its field.
   */
  public static final int avd_hide_password = 0x7f08005c;

  public static final int avd_show_password = 0x7f08005d;

  /**
   * banner_indicator_focus and banner_indicator_nornal are entries 94 and 95 (0x5e and 0x5f), the
   * last two before the bg_ run begins at 0x60. A reference must use each name exactly as declared
   * here, or it will not compile.
   */
  public static final int banner_indicator_focus = 0x7f08005e;

  public static final int banner_indicator_nornal = 0x7f08005f;

  /**
   * Start of the bg_ run: 270 fields from 0x7f080060 (entry 96) to bg_white_r12 at 0x7f08016d
   * (entry 365), since 0x16d - 0x60 + 1 = 270. Only the ic_ run, with 294 fields, is longer.
   * Together the two runs hold 564 of the 1410 fields.
   */
  public static final int bg_badge_list = 0x7f080060;

  /**
   * bg_boarding_button and bg_boarding_button_normal are entries 97 and 98. Nothing in the two
   * ints marks one as the default of the other.
   */
  public static final int bg_boarding_button = 0x7f080061;

  public static final int bg_boarding_button_normal = 0x7f080062;

  public static final int bg_boarding_dialog_white = 0x7f080063;

  public static final int bg_boarding_goal_white = 0x7f080064;

  public static final int bg_book_collection = 0x7f080065;

  public static final int bg_book_detail_activity_content = 0x7f080066;

  /**
   * bg_book_detail_content has its _dark form one entry up (0x68) but its _light form three up
   * (0x6a), with _icon between them at 0x69. How far a variant lies from its base name therefore
   * changes from group to group, and no fixed offset reaches it.
   */
  public static final int bg_book_detail_content = 0x7f080067;

  public static final int bg_book_detail_content_dark = 0x7f080068;

  public static final int bg_book_detail_content_icon = 0x7f080069;

  public static final int bg_book_detail_content_light = 0x7f08006a;

  public static final int bg_book_stroke_1 = 0x7f08006b;

  public static final int bg_book_top_mask = 0x7f08006c;

  public static final int bg_categories_quote = 0x7f08006d;

  public static final int bg_challenge_list = 0x7f08006e;

  /**
   * Three names end in progress_scale: this one at 0x7f08006f,
   * bg_discover_challenge_progress_scale at 0x7f08008a, and bg_progress_scale at 0x7f080096. Each
   * is its own entry, 27 and 39 entries above this one.
   */
  public static final int bg_challenge_progress_scale = 0x7f08006f;

  public static final int bg_challenge_round_fail = 0x7f080070;

  public static final int bg_challenge_round_item = 0x7f080071;

  public static final int bg_challenge_tab = 0x7f080072;

  public static final int bg_challenge_thank = 0x7f080073;

  public static final int bg_chapter_top = 0x7f080074;

  public static final int bg_choose_blue = 0x7f080075;

  public static final int bg_choose_red = 0x7f080076;

  public static final int bg_coming_soon = 0x7f080077;

  public static final int bg_common_dot = 0x7f080078;

  public static final int bg_common_gray_radius14 = 0x7f080079;

  public static final int bg_common_oval_red = 0x7f08007a;

  public static final int bg_common_primary_radius10 = 0x7f08007b;

  public static final int bg_common_primary_radius12 = 0x7f08007c;

  public static final int bg_common_primary_radius27 = 0x7f08007d;

  public static final int bg_common_round = 0x7f08007e;

  public static final int bg_common_stroke_primary_radius27 = 0x7f08007f;

  public static final int bg_common_white_radius10 = 0x7f080080;

  public static final int bg_dialog_auth_radius12 = 0x7f080081;

  public static final int bg_dialog_badge = 0x7f080082;

  public static final int bg_dialog_comment_guide = 0x7f080083;

  public static final int bg_dialog_white_radius12 = 0x7f080084;

  public static final int bg_dialog_yello_radius14 = 0x7f080085;

  /**
   * The four bg_discount_clock fields are entries 134 to 137. Each 2-suffixed name sits exactly
   * one entry above its plain form (0x86 to 0x87, 0x88 to 0x89). That spacing comes from
   * declaration order, not from any rule this class enforces.
   */
  public static final int bg_discount_clock = 0x7f080086;

  public static final int bg_discount_clock2 = 0x7f080087;

  public static final int bg_discount_clock_time = 0x7f080088;

  public static final int bg_discount_clock_time2 = 0x7f080089;

  public static final int bg_discover_challenge_progress_scale = 0x7f08008a;

  public static final int bg_function_emphasis_oval = 0x7f08008b;

  public static final int bg_launcher = 0x7f08008c;

  public static final int bg_me_category_pop = 0x7f08008d;

  public static final int bg_me_donation = 0x7f08008e;

  public static final int bg_me_my_collections_empty = 0x7f08008f;

  public static final int bg_me_success = 0x7f080090;

  public static final int bg_other_plan_subscribe = 0x7f080091;

  public static final int bg_phone_binding_btn_dialog = 0x7f080092;

  public static final int bg_phone_binding_btn_no_dialog = 0x7f080093;

  public static final int bg_phone_binding_ex_dialog = 0x7f080094;

  public static final int bg_premium_top_monolayer = 0x7f080095;

  public static final int bg_progress_scale = 0x7f080096;

  public static final int bg_quiz_error = 0x7f080097;

  public static final int bg_quiz_help_got_it = 0x7f080098;

  public static final int bg_quote = 0x7f080099;

  public static final int bg_quote_categories_bac_black = 0x7f08009a;

  public static final int bg_quote_categories_bac_white = 0x7f08009b;

  /**
   * Start of the bg_r run: 179 fields from 0x7f08009c (entry 156) to bg_r9_toggle_red at
   * 0x7f08014e (entry 334). The digits after r do not follow numeric order by value. bg_r100_
   * comes first and bg_r10_ to bg_r26_ follow. bg_r2_ only begins at 0x7f08010b, after
   * bg_r26_white_oval at 0x7f08010a, and bg_r3_ to bg_r9_ come after that.
   */
  public static final int bg_r100_fill_secondary_all = 0x7f08009c;

  public static final int bg_r10_b3000000_all = 0x7f08009d;

  public static final int bg_r10_background_grouped_elevated_primary_top = 0x7f08009e;

  public static final int bg_r10_background_normal_elevated_primary_all = 0x7f08009f;

  public static final int bg_r10_background_normal_elevated_secondary_all = 0x7f0800a0;

  public static final int bg_r10_badge = 0x7f0800a1;

  public static final int bg_r10_bottom_grouped_base_tertiary_all = 0x7f0800a2;

  public static final int bg_r10_f2f2f2_all = 0x7f0800a3;

  public static final int bg_r10_ffffff_all = 0x7f0800a4;

  public static final int bg_r10_fill_primary_all = 0x7f0800a5;

  public static final int bg_r10_function_scrim_all = 0x7f0800a6;

  public static final int bg_r10_normal_base_secondary_all = 0x7f0800a7;

  public static final int bg_r10_normal_base_tertiary_all = 0x7f0800a8;

  public static final int bg_r11_background_normal_base_tertiary_all = 0x7f0800a9;

  /**
   * These two names differ by one letter, _base_ here and _based_ on the next field, and they are
   * separate entries at 0x7f0800aa and 0x7f0800ab. Either spelling compiles, and each one selects
   * only its own entry.
   */
  public static final int bg_r12_background_grouped_base_secondary_all = 0x7f0800aa;

  public static final int bg_r12_background_grouped_based_secondary_all = 0x7f0800ab;

  public static final int bg_r12_background_grouped_elevated_secondary_all = 0x7f0800ac;

  public static final int bg_r12_background_normal_base_primary_all = 0x7f0800ad;

  public static final int bg_r12_background_normal_base_secondary_all = 0x7f0800ae;

  public static final int bg_r12_background_normal_elevated_primary_all = 0x7f0800af;

  /**
   * The plain, _dark and _light forms of this name are consecutive: 0x7f0800af, 0x7f0800b0 and
   * 0x7f0800b1. The ints carry no theme flag; which of the three a caller gets depends entirely on
   * which field it names. In the bg_ run, 13 base names have both a _dark and a _light field like
   * this.
   */
  public static final int bg_r12_background_normal_elevated_primary_all_dark = 0x7f0800b0;

  public static final int bg_r12_background_normal_elevated_primary_all_light = 0x7f0800b1;

  public static final int bg_r12_background_normal_elevated_secondary_all = 0x7f0800b2;

  public static final int bg_r12_efff7e1_all = 0x7f0800b3;

  public static final int bg_r12_f6f6f5_all = 0x7f0800b4;

  public static final int bg_r12_ffffff_all = 0x7f0800b5;

  /**
   * bg_r12_fill_primary and bg_r12_fill_secondary each come as three consecutive entries, in the
   * order plain, _dark, _light: 0xb6 to 0xb8 and 0xb9 to 0xbb. Here the plain name has no _all
   * suffix, unlike the base of the triple at 0xaf.
   */
  public static final int bg_r12_fill_primary = 0x7f0800b6;

  public static final int bg_r12_fill_primary_dark = 0x7f0800b7;

  public static final int bg_r12_fill_primary_light = 0x7f0800b8;

  public static final int bg_r12_fill_secondary = 0x7f0800b9;

  public static final int bg_r12_fill_secondary_dark = 0x7f0800ba;

  public static final int bg_r12_fill_secondary_light = 0x7f0800bb;

  public static final int bg_r12_function_emphasis = 0x7f0800bc;

  public static final int bg_r12_normal_base_tertiary_all = 0x7f0800bd;

  public static final int bg_r12_stoke_ffffff = 0x7f0800be;

  public static final int bg_r12_white_alpha_45 = 0x7f0800bf;

  public static final int bg_r13_background_normal_base_secondary = 0x7f0800c0;

  public static final int bg_r13_solid_black = 0x7f0800c1;

  public static final int bg_r14_background_normal_base_secondary_all = 0x7f0800c2;

  /**
   * Some _light names have no _dark counterpart. Examples are this one at 0x7f0800c3 and
   * bg_r20_fill_primary_light at 0x7f0800e8, which follows a plain bg_r20_fill_primary at 0xe7 and
   * has no _dark between them.
   */
  public static final int bg_r14_fill_primary_light = 0x7f0800c3;

  public static final int bg_r14_function_emphasis = 0x7f0800c4;

  public static final int bg_r14_function_scrim_light = 0x7f0800c5;

  public static final int bg_r14_t60_000000_all = 0x7f0800c6;

  public static final int bg_r16_background_grouped_base_secondary_all = 0x7f0800c7;

  public static final int bg_r16_background_grouped_base_tertiary_all = 0x7f0800c8;

  public static final int bg_r16_background_normal_base_primary_all = 0x7f0800c9;

  public static final int bg_r16_background_normal_base_secondary_all = 0x7f0800ca;

  public static final int bg_r16_background_normal_elevated_primary_all = 0x7f0800cb;

  public static final int bg_r16_background_normal_elevated_secondary_all = 0x7f0800cc;

  public static final int bg_r16_black_alpha_12 = 0x7f0800cd;

  public static final int bg_r16_board_1_1f000000 = 0x7f0800ce;

  public static final int bg_r16_boarding6_all = 0x7f0800cf;

  public static final int bg_r16_fill_primary = 0x7f0800d0;

  public static final int bg_r16_fill_secondary = 0x7f0800d1;

  public static final int bg_r16_fill_secondary_light = 0x7f0800d2;

  public static final int bg_r16_normal_elevated_primary_all = 0x7f0800d3;

  public static final int bg_r16_points_bac = 0x7f0800d4;

  public static final int bg_r16_self_answer_bac = 0x7f0800d5;

  public static final int bg_r16_translute = 0x7f0800d6;

  public static final int bg_r18_fill_primary_all = 0x7f0800d7;

  public static final int bg_r19_background_normal_base_tertiary_all = 0x7f0800d8;

  public static final int bg_r19_background_normal_elevated_secondary_all = 0x7f0800d9;

  public static final int bg_r20_background_grouped_base_secondary_all = 0x7f0800da;

  public static final int bg_r20_background_grouped_base_teritary_all = 0x7f0800db;

  public static final int bg_r20_background_grouped_elevated_primary_all = 0x7f0800dc;

  /**
   * This _top base and its _dark and _light forms occupy 0x7f0800dd to 0x7f0800df.
   * bg_r20_background_normal_elevated_primary_all repeats the same three-entry shape at 0xe1 to
   * 0xe3, with bg_r20_background_normal_base_secondary_all alone at 0xe0 between the two triples.
   */
  public static final int bg_r20_background_grouped_elevated_primary_top = 0x7f0800dd;

  public static final int bg_r20_background_grouped_elevated_primary_top_dark = 0x7f0800de;

  public static final int bg_r20_background_grouped_elevated_primary_top_light = 0x7f0800df;

  public static final int bg_r20_background_normal_base_secondary_all = 0x7f0800e0;

  public static final int bg_r20_background_normal_elevated_primary_all = 0x7f0800e1;

  public static final int bg_r20_background_normal_elevated_primary_all_dark = 0x7f0800e2;

  public static final int bg_r20_background_normal_elevated_primary_all_light = 0x7f0800e3;

  public static final int bg_r20_background_normal_elevated_secondary_all = 0x7f0800e4;

  public static final int bg_r20_f3f3f2_all = 0x7f0800e5;

  public static final int bg_r20_fill_grey_all = 0x7f0800e6;

  public static final int bg_r20_fill_primary = 0x7f0800e7;

  public static final int bg_r20_fill_primary_light = 0x7f0800e8;

  public static final int bg_r20_solid_191300_top = 0x7f0800e9;

  public static final int bg_r20_stoke_191300_all = 0x7f0800ea;

  /**
   * Word order in the name matters. This _top_..._all field is 0x7f0800eb, while
   * bg_r20_background_grouped_elevated_primary_top is 0x7f0800dd, 14 entries lower.
   */
  public static final int bg_r20_top_background_grouped_elevated_primary_all = 0x7f0800eb;

  public static final int bg_r20_top_background_normal_base_primary_all = 0x7f0800ec;

  public static final int bg_r20_top_background_normal_elevated_primary_all = 0x7f0800ed;

  public static final int bg_r22_background_normal_base_tertiary_all = 0x7f0800ee;

  public static final int bg_r22_ffc208_all = 0x7f0800ef;

  public static final int bg_r22_ffe69c_all = 0x7f0800f0;

  public static final int bg_r22_ffffff_all = 0x7f0800f1;

  public static final int bg_r22_fill_primary_all = 0x7f0800f2;

  public static final int bg_r22_fill_secondary_all = 0x7f0800f3;

  public static final int bg_r22_tm_ffc208_all = 0x7f0800f4;

  public static final int bg_r24_background_grouped_base_secondary_all = 0x7f0800f5;

  public static final int bg_r24_background_normal_base_secondary_all = 0x7f0800f6;

  /**
   * Another plain, _dark, _light triple, at 0x7f0800f6 to 0x7f0800f8.
   * bg_r24_background_normal_elevated_secondary_all and _tertiary_all follow at 0xf9 and 0xfa,
   * with no theme variants.
   */
  public static final int bg_r24_background_normal_base_secondary_all_dark = 0x7f0800f7;

  public static final int bg_r24_background_normal_base_secondary_all_light = 0x7f0800f8;

  public static final int bg_r24_background_normal_elevated_secondary_all = 0x7f0800f9;

  public static final int bg_r24_background_normal_elevated_tertiary_all = 0x7f0800fa;

  public static final int bg_r24_color_191300_all = 0x7f0800fb;

  public static final int bg_r24_fill_primary_all = 0x7f0800fc;

  /**
   * bg_r24_fill_secondary_all (0xfd) is followed by bg_r24_fill_secondary_dark and _light (0xfe
   * and 0xff), whose names drop the _all. The field after them rolls the low byte over to
   * 0x7f080100.
   */
  public static final int bg_r24_fill_secondary_all = 0x7f0800fd;

  public static final int bg_r24_fill_secondary_dark = 0x7f0800fe;

  public static final int bg_r24_fill_secondary_light = 0x7f0800ff;

  /**
   * Entry 256, where the second-lowest byte first becomes 1: 0x7f0800ff + 1 = 0x7f080100. The
   * carry leaves the type byte 0x08 untouched. It stays untouched for the whole table, because the
   * last entry, 0x587, is far below the 0xffff limit of the 16-bit index.
   */
  public static final int bg_r24_oval_fill_unenabled_secondary_all = 0x7f080100;

  public static final int bg_r25_background_grouped_base_tertiary_all = 0x7f080101;

  public static final int bg_r25_background_normal_base_secondary_all = 0x7f080102;

  public static final int bg_r25_grouped_base_tertiary_all = 0x7f080103;

  public static final int bg_r26_23ab3d_all = 0x7f080104;

  public static final int bg_r26_3b5958_all = 0x7f080105;

  public static final int bg_r26_3d7ce4_all = 0x7f080106;

  public static final int bg_r26_4285f4_all = 0x7f080107;

  public static final int bg_r26_fill_primary_all = 0x7f080108;

  public static final int bg_r26_fill_secondary_all = 0x7f080109;

  public static final int bg_r26_white_oval = 0x7f08010a;

  /**
   * bg_r2_ starts here at entry 267 (0x10b). It includes another plain, _dark, _light triple at
   * 0x10d to 0x10f for bg_r2_background_normal_elevated_secondary_all.
   */
  public static final int bg_r2_background_grouped_elevated_secondary_all = 0x7f08010b;

  public static final int bg_r2_background_grouped_elevated_tertiary_all = 0x7f08010c;

  public static final int bg_r2_background_normal_elevated_secondary_all = 0x7f08010d;

  public static final int bg_r2_background_normal_elevated_secondary_all_dark = 0x7f08010e;

  public static final int bg_r2_background_normal_elevated_secondary_all_light = 0x7f08010f;

  public static final int bg_r2_d8d8d8_all = 0x7f080110;

  /**
   * bg_r2_dialog_top_line and its _dark and _light forms are 0x7f080111 to 0x7f080113.
   * bg_r3_dialog_top_line at 0x7f080119 is a fourth, separate entry with no dark or light sibling
   * in this table.
   */
  public static final int bg_r2_dialog_top_line = 0x7f080111;

  public static final int bg_r2_dialog_top_line_dark = 0x7f080112;

  public static final int bg_r2_dialog_top_line_light = 0x7f080113;

  public static final int bg_r2_f6f6f5_all = 0x7f080114;

  public static final int bg_r2_ffc208_all = 0x7f080115;

  public static final int bg_r2_ffe69c_all = 0x7f080116;

  public static final int bg_r2_fill_primary_all = 0x7f080117;

  public static final int bg_r3_background_normal_base_secondary_all = 0x7f080118;

  public static final int bg_r3_dialog_top_line = 0x7f080119;

  public static final int bg_r3_fill_primary_all = 0x7f08011a;

  public static final int bg_r3_share_quote_top_line = 0x7f08011b;

  public static final int bg_r4_background_normal_base_tertiary = 0x7f08011c;

  public static final int bg_r4_topic_time = 0x7f08011d;

  public static final int bg_r4_white = 0x7f08011e;

  public static final int bg_r5_f1f1f2_all = 0x7f08011f;

  public static final int bg_r5_ffc208_all = 0x7f080120;

  public static final int bg_r5_normal_base_secondary_all = 0x7f080121;

  public static final int bg_r6_background_normal_elevated_tertiary_all = 0x7f080122;

  public static final int bg_r6_circle_primary = 0x7f080123;

  public static final int bg_r6_container_blue = 0x7f080124;

  public static final int bg_r6_container_red = 0x7f080125;

  public static final int bg_r6_fill_primary_all_oval = 0x7f080126;

  public static final int bg_r6_grouped_base_primary_all = 0x7f080127;

  public static final int bg_r6_normal_base_secondary_all = 0x7f080128;

  public static final int bg_r7_normal_elevated_secondary_all = 0x7f080129;

  public static final int bg_r8_background_grouped_base_secondary_all = 0x7f08012a;

  public static final int bg_r8_background_grouped_base_teritary_all = 0x7f08012b;

  public static final int bg_r8_background_normal_base_primary_all = 0x7f08012c;

  /**
   * Triple at 0x7f08012d to 0x7f08012f. The same plain/_dark/_light naming recurs across radius
   * prefixes, for example bg_r24_background_normal_base_secondary_all at 0xf6, but the two sets
   * are 55 entries apart and unrelated by value.
   */
  public static final int bg_r8_background_normal_base_secondary_all = 0x7f08012d;

  public static final int bg_r8_background_normal_base_secondary_all_dark = 0x7f08012e;

  public static final int bg_r8_background_normal_base_secondary_all_light = 0x7f08012f;

  public static final int bg_r8_background_normal_base_tertiary_all = 0x7f080130;

  public static final int bg_r8_background_normal_elevated_primary_all = 0x7f080131;

  public static final int bg_r8_background_normal_elevated_secondary_all = 0x7f080132;

  public static final int bg_r8_design_black_alpha_8_stoke = 0x7f080133;

  public static final int bg_r8_f2f2f2_all = 0x7f080134;

  public static final int bg_r8_f5f5f5_all = 0x7f080135;

  public static final int bg_r8_f8f8f7_all = 0x7f080136;

  public static final int bg_r8_ffff6741_all = 0x7f080137;

  public static final int bg_r8_ffffff_all = 0x7f080138;

  public static final int bg_r8_ffffff_stoke = 0x7f080139;

  /**
   * bg_r8_fill_secondary, with _dark and _light at 0x13a to 0x13c, is the third fill_secondary
   * triple in the bg_r run, after bg_r12_ at 0xb9 and bg_r24_ at 0xfd.
   * bg_r8_normal_elevated_primary_all adds one more triple at 0x142 to 0x144.
   */
  public static final int bg_r8_fill_secondary = 0x7f08013a;

  public static final int bg_r8_fill_secondary_dark = 0x7f08013b;

  public static final int bg_r8_fill_secondary_light = 0x7f08013c;

  public static final int bg_r8_grouped_base_primary_all = 0x7f08013d;

  public static final int bg_r8_grouped_base_secondary_all = 0x7f08013e;

  public static final int bg_r8_grouped_base_tertiary_all = 0x7f08013f;

  public static final int bg_r8_grouped_elevated_secondary_all = 0x7f080140;

  public static final int bg_r8_normal_base_tertiary_all = 0x7f080141;

  public static final int bg_r8_normal_elevated_primary_all = 0x7f080142;

  public static final int bg_r8_normal_elevated_primary_all_dark = 0x7f080143;

  public static final int bg_r8_normal_elevated_primary_all_light = 0x7f080144;

  public static final int bg_r8_reader_font = 0x7f080145;

  public static final int bg_r8_tm20_fill_primary_all = 0x7f080146;

  public static final int bg_r8_topic_rank = 0x7f080147;

  public static final int bg_r8_topic_time_background = 0x7f080148;

  public static final int bg_r8_white_all = 0x7f080149;

  public static final int bg_r9_background_grouped_base_tertiary_all = 0x7f08014a;

  public static final int bg_r9_container_blue = 0x7f08014b;

  public static final int bg_r9_container_red = 0x7f08014c;

  public static final int bg_r9_toggle_blue = 0x7f08014d;

  /**
   * Last field of the bg_r run, at entry 334. The toggle and container blue/red pairs just before
   * it take 0x7f08014b to 0x7f08014e. The similarly named bg_r6_container_blue and _red pair sits
   * far earlier, at 0x7f080124 and 0x7f080125.
   */
  public static final int bg_r9_toggle_red = 0x7f08014e;

  /**
   * bg_rate, bg_rate_selected and bg_rate_unselected are entries 335 to 337. They share no value
   * range with rate_1 to rate_5 at 0x7f080534 to 0x7f080538.
   */
  public static final int bg_rate = 0x7f08014f;

  public static final int bg_rate_selected = 0x7f080150;

  public static final int bg_rate_unselected = 0x7f080151;

  public static final int bg_read_content_dialog = 0x7f080152;

  public static final int bg_redeem_rewards = 0x7f080153;

  public static final int bg_round_ff6741 = 0x7f080154;

  public static final int bg_round_function_emphasis = 0x7f080155;

  public static final int bg_skip_btn = 0x7f080156;

  public static final int bg_sold_8_66000000 = 0x7f080157;

  public static final int bg_sold_8_ffc208 = 0x7f080158;

  public static final int bg_submit_rate = 0x7f080159;

  public static final int bg_subscribe_bottom = 0x7f08015a;

  public static final int bg_subscribe_discount_5_member_rights = 0x7f08015b;

  public static final int bg_subscribe_head = 0x7f08015c;

  public static final int bg_subscribe_head_0 = 0x7f08015d;

  public static final int bg_subscribe_head_1 = 0x7f08015e;

  public static final int bg_subscribe_member_rights_white = 0x7f08015f;

  public static final int bg_subscribe_radius10 = 0x7f080160;

  public static final int bg_t10_ffffff_all = 0x7f080161;

  public static final int bg_theme_quote = 0x7f080162;

  public static final int bg_third_signin_circle_r40 = 0x7f080163;

  public static final int bg_third_signin_circle_r48 = 0x7f080164;

  public static final int bg_tm50_000000_all = 0x7f080165;

  public static final int bg_toast_bac = 0x7f080166;

  public static final int bg_topic_float_btn = 0x7f080167;

  public static final int bg_topic_front_page_mask = 0x7f080168;

  /**
   * bg_topic_oval_rank1 and _rank2 (0x169 and 0x16a) are a pair of their own. ic_topic_rank_1 to
   * _3 are a separate set at 0x7f0803fd to 0x7f0803ff.
   */
  public static final int bg_topic_oval_rank1 = 0x7f080169;

  public static final int bg_topic_oval_rank2 = 0x7f08016a;

  public static final int bg_topic_top = 0x7f08016b;

  public static final int bg_topic_top_mask = 0x7f08016c;

  /**
   * Closes the bg_ run at entry 365. Despite the similar name, it is a separate entry from
   * bg_r12_ffffff_all (0x7f0800b5), 184 entries above it.
   */
  public static final int bg_white_r12 = 0x7f08016d;

  /**
   * Start of the bk_ run: 39 fields from 0x7f08016e (entry 366) through bk_yuan at 0x7f080194
   * (entry 404).
   */
  public static final int bk_191300_r26_bg = 0x7f08016e;

  public static final int bk_33facf9a_r8_bg = 0x7f08016f;

  public static final int bk_badge_df_icon = 0x7f080170;

  public static final int bk_btn_got_it_bg = 0x7f080171;

  public static final int bk_category_guide_demo_bg = 0x7f080172;

  public static final int bk_challenge_introduction_bg = 0x7f080173;

  public static final int bk_challenge_introduction_bg2 = 0x7f080174;

  public static final int bk_discover_learning_bg = 0x7f080175;

  public static final int bk_e2e9fd_r8_bg = 0x7f080176;

  public static final int bk_eabe71_f3d8ac_bg = 0x7f080177;

  public static final int bk_eabe71_f3d8ac_r10_bg = 0x7f080178;

  public static final int bk_eabe71_f3d8ac_r26_bg = 0x7f080179;

  public static final int bk_ede9de_r20_bg = 0x7f08017a;

  public static final int bk_eliminate_icon = 0x7f08017b;

  public static final int bk_ffffff_r20_bg = 0x7f08017c;

  public static final int bk_gift_card_days = 0x7f08017d;

  public static final int bk_gift_card_month = 0x7f08017e;

  public static final int bk_gift_zk_icon = 0x7f08017f;

  public static final int bk_gift_zk_icon2 = 0x7f080180;

  public static final int bk_go_icon = 0x7f080181;

  public static final int bk_hand_gift_bg = 0x7f080182;

  public static final int bk_hand_gift_icon = 0x7f080183;

  public static final int bk_hand_icon = 0x7f080184;

  public static final int bk_ic_pop_complete = 0x7f080185;

  /**
   * bk_learning_cancel_icon and bk_learning_cancel_icon2 are adjacent entries 390 and 391. As
   * elsewhere in the table, the trailing 2 marks a distinct resource, not an offset.
   */
  public static final int bk_learning_cancel_icon = 0x7f080186;

  public static final int bk_learning_cancel_icon2 = 0x7f080187;

  public static final int bk_low_price_subscribe_r20_bg = 0x7f080188;

  public static final int bk_main_default_icon = 0x7f080189;

  public static final int bk_pic_me_achievement_all = 0x7f08018a;

  public static final int bk_r100_fill_primary_bg = 0x7f08018b;

  /**
   * bk_r22_ffc208_bg here (0x18c) and bg_r22_ffc208_all (0x0ef) differ in prefix and suffix and
   * are 157 entries apart. Because every value appears once in the table, similar names in the bk_
   * and bg_ runs never share a value.
   */
  public static final int bk_r22_ffc208_bg = 0x7f08018c;

  public static final int bk_r26_fill_primary_bg = 0x7f08018d;

  public static final int bk_r8_f5f5f5_bg = 0x7f08018e;

  public static final int bk_selector_click_bg = 0x7f08018f;

  public static final int bk_sj_icon = 0x7f080190;

  public static final int bk_subscribe_dialog_r20_bg = 0x7f080191;

  public static final int bk_subscribe_select_bg = 0x7f080192;

  public static final int bk_subscribe_unchecked_bg = 0x7f080193;

  public static final int bk_yuan = 0x7f080194;

  /**
   * Entries 405 to 408 hold four single names between the bk_ and bt_play_ runs:
   * boarding_subscribe2, book_detail_mark, book_detail_top_bg and book_progress.
   */
  public static final int boarding_subscribe2 = 0x7f080195;

  public static final int book_detail_mark = 0x7f080196;

  public static final int book_detail_top_bg = 0x7f080197;

  public static final int book_progress = 0x7f080198;

  /**
   * Start of the bt_play_ run: 13 fields from 0x199 (entry 409) to 0x1a5 (entry 421). Four names
   * come as disabled/normal pairs (back15s, forward15s, last, next), and in each pair the disabled
   * form is declared first and is one entry lower. bt_play_loading_music at 0x19f separates the
   * last pair from the next pair.
   */
  public static final int bt_play_back15s_disabled = 0x7f080199;

  public static final int bt_play_back15s_normal = 0x7f08019a;

  public static final int bt_play_forward15s_disabled = 0x7f08019b;

  public static final int bt_play_forward15s_normal = 0x7f08019c;

  public static final int bt_play_last_disable = 0x7f08019d;

  public static final int bt_play_last_normal = 0x7f08019e;

  public static final int bt_play_loading_music = 0x7f08019f;

  public static final int bt_play_next_disable = 0x7f0801a0;

  public static final int bt_play_next_normal = 0x7f0801a1;

  public static final int bt_play_pause_normal = 0x7f0801a2;

  public static final int bt_play_play_normal = 0x7f0801a3;

  public static final int bt_play_voic_red = 0x7f0801a4;

  public static final int bt_play_voice = 0x7f0801a5;

  /**
   * Start of the btn_ run: 196 fields from 0x7f0801a6 (entry 422) to btn_web_refresh at 0x7f080269
   * (entry 617), since 617 - 422 + 1 = 196. button_music_back_15 follows at 0x26a but does not
   * share the btn_ prefix.
   */
  public static final int btn_adjustcolor_black_normal = 0x7f0801a6;

  public static final int btn_adjustcolor_white_normal = 0x7f0801a7;

  public static final int btn_adjustsize_magnify_normal = 0x7f0801a8;

  public static final int btn_adjustsize_minify_normal = 0x7f0801a9;

  public static final int btn_back_arrow = 0x7f0801aa;

  public static final int btn_back_arrow_black = 0x7f0801ab;

  public static final int btn_back_arrow_white = 0x7f0801ac;

  public static final int btn_batch_download_bg = 0x7f0801ad;

  public static final int btn_batch_download_bg_n = 0x7f0801ae;

  public static final int btn_batch_remove_bg = 0x7f0801af;

  public static final int btn_batchbar_select = 0x7f0801b0;

  public static final int btn_batchbar_select_selected = 0x7f0801b1;

  public static final int btn_batchbar_select_unselect = 0x7f0801b2;

  /**
   * Start of btn_bookdetails_: 12 fields, 0x1b3 to 0x1be. collect and download each have _normal
   * then _selected; btn_bookdetails_downloading follows at 0x1b7. The test pair ends the group as
   * _normal and _unable at 0x1bd and 0x1be.
   */
  public static final int btn_bookdetails_collect_normal = 0x7f0801b3;

  public static final int btn_bookdetails_collect_selected = 0x7f0801b4;

  public static final int btn_bookdetails_download_normal = 0x7f0801b5;

  public static final int btn_bookdetails_download_selected = 0x7f0801b6;

  public static final int btn_bookdetails_downloading = 0x7f0801b7;

  public static final int btn_bookdetails_listen_normal = 0x7f0801b8;

  public static final int btn_bookdetails_mindmap_normal = 0x7f0801b9;

  public static final int btn_bookdetails_read_normal = 0x7f0801ba;

  public static final int btn_bookdetails_share_black = 0x7f0801bb;

  public static final int btn_bookdetails_share_normal = 0x7f0801bc;

  public static final int btn_bookdetails_test_normal = 0x7f0801bd;

  public static final int btn_bookdetails_test_unable = 0x7f0801be;

  /**
   * btn_challenge_ covers 0x1bf to 0x1c4: item and item_completed, then four share_ names. It is a
   * separate set from btn_share_share_ at 0x7f080247 to 0x7f08024a.
   */
  public static final int btn_challenge_item = 0x7f0801bf;

  public static final int btn_challenge_item_completed = 0x7f0801c0;

  public static final int btn_challenge_share_download = 0x7f0801c1;

  public static final int btn_challenge_share_facebook = 0x7f0801c2;

  public static final int btn_challenge_share_instagram = 0x7f0801c3;

  public static final int btn_challenge_share_more = 0x7f0801c4;

  /**
   * btn_checkbox_ fields 0x1c5 to 0x1c8 alternate still and animated forms: checked,
   * checked_to_unchecked animation, unchecked, then unchecked_to_checked animation. Each animation
   * name sits right after the state it starts from, and btn_radio_ at 0x240 to 0x243 repeats the
   * same shape.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0801c5;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0801c6;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0801c7;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0801c8;

  public static final int btn_close = 0x7f0801c9;

  public static final int btn_close_black = 0x7f0801ca;

  public static final int btn_close_quote = 0x7f0801cb;

  public static final int btn_close_white = 0x7f0801cc;

  public static final int btn_collections_share = 0x7f0801cd;

  public static final int btn_common_bc1_26 = 0x7f0801ce;

  public static final int btn_common_default = 0x7f0801cf;

  public static final int btn_common_red = 0x7f0801d0;

  public static final int btn_delete_mini = 0x7f0801d1;

  public static final int btn_discover_free_reminder = 0x7f0801d2;

  public static final int btn_eleminate_icon = 0x7f0801d3;

  /**
   * btn_guide_ covers 0x1d4 to 0x1da. The no and yes pairs each list _normal before _pressed, and
   * btn_guide_selector at 0x1d6 is followed by its _normal and _selected forms at 0x1d7 and 0x1d8.
   */
  public static final int btn_guide_no_normal = 0x7f0801d4;

  public static final int btn_guide_no_pressed = 0x7f0801d5;

  public static final int btn_guide_selector = 0x7f0801d6;

  public static final int btn_guide_selector_normal = 0x7f0801d7;

  public static final int btn_guide_selector_selected = 0x7f0801d8;

  public static final int btn_guide_yes_normal = 0x7f0801d9;

  public static final int btn_guide_yes_pressed = 0x7f0801da;

  /**
   * Start of btn_library_: 18 fields from 0x1db (entry 475) to 0x1ec (entry 492). Within it,
   * batch, screen and select each have several state names.
   */
  public static final int btn_library_batch = 0x7f0801db;

  public static final int btn_library_batch_bar = 0x7f0801dc;

  public static final int btn_library_batch_gray = 0x7f0801dd;

  public static final int btn_library_batch_normal = 0x7f0801de;

  public static final int btn_library_batch_selected = 0x7f0801df;

  /**
   * btn_library_download_ has four states at 0x7f0801e0 to 0x7f0801e3. A separate set named
   * library_download, library_download_fail, library_downloaded and library_downloading sits at
   * 0x7f08041c to 0x7f08041f, 572 entries higher.
   */
  public static final int btn_library_download_downloaded = 0x7f0801e0;

  public static final int btn_library_download_downloading = 0x7f0801e1;

  public static final int btn_library_download_failed = 0x7f0801e2;

  public static final int btn_library_download_normal = 0x7f0801e3;

  public static final int btn_library_more_normal = 0x7f0801e4;

  public static final int btn_library_quotes_more = 0x7f0801e5;

  public static final int btn_library_screen_gray = 0x7f0801e6;

  public static final int btn_library_screen_normal = 0x7f0801e7;

  public static final int btn_library_screen_normal_selected = 0x7f0801e8;

  public static final int btn_library_select = 0x7f0801e9;

  public static final int btn_library_select_normal = 0x7f0801ea;

  public static final int btn_library_select_selected = 0x7f0801eb;

  public static final int btn_library_share_normal = 0x7f0801ec;

  public static final int btn_login_close = 0x7f0801ed;

  public static final int btn_me_history = 0x7f0801ee;

  public static final int btn_me_more = 0x7f0801ef;

  public static final int btn_me_setting_normal = 0x7f0801f0;

  public static final int btn_mindmap_download = 0x7f0801f1;

  public static final int btn_mindmap_download_normal = 0x7f0801f2;

  public static final int btn_mindmap_share = 0x7f0801f3;

  public static final int btn_mindmap_share_normal = 0x7f0801f4;

  /**
   * Start of btn_nav_: 24 fields from 0x1f5 (entry 501) to btn_nav_topic_rule_white at 0x20c
   * (entry 524). btn_navbar_ continues straight after at 0x20d to 0x210, so the two prefixes are
   * adjacent but distinct.
   */
  public static final int btn_nav_back = 0x7f0801f5;

  public static final int btn_nav_back_black = 0x7f0801f6;

  public static final int btn_nav_back_black_down = 0x7f0801f7;

  public static final int btn_nav_back_white = 0x7f0801f8;

  public static final int btn_nav_close_black = 0x7f0801f9;

  public static final int btn_nav_collect_black = 0x7f0801fa;

  public static final int btn_nav_collect_selected = 0x7f0801fb;

  public static final int btn_nav_collect_white = 0x7f0801fc;

  public static final int btn_nav_donation_record_black = 0x7f0801fd;

  public static final int btn_nav_donation_record_white = 0x7f0801fe;

  public static final int btn_nav_fold_normal = 0x7f0801ff;

  public static final int btn_nav_me_settings = 0x7f080200;

  public static final int btn_nav_more = 0x7f080201;

  public static final int btn_nav_more_music = 0x7f080202;

  public static final int btn_nav_more_white = 0x7f080203;

  public static final int btn_nav_notifications_normal = 0x7f080204;

  public static final int btn_nav_search_normal = 0x7f080205;

  public static final int btn_nav_share = 0x7f080206;

  public static final int btn_nav_share_black = 0x7f080207;

  public static final int btn_nav_share_white = 0x7f080208;

  public static final int btn_nav_topic_reward = 0x7f080209;

  public static final int btn_nav_topic_rule = 0x7f08020a;

  public static final int btn_nav_topic_rule_black = 0x7f08020b;

  public static final int btn_nav_topic_rule_white = 0x7f08020c;

  public static final int btn_navbar_discount = 0x7f08020d;

  public static final int btn_navbar_loading = 0x7f08020e;

  public static final int btn_navbar_pause = 0x7f08020f;

  public static final int btn_navbar_play_pause = 0x7f080210;

  /**
   * The six btn_note_ names, all ending _regular, fill 0x211 to 0x216 with no other field between
   * them.
   */
  public static final int btn_note_copy_regular = 0x7f080211;

  public static final int btn_note_delete_regular = 0x7f080212;

  public static final int btn_note_erase_regular = 0x7f080213;

  public static final int btn_note_highlight_regular = 0x7f080214;

  public static final int btn_note_note_regular = 0x7f080215;

  public static final int btn_note_share_regular = 0x7f080216;

  public static final int btn_notifications_close = 0x7f080217;

  public static final int btn_password_hide = 0x7f080218;

  public static final int btn_password_oped = 0x7f080219;

  /**
   * btn_play_ is 10 fields, 0x21a to 0x223. It is unrelated by value to bt_play_ at 0x199 to
   * 0x1a5, though the prefixes differ by a single letter.
   */
  public static final int btn_play_adjust = 0x7f08021a;

  public static final int btn_play_chapter = 0x7f08021b;

  public static final int btn_play_color = 0x7f08021c;

  public static final int btn_play_list = 0x7f08021d;

  public static final int btn_play_list_black_normal = 0x7f08021e;

  public static final int btn_play_listen_black_normal = 0x7f08021f;

  public static final int btn_play_listen_normal = 0x7f080220;

  public static final int btn_play_music = 0x7f080221;

  public static final int btn_play_read_normal = 0x7f080222;

  public static final int btn_play_size = 0x7f080223;

  /**
   * btn_playingbar_ covers 0x224 to 0x228. The two policy and two pop_voice_selector names that
   * follow are selected/unselected or normal/selected pairs at 0x229 to 0x22c.
   */
  public static final int btn_playingbar_close_normal = 0x7f080224;

  public static final int btn_playingbar_pause = 0x7f080225;

  public static final int btn_playingbar_play_loading = 0x7f080226;

  public static final int btn_playingbar_play_normal = 0x7f080227;

  public static final int btn_playingbar_read_normal = 0x7f080228;

  public static final int btn_policy_selected = 0x7f080229;

  public static final int btn_policy_unselected = 0x7f08022a;

  public static final int btn_pop_voice_selector_normal = 0x7f08022b;

  public static final int btn_pop_voice_selector_selected = 0x7f08022c;

  /**
   * Start of btn_quotes_: 17 fields from 0x22d (entry 557) to 0x23d (entry 573). The six save_
   * names at 0x233 to 0x238 pair selected and unselected for black, plain and white, each selected
   * form one entry below its unselected form.
   */
  public static final int btn_quotes_categories_black = 0x7f08022d;

  public static final int btn_quotes_categories_white = 0x7f08022e;

  public static final int btn_quotes_copy_black = 0x7f08022f;

  public static final int btn_quotes_copy_white = 0x7f080230;

  public static final int btn_quotes_entry = 0x7f080231;

  public static final int btn_quotes_entry_white = 0x7f080232;

  public static final int btn_quotes_save_black_selected = 0x7f080233;

  public static final int btn_quotes_save_black_unselected = 0x7f080234;

  public static final int btn_quotes_save_selected = 0x7f080235;

  public static final int btn_quotes_save_unselected = 0x7f080236;

  public static final int btn_quotes_save_white_selected = 0x7f080237;

  public static final int btn_quotes_save_white_unselected = 0x7f080238;

  public static final int btn_quotes_share = 0x7f080239;

  public static final int btn_quotes_share_black = 0x7f08023a;

  public static final int btn_quotes_share_white = 0x7f08023b;

  public static final int btn_quotes_theme_black = 0x7f08023c;

  public static final int btn_quotes_theme_white = 0x7f08023d;

  /**
   * Three differently named selected/unselected sets sit together here: radio2 at 0x23e/0x23f, the
   * four mtrl radio entries at 0x240 to 0x243, and radio_selectd/unselectd at 0x244/0x245. All
   * eight are separate values.
   */
  public static final int btn_radio2_selected = 0x7f08023e;

  public static final int btn_radio2_unselected = 0x7f08023f;

  public static final int btn_radio_off_mtrl = 0x7f080240;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080241;

  public static final int btn_radio_on_mtrl = 0x7f080242;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080243;

  public static final int btn_radio_selectd = 0x7f080244;

  public static final int btn_radio_unselectd = 0x7f080245;

  public static final int btn_search = 0x7f080246;

  public static final int btn_share_share_facebook = 0x7f080247;

  public static final int btn_share_share_instagram = 0x7f080248;

  public static final int btn_share_share_more = 0x7f080249;

  public static final int btn_share_share_whatsapp = 0x7f08024a;

  /**
   * btn_tabbar_ holds 16 fields as 8 pairs, 0x24b to 0x25a. Pairs named selected/unselected put
   * the selected form lower (challenge at 0x24b/0x24c). Pairs named normal/selected put the
   * selected form higher (completed at 0x24d/0x24e). So the selected state is not at a fixed side
   * of its pair.
   */
  public static final int btn_tabbar_challenge_selected = 0x7f08024b;

  public static final int btn_tabbar_challenge_unselected = 0x7f08024c;

  public static final int btn_tabbar_completed_normal = 0x7f08024d;

  public static final int btn_tabbar_completed_selected = 0x7f08024e;

  public static final int btn_tabbar_discover_selected = 0x7f08024f;

  public static final int btn_tabbar_discover_unselected = 0x7f080250;

  public static final int btn_tabbar_donation_normal = 0x7f080251;

  public static final int btn_tabbar_donation_selected = 0x7f080252;

  public static final int btn_tabbar_failed_normal = 0x7f080253;

  public static final int btn_tabbar_failed_selected = 0x7f080254;

  public static final int btn_tabbar_library_selected = 0x7f080255;

  public static final int btn_tabbar_library_unselected = 0x7f080256;

  public static final int btn_tabbar_me_selected = 0x7f080257;

  public static final int btn_tabbar_me_unselected = 0x7f080258;

  public static final int btn_tabbar_topic_normal = 0x7f080259;

  public static final int btn_tabbar_topic_selected = 0x7f08025a;

  /**
   * btn_tag, btn_tag_checked and btn_tag_normal are 0x25b to 0x25d. tag_normal_bg, tag_selected_bg
   * and tag_selector_bg are another triple far later, at 0x56c to 0x56e.
   */
  public static final int btn_tag = 0x7f08025b;

  public static final int btn_tag_checked = 0x7f08025c;

  public static final int btn_tag_normal = 0x7f08025d;

  /**
   * btn_topic_ covers 0x25e to 0x264. The approve and up names each pair selected then unselected,
   * and comments_more, comments_reply and sort sit as single entries.
   */
  public static final int btn_topic_comments_approve_selected = 0x7f08025e;

  public static final int btn_topic_comments_approve_unselected = 0x7f08025f;

  public static final int btn_topic_comments_more = 0x7f080260;

  public static final int btn_topic_comments_reply = 0x7f080261;

  public static final int btn_topic_comments_up_selected = 0x7f080262;

  public static final int btn_topic_comments_up_unselected = 0x7f080263;

  public static final int btn_topic_sort = 0x7f080264;

  /**
   * btn_web_ ends the btn_ run at 0x265 to 0x269. back and forward each declare _disable before
   * _normal, and refresh is the last btn_ value at entry 617.
   */
  public static final int btn_web_back_disable = 0x7f080265;

  public static final int btn_web_back_normal = 0x7f080266;

  public static final int btn_web_forward_disable = 0x7f080267;

  public static final int btn_web_forward_normal = 0x7f080268;

  public static final int btn_web_refresh = 0x7f080269;

  /**
   * Entry 618. Other 15-second names are spread through the table: bt_play_back15s_disabled and
   * _normal at 0x199/0x19a, and music_play_back15s at 0x43e. Each is a different entry.
   */
  public static final int button_music_back_15 = 0x7f08026a;

  public static final int cancellation_selected = 0x7f08026b;

  public static final int cancellation_unselected = 0x7f08026c;

  /**
   * challenge_award_bottom at 0x26d is followed by challenge_award_pic1 to pic3. So picN equals
   * 0x7f08026d + N, for example pic2 = 0x7f08026f.
   */
  public static final int challenge_award_bottom = 0x7f08026d;

  public static final int challenge_award_pic1 = 0x7f08026e;

  public static final int challenge_award_pic2 = 0x7f08026f;

  public static final int challenge_award_pic3 = 0x7f080270;

  /**
   * Start of charity_: 13 fields, 0x271 (entry 625) to 0x27d (entry 637). charity_home_headerN
   * equals 0x7f080272 + N for N from 1 to 6, so header6 is 0x7f080278.
   */
  public static final int charity_boat = 0x7f080271;

  public static final int charity_end = 0x7f080272;

  public static final int charity_home_header1 = 0x7f080273;

  public static final int charity_home_header2 = 0x7f080274;

  public static final int charity_home_header3 = 0x7f080275;

  public static final int charity_home_header4 = 0x7f080276;

  public static final int charity_home_header5 = 0x7f080277;

  public static final int charity_home_header6 = 0x7f080278;

  public static final int charity_progress = 0x7f080279;

  public static final int charity_rate_arrow_down = 0x7f08027a;

  public static final int charity_rate_arrow_up = 0x7f08027b;

  public static final int charity_right_boy = 0x7f08027c;

  public static final int charity_river = 0x7f08027d;

  /**
   * Start of com_facebook_: 23 fields from 0x27e (entry 638) to 0x294 (entry 660).
   */
  public static final int com_facebook_auth_dialog_background = 0x7f08027e;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f08027f;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080280;

  public static final int com_facebook_button_background = 0x7f080281;

  public static final int com_facebook_button_icon = 0x7f080282;

  public static final int com_facebook_button_like_background = 0x7f080283;

  public static final int com_facebook_button_like_icon_selected = 0x7f080284;

  public static final int com_facebook_button_send_background = 0x7f080285;

  public static final int com_facebook_button_send_icon_blue = 0x7f080286;

  public static final int com_facebook_button_send_icon_white = 0x7f080287;

  public static final int com_facebook_close = 0x7f080288;

  public static final int com_facebook_favicon_blue = 0x7f080289;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f08028a;

  public static final int com_facebook_profile_picture_blank_square = 0x7f08028b;

  public static final int com_facebook_send_button_icon = 0x7f08028c;

  /**
   * The eight com_facebook_tooltip_ fields list background, bottomnub, topnub and xout for black,
   * then the same four for blue. Each blue field is its black counterpart + 4, so black background
   * 0x28d pairs with blue background 0x291.
   */
  public static final int com_facebook_tooltip_black_background = 0x7f08028d;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f08028e;

  public static final int com_facebook_tooltip_black_topnub = 0x7f08028f;

  public static final int com_facebook_tooltip_black_xout = 0x7f080290;

  public static final int com_facebook_tooltip_blue_background = 0x7f080291;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f080292;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f080293;

  public static final int com_facebook_tooltip_blue_xout = 0x7f080294;

  public static final int combined_shape = 0x7f080295;

  public static final int common_full_open_on_phone = 0x7f080296;

  /**
   * Start of common_google_signin_btn_: 18 fields, nine icon_ at 0x297 to 0x29f, then nine text_
   * at 0x2a0 to 0x2a8 in the same order. Each text_ field equals its icon_ counterpart + 9:
   * icon_disabled 0x29b and text_disabled 0x2a4.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080297;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080298;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080299;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08029a;

  public static final int common_google_signin_btn_icon_disabled = 0x7f08029b;

  public static final int common_google_signin_btn_icon_light = 0x7f08029c;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08029d;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08029e;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08029f;

  public static final int common_google_signin_btn_text_dark = 0x7f0802a0;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0802a1;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0802a2;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0802a3;

  public static final int common_google_signin_btn_text_disabled = 0x7f0802a4;

  public static final int common_google_signin_btn_text_light = 0x7f0802a5;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0802a6;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0802a7;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0802a8;

  /**
   * Entry 681. Other cursor names are separate entries: abc_text_cursor_material at 0x04e and
   * material_cursor_drawable at 0x424.
   */
  public static final int customize_et_cursor = 0x7f0802a9;

  public static final int def_userface = 0x7f0802aa;

  /**
   * design_ takes five entries, 0x2ab to 0x2af (683 to 687). design_password_eye at 0x2ae is one
   * of the password-named entries noted earlier.
   */
  public static final int design_fab_background = 0x7f0802ab;

  public static final int design_ic_visibility = 0x7f0802ac;

  public static final int design_ic_visibility_off = 0x7f0802ad;

  public static final int design_password_eye = 0x7f0802ae;

  public static final int design_snackbar_background = 0x7f0802af;

  public static final int dialog_bg_challenge_cancel = 0x7f0802b0;

  public static final int discover_share_bac = 0x7f0802b1;

  public static final int discover_share_icon = 0x7f0802b2;

  public static final int done = 0x7f0802b3;

  public static final int dot_background = 0x7f0802b4;

  public static final int down_triangle = 0x7f0802b5;

  /**
   * Start of exo_: 42 fields from 0x2b6 (entry 694) to 0x2df (entry 735). It splits into 14
   * exo_controls_, one exo_edit_mode_logo, 16 exo_icon_, 3 exo_media_action_ and 8
   * exo_notification_ fields, and 14 + 1 + 16 + 3 + 8 = 42.
   */
  public static final int exo_controls_fastforward = 0x7f0802b6;

  public static final int exo_controls_fullscreen_enter = 0x7f0802b7;

  public static final int exo_controls_fullscreen_exit = 0x7f0802b8;

  public static final int exo_controls_next = 0x7f0802b9;

  public static final int exo_controls_pause = 0x7f0802ba;

  public static final int exo_controls_play = 0x7f0802bb;

  public static final int exo_controls_previous = 0x7f0802bc;

  public static final int exo_controls_repeat_all = 0x7f0802bd;

  public static final int exo_controls_repeat_off = 0x7f0802be;

  public static final int exo_controls_repeat_one = 0x7f0802bf;

  public static final int exo_controls_rewind = 0x7f0802c0;

  public static final int exo_controls_shuffle_off = 0x7f0802c1;

  public static final int exo_controls_shuffle_on = 0x7f0802c2;

  public static final int exo_controls_vr = 0x7f0802c3;

  public static final int exo_edit_mode_logo = 0x7f0802c4;

  /**
   * exo_icon_ has 16 names against 14 for exo_controls_. From fastforward to shuffle_on, each icon
   * field is its controls counterpart + 16, e.g. 0x2b6 to 0x2c6. Because exo_icon_stop sits before
   * exo_icon_vr, vr is + 17 (0x2c3 to 0x2d4), so no single offset maps the whole set.
   */
  public static final int exo_icon_circular_play = 0x7f0802c5;

  public static final int exo_icon_fastforward = 0x7f0802c6;

  public static final int exo_icon_fullscreen_enter = 0x7f0802c7;

  public static final int exo_icon_fullscreen_exit = 0x7f0802c8;

  public static final int exo_icon_next = 0x7f0802c9;

  public static final int exo_icon_pause = 0x7f0802ca;

  public static final int exo_icon_play = 0x7f0802cb;

  public static final int exo_icon_previous = 0x7f0802cc;

  public static final int exo_icon_repeat_all = 0x7f0802cd;

  public static final int exo_icon_repeat_off = 0x7f0802ce;

  public static final int exo_icon_repeat_one = 0x7f0802cf;

  public static final int exo_icon_rewind = 0x7f0802d0;

  public static final int exo_icon_shuffle_off = 0x7f0802d1;

  public static final int exo_icon_shuffle_on = 0x7f0802d2;

  public static final int exo_icon_stop = 0x7f0802d3;

  public static final int exo_icon_vr = 0x7f0802d4;

  public static final int exo_media_action_repeat_all = 0x7f0802d5;

  public static final int exo_media_action_repeat_off = 0x7f0802d6;

  public static final int exo_media_action_repeat_one = 0x7f0802d7;

  /**
   * exo_notification_ holds eight fields, 0x2d8 to 0x2df, closing the exo_ run at entry 735.
   */
  public static final int exo_notification_fastforward = 0x7f0802d8;

  public static final int exo_notification_next = 0x7f0802d9;

  public static final int exo_notification_pause = 0x7f0802da;

  public static final int exo_notification_play = 0x7f0802db;

  public static final int exo_notification_previous = 0x7f0802dc;

  public static final int exo_notification_rewind = 0x7f0802dd;

  public static final int exo_notification_small_icon = 0x7f0802de;

  public static final int exo_notification_stop = 0x7f0802df;

  /**
   * Entry 736. It is separate from library_cyletec_filter_selected at 0x41a and
   * topic_filter_selected at 0x579.
   */
  public static final int filter_selected = 0x7f0802e0;

  /**
   * first_prize at 0x2e1, second_prize at 0x53f and third_prize at 0x572 are spread far apart. The
   * ranking in the names has no numeric link to the values.
   */
  public static final int first_prize = 0x7f0802e1;

  public static final int googleg_disabled_color_18 = 0x7f0802e2;

  public static final int googleg_standard_color_18 = 0x7f0802e3;

  /**
   * guide_subscription_bannerN equals 0x7f0802e3 + N for N from 1 to 3. hw_notification1 and 2
   * follow at 0x2e7 and 0x2e8.
   */
  public static final int guide_subscription_banner1 = 0x7f0802e4;

  public static final int guide_subscription_banner2 = 0x7f0802e5;

  public static final int guide_subscription_banner3 = 0x7f0802e6;

  public static final int hw_notification1 = 0x7f0802e7;

  public static final int hw_notification2 = 0x7f0802e8;

  /**
   * Start of the ic_ run, the longest in the table: 294 fields from 0x2e9 (entry 745) to
   * ic_unlock_premium at 0x40e (entry 1038), since 1038 - 745 + 1 = 294.
   */
  public static final int ic_and = 0x7f0802e9;

  public static final int ic_arrow_back_24dp = 0x7f0802ea;

  public static final int ic_arrow_back_black_24dp = 0x7f0802eb;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f0802ec;

  public static final int ic_baseline_arrow_back_24 = 0x7f0802ed;

  public static final int ic_best_day_icon = 0x7f0802ee;

  public static final int ic_bfa = 0x7f0802ef;

  public static final int ic_book_mark_28 = 0x7f0802f0;

  /**
   * ic_bookdetails_ is 16 fields, 0x2f1 to 0x300. listen and read each have a _stage form one
   * entry above them (0x2f6/0x2f7 and 0x2fe/0x2ff). The three quiz states sit at 0x2f9 to 0x2fb.
   */
  public static final int ic_bookdetails_ad = 0x7f0802f1;

  public static final int ic_bookdetails_buy = 0x7f0802f2;

  public static final int ic_bookdetails_clips = 0x7f0802f3;

  public static final int ic_bookdetails_finished = 0x7f0802f4;

  public static final int ic_bookdetails_keyinsights = 0x7f0802f5;

  public static final int ic_bookdetails_listen = 0x7f0802f6;

  public static final int ic_bookdetails_listen_stage = 0x7f0802f7;

  public static final int ic_bookdetails_mindmap = 0x7f0802f8;

  public static final int ic_bookdetails_quiz_normal = 0x7f0802f9;

  public static final int ic_bookdetails_quiz_quizzed = 0x7f0802fa;

  public static final int ic_bookdetails_quiz_unable = 0x7f0802fb;

  public static final int ic_bookdetails_quotes = 0x7f0802fc;

  public static final int ic_bookdetails_quotes_circle = 0x7f0802fd;

  public static final int ic_bookdetails_read = 0x7f0802fe;

  public static final int ic_bookdetails_read_stage = 0x7f0802ff;

  public static final int ic_bookdetails_time = 0x7f080300;

  public static final int ic_cyletec = 0x7f080301;

  public static final int ic_btn_google_loading_white = 0x7f080302;

  public static final int ic_btn_loading = 0x7f080303;

  public static final int ic_btn_loading_signup = 0x7f080304;

  public static final int ic_card_more = 0x7f080305;

  /**
   * Start of ic_challenge_: 22 fields, 0x306 (entry 774) to 0x31b (entry 795).
   * ic_challenge_donate_N equals 0x7f08030c + N for N from 1 to 4.
   */
  public static final int ic_challenge_21 = 0x7f080306;

  public static final int ic_challenge_alarm_clock = 0x7f080307;

  public static final int ic_challenge_btn_letter = 0x7f080308;

  public static final int ic_challenge_btn_record = 0x7f080309;

  public static final int ic_challenge_btn_share = 0x7f08030a;

  public static final int ic_challenge_check = 0x7f08030b;

  public static final int ic_challenge_completed = 0x7f08030c;

  public static final int ic_challenge_donate_1 = 0x7f08030d;

  public static final int ic_challenge_donate_2 = 0x7f08030e;

  public static final int ic_challenge_donate_3 = 0x7f08030f;

  public static final int ic_challenge_donate_4 = 0x7f080310;

  public static final int ic_challenge_donate_completed = 0x7f080311;

  public static final int ic_challenge_donate_detail_lock = 0x7f080312;

  public static final int ic_challenge_donate_friends = 0x7f080313;

  public static final int ic_challenge_donate_lock = 0x7f080314;

  public static final int ic_challenge_donate_success = 0x7f080315;

  public static final int ic_challenge_donate_unlock = 0x7f080316;

  public static final int ic_challenge_letter = 0x7f080317;

  public static final int ic_challenge_more = 0x7f080318;

  public static final int ic_challenge_round_info = 0x7f080319;

  public static final int ic_challenge_round_more = 0x7f08031a;

  public static final int ic_challenge_share = 0x7f08031b;

  public static final int ic_check_white_18dp = 0x7f08031c;

  public static final int ic_clip_indicator = 0x7f08031d;

  public static final int ic_clock_black_24dp = 0x7f08031e;

  public static final int ic_collections_entry = 0x7f08031f;

  public static final int ic_cover_lock = 0x7f080320;

  public static final int ic_crown = 0x7f080321;

  public static final int ic_discover_collection_collection = 0x7f080322;

  public static final int ic_discover_quotes = 0x7f080323;

  public static final int ic_discover_quotes_entry = 0x7f080324;

  /**
   * ic_donation_ has nine fields, 0x325 to 0x32d. ic_donors_list_black and _white follow at 0x32e
   * and 0x32f.
   */
  public static final int ic_donation = 0x7f080325;

  public static final int ic_donation_book = 0x7f080326;

  public static final int ic_donation_date = 0x7f080327;

  public static final int ic_donation_info = 0x7f080328;

  public static final int ic_donation_more = 0x7f080329;

  public static final int ic_donation_name = 0x7f08032a;

  public static final int ic_donation_point = 0x7f08032b;

  public static final int ic_donation_task_done = 0x7f08032c;

  public static final int ic_donation_task_entry = 0x7f08032d;

  public static final int ic_donors_list_black = 0x7f08032e;

  public static final int ic_donors_list_white = 0x7f08032f;

  public static final int ic_edit_search_icon = 0x7f080330;

  public static final int ic_empty_dracula = 0x7f080331;

  public static final int ic_empty_zhihu = 0x7f080332;

  public static final int ic_entry_goals = 0x7f080333;

  public static final int ic_facebook = 0x7f080334;

  public static final int ic_finished_mark = 0x7f080335;

  public static final int ic_finished_star_selected = 0x7f080336;

  public static final int ic_finished_star_unselected = 0x7f080337;

  public static final int ic_gif = 0x7f080338;

  /**
   * ic_giftcard_ has eight fields, 0x339 to 0x340, with two expired_ names adjacent at 0x33b and
   * 0x33c.
   */
  public static final int ic_giftcard_bz = 0x7f080339;

  public static final int ic_giftcard_code = 0x7f08033a;

  public static final int ic_giftcard_expired_note = 0x7f08033b;

  public static final int ic_giftcard_expired_valid_thru = 0x7f08033c;

  public static final int ic_giftcard_instruction = 0x7f08033d;

  public static final int ic_giftcard_lock = 0x7f08033e;

  public static final int ic_giftcard_sentedtime = 0x7f08033f;

  public static final int ic_giftcard_use_user = 0x7f080340;

  public static final int ic_goal_finish = 0x7f080341;

  public static final int ic_goal_fire_icon = 0x7f080342;

  public static final int ic_goal_fire_icon_mini = 0x7f080343;

  public static final int ic_google = 0x7f080344;

  public static final int ic_guide_dollor = 0x7f080345;

  public static final int ic_guide_dot = 0x7f080346;

  /**
   * The ten ic_guide_emoji_ names fill 0x347 to 0x350 with no other field among them.
   */
  public static final int ic_guide_emoji_biography = 0x7f080347;

  public static final int ic_guide_emoji_effective = 0x7f080348;

  public static final int ic_guide_emoji_happy = 0x7f080349;

  public static final int ic_guide_emoji_healthy = 0x7f08034a;

  public static final int ic_guide_emoji_history = 0x7f08034b;

  public static final int ic_guide_emoji_money = 0x7f08034c;

  public static final int ic_guide_emoji_new = 0x7f08034d;

  public static final int ic_guide_emoji_parenting = 0x7f08034e;

  public static final int ic_guide_emoji_skill = 0x7f08034f;

  public static final int ic_guide_emoji_social = 0x7f080350;

  public static final int ic_guide_time = 0x7f080351;

  public static final int ic_history_progress = 0x7f080352;

  public static final int ic_history_quiz = 0x7f080353;

  public static final int ic_indicator = 0x7f080354;

  public static final int ic_keyboard_black_24dp = 0x7f080355;

  /**
   * ic_launch_loading, ic_launch_logo and ic_launch_top are 0x356 to 0x358. launch_bottom,
   * launch_loading and launch_logo are 0x415 to 0x417, and ic_lunch_loading is 0x367. These seven
   * names are seven separate values.
   */
  public static final int ic_launch_loading = 0x7f080356;

  public static final int ic_launch_logo = 0x7f080357;

  public static final int ic_launch_top = 0x7f080358;

  public static final int ic_learning_path_dividing_line = 0x7f080359;

  /**
   * ic_library_ is 11 fields, 0x35a to 0x364. The last six are ic_library_sort_ names at 0x35f to
   * 0x364.
   */
  public static final int ic_library_highlight = 0x7f08035a;

  public static final int ic_library_history_finished = 0x7f08035b;

  public static final int ic_library_note = 0x7f08035c;

  public static final int ic_library_notes_highlight = 0x7f08035d;

  public static final int ic_library_notes_note = 0x7f08035e;

  public static final int ic_library_sort_daoxu = 0x7f08035f;

  public static final int ic_library_sort_download = 0x7f080360;

  public static final int ic_library_sort_shrink = 0x7f080361;

  public static final int ic_library_sort_spread = 0x7f080362;

  public static final int ic_library_sort_spread_gray = 0x7f080363;

  public static final int ic_library_sort_zhengxu = 0x7f080364;

  public static final int ic_list_lock = 0x7f080365;

  public static final int ic_lp_done = 0x7f080366;

  public static final int ic_lunch_loading = 0x7f080367;

  /**
   * ic_mark_14, _16 and _28 are consecutive at 0x368 to 0x36a, so the sizes in the names are not
   * offsets. ic_book_mark_28 is another entry, at 0x2f0.
   */
  public static final int ic_mark_14 = 0x7f080368;

  public static final int ic_mark_16 = 0x7f080369;

  public static final int ic_mark_28 = 0x7f08036a;

  public static final int ic_me_add = 0x7f08036b;

  public static final int ic_me_influence = 0x7f08036c;

  public static final int ic_me_subscribe_more = 0x7f08036d;

  public static final int ic_me_table_badges = 0x7f08036e;

  public static final int ic_me_table_donation = 0x7f08036f;

  public static final int ic_me_table_focus = 0x7f080370;

  public static final int ic_me_table_letters = 0x7f080371;

  public static final int ic_me_table_report = 0x7f080372;

  /**
   * ic_mindmap_ has five fields at 0x373 to 0x377. btn_mindmap_ (0x1f1 to 0x1f4) and
   * pic_mindmap_board_1 to 3 (0x4a2 to 0x4a4) are separate sets.
   */
  public static final int ic_mindmap_circle = 0x7f080373;

  public static final int ic_mindmap_logo = 0x7f080374;

  public static final int ic_mindmap_silvery_1 = 0x7f080375;

  public static final int ic_mindmap_silvery_2 = 0x7f080376;

  public static final int ic_mindmap_store = 0x7f080377;

  public static final int ic_miniprogress_book = 0x7f080378;

  public static final int ic_miniprogress_goal = 0x7f080379;

  /**
   * ic_mtrl_ holds four fields, 0x37a to 0x37d. They are not part of the mtrl_ run at 0x432 to
   * 0x43b.
   */
  public static final int ic_mtrl_checked_circle = 0x7f08037a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08037b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08037c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08037d;

  public static final int ic_nav_spread_fold = 0x7f08037e;

  public static final int ic_nav_spread_spread = 0x7f08037f;

  /**
   * ic_notification (0x380) and ic_notifications_logo (0x381) differ by one letter and are
   * separate entries. Both are outside the notification_ run at 0x441 to 0x44b.
   */
  public static final int ic_notification = 0x7f080380;

  public static final int ic_notifications_logo = 0x7f080381;

  public static final int ic_ok_complete = 0x7f080382;

  public static final int ic_path_elementary = 0x7f080383;

  public static final int ic_path_entry = 0x7f080384;

  public static final int ic_path_intermediaty = 0x7f080385;

  public static final int ic_path_join = 0x7f080386;

  public static final int ic_path_senior = 0x7f080387;

  public static final int ic_photo_camera_white_24dp = 0x7f080388;

  public static final int ic_play_circle_outline_white_48dp = 0x7f080389;

  /**
   * ic_play_ has six fields, 0x38a to 0x38f, including voice_female and voice_male.
   * ic_pop_voice_female and _male are another pair, at 0x391 and 0x392.
   */
  public static final int ic_play_finished = 0x7f08038a;

  public static final int ic_play_reset = 0x7f08038b;

  public static final int ic_play_triangle = 0x7f08038c;

  public static final int ic_play_voice_downloaded = 0x7f08038d;

  public static final int ic_play_voice_female = 0x7f08038e;

  public static final int ic_play_voice_male = 0x7f08038f;

  /**
   * Entry 912. bk_ic_pop_complete, at 0x185, is a different entry.
   */
  public static final int ic_pop_complete = 0x7f080390;

  public static final int ic_pop_voice_female = 0x7f080391;

  public static final int ic_pop_voice_male = 0x7f080392;

  public static final int ic_preview_radio_off = 0x7f080393;

  public static final int ic_preview_radio_on = 0x7f080394;

  /**
   * ic_quote_ (three fields, 0x395 to 0x397) and ic_quotes_ (seven fields, 0x398 to 0x39e) differ
   * by one letter and together form a run of ten values.
   */
  public static final int ic_quote_edit = 0x7f080395;

  public static final int ic_quote_theme_loading = 0x7f080396;

  public static final int ic_quote_theme_selected = 0x7f080397;

  public static final int ic_quotes_began = 0x7f080398;

  public static final int ic_quotes_begin = 0x7f080399;

  public static final int ic_quotes_category_all = 0x7f08039a;

  public static final int ic_quotes_category_save = 0x7f08039b;

  public static final int ic_quotes_entry = 0x7f08039c;

  public static final int ic_quotes_like_normal = 0x7f08039d;

  public static final int ic_quotes_like_selected = 0x7f08039e;

  public static final int ic_radio = 0x7f08039f;

  /**
   * The six ic_read_adjust_ names occupy 0x3a0 to 0x3a5 in declaration order.
   */
  public static final int ic_read_adjust_amiri = 0x7f0803a0;

  public static final int ic_read_adjust_cormorantgaramond = 0x7f0803a1;

  public static final int ic_read_adjust_lora = 0x7f0803a2;

  public static final int ic_read_adjust_notosans = 0x7f0803a3;

  public static final int ic_read_adjust_nunito = 0x7f0803a4;

  public static final int ic_read_adjust_robotoslab = 0x7f0803a5;

  /**
   * ic_read_back_ has dark, disable and light at 0x3a6 to 0x3a8. ic_read_forward_ has only dark
   * and light, at 0x3aa and 0x3ab. So forward_dark is back_dark + 4 but forward_light is
   * back_light + 3.
   */
  public static final int ic_read_back_dark = 0x7f0803a6;

  public static final int ic_read_back_disable = 0x7f0803a7;

  public static final int ic_read_back_light = 0x7f0803a8;

  public static final int ic_read_finish = 0x7f0803a9;

  public static final int ic_read_forward_dark = 0x7f0803aa;

  public static final int ic_read_forward_light = 0x7f0803ab;

  public static final int ic_read_mark = 0x7f0803ac;

  /**
   * ic_report_ holds 11 fields, 0x3ad to 0x3b7. Two boarding6 note names sit at 0x3b1 and 0x3b2.
   */
  public static final int ic_report_category = 0x7f0803ad;

  public static final int ic_report_finished = 0x7f0803ae;

  public static final int ic_report_money = 0x7f0803af;

  public static final int ic_report_note = 0x7f0803b0;

  public static final int ic_report_note_boarding6 = 0x7f0803b1;

  public static final int ic_report_note_boarding6_light = 0x7f0803b2;

  public static final int ic_report_section = 0x7f0803b3;

  public static final int ic_report_section_weekly = 0x7f0803b4;

  public static final int ic_report_time = 0x7f0803b5;

  public static final int ic_report_timer = 0x7f0803b6;

  public static final int ic_report_trend = 0x7f0803b7;

  public static final int ic_reward_congratulation = 0x7f0803b8;

  public static final int ic_section_entry = 0x7f0803b9;

  public static final int ic_setting_facebook = 0x7f0803ba;

  public static final int ic_setting_instagram = 0x7f0803bb;

  public static final int ic_settings_entry = 0x7f0803bc;

  public static final int ic_settings_hand = 0x7f0803bd;

  /**
   * ic_share_ is 11 fields, 0x3be to 0x3c8. ic_share_stepN equals 0x7f0803c4 + N for N from 1 to
   * 3.
   */
  public static final int ic_share_collapse = 0x7f0803be;

  public static final int ic_share_download = 0x7f0803bf;

  public static final int ic_share_download_charity = 0x7f0803c0;

  public static final int ic_share_entrance = 0x7f0803c1;

  public static final int ic_share_expand = 0x7f0803c2;

  public static final int ic_share_facebook = 0x7f0803c3;

  public static final int ic_share_ins = 0x7f0803c4;

  public static final int ic_share_step1 = 0x7f0803c5;

  public static final int ic_share_step2 = 0x7f0803c6;

  public static final int ic_share_step3 = 0x7f0803c7;

  public static final int ic_share_title = 0x7f0803c8;

  /**
   * Start of ic_sheet_: 21 fields, 0x3c9 (entry 969) to 0x3dd (entry 989). delete comes in three
   * forms at 0x3cb to 0x3cd, and unsave in two at 0x3db and 0x3dc.
   */
  public static final int ic_sheet_alldone = 0x7f0803c9;

  public static final int ic_sheet_block = 0x7f0803ca;

  public static final int ic_sheet_delete = 0x7f0803cb;

  public static final int ic_sheet_delete_red = 0x7f0803cc;

  public static final int ic_sheet_delete_white = 0x7f0803cd;

  public static final int ic_sheet_download = 0x7f0803ce;

  public static final int ic_sheet_edit = 0x7f0803cf;

  public static final int ic_sheet_entry = 0x7f0803d0;

  public static final int ic_sheet_loading_cancel = 0x7f0803d1;

  public static final int ic_sheet_loading_rotate = 0x7f0803d2;

  public static final int ic_sheet_mark = 0x7f0803d3;

  public static final int ic_sheet_report = 0x7f0803d4;

  public static final int ic_sheet_rotate = 0x7f0803d5;

  public static final int ic_sheet_save = 0x7f0803d6;

  public static final int ic_sheet_save_library = 0x7f0803d7;

  public static final int ic_sheet_settings = 0x7f0803d8;

  public static final int ic_sheet_share = 0x7f0803d9;

  public static final int ic_sheet_unmark = 0x7f0803da;

  public static final int ic_sheet_unsave = 0x7f0803db;

  public static final int ic_sheet_unsave_white = 0x7f0803dc;

  public static final int ic_sheet_voice = 0x7f0803dd;

  /**
   * ic_signup_ is 12 fields, 0x3de to 0x3e9. The four names with a _circle form each place it one
   * entry above the plain name, as with ic_signup_google at 0x3e1 and ic_signup_google_circle at
   * 0x3e2.
   */
  public static final int ic_signup_email = 0x7f0803de;

  public static final int ic_signup_facebook = 0x7f0803df;

  public static final int ic_signup_facebook_circle = 0x7f0803e0;

  public static final int ic_signup_google = 0x7f0803e1;

  public static final int ic_signup_google_circle = 0x7f0803e2;

  public static final int ic_signup_more_circle = 0x7f0803e3;

  public static final int ic_signup_more_circle2 = 0x7f0803e4;

  public static final int ic_signup_more_circle_charity = 0x7f0803e5;

  public static final int ic_signup_weixin = 0x7f0803e6;

  public static final int ic_signup_weixin_circle = 0x7f0803e7;

  public static final int ic_signup_zhifubao = 0x7f0803e8;

  public static final int ic_signup_zhifubao_circle = 0x7f0803e9;

  public static final int ic_table_disclosure = 0x7f0803ea;

  public static final int ic_thanks_letter_black = 0x7f0803eb;

  public static final int ic_thanks_letter_white = 0x7f0803ec;

  public static final int ic_tick = 0x7f0803ed;

  /**
   * ic_toast_ has five fields, 0x3ee to 0x3f2. toast_ic_error, toast_ic_right and toast_ic_warning
   * are a separate set of three, at 0x573 to 0x575.
   */
  public static final int ic_toast_highlight = 0x7f0803ee;

  public static final int ic_toast_networkerror = 0x7f0803ef;

  public static final int ic_toast_note = 0x7f0803f0;

  public static final int ic_toast_notifications = 0x7f0803f1;

  public static final int ic_toast_success = 0x7f0803f2;

  /**
   * ic_topic_ is 17 fields, 0x3f3 (entry 1011) to 0x403 (entry 1027). ic_topic_rank_N equals
   * 0x7f0803fc + N for N from 1 to 3.
   */
  public static final int ic_topic_add = 0x7f0803f3;

  public static final int ic_topic_answers = 0x7f0803f4;

  public static final int ic_topic_answers_agree = 0x7f0803f5;

  public static final int ic_topic_answers_disagree = 0x7f0803f6;

  public static final int ic_topic_detail_answers = 0x7f0803f7;

  public static final int ic_topic_detail_votes = 0x7f0803f8;

  public static final int ic_topic_entry = 0x7f0803f9;

  public static final int ic_topic_hot = 0x7f0803fa;

  public static final int ic_topic_my_entry = 0x7f0803fb;

  public static final int ic_topic_my_up = 0x7f0803fc;

  public static final int ic_topic_rank_1 = 0x7f0803fd;

  public static final int ic_topic_rank_2 = 0x7f0803fe;

  public static final int ic_topic_rank_3 = 0x7f0803ff;

  public static final int ic_topic_undisclosed = 0x7f080400;

  public static final int ic_topic_undisclosed_small = 0x7f080401;

  public static final int ic_topic_upvotes = 0x7f080402;

  public static final int ic_topic_votes = 0x7f080403;

  /**
   * The nine ic_trial_ names fill 0x404 to 0x40c. ic_trial_day5 and ic_trial_day7 are adjacent
   * (0x406 and 0x407), so the day numbers are not offsets.
   */
  public static final int ic_trial_30min = 0x7f080404;

  public static final int ic_trial_clips = 0x7f080405;

  public static final int ic_trial_day5 = 0x7f080406;

  public static final int ic_trial_day7 = 0x7f080407;

  public static final int ic_trial_mindmap = 0x7f080408;

  public static final int ic_trial_multiple = 0x7f080409;

  public static final int ic_trial_quiz = 0x7f08040a;

  public static final int ic_trial_star = 0x7f08040b;

  public static final int ic_trial_today = 0x7f08040c;

  public static final int ic_unlock_ad = 0x7f08040d;

  /**
   * Closes the ic_ run at entry 1038. ic_unlock_ad is one below, at 0x40d.
   */
  public static final int ic_unlock_premium = 0x7f08040e;

  /**
   * Entry 1039, decimal 2131231759. Because the field is public static,
   * R$drawable.class.getField("img").getInt(null) returns this same value without an instance.
   */
  public static final int img = 0x7f08040f;

  public static final int img_1 = 0x7f080410;

  public static final int info_yellow = 0x7f080411;

  public static final int iv_trends_title = 0x7f080412;

  /**
   * ksw_md_back and ksw_md_thumb are 0x413 and 0x414. switch_ksw_md_back_color is a separate entry
   * 344 further on, at 0x56b.
   */
  public static final int ksw_md_back = 0x7f080413;

  public static final int ksw_md_thumb = 0x7f080414;

  /**
   * The three launch_ fields are 0x415 to 0x417, distinct from the ic_launch_ names listed above.
   */
  public static final int launch_bottom = 0x7f080415;

  public static final int launch_loading = 0x7f080416;

  public static final int launch_logo = 0x7f080417;

  /**
   * library_ is nine fields, 0x418 to 0x420. library_cyletec_filter and its _selected form are
   * adjacent at 0x419 and 0x41a.
   */
  public static final int library_book_more = 0x7f080418;

  public static final int library_cyletec_filter = 0x7f080419;

  public static final int library_cyletec_filter_selected = 0x7f08041a;

  public static final int library_cyletec_sort = 0x7f08041b;

  public static final int library_download = 0x7f08041c;

  public static final int library_download_fail = 0x7f08041d;

  public static final int library_downloaded = 0x7f08041e;

  public static final int library_downloading = 0x7f08041f;

  public static final int library_pop_up_arrow = 0x7f080420;

  public static final int link = 0x7f080421;

  public static final int loading_banner = 0x7f080422;

  public static final int lucky = 0x7f080423;

  /**
   * material_ is ten fields, 0x424 to 0x42d, running from entry 1060 to entry 1069.
   */
  public static final int material_cursor_drawable = 0x7f080424;

  public static final int material_ic_calendar_black_24dp = 0x7f080425;

  public static final int material_ic_clear_black_24dp = 0x7f080426;

  public static final int material_ic_edit_black_24dp = 0x7f080427;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080428;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080429;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08042a;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08042b;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08042c;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08042d;

  public static final int menu_share_black = 0x7f08042e;

  public static final int menu_share_gray = 0x7f08042f;

  public static final int messenger = 0x7f080430;

  public static final int more = 0x7f080431;

  /**
   * mtrl_ is ten fields, 0x432 to 0x43b. mtrl_popupmenu_background and its _dark form are adjacent
   * at 0x439 and 0x43a, and no _light form exists here.
   */
  public static final int mtrl_dialog_background = 0x7f080432;

  public static final int mtrl_dropdown_arrow = 0x7f080433;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080434;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080435;

  public static final int mtrl_ic_cancel = 0x7f080436;

  public static final int mtrl_ic_error = 0x7f080437;

  public static final int mtrl_navigation_bar_item_background = 0x7f080438;

  public static final int mtrl_popupmenu_background = 0x7f080439;

  public static final int mtrl_popupmenu_background_dark = 0x7f08043a;

  public static final int mtrl_tabs_default_indicator = 0x7f08043b;

  /**
   * music_ holds four fields, 0x43c to 0x43f. The back15s and forward15s names here are separate
   * from the bt_play_ pairs at 0x199 to 0x19c.
   */
  public static final int music_front_chapter = 0x7f08043c;

  public static final int music_next_chapter = 0x7f08043d;

  public static final int music_play_back15s = 0x7f08043e;

  public static final int music_play_forward15s = 0x7f08043f;

  public static final int navigation_empty_icon = 0x7f080440;

  /**
   * notification_ is 11 fields, 0x441 (entry 1089) to 0x44b (entry 1099).
   * notify_panel_notification_icon_bg follows at 0x44c under a different prefix.
   */
  public static final int notification_action_background = 0x7f080441;

  public static final int notification_bg = 0x7f080442;

  public static final int notification_bg_low = 0x7f080443;

  public static final int notification_bg_low_normal = 0x7f080444;

  public static final int notification_bg_low_pressed = 0x7f080445;

  public static final int notification_bg_normal = 0x7f080446;

  public static final int notification_bg_normal_pressed = 0x7f080447;

  public static final int notification_icon_background = 0x7f080448;

  public static final int notification_template_icon_bg = 0x7f080449;

  public static final int notification_template_icon_low_bg = 0x7f08044a;

  public static final int notification_tile_bg = 0x7f08044b;

  public static final int notify_panel_notification_icon_bg = 0x7f08044c;

  public static final int original_bk_logo = 0x7f08044d;

  /**
   * permissionx_ takes five entries, 0x44e to 0x452, ending just before the pic_ run.
   */
  public static final int permissionx_default_dialog_bg = 0x7f08044e;

  public static final int permissionx_ic_alert = 0x7f08044f;

  public static final int permissionx_ic_install = 0x7f080450;

  public static final int permissionx_ic_notification = 0x7f080451;

  public static final int permissionx_ic_setting = 0x7f080452;

  /**
   * Start of pic_: 143 fields from 0x453 (entry 1107) to pic_welcome_right at 0x4e1 (entry 1249),
   * since 1249 - 1107 + 1 = 143.
   */
  public static final int pic_areas_grid = 0x7f080453;

  public static final int pic_badge_challenge_lv3_normal = 0x7f080454;

  public static final int pic_badge_head = 0x7f080455;

  public static final int pic_badge_mask = 0x7f080456;

  public static final int pic_badge_share = 0x7f080457;

  public static final int pic_badges_share_head = 0x7f080458;

  public static final int pic_bookdetails_watermark = 0x7f080459;

  /**
   * pic_challenge_ is 12 fields, 0x45a to 0x465. The four round states (plain, completed, fail,
   * inprogress) sit at 0x461 to 0x464.
   */
  public static final int pic_challenge_children = 0x7f08045a;

  public static final int pic_challenge_completed = 0x7f08045b;

  public static final int pic_challenge_head = 0x7f08045c;

  public static final int pic_challenge_pop_faild = 0x7f08045d;

  public static final int pic_challenge_pop_giveup = 0x7f08045e;

  public static final int pic_challenge_pop_title = 0x7f08045f;

  public static final int pic_challenge_reward_head = 0x7f080460;

  public static final int pic_challenge_round = 0x7f080461;

  public static final int pic_challenge_round_completed = 0x7f080462;

  public static final int pic_challenge_round_fail = 0x7f080463;

  public static final int pic_challenge_round_inprogress = 0x7f080464;

  public static final int pic_challenge_streak = 0x7f080465;

  public static final int pic_clips_introduce_left = 0x7f080466;

  public static final int pic_clips_introduce_up = 0x7f080467;

  public static final int pic_clips_share_logo = 0x7f080468;

  public static final int pic_connectionfailed = 0x7f080469;

  public static final int pic_dailymindsnack_text = 0x7f08046a;

  /**
   * pic_discount_ is 11 fields, 0x46b to 0x475. pic_discount_10, _50 and _80 are consecutive at
   * 0x46b to 0x46d, not spaced by their numbers.
   */
  public static final int pic_discount_10 = 0x7f08046b;

  public static final int pic_discount_50 = 0x7f08046c;

  public static final int pic_discount_80 = 0x7f08046d;

  public static final int pic_discount_bg = 0x7f08046e;

  public static final int pic_discount_bottom = 0x7f08046f;

  public static final int pic_discount_clock_yellow = 0x7f080470;

  public static final int pic_discount_clock_yellow2 = 0x7f080471;

  public static final int pic_discount_dot = 0x7f080472;

  public static final int pic_discount_head = 0x7f080473;

  public static final int pic_discount_line = 0x7f080474;

  public static final int pic_discount_person = 0x7f080475;

  public static final int pic_donation_celebrate = 0x7f080476;

  public static final int pic_donation_point = 0x7f080477;

  public static final int pic_free = 0x7f080478;

  public static final int pic_gift_14dayspop = 0x7f080479;

  public static final int pic_giftcard_rule = 0x7f08047a;

  public static final int pic_giftcard_watermark_activated = 0x7f08047b;

  public static final int pic_giftcard_watermark_expire = 0x7f08047c;

  /**
   * pic_guide_ is 23 fields, 0x47d to 0x493. pic_guide_10 (0x47e) sits between pic_guide_1 (0x47d)
   * and pic_guide_2 (0x47f), so pic_guide_N is not a base value plus N.
   */
  public static final int pic_guide_1 = 0x7f08047d;

  public static final int pic_guide_10 = 0x7f08047e;

  public static final int pic_guide_2 = 0x7f08047f;

  public static final int pic_guide_3 = 0x7f080480;

  public static final int pic_guide_extractor = 0x7f080481;

  public static final int pic_guide_female = 0x7f080482;

  public static final int pic_guide_head = 0x7f080483;

  public static final int pic_guide_hour = 0x7f080484;

  public static final int pic_guide_male = 0x7f080485;

  public static final int pic_guide_money = 0x7f080486;

  public static final int pic_guide_other = 0x7f080487;

  /**
   * pic_guide_person_N equals 0x7f080488 + N for N from 0 to 4. For example, person_3 is
   * 0x7f08048b.
   */
  public static final int pic_guide_person_0 = 0x7f080488;

  public static final int pic_guide_person_1 = 0x7f080489;

  public static final int pic_guide_person_2 = 0x7f08048a;

  public static final int pic_guide_person_3 = 0x7f08048b;

  public static final int pic_guide_person_4 = 0x7f08048c;

  public static final int pic_guide_pop = 0x7f08048d;

  /**
   * pic_guide_talk_N equals 0x7f08048d + N for N from 1 to 6, so talk_6 is 0x7f080493, the last
   * pic_guide_ value.
   */
  public static final int pic_guide_talk_1 = 0x7f08048e;

  public static final int pic_guide_talk_2 = 0x7f08048f;

  public static final int pic_guide_talk_3 = 0x7f080490;

  public static final int pic_guide_talk_4 = 0x7f080491;

  public static final int pic_guide_talk_5 = 0x7f080492;

  public static final int pic_guide_talk_6 = 0x7f080493;

  public static final int pic_letter_head = 0x7f080494;

  public static final int pic_letter_leaf = 0x7f080495;

  public static final int pic_letter_logo = 0x7f080496;

  public static final int pic_list_left = 0x7f080497;

  public static final int pic_list_rank = 0x7f080498;

  public static final int pic_list_right = 0x7f080499;

  public static final int pic_loading_key = 0x7f08049a;

  /**
   * pic_me_ holds seven fields, 0x49b to 0x4a1. pic_mindmap_board_N follows, equal to 0x7f0804a1 +
   * N for N from 1 to 3.
   */
  public static final int pic_me_card = 0x7f08049b;

  public static final int pic_me_card_crown = 0x7f08049c;

  public static final int pic_me_challenge = 0x7f08049d;

  public static final int pic_me_donation = 0x7f08049e;

  public static final int pic_me_premium_bg = 0x7f08049f;

  public static final int pic_me_premium_cyletec = 0x7f0804a0;

  public static final int pic_me_premium_more = 0x7f0804a1;

  public static final int pic_mindmap_board_1 = 0x7f0804a2;

  public static final int pic_mindmap_board_2 = 0x7f0804a3;

  public static final int pic_mindmap_board_3 = 0x7f0804a4;

  public static final int pic_new_discount_50 = 0x7f0804a5;

  public static final int pic_new_discount_person = 0x7f0804a6;

  public static final int pic_new_discount_yuan = 0x7f0804a7;

  public static final int pic_nodate = 0x7f0804a8;

  public static final int pic_offer_gift = 0x7f0804a9;

  public static final int pic_offer_triangle = 0x7f0804aa;

  public static final int pic_path_finished = 0x7f0804ab;

  public static final int pic_playfinish_awesome = 0x7f0804ac;

  public static final int pic_playfinish_book = 0x7f0804ad;

  public static final int pic_pop_badge_glow = 0x7f0804ae;

  public static final int pic_pop_challenge_remind = 0x7f0804af;

  public static final int pic_pop_free_remind = 0x7f0804b0;

  public static final int pic_pop_payment = 0x7f0804b1;

  public static final int pic_pop_translate = 0x7f0804b2;

  /**
   * pic_premium_ is 17 fields, 0x4b3 (entry 1203) to 0x4c3 (entry 1219). pic_premium_head and its
   * four suffixed forms are consecutive at 0x4b6 to 0x4ba.
   */
  public static final int pic_premium_card = 0x7f0804b3;

  public static final int pic_premium_coffee = 0x7f0804b4;

  public static final int pic_premium_equal = 0x7f0804b5;

  public static final int pic_premium_head = 0x7f0804b6;

  public static final int pic_premium_head_download = 0x7f0804b7;

  public static final int pic_premium_head_keyinsights = 0x7f0804b8;

  public static final int pic_premium_head_mindmap = 0x7f0804b9;

  public static final int pic_premium_head_nolimits = 0x7f0804ba;

  public static final int pic_premium_introduction = 0x7f0804bb;

  public static final int pic_premium_lable_50 = 0x7f0804bc;

  public static final int pic_premium_lable_rope = 0x7f0804bd;

  public static final int pic_premium_logo = 0x7f0804be;

  public static final int pic_premium_point = 0x7f0804bf;

  public static final int pic_premium_right = 0x7f0804c0;

  public static final int pic_premium_starbucks = 0x7f0804c1;

  public static final int pic_premium_text = 0x7f0804c2;

  public static final int pic_premium_top = 0x7f0804c3;

  public static final int pic_premiumbanner_cyletec = 0x7f0804c4;

  public static final int pic_quotes_entry = 0x7f0804c5;

  public static final int pic_quotes_gesture = 0x7f0804c6;

  public static final int pic_quotes_share = 0x7f0804c7;

  public static final int pic_report_badge_more = 0x7f0804c8;

  public static final int pic_report_badge_none = 0x7f0804c9;

  public static final int pic_report_head = 0x7f0804ca;

  public static final int pic_share_blue = 0x7f0804cb;

  public static final int pic_share_green = 0x7f0804cc;

  public static final int pic_share_head = 0x7f0804cd;

  public static final int pic_share_number = 0x7f0804ce;

  public static final int pic_share_premium = 0x7f0804cf;

  public static final int pic_subscribe_tips = 0x7f0804d0;

  /**
   * pic_test_ is 11 fields, 0x4d1 to 0x4db. pic_test_answer_right and _wrong are adjacent, while
   * pic_test_right and pic_test_wrong are separate entries at 0x4d8 and 0x4db.
   */
  public static final int pic_test_answer_right = 0x7f0804d1;

  public static final int pic_test_answer_wrong = 0x7f0804d2;

  public static final int pic_test_help_left = 0x7f0804d3;

  public static final int pic_test_help_right = 0x7f0804d4;

  public static final int pic_test_pop_circle = 0x7f0804d5;

  public static final int pic_test_pop_hand = 0x7f0804d6;

  public static final int pic_test_pop_light = 0x7f0804d7;

  public static final int pic_test_right = 0x7f0804d8;

  public static final int pic_test_title = 0x7f0804d9;

  public static final int pic_test_title_error = 0x7f0804da;

  public static final int pic_test_wrong = 0x7f0804db;

  public static final int pic_thanksletter_clip = 0x7f0804dc;

  public static final int pic_thanksletter_logo = 0x7f0804dd;

  public static final int pic_thanksletter_thankyou = 0x7f0804de;

  public static final int pic_welcome_apple = 0x7f0804df;

  public static final int pic_welcome_left = 0x7f0804e0;

  public static final int pic_welcome_right = 0x7f0804e1;

  /**
   * Entry 1250. selector_pickerview_btn is an unrelated entry at 0x555.
   */
  public static final int picker_selector_list_item_bg = 0x7f0804e2;

  public static final int pk_s = 0x7f0804e3;

  public static final int pk_v = 0x7f0804e4;

  /**
   * play_voice_normal and play_voice_selected are 0x4e5 and 0x4e6. btn_pop_voice_selector_normal
   * and _selected are a separate pair, at 0x22b and 0x22c.
   */
  public static final int play_voice_normal = 0x7f0804e5;

  public static final int play_voice_selected = 0x7f0804e6;

  public static final int playbar_progressbar_bg = 0x7f0804e7;

  /**
   * playingN equals 0x7f0804e7 + N for N from 1 to 7. For example, playing4 is 0x7f0804eb.
   */
  public static final int playing1 = 0x7f0804e8;

  public static final int playing2 = 0x7f0804e9;

  public static final int playing3 = 0x7f0804ea;

  public static final int playing4 = 0x7f0804eb;

  public static final int playing5 = 0x7f0804ec;

  public static final int playing6 = 0x7f0804ed;

  public static final int playing7 = 0x7f0804ee;

  /**
   * Start of ps_: 62 fields from 0x4ef (entry 1263) to ps_view_press at 0x52c (entry 1324).
   */
  public static final int ps_album_bg = 0x7f0804ef;

  public static final int ps_anim_progress = 0x7f0804f0;

  public static final int ps_audio_placeholder = 0x7f0804f1;

  /**
   * The left buttons take 0x4f2 to 0x4f4 (bottom_selector, normal, select), and the right buttons
   * repeat that order at 0x4f5 to 0x4f7. Each right field is its left counterpart + 3.
   */
  public static final int ps_btn_left_bottom_selector = 0x7f0804f2;

  public static final int ps_btn_left_normal = 0x7f0804f3;

  public static final int ps_btn_left_select = 0x7f0804f4;

  public static final int ps_btn_right_bottom_selector = 0x7f0804f5;

  public static final int ps_btn_right_normal = 0x7f0804f6;

  public static final int ps_btn_right_select = 0x7f0804f7;

  public static final int ps_btn_selector = 0x7f0804f8;

  public static final int ps_cancel_default_bg = 0x7f0804f9;

  public static final int ps_checkbox_selector = 0x7f0804fa;

  public static final int ps_default_num_oval_normal = 0x7f0804fb;

  public static final int ps_default_num_oval_selected = 0x7f0804fc;

  public static final int ps_default_num_selector = 0x7f0804fd;

  public static final int ps_dialog_loading_bg = 0x7f0804fe;

  public static final int ps_dialog_shadow = 0x7f0804ff;

  public static final int ps_gif_tag = 0x7f080500;

  /**
   * ps_ic_ is 26 fields within the ps_ run, 0x501 (entry 1281) to 0x51a (entry 1306).
   */
  public static final int ps_ic_audio = 0x7f080501;

  public static final int ps_ic_audio_placeholder = 0x7f080502;

  public static final int ps_ic_audio_play = 0x7f080503;

  public static final int ps_ic_audio_play_cover = 0x7f080504;

  public static final int ps_ic_audio_stop = 0x7f080505;

  public static final int ps_ic_back = 0x7f080506;

  public static final int ps_ic_black_back = 0x7f080507;

  public static final int ps_ic_camera = 0x7f080508;

  public static final int ps_ic_default_arrow = 0x7f080509;

  public static final int ps_ic_delete = 0x7f08050a;

  public static final int ps_ic_editor = 0x7f08050b;

  public static final int ps_ic_fast_play = 0x7f08050c;

  public static final int ps_ic_grey_arrow = 0x7f08050d;

  public static final int ps_ic_no_data = 0x7f08050e;

  public static final int ps_ic_normal = 0x7f08050f;

  public static final int ps_ic_normal_back = 0x7f080510;

  public static final int ps_ic_placeholder = 0x7f080511;

  public static final int ps_ic_preview_selected = 0x7f080512;

  public static final int ps_ic_progress = 0x7f080513;

  public static final int ps_ic_seek_bar_thumb = 0x7f080514;

  public static final int ps_ic_selected = 0x7f080515;

  public static final int ps_ic_shadow_bg = 0x7f080516;

  public static final int ps_ic_slow_audio = 0x7f080517;

  public static final int ps_ic_trans_1px = 0x7f080518;

  public static final int ps_ic_video = 0x7f080519;

  public static final int ps_ic_video_play = 0x7f08051a;

  public static final int ps_image_placeholder = 0x7f08051b;

  public static final int ps_item_select_bg = 0x7f08051c;

  public static final int ps_layer_progress = 0x7f08051d;

  public static final int ps_num_oval = 0x7f08051e;

  public static final int ps_orange_oval = 0x7f08051f;

  public static final int ps_original_checkbox = 0x7f080520;

  public static final int ps_original_wechat_normal = 0x7f080521;

  public static final int ps_original_wechat_selected = 0x7f080522;

  public static final int ps_preview_checkbox_selector = 0x7f080523;

  public static final int ps_preview_gallery_bg = 0x7f080524;

  public static final int ps_preview_gallery_frame = 0x7f080525;

  /**
   * ps_seek_bar_thumb_normal and _pressed are 0x526 and 0x527. ps_ic_seek_bar_thumb is a separate
   * entry, 18 lower at 0x514.
   */
  public static final int ps_seek_bar_thumb_normal = 0x7f080526;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080527;

  public static final int ps_select_complete_bg = 0x7f080528;

  public static final int ps_select_complete_normal_bg = 0x7f080529;

  public static final int ps_transparent_space = 0x7f08052a;

  public static final int ps_view_normal = 0x7f08052b;

  public static final int ps_view_press = 0x7f08052c;

  /**
   * quote_ holds seven fields, 0x52d to 0x533. Each _n name is one entry below its _s partner, as
   * with quote_category_n and quote_category_s.
   */
  public static final int quote_category_n = 0x7f08052d;

  public static final int quote_category_s = 0x7f08052e;

  public static final int quote_normal_theme_bg = 0x7f08052f;

  public static final int quote_normal_theme_select_bg = 0x7f080530;

  public static final int quote_normal_theme_unselect_bg = 0x7f080531;

  public static final int quote_theme_n = 0x7f080532;

  public static final int quote_theme_s = 0x7f080533;

  /**
   * rate_N equals 0x7f080533 + N for N from 1 to 5, so rate_5 is 0x7f080538.
   */
  public static final int rate_1 = 0x7f080534;

  public static final int rate_2 = 0x7f080535;

  public static final int rate_3 = 0x7f080536;

  public static final int rate_4 = 0x7f080537;

  public static final int rate_5 = 0x7f080538;

  public static final int rectangle = 0x7f080539;

  public static final int rectangle_right = 0x7f08053a;

  /**
   * sb_music_ has four fields: progress, thumb, thumb2 and thumb_pressed, at 0x53b to 0x53e.
   */
  public static final int sb_music_progress = 0x7f08053b;

  public static final int sb_music_thumb = 0x7f08053c;

  public static final int sb_music_thumb2 = 0x7f08053d;

  public static final int sb_music_thumb_pressed = 0x7f08053e;

  public static final int second_prize = 0x7f08053f;

  /**
   * Start of select_: 21 fields, 0x540 (entry 1344) to 0x554 (entry 1364). select_black_bg,
   * select_custom_color2_bg, select_custom_color3_bg and select_white_bg each list plain, _n, _s
   * on consecutive values. The nine select_boarding names fill the gap at 0x543 to 0x54b.
   */
  public static final int select_black_bg = 0x7f080540;

  public static final int select_black_bg_n = 0x7f080541;

  public static final int select_black_bg_s = 0x7f080542;

  public static final int select_boarding = 0x7f080543;

  public static final int select_boarding_book_btn_dislike = 0x7f080544;

  public static final int select_boarding_book_btn_like = 0x7f080545;

  public static final int select_boarding_btn = 0x7f080546;

  public static final int select_boarding_goals = 0x7f080547;

  public static final int select_boarding_normal = 0x7f080548;

  public static final int select_boarding_normal_goals = 0x7f080549;

  public static final int select_boarding_s = 0x7f08054a;

  public static final int select_boarding_s_goals = 0x7f08054b;

  public static final int select_custom_color2_bg = 0x7f08054c;

  public static final int select_custom_color2_bg_n = 0x7f08054d;

  public static final int select_custom_color2_bg_s = 0x7f08054e;

  public static final int select_custom_color3_bg = 0x7f08054f;

  public static final int select_custom_color3_bg_n = 0x7f080550;

  public static final int select_custom_color3_bg_s = 0x7f080551;

  public static final int select_white_bg = 0x7f080552;

  public static final int select_white_bg_n = 0x7f080553;

  public static final int select_white_bg_s = 0x7f080554;

  /**
   * selector_ is eight fields, 0x555 to 0x55c. Its seven selector_tab_ names take the last seven
   * values.
   */
  public static final int selector_pickerview_btn = 0x7f080555;

  public static final int selector_tab_challenge = 0x7f080556;

  public static final int selector_tab_challenge_completed = 0x7f080557;

  public static final int selector_tab_challenge_fail = 0x7f080558;

  public static final int selector_tab_discover = 0x7f080559;

  public static final int selector_tab_donation = 0x7f08055a;

  public static final int selector_tab_library = 0x7f08055b;

  public static final int selector_tab_me = 0x7f08055c;

  public static final int shadow = 0x7f08055d;

  public static final int share_share_head_tab = 0x7f08055e;

  public static final int share_top_bac = 0x7f08055f;

  /**
   * spring_dot_ fields are 0x560 and 0x561, and the matching worm_dot_ pair is 0x586 and 0x587.
   * Each worm_dot_ value is its spring_dot_ counterpart + 38 (0x26).
   */
  public static final int spring_dot_background = 0x7f080560;

  public static final int spring_dot_stroke_background = 0x7f080561;

  /**
   * stoke_1_book_ is nine fields, 0x562 to 0x56a, declared in the order r0, r10, r12, r16, r18,
   * r20, r22, r4, r6. So stoke_1_book_r4 (0x569) is above stoke_1_book_r22 (0x568).
   */
  public static final int stoke_1_book_r0 = 0x7f080562;

  public static final int stoke_1_book_r10 = 0x7f080563;

  public static final int stoke_1_book_r12 = 0x7f080564;

  public static final int stoke_1_book_r16 = 0x7f080565;

  public static final int stoke_1_book_r18 = 0x7f080566;

  public static final int stoke_1_book_r20 = 0x7f080567;

  public static final int stoke_1_book_r22 = 0x7f080568;

  public static final int stoke_1_book_r4 = 0x7f080569;

  public static final int stoke_1_book_r6 = 0x7f08056a;

  /**
   * Entry 1387. It is separate from ksw_md_back at 0x413.
   */
  public static final int switch_ksw_md_back_color = 0x7f08056b;

  public static final int tag_normal_bg = 0x7f08056c;

  public static final int tag_selected_bg = 0x7f08056d;

  public static final int tag_selector_bg = 0x7f08056e;

  /**
   * test, test_custom_background and test_level_drawable are consecutive entries 1391 to 1393.
   */
  public static final int test = 0x7f08056f;

  public static final int test_custom_background = 0x7f080570;

  public static final int test_level_drawable = 0x7f080571;

  public static final int third_prize = 0x7f080572;

  public static final int toast_ic_error = 0x7f080573;

  public static final int toast_ic_right = 0x7f080574;

  public static final int toast_ic_warning = 0x7f080575;

  /**
   * tooltip_frame_dark and tooltip_frame_light are 0x576 and 0x577. They are separate from the
   * com_facebook_tooltip_ set at 0x28d to 0x294.
   */
  public static final int tooltip_frame_dark = 0x7f080576;

  public static final int tooltip_frame_light = 0x7f080577;

  /**
   * topic_ is ten fields, 0x578 (entry 1400) to 0x581 (entry 1409). topic_front_page_agree and
   * disagree each have a _tab form one entry above them.
   */
  public static final int topic_expand = 0x7f080578;

  public static final int topic_filter_selected = 0x7f080579;

  public static final int topic_fold = 0x7f08057a;

  public static final int topic_front_page_agree = 0x7f08057b;

  public static final int topic_front_page_agree_tab = 0x7f08057c;

  public static final int topic_front_page_disagree = 0x7f08057d;

  public static final int topic_front_page_disagree_tab = 0x7f08057e;

  public static final int topic_head = 0x7f08057f;

  public static final int topic_time_seperator = 0x7f080580;

  public static final int topic_v = 0x7f080581;

  /**
   * Entry 1410. down_triangle is a separate entry, far below at 0x2b5.
   */
  public static final int triangle_up = 0x7f080582;

  public static final int whatsapp = 0x7f080583;

  public static final int white_oval = 0x7f080584;

  public static final int white_radius = 0x7f080585;

  public static final int worm_dot_background = 0x7f080586;

  /**
   * Final value 0x7f080587, decimal 2131232135 (2131230720 + 1415). Counting from entry 6, this is
   * field number 1410, since 1415 - 6 + 1 = 1410.
   */
  public static final int worm_dot_stroke_background = 0x7f080587;

  /**
   * Being the only constructor and private, it stops instances from being created. Reflection
   * still reaches every public static field without an instance, so it does not limit lookups by
   * field name.
   */
  private R$drawable() {}
}
