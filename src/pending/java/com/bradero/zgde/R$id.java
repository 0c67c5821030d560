/*
 * Holds one public static int per view identifier, and every value is distinct within the class.
 * The fields are listed by name in character-code order, and their numbers rise from first to
 * last. Callers read these fields to pick out a view by number; nothing in the class computes or
 * checks them. The fields are not final, so any code may reassign one at run time and every later
 * reader sees the new number.
 */
package com.bradero.zgde;

/**
 * Has static members only; the private, empty constructor below stops outside code from creating
 * an instance, so every field is reached through the class name, as in R$id.title.
 */
public final class R$id {
  private R$id() {
  }

  /**
   * The six TYPE_ fields come first and take six consecutive numbers, 2131361835 through
   * 2131361840, before the sequence jumps to 2131361881 at action_bar. Because they are not final,
   * they are not constant expressions and cannot serve as case labels in a switch, so compare them
   * with if tests.
   */
  public static int TYPE_BUTTON = 2131361835;

  public static int TYPE_DIALOG_COTENT = 2131361836;

  public static int TYPE_NONE = 2131361837;

  public static int TYPE_PAGE = 2131361838;

  public static int TYPE_TITLE = 2131361839;

  public static int TYPE_VIDEO_TOAST = 2131361840;

  /**
   * action_bar here is 2131361881, a different number from the action_bar in R$layout
   * (2131558449); bottom_bar and toolbar likewise differ between the two classes, so a field from
   * one class cannot stand in for its namesake in the other.
   */
  public static int action_bar = 2131361881;

  public static int action_title = 2131361898;

  public static int ad_action = 2131361907;

  public static int ad_container = 2131361911;

  public static int ad_desc = 2131361912;

  public static int ad_icon = 2131361913;

  public static int ad_image = 2131361914;

  public static int ad_title = 2131361920;

  public static int app_log_switch = 2131361935;

  public static int bg = 2131361957;

  public static int bg_top = 2131361959;

  public static int bottom = 2131361963;

  /**
   * The direction names (bottomLeftToTopRight, bottomToTop, leftToRight, rightToLeft, topToBottom
   * and the rest) are spread through the name order rather than grouped, so their numbers are far
   * apart: bottomLeftToTopRight is 2131361964 while topRightToBottomLeft is 2131364134.
   */
  public static int bottomLeftToTopRight = 2131361964;

  public static int bottomRightToTopLeft = 2131361965;

  public static int bottomToTop = 2131361966;

  public static int bottom_bar = 2131361971;

  public static int bt_pop_test = 2131361992;

  public static int btn = 2131361993;

  public static int btn_action = 2131361994;

  public static int btn_get1 = 2131361996;

  public static int btn_get2 = 2131361997;

  public static int btn_get3 = 2131361998;

  public static int btn_sure = 2131362005;

  public static int btn_verified = 2131362006;

  public static int cancel = 2131362012;

  public static int checkbox = 2131362025;

  public static int checkbox_hotspot = 2131362026;

  public static int close_download = 2131362037;

  public static int container = 2131362059;

  public static int download_percent = 2131362131;

  public static int download_text = 2131362139;

  public static int easter_agg_staging = 2131362154;

  public static int edit_code = 2131362156;

  public static int edt_search = 2131362159;

  public static int egg_view1 = 2131362160;

  public static int egg_view2 = 2131362161;

  public static int et_id = 2131362170;

  public static int et_name = 2131362171;

  public static int exit = 2131362172;

  public static int gdt_ad_container = 2131362214;

  public static int gdt_mediaView = 2131362215;

  public static int guideline2 = 2131362225;

  public static int header = 2131362231;

  public static int helperSpace = 2131362233;

  public static int horizontal = 2131362325;

  public static int icon = 2131362327;

  public static int image_container = 2131362334;

  /**
   * iv1 to iv3 run from 2131362364 to 2131362366, and ivBack follows at 2131362367 ahead of every
   * iv_ name, because names are ordered by character code and an uppercase letter sorts before an
   * underscore; the same puts TYPE_ before action_bar and tvRight before tv_QQ_group.
   */
  public static int iv1 = 2131362364;

  public static int iv2 = 2131362365;

  public static int iv3 = 2131362366;

  public static int ivBack = 2131362367;

  public static int ivBg = 2131362368;

  public static int ivClose = 2131362369;

  public static int ivUpdate = 2131362370;

  public static int iv_action = 2131362371;

  public static int iv_age_hint = 2131362375;

  public static int iv_agree = 2131362376;

  public static int iv_agreement = 2131362377;

  public static int iv_avatar = 2131362380;

  public static int iv_back = 2131362381;

  public static int iv_bg = 2131362383;

  public static int iv_cancel = 2131362388;

