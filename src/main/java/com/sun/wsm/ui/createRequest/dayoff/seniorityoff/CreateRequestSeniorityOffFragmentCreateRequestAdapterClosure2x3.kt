/*
 * Passes its two Float arguments and the (Int, Boolean) result callback to the fragment's
 * openNumberPicker, in the same order and unchanged.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

class CreateRequestSeniorityOffFragmentCreateRequestAdapterClosure2x3(private val fragment: CreateRequestSeniorityOffFragment) :
    ((Float, Float, (Int, Boolean) -> Unit) -> Unit) {
    override fun invoke(p0: Float, p1: Float, p2: (Int, Boolean) -> Unit) {
        fragment.openNumberPicker(p0, p1, p2)
    }
}
