/*
 * Builds a cancelable AlertDialog from the given title, content and button label, where the middle
 * button's action depends on its label.
 */
package com.sun.wsm.ui.createRequest.other

import com.sun.wsm.R
import com.sun.wsm.util.extension.goBackFragment

class CreateRequestOtherFragmentShowNotificationClosure(
    private val title: String,
    private val content: String,
    private val textButton: String,
    private val fragment: CreateRequestOtherFragment
) : (com.sun.wsm.util.widget.AlertDialog) -> Unit {

    override fun invoke(p1: com.sun.wsm.util.widget.AlertDialog) {
        p1.setCancelable()
        p1.title(title)
        p1.message(content)
        // The label is compared with the fragment's agree string when clicked; a label equal to it
        // navigates back, any other does nothing in this handler.
        p1.midButton(textButton) {
            // Only the "agree" button leaves the screen
            if (textButton == fragment.getString(R.string.agree)) {
                fragment.goBackFragment()
            }
        }
    }
}
