/*
 * Holds the IDs of four plurals resources, type byte 0x10, which Resources.getQuantityString
 * resolves to the wording that fits a given count.
 */
package com.meltezo.adsdkgroup;

public final class R$plurals {
	public static int hiad_dismiss_dilaog = 0x7f100000;
	public static int hiad_no_prompt_in_days = 0x7f100001;
	public static int hiad_reward_countdown = 0x7f100002;
	public static int mtrl_badge_content_description = 0x7f100003;

	private R$plurals() {
	}
}
