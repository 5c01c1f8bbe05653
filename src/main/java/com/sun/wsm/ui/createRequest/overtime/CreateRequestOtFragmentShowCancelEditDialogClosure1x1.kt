/*
 * Callback that navigates the given CreateRequestOtFragment back through the goBackFragment
 * extension when it is invoked.
 */
package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.util.extension.goBackFragment

class CreateRequestOtFragmentShowCancelEditDialogClosure1x1(private val fragment: CreateRequestOtFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.goBackFragment()
    }
}
