/*
 * Fills in an alert dialog with a notification title and the off-request error message, plus one
 * middle button labelled with the activity's cancel text.
 */
package com.sun.wsm.ui.createRequestMenu

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestMenuBottomSheetFragmentValidateUserClosure1x1x1(val activity:BaseActivity<*,*>):(AlertDialog)-> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.title(R.string.notification)
        dialog.message(R.string.msg_error_create_off_request)
        val cancel = activity.getString(R.string.cancel)
        dialog.midButton(cancel)
    }
}
