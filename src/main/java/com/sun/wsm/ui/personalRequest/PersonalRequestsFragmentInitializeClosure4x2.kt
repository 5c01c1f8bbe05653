/*
 * Two-argument predicate that casts the receiver to PersonalRequestsFragment and returns whatever
 * its isHoliday gives for the date and index.
 */
package com.sun.wsm.ui.personalRequest

import java.util.Date

/**
 * Wrapper class for [PersonalRequestsFragment.isHoliday].
 */
class PersonalRequestsFragmentInitializeClosure4x2(
        private val receiver: Any
)
    : Function2<Date, Int, Boolean>
{
    override fun invoke(date: Date, index: Int) = (this.receiver as PersonalRequestsFragment).isHoliday(date, index)
}
