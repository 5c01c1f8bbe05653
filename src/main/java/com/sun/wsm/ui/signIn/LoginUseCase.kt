/*
 * Checks sign-in form input. Each check returns a pair: the first element says whether the input
 * passed, and the second is the error type to show, which is NONE on success.
 */
package com.sun.wsm.ui.signIn

import android.util.Patterns
import com.sun.wsm.util.type.ValidateErrorType.EmailErrorType
import com.sun.wsm.util.type.ValidateErrorType.ErrorType
import com.sun.wsm.util.type.ValidateErrorType.PasswordErrorType

internal class LoginUseCase {
    fun validateEmail(email: String?): Pair<Boolean, ErrorType<String?>> {
        val result: Pair<Boolean, ErrorType<String?>>
        // isBlank also catches strings made only of whitespace, so "   " reports EMAIL_EMPTY
        // rather than INVALID_EMAIL.
        if (email == null || email.isBlank()) {
            result = Pair(false, EmailErrorType.EMAIL_EMPTY)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            result = Pair(false, EmailErrorType.INVALID_EMAIL)
        } else {
            result = Pair(true, EmailErrorType.NONE)
        }
        return result
    }

    fun validatePassword(password: String?): Pair<Boolean, ErrorType<String?>> {
        val result: Pair<Boolean, ErrorType<String?>>
        if (password == null || password.isEmpty() || password.isBlank()) {
            result = Pair(false, PasswordErrorType.PASSWORD_EMPTY)
        } else if (password.length < 6) {
            result = Pair(false, PasswordErrorType.LEAST_CHARACTER)
        } else {
            result = Pair(true, PasswordErrorType.NONE)
        }
        return result
    }

    companion object
}
