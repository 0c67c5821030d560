/*
 * Holds Android layout resource ids as static int fields, one per layout name, for code that
 * refers to a layout by field rather than by a literal number. The class has only these fields and
 * a private constructor, so it is only ever read through its static members, as in
 * R$layout.abc_tooltip. Every value shares the upper half 0x7F0D and differs only in its low 16
 * bits, which rise in the same order as the alphabetically sorted names. The fields are not final,
 * so each read fetches the value the field holds at that moment instead of a number copied into
 * the caller when it was compiled.
 */
package com.meltezo.adsdkgroup;

/**
 * Declared final with a private constructor, so the class cannot be subclassed or instantiated.
 */
public final class R$layout {
  /**
   * Under the Android resource id format 0xPPTTEEEE, this value splits into package byte 0x7F,
   * type byte 0x0D and entry index 0x0015, which is 21. Every field below shares the same two
   * upper bytes, so only the entry index tells them apart. A number typed in by hand is only
   * useful if it matches the resource table packaged with the app.
   */
  public static int abc_action_bar_title_item = 0x7F0D0015;

  /**
   * These ids are static but not final, so they are not compile-time constants. A switch over
   * layout ids cannot use them as case labels. Use if and == comparisons instead, which read the
   * current field values at run time.
   */
  public static int abc_action_bar_up_container = 0x7F0D0016;

  public static int abc_action_menu_item_layout = 0x7F0D0017;

  public static int abc_action_menu_layout = 0x7F0D0018;

  public static int abc_action_mode_bar = 0x7F0D0019;

  public static int abc_action_mode_close_item_material = 0x7F0D001A;

  public static int abc_activity_chooser_view = 0x7F0D001B;

  public static int abc_activity_chooser_view_list_item = 0x7F0D001C;

  public static int abc_alert_dialog_button_bar_material = 0x7F0D001D;

  public static int abc_alert_dialog_material = 0x7F0D001E;

  public static int abc_alert_dialog_title_material = 0x7F0D001F;

  public static int abc_cascading_menu_item_layout = 0x7F0D0020;

  /**
   * After abc_screen_toolbar at 0x002C, the ids keep climbing by one per name until abc_tooltip at
   * 0x0030, which ends the abc_ group.
   */
  public static int abc_dialog_title_material = 0x7F0D0021;

  public static int abc_expanded_menu_layout = 0x7F0D0022;

  public static int abc_list_menu_item_checkbox = 0x7F0D0023;

  public static int abc_list_menu_item_icon = 0x7F0D0024;

  public static int abc_list_menu_item_layout = 0x7F0D0025;

  public static int abc_list_menu_item_radio = 0x7F0D0026;

  public static int abc_popup_menu_header_item_layout = 0x7F0D0027;

  public static int abc_popup_menu_item_layout = 0x7F0D0028;

  public static int abc_screen_content_include = 0x7F0D0029;

  public static int abc_screen_simple = 0x7F0D002A;

  public static int abc_screen_simple_overlay_action_mode = 0x7F0D002B;

  public static int abc_screen_toolbar = 0x7F0D002C;

  public static int abc_search_dropdown_item_icons_2line = 0x7F0D002D;

  public static int abc_search_view = 0x7F0D002E;

  public static int abc_select_dialog_material = 0x7F0D002F;

  public static int abc_tooltip = 0x7F0D0030;

  /**
   * The id jumps from 0x0030 to 0x0032, so entry 0x0031 belongs to no field in this class. Do not
   * work out an id by adding one to the field above it; read the field itself.
   */
  public static int activity_download_confirm_dialog = 0x7F0D0032;

  public static int activity_qy_feedback_log = 0x7F0D0035;

  public static int activity_reward_portrait = 0x7F0D0036;

  public static int activity_reward_video_portrait = 0x7F0D0037;

  public static int activity_table_screen_portrait = 0x7F0D003A;

  public static int adn_download_service_notification_bar = 0x7F0D003C;

  public static int adn_download_service_notification_bar_huawei = 0x7F0D003D;

  public static int applog_activity_simulate = 0x7F0D003E;

  public static int baidu_mobads_notification_layout = 0x7F0D003F;

  public static int childrens_item = 0x7F0D0042;

  public static int common_toast = 0x7F0D0043;

  public static int custom_dialog = 0x7F0D0044;

  public static int custom_spinner_item = 0x7F0D0045;

  /**
   * The design_ group runs without gaps from 0x0046 to 0x0054, one entry per name in sorted order.
   */
  public static int design_bottom_navigation_item = 0x7F0D0046;

  public static int design_bottom_sheet_dialog = 0x7F0D0047;

  public static int design_layout_snackbar = 0x7F0D0048;

  public static int design_layout_snackbar_include = 0x7F0D0049;

  public static int design_layout_tab_icon = 0x7F0D004A;

  public static int design_layout_tab_text = 0x7F0D004B;

  public static int design_menu_item_action_area = 0x7F0D004C;

  public static int design_navigation_item = 0x7F0D004D;

  public static int design_navigation_item_header = 0x7F0D004E;

  public static int design_navigation_item_separator = 0x7F0D004F;

  public static int design_navigation_item_subheader = 0x7F0D0050;

  public static int design_navigation_menu = 0x7F0D0051;

  public static int design_navigation_menu_item = 0x7F0D0052;

  public static int design_text_input_end_icon = 0x7F0D0053;

  public static int design_text_input_start_icon = 0x7F0D0054;

  public static int dialog_feed_back = 0x7F0D0055;

  public static int dialog_input = 0x7F0D0056;

