/*
 * Singleton no-argument callback with an empty invoke body; invoking it has no effect.
 */
package com.sun.wsm.ui.createRequest.remote

object CreateRequestRemoteFragmentEventUpdateRemoteRequestsClosure : () -> Unit {
    override fun invoke() {
    }
}
