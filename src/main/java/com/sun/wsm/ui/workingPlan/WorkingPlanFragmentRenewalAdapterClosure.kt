/*
 * Forwards each picked RenewalItem to WorkingPlanFragment.onRenewalSelected; a receiver of any
 * other type makes the cast throw.
 */
package com.sun.wsm.ui.workingPlan

import com.sun.wsm.ui.workingPlan.adapter.RenewalItem

class WorkingPlanFragmentRenewalAdapterClosure(val receiver: Any) :
    Function1<RenewalItem, Unit> {

    override fun invoke(p1: RenewalItem) {
        (this.receiver as WorkingPlanFragment).onRenewalSelected(p1)
    }
}
