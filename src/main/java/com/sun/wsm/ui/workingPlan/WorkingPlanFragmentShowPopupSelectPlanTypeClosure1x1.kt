package com.sun.wsm.ui.workingPlan

import com.sun.wsm.data.model.workingPlan.PlanType
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

/**
 * Applies the plan type picked in the plan type selection popup.
 *
 * @param planTypes
 * @param fragment
 */
class WorkingPlanFragmentShowPopupSelectPlanTypeClosure1x1(
    private val planTypes: List<PlanType>,
    private val fragment: WorkingPlanFragment
) : Function1<AlertDialogItem, Unit> {
    override fun invoke(item: AlertDialogItem) {
        // An id that matches no plan type's rawValue is ignored. If several match, the first in
        // planTypes wins.
        val type = planTypes.find { it.rawValue == item.id } ?: return
        fragment.changePlanTypeTo(type)
    }
}
