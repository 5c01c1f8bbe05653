/*
 * Shared singleton no-argument callback; invoking it returns at once without any action or state
 * change.
 */
package com.sun.wsm.ui.createRequest.overtime

object CreateRequestOtFragmentEventUpdateOvertimeRequestsClosure : Function0<Unit> {
    override fun invoke() {

    }
}
