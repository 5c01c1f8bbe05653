/*
 * Handles a pick in the dialog of other request types. It maps the picked title back to a setting
 * id, opens the other-request form with the owner's timesheet data and sets its update callback.
 * It then dismisses the bottom sheet.
 */
package com.sun.wsm.ui.createRequestMenu

import com.sun.shared.AnimateType
import com.sun.wsm.R
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.ui.createRequest.other.CreateRequestOtherFragment
import com.sun.wsm.util.extension.addFragment
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class CreateRequestMenuBottomSheetFragmentShowDialogSelectTypeOtherClosure1x2x1(val list: List<LeaveRequestSetting>,
                              val owner: CreateRequestMenuBottomSheetFragment) : (AlertDialogItem) -> Unit {
    override fun invoke(item: AlertDialogItem) {
        // The lookup compares setting names with the item title and takes the first match. If no
        // setting has that name, or the list is empty, the id falls back to 0.
        val id = list.firstOrNull { it.name == item.title }?.id ?: 0
        val fragment = CreateRequestOtherFragment.newInstance(owner.timeSheetAttributes, id, oldFormOtherDate = owner.oldTimeSheetDate)
        fragment.eventUpdateOtherRequests = CreateRequestMenuBottomSheetFragmentShowDialogSelectTypeOtherOtherFragmentClosure1x2x1x1x1(fragment)
        owner.addFragment(
            R.id.container,
            fragment,
            true,
            null,
            AnimateType.SLIDE_TO_RIGHT)
        owner.dismiss()
    }
}
