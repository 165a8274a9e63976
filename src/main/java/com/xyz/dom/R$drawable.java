/*
 * Maps each drawable resource name to a fixed int ID that Android resource APIs accept, so callers
 * pass a named field such as ic_close instead of a literal number. The class holds only static
 * constants and no methods, so there is no shared mutable state and no call order to respect.
 * Every value has the form 0x7f08xxxx, and the fields run in alphabetical order with values rising
 * as the names do. The values skip numbers in many places, so an ID must never be computed from a
 * neighbour by arithmetic.
 */
package com.xyz.dom;

/**
 * Holds only static fields, so an instance carries nothing; code reads each constant through the
 * class name, for example R$drawable.ic_close.
 */
public final class R$drawable {
  /**
   * Each value follows the standard Android resource ID layout: the top byte 0x7f is the
   * application package, the next byte 0x08 is the resource type shared by every field here, and
   * the low 16 bits are the entry index; for 0x7f080007 that index is 7. Because these are static
   * final ints set from constants, javac inlines them into calling classes, so a changed value
   * here reaches callers only after they are recompiled.
   */
  public final static int ab_render_b_bg=0x7f080007;

  /**
   * The top byte 0x7f leaves the int sign bit clear, so every ID in this class is positive and
   * nonzero; a caller that tests id > 0 treats each one as set.
   */
  public final static int abc_ab_share_pack_mtrl_alpha=0x7f080008;

  public final static int abc_action_bar_item_background_material=0x7f080009;

  public final static int abc_btn_borderless_material=0x7f08000a;

  public final static int abc_btn_check_material=0x7f08000b;

  /**
   * The _anim entry has its own ID, 0x7f08000c, one above the plain entry at 0x7f08000b; the two
   * are distinct values, so passing one where the other is expected loads a different resource.
   */
  public final static int abc_btn_check_material_anim=0x7f08000c;

  /**
   * Suffixes such as _000 and _015 are part of the field name, not a parameter: each suffixed name
   * is its own constant with its own ID, here 0x7f08000d and 0x7f08000e.
   */
  public final static int abc_btn_check_to_on_mtrl_000=0x7f08000d;

  public final static int abc_btn_check_to_on_mtrl_015=0x7f08000e;

  public final static int abc_btn_colored_material=0x7f08000f;

  public final static int abc_btn_default_mtrl_shape=0x7f080010;

  public final static int abc_btn_radio_material=0x7f080011;

  public final static int abc_btn_radio_material_anim=0x7f080012;

  public final static int abc_btn_radio_to_on_mtrl_000=0x7f080013;

  public final static int abc_btn_radio_to_on_mtrl_015=0x7f080014;

  public final static int abc_btn_switch_to_on_mtrl_00001=0x7f080015;

  public final static int abc_btn_switch_to_on_mtrl_00012=0x7f080016;

  public final static int abc_cab_background_internal_bg=0x7f080017;

  public final static int abc_cab_background_top_material=0x7f080018;

  public final static int abc_cab_background_top_mtrl_alpha=0x7f080019;

  public final static int abc_control_background_material=0x7f08001a;

  public final static int abc_dialog_material_background=0x7f08001b;

  public final static int abc_edit_text_material=0x7f08001c;

  public final static int abc_ic_ab_back_material=0x7f08001d;

  public final static int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;

  public final static int abc_ic_clear_material=0x7f08001f;

  public final static int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;

  public final static int abc_ic_go_search_api_material=0x7f080021;

  public final static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;

  public final static int abc_ic_menu_cut_mtrl_alpha=0x7f080023;

  public final static int abc_ic_menu_overflow_material=0x7f080024;

  public final static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;

  public final static int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;

  public final static int abc_ic_menu_share_mtrl_alpha=0x7f080027;

  public final static int abc_ic_search_api_material=0x7f080028;

  public final static int abc_ic_voice_search_api_material=0x7f080029;

  public final static int abc_item_background_holo_dark=0x7f08002a;

  public final static int abc_item_background_holo_light=0x7f08002b;

  public final static int abc_list_divider_material=0x7f08002c;

  public final static int abc_list_divider_mtrl_alpha=0x7f08002d;

  public final static int abc_list_focused_holo=0x7f08002e;

  public final static int abc_list_longpressed_holo=0x7f08002f;

