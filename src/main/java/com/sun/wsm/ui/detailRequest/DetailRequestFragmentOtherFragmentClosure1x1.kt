/*
 * Goes back from the other-request edit fragment, then fires the detail fragment's
 * personal-request update event and its request update event, in that order.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.util.extension.goBackFragment

class DetailRequestFragmentOtherFragmentClosure1x1(
    private val otherFragment: CreateRequestOtherFragment,
    private val detailFragment: DetailRequestFragment
) : Function0<Unit> {
    override fun invoke() {
        otherFragment.goBackFragment()
        detailFragment.eventUpdatePersonalRequest("")
        detailFragment.eventUpdateRequest()
    }
}
