/*
 * Wraps handleSelectedButtonNext as a no-argument callback; each invocation goes straight to the
 * held fragment.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

class CreateRequestSeniorityOffFragmentButtonFragmentClosure2x1x2(private val fragment: CreateRequestSeniorityOffFragment) :
    (() -> Unit) {
    override fun invoke() {
        fragment.handleSelectedButtonNext()
    }
}
