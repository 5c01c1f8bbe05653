/*
 * Configures a cancelable dialog from a title, content converted with toHtml, and a single middle
 * button. The button's label also decides what a click does.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import com.sun.wsm.R
import com.sun.wsm.util.extension.goBackFragment
import com.sun.wsm.util.extension.toHtml
import com.sun.wsm.util.widget.AlertDialog

class CreateRequestSeniorityOffFragmentShowNotificationClosure(
    private val title: String,
    private val content: String,
    private val textButton: String,
    private val fragment: CreateRequestSeniorityOffFragment
) :
    (AlertDialog) -> Unit {
    override fun invoke(builder: AlertDialog) {
        builder.setCancelable()
        builder.title(title)
        builder.message(content.toHtml())
        builder.midButton(textButton) {
            // The label is compared with the localized agree string. An agree button goes back
            // from the fragment; with any other label the click causes no navigation.
            if (textButton == fragment.getString(R.string.agree)) {
                fragment.goBackFragment()
            }
        }
    }
}