  public static int download_confirm_dialog = 0x7F0D0057;

  public static int error_popup = 0x7F0D0058;

  /**
   * fragment_main is 0x0067 while the field before it, error_popup, is 0x0058. That gap of 15
   * entries shows again that the low halves are sorted but not contiguous.
   */
  public static int fragment_main = 0x7F0D0067;

  /**
   * The hiad_ group starts at 0x0071, six entries after fragment_main. Within the group the ids
   * rise by exactly one per name up to hiad_wls_view at 0x009B.
   */
  public static int hiad_activity_compliance = 0x7F0D0071;

  public static int hiad_activity_feedback = 0x7F0D0072;

  public static int hiad_advertiser_info_dialog = 0x7F0D0073;

  public static int hiad_ar_view = 0x7F0D0074;

  public static int hiad_choices_feedback = 0x7F0D0075;

  public static int hiad_choices_item = 0x7F0D0076;

  public static int hiad_choices_whythisad = 0x7F0D0077;

  public static int hiad_choices_whythisad_root = 0x7F0D0078;

  public static int hiad_choices_wrapper = 0x7F0D0079;

  public static int hiad_complain_viewstub = 0x7F0D007A;

  public static int hiad_compliance_choice_view = 0x7F0D007B;

  public static int hiad_feedback_unlike_label_item = 0x7F0D007C;

  public static int hiad_feedback_view = 0x7F0D007D;

  public static int hiad_layout_splash_pro = 0x7F0D007E;

  public static int hiad_layout_splash_swipe = 0x7F0D007F;

  public static int hiad_layout_splash_swipe_click = 0x7F0D0080;

  public static int hiad_layout_splash_twist = 0x7F0D0081;

  public static int hiad_layout_splash_twist_click = 0x7F0D0082;

  public static int hiad_loading_dialog_content = 0x7F0D0083;

  public static int hiad_native_pure_video_view = 0x7F0D0084;

  public static int hiad_native_video_control_panel = 0x7F0D0085;

  public static int hiad_native_video_view = 0x7F0D0086;

  public static int hiad_open_app_dialog = 0x7F0D0087;

  public static int hiad_permission_dialog_child_item = 0x7F0D0088;

  /**
   * hiad_permission_dialog_cotent is used exactly as spelled. A lookup by name must match this
   * spelling, not a corrected one.
   */
  public static int hiad_permission_dialog_cotent = 0x7F0D0089;

  public static int hiad_permission_dialog_parent_item = 0x7F0D008A;

  public static int hiad_placement_pure_video_view = 0x7F0D008B;

  public static int hiad_splash_ad_source = 0x7F0D008C;

  public static int hiad_splash_ad_source_with_click = 0x7F0D008D;

  public static int hiad_splash_linked_video_view = 0x7F0D008E;

  public static int hiad_surfaceview_video = 0x7F0D008F;

  public static int hiad_view_adchoice_root = 0x7F0D0090;

  public static int hiad_view_banner_ad = 0x7F0D0091;

  public static int hiad_view_image_ad = 0x7F0D0092;

  public static int hiad_view_skip_button = 0x7F0D0093;

  public static int hiad_view_splash_ad = 0x7F0D0094;

  public static int hiad_view_stub_logo = 0x7F0D0095;

  public static int hiad_view_tv_splash_ad = 0x7F0D0096;

  public static int hiad_view_tv_splash_ad_elderly = 0x7F0D0097;

  public static int hiad_view_video = 0x7F0D0098;

  public static int hiad_whythisad_viewstub = 0x7F0D0099;

  public static int hiad_window_image_layout = 0x7F0D009A;

  public static int hiad_wls_view = 0x7F0D009B;

  /**
   * include_title at 0x00A4 falls between two gaps, 0x009B before it and 0x00B9 after it.
   */
  public static int include_title = 0x7F0D00A4;

  /**
   * The ksad_ group is the largest run in this table, climbing from 0x00B9 to 0x0155 with no
   * skipped entries. Adding a field inside it therefore means every later number in the group
   * shifts.
   */
  public static int ksad_activity_ad_land_page = 0x7F0D00B9;

  public static int ksad_activity_ad_video_webview = 0x7F0D00BA;

  public static int ksad_activity_ad_webview = 0x7F0D00BB;

  public static int ksad_activity_apk_info_landscape = 0x7F0D00BC;

  public static int ksad_activity_feed_download = 0x7F0D00BD;

  public static int ksad_activity_fullscreen_native = 0x7F0D00BE;

  public static int ksad_activity_fullscreen_tk = 0x7F0D00BF;

  public static int ksad_activity_fullscreen_video_legacy = 0x7F0D00C0;

  public static int ksad_activity_land_page_horizontal = 0x7F0D00C1;

  public static int ksad_activity_landpage = 0x7F0D00C2;

  public static int ksad_activity_playable = 0x7F0D00C3;

  public static int ksad_activity_preview_topbar = 0x7F0D00C4;

  public static int ksad_activity_reward_neo = 0x7F0D00C5;

  public static int ksad_activity_reward_neo_native = 0x7F0D00C6;

  public static int ksad_activity_reward_preview = 0x7F0D00C7;

  public static int ksad_activity_reward_video_legacy = 0x7F0D00C8;

  public static int ksad_activity_simple_ad_webview = 0x7F0D00C9;

  public static int ksad_activity_title_bar = 0x7F0D00CA;

  public static int ksad_ad_land_page_native = 0x7F0D00CB;

  public static int ksad_ad_landingpage_layout = 0x7F0D00CC;

