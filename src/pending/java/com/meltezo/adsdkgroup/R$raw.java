/*
 * Holds the IDs of four raw resources, type byte 0x11, opened as streams with
 * Resources.openRawResource.
 */
package com.meltezo.adsdkgroup;

public final class R$raw {
	public static int keep = 0x7f110003;
	public static int sig_keep = 0x7f110004;
	public static int zeus_keep_res_live = 0x7f110005;
	public static int zk_msg = 0x7f110006;

	private R$raw() {
	}
}
