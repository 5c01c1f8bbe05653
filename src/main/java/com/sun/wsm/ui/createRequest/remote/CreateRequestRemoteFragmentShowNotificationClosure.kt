/*
 * Configures the AlertDialog passed in: marks it cancelable, sets the stored title and message,
 * and adds one middle button labelled with textButton. The button's handler compares that label
 * with the fragment's resolved agree string, and with any other label it does nothing further.
 */
package com.sun.wsm.ui.createRequest.remote

import com.sun.wsm.R
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestRemoteFragmentShowNotificationClosure(
        private val title: String,
        private val content: String,
        private val textButton: String,
        private val fragment: CreateRequestRemoteFragment
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.setCancelable()
        alertDialog.title(title)
        alertDialog.message(content)
        alertDialog.midButton(textButton) {
            // Only the "agree" button leaves the screen
            if (textButton == fragment.getString(R.string.agree)) {
                fragment.goBackFragment()
            }
        }
    }

}
