package com.sun.wsm.ui.personalRequest

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wrapper class for [PersonalRequestsFragment.showFilterBottomSheet].
 */
class PersonalRequestsFragmentInitializeClosure2(
        host: Any
)
    : FunctionReferenceImpl(0, host, PersonalRequestsFragment::class.java,
        "showFilterBottomSheet", "showFilterBottomSheet()V", 0), Function0<Unit>
{
    override fun invoke() = (this.receiver as PersonalRequestsFragment).showFilterBottomSheet()
}
