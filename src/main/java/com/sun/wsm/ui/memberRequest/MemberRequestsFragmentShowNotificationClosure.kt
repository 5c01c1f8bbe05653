/*
 * Calls setCancelable, then fills a notification dialog with the given title and content and one
 * OK button whose label comes from the fragment.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.R
import com.sun.wsm.util.widget.AlertDialog

class MemberRequestsFragmentShowNotificationClosure(
    private val title: String,
    private val content: String,
    private val fragment: MemberRequestsFragment
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            setCancelable()
            title(title)
            message(content)
            midButton(fragment.getString(R.string.ok))
        }
    }
}
