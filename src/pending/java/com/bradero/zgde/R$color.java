/*
 * Maps each color resource the app defines to its integer ID, exposed as static fields on a class
 * that is never instantiated. Callers pass these IDs to Android's resource APIs to get the actual
 * color, so the field values are IDs, not colors. The IDs rise in field order and all share the
 * upper half 0x7f06, which marks package 0x7f and type 0x06 in Android's resource ID layout.
 */
package com.bradero.zgde;

/**
 * Final and not instantiable, it serves only as a holder. Because it is a separate class from
 * R$drawable, the name panel_info can appear in both without clashing.
 */
public final class R$color {
  /**
   * The value is a resource ID, not a packed color: 0x7f060000 is entry 0 of type 0x06, and the
   * color is obtained only by resolving this ID through the app's resources. Like every field here
   * it is static but not final, so it is not a constant expression and cannot be a switch case
   * label.
   */
  public static int C4FFF6DC = 0x7f060000;

  public static int C8C8C8 = 0x7f060001;

  public static int E9E9E9 = 0x7f060002;

  public static int F26F2F = 0x7f060003;

  public static int F76243 = 0x7f060004;

  public static int FA5865 = 0x7f060005;

  public static int FF0E0E0E = 0x7f060006;

  public static int FF1D1D21 = 0x7f060007;

  public static int FF252628 = 0x7f060008;

  public static int FF284D44 = 0x7f060009;

  public static int FF2A2929 = 0x7f06000a;

  public static int FF2A2A2A = 0x7f06000b;

  public static int FF2B5F79 = 0x7f06000c;

  public static int FF2C2C2C = 0x7f06000d;

  public static int FF2F1515 = 0x7f06000e;

  public static int FF323334 = 0x7f06000f;

  public static int FF333333 = 0x7f060010;

  public static int FF343434 = 0x7f060011;

  public static int FF352400 = 0x7f060012;

  public static int FF35261C = 0x7f060013;

  public static int FF353535 = 0x7f060014;

  public static int FF370E05 = 0x7f060015;

  public static int FF3939 = 0x7f060016;

  public static int FF3B1E00 = 0x7f060017;

  public static int FF3C270F = 0x7f060018;

  public static int FF3D290E = 0x7f060019;

  public static int FF3F322A = 0x7f06001a;

  public static int FF482311 = 0x7f06001b;

  public static int FF492E0F = 0x7f06001c;

  public static int FF4D220D = 0x7f06001d;

  public static int FF4D332C = 0x7f06001e;

  public static int FF4D4040 = 0x7f06001f;

  public static int FF4E2E1B = 0x7f060020;

  public static int FF533202 = 0x7f060021;

  public static int FF542F26 = 0x7f060022;

  public static int FF54C0A2 = 0x7f060023;

  public static int FF551E00 = 0x7f060024;

  public static int FF563636 = 0x7f060025;

  public static int FF582A02 = 0x7f060026;

  public static int FF5D6162 = 0x7f060027;

  public static int FF604338 = 0x7f060028;

  public static int FF64240C = 0x7f060029;

  public static int FF664231 = 0x7f06002a;

  public static int FF6A6A6A = 0x7f06002b;

  public static int FF6D452B = 0x7f06002c;

  public static int FF716E65 = 0x7f06002d;

  public static int FF727272 = 0x7f06002e;

  public static int FF797979 = 0x7f06002f;

  public static int FF7A7A7A = 0x7f060030;

  public static int FF7E8981 = 0x7f060031;

  public static int FF7F7B71 = 0x7f060032;

  public static int FF7F7F7F = 0x7f060033;

  public static int FF846343 = 0x7f060034;

  public static int FF865F45 = 0x7f060035;

  public static int FF874D2C = 0x7f060036;

  public static int FF888888 = 0x7f060037;

  public static int FF8A6F69 = 0x7f060038;

  public static int FF909090 = 0x7f060039;

  public static int FF918774 = 0x7f06003a;

  public static int FF946952 = 0x7f06003b;

  public static int FF973F00 = 0x7f06003c;

  public static int FF99999 = 0x7f06003d;

  public static int FF999C94 = 0x7f06003e;

  public static int FF9B9B9B = 0x7f06003f;

  public static int FF9D745D = 0x7f060040;

  public static int FFA16B5C = 0x7f060041;

