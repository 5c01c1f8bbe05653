/*
 * A shared singleton no-argument callback whose invoke body is empty, so calling it changes
 * nothing.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

object CreateRequestSeniorityOffFragmentEventUpdateSeniorityOffRequestClosure : () -> Unit {
    override fun invoke() {

    }
}
