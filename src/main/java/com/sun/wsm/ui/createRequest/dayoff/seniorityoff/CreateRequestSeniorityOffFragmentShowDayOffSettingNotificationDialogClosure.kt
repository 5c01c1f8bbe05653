/*
 * Configures a cancelable notification dialog that shows the given message. It has a Cancel button
 * and a Save button, and Save submits the fragment's offRequest.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestSeniorityOffFragmentShowDayOffSettingNotificationDialogClosure(
    private val message: String,
    private val fragment: CreateRequestSeniorityOffFragment
) : (AlertDialog) -> Unit {
    override fun invoke(builder: AlertDialog) {
        builder.title(R.string.notification)
        builder.message(message)
        builder.setCancelable()
        builder.leftButton(R.string.cancel)
        builder.rightButton(R.string.save) {
            // The indicator flag is set before the request is sent. offRequest is read when Save
            // is clicked, not when the dialog is built, so later changes to it are included.
            fragment.isShowIndicator = true
            fragment.viewModel.createSeniorityOffRequest(fragment.offRequest)
        }
    }
}
