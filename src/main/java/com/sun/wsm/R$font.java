/*
 * Lists int resource identifiers 0x7f090000 through 0x7f090013, one per static field, numbered
 * without gaps in ASCII order of name, so each value's low 16 bits give the field's position. The
 * private constructor leaves static field access as the only use.
 */
package com.sun.wsm;

public final class R$font {
  public static int open_sans_bold = 0x7f090000;

  public static int open_sans_bold_italic = 0x7f090001;

  public static int open_sans_extra_bold = 0x7f090002;

  public static int open_sans_extra_bold_italic = 0x7f090003;

  public static int open_sans_italic = 0x7f090004;

  public static int open_sans_light = 0x7f090005;

  public static int open_sans_light_italic = 0x7f090006;

  public static int open_sans_regular = 0x7f090007;

  public static int open_sans_semi_bold = 0x7f090008;

  public static int open_sans_semi_bold_italic = 0x7f090009;

  public static int roboto = 0x7f09000a;

  public static int sansita_black = 0x7f09000b;

  public static int sansita_black_italic = 0x7f09000c;

  public static int sansita_bold = 0x7f09000d;

  public static int sansita_bold_italic = 0x7f09000e;

  public static int sansita_extra_bold = 0x7f09000f;

  public static int sansita_extra_bold_italic = 0x7f090010;

  public static int sansita_italic = 0x7f090011;

  public static int sansita_regular = 0x7f090012;

  /**
   * This is the last index: 0x13 is 19, so the class holds 20 IDs.
   */
  public static int utm_ericsson_capital = 0x7f090013;

  private R$font() {}
}
