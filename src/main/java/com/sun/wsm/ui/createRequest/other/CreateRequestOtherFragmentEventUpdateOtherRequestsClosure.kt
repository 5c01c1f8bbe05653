/*
 * Stateless singleton no-op callback; invoking it has no effect.
 */
package com.sun.wsm.ui.createRequest.other

object CreateRequestOtherFragmentEventUpdateOtherRequestsClosure : Function0<Unit> {
    override fun invoke() {}
}
