/*
 * A no-argument callback that navigates back from the fragment through the goBackFragment
 * extension each time it is invoked.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.util.extension.goBackFragment

class CreateRequestSeniorityOffFragmentShowCancelEditDialogClosure1x1(
    private val fragment: CreateRequestSeniorityOffFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.goBackFragment()
    }
}
