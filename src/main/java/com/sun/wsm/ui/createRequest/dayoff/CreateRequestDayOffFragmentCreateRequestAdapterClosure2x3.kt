/*
 * Forwards the minimum, maximum, enabled flag and selection callback unchanged to openNumberPicker
 * on the receiver cast to CreateRequestDayOffFragment; the selection callback takes an Int and a
 * Boolean.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x3(private val receiver: Any?) : (Float, Float, Boolean, (Int, Boolean) -> Unit) -> Unit {
    override fun invoke(
        minValue: Float,
        maxValue: Float,
        isEnabled: Boolean,
        onSelected: (Int, Boolean) -> Unit
    ) {
        (receiver as CreateRequestDayOffFragment).openNumberPicker(minValue, maxValue, isEnabled, onSelected)
    }
}
