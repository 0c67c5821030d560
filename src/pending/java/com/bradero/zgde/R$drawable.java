/*
 * Lists the app's drawable resources as static int ID fields, which code hands to Android's
 * resource or view APIs to load the drawable. The class holds no state beyond these IDs and has no
 * behaviour. Each ID begins 0x7f08, the package and drawable-type bytes, and the values grow in
 * field order.
 */
package com.bradero.zgde;

/**
 * Final with a private constructor, so it is used only through static access such as
 * R$drawable.panel.
 */
public final class R$drawable {
  /**
   * Static but not final, so these IDs are not constant expressions: they cannot label switch
   * cases and are read from the field each time. The value 0x7f080096 breaks down as package 0x7f,
   * type 0x08 and entry 0x0096.
   */
  public static int agreement_check_selector = 0x7f080096;

  public static int avatar_default = 0x7f080097;

  public static int bg_cash = 0x7f0800f4;

  public static int bg_invite_cash_item = 0x7f0800fa;

  public static int bg_pop_type = 0x7f0800fb;

  public static int bg_pro1 = 0x7f0800fc;

  public static int bg_pro2 = 0x7f0800fd;

  public static int bg_pro3 = 0x7f0800fe;

  public static int bg_small_panel = 0x7f0800ff;

  public static int bg_small_panel2 = 0x7f080100;

  public static int bg_toolbar = 0x7f080101;

  public static int btn = 0x7f080103;

  public static int default_avatar1 = 0x7f080115;

  public static int default_avatar2 = 0x7f080116;

  public static int default_avatar3 = 0x7f080117;

  public static int ic_ana = 0x7f080183;

  public static int ic_back = 0x7f080185;

  public static int ic_back_w = 0x7f080186;

  public static int ic_cat = 0x7f08018d;

  public static int ic_cc = 0x7f08018e;

  public static int ic_check_selector = 0x7f08018f;

  public static int ic_checked_tj = 0x7f080190;

  public static int ic_checked_yx = 0x7f080191;

  public static int ic_checked_zd = 0x7f080192;

  public static int ic_common_btn_false = 0x7f080196;

  public static int ic_common_btn_once = 0x7f080197;

  public static int ic_common_btn_true = 0x7f080198;

  public static int ic_common_switch_true = 0x7f080199;

  public static int ic_common_switich_false = 0x7f08019a;

  public static int ic_dog = 0x7f08019c;

  public static int ic_emoj = 0x7f08019e;

  public static int ic_fl = 0x7f08019f;

  public static int ic_girls = 0x7f0801a0;

  public static int ic_home = 0x7f0801a1;

  public static int ic_hot = 0x7f0801a2;

  public static int ic_mine = 0x7f0801aa;

  public static int ic_mk_back = 0x7f0801ab;

  public static int ic_mk_icon_1 = 0x7f0801ac;

  public static int ic_mk_icon_1_selected = 0x7f0801ad;

  public static int ic_mk_icon_2 = 0x7f0801ae;

  public static int ic_mk_icon_2_selected = 0x7f0801af;

  public static int ic_mk_icon_user = 0x7f0801b0;

  public static int ic_mk_icon_user_selected = 0x7f0801b1;

  public static int ic_nj = 0x7f0801b7;

  public static int ic_njj = 0x7f0801b8;

  public static int ic_ny = 0x7f0801b9;

  public static int ic_order = 0x7f0801ba;

  public static int ic_pig = 0x7f0801bb;

  public static int ic_room_mgr = 0x7f0801bd;

  public static int ic_setting = 0x7f0801bf;

  public static int ic_time_icon = 0x7f0801c2;

  public static int ic_unchecked_tj = 0x7f0801c3;

  public static int ic_unchecked_yx = 0x7f0801c4;

  public static int ic_unchecked_zd = 0x7f0801c5;

  public static int ic_video = 0x7f0801c6;

  public static int ic_yc = 0x7f0801c8;

  public static int icon_collect = 0x7f0801c9;

  public static int icon_home = 0x7f0801ca;

  public static int icon_mine = 0x7f0801cb;

  public static int icon_mk_1 = 0x7f0801cc;

  public static int icon_mk_2 = 0x7f0801cd;

  public static int icon_mk_user = 0x7f0801ce;

  public static int item_withdraw_record = 0x7f0801d0;

  public static int line_dotted = 0x7f0802a3;

  /**
   * panel, panel_border, panel_desc, panel_info, panel_info_privacy_agreement, panel_invite and
   * panel_radius_white hold the seven consecutive IDs 0x7f0803e9 to 0x7f0803ef.
   */
  public static int panel = 0x7f0803e9;

  public static int panel_border = 0x7f0803ea;

  public static int panel_desc = 0x7f0803eb;

  /**
   * Shares its name with R$color.panel_info. The two IDs, 0x7f0803ec here and 0x7f06044e there,
   * differ in the type byte, so each must go to the API for its own resource type.
   */
  public static int panel_info = 0x7f0803ec;

  public static int panel_info_privacy_agreement = 0x7f0803ed;

  public static int panel_invite = 0x7f0803ee;

  public static int panel_radius_white = 0x7f0803ef;

  /**
   * pb_level, pb_level_back and pb_level_fore sit at the adjacent entries 0x3f0 to 0x3f2.
   */
  public static int pb_level = 0x7f0803f0;

  public static int pb_level_back = 0x7f0803f1;

  public static int pb_level_fore = 0x7f0803f2;

  public static int progress_bar_bg = 0x7f0803f7;

  public static int progress_fake_download = 0x7f0803f8;

  public static int progress_layer_list = 0x7f0803f9;

  public static int room_check_selector = 0x7f080447;

  public static int rounded_background = 0x7f080448;

  public static int selector_comment_report_text = 0x7f080457;

  public static int shape_collect = 0x7f080460;

  public static int shape_friend_item = 0x7f080463;

  public static int shape_info = 0x7f080464;

  public static int shape_invite = 0x7f080465;

  public static int shape_invite_item = 0x7f080466;

  public static int shape_login_content = 0x7f080467;

  public static int shape_m_list_item = 0x7f080468;

  public static int shape_pop_content = 0x7f08046a;

  public static int shape_round_white = 0x7f08046b;

  public static int shape_search = 0x7f08046c;

  public static int switch_thumb = 0x7f08048d;

  public static int switch_track = 0x7f08048e;

  public static int tab_indicator = 0x7f08048f;

  /**
   * Blocks instantiation, leaving the class as a namespace for its static IDs.
   */
  private R$drawable() {}
}
