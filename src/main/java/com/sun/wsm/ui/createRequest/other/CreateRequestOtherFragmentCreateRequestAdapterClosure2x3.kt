package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.data.repository.source.remote.api.request.CreateOtherRequest
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x3(
    obj: Any?
) : FunctionReferenceImpl(1, obj, CreateRequestOtherFragment::class.java, "handleValidateCreateOtherRequest", "handleValidateCreateOtherRequest(Lcom/sun/wsm/data/repository/source/remote/api/request/CreateOtherRequest;)V", 0),
    Function1<CreateOtherRequest, Unit> {
    override fun invoke(p1: CreateOtherRequest) {
        (this.receiver as CreateRequestOtherFragment).handleValidateCreateOtherRequest(p1)
    }
}
