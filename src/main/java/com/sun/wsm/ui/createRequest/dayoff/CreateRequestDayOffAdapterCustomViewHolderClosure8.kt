/*
 * Relays three day-off type flags to the adapter unchanged, so their positional order must match
 * onUpdateCurrentDayOffType's parameters.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffAdapterCustomViewHolderClosure8(private val adapter: CreateRequestDayOffAdapter) :
    (Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(isAnnualLeave: Boolean, isPersonFree: Boolean, isUnpaidDay: Boolean) {
        adapter.onUpdateCurrentDayOffType(isAnnualLeave, isPersonFree, isUnpaidDay)
    }
}
