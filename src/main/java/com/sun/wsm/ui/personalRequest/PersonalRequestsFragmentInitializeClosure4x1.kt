package com.sun.wsm.ui.personalRequest

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wrapper class for [PersonalRequestsFragment.handleSelectItem].
 */
class PersonalRequestsFragmentInitializeClosure4x1(
        host: Any
)
    : FunctionReferenceImpl(1, host, PersonalRequestsFragment::class.java,
        "handleSelectItem", "handleSelectItem(Ljava/lang/Object;)V", 0), Function1<Any, Unit>
{
    override fun invoke(item: Any) = (this.receiver as PersonalRequestsFragment).handleSelectItem(item)
}
