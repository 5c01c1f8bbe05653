/*
 * Singleton no-argument callback whose invoke body is empty, so calling it changes nothing.
 */
package com.sun.wsm.ui.createRequest.remote

object CreateRequestRemoteFragmentEventGoBackDetailRequestFragmentClosure : () -> Unit {
    override fun invoke() {
    }
}
