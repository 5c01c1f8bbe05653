/*
 * Wraps a callback that navigates the fragment back only when its button label equals the agree
 * string; otherwise it does nothing.
 */
package com.sun.wsm.ui.feedback.createFeedback

import com.sun.wsm.R
import com.sun.wsm.util.extension.goBackFragment

class CreateFeedbackFragmentShowNotificationClosure1x1(
    private val textButton: String,
    private val fragment: CreateFeedbackFragment
) : () -> Unit {
    override fun invoke() {
        if (textButton == fragment.getString(R.string.agree)) {
            fragment.goBackFragment()
        }
    }
}
