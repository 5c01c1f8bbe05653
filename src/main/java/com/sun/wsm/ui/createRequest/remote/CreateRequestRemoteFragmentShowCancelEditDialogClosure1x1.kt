/*
 * Callback that, when invoked, navigates back from the held fragment through the goBackFragment
 * extension.
 */
package com.sun.wsm.ui.createRequest.remote

import com.sun.wsm.util.extension.goBackFragment

class CreateRequestRemoteFragmentShowCancelEditDialogClosure1x1(
        private val fragment: CreateRequestRemoteFragment
) : () -> Unit {
    override fun invoke() {
        fragment.goBackFragment()
    }
}
