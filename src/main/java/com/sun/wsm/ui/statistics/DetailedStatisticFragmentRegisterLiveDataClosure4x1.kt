/*
 * Fills an error alert dialog with an error title and a single OK middle button. The response text
 * becomes the message only when it is not null.
 */
package com.sun.wsm.ui.statistics

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

class DetailedStatisticFragmentRegisterLiveDataClosure4x1(private val baseActivity: BaseActivity<*, *>, private val response: String?) :
    Function1<AlertDialog, Unit> {

    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.title(baseActivity.getString(R.string.error))
        response?.let {
            alertDialog.message(it)
        }
        alertDialog.midButton(baseActivity.getString(R.string.ok))
    }
}
