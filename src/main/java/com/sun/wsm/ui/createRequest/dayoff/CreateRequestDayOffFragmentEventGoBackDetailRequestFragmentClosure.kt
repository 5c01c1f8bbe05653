/*
 * A singleton no-argument callback whose invoke body is empty, so calling it does nothing.
 */
package com.sun.wsm.ui.createRequest.dayoff

object CreateRequestDayOffFragmentEventGoBackDetailRequestFragmentClosure : () -> Unit {
    override fun invoke() {
    }
}
