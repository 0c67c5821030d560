/*
 * Maps string resource names to integer IDs for Android string lookups, using public static int
 * fields that get their values during class initialisation and are read by name elsewhere. The
 * values rise with the alphabetical order of the names, from 2131886133 to 2131886891, with gaps
 * between groups, and none of them falls inside the ID ranges of R$mipmap or R$style. Because the
 * fields are not final, callers read them at run time, and any reassignment would change what
 * later lookups return.
 */
package com.bradero.zgde;

public final class R$string {
    /**
     * app_name stands alone at 2131886133, and the next field, format_invite_condition, is 63
     * higher at 2131886196.
     */
    public static int app_name = 2131886133;
    public static int format_invite_condition = 2131886196;
    public static int format_step_reward = 2131886197;
    /**
     * The hint_ names form one unbroken run from hint_amount at 2131886299 to hint_room_type at
     * 2131886314, each one above the one before.
     */
    public static int hint_amount = 2131886299;
    public static int hint_fill_code = 2131886300;
    public static int hint_holiday_price = 2131886301;
    public static int hint_id_card = 2131886302;
    public static int hint_income = 2131886303;
    public static int hint_item_expenses = 2131886304;
    public static int hint_item_income = 2131886305;
    public static int hint_mark = 2131886306;
    public static int hint_name = 2131886307;
    public static int hint_normal_price = 2131886308;
    public static int hint_payment_required = 2131886309;
    public static int hint_phone = 2131886310;
    public static int hint_realname = 2131886311;
    public static int hint_room_amount = 2131886312;
    public static int hint_room_num = 2131886313;
    public static int hint_room_type = 2131886314;
    /**
     * no_more_data sits at 2131886497, far from its neighbours on both sides, so IDs in this table
     * cannot be guessed from the order of the names alone.
     */
    public static int no_more_data = 2131886497;
    public static int ratio_double_btn = 2131886621;
    public static int real_name_finished = 2131886622;
    /**
     * The str_ names run without gaps from str_about at 2131886784 to str_withdraw_record at
     * 2131886849, which is 66 values in all.
     */
    public static int str_about = 2131886784;
    public static int str_add_customer = 2131886785;
    public static int str_add_order = 2131886786;
    public static int str_add_room = 2131886787;
    public static int str_agreement = 2131886788;
    public static int str_check_in = 2131886789;
    public static int str_check_out = 2131886790;
    public static int str_check_update = 2131886791;
    public static int str_clear = 2131886792;
    public static int str_commit = 2131886793;
    public static int str_contact_us = 2131886794;
    public static int str_customer_name = 2131886795;
    public static int str_customer_phone = 2131886796;
    public static int str_date = 2131886797;
    public static int str_deposit = 2131886798;
    public static int str_disagree = 2131886799;
    public static int str_expenses_record = 2131886800;
    public static int str_face_qrcode_desc = 2131886801;
    public static int str_fill_code = 2131886802;
    public static int str_friends_empty = 2131886803;
    public static int str_game_voice = 2131886804;
    public static int str_get_from_inviter = 2131886805;
    public static int str_holiday_diff = 2131886806;
    public static int str_holiday_price = 2131886807;
    public static int str_income_record = 2131886808;
    public static int str_install_content = 2131886809;
    public static int str_install_tips = 2131886810;
    public static int str_invite_desc = 2131886811;
    public static int str_invite_withdraw_desc = 2131886812;
    public static int str_item_expenses = 2131886813;
    public static int str_item_income = 2131886814;
    public static int str_logout = 2131886815;
    public static int str_minor_tips = 2131886816;
    public static int str_new_room = 2131886817;
    public static int str_nickname = 2131886818;
    public static int str_no_order = 2131886819;
    public static int str_no_room = 2131886820;
    public static int str_normal_price = 2131886821;
    public static int str_notification = 2131886822;
    public static int str_online_service = 2131886823;
    public static int str_order_amount = 2131886824;
    public static int str_payment_required = 2131886825;
    public static int str_personalized_recommend = 2131886826;
    public static int str_privacy = 2131886827;
    public static int str_record_expenses = 2131886828;
    public static int str_record_income = 2131886829;
    public static int str_request_timeout = 2131886830;
    public static int str_room = 2131886831;
    public static int str_room_num = 2131886832;
    public static int str_room_type = 2131886833;
    public static int str_ruler = 2131886834;
    public static int str_see_order = 2131886835;
    public static int str_see_room = 2131886836;
    public static int str_sure = 2131886837;
    public static int str_tips = 2131886838;
    /**
     * str_tips_token and str_token_expired are different IDs, 2131886839 and 2131886840, and they
     * sit next to each other only because of how their names sort.
     */
    public static int str_tips_token = 2131886839;
    public static int str_token_expired = 2131886840;
    public static int str_unregistered = 2131886841;
    public static int str_unregistered_protocol = 2131886842;
    public static int str_update_content = 2131886843;
    public static int str_upgrade_content = 2131886844;
    public static int str_vibrate = 2131886845;
    public static int str_wechat = 2131886846;
    public static int str_wechat_tips = 2131886847;
    public static int str_withdraw_empty = 2131886848;
    public static int str_withdraw_record = 2131886849;
    /**
     * tips_exit starts a run at 2131886855 that continues without a gap through the title_ names
     * to title_zblx at 2131886891.
     */
    public static int tips_exit = 2131886855;
    public static int tips_expenses_statistics = 2131886856;
    public static int tips_income_statistics = 2131886857;
    public static int tips_order_empty = 2131886858;
    public static int tips_room_empty = 2131886859;
    /**
     * title_about, title_record and title_ruler also exist in R$mipmap with different values.
     * title_ruler is 2131886883 here and 2131689820 there, so naming the wrong class still
     * compiles but loads a different kind of resource.
     */
    public static int title_about = 2131886860;
    public static int title_ana = 2131886861;
    public static int title_ap_show = 2131886862;
    public static int title_cat = 2131886863;
    public static int title_cc = 2131886864;
    public static int title_dog = 2131886865;
    public static int title_emoj = 2131886866;
    public static int title_fl = 2131886867;
    public static int title_friends = 2131886868;
    public static int title_girls = 2131886869;
    public static int title_home = 2131886870;
    public static int title_hot = 2131886871;
    /**
     * title_mine and title_my are separate entries, 2131886872 and 2131886873, and the one letter
     * that differs selects a different string.
     */
    public static int title_mine = 2131886872;
    public static int title_my = 2131886873;
    public static int title_nj = 2131886874;
    public static int title_njj = 2131886875;
    public static int title_ny = 2131886876;
    public static int title_pig = 2131886877;
    public static int title_profile = 2131886878;
    public static int title_qrcode = 2131886879;
    public static int title_record = 2131886880;
    public static int title_room_mgr = 2131886881;
    public static int title_rszb = 2131886882;
    public static int title_ruler = 2131886883;
    public static int title_setting = 2131886884;
    public static int title_step1 = 2131886885;
    public static int title_tips = 2131886886;
    public static int title_unregistered = 2131886887;
    public static int title_videos = 2131886888;
    public static int title_withdraw = 2131886889;
    public static int title_yc = 2131886890;
    public static int title_zblx = 2131886891;

    /**
     * No instance can be created from outside the class, and none is needed because every field is
     * static.
     */
    private R$string() {}
}
