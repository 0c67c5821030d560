/*
 * Holds the IDs of three boolean resources, type byte 0x05; the actual true or false comes from
 * Resources.getBoolean and may vary with device configuration.
 */
package com.meltezo.adsdkgroup;

public final class R$bool {
	public static int abc_action_bar_embed_tabs = 0x7f050000;
	public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
	public static int mtrl_btn_textappearance_all_caps = 0x7f050002;

	private R$bool() {
	}
}
