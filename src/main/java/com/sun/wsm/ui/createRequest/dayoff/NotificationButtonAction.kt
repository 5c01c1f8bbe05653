/*
 * Runs on the notification's button: navigates back only when its label equals the localized agree
 * string, and any other label does nothing.
 */
package com.sun.wsm.ui.createRequest.dayoff

import com.sun.wsm.R
import com.sun.wsm.util.extension.goBackFragment

class NotificationButtonAction(
    private val textButton: String,
    private val fragment: CreateRequestDayOffFragment
) : () -> Unit {
    override fun invoke() {
        if (textButton == fragment.getString(R.string.agree)) fragment.goBackFragment()
    }
}
