/*
 * Fills an AlertDialog with the stored title, message and one middle button, and that button
 * navigates back only when its label is the agree text.
 */
package com.sun.wsm.ui.createRequest.overtime

import com.sun.wsm.R
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestOtFragmentShowNotificationClosure(
    private val title: String,
    private val content: String,
    private val textButton: String,
    private val fragment: CreateRequestOtFragment,
) : Function1<AlertDialog, Unit> {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.setCancelable()
        alertDialog.title(title)
        alertDialog.message(content)
        alertDialog.midButton(textButton) {
            // The label is compared with the localized agree string, so only that exact text
            // triggers navigation, and any other label leaves the fragment where it is.
            if (textButton == fragment.getString(R.string.agree))
                fragment.goBackFragment()
        }
    }
}
