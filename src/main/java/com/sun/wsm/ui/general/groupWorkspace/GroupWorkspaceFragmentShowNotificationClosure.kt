/*
 * Configures a cancelable alert with the given title, message and single middle button. Tapping
 * the button navigates the fragment back only when its text equals the agree string.
 */
package com.sun.wsm.ui.general.groupWorkspace

import com.sun.wsm.R
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.widget.AlertDialog

class GroupWorkspaceFragmentShowNotificationClosure(
    private val title: String,
    private val content: String,
    private val textButton: String,
    private val fragment: GroupWorkspaceFragment,
) : (AlertDialog) -> Unit {
    override fun invoke(alertDialog: AlertDialog) {
        alertDialog.apply {
            setCancelable()
            title(title)
            message(content)
            midButton(textButton) {
                if (textButton == fragment.getString(R.string.agree)) {
                    fragment.goBackFragment()
                }
            }
        }
    }
}
