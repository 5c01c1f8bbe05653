/*
 * Fills an AlertDialog as an error dialog with the error title, the optional response text as its
 * message and one middle OK button, taking both labels from the activity's resources.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestSeniorityOffFragmentRegisterLiveDataClosure1x2x1(private val baseActivity: BaseActivity<*, *>, private val response: String?) :
    (AlertDialog) -> Unit {
    override fun invoke(p1: AlertDialog) {
        p1.title(baseActivity.getString(R.string.error))
        // When response is null this step is skipped, so no message is set here.
        response?.let {
            p1.message(it)
        }
        // The OK button gets no click action.
        p1.midButton(baseActivity.getString(R.string.ok))
    }
}
