/*
 * Maps the names of mipmap image resources to IDs with type byte 0x0f, used with calls such as
 * Context.getDrawable or ImageView.setImageResource. Only a subset of the type's entries appears
 * here: indices start at 0x006a and skip many ranges. The IDs are therefore not contiguous and
 * cannot be computed from one another.
 */
package com.meltezo.adsdkgroup;

/**
 * Fields are public, static and non-final, so they are read when the class is initialised and
 * cannot serve as switch case labels.
 */
public final class R$mipmap {
	/**
	 * Worked example: 0x7f0f006a splits into package 0x7f, type 0x0f and entry 0x006a, which is
	 * 106. No field in this class holds entries 0 through 105.
	 */
	public static int close = 0x7f0f006a;
	public static int ic_action_arrow_back = 0x7f0f007f;
	public static int ic_action_autorenew = 0x7f0f0080;
	public static int ic_action_battery = 0x7f0f0081;
	public static int ic_action_battery_10 = 0x7f0f0082;
	public static int ic_action_battery_20 = 0x7f0f0083;
	public static int ic_action_battery_30 = 0x7f0f0084;
	public static int ic_action_battery_40 = 0x7f0f0085;
	public static int ic_action_battery_50 = 0x7f0f0086;
	public static int ic_action_battery_60 = 0x7f0f0087;
	public static int ic_action_battery_70 = 0x7f0f0088;
	public static int ic_action_battery_80 = 0x7f0f0089;
	public static int ic_action_battery_90 = 0x7f0f008a;
	public static int ic_action_brightness = 0x7f0f008b;
	public static int ic_action_close = 0x7f0f008c;
	public static int ic_action_fast_forward = 0x7f0f008d;
	public static int ic_action_fast_rewind = 0x7f0f008e;
	public static int ic_action_fullscreen = 0x7f0f008f;
	public static int ic_action_fullscreen_exit = 0x7f0f0090;
	public static int ic_action_lock_open = 0x7f0f0091;
	public static int ic_action_lock_outline = 0x7f0f0092;
	public static int ic_action_pause = 0x7f0f0093;
	public static int ic_action_play = 0x7f0f0094;
	public static int ic_action_play_arrow = 0x7f0f0095;
	public static int ic_action_replay = 0x7f0f0096;
	public static int ic_action_volume_off = 0x7f0f0097;
	public static int ic_action_volume_up = 0x7f0f0098;
	/**
	 * The index jumps from 0x0098 to 0x00a1, so eight entries between them have no field here.
	 */
	public static int ic_close = 0x7f0f00a1;
	public static int ic_dialog_close = 0x7f0f00a2;
	public static int ic_launcher = 0x7f0f00a6;
	public static int ic_mute = 0x7f0f00b0;
	public static int ic_play = 0x7f0f00b1;
	public static int ic_star = 0x7f0f00b3;
	public static int ic_voice = 0x7f0f00b8;
	public static int icon_status_play = 0x7f0f00d5;
	public static int iv_more = 0x7f0f00dd;
	public static int live_loading = 0x7f0f00e0;
	public static int live_loading_cancel = 0x7f0f00e1;
	public static int logo = 0x7f0f00e3;
	public static int londing = 0x7f0f00e9;
	public static int noah_adq_close = 0x7f0f00eb;
	public static int pause = 0x7f0f0104;
	public static int poor_content_night = 0x7f0f0105;
	public static int poor_content_write = 0x7f0f0106;
	public static int reward_close = 0x7f0f0109;
	public static int reward_tip = 0x7f0f010a;
	public static int reward_video_close = 0x7f0f010b;
	public static int sdk_ad_close = 0x7f0f010f;
	public static int sdk_arrow_left_color = 0x7f0f0110;
	public static int sdk_bg_apk_task_remain = 0x7f0f0111;
	public static int sdk_bg_app_no_icon_1 = 0x7f0f0112;
	public static int sdk_bg_app_no_icon_2 = 0x7f0f0113;
	public static int sdk_bg_app_no_icon_3 = 0x7f0f0114;
	public static int sdk_bg_app_no_icon_4 = 0x7f0f0115;
	public static int sdk_bg_app_no_icon_5 = 0x7f0f0116;
	public static int sdk_bg_download_task_title = 0x7f0f0117;
	public static int sdk_bg_download_task_top = 0x7f0f0118;
	public static int sdk_bg_task_top = 0x7f0f0119;
	public static int sdk_bg_task_wall_bt_bl = 0x7f0f011a;
	public static int sdk_bg_task_wall_bt_gray = 0x7f0f011b;
	public static int sdk_bg_task_wall_bt_or = 0x7f0f011c;
	public static int sdk_bg_task_wall_game_xsg = 0x7f0f011d;
	public static int sdk_bg_task_wall_label = 0x7f0f011e;
	public static int sdk_bg_task_wall_mini_pro = 0x7f0f011f;
	public static int sdk_bg_task_wall_share = 0x7f0f0120;
	public static int sdk_bg_usagestatus = 0x7f0f0121;
	public static int sdk_bg_usagestatus_klsj = 0x7f0f0122;
	public static int sdk_bg_usagestatus_ssp = 0x7f0f0123;
	public static int sdk_bg_usagestatus_tjh = 0x7f0f0124;
	public static int sdk_box_gold_icon = 0x7f0f0125;
	public static int sdk_close = 0x7f0f0126;
	public static int sdk_gold_icon_40px = 0x7f0f0127;
	public static int sdk_icon_avatar_small = 0x7f0f0128;
	public static int sdk_icon_close_red = 0x7f0f0129;
	public static int sdk_icon_download_blue = 0x7f0f012a;
	public static int sdk_icon_draw_video_close = 0x7f0f012b;
	public static int sdk_icon_finish_qq = 0x7f0f012c;
	public static int sdk_icon_finish_wx = 0x7f0f012d;
	public static int sdk_icon_qq = 0x7f0f012e;
	public static int sdk_icon_qq_small = 0x7f0f012f;
	public static int sdk_icon_stars = 0x7f0f0130;
	public static int sdk_icon_task_wall_back = 0x7f0f0131;
	public static int sdk_icon_task_wall_horn = 0x7f0f0132;
	public static int sdk_icon_task_wall_pack_gray1 = 0x7f0f0133;
	public static int sdk_icon_task_wall_pack_gray2 = 0x7f0f0134;
	public static int sdk_icon_task_wall_pack_gray3 = 0x7f0f0135;
	public static int sdk_icon_task_wall_pack_red1 = 0x7f0f0136;
	public static int sdk_icon_task_wall_pack_red2 = 0x7f0f0137;
	public static int sdk_icon_task_wall_pack_red3 = 0x7f0f0138;
	public static int sdk_icon_usagestatus_close = 0x7f0f0139;
	public static int sdk_icon_wechat_small = 0x7f0f013a;
	public static int sdk_icon_wx = 0x7f0f013b;
	public static int sdk_read_task_tip_no = 0x7f0f013c;
	public static int sdk_read_task_tip_yes = 0x7f0f013d;
	public static int sdk_reward_bg = 0x7f0f013e;
	public static int sdk_reward_coin = 0x7f0f013f;
	public static int sdk_reward_coin_no_text = 0x7f0f0140;
	public static int sdk_share_icon = 0x7f0f0141;
	/**
	 * A large jump follows here, from 0x0141 to 0x016d. Any code that iterates over IDs by range
	 * would hit indices with no field in this class.
	 */
	public static int uninterested_night = 0x7f0f016d;
	public static int uninterested_write = 0x7f0f016e;

	/**
	 * The private constructor blocks instantiation.
	 */
	private R$mipmap() {
	}
}
