/*
 * Sets the given AlertDialog's title, message and middle button from string resources, changing
 * the dialog in place.
 */
package com.sun.wsm.ui.general.information

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

object UserInformationFragmentInitializeClosure5x1x1 : (AlertDialog) -> Unit {

    override fun invoke(popup: AlertDialog) {
        with(popup) {
            title(R.string.notification)
            message(R.string.msg_error_update_remote_address)
            midButton(R.string.ok)
        }
    }

}
