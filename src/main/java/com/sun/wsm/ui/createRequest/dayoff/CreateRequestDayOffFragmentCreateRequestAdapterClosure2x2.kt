/*
 * Forwards the title and message pair to showNotification on the receiver, once cast to
 * CreateRequestDayOffFragment.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x2(private val receiver: Any?) : (String, String) -> Unit {
    override fun invoke(title: String, message: String) {
        (receiver as CreateRequestDayOffFragment).showNotification(title, message)
    }
}
