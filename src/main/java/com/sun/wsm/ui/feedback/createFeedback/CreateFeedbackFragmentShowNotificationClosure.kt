/*
 * Sets up an AlertDialog as a cancelable notice with the given title and message and one middle
 * button. The button gets the button text and the fragment through
 * CreateFeedbackFragmentShowNotificationClosure1x1.
 */
package com.sun.wsm.ui.feedback.createFeedback

import com.sun.wsm.util.widget.AlertDialog

class CreateFeedbackFragmentShowNotificationClosure(
    private val title: String,
    private val content: String,
    private val textButton: String,
    private val fragment: CreateFeedbackFragment
) : (AlertDialog) -> Unit {

    override fun invoke(dialog: AlertDialog) {
        dialog.setCancelable()
        dialog.title(title)
        dialog.message(content)
        // The handler gets the same button text shown on the button.
        dialog.midButton(textButton, CreateFeedbackFragmentShowNotificationClosure1x1(textButton, fragment))
    }
}
