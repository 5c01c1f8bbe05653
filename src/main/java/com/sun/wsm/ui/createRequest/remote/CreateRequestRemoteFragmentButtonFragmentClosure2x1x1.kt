/*
 * Function object that forwards each invocation to the fragment's handleUpdateButton method.
 */
package com.sun.wsm.ui.createRequest.remote

class CreateRequestRemoteFragmentButtonFragmentClosure2x1x1(private val fragment: CreateRequestRemoteFragment) : () -> Unit {
    override fun invoke() {
        fragment.handleUpdateButton()
    }

}
