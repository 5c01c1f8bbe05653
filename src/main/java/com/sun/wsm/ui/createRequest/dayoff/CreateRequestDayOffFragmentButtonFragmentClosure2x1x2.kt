package com.sun.wsm.ui.createRequest.dayoff

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestDayOffFragmentButtonFragmentClosure2x1x2(fragment: Any?) :
    FunctionReferenceImpl(
        0,
        fragment,
        CreateRequestDayOffFragment::class.java,
        "handleSelectedButtonNext",
        "handleSelectedButtonNext()V",
        0
    ), () -> Unit {
    override fun invoke() {
        (receiver as CreateRequestDayOffFragment).handleSelectedButtonNext()
    }
}
