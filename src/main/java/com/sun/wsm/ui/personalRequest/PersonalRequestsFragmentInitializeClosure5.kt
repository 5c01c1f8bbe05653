/*
 * Left-swipe callback that casts the receiver to PersonalRequestsFragment and forwards the swiped
 * item and its position to onSwipeItemLeft.
 */
package com.sun.wsm.ui.personalRequest

/**
 * Wrapper class for [PersonalRequestsFragment.onSwipeItemLeft].
 */
class PersonalRequestsFragmentInitializeClosure5(
        private val receiver: Any
)
    : Function2<Any, Int, Unit>
{
    override fun invoke(item: Any, position: Int) = (this.receiver as PersonalRequestsFragment).onSwipeItemLeft(item, position)
}
