package com.sun.wsm.ui.createRequest.other

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x5(
    obj: Any?
) : FunctionReferenceImpl(1, obj, CreateRequestOtherFragment::class.java, "onShowConvertDialog", "onShowConvertDialog(I)V", 0), Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        (this.receiver as CreateRequestOtherFragment).onShowConvertDialog(p1)
    }

}
