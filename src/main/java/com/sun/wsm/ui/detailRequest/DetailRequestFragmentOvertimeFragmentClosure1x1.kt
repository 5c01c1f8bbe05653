/*
 * Goes back from the overtime edit fragment, then fires the detail fragment's personal-request
 * update event and its request update event, in that order.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.ui.createRequest.overtime.CreateRequestOtFragment
import com.sun.wsm.util.extension.goBackFragment

class DetailRequestFragmentOvertimeFragmentClosure1x1(
    private val overtimeFragment: CreateRequestOtFragment,
    private val detailFragment: DetailRequestFragment
) : Function0<Unit> {
    override fun invoke() {
        overtimeFragment.goBackFragment()
        detailFragment.eventUpdatePersonalRequest("")
        detailFragment.eventUpdateRequest()
    }
}
