/*
 * Configures the group-reason dialog; Apply copies the matching group into the view holder,
 * refreshes its UI and saves the form.
 */
package com.sun.wsm.ui.createRequest.overtime.adapter

import android.content.Context
import com.sun.wsm.R
import com.sun.wsm.util.widget.itemsAlertDialog.ItemsAlertDialog

class FooterCreateOvertimeRequestViewHolderShowGroupReasonPickerClosure1x2(
    private val context: Context,
    private val viewHolder: FooterCreateOvertimeRequestViewHolder
) :
    (ItemsAlertDialog) -> Unit {
    override fun invoke(dialog: ItemsAlertDialog) {
        dialog.title(context.getString(R.string.group_reason))
        dialog.leftButton(context.getString(R.string.cancel))
        dialog.rightButton(context.getString(R.string.apply)) { alertDialogItems ->
            viewHolder.apply {
                // Matches by name against the dialog item title. With duplicate names the last
                // match wins, and with no match the earlier selection is kept.
                listGroupOfReason.forEach {
                    if (it.name == alertDialogItems.title) selectedGroupOfReason = it
                }
                updateUIGroupOfReason()
                saveFormData()
            }
        }
    }
}
