package com.sun.wsm.ui.personalRequest

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wrapper class for [PersonalRequestsFragment.onSwiping].
 */
class PersonalRequestsFragmentInitializeClosure7(
        host: Any
)
    : FunctionReferenceImpl(1, host, PersonalRequestsFragment::class.java,
        "onSwiping", "onSwiping(Z)V", 0), Function1<Boolean, Unit>
{
    override fun invoke(swiping: Boolean) = (this.receiver as PersonalRequestsFragment).onSwiping(swiping)
}
