/*
 * Turns a switch change, given by name and calendar field type, into a call to the footer view
 * holder's onSwitchChanged.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.util.type.TypeCalendarFormOff

class FooterCreateSeniorityRequestViewHolderFormAdapterClosure2x2(private val viewHolder: FooterCreateSeniorityRequestViewHolder) :
    Function2<String, TypeCalendarFormOff, Unit> {
    override fun invoke(name: String, type: TypeCalendarFormOff) {
        viewHolder.onSwitchChanged(name, type)
    }
}
