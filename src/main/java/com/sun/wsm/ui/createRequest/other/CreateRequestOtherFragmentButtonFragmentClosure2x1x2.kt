package com.sun.wsm.ui.createRequest.other

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtherFragmentButtonFragmentClosure2x1x2(
    obj: Any?
) : FunctionReferenceImpl(0, obj, CreateRequestOtherFragment::class.java, "handleSelectedButtonNext", "handleSelectedButtonNext()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as CreateRequestOtherFragment).handleSelectedButtonNext()
    }
}
