package com.sun.wsm.ui.memberRequest

import kotlin.jvm.internal.FunctionReferenceImpl

class MemberRequestsFragmentTagFilterAdapterClosure2x1(receiver: Any?) :
    FunctionReferenceImpl(
        0,
        receiver,
        MemberRequestsFragment::class.java,
        "showFilterBottomSheet",
        "showFilterBottomSheet()V",
        0
    ) , Function0<Unit>{
    override fun invoke() {
        (receiver as MemberRequestsFragment).showFilterBottomSheet()
    }
}
