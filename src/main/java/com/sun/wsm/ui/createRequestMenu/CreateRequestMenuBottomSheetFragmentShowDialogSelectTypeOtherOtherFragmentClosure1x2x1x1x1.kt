/*
 * When invoked as a no-argument callback, opens the personal-requests list filtered to OTHER
 * requests, adding it from the given CreateRequestOtherFragment into R.id.container with the third
 * argument true.
 */
package com.sun.wsm.ui.createRequestMenu

import com.sun.wsm.R
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.ui.personalRequest.PersonalRequestsFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.type.RequestType

class CreateRequestMenuBottomSheetFragmentShowDialogSelectTypeOtherOtherFragmentClosure1x2x1x1x1(
    private val host: CreateRequestOtherFragment
) : () -> Unit {
    override fun invoke() {
        host.addFragment(R.id.container, PersonalRequestsFragment.newInstance(RequestType.OTHER), true)
    }
}
