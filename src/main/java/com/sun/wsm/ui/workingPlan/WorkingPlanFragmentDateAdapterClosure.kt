/*
 * Forwards each picked DayItem to WorkingPlanFragment.onDateSelected; a receiver of any other type
 * makes the cast throw.
 */
package com.sun.wsm.ui.workingPlan

import com.sun.wsm.ui.workingPlan.adapter.DayItem

class WorkingPlanFragmentDateAdapterClosure(val receiver: Any) :
    Function1<DayItem, Unit> {

    override fun invoke(p1: DayItem) {
        (this.receiver as WorkingPlanFragment).onDateSelected(p1)
    }
}
