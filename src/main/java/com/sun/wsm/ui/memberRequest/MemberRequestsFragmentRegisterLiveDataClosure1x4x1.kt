/*
 * Fills an error dialog with a localized title, the response text as its message and a single OK
 * button.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

class MemberRequestsFragmentRegisterLiveDataClosure1x4x1(
    private val baseActivity: BaseActivity<*, *>,
    private val response: String?
) :
    (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            title(baseActivity.getString(R.string.error))
            // A null response skips this call, so no message is set on the dialog.
            response?.let { message(it) }
            midButton(baseActivity.getString(R.string.ok))
        }
    }
}