  public final static int abc_list_pressed_holo_dark=0x7f080030;

  public final static int abc_list_pressed_holo_light=0x7f080031;

  public final static int abc_list_selector_background_transition_holo_dark=0x7f080032;

  public final static int abc_list_selector_background_transition_holo_light=0x7f080033;

  public final static int abc_list_selector_disabled_holo_dark=0x7f080034;

  public final static int abc_list_selector_disabled_holo_light=0x7f080035;

  public final static int abc_list_selector_holo_dark=0x7f080036;

  public final static int abc_list_selector_holo_light=0x7f080037;

  public final static int abc_menu_hardkey_panel_mtrl_mult=0x7f080038;

  public final static int abc_popup_background_mtrl_mult=0x7f080039;

  public final static int abc_ratingbar_indicator_material=0x7f08003a;

  public final static int abc_ratingbar_material=0x7f08003b;

  public final static int abc_ratingbar_small_material=0x7f08003c;

  public final static int abc_scrubber_control_off_mtrl_alpha=0x7f08003d;

  public final static int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003e;

  public final static int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003f;

  public final static int abc_scrubber_primary_mtrl_alpha=0x7f080040;

  public final static int abc_scrubber_track_mtrl_alpha=0x7f080041;

  public final static int abc_seekbar_thumb_material=0x7f080042;

  public final static int abc_seekbar_tick_mark_material=0x7f080043;

  public final static int abc_seekbar_track_material=0x7f080044;

  public final static int abc_spinner_mtrl_am_alpha=0x7f080045;

  public final static int abc_spinner_textfield_background_material=0x7f080046;

  /**
   * The value jumps from 0x7f080046 on the previous field to 0x7f080049 here, a step of three, so
   * the numbering is not dense and adjacent names do not imply adjacent IDs.
   */
  public final static int abc_switch_thumb_material=0x7f080049;

  public final static int abc_switch_track_mtrl_alpha=0x7f08004a;

  public final static int abc_tab_indicator_material=0x7f08004b;

  public final static int abc_tab_indicator_mtrl_alpha=0x7f08004c;

  public final static int abc_text_cursor_material=0x7f08004d;

  /**
   * Another step larger than one: 0x7f08004d to 0x7f080051 is four, which again shows that name
   * order follows value order while the gaps between values vary.
   */
  public final static int abc_textfield_activated_mtrl_alpha=0x7f080051;

  public final static int abc_textfield_default_mtrl_alpha=0x7f080052;

  public final static int abc_textfield_search_activated_mtrl_alpha=0x7f080053;

  public final static int abc_textfield_search_default_mtrl_alpha=0x7f080054;

  public final static int abc_textfield_search_material=0x7f080055;

  public final static int abc_vector_test=0x7f080056;

  /**
   * From abc_vector_test at 0x7f080056 to this field at 0x7f080062 is a step of 0x0c, that is 12;
   * the next field, 0x7f080063, follows it directly.
   */
  public final static int avd_hide_password=0x7f080062;

  public final static int avd_show_password=0x7f080063;

  /**
   * The step from 0x7f080063 to 0x7f080075 is 0x12, or 18, the widest gap so far in the sequence.
   */
  public final static int bg_ad_click_btn=0x7f080075;

  public final static int bg_ad_click_btn_blue=0x7f080076;

  public final static int bg_network_bg=0x7f0800a9;

  public final static int bg_network_btn_bg=0x7f0800aa;

  public final static int bg_orange20=0x7f0800b2;

  public final static int bg_radio_4dp=0x7f0800c4;

  public final static int bg_result=0x7f0800ce;

  public final static int bg_right_now_deep_clean=0x7f0800cf;

  public final static int bg_style_a=0x7f0800d4;

  public final static int bg_style_a_bottom=0x7f0800d5;

  public final static int bg_tv_low_battery_ten=0x7f0800df;

  public final static int bg_tv_low_battery_thirty=0x7f0800e0;

  public final static int bg_tv_low_battery_twenty=0x7f0800e1;

  public final static int bg_white13=0x7f0800e5;

  public final static int bg_white3=0x7f0800e6;

  public final static int bg_white5=0x7f0800e7;

  public final static int bg_white8=0x7f0800e9;

  public final static int bg_white_half_16=0x7f0800ec;

