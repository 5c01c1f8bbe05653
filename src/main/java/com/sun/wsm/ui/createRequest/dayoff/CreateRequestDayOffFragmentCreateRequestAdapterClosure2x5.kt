/*
 * Stores each reported total in the fragment's totalUnpaidLeave field, overwriting whatever value
 * it held before.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x5(private val fragment: CreateRequestDayOffFragment) : (Float) -> Unit {
    override fun invoke(total: Float) {
        fragment.totalUnpaidLeave = total
    }
}
