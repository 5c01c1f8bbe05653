package com.sun.wsm.ui.workingPlan

import com.sun.wsm.ui.workingPlan.adapter.DayItem
import kotlin.jvm.internal.FunctionReferenceImpl

class WorkingPlanFragmentDateAdapterClosure(any: Any) :
    FunctionReferenceImpl(1, any, WorkingPlanFragment::class.java, "onDateSelected", "onDateSelected(Lcom/sun/wsm/ui/workingPlan/adapter/DayItem;)V", 0),
    Function1<DayItem, Unit> {

    override fun invoke(p1: DayItem) {
        (this.receiver as WorkingPlanFragment).onDateSelected(p1)
    }
}
