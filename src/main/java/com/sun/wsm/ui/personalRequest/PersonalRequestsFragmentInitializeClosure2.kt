/*
 * Casts the receiver held as Any to PersonalRequestsFragment, throwing if it is another type, and
 * opens its filter bottom sheet.
 */
package com.sun.wsm.ui.personalRequest

/**
 * Wrapper class for [PersonalRequestsFragment.showFilterBottomSheet].
 */
class PersonalRequestsFragmentInitializeClosure2(
        private val receiver: Any
)
    : Function0<Unit>
{
    override fun invoke() = (this.receiver as PersonalRequestsFragment).showFilterBottomSheet()
}
