/*
 * Names the four date fields of a day-off form, start and end for paid and unpaid leave.
 */
package com.sun.wsm.util.type;

import com.sun.wsm.R;

public enum TypeCalendarFormOff {

    FORM_OFF_PAID_FROM(R.string.text_form_off_paid_from),
    FORM_OFF_UNPAID_FROM(R.string.text_form_off_unpaid_from),
    FORM_OFF_PAID_TO(R.string.text_form_off_paid_to),
    FORM_OFF_UNPAID_TO(R.string.text_form_off_unpaid_to);

    TypeCalendarFormOff(int resIdString) {
    }
}
