package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.data.model.user.GroupAttributes

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestOtFragmentCreateRequestAdapterClosure2x3(receiver: Any) : FunctionReferenceImpl(
    2,
    receiver,
    CreateRequestOtFragment::class.java,
    "handleOpenFragment",
    "handleOpenFragment(Lkotlin/jvm/functions/Function1;Ljava/util/List;)V",
    0
), Function2<Function1<List<GroupAttributes>, Unit>, List<GroupAttributes>, Unit> {
    override fun invoke(
        p0: Function1<List<GroupAttributes>, Unit>,
        p1: List<GroupAttributes>
    ) {
        (receiver as CreateRequestOtFragment).handleOpenFragment(p0, p1)
    }
}
