package com.sun.wsm.ui.workingPlan

import com.sun.wsm.ui.workingPlan.adapter.RenewalItem
import kotlin.jvm.internal.FunctionReferenceImpl

class WorkingPlanFragmentRenewalAdapterClosure(any: Any) :
    FunctionReferenceImpl(1, any, WorkingPlanFragment::class.java, "onRenewalSelected", "onRenewalSelected(Lcom/sun/wsm/ui/workingPlan/adapter/RenewalItem;)V", 0),
    Function1<RenewalItem, Unit> {

    override fun invoke(p1: RenewalItem) {
        (this.receiver as WorkingPlanFragment).onRenewalSelected(p1)
    }
}
