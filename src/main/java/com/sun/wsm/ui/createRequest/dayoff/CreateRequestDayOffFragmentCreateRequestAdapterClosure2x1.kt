/*
 * Passes each CreateOffRequest it receives to handleValidateRequest on the receiver, after casting
 * the receiver to CreateRequestDayOffFragment; the cast fails on a null receiver.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.repository.source.remote.api.request.CreateOffRequest

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x1(private val receiver: Any?) : (CreateOffRequest) -> Unit {
    override fun invoke(request: CreateOffRequest) {
        (receiver as CreateRequestDayOffFragment).handleValidateRequest(request)
    }
}
