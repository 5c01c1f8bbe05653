/*
 * Fills an AlertDialog with the error title, the captured response as its message and a single OK
 * middle button.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

class DetailRequestFragmentRegisterLiveDataClosure1x6x1(
    private val baseActivity: BaseActivity<*, *>,
    private val response: String?
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.title(baseActivity.getString(R.string.error))
        // When the response is null, the message call is skipped entirely.
        response?.let { alertDialog.message(it) }
        alertDialog.midButton(baseActivity.getString(R.string.ok))
    }
}