  public final static int bg_wifi_detect=0x7f0800f5;

  /**
   * The eight btn_checkbox and btn_radio entries each get a separate ID, 0x7f080113 to 0x7f080116
   * and then 0x7f080119 to 0x7f08011c, with 0x117 and 0x118 skipped between the two groups.
   */
  public final static int btn_checkbox_checked_mtrl=0x7f080113;

  public final static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080114;

  public final static int btn_checkbox_unchecked_mtrl=0x7f080115;

  public final static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080116;

  public final static int btn_radio_off_mtrl=0x7f080119;

  public final static int btn_radio_off_to_on_mtrl_animation=0x7f08011a;

  public final static int btn_radio_on_mtrl=0x7f08011b;

  public final static int btn_radio_on_to_off_mtrl_animation=0x7f08011c;

  /**
   * The five design_ entries occupy consecutive IDs, 0x7f080165 through 0x7f080169, one apart
   * each.
   */
  public final static int design_fab_background=0x7f080165;

  public final static int design_ic_visibility=0x7f080166;

  public final static int design_ic_visibility_off=0x7f080167;

  public final static int design_password_eye=0x7f080168;

  public final static int design_snackbar_background=0x7f080169;

  public final static int dialog_close_icon=0x7f08016d;

  public final static int exit_dialog_bg=0x7f080174;

  public final static int ic_arrow_back_24=0x7f0801c6;

  public final static int ic_bg=0x7f0801ca;

  public final static int ic_cb_off=0x7f0801dc;

  public final static int ic_cb_on=0x7f0801dd;

  public final static int ic_clock_black_24dp=0x7f0801e1;

  public final static int ic_close=0x7f0801e2;

  public final static int ic_connect_network=0x7f0801ef;

  public final static int ic_cpu=0x7f0801f0;

  public final static int ic_image_recovery=0x7f080209;

  public final static int ic_keyboard_black_24dp=0x7f08020b;

  /**
   * ic_launcher_background (0x7f08020e) and ic_launcher_foreground (0x7f08020f) differ by one;
   * swapping the two field names at a call site still yields a valid ID, just for the other
   * resource, and nothing in this class detects the mix-up.
   */
  public final static int ic_launcher_background=0x7f08020e;

  public final static int ic_launcher_foreground=0x7f08020f;

  public final static int ic_memory=0x7f080219;

  public final static int ic_mtrl_checked_circle=0x7f08021c;

  public final static int ic_mtrl_chip_checked_black=0x7f08021d;

  public final static int ic_mtrl_chip_checked_circle=0x7f08021e;

  public final static int ic_mtrl_chip_close_circle=0x7f08021f;

  public final static int ic_phone=0x7f080238;

  public final static int ic_style_a_close=0x7f08025f;

  public final static int ic_temperature_up=0x7f080268;

  public final static int ic_wancheng=0x7f08026d;

  public final static int ic_waring=0x7f08026e;

  public final static int ic_wifi_dialog=0x7f08027b;

  public final static int icon_battery_ten=0x7f080297;

  public final static int icon_battery_twenty=0x7f080299;

  public final static int icon_clean_dialog_top=0x7f0802a6;

  public final static int icon_dialog_close=0x7f0802a9;

  public final static int icon_gray_close=0x7f0802ad;

  public final static int icon_low_battery_fast=0x7f0802b4;

  public final static int icon_normal_battery_thirty=0x7f0802b7;

  public final static int icon_storage_growth_fast=0x7f0802c8;

  public final static int icon_un_lock_boot_battery=0x7f0802ca;

  public final static int icon_un_lock_boot_clear=0x7f0802cc;

  public final static int icon_un_lock_boot_mem=0x7f0802cd;

  public final static int icon_un_lock_boot_notify=0x7f0802ce;

  public final static int icon_un_lock_boot_tempature=0x7f0802cf;

  public final static int icon_unlock_dialog_close=0x7f0802d0;

  public final static int icon_up=0x7f0802d1;

  /**
   * The value jumps from 0x7f0802d1 on icon_up to 0x7f0803cf here, a gap of 0xfe, that is 254
   * entry indices, the largest step in this class.
   */
  public final static int lock_screen_turbine=0x7f0803cf;

  public final static int long_flow_clean_finish_img=0x7f0803d9;

  public final static int long_flow_clean_head_bg=0x7f0803da;