  public static int ksad_ad_web_card_layout = 0x7F0D00CD;

  public static int ksad_app_score = 0x7F0D00CE;

  public static int ksad_author_icon = 0x7F0D00CF;

  public static int ksad_auto_close = 0x7F0D00D0;

  public static int ksad_banner_base = 0x7F0D00D1;

  public static int ksad_banner_item = 0x7F0D00D2;

  public static int ksad_banner_item_land = 0x7F0D00D3;

  public static int ksad_card_tips = 0x7F0D00D4;

  public static int ksad_common_app_card = 0x7F0D00D5;

  public static int ksad_common_app_card_land = 0x7F0D00D6;

  public static int ksad_content_alliance_toast = 0x7F0D00D7;

  public static int ksad_content_alliance_toast_2 = 0x7F0D00D8;

  public static int ksad_content_alliance_toast_light = 0x7F0D00D9;

  public static int ksad_datail_webview_container = 0x7F0D00DA;

  public static int ksad_detail_webview = 0x7F0D00DB;

  public static int ksad_download_dialog_layout = 0x7F0D00DC;

  public static int ksad_download_progress_bar = 0x7F0D00DD;

  public static int ksad_download_progress_layout = 0x7F0D00DE;

  public static int ksad_draw_card_app = 0x7F0D00DF;

  public static int ksad_draw_card_h5 = 0x7F0D00E0;

  public static int ksad_draw_download_bar = 0x7F0D00E1;

  public static int ksad_draw_layout = 0x7F0D00E2;

  public static int ksad_draw_video_tailframe = 0x7F0D00E3;

  public static int ksad_endcard_close_view = 0x7F0D00E4;

  public static int ksad_feed_app_download = 0x7F0D00E5;

  public static int ksad_feed_label_dislike = 0x7F0D00E6;

  public static int ksad_feed_open_h5 = 0x7F0D00E7;

  public static int ksad_feed_shake = 0x7F0D00E8;

  public static int ksad_feed_text_above_group_image = 0x7F0D00E9;

  public static int ksad_feed_text_above_image = 0x7F0D00EA;

  public static int ksad_feed_text_above_video = 0x7F0D00EB;

  public static int ksad_feed_text_below_image = 0x7F0D00EC;

  public static int ksad_feed_text_below_video = 0x7F0D00ED;

  public static int ksad_feed_text_immerse_image = 0x7F0D00EE;

  public static int ksad_feed_text_left_image = 0x7F0D00EF;

  public static int ksad_feed_text_right_image = 0x7F0D00F0;

  public static int ksad_feed_tkview = 0x7F0D00F1;

  public static int ksad_feed_video = 0x7F0D00F2;

  /**
   * ksad_feed_video_palyer_controller keeps its spelling as it stands. Any code that looks the
   * layout up by its string name must use the same letters.
   */
  public static int ksad_feed_video_palyer_controller = 0x7F0D00F3;

  public static int ksad_feed_webview = 0x7F0D00F4;

  public static int ksad_fullscreen_detail_top_toolbar = 0x7F0D00F5;

  public static int ksad_fullscreen_end_top_toolbar = 0x7F0D00F6;

  public static int ksad_hand_slide = 0x7F0D00F7;

  public static int ksad_image_player_sweep = 0x7F0D00F8;

  public static int ksad_install_dialog = 0x7F0D00F9;

  public static int ksad_install_tips = 0x7F0D00FA;

  public static int ksad_install_tips_bottom = 0x7F0D00FB;

  public static int ksad_interstitial = 0x7F0D00FC;

  public static int ksad_interstitial_aggregate_manual_tips = 0x7F0D00FD;

  public static int ksad_interstitial_download = 0x7F0D00FE;

  /**
   * At 0x7F0D00FF the low byte is full.
   */
  public static int ksad_interstitial_exit_intercept_dialog = 0x7F0D00FF;

  /**
   * Going from 0x00FF to 0x0100 carries into the second byte of the low half, but the upper half
   * stays 0x7F0D. The entry index has 16 bits of room, up to 0xFFFF, so a carry at 0xFF is an
   * ordinary step.
   */
  public static int ksad_interstitial_left_slide_to_next = 0x7F0D0100;

  public static int ksad_interstitial_multi_ad = 0x7F0D0101;

  public static int ksad_interstitial_native = 0x7F0D0102;

  public static int ksad_interstitial_native_above = 0x7F0D0103;

  public static int ksad_interstitial_native_element = 0x7F0D0104;

  public static int ksad_interstitial_right_slide_to_return = 0x7F0D0105;

  public static int ksad_interstitial_toast_layout = 0x7F0D0106;

  public static int ksad_layout_splash_slideview = 0x7F0D0107;

  public static int ksad_live_origin_dialog = 0x7F0D0108;

  public static int ksad_live_subscribe_card = 0x7F0D0109;

  public static int ksad_live_subscribe_dialog = 0x7F0D010A;

  public static int ksad_live_subscribe_end_dialog = 0x7F0D010B;

  public static int ksad_logo_layout = 0x7F0D010C;

  public static int ksad_native_live_layout = 0x7F0D010D;

  public static int ksad_native_video_layout = 0x7F0D010E;

  public static int ksad_no_title_common_dialog_content_layout = 0x7F0D010F;

  public static int ksad_notification_download_completed = 0x7F0D0110;

  public static int ksad_notification_download_progress_with_control = 0x7F0D0111;

  public static int ksad_notification_download_progress_without_control = 0x7F0D0112;

  public static int ksad_play_card_default_info = 0x7F0D0113;

