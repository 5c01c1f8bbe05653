/*
 * Validates rejection input by returning validateNotEmpty's result for the text, with the
 * fragment's empty-field error string as the message.
 */
package com.sun.wsm.ui.detailRequest

import com.sun.wsm.R
import com.sun.wsm.util.validator.validateNotEmpty

class DetailRequestFragmentHandleManagerRejectRequestClosure1x1( private val fragment: DetailRequestFragment) : (String) -> String? {
    override fun invoke(it: String): String? {
        return validateNotEmpty( it, fragment.getString(R.string.error_empty_field) )
    }
}