  public static int iv_close = 2131362390;

  public static int iv_copy = 2131362392;

  public static int iv_cover = 2131362393;

  public static int iv_del = 2131362394;

  public static int iv_disagree = 2131362396;

  public static int iv_drama = 2131362397;

  public static int iv_drama_bg = 2131362398;

  public static int iv_empty = 2131362399;

  public static int iv_finish = 2131362400;

  public static int iv_float = 2131362401;

  public static int iv_icon = 2131362404;

  public static int iv_image = 2131362406;

  public static int iv_img = 2131362407;

  public static int iv_install = 2131362408;

  public static int iv_invite = 2131362409;

  public static int iv_invite_bg = 2131362410;

  public static int iv_loading = 2131362411;

  public static int iv_logo = 2131362412;

  public static int iv_ok = 2131362413;

  public static int iv_open = 2131362414;

  public static int iv_play = 2131362416;

  public static int iv_qrcode = 2131362419;

  public static int iv_result = 2131362421;

  public static int iv_search = 2131362422;

  public static int iv_setting = 2131362423;

  public static int iv_step1 = 2131362425;

  public static int iv_step2 = 2131362426;

  public static int iv_switch = 2131362427;

  /**
   * iv_thumb and iv_thumb1 to iv_thumb3 occupy 2131362435 to 2131362438, but iv_switch just before
   * them is 2131362427. The numbers leave gaps, so code must not reach a neighbouring field by
   * adding to or subtracting from another one's value.
   */
  public static int iv_thumb = 2131362435;

  public static int iv_thumb1 = 2131362436;

  public static int iv_thumb2 = 2131362437;

  public static int iv_thumb3 = 2131362438;

  public static int iv_title = 2131362439;

  public static int iv_top = 2131362440;

  public static int iv_txjl = 2131362441;

  public static int iv_unregistered = 2131362443;

  public static int iv_volume = 2131362445;

  public static int iv_withdraw = 2131362446;

  /**
   * The step from iv_withdraw (2131362446) to leftToRight (2131363071) is 625, the widest gap
   * between neighbouring fields in this class.
   */
  public static int leftToRight = 2131363071;

  public static int line = 2131363075;

  public static int linear = 2131363087;

  public static int loading = 2131363115;

  public static int log_switch = 2131363124;

  public static int logo = 2131363125;

  public static int main = 2131363130;

  public static int none = 2131363543;

  public static int oval = 2131363583;

  public static int panel = 2131363588;

  public static int panel_content = 2131363589;

  public static int panel_desc = 2131363590;

  public static int panel_header = 2131363591;

  public static int panel_home = 2131363592;

  public static int panel_info = 2131363593;

  public static int parent_view = 2131363599;

  public static int photo_layout = 2131363609;

  public static int player = 2131363611;

  public static int popup_privacy = 2131363616;

  public static int progress = 2131363631;

  public static int progressBar = 2131363632;

  public static int progress_download = 2131363635;

  public static int radial = 2131363798;

  /**
   * radio_1, radio_2, radio_group, radio_mine and rating_bar hold five consecutive numbers,
   * 2131363800 to 2131363804.
   */
  public static int radio_1 = 2131363800;

  public static int radio_2 = 2131363801;

  public static int radio_group = 2131363802;

  public static int radio_mine = 2131363803;

  public static int rating_bar = 2131363804;

  public static int rectangle = 2131363806;

  public static int refresh_layout = 2131363812;

  public static int rightToLeft = 2131363828;

  public static int ring = 2131363832;

  public static int root = 2131363844;

  public static int root_parent = 2131363845;

  public static int root_view = 2131363846;

  public static int round = 2131363847;

  public static int rv_home = 2131363854;

  public static int rv_items = 2131363855;

  public static int scroll_view = 2131363870;

  /**
   * setp1 (2131363915) and step1 (2131364056) are separate fields with different numbers, so one
   * cannot be used in place of the other.
   */
  public static int setp1 = 2131363915;

  public static int space_btn = 2131364005;

  public static int space_close = 2131364006;

  public static int space_title = 2131364009;

  public static int space_top = 2131364010;

  public static int space_tt = 2131364011;

  public static int step1 = 2131364056;

  public static int sweep = 2131364063;

  public static int switch_recommend = 2131364065;

  public static int switch_vibrate = 2131364066;

  public static int switch_voice = 2131364067;

  public static int textView2 = 2131364102;

  public static int textView3 = 2131364103;

  public static int title = 2131364119;

  public static int title_desc = 2131364123;

  public static int title_helper = 2131364124;

  public static int title_invite = 2131364125;

  public static int toolbar = 2131364130;

  public static int topLeftToBottomRight = 2131364132;

  public static int topRightToBottomLeft = 2131364134;

