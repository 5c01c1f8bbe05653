/*
 * Callable wrapper that passes a picked date, and the calendar field it belongs to, on to the
 * footer holder's onDatePicked.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.util.type.TypeCalendarFormOff
import java.util.Date

class FooterCreateOffRequestViewHolderFormAdapterClosure2x1(
    private val holder: FooterCreateOffRequestViewHolder
) : (Date, TypeCalendarFormOff) -> Unit {
    override fun invoke(date: Date, type: TypeCalendarFormOff) {
        holder.onDatePicked(date, type)
    }
}
