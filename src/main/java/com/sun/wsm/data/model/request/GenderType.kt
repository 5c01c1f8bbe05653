package com.sun.wsm.data.model.request

import com.sun.wsm.R

/**
 * Genders a special day off may be allowed for; [value] is the number the server uses.
 */
enum class GenderType(val value: Int, val rawValue: Int) {
    MALE(0, R.string.text_male),
    FEMALE(1, R.string.text_female),
    OTHER(2, R.string.gender_other);

    companion object {
        fun fromValue(value: Int): GenderType = values().firstOrNull { it.value == value } ?: OTHER
    }
}
