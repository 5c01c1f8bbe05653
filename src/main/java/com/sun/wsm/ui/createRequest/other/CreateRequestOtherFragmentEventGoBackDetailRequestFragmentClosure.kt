/*
 * Shared singleton callback whose invoke does nothing at all.
 */
package com.sun.wsm.ui.createRequest.other

object CreateRequestOtherFragmentEventGoBackDetailRequestFragmentClosure : Function0<Unit> {
    override fun invoke() {}
}
