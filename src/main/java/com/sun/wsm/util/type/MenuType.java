package com.sun.wsm.util.type;

import com.sun.wsm.R;

public enum MenuType {
    HOLIDAY_CALENDAR(R.string.holiday_calendar, R.drawable.ic_holiday_calendar);

    MenuType(int title, int drawableRes) {
    }
}
