/*
 * Maps each layout name to a public static int, listed in character-code order of the names with
 * values rising from 2131558400 to 2131559022. Every value lies above the largest number in R$id,
 * so no layout field shares a number with an id field, even though action_bar, bottom_bar and
 * toolbar appear under the same names in both. The fields are not final, so they are not
 * compile-time constants, and anything that assigns one changes what later readers get.
 */
package com.bradero.zgde;

/**
 * Has static members only; the private constructor below stops outside code from creating an
 * instance.
 */
public final class R$layout {
  private R$layout() {
  }

  /**
   * Names that start with two underscores sort ahead of all letters, so the first nineteen fields
   * form that group. Their values fall between 2131558400 and 2131558419, with 2131558406 not used
   * by any field here.
   */
  public static int __ad_container_light = 2131558400;

  public static int __ad_native_template2 = 2131558401;

  public static int __agreement = 2131558402;

  public static int __big_notification = 2131558403;

  public static int __download_progress = 2131558404;

  public static int __fake_wechat = 2131558405;

  public static int __market_privacy_agreement = 2131558407;

  public static int __popup_logout = 2131558408;

  public static int __popup_privacy_agreement = 2131558409;

  public static int __privacy = 2131558410;

  public static int __real_name_finish_tips = 2131558411;

  public static int __real_name_minor_tips = 2131558412;

  public static int __real_name_tips = 2131558413;

  public static int __real_name_verified = 2131558414;

  public static int __small_notification = 2131558415;

  public static int __toast = 2131558416;

  public static int __upgrade = 2131558417;

  public static int __upgrade_must = 2131558418;

  public static int __web_layout = 2131558419;

  /**
   * a_holder_list follows directly at 2131558420, and the next field, action_bar, jumps to
   * 2131558449.
   */
  public static int a_holder_list = 2131558420;

  public static int action_bar = 2131558449;

  public static int activity_enter = 2131558451;

  public static int activity_market = 2131558452;

  public static int activity_splash = 2131558457;

  public static int bottom_bar = 2131558465;

  public static int fg_market_list = 2131558489;

  public static int fragment_about = 2131558490;

  public static int fragment_agg = 2131558491;

  public static int fragment_detail = 2131558493;

  public static int fragment_fake_install = 2131558494;

  public static int fragment_fake_video = 2131558495;

  public static int fragment_fake_withdraw = 2131558496;

  public static int fragment_fillcode = 2131558497;

  /**
   * fragment_friends and fragment_friends2 are separate fields, 2131558498 and 2131558499;
   * fragment_invite_money and fragment_invite_money_2 follow the same pattern at 2131558500 and
   * 2131558501.
   */
  public static int fragment_friends = 2131558498;

  public static int fragment_friends2 = 2131558499;

  public static int fragment_invite_money = 2131558500;

  public static int fragment_invite_money_2 = 2131558501;

  public static int fragment_login = 2131558502;

  public static int fragment_market_recycler = 2131558504;

  public static int fragment_market_video = 2131558505;

  public static int fragment_market_web = 2131558506;

  public static int fragment_mgr_home = 2131558507;

  public static int fragment_profile = 2131558508;

  public static int fragment_room_recycler = 2131558509;

  public static int fragment_unregistered = 2131558510;

  public static int fragment_withdraw = 2131558511;

  public static int fragment_withdraw_record = 2131558512;

  /**
   * The six include_pop_module fields take consecutive values from 2131558558 to 2131558563. As
   * elsewhere, the gaps around them mean a value cannot be derived from a neighbour's.
   */
  public static int include_pop_module = 2131558558;

  public static int include_pop_module2 = 2131558559;

  public static int include_pop_module_login = 2131558560;

  public static int include_pop_module_small = 2131558561;

  public static int include_pop_module_type = 2131558562;

  public static int include_pop_module_type_2 = 2131558563;

  public static int item_fake_withdraw = 2131558566;

  public static int item_friend = 2131558567;

  public static int item_market = 2131558568;

  public static int item_market_ana = 2131558569;

  public static int item_market_card = 2131558570;

  public static int item_market_cate = 2131558571;

  public static int item_market_cate_thumb = 2131558572;

  public static int item_market_collect = 2131558573;

  public static int item_market_image = 2131558574;

  public static int item_market_njj = 2131558575;

  public static int item_market_normal = 2131558576;

  public static int item_market_other = 2131558577;

  public static int item_market_simple = 2131558578;

  public static int item_order = 2131558579;

  public static int item_see_room = 2131558580;

  public static int item_town = 2131558581;

  public static int item_video = 2131558582;

  public static int item_withdraw = 2131558583;

  public static int item_withdraw_record = 2131558584;

  public static int layout_switch = 2131558754;

  public static int market_layout_action_bar = 2131558768;

  public static int overlay_wechat = 2131558920;

  public static int popup_market = 2131558924;

  public static int popup_qrcode = 2131558925;

  public static int popup_ruler = 2131558926;

  public static int popup_step = 2131558927;

  public static int search_bar = 2131558975;

  public static int toolbar = 2131559010;

  /**
   * view_custom ends the list with 2131559022, the largest value in the class.
   */
  public static int view_custom = 2131559022;
}
