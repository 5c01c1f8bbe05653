/*
 * Passes the id and value, either of which may be null, straight to getFormGroup on the fragment's
 * viewModel.
 */
package com.sun.wsm.ui.createRequest.dayoff

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x7(private val fragment: CreateRequestDayOffFragment) :
    (String?, String?) -> Unit {
    override fun invoke(id: String?, value: String?) {
        fragment.viewModel.getFormGroup(id, value)
    }
}
