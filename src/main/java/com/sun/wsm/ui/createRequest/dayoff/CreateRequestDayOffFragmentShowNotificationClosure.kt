/*
 * Builds a cancelable one-button dialog from a caller-supplied title, content passed through
 * toHtml, and a button label.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.util.extension.toHtml
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestDayOffFragmentShowNotificationClosure(
    private val title: String,
    private val content: String,
    private val textButton: String,
    private val fragment: CreateRequestDayOffFragment
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            setCancelable()
            title(title)
            message(content.toHtml())
            // The same label is both shown on the button and handed to the action, which compares
            // it to decide whether to navigate back.
            midButton(
                textButton,
                NotificationButtonAction(textButton, fragment)
            )
        }
    }
}
