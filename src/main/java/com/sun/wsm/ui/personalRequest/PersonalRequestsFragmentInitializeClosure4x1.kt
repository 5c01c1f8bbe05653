/*
 * One-argument callback that casts the receiver to PersonalRequestsFragment and passes the
 * selected item unchanged to its handleSelectItem method.
 */
package com.sun.wsm.ui.personalRequest

/**
 * Wrapper class for [PersonalRequestsFragment.handleSelectItem].
 */
class PersonalRequestsFragmentInitializeClosure4x1(
        private val receiver: Any
)
    : Function1<Any, Unit>
{
    override fun invoke(item: Any) = (this.receiver as PersonalRequestsFragment).handleSelectItem(item)
}
