/*
 * Configures an error dialog whose title and middle OK button text both come from the captured
 * activity's string resources. The message is set only when response is non-null; for a null
 * response this callback sets no message, and the OK button gets no click action here.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestDayOffFragmentRegisterLiveDataClosure1x2x1(
    private val baseActivity: BaseActivity<*, *>,
    private val response: String?
) : (AlertDialog) -> Unit {
    override fun invoke(dialog: AlertDialog) {
        dialog.apply {
            title(baseActivity.getString(R.string.error))
            if (response != null) {
                message(response)
            }
            midButton(baseActivity.getString(R.string.ok))
        }
    }
}
