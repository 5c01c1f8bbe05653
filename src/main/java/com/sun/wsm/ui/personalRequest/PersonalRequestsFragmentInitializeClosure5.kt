package com.sun.wsm.ui.personalRequest

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wrapper class for [PersonalRequestsFragment.onSwipeItemLeft].
 */
class PersonalRequestsFragmentInitializeClosure5(
        host: Any
)
    : FunctionReferenceImpl(2, host, PersonalRequestsFragment::class.java,
        "onSwipeItemLeft", "onSwipeItemLeft(Ljava/lang/Object;I)V", 0), Function2<Any, Int, Unit>
{
    override fun invoke(item: Any, position: Int) = (this.receiver as PersonalRequestsFragment).onSwipeItemLeft(item, position)
}
