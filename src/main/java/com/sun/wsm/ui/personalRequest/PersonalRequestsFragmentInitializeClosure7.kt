/*
 * Callback that casts the receiver to PersonalRequestsFragment and passes the true or false
 * swiping flag on to onSwiping.
 */
package com.sun.wsm.ui.personalRequest

/**
 * Wrapper class for [PersonalRequestsFragment.onSwiping].
 */
class PersonalRequestsFragmentInitializeClosure7(
        private val receiver: Any
)
    : Function1<Boolean, Unit>
{
    override fun invoke(swiping: Boolean) = (this.receiver as PersonalRequestsFragment).onSwiping(swiping)
}
