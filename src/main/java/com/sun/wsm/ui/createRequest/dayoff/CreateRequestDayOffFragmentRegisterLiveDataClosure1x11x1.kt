/*
 * Fills an alert dialog with the notification string as title, the captured message text and a
 * cancelable setting. Its middle OK button calls handleUpdateCompleted on the captured fragment
 * when pressed.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestDayOffFragmentRegisterLiveDataClosure1x11x1(
    private val notification: String,
    private val fragment: CreateRequestDayOffFragment
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.apply {
            title(R.string.notification)
            message(notification)
            setCancelable()
            midButton(R.string.ok) { fragment.handleUpdateCompleted() }
        }
    }
}