  public static int ksad_playable_end_info = 0x7F0D0114;

  public static int ksad_playable_pre_tips = 0x7F0D0115;

  public static int ksad_promote_ad_click = 0x7F0D0116;

  public static int ksad_push_ad_container = 0x7F0D0117;

  public static int ksad_reward_actionbar_live_shop = 0x7F0D0118;

  public static int ksad_reward_actionbar_origin_live_base = 0x7F0D0119;

  public static int ksad_reward_apk_info_card = 0x7F0D011A;

  public static int ksad_reward_apk_info_card_native = 0x7F0D011B;

  public static int ksad_reward_apk_info_card_tag_item = 0x7F0D011C;

  public static int ksad_reward_apk_info_card_tag_white_item = 0x7F0D011D;

  public static int ksad_reward_coupon_dialog = 0x7F0D011E;

  public static int ksad_reward_detail_top_toolbar = 0x7F0D011F;

  public static int ksad_reward_end_top_toolbar = 0x7F0D0120;

  public static int ksad_reward_jinniu_dialog = 0x7F0D0121;

  public static int ksad_reward_jinniu_end = 0x7F0D0122;

  public static int ksad_reward_live_end_page = 0x7F0D0123;

  public static int ksad_reward_live_end_page_landscape = 0x7F0D0124;

  public static int ksad_reward_order_card = 0x7F0D0125;

  public static int ksad_reward_order_card_coupon = 0x7F0D0126;

  public static int ksad_reward_order_dialog = 0x7F0D0127;

  public static int ksad_reward_order_end_dialog = 0x7F0D0128;

  public static int ksad_reward_order_jinniu = 0x7F0D0129;

  public static int ksad_reward_playend_native = 0x7F0D012A;

  public static int ksad_reward_task_dialog_dash = 0x7F0D012B;

  public static int ksad_reward_task_launch_app_dialog = 0x7F0D012C;

  public static int ksad_reward_task_step_item_checked = 0x7F0D012D;

  public static int ksad_reward_task_step_item_unchecked = 0x7F0D012E;

  public static int ksad_reward_time_close_dialog = 0x7F0D012F;

  public static int ksad_reward_video_area = 0x7F0D0130;

  public static int ksad_seconed_confirm_dialog_layout = 0x7F0D0131;

  public static int ksad_shake_center = 0x7F0D0132;

  public static int ksad_shake_tips_title = 0x7F0D0133;

  public static int ksad_skip_view = 0x7F0D0134;

  public static int ksad_splash_action_native = 0x7F0D0135;

  public static int ksad_splash_bottom_view = 0x7F0D0136;

  public static int ksad_splash_end_card_area = 0x7F0D0137;

  public static int ksad_splash_end_card_area_land = 0x7F0D0138;

  public static int ksad_splash_end_card_native = 0x7F0D0139;

  public static int ksad_splash_rotate_layout = 0x7F0D013A;

  public static int ksad_splash_screen_layout = 0x7F0D013B;

  public static int ksad_splash_shake_layout = 0x7F0D013C;

  public static int ksad_splash_slidelayout = 0x7F0D013D;

  public static int ksad_split_land_page = 0x7F0D013E;

  public static int ksad_split_mini_video = 0x7F0D013F;

  public static int ksad_tk_page = 0x7F0D0140;

  public static int ksad_toast_corner = 0x7F0D0141;

  /**
   * The landscape and portrait variants are separate fields with separate ids, such as 0x0142 and
   * 0x0143 here. Nothing in this class picks between them; each caller names the one it wants.
   */
  public static int ksad_video_action_bar_landscape_layout = 0x7F0D0142;

  public static int ksad_video_action_bar_portrait_layout = 0x7F0D0143;

  public static int ksad_video_actionbar_app_landscape = 0x7F0D0144;

  public static int ksad_video_actionbar_app_portrait = 0x7F0D0145;

  public static int ksad_video_actionbar_h5 = 0x7F0D0146;

  public static int ksad_video_close_dialog = 0x7F0D0147;

  public static int ksad_video_close_extend_dialog = 0x7F0D0148;

  public static int ksad_video_play_bar_app_portrait_for_live = 0x7F0D0149;

  public static int ksad_video_tf_bar_app_landscape = 0x7F0D014A;

  public static int ksad_video_tf_bar_app_portrait_horizontal = 0x7F0D014B;

  public static int ksad_video_tf_bar_app_portrait_vertical = 0x7F0D014C;

  public static int ksad_video_tf_bar_h5_landscape = 0x7F0D014D;

  public static int ksad_video_tf_bar_h5_portrait_horizontal = 0x7F0D014E;

  public static int ksad_video_tf_bar_h5_portrait_vertical = 0x7F0D014F;

  public static int ksad_video_tf_view_landscape_horizontal = 0x7F0D0150;

  public static int ksad_video_tf_view_landscape_vertical = 0x7F0D0151;

  public static int ksad_video_tf_view_portrait_horizontal = 0x7F0D0152;

  public static int ksad_video_tf_view_portrait_vertical = 0x7F0D0153;

  public static int ksad_video_tk_dialog_layout = 0x7F0D0154;

  public static int ksad_web_exit_intercept_content_layout = 0x7F0D0155;

  /**
   * layout_ad_bottom follows directly after ksad_web_exit_intercept_content_layout at 0x0155, so
   * that stretch has no gap.
   */
  public static int layout_ad_bottom = 0x7F0D0156;

  public static int layout_center_window = 0x7F0D0157;

  public static int layout_commont_toast = 0x7F0D0158;

