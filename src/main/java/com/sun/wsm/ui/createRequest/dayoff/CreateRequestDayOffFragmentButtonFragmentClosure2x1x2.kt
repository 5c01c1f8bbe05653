/*
 * Casts the receiver to CreateRequestDayOffFragment and runs handleSelectedButtonNext; a null or
 * other receiver fails the cast.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentButtonFragmentClosure2x1x2(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as CreateRequestDayOffFragment).handleSelectedButtonNext()
    }
}
