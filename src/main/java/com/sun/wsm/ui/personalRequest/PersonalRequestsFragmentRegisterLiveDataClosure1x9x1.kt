/*
 * Fills the error dialog for a failed response, taking the title and button strings from the
 * activity.
 */
package com.sun.wsm.ui.personalRequest

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

internal class PersonalRequestsFragmentRegisterLiveDataClosure1x9x1(
    private val baseActivity: BaseActivity<*, *>,
    private val response: String?
) : Function1<AlertDialog, Unit> {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            title(baseActivity.getString(R.string.error))
            // A null response leaves the dialog without a message, so only the title and the OK
            // button are shown.
            response?.let { message(it) }
            midButton(baseActivity.getString(R.string.ok))
        }
    }
}