  public static int layout_commont_toast_img = 0x7F0D0159;

  public static int layout_mini_video = 0x7F0D015A;

  public static int layout_minivideo_controller = 0x7F0D015B;

  public static int layout_noland_controller = 0x7F0D015C;

  public static int layout_pureivideo_controller = 0x7F0D015D;

  public static int layout_splashvideo_controller = 0x7F0D015E;

  public static int layout_standard_controller = 0x7F0D015F;

  public static int layout_standard_video = 0x7F0D0160;

  public static int layout_status_view = 0x7F0D0161;

  /**
   * From layout_status_view at 0x0161, the next id is 0x0169, which skips seven entries.
   */
  public static int live_init_progress_dialog = 0x7F0D0169;

  public static int log_list_item = 0x7F0D016A;

  /**
   * The name m3_alert_dialog sorts before material_ because the character '3' (0x33) comes before
   * 'a' (0x61). The ids follow that order: 0x016B here against 0x0171 for
   * material_chip_input_combo.
   */
  public static int m3_alert_dialog = 0x7F0D016B;

  public static int m3_alert_dialog_actions = 0x7F0D016C;

  public static int m3_alert_dialog_title = 0x7F0D016D;

  public static int m3_auto_complete_simple_item = 0x7F0D016E;

  public static int m3_side_sheet_dialog = 0x7F0D016F;

  /**
   * The id jumps from 0x016F to 0x0171, leaving entry 0x0170 without a field.
   */
  public static int material_chip_input_combo = 0x7F0D0171;

  public static int material_clock_display = 0x7F0D0172;

  public static int material_clock_display_divider = 0x7F0D0173;

  public static int material_clock_period_toggle = 0x7F0D0174;

  public static int material_clock_period_toggle_land = 0x7F0D0175;

  public static int material_clockface_textview = 0x7F0D0176;

  public static int material_clockface_view = 0x7F0D0177;

  public static int material_radial_view_group = 0x7F0D0178;

  public static int material_textinput_timepicker = 0x7F0D0179;

  public static int material_time_chip = 0x7F0D017A;

  public static int material_time_input = 0x7F0D017B;

  public static int material_timepicker = 0x7F0D017C;

  public static int material_timepicker_dialog = 0x7F0D017D;

  public static int material_timepicker_textinput_display = 0x7F0D017E;

  /**
   * mobads_cutom_notification_layout sits between material_ and mtrl_ because "mob" sorts before
   * "mtr". Its id 0x017F falls between theirs accordingly.
   */
  public static int mobads_cutom_notification_layout = 0x7F0D017F;

  public static int mtrl_alert_dialog = 0x7F0D0180;

  public static int mtrl_alert_dialog_actions = 0x7F0D0181;

  public static int mtrl_alert_dialog_title = 0x7F0D0182;

  public static int mtrl_alert_select_dialog_item = 0x7F0D0183;

  public static int mtrl_alert_select_dialog_multichoice = 0x7F0D0184;

  public static int mtrl_alert_select_dialog_singlechoice = 0x7F0D0185;

  public static int mtrl_auto_complete_simple_item = 0x7F0D0186;

  public static int mtrl_calendar_day = 0x7F0D0187;

  public static int mtrl_calendar_day_of_week = 0x7F0D0188;

  public static int mtrl_calendar_days_of_week = 0x7F0D0189;

  public static int mtrl_calendar_horizontal = 0x7F0D018A;

  public static int mtrl_calendar_month = 0x7F0D018B;

  public static int mtrl_calendar_month_labeled = 0x7F0D018C;

  public static int mtrl_calendar_month_navigation = 0x7F0D018D;

  public static int mtrl_calendar_months = 0x7F0D018E;

  public static int mtrl_calendar_vertical = 0x7F0D018F;

  public static int mtrl_calendar_year = 0x7F0D0190;

  public static int mtrl_layout_snackbar = 0x7F0D0191;

  public static int mtrl_layout_snackbar_include = 0x7F0D0192;

  public static int mtrl_navigation_rail_item = 0x7F0D0193;

  public static int mtrl_picker_actions = 0x7F0D0194;

  public static int mtrl_picker_dialog = 0x7F0D0195;

  public static int mtrl_picker_fullscreen = 0x7F0D0196;

  public static int mtrl_picker_header_dialog = 0x7F0D0197;

  public static int mtrl_picker_header_fullscreen = 0x7F0D0198;

  public static int mtrl_picker_header_selection_text = 0x7F0D0199;

  public static int mtrl_picker_header_title_text = 0x7F0D019A;

  public static int mtrl_picker_header_toggle = 0x7F0D019B;

  public static int mtrl_picker_text_input_date = 0x7F0D019C;

  public static int mtrl_picker_text_input_date_range = 0x7F0D019D;

  public static int mtrl_search_bar = 0x7F0D019E;

  public static int mtrl_search_view = 0x7F0D019F;

  /**
   * The noah_ group runs without gaps from 0x01A0 to 0x01F5. It includes numbered variants such as
   * _v1 through _v4, and each variant is a distinct layout id, not an offset from a base.
   */
  public static int noah_activity_hc_debug = 0x7F0D01A0;

  public static int noah_activity_hc_debug_v2 = 0x7F0D01A1;

  public static int noah_activity_mediation = 0x7F0D01A2;

  public static int noah_activity_noah_debug = 0x7F0D01A3;

  public static int noah_activity_noah_debug_v2 = 0x7F0D01A4;

  public static int noah_activity_tab_debug = 0x7F0D01A5;

  public static int noah_adapter_log = 0x7F0D01A6;

