package com.sun.wsm.ui.createRequest.dayoff

/**
 * Kinds of day off: [postValue] is sent when a request is created or updated,
 * [getValue] is what the server gives back in a request's off types.
 */
enum class OffType(val postValue: String, val getValue: String) {
    ANNUAL("annual", "annual_leave"),
    UNPAID("unpaid", "unpaid_leave"),
    INSURANCE("insurance", "insurance_leave"),
    PERSONAL("personal", "personal_leave");

    companion object {
        fun fromPostValue(value: String): OffType = values().firstOrNull { it.postValue == value } ?: ANNUAL

        fun fromGetValue(value: String?): OffType? = values().firstOrNull { it.getValue == value }
    }
}
