/*
 * Two-argument callback that passes a CreateRemoteRequest and its integer time range unchanged to
 * the fragment's handleValidateCreateRequest, returning nothing.
 */
package com.sun.wsm.ui.createRequest.remote

import com.sun.wsm.data.repository.source.remote.api.request.CreateRemoteRequest

class CreateRequestRemoteFragmentInitializeClosure3(private val fragment: CreateRequestRemoteFragment) :
        (CreateRemoteRequest, Int) -> Unit {
    override fun invoke(request: CreateRemoteRequest, requestTimeRange: Int) {
        fragment.handleValidateCreateRequest(request, requestTimeRange)
    }
}
