package com.sun.wsm.ui.createRequest.other

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtherFragmentCreateRequestAdapterClosure2x2(
    obj: Any?
) : FunctionReferenceImpl(0, obj, CreateRequestOtherFragment::class.java, "isJapanUser", "isJapanUser()Z", 0), Function0<Boolean> {
    override fun invoke(): Boolean {
        return (this.receiver as CreateRequestOtherFragment).isJapanUser()
    }
}
