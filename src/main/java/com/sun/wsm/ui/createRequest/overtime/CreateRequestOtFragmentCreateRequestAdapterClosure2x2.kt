package com.sun.wsm.ui.createRequest.overtime

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtFragmentCreateRequestAdapterClosure2x2(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    CreateRequestOtFragment::class.java,
    "handleFormTimeChange",
    "handleFormTimeChange(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {
    override fun invoke(p0: String) {
        (receiver as CreateRequestOtFragment).handleFormTimeChange(p0)
    }
}
