/*
 * Forwards each picked WeekItem to WorkingPlanFragment.onWeekItemSelected; a receiver of any other
 * type makes the cast throw.
 */
package com.sun.wsm.ui.workingPlan

import com.sun.wsm.ui.workingPlan.adapter.WeekItem

class WorkingPlanFragmentDateAdapterClosure2(val receiver: Any) :
    Function1<WeekItem, Unit> {

    override fun invoke(p1: WeekItem) {
        (this.receiver as WorkingPlanFragment).onWeekItemSelected(p1)
    }
}
