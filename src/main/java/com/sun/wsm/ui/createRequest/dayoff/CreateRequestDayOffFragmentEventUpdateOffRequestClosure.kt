/*
 * A singleton no-argument callback; invoking it has no effect at all.
 */
package com.sun.wsm.ui.createRequest.dayoff

object CreateRequestDayOffFragmentEventUpdateOffRequestClosure : () -> Unit {
    override fun invoke() {
    }
}