  public static int noah_adapter_mediation = 0x7F0D01A7;

  public static int noah_adn_browser_activity = 0x7F0D01A8;

  public static int noah_adn_browser_layout = 0x7F0D01A9;

  public static int noah_adn_browser_title_base = 0x7F0D01AA;

  public static int noah_adn_browser_title_full_video = 0x7F0D01AB;

  public static int noah_adn_browser_title_pop = 0x7F0D01AC;

  public static int noah_adn_browser_title_uc = 0x7F0D01AD;

  public static int noah_adn_browser_video_scale_web_layout = 0x7F0D01AE;

  public static int noah_adn_dialog_download = 0x7F0D01AF;

  public static int noah_adn_dialog_rewardvideo_close = 0x7F0D01B0;

  public static int noah_adn_dl_task_item = 0x7F0D01B1;

  public static int noah_adn_download_dialog = 0x7F0D01B2;

  public static int noah_adn_feed_video_layout = 0x7F0D01B3;

  public static int noah_adn_hc_dialog_wifi_remind = 0x7F0D01B4;

  public static int noah_adn_loading_layout = 0x7F0D01B5;

  public static int noah_adn_progress_layout = 0x7F0D01B6;

  public static int noah_adn_rewardvideo_banner = 0x7F0D01B7;

  public static int noah_adn_rewardvideo_banner_v1 = 0x7F0D01B8;

  public static int noah_adn_rewardvideo_banner_v2 = 0x7F0D01B9;

  public static int noah_adn_rewardvideo_banner_v3 = 0x7F0D01BA;

  public static int noah_adn_rewardvideo_click_tips = 0x7F0D01BB;

  public static int noah_adn_rewardvideo_click_tips_v2 = 0x7F0D01BC;

  public static int noah_adn_rewardvideo_doublespeed_view = 0x7F0D01BD;

  public static int noah_adn_rewardvideo_end_horizontal = 0x7F0D01BE;

  public static int noah_adn_rewardvideo_end_horizontal_v2 = 0x7F0D01BF;

  public static int noah_adn_rewardvideo_end_portrait = 0x7F0D01C0;

  public static int noah_adn_rewardvideo_end_portrait_v2 = 0x7F0D01C1;

  public static int noah_adn_rewardvideo_layout = 0x7F0D01C2;

  public static int noah_adn_rewardvideo_layout_v1 = 0x7F0D01C3;

  public static int noah_adn_rewardvideo_layout_v2 = 0x7F0D01C4;

  public static int noah_adn_rewardvideo_layout_v3 = 0x7F0D01C5;

  public static int noah_adn_rewardvideo_layout_v4 = 0x7F0D01C6;

  public static int noah_adn_rewardvideo_quizcard = 0x7F0D01C7;

  public static int noah_adn_rewardvideo_quizcard_tips = 0x7F0D01C8;

  public static int noah_adn_rewardvideo_topbar = 0x7F0D01C9;

  public static int noah_adn_splash_multiple_btn_layout = 0x7F0D01CA;

  public static int noah_adn_splash_slide_lp_layout = 0x7F0D01CB;

  public static int noah_adn_splash_slide_unlock_horizontal_layout = 0x7F0D01CC;

  public static int noah_adn_splash_slide_unlock_layout = 0x7F0D01CD;

  public static int noah_adn_splash_slide_unlock_vertical_layout = 0x7F0D01CE;

  public static int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 0x7F0D01CF;

  public static int noah_adn_splash_slide_web_layout = 0x7F0D01D0;

  public static int noah_adn_splash_slide_with_btn_unlock_layout = 0x7F0D01D1;

  public static int noah_adn_view_hc_live_interact = 0x7F0D01D2;

  public static int noah_adn_view_style_dialog = 0x7F0D01D3;

  public static int noah_common_params = 0x7F0D01D4;

  public static int noah_debug_adapter_adn = 0x7F0D01D5;

  public static int noah_debug_top_layout = 0x7F0D01D6;

  public static int noah_hc_debug_config_view = 0x7F0D01D7;

  public static int noah_hc_reward_video_dialog = 0x7F0D01D8;

  public static int noah_list_item = 0x7F0D01D9;

  public static int noah_log_show_layout = 0x7F0D01DA;

  public static int noah_mediation_request = 0x7F0D01DB;

  public static int noah_native_splash_ad = 0x7F0D01DC;

  public static int noah_oss_log_upload_layout = 0x7F0D01DD;

  public static int noah_param_layout = 0x7F0D01DE;

  public static int noah_sdk_bottom_banner_layout = 0x7F0D01DF;

  public static int noah_sdk_browser_layout = 0x7F0D01E0;

  public static int noah_sdk_notice_toast_layout = 0x7F0D01E1;

  public static int noah_sdk_reward_red_layout = 0x7F0D01E2;

  public static int noah_sdk_template_banner_ad_layout = 0x7F0D01E3;

  public static int noah_sdk_template_banner_apk_layout = 0x7F0D01E4;

  public static int noah_sdk_template_banner_live_layout = 0x7F0D01E5;

  public static int noah_sdk_template_banner_three_ad_layout = 0x7F0D01E6;

  public static int noah_sdk_template_coupon_layout = 0x7F0D01E7;

  public static int noah_sdk_template_mt_banner_ad_layout = 0x7F0D01E8;

  public static int noah_sdk_template_native_ad_layout = 0x7F0D01E9;

  public static int noah_sdk_template_native_ad_tv1_layout = 0x7F0D01EA;

