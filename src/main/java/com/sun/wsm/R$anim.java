/*
 * Holds integer resource identifiers as public static fields of a class whose only constructor is
 * private, so the values are reached by field name alone. Every value has the high 16 bits 0x7f01.
 * In Android's packed resource ID layout, the top byte is the package, the next byte is the type,
 * and the low 16 bits are the entry index. Entries run without gaps in ASCII order of their names,
 * so each field's low 16 bits equal its position in the list.
 */
package com.sun.wsm;

public final class R$anim {
  /**
   * The fields are not final, so a Java compiler reads them at run time instead of inlining them,
   * and they cannot serve as switch case labels. This is entry 0.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  public static int abc_tooltip_exit = 0x7f01000b;

  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;

  public static int design_bottom_sheet_slide_in = 0x7f010018;

  public static int design_bottom_sheet_slide_out = 0x7f010019;

  public static int design_snackbar_in = 0x7f01001a;

  public static int design_snackbar_out = 0x7f01001b;

  /**
   * fade_in and fade_out (0x1c and 0x1d) follow design_snackbar_out because 'f' sorts after 'd';
   * 0x1c is 28, the 29th field.
   */
  public static int fade_in = 0x7f01001c;

  public static int fade_out = 0x7f01001d;

  public static int fragment_fast_out_extra_slow_in = 0x7f01001e;

  public static int item_animation_fall_down = 0x7f01001f;

  public static int layout_animation = 0x7f010020;

  public static int linear_indeterminate_line1_head_interpolator = 0x7f010021;

  public static int linear_indeterminate_line1_tail_interpolator = 0x7f010022;

  public static int linear_indeterminate_line2_head_interpolator = 0x7f010023;

  public static int linear_indeterminate_line2_tail_interpolator = 0x7f010024;

  /**
   * The m3_ names come before the mtrl_ names because the digit '3' (0x33) is below every
   * lowercase letter; this run starts at 0x25, which is 37.
   */
  public static int m3_bottom_sheet_slide_in = 0x7f010025;

  public static int m3_bottom_sheet_slide_out = 0x7f010026;

  public static int m3_motion_fade_enter = 0x7f010027;

  public static int m3_motion_fade_exit = 0x7f010028;

  public static int m3_side_sheet_enter_from_left = 0x7f010029;

  public static int m3_side_sheet_enter_from_right = 0x7f01002a;

  public static int m3_side_sheet_exit_to_left = 0x7f01002b;

  public static int m3_side_sheet_exit_to_right = 0x7f01002c;

  public static int mtrl_bottom_sheet_slide_in = 0x7f01002d;

  public static int mtrl_bottom_sheet_slide_out = 0x7f01002e;

  public static int mtrl_card_lowers_interpolator = 0x7f01002f;

  public static int nav_default_enter_anim = 0x7f010030;

  public static int nav_default_exit_anim = 0x7f010031;

  public static int nav_default_pop_enter_anim = 0x7f010032;

  public static int nav_default_pop_exit_anim = 0x7f010033;

  public static int scale = 0x7f010034;

  /**
   * slice_from_bottom (0x35) sorts ahead of the slide_ names because 'c' is below 'd' at the
   * fourth character.
   */
  public static int slice_from_bottom = 0x7f010035;

  public static int slide_bottom_to_top = 0x7f010036;

  public static int slide_in_left = 0x7f010037;

  public static int slide_in_right = 0x7f010038;

  public static int slide_out_left = 0x7f010039;

  public static int slide_out_right = 0x7f01003a;

  /**
   * This is the last entry: 0x3b is 59, so counting from zero the class holds 60 IDs.
   */
  public static int slide_top_to_bottom = 0x7f01003b;

  /**
   * No instance can be created from outside, so the class acts only as a holder for its static
   * fields.
   */
  private R$anim() {}
}
