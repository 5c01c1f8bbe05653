/*
 * Forwards each new total of paid day off, as a Float, to the adapter.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffAdapterCustomViewHolderClosure5(private val adapter: CreateRequestDayOffAdapter) :
    (Float) -> Unit {
    override fun invoke(totalPaidDayOff: Float) {
        adapter.onTotalPaidDayOffChange(totalPaidDayOff)
    }

}
