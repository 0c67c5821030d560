/*
 * Holds the IDs of interpolator resources, type byte 0x0c, which shape the timing curve of
 * animations. Callers pass them to AnimationUtils.loadInterpolator or reference them from
 * animation XML.
 */
package com.meltezo.adsdkgroup;

public final class R$interpolator {
	/**
	 * Worked example: 0x7f0c0000 is package 0x7f, type 0x0c, entry 0. The 18 entries run
	 * contiguously from 0x0000 to 0x0011.
	 */
	public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;
	public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;
	public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;
	public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;
	public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;
	public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;
	public static int fast_out_slow_in = 0x7f0c0006;
	public static int m3_sys_motion_easing_emphasized = 0x7f0c0007;
	public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f0c0008;
	public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f0c0009;
	public static int m3_sys_motion_easing_linear = 0x7f0c000a;
	public static int m3_sys_motion_easing_standard = 0x7f0c000b;
	public static int m3_sys_motion_easing_standard_accelerate = 0x7f0c000c;
	public static int m3_sys_motion_easing_standard_decelerate = 0x7f0c000d;
	public static int mtrl_fast_out_linear_in = 0x7f0c000e;
	public static int mtrl_fast_out_slow_in = 0x7f0c000f;
	public static int mtrl_linear = 0x7f0c0010;
	public static int mtrl_linear_out_slow_in = 0x7f0c0011;

	/**
	 * The private constructor blocks instantiation.
	 */
	private R$interpolator() {
	}
}
