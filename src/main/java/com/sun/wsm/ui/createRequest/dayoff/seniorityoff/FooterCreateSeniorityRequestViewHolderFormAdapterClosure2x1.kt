/*
 * Turns a picked date and its calendar field type into a call to the footer view holder's
 * onDatePicked.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.util.type.TypeCalendarFormOff
import java.util.Date

class FooterCreateSeniorityRequestViewHolderFormAdapterClosure2x1(private val viewHolder: FooterCreateSeniorityRequestViewHolder) :
    Function2<Date, TypeCalendarFormOff, Unit> {
    override fun invoke(date: Date, type: TypeCalendarFormOff) {
        viewHolder.onDatePicked(date, type)
    }
}
