/*
 * A no-argument callback that navigates back by calling goBackFragment on the captured fragment.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.util.extension.goBackFragment

class CreateRequestDayOffFragmentShowCancelEditDialogClosure1x1(private val fragment: CreateRequestDayOffFragment) : () -> Unit {
    override fun invoke() {
        fragment.goBackFragment()
    }
}
