/*
 * Returns the error text for empty input and null otherwise; whitespace-only input counts as
 * filled.
 */
package com.sun.wsm.util.validator

fun validateNotEmpty(input: String, emptyError: String): String? {
    return if (input.isEmpty()) emptyError else null
}
