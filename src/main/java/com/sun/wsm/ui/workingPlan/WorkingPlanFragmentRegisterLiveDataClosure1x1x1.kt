package com.sun.wsm.ui.workingPlan

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

/**
 * Configures an error alert showing the given message.
 *
 * @param message
 */
class WorkingPlanFragmentRegisterLiveDataClosure1x1x1(val message: String) : Function1<AlertDialog, Unit> {
    /**
     * Title and button text come from string resources; only the message changes per call.
     */
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.title(R.string.error)
        alertDialog.message(message)
        alertDialog.midButton(R.string.ok)
    }
}
