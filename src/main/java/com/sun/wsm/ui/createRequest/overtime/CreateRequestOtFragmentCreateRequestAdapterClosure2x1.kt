package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.data.repository.source.remote.api.request.CreateOtRequest

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtFragmentCreateRequestAdapterClosure2x1(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    CreateRequestOtFragment::class.java,
    "handleValidateCreateOtRequest",
    "handleValidateCreateOtRequest(Lcom/sun/wsm/data/repository/source/remote/api/request/CreateOtRequest;)V",
    0
), Function1<CreateOtRequest, Unit> {
    override fun invoke(p0: CreateOtRequest) {
        (receiver as CreateRequestOtFragment).handleValidateCreateOtRequest(p0)
    }
}
