/*
 * Groups email and password validation errors as enums whose constants each supply their own
 * message.
 */
package com.sun.wsm.util.type

import com.sun.wsm.R
import com.sun.wsm.di.MainApplication

class ValidateErrorType {
    /**
     * Lets callers read a message from either error enum through one generic type.
     */
    interface ErrorType<T> {
        fun getMessage(): T
    }

    enum class EmailErrorType: ErrorType<String?> {
        EMAIL_EMPTY {
            // Returns null when MainApplication.context is null, because the ?. call then skips
            // getString.
            override fun getMessage(): String? = MainApplication.context?.getString(R.string.is_empty)
        },
        INVALID_EMAIL {
            override fun getMessage(): String? = MainApplication.context?.getString(R.string.invalid_email_format)
        },
        NONE {
            // Returns null, the same result an error constant gives when the context is
            // unavailable.
            override fun getMessage(): String? = null
        }
    }

    enum class PasswordErrorType: ErrorType<String?> {
        PASSWORD_EMPTY {
            // Uses the same is_empty string as the empty-email error.
            override fun getMessage(): String? = MainApplication.context?.getString(R.string.is_empty)
        },
        LEAST_CHARACTER {
            override fun getMessage(): String? = MainApplication.context?.getString(R.string.least_6_characters)
        },
        NONE {
            override fun getMessage(): String? = null
        }
    }
}
