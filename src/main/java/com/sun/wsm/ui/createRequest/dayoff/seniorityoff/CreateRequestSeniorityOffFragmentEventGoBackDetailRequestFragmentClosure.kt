/*
 * A shared singleton no-argument callback; invoking it performs no action and touches no state.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

object CreateRequestSeniorityOffFragmentEventGoBackDetailRequestFragmentClosure : () -> Unit {
    override fun invoke() {

    }
}
