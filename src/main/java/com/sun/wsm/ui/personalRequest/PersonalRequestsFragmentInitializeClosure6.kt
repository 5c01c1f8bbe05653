package com.sun.wsm.ui.personalRequest

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wrapper class for [PersonalRequestsFragment.onSwipeItemRight].
 */
class PersonalRequestsFragmentInitializeClosure6(
        host: Any
)
    : FunctionReferenceImpl(3, host, PersonalRequestsFragment::class.java,
        "onSwipeItemRight", "onSwipeItemRight(Ljava/lang/String;Ljava/lang/Object;I)V", 0), Function3<String, Any, Int, Unit>
{
    override fun invoke(type: String, item: Any, position: Int) = (this.receiver as PersonalRequestsFragment).onSwipeItemRight(type, item, position)
}
