/*
 * Goes back from the day-off edit fragment, then fires the detail fragment's personal-request
 * update and request update events.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.ui.createRequest.dayoff.CreateRequestDayOffFragment
import com.sun.wsm.util.extension.goBackFragment

class DetailRequestFragmentDayOffFragmentClosure1x1(
    private val dayOffFragment: CreateRequestDayOffFragment,
    private val detailFragment: DetailRequestFragment
) : Function0<Unit> {
    override fun invoke() {
        // Navigation back runs first; the two update events then fire in this fixed order.
        dayOffFragment.goBackFragment()
        detailFragment.eventUpdatePersonalRequest("")
        detailFragment.eventUpdateRequest()
    }
}