  public static int topToBottom = 2131364135;

  /**
   * triggerDelayKey and triggerLastTimeKey are adjacent values, 2131364159 and 2131364160, and
   * neither matches any other field in the class.
   */
  public static int triggerDelayKey = 2131364159;

  public static int triggerLastTimeKey = 2131364160;

  public static int tv1 = 2131364193;

  public static int tv2 = 2131364194;

  public static int tvRight = 2131364214;

  public static int tvTitle = 2131364219;

  public static int tv_QQ_group = 2131364221;

  public static int tv_about = 2131364222;

  public static int tv_account = 2131364223;

  public static int tv_add_order = 2131364226;

  public static int tv_agreement = 2131364227;

  public static int tv_agreement_privacy = 2131364228;

  public static int tv_amount = 2131364229;

  public static int tv_app_name = 2131364234;

  public static int tv_app_version = 2131364236;

  public static int tv_author = 2131364237;

  public static int tv_avg_order_income = 2131364238;

  public static int tv_balance = 2131364239;

  public static int tv_cash = 2131364241;

  public static int tv_check_version = 2131364242;

  public static int tv_condition = 2131364245;

  public static int tv_condition1 = 2131364246;

  public static int tv_condition2 = 2131364247;

  public static int tv_content = 2131364249;

  public static int tv_content_title = 2131364251;

  public static int tv_customer = 2131364252;

  public static int tv_date = 2131364253;

  public static int tv_desc = 2131364255;

  public static int tv_download = 2131364256;

  public static int tv_dqye = 2131364257;

  public static int tv_empty = 2131364258;

  public static int tv_expenses_record = 2131364260;

  public static int tv_fill_code = 2131364261;

  public static int tv_flag = 2131364262;

  public static int tv_friends = 2131364263;

  public static int tv_header = 2131364266;

  public static int tv_helper = 2131364267;

  public static int tv_hi = 2131364268;

  public static int tv_hint = 2131364269;

  public static int tv_income = 2131364271;

  public static int tv_info = 2131364272;

  public static int tv_introduce = 2131364273;

  public static int tv_invite = 2131364274;

  public static int tv_invite_code = 2131364275;

  public static int tv_item1 = 2131364276;

  public static int tv_item2 = 2131364277;

  public static int tv_item3 = 2131364278;

  /**
   * tv_item1 to tv_item3 (2131364276 to 2131364278) and tv_item_1 to tv_item_5 (2131364279 to
   * 2131364283) are two separate families; tv_item1 and tv_item_1 differ only by the underscore
   * yet name different numbers.
   */
  public static int tv_item_1 = 2131364279;

  public static int tv_item_2 = 2131364280;

  public static int tv_item_3 = 2131364281;

  public static int tv_item_4 = 2131364282;

  public static int tv_item_5 = 2131364283;

  public static int tv_jhzt = 2131364285;

  public static int tv_login = 2131364287;

  public static int tv_logout = 2131364288;

  public static int tv_mark = 2131364289;

  public static int tv_marquee = 2131364290;

  public static int tv_materials = 2131364291;

  public static int tv_max_profit1 = 2131364292;

  public static int tv_max_profit2 = 2131364293;

  public static int tv_name = 2131364304;

  public static int tv_nickname = 2131364305;

  public static int tv_privacy = 2131364320;

  public static int tv_qrcode = 2131364321;

  public static int tv_recommend = 2131364323;

  public static int tv_record_expenses = 2131364324;

  public static int tv_room_info = 2131364329;

  public static int tv_ruler = 2131364330;

  public static int tv_save = 2131364331;

  public static int tv_see = 2131364332;

  public static int tv_see_order = 2131364333;

  public static int tv_service = 2131364334;

  public static int tv_share = 2131364335;

  public static int tv_skip = 2131364336;

  public static int tv_status = 2131364341;

  public static int tv_timer = 2131364351;

  public static int tv_tips = 2131364354;

  public static int tv_title = 2131364355;

  public static int tv_today_income = 2131364363;

  public static int tv_today_order_num = 2131364364;

  public static int tv_total_amount = 2131364365;

  public static int tv_unregistered = 2131364367;

  public static int tv_version = 2131364368;

  public static int tv_vibrate = 2131364369;

  public static int tv_voice = 2131364370;

  public static int tv_wechat = 2131364371;

  public static int vertical = 2131364385;

  public static int video_player = 2131364390;

  public static int view_bg = 2131364392;

  public static int view_income = 2131364395;

  public static int view_pager = 2131364399;

  public static int view_top = 2131364405;

  /**
   * webView closes the list with the largest value, 2131364414. Because every value from
   * 2131361835 up to it is unique here, a number maps back to at most one field name in this
   * class.
   */
  public static int webView = 2131364414;
}
