/*
 * Holds nine int resource identifiers, 0x7f110000 to 0x7f110008, numbered consecutively in ASCII
 * order of field name. For example, plural_string_days (0x02) precedes plural_string_days2 (0x03)
 * because the shorter prefix sorts first.
 */
package com.sun.wsm;

public final class R$plurals {
  public static int mtrl_badge_content_description = 0x7f110000;

  public static int plural_name = 0x7f110001;

  public static int plural_string_days = 0x7f110002;

  public static int plural_string_days2 = 0x7f110003;

  public static int plural_string_hours = 0x7f110004;

  public static int plural_string_minutes = 0x7f110005;

  public static int swap_time_annual_leave = 0x7f110006;

  public static int swap_time_unpaid_leave = 0x7f110007;

  public static int swap_time_women_mode = 0x7f110008;

  private R$plurals() {}
}
