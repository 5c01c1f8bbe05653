/*
 * Maps each calendar day state to the pair of resources used to draw it: a drawable for the day's
 * background shape and a color for its text. Combined states, such as compensation plus day off,
 * have their own entries instead of being layered from two single states.
 */
package com.sun.wsm.util.type;

import com.sun.wsm.R;

public enum TypeOfDateBackground {
    IS_SELECTED(R.drawable.bg_blue_oval, R.color.color_white),
    IS_CURRENT_DAY(R.drawable.bg_white_oval_stroke_light_blue, R.color.colorLightBlue),//Ban ngay hom nay
    IS_OUT_OF_WORKING_PERIOD(R.drawable.bg_grey_oval, R.color.color_black),
    IS_COMPENSATION_DAY(R.drawable.bg_white_oval_stroke_ffa659, R.color.color_black),
    IS_HOLIDAY(R.drawable.bg_white_oval_stroke_yellow, R.color.color_black),
    IS_SUNDAY(R.drawable.bg_white_stroke_979797, R.color.color_black),
    IS_SATURDAY(R.drawable.bg_white_stroke_fde7e7, R.color.color_black),
    IS_DAY_OFF(R.drawable.bg_green_oval, R.color.color_white),//day dc nghi phep
    IS_MISSING_WORKING_TIME(R.drawable.bg_current_day_oval, R.color.color_white),
    IS_DEFAULT(R.drawable.bg_white_oval, R.color.color_black),
    IS_COMPENSATION_AND_MISSING_WORKING_TIME(R.drawable.bg_red_oval_stroke_ffa659, R.color.colorWhite),
    IS_COMPENSATION_AND_DAY_OFF(R.drawable.bg_green_oval_stroke_ffa659, R.color.colorWhite),;

    /**
     * Both values are Android resource ids, and textColor is a color resource, so it is resolved
     * before being applied as a text color.
     */
    public final int drawableRes;
    public final int textColor;

    TypeOfDateBackground(int drawableRes, int textColor) {
        this.drawableRes = drawableRes;
        this.textColor = textColor;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    public final int getTextColor() {
        return textColor;
    }
}
