/*
 * Checks typed text for emptiness by passing it and the localized empty-field error to
 * validateNotEmpty, and returns that result.
 */
package com.sun.wsm.ui.memberRequest

import com.sun.wsm.R
import com.sun.wsm.util.validator.validateNotEmpty

class MemberRequestsFragmentHandleItemSwipeClosure3x1(private val fragment: MemberRequestsFragment) : (String) -> String? {
    override fun invoke(it: String): String? {
        val errorEmpty = fragment.getString(R.string.error_empty_field)
        return validateNotEmpty(it, errorEmpty)
    }
}
