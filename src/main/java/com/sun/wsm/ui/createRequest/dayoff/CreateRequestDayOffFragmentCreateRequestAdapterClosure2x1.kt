package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.data.repository.source.remote.api.request.CreateOffRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x1(fragment: Any?) :
    FunctionReferenceImpl(
        1,
        fragment,
        CreateRequestDayOffFragment::class.java,
        "handleValidateRequest",
        "handleValidateRequest(Lcom/sun/wsm/data/repository/source/remote/api/request/CreateOffRequest;)V",
        0
    ), (CreateOffRequest) -> Unit {
    override fun invoke(request: CreateOffRequest) {
        (receiver as CreateRequestDayOffFragment).handleValidateRequest(request)
    }
}
