/*
 * Single shared dialog setup used when a remote request form cannot be created: a notification
 * title, an error message, and one OK button.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

internal object PersonalRequestsFragmentShowDialogNotCreateFormRemoteClosure1x1 : Function1<AlertDialog, Unit> {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            title(R.string.notification)
            message(R.string.msg_error_create_remote_request)
            midButton(R.string.ok)
        }
    }
}