  public static int noah_sdk_template_native_ad_tv2_layout = 0x7F0D01EB;

  public static int noah_sdk_template_native_app_info_ad_layout = 0x7F0D01EC;

  public static int noah_sdk_template_native_bubble_layout = 0x7F0D01ED;

  public static int noah_sdk_template_native_live_layout = 0x7F0D01EE;

  public static int noah_sdk_template_native_live_tv_layout = 0x7F0D01EF;

  public static int noah_sdk_template_rect_shape = 0x7F0D01F0;

  public static int noah_sdk_template_three_combine_layout = 0x7F0D01F1;

  public static int noah_simple_list_item = 0x7F0D01F2;

  public static int noah_splash_multiple_btn_item = 0x7F0D01F3;

  public static int noah_ssp_request = 0x7F0D01F4;

  public static int noah_stub_layout = 0x7F0D01F5;

  /**
   * The notification_ group continues straight on from noah_stub_layout at 0x01F5, starting at
   * 0x01F6.
   */
  public static int notification_action = 0x7F0D01F6;

  public static int notification_action_tombstone = 0x7F0D01F7;

  public static int notification_media_action = 0x7F0D01F8;

  public static int notification_media_cancel_action = 0x7F0D01F9;

  public static int notification_template_big_media = 0x7F0D01FA;

  public static int notification_template_big_media_custom = 0x7F0D01FB;

  public static int notification_template_big_media_narrow = 0x7F0D01FC;

  public static int notification_template_big_media_narrow_custom = 0x7F0D01FD;

  public static int notification_template_custom_big = 0x7F0D01FE;

  public static int notification_template_icon_group = 0x7F0D01FF;

  public static int notification_template_lines_media = 0x7F0D0200;

  public static int notification_template_media = 0x7F0D0201;

  public static int notification_template_media_custom = 0x7F0D0202;

  public static int notification_template_part_chronometer = 0x7F0D0203;

  public static int notification_template_part_time = 0x7F0D0204;

  public static int opos_mob_layout_download_manager = 0x7F0D0205;

  /**
   * opos_mob_layout_reward_title (0x0206) sorts before opos_mobad_layout_reward_title (0x0207).
   * After the common prefix "opos_mob", the next character is '_' (0x5F) in one name and 'a'
   * (0x61) in the other.
   */
  public static int opos_mob_layout_reward_title = 0x7F0D0206;

  public static int opos_mobad_layout_reward_title = 0x7F0D0207;

  /**
   * The id jumps from 0x0207 to 0x0209, skipping entry 0x0208.
   */
  public static int pager_navigator_layout = 0x7F0D0209;

  public static int pager_navigator_layout_no_scroll = 0x7F0D020A;

  public static int parent_item = 0x7F0D020B;

  /**
   * qy_download_confirm_dialog at 0x0210 follows parent_item at 0x020B, a gap of four entries.
   */
  public static int qy_download_confirm_dialog = 0x7F0D0210;

  public static int qy_download_confirm_dialog2 = 0x7F0D0211;

  public static int qy_layout_activity_detail_page = 0x7F0D0212;

  public static int qy_layout_activity_trueview = 0x7F0D0213;

  /**
   * qy_layout_banner_video_ad_palyer_controller is spelled as it stands here and in the roll-ad
   * controller field further down.
   */
  public static int qy_layout_banner_video_ad_palyer_controller = 0x7F0D0214;

  public static int qy_layout_developer_webview = 0x7F0D0215;

  public static int qy_layout_exit_dialog_no_icon = 0x7F0D0216;

  public static int qy_layout_exit_dialog_with_icon = 0x7F0D0217;

  public static int qy_layout_feedback = 0x7F0D0218;

  public static int qy_layout_feedback_popup_window = 0x7F0D0219;

  public static int qy_layout_reward_full_shark_view = 0x7F0D021A;

  public static int qy_layout_roll_ad_complete_overlay = 0x7F0D021B;

  public static int qy_layout_roll_ad_video_palyer_controller = 0x7F0D021C;

  public static int qy_layout_splash_rectify_button = 0x7F0D021D;

  public static int qy_layout_splash_screen_full = 0x7F0D021E;

  public static int qy_layout_splash_screen_normal = 0x7F0D021F;

  public static int qy_layout_splash_screen_rectify = 0x7F0D0220;

  public static int qy_layout_splash_screen_rectify_full = 0x7F0D0221;

  public static int qy_layout_web_view = 0x7F0D0222;

  public static int reward_tip_layout = 0x7F0D0223;

  public static int reward_video_portrait_operation_button = 0x7F0D0224;

  /**
   * sdk___toast, with three underscores, sorts before sdk_activity_api_ad. The character after
   * "sdk_" is '_' (0x5F) against 'a' (0x61), so it takes the lower id, 0x0225 before 0x0226.
   */
  public static int sdk___toast = 0x7F0D0225;

  public static int sdk_activity_api_ad = 0x7F0D0226;

  public static int sdk_activity_api_reward_video = 0x7F0D0227;

  public static int sdk_activity_base = 0x7F0D0228;

  public static int sdk_activity_browser_base = 0x7F0D0229;

  public static int sdk_activity_main = 0x7F0D022A;

  public static int sdk_activity_read_task = 0x7F0D022B;

  public static int sdk_activity_ttdraw_video = 0x7F0D022C;

  public static int sdk_download_progress = 0x7F0D022D;

  public static int sdk_download_task_detail = 0x7F0D022E;

  public static int sdk_fragment_task_wall = 0x7F0D022F;

  public static int sdk_item_ad_download_task = 0x7F0D0230;

