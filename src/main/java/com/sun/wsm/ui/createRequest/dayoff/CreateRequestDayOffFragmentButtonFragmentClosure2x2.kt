/*
 * Casts the receiver to CreateRequestDayOffFragment and runs handleUpdateButton whenever invoked.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentButtonFragmentClosure2x2(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as CreateRequestDayOffFragment).handleUpdateButton()
    }
}
