/*
 * Holds a fragment reference and calls its createRequest whenever this function is invoked.
 */
package com.sun.wsm.ui.createRequest.remote

class CreateRequestRemoteFragmentButtonFragmentClosure2x3(private val fragment: CreateRequestRemoteFragment) :
        () -> Unit {
    override fun invoke() {
        fragment.createRequest()
    }
}
