/*
 * Singleton Function0 whose invoke does nothing, so every call has no effect.
 */
package com.sun.wsm.ui.createRequest.overtime

object CreateRequestOtFragmentEventGoBackDetailRequestFragmentClosure : Function0<Unit> {
    override fun invoke() {

    }
}
