/*
 * Holds a flat table of named int constants in a final class that cannot be instantiated, with no
 * methods and no state beyond these values. Each field is a public static final int with a literal
 * initializer, so it is a compile-time constant that javac copies into any class referencing it,
 * and callers read the values only by name. The values are distinct and rise in declaration order,
 * with runs of consecutive numbers broken by gaps.
 */
package com.dylanc.viewbinding.brvah;

public final class R$layout {
  /**
   * The private constructor keeps other classes from creating instances, since every member is
   * static.
   */
  private R$layout() {
  }

  /**
   * The 28 fields from here through abc_tooltip hold 28 consecutive values, 2131558417 to
   * 2131558444, so each differs from its neighbour by exactly one.
   */
  public static final int abc_action_bar_title_item = 2131558417;

  public static final int abc_action_bar_up_container = 2131558418;

  public static final int abc_action_menu_item_layout = 2131558419;

  public static final int abc_action_menu_layout = 2131558420;

  public static final int abc_action_mode_bar = 2131558421;

  public static final int abc_action_mode_close_item_material = 2131558422;

  public static final int abc_activity_chooser_view = 2131558423;

  public static final int abc_activity_chooser_view_list_item = 2131558424;

  public static final int abc_alert_dialog_button_bar_material = 2131558425;

  public static final int abc_alert_dialog_material = 2131558426;

  public static final int abc_alert_dialog_title_material = 2131558427;

  public static final int abc_cascading_menu_item_layout = 2131558428;

  public static final int abc_dialog_title_material = 2131558429;

  public static final int abc_expanded_menu_layout = 2131558430;

  public static final int abc_list_menu_item_checkbox = 2131558431;

  public static final int abc_list_menu_item_icon = 2131558432;

  public static final int abc_list_menu_item_layout = 2131558433;

  public static final int abc_list_menu_item_radio = 2131558434;

  public static final int abc_popup_menu_header_item_layout = 2131558435;

  public static final int abc_popup_menu_item_layout = 2131558436;

  public static final int abc_screen_content_include = 2131558437;

  public static final int abc_screen_simple = 2131558438;

  public static final int abc_screen_simple_overlay_action_mode = 2131558439;

  public static final int abc_screen_toolbar = 2131558440;

  public static final int abc_search_dropdown_item_icons_2line = 2131558441;

  public static final int abc_search_view = 2131558442;

  public static final int abc_select_dialog_material = 2131558443;

  public static final int abc_tooltip = 2131558444;

  /**
   * The consecutive run ends here, jumping from 2131558444 to 2131558609; the fields below keep
   * rising with uneven gaps, up to 2131558961 in the last field.
   */
  public static final int brvah_quick_view_load_more = 2131558609;

  public static final int custom_dialog = 2131558621;

  public static final int notification_action = 2131558885;

  public static final int notification_action_tombstone = 2131558886;

  public static final int notification_template_custom_big = 2131558893;

  public static final int notification_template_icon_group = 2131558894;

  public static final int notification_template_part_chronometer = 2131558898;

  public static final int notification_template_part_time = 2131558899;

  public static final int select_dialog_item_material = 2131558951;

  public static final int select_dialog_multichoice_material = 2131558952;

  public static final int select_dialog_singlechoice_material = 2131558953;

  /**
   * Because these are compile-time constants, editing a value here reaches only classes recompiled
   * against it, while callers compiled earlier keep the old inlined number.
   */
  public static final int support_simple_spinner_dropdown_item = 2131558961;
}
