/*
 * Lists menu entries, currently only a holiday calendar, each pairing a title string resource with
 * an icon drawable resource that is read through getters.
 */
package com.sun.wsm.util.type;

import com.sun.wsm.R;

public enum MenuType {
    HOLIDAY_CALENDAR(R.string.holiday_calendar, R.drawable.ic_holiday_calendar);

    private final int title;
    private final int drawable;

    MenuType(int title, int drawableRes) {
        this.title = title;
        this.drawable = drawableRes;
    }

    public int getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }
}
