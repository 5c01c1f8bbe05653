package com.sun.wsm.ui.createRequest.other

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtherFragmentButtonFragmentClosure2x2(
    obj: Any?
) : FunctionReferenceImpl(0, obj, CreateRequestOtherFragment::class.java, "handleUpdateButton", "handleUpdateButton()V", 0), Function0<Unit> {
    override fun invoke() {
        (this.receiver as CreateRequestOtherFragment).handleUpdateButton()
    }
}
