/*
 * Builds a cancelable notification dialog with a fixed title, the given message, a left cancel
 * button and a right save button.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestDayOffFragmentShowDayOffSettingNotificationDialogClosure(
    private val message: String,
    private val fragment: CreateRequestDayOffFragment
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            title(R.string.notification)
            message(message)
            setCancelable()
            leftButton(R.string.cancel)
            // Only the save button carries an action, and that action is built with the fragment.
            rightButton(R.string.save, CreateRequestDayOffFragmentShowDayOffSettingNotificationDialogClosure1x1(fragment))
        }
    }
}
