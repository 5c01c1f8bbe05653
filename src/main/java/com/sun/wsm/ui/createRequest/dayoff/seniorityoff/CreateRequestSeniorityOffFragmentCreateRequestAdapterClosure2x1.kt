/*
 * Turns the fragment's handleValidateRequest into a one-argument callback, handing every
 * CreateSeniorityOffRequest given to invoke on unchanged.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.data.repository.source.remote.api.request.CreateSeniorityOffRequest

class CreateRequestSeniorityOffFragmentCreateRequestAdapterClosure2x1(private val fragment: CreateRequestSeniorityOffFragment) :
    ((CreateSeniorityOffRequest) -> Unit) {
    override fun invoke(p0: CreateSeniorityOffRequest) {
        fragment.handleValidateRequest(p0)
    }
}
