/*
 * Callable wrapper that passes a switch's new string value and its calendar form type on to the
 * footer holder's onSwitchChanged.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.util.type.TypeCalendarFormOff

class FooterCreateOffRequestViewHolderFormAdapterClosure2x2(
    private val holder: FooterCreateOffRequestViewHolder
) : (String, TypeCalendarFormOff) -> Unit {
    override fun invoke(value: String, type: TypeCalendarFormOff) {
        holder.onSwitchChanged(value, type)
    }
}
