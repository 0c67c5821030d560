/*
 * Holds the single font resource ID, title, as 0x7f090000.
 */
package com.bradero.zgde;

public final class R$font {
  public static int title = 0x7f090000;

  private R$font() {}
}
