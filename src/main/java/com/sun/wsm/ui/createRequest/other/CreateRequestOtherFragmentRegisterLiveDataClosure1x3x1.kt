/*
 * Configures an error AlertDialog with the error string as title and an OK middle button.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity

class CreateRequestOtherFragmentRegisterLiveDataClosure1x3x1(
    private val baseActivity: BaseActivity<*, *>,
    private val error: String?
) : (com.sun.wsm.util.widget.AlertDialog) -> Unit {

    override fun invoke(p1: com.sun.wsm.util.widget.AlertDialog) {
        p1.title(baseActivity.getString(R.string.error))
        // The error text itself is not shown; a non-null error only decides whether the fixed
        // invalid-time message resource is set.
        error?.let {
            p1.message(R.string.title_invalid_time)
        }
        p1.midButton(baseActivity.getString(R.string.ok))
    }
}
