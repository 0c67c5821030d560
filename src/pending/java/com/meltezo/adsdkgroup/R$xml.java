/*
 * Maps XML resource names to IDs with type byte 0x15, mostly path configuration files referenced
 * from manifest metadata such as FileProvider paths. Entry 0x0001 has no field, so the IDs are not
 * contiguous.
 */
package com.meltezo.adsdkgroup;

public final class R$xml {
	/**
	 * Worked example: 0x7f150000 is package 0x7f, type 0x15, entry 0; the next field jumps to
	 * entry 2.
	 */
	public static int bd_file_paths = 0x7f150000;
	public static int file_paths = 0x7f150002;
	public static int fileprovider_paths = 0x7f150003;
	public static int gdt_file_path = 0x7f150004;
	public static int keep = 0x7f150005;
	public static int ksad_file_paths = 0x7f150006;
	public static int meishu_file_path = 0x7f150007;
	public static int mobad_file_paths = 0x7f150008;
	/**
	 * This ID names the file that the manifest's networkSecurityConfig attribute can point to.
	 */
	public static int network_security_config = 0x7f150009;
	public static int noah_sdk_hc_paths = 0x7f15000a;
	public static int ow_file_paths = 0x7f15000b;
	public static int provider_paths = 0x7f15000c;
	public static int qyiad_file_paths = 0x7f15000d;
	public static int sigmob_provider_paths = 0x7f15000e;
	public static int tt_file_paths = 0x7f15000f;
	public static int vivo_file_path = 0x7f150010;
	public static int wfilepaths = 0x7f150011;

	/**
	 * The private constructor blocks instantiation.
	 */
	private R$xml() {
	}
}
