/*
 * Matches the picked item's id against the current working plan's groups. It returns quietly if
 * the plan, its groups or a match is missing. Otherwise it stores the group, hides the group
 * error, shows the group's name and calls getDatesExceed.
 */
package com.sun.wsm.ui.workingPlan

import com.sun.shared.extensions.gone
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

/**
 * Applies the group picked in the group selection popup.
 *
 * @param fragment
 */
class WorkingPlanFragmentShowPopupSelectGroupClosure1x1(private val fragment: WorkingPlanFragment) :
    Function1<AlertDialogItem, Unit> {
    override fun invoke(item: AlertDialogItem) {
        val currentGroup = fragment.currentWorkingPlan?.groups?.find {
            it.id == item.id
        } ?: return

        fragment.currentGroup = currentGroup
        fragment.viewBinding.groupErrorTextView.gone()
        fragment.viewBinding.groupTextView.text = fragment.currentGroup?.name
        // This call runs after currentGroup is assigned, so it sees the new group.
        fragment.getDatesExceed()
    }
}
