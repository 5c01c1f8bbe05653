/*
 * Right-swipe callback that casts the receiver to PersonalRequestsFragment and forwards the type
 * string, item and position, in that order, to onSwipeItemRight.
 */
package com.sun.wsm.ui.personalRequest

/**
 * Wrapper class for [PersonalRequestsFragment.onSwipeItemRight].
 */
class PersonalRequestsFragmentInitializeClosure6(
        private val receiver: Any
)
    : Function3<String, Any, Int, Unit>
{
    override fun invoke(type: String, item: Any, position: Int) = (this.receiver as PersonalRequestsFragment).onSwipeItemRight(type, item, position)
}
