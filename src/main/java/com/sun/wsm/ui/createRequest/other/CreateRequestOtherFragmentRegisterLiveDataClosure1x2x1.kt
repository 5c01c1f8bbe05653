/*
 * Sets up an error AlertDialog titled with the error string and with a single OK middle button.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity

class CreateRequestOtherFragmentRegisterLiveDataClosure1x2x1(
    private val baseActivity: BaseActivity<*, *>,
    private val response: String?
) : (com.sun.wsm.util.widget.AlertDialog) -> Unit {

    override fun invoke(p1: com.sun.wsm.util.widget.AlertDialog) {
        p1.title(baseActivity.getString(R.string.error))
        // A null response leaves the message unset, so only title and button show.
        response?.let {
            p1.message(it)
        }
        p1.midButton(baseActivity.getString(R.string.ok))
    }
}
