package com.sun.wsm.ui.workingPlan

import com.sun.wsm.ui.workingPlan.adapter.WeekItem
import kotlin.jvm.internal.FunctionReferenceImpl

class WorkingPlanFragmentDateAdapterClosure2(any: Any) :
    FunctionReferenceImpl(1, any, WorkingPlanFragment::class.java, "onWeekItemSelected", "onWeekItemSelected(Lcom/sun/wsm/ui/workingPlan/adapter/WeekItem;)V", 0),
    Function1<WeekItem, Unit> {

    override fun invoke(p1: WeekItem) {
        (this.receiver as WorkingPlanFragment).onWeekItemSelected(p1)
    }
}
