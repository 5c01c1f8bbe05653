/*
 * Passes each CreateOtRequest it is given to handleValidateCreateOtRequest on the receiver, which
 * is cast to CreateRequestOtFragment on every call.
 */
package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest

class CreateRequestOtFragmentCreateRequestAdapterClosure2x1(private val receiver: Any) : Function1<CreateOtRequest, Unit> {
    override fun invoke(p0: CreateOtRequest) {
        (receiver as CreateRequestOtFragment).handleValidateCreateOtRequest(p0)
    }
}