  public static int FFA1A1A1 = 0x7f060042;

  public static int FFAA5E06 = 0x7f060043;

  public static int FFABABAB = 0x7f060044;

  public static int FFAC9164 = 0x7f060045;

  public static int FFB08267 = 0x7f060046;

  public static int FFB1AB8F = 0x7f060047;

  public static int FFB98E73 = 0x7f060048;

  public static int FFBD7612 = 0x7f060049;

  public static int FFC1B29A = 0x7f06004a;

  public static int FFD34916 = 0x7f06004b;

  public static int FFD7CEB3 = 0x7f06004c;

  public static int FFDF270E = 0x7f06004d;

  public static int FFDFCBFD = 0x7f06004e;

  public static int FFE04F41 = 0x7f06004f;

  public static int FFE3241C = 0x7f060050;

  public static int FFE7DDC1 = 0x7f060051;

  public static int FFEFE4D0 = 0x7f060052;

  public static int FFF22222 = 0x7f060053;

  public static int FFF3EBD1 = 0x7f060054;

  public static int FFF50606 = 0x7f060055;

  public static int FFF5FFCB = 0x7f060056;

  public static int FFF6EFDD = 0x7f060057;

  public static int FFF72B10 = 0x7f060058;

  public static int FFF82222 = 0x7f060059;

  public static int FFF9F8F3 = 0x7f06005a;

  public static int FFFA0202 = 0x7f06005b;

  public static int FFFDFFEE = 0x7f06005c;

  public static int FFFDFFFF = 0x7f06005d;

  public static int FFFEE9BD = 0x7f06005e;

  public static int FFFEEDC8 = 0x7f06005f;

  public static int FFFF3232 = 0x7f060060;

  public static int FFFF525D = 0x7f060061;

  public static int FFFFDD5E = 0x7f060062;

  public static int FFFFE59D = 0x7f060063;

  public static int FFFFF3D7 = 0x7f060064;

  public static int FFFFF9EE = 0x7f060065;

  public static int FFFFFCDA = 0x7f060066;

  public static int FFFFFCEF = 0x7f060067;

  public static int FFFFFCF0 = 0x7f060068;

  public static int FFFFFEF5 = 0x7f060069;

  /**
   * Entries from 0x7f060000 up to this one, 0x7f06006a, are consecutive: entry numbers 0 through
   * 106, which gives 107 fields.
   */
  public static int _66ffe6d2 = 0x7f06006a;

  /**
   * From this field on the IDs still increase but jump between neighbours, for example 0x7f060099
   * to 0x7f0600b2. An ID therefore cannot be computed from a field's position in the list and must
   * be read from its field.
   */
  public static int bg_no_focus = 0x7f060098;

  public static int black = 0x7f060099;

  public static int colorPrimary = 0x7f0600b2;

  public static int colorPrimaryMarket = 0x7f0600b4;

  public static int color_036A70 = 0x7f0600b5;

  public static int color_333333 = 0x7f0600b6;

  public static int color_CC000000 = 0x7f0600bc;

  public static int color_FFFFFF = 0x7f0600bd;

  public static int color_notification = 0x7f0600c0;

  public static int color_tag = 0x7f0600c1;

  public static int color_tint = 0x7f0600c2;

  public static int fake_bg = 0x7f0600f2;

  public static int fake_stroke = 0x7f0600f3;

  public static int friend_detail_bg = 0x7f0600f6;

  /**
   * Same name as R$drawable.panel_info but a different ID, 0x7f06044e versus 0x7f0803ec. Code must
   * use the class that matches the resource type it asks for, because the two IDs differ in their
   * type byte.
   */
  public static int panel_info = 0x7f06044e;

  public static int purple_500 = 0x7f06045a;

  public static int purple_700 = 0x7f06045b;

  public static int radius_bg = 0x7f06048e;

  public static int teal_200 = 0x7f0604a1;

  public static int teal_700 = 0x7f0604a2;

  public static int text = 0x7f0604a3;

  public static int text_content = 0x7f0604a7;

  public static int text_invite_title = 0x7f0604a8;

  public static int white = 0x7f0604ba;

  public static int windowColor = 0x7f0604bc;

  /**
   * The private constructor keeps the class a pure holder of IDs.
   */
  private R$color() {}
}
