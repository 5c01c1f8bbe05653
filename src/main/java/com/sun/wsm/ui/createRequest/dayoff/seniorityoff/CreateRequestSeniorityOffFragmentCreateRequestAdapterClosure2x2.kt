package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

/**
 * Passes both strings, in the same order, as showNotification's first two arguments.
 */
class CreateRequestSeniorityOffFragmentCreateRequestAdapterClosure2x2(private val fragment: CreateRequestSeniorityOffFragment) :
    ((String, String) -> Unit) {
    override fun invoke(p0: String, p1: String) {
        // The button text falls back to the default of showNotification
        fragment.showNotification(p0, p1)
    }
}
