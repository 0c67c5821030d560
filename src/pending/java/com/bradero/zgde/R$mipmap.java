/*
 * Maps mipmap resource names to the integer IDs that Android resource lookups take, with one
 * public static int field per entry that other code reads as R$mipmap.name. The class has no
 * behaviour and no instance state: each field gets its value once during static initialisation,
 * and nothing in the class changes it afterwards. Values rise with the alphabetical order of the
 * names, from 2131689472 to 2131689842, but not always in steps of one, so code must not derive an
 * ID by adding an offset to another. This range does not overlap the ID ranges in R$raw, R$string
 * or R$style.
 */
package com.bradero.zgde;

/**
 * The class is final and has only static members, so it works as a namespace for ID lookups rather
 * than as a type to extend or create.
 */
public final class R$mipmap {
    /**
     * The fields are static but not final, so Java does not treat them as compile-time constants.
     * Callers read the current value at run time instead of having 2131689472 built in, and
     * because the fields are public, other code can reassign one and change every later lookup
     * through that name.
     */
    public static int ad_close2 = 2131689472;
    public static int ad_flag = 2131689473;
    /**
     * Names that differ only by a trailing 2 are separate entries: ad_icon_gdt_new is 2131689474
     * and ad_icon_gdt_new2 is 2131689475, so swapping the names selects the other resource.
     */
    public static int ad_icon_gdt_new = 2131689474;
    public static int ad_icon_gdt_new2 = 2131689475;
    public static int ad_icon_ks_new = 2131689476;
    public static int ad_icon_ks_new2 = 2131689477;
    public static int ad_icon_tt_new = 2131689478;
    public static int ad_icon_tt_new2 = 2131689479;
    public static int age16 = 2131689480;
    public static int arrow_right = 2131689481;
    public static int avatar_bg = 2131689482;
    public static int avatar_default = 2131689483;
    public static int avatar_invite = 2131689484;
    /**
     * The bg names run from bg at 2131689485 to bg_withdraw at 2131689527 with no gaps, so each
     * name in the run is one more than the one before it.
     */
    public static int bg = 2131689485;
    public static int bg_agree_content = 2131689486;
    public static int bg_agreement = 2131689487;
    public static int bg_bottom = 2131689488;
    public static int bg_cash_money = 2131689489;
    public static int bg_drama = 2131689490;
    public static int bg_fillcode = 2131689491;
    public static int bg_friend_item = 2131689492;
    public static int bg_friends_top = 2131689493;
    public static int bg_invite = 2131689494;
    public static int bg_invite3 = 2131689495;
    public static int bg_invite_2 = 2131689496;
    public static int bg_invite_cash = 2131689497;
    public static int bg_invite_cash_bottom = 2131689498;
    public static int bg_invite_friend_list = 2131689499;
    public static int bg_invite_full = 2131689500;
    public static int bg_invite_income = 2131689501;
    public static int bg_invite_text = 2131689502;
    public static int bg_invite_title = 2131689503;
    public static int bg_invite_top = 2131689504;
    public static int bg_item = 2131689505;
    public static int bg_login = 2131689506;
    public static int bg_login_age_hint = 2131689507;
    public static int bg_login_back = 2131689508;
    public static int bg_login_hint = 2131689509;
    public static int bg_login_oppo = 2131689510;
    public static int bg_logo_bottom = 2131689511;
    public static int bg_market_bottom = 2131689512;
    public static int bg_market_header = 2131689513;
    public static int bg_market_login = 2131689514;
    public static int bg_market_text = 2131689515;
    public static int bg_market_top = 2131689516;
    public static int bg_marquee = 2131689517;
    public static int bg_panel_content = 2131689518;
    public static int bg_pop_bottom = 2131689519;
    public static int bg_qrcode = 2131689520;
    public static int bg_text = 2131689521;
    public static int bg_title = 2131689522;
    public static int bg_toast = 2131689523;
    public static int bg_toolbar = 2131689524;
    public static int bg_type_title = 2131689525;
    public static int bg_user_item = 2131689526;
    public static int bg_withdraw = 2131689527;
    public static int bottom = 2131689528;
    /**
     * The btn_ names run without gaps from btn_ad_download at 2131689529 to btn_withdraw_wechat at
     * 2131689574.
     */
    public static int btn_ad_download = 2131689529;
    public static int btn_ad_download2 = 2131689530;
    public static int btn_ad_see_more = 2131689531;
    public static int btn_ad_see_more2 = 2131689532;
    public static int btn_add_order = 2131689533;
    public static int btn_add_room = 2131689534;
    public static int btn_agree = 2131689535;
    public static int btn_bg = 2131689536;
    public static int btn_cancel = 2131689537;
    public static int btn_commit = 2131689538;
    public static int btn_confirm = 2131689539;
    public static int btn_copy = 2131689540;
    public static int btn_drama = 2131689541;
    public static int btn_fake_back = 2131689542;
    public static int btn_fake_setting = 2131689543;
    public static int btn_give_up = 2131689544;
    public static int btn_go_withdraw = 2131689545;
    public static int btn_invite = 2131689546;
    public static int btn_invite_bg = 2131689547;
    public static int btn_invite_friend = 2131689548;
    public static int btn_invite_get = 2131689549;
    public static int btn_invite_now = 2131689550;
    public static int btn_invite_one_click = 2131689551;
    public static int btn_invite_receive = 2131689552;
    public static int btn_invite_withdraw_go = 2131689553;
    public static int btn_lxkfzx = 2131689554;
    public static int btn_market_agree = 2131689555;
    public static int btn_market_disagree = 2131689556;
    public static int btn_market_finish = 2131689557;
    public static int btn_market_visitor = 2131689558;
    public static int btn_notification = 2131689559;
    public static int btn_ok = 2131689560;
    public static int btn_privacy = 2131689561;
    public static int btn_qr = 2131689562;
    public static int btn_qtx = 2131689563;
    public static int btn_tjjl = 2131689564;
    public static int btn_ty = 2131689565;
    public static int btn_tybjx = 2131689566;
    public static int btn_unregistered = 2131689567;
    public static int btn_update_now = 2131689568;
    public static int btn_updating = 2131689569;
    public static int btn_wechat = 2131689570;
    public static int btn_wechat_one_click = 2131689571;
    public static int btn_withdraw_all = 2131689572;
    public static int btn_withdraw_now = 2131689573;
    public static int btn_withdraw_wechat = 2131689574;
    /**
     * check_unselect differs from check_unselected only by its suffix. check_selected,
     * check_unselect and check_unselected are separate entries with IDs 2131689575, 2131689576 and
     * 2131689577, so writing the wrong suffix still compiles against a real ID.
     */
    public static int check_selected = 2131689575;
    public static int check_unselect = 2131689576;
    public static int check_unselected = 2131689577;
    /**
     * The sequence skips 2131689578 between check_unselected and close_update. No field here holds
     * that value, so a reverse table built from these fields has no name for it.
     */
    public static int close_update = 2131689579;
    public static int content = 2131689580;
    public static int content_agree = 2131689581;
    public static int content_invite = 2131689582;
    public static int content_logout = 2131689583;
    public static int content_qrcode = 2131689584;
    public static int dongwu = 2131689585;
    /**
     * The fake_ names are ordinary IDs in one unbroken run from 2131689586 to 2131689597, and the
     * prefix means nothing to the code in this class.
     */
    public static int fake_arrow = 2131689586;
    public static int fake_bottom = 2131689587;
    public static int fake_cancel = 2131689588;
    public static int fake_finish = 2131689589;
    public static int fake_install = 2131689590;
    public static int fake_open = 2131689591;
    public static int fake_result = 2131689592;
    public static int fake_reward = 2131689593;
    public static int fake_right = 2131689594;
    public static int fake_search = 2131689595;
    public static int fake_volume = 2131689596;
    public static int fake_wechat = 2131689597;
    public static int holder_avatar_bg = 2131689598;
    /**
     * After holder_avatar_bg at 2131689598 the next value is 2131689625, a jump of 27, so fields
     * that sit next to each other are not always one apart.
     */
    public static int ic_btn_lxkfzx = 2131689625;
    public static int ic_btn_qd = 2131689626;
    public static int ic_btn_qr = 2131689627;
    public static int ic_btn_qx = 2131689628;
    public static int ic_btn_ty = 2131689629;
    public static int ic_btn_tybjx = 2131689630;
    public static int ic_cash_wx = 2131689631;
    public static int ic_checked = 2131689632;
    public static int ic_invite_desc_top = 2131689635;
    public static int ic_invite_step1 = 2131689636;
    public static int ic_invite_step2 = 2131689637;
    /**
     * Code that copies 2131689638 as a literal instead of reading ic_launcher would not follow a
     * later reassignment of this non-final field.
     */
    public static int ic_launcher = 2131689638;
    public static int ic_line = 2131689639;
    public static int ic_login_close = 2131689640;
    public static int ic_mk_back = 2131689641;
    /**
     * Each ic_mk_icon name and its _selected form sit next to each other, for example 2131689642
     * and 2131689643, so in these three pairs the selected form is one above the plain form.
     */
    public static int ic_mk_icon_1 = 2131689642;
    public static int ic_mk_icon_1_selected = 2131689643;
    public static int ic_mk_icon_2 = 2131689644;
    public static int ic_mk_icon_2_selected = 2131689645;
    public static int ic_mk_icon_user = 2131689646;
    public static int ic_mk_icon_user_selected = 2131689647;
    public static int ic_ruler_title = 2131689650;
    public static int ic_title_txjl = 2131689652;
    public static int ic_title_yqtx = 2131689653;
    public static int ic_type_close = 2131689654;
    public static int ic_unchecked = 2131689655;
    /**
     * The icon_ names run from 2131689657 to 2131689686, skipping only 2131689685. Plain and
     * _disable forms such as icon_home and icon_home_disable are separate fields one apart.
     */
    public static int icon_add = 2131689657;
    public static int icon_add_customer = 2131689658;
    public static int icon_add_order = 2131689659;
    public static int icon_add_room = 2131689660;
    public static int icon_back = 2131689661;
    public static int icon_calendar = 2131689662;
    public static int icon_close = 2131689663;
    public static int icon_close_privacy = 2131689664;
    public static int icon_collect = 2131689665;
    public static int icon_collect_disable = 2131689666;
    public static int icon_copy_invite = 2131689667;
    public static int icon_empty = 2131689668;
    public static int icon_expenses_record = 2131689669;
    public static int icon_flower = 2131689670;
    public static int icon_home = 2131689671;
    public static int icon_home_disable = 2131689672;
    public static int icon_mine = 2131689673;
    public static int icon_mine_disable = 2131689674;
    public static int icon_no_data_1 = 2131689675;
    public static int icon_qrcode = 2131689676;
    public static int icon_record_expenses = 2131689677;
    public static int icon_red = 2131689678;
    public static int icon_room = 2131689679;
    public static int icon_room_order = 2131689680;
    public static int icon_see = 2131689681;
    public static int icon_see_order = 2131689682;
    public static int icon_see_room = 2131689683;
    public static int icon_setting = 2131689684;
    public static int icon_wechat = 2131689686;
    public static int invite_money_wd = 2131689687;
    public static int item_arrow_market = 2131689688;
    public static int item_invite = 2131689689;
    public static int item_record = 2131689690;
    public static int item_withdraw_normal = 2131689691;
    public static int item_withdraw_select = 2131689692;
    public static int kaishu = 2131689694;
    public static int line_item = 2131689695;
    public static int login_tips = 2131689698;
    public static int logo_large = 2131689700;
    public static int logo_large_oppo = 2131689701;
    public static int logo_notification = 2131689702;
    public static int logo_small = 2131689703;
    public static int logout_content = 2131689704;
    public static int market_arrow_right = 2131689706;
    /**
     * The panel names run without gaps from panel at 2131689708 to panel_withdraw_head at
     * 2131689731.
     */
    public static int panel = 2131689708;
    public static int panel2 = 2131689709;
    public static int panel_388 = 2131689710;
    public static int panel_agree = 2131689711;
    public static int panel_desc = 2131689712;
    public static int panel_info = 2131689713;
    public static int panel_invite1 = 2131689714;
    public static int panel_invite2 = 2131689715;
    public static int panel_invite_content = 2131689716;
    public static int panel_invite_withdraw = 2131689717;
    public static int panel_logout = 2131689718;
    public static int panel_market_agree = 2131689719;
    public static int panel_privacy = 2131689720;
    public static int panel_record = 2131689721;
    public static int panel_ruler = 2131689722;
    public static int panel_step = 2131689723;
    public static int panel_update = 2131689724;
    public static int panel_update_must = 2131689725;
    public static int panel_wechat = 2131689726;
    public static int panel_withdraw = 2131689727;
    public static int panel_withdraw1 = 2131689728;
    public static int panel_withdraw2 = 2131689729;
    public static int panel_withdraw_desc = 2131689730;
    public static int panel_withdraw_head = 2131689731;
    public static int privacy_tabel = 2131689735;
    public static int renwu = 2131689736;
    public static int right_withdraw_record = 2131689740;
    public static int room_selected = 2131689741;
    public static int room_unselected = 2131689742;
    /**
     * step1 is 2131689794, which is 52 above room_unselected at 2131689742, the widest jump
     * between neighbouring fields in this table.
     */
    public static int step1 = 2131689794;
    public static int step2 = 2131689795;
    /**
     * The four switch_ entries take the consecutive IDs 2131689796 to 2131689799, in true/false
     * and on/off pairs.
     */
    public static int switch_thumb_false = 2131689796;
    public static int switch_thumb_true = 2131689797;
    public static int switch_track_off = 2131689798;
    public static int switch_track_on = 2131689799;
    /**
     * Some title_ names here, such as title_about and title_record, also appear in R$string with
     * other values: title_about is 2131689800 here and 2131886860 there. The class you name, not
     * the field name, decides which resource a lookup gets.
     */
    public static int title_about = 2131689800;
    public static int title_agree = 2131689801;
    public static int title_agreement = 2131689802;
    public static int title_amount = 2131689803;
    public static int title_ap_show = 2131689804;
    public static int title_balance = 2131689805;
    public static int title_bg_215 = 2131689806;
    public static int title_bg_agree = 2131689807;
    public static int title_bg_agreement = 2131689808;
    public static int title_bg_fill = 2131689809;
    public static int title_fillcode = 2131689810;
    public static int title_friends = 2131689811;
    public static int title_how_invite = 2131689812;
    public static int title_how_profit = 2131689813;
    public static int title_invite_money = 2131689814;
    public static int title_logout = 2131689815;
    public static int title_privacy = 2131689816;
    public static int title_profile = 2131689817;
    public static int title_qrcode = 2131689818;
    public static int title_record = 2131689819;
    public static int title_ruler = 2131689820;
    public static int title_service = 2131689821;
    public static int title_step = 2131689822;
    public static int title_third = 2131689823;
    public static int title_third_list = 2131689824;
    public static int title_tips = 2131689825;
    public static int title_unregistered = 2131689826;
    public static int title_update = 2131689827;
    public static int title_update_tips = 2131689828;
    public static int title_user_agree = 2131689829;
    /**
     * title_witdraw_desc and title_withdraw_desc are two different fields, with IDs 2131689830 and
     * 2131689832, and the exact spelling a caller uses decides which one it gets.
     */
    public static int title_witdraw_desc = 2131689830;
    public static int title_withdraw = 2131689831;
    public static int title_withdraw_desc = 2131689832;
    public static int title_withdraw_record = 2131689833;
    public static int title_zxkf = 2131689834;
    public static int toggle = 2131689835;
    public static int top_invite = 2131689836;
    /**
     * wechat_del follows top_invite after a skip of two values, 2131689837 and 2131689838.
     */
    public static int wechat_del = 2131689839;
    public static int wrapper_invite_text = 2131689840;
    public static int wrapper_title = 2131689841;
    public static int xingcao = 2131689842;

    /**
     * The private constructor stops instances from being created outside the class, and since
     * every member is static, no caller needs one.
     */
    private R$mipmap() {}
}
