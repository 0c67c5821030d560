/*
 * Lists the IDs of array resources, type byte 0x03. Each ID names a whole array defined in
 * resources, which Resources.getStringArray or getIntArray returns, not a single element.
 */
package com.meltezo.adsdkgroup;

public final class R$array {
	/**
	 * The entries run from 0x0000 to 0x0018 in alphabetical order of name, with no gaps, for 25
	 * arrays.
	 */
	public static int data_feed_native_style = 0x7f030000;
	public static int data_feed_native_template = 0x7f030001;
	public static int data_feeds_prod_style_1 = 0x7f030002;
	public static int data_feeds_prod_style_2 = 0x7f030003;
	public static int data_feeds_prod_style_vert_video = 0x7f030004;
	public static int data_feeds_template = 0x7f030005;
	public static int data_horizontal_type = 0x7f030006;
	public static int data_image_type = 0x7f030007;
	public static int data_interact_type = 0x7f030008;
	public static int data_interstitial_prod_style_2 = 0x7f030009;
	public static int data_interstitial_prod_style_3 = 0x7f03000a;
	public static int data_interstitial_prod_style_9_16 = 0x7f03000b;
	public static int data_interstitial_prod_style_hor_video = 0x7f03000c;
	public static int data_interstitial_prod_style_vert_video = 0x7f03000d;
	public static int data_interstitial_template = 0x7f03000e;
	public static int data_material_type = 0x7f03000f;
	public static int data_orientation_type = 0x7f030010;
	public static int data_prod_type = 0x7f030011;
	public static int data_reward_prod_style = 0x7f030012;
	public static int data_reward_video_template = 0x7f030013;
	public static int data_splash_prod_style = 0x7f030014;
	public static int data_splash_template = 0x7f030015;
	public static int data_ver_video_template = 0x7f030016;
	public static int data_vertical_type = 0x7f030017;
	public static int data_video_type = 0x7f030018;

	/**
	 * The private constructor blocks instantiation.
	 */
	private R$array() {
	}
}
