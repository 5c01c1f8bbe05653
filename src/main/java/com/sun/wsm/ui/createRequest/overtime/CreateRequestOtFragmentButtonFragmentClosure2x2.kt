package com.sun.wsm.ui.createRequest.overtime

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtFragmentButtonFragmentClosure2x2(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    CreateRequestOtFragment::class.java,
    "handleUpdateButton",
    "handleUpdateButton()V",
    0
), Function0<Unit> {
    override fun invoke() {
        (receiver as CreateRequestOtFragment).handleUpdateButton()
    }
}
