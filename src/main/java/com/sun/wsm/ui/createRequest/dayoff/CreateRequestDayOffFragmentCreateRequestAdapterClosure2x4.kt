/*
 * Stores each reported total in the fragment's totalPaidLeave field, replacing the value it held
 * before.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x4(private val fragment: CreateRequestDayOffFragment) : (Float) -> Unit {
    override fun invoke(total: Float) {
        fragment.totalPaidLeave = total
    }
}