  public final static int low_battery=0x7f0803db;

  public final static int low_battery_close=0x7f0803dc;

  public final static int material_cursor_drawable=0x7f0803ef;

  /**
   * Together with material_cursor_drawable just above, the material_ entries form an unbroken run
   * of ten IDs, 0x7f0803ef through 0x7f0803f8.
   */
  public final static int material_ic_calendar_black_24dp=0x7f0803f0;

  public final static int material_ic_clear_black_24dp=0x7f0803f1;

  public final static int material_ic_edit_black_24dp=0x7f0803f2;

  public final static int material_ic_keyboard_arrow_left_black_24dp=0x7f0803f3;

  public final static int material_ic_keyboard_arrow_next_black_24dp=0x7f0803f4;

  public final static int material_ic_keyboard_arrow_previous_black_24dp=0x7f0803f5;

  public final static int material_ic_keyboard_arrow_right_black_24dp=0x7f0803f6;

  public final static int material_ic_menu_arrow_down_black_24dp=0x7f0803f7;

  public final static int material_ic_menu_arrow_up_black_24dp=0x7f0803f8;

  public final static int mtrl_dialog_background=0x7f080449;

  public final static int mtrl_dropdown_arrow=0x7f08044a;

  public final static int mtrl_ic_arrow_drop_down=0x7f08044b;

  public final static int mtrl_ic_arrow_drop_up=0x7f08044c;

  public final static int mtrl_ic_cancel=0x7f08044d;

  public final static int mtrl_ic_error=0x7f08044e;

  public final static int mtrl_popupmenu_background=0x7f080450;

  public final static int mtrl_tabs_default_indicator=0x7f080452;

  public final static int navigation_empty_icon=0x7f080453;

  /**
   * The notification_ entries come in two consecutive runs, 0x7f08046c to 0x7f080472 (seven IDs)
   * and 0x7f080475 to 0x7f080478 (four IDs), split at the point where the names move on from
   * notification_bg to notification_icon.
   */
  public final static int notification_action_background=0x7f08046c;

  public final static int notification_bg=0x7f08046d;

  public final static int notification_bg_low=0x7f08046e;

  public final static int notification_bg_low_normal=0x7f08046f;

  public final static int notification_bg_low_pressed=0x7f080470;

  public final static int notification_bg_normal=0x7f080471;

  public final static int notification_bg_normal_pressed=0x7f080472;

  public final static int notification_icon_background=0x7f080475;

  public final static int notification_template_icon_bg=0x7f080476;

  public final static int notification_template_icon_low_bg=0x7f080477;

  public final static int notification_tile_bg=0x7f080478;

  public final static int notify_panel_notification_icon_bg=0x7f08047a;

  /**
   * setting_checkbox and setting_page_back take adjacent IDs, 0x7f0804ad and 0x7f0804ae, keeping
   * the alphabetical-to-numeric ordering.
   */
  public final static int setting_checkbox=0x7f0804ad;

  public final static int setting_page_back=0x7f0804ae;

  public final static int storage_dialog_btn_bg=0x7f0804dc;

  public final static int style_b_ad_rocket=0x7f0804dd;

  public final static int style_b_content_bg=0x7f0804de;

  public final static int style_c_content_bg=0x7f0804df;

  public final static int style_c_rockrt=0x7f0804e0;

  public final static int style_d_anim_bg=0x7f0804e1;

  public final static int style_d_rocket=0x7f0804e2;

  public final static int style_e_rocket=0x7f0804e3;

  public final static int system_icon_back=0x7f0804e6;

  /**
   * test_custom_background at 0x7f0804e8 is an ordinary entry like the rest; its ID is placed by
   * name order between system_icon_back (0x7f0804e6) and tips (0x7f0804ec).
   */
  public final static int test_custom_background=0x7f0804e8;

  public final static int tips=0x7f0804ec;

  public final static int tooltip_frame_dark=0x7f0804ed;

  public final static int tooltip_frame_light=0x7f0804ee;

  public final static int unlock_dialog_close=0x7f080502;

  /**
   * This last field holds the largest value, 0x7f080503; its entry index 0x503 is 1283, well
   * inside the 65535 that the 16-bit entry field can hold.
   */
  public final static int unlock_top_render_bg=0x7f080503;

}
