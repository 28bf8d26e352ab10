/*
 * Holds a second table of named int constants in the same shape, each field a public static final
 * int literal that javac inlines into referencing code. The values are distinct, rise in
 * declaration order and lie wholly above the layout table's, whose largest value 2131558961 is
 * below this table's smallest, 2131886081.
 */
package com.dylanc.viewbinding.brvah;

public final class R$string {
  /**
   * Private so that the class, which has only static fields, cannot be instantiated from outside.
   */
  private R$string() {
  }

  /**
   * The 27 fields from here through abc_toolbar_collapse_description take the consecutive values
   * 2131886081 to 2131886107.
   */
  public static final int abc_action_bar_home_description = 2131886081;

  public static final int abc_action_bar_up_description = 2131886082;

  public static final int abc_action_menu_overflow_description = 2131886083;

  public static final int abc_action_mode_done = 2131886084;

  public static final int abc_activity_chooser_view_see_all = 2131886085;

  public static final int abc_activitychooserview_choose_application = 2131886086;

  public static final int abc_capital_off = 2131886087;

  public static final int abc_capital_on = 2131886088;

  public static final int abc_menu_alt_shortcut_label = 2131886089;

  public static final int abc_menu_ctrl_shortcut_label = 2131886090;

  public static final int abc_menu_delete_shortcut_label = 2131886091;

  public static final int abc_menu_enter_shortcut_label = 2131886092;

  public static final int abc_menu_function_shortcut_label = 2131886093;

  public static final int abc_menu_meta_shortcut_label = 2131886094;

  public static final int abc_menu_shift_shortcut_label = 2131886095;

  public static final int abc_menu_space_shortcut_label = 2131886096;

  public static final int abc_menu_sym_shortcut_label = 2131886097;

  public static final int abc_prepend_shortcut_label = 2131886098;

  public static final int abc_search_hint = 2131886099;

  public static final int abc_searchview_description_clear = 2131886100;

  public static final int abc_searchview_description_query = 2131886101;

  public static final int abc_searchview_description_search = 2131886102;

  public static final int abc_searchview_description_submit = 2131886103;

  public static final int abc_searchview_description_voice = 2131886104;

  public static final int abc_shareactionprovider_share_with = 2131886105;

  public static final int abc_shareactionprovider_share_with_application = 2131886106;

  public static final int abc_toolbar_collapse_description = 2131886107;

  /**
   * The four fields from here to brvah_loading form a second consecutive run, 2131886332 to
   * 2131886335, after a gap from 2131886107.
   */
  public static final int brvah_load_complete = 2131886332;

  public static final int brvah_load_end = 2131886333;

  public static final int brvah_load_failed = 2131886334;

  public static final int brvah_loading = 2131886335;

  /**
   * The last two values, 2131887282 and 2131887379, are far apart from each other and from the run
   * above, so neighbouring fields need not differ by one.
   */
  public static final int search_menu_title = 2131887282;

  public static final int status_bar_notification_info_overflow = 2131887379;
}
