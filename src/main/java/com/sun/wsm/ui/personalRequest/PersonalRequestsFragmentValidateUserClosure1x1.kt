/*
 * Fills a passed-in AlertDialog with a notification title, the off-request creation error message
 * and a single middle button labelled with the activity's cancel string.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

class PersonalRequestsFragmentValidateUserClosure1x1(private val activity: BaseActivity<*, *>) :
    Function1<AlertDialog, Unit> {
    override fun invoke(alertPopup: AlertDialog) {
        alertPopup.title(R.string.notification)
        alertPopup.message(R.string.msg_error_create_off_request)
        alertPopup.midButton(activity.getString(R.string.cancel))
    }
}
