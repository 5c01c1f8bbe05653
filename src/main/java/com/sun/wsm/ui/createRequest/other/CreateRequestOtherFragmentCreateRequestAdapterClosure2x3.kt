/*
 * Adapts the fragment's handleValidateCreateOtherRequest to a one-argument function type, so an
 * adapter can hand it requests.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x3(
    private val receiver: Any?
) : Function1<CreateOtherRequest, Unit> {
    /**
     * Each request is passed through as is, with no check or copy here.
     */
    override fun invoke(p1: CreateOtherRequest) {
        (this.receiver as CreateRequestOtherFragment).handleValidateCreateOtherRequest(p1)
    }
}
