/*
 * When invoked, navigates back from the given fragment through the goBackFragment extension, with
 * no prompt of its own.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.util.extension.goBackFragment

class CreateRequestOtherFragmentShowCancelEditDialogClosure1x1(
    private val fragment: CreateRequestOtherFragment
) : () -> Unit {

    override fun invoke() {
        fragment.goBackFragment()
    }
}
