/*
 * Makes the picked form group the only chosen group, then refreshes the holder.
 */
package com.sun.wsm.ui.createRequest.adapter

import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class HeaderCreateRequestViewHolderShowPopupGroupSingleChoiceClosure2x1(private val holder: HeaderCreateRequestViewHolder) :
    (AlertDialogItem) -> Unit {

    override fun invoke(p1: AlertDialogItem) {
        // If no form group has the item's id, the method returns early and the previous choice
        // stays.
        with(holder.formGroups.firstOrNull { it.id == p1.id } ?: return) {
            holder.groupsChosen.clear()
            holder.groupsChosen.add(this)
            holder.setupAndUpdateGroupsHandleFrom()
        }
    }
}
