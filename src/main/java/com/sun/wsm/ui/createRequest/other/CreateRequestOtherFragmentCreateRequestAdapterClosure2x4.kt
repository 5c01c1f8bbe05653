package com.sun.wsm.ui.createRequest.other

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x4(
    obj: Any?
) : FunctionReferenceImpl(1, obj, CreateRequestOtherViewModel::class.java, "getRequestSettingIndex", "getRequestSettingIndex(I)I", 0),
    Function1<Int, Int> {
    override fun invoke(id: Int): Int {
        return (this.receiver as CreateRequestOtherViewModel).getRequestSettingIndex(id)
    }
}