  public static int sdk_item_task_wal_msg = 0x7F0D0231;

  public static int sdk_layout_ad_js = 0x7F0D0232;

  public static int sdk_layout_ad_js_download = 0x7F0D0233;

  public static int sdk_layout_qy_bottom = 0x7F0D0234;

  public static int sdk_layout_qy_overlay = 0x7F0D0235;

  public static int sdk_layout_tt_jh_parent = 0x7F0D0236;

  /**
   * sdk_overlay__read_task has a double underscore and sorts before sdk_overlay_download_task,
   * because '_' comes before 'd'.
   */
  public static int sdk_overlay__read_task = 0x7F0D0237;

  public static int sdk_overlay_download_task = 0x7F0D0238;

  public static int sdk_overlay_task_wall = 0x7F0D0239;

  public static int sdk_overlay_tip_dl_task = 0x7F0D023A;

  public static int sdk_overlay_two_button = 0x7F0D023B;

  public static int sdk_overlay_usagestatus = 0x7F0D023C;

  public static int sdk_splash_api = 0x7F0D023D;

  public static int sdk_view_close_time = 0x7F0D023E;

  /**
   * select_dialog_item_material at 0x0240 follows sdk_view_close_time at 0x023E, leaving entry
   * 0x023F without a field.
   */
  public static int select_dialog_item_material = 0x7F0D0240;

  public static int select_dialog_multichoice_material = 0x7F0D0241;

  public static int select_dialog_singlechoice_material = 0x7F0D0242;

  public static int sensors_analytics_debug_mode_dialog_content = 0x7F0D0243;

  public static int sensors_analytics_dialog_loading = 0x7F0D0244;

  public static int sensors_analytics_verification_code = 0x7F0D0245;

  public static int sig_ad_app_info_layout = 0x7F0D0246;

  public static int sig_ad_app_info_small_layout = 0x7F0D0247;

  public static int sig_ad_privacy_layout = 0x7F0D0248;

  public static int sig_ad_privacy_new_layout = 0x7F0D0249;

  public static int sig_app_info_layout = 0x7F0D024A;

  public static int sig_app_layout = 0x7F0D024B;

  public static int sig_dislike_layout = 0x7F0D024C;

  public static int sig_download_notification_layout = 0x7F0D024D;

  public static int sig_new_interstitial_endcard_layout = 0x7F0D024E;

  public static int sig_new_interstitial_full_layout = 0x7F0D024F;

  public static int sig_new_interstitial_header_layout = 0x7F0D0250;

  public static int sig_new_interstitial_layout = 0x7F0D0251;

  public static int sig_new_interstitial_small_layout = 0x7F0D0252;

  public static int sig_shake_view_layout = 0x7F0D0253;

  public static int sig_splash_layout = 0x7F0D0254;

  public static int sig_video_player_layout = 0x7F0D0255;

  /**
   * spinner_dropdown_stytle is used exactly as named. Its id 0x0256 is followed by a gap to
   * 0x0259.
   */
  public static int spinner_dropdown_stytle = 0x7F0D0256;

  public static int support_simple_spinner_dropdown_item = 0x7F0D0259;

  /**
   * The tanx_ group runs without gaps from 0x025A to 0x0260, starting right after
   * support_simple_spinner_dropdown_item.
   */
  public static int tanx_layout_activity_browser = 0x7F0D025A;

  public static int tanx_layout_ad_feed = 0x7F0D025B;

  public static int tanx_layout_ad_feed_interaction = 0x7F0D025C;

  public static int tanx_layout_ad_feed_item_web = 0x7F0D025D;

  public static int tanx_layout_browser_popmenu = 0x7F0D025E;

  public static int tanx_layout_browser_simple_popmenu_items = 0x7F0D025F;

  public static int tanx_layout_browser_title = 0x7F0D0260;

  public static int tips_popup = 0x7F0D0261;

  /**
   * tools_main at 0x0263 follows tips_popup at 0x0261, skipping 0x0262.
   */
  public static int tools_main = 0x7F0D0263;

  public static int tt_appdownloader_notification_layout = 0x7F0D0264;

  public static int ttdownloader_activity_app_detail_info = 0x7F0D0265;

  public static int ttdownloader_activity_app_privacy_policy = 0x7F0D0266;

  public static int ttdownloader_dialog_appinfo = 0x7F0D0267;

  public static int ttdownloader_dialog_select_operation = 0x7F0D0268;

  public static int ttdownloader_item_permission = 0x7F0D0269;

  public static int upload_dialog_layout = 0x7F0D026A;

  public static int view_adconfig = 0x7F0D026B;

  public static int view_adplaceid_detect = 0x7F0D026C;

  public static int view_basic_info = 0x7F0D026D;

  /**
   * view_self_check at 0x026F follows view_basic_info at 0x026D, skipping 0x026E.
   */
  public static int view_self_check = 0x7F0D026F;

  public static int view_status_check = 0x7F0D0270;

  public static int xadsdk_layout_splash_ad_stub_default = 0x7F0D0271;

  public static int xadsdk_layout_splash_ad_stub_shake = 0x7F0D0272;

  /**
   * The last and highest id here is 0x7F0D0273, whose entry index 0x0273 is 627. That is far below
   * the 0xFFFF limit of the 16-bit entry field.
   */
  public static int xadsdk_new_layout_dialog_splash_ad = 0x7F0D0273;

  /**
   * The empty private constructor is the only constructor, which blocks new R$layout() from
   * outside the class. The class's own code never calls it.
   */
  private R$layout() {}
}
