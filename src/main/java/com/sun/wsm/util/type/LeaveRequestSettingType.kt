/*
 * Enumerates leave request settings and turns a list position into a setting, choosing one of
 * three fixed lists from a Japan flag and a gender flag.
 */
package com.sun.wsm.util.type

enum class LeaveRequestSettingType {
    IN_LATE_MORNING,
    LEAVE_EARLY_M,
    LEAVE_OUT,
    IN_LATE_AFTERNOON,
    FORGOT_TO_CHECK_IN,
    FORGOT_TO_CHECK_OUT,
    LEAVE_EARLY_A,
    FORGOT_CARD_ALL_DAY,
    LEAVE_OUT_WO,
    SWAP_TIME;

    companion object {
        private val womanTypes = listOf(
            FORGOT_TO_CHECK_IN,
            FORGOT_TO_CHECK_OUT,
            FORGOT_CARD_ALL_DAY,
            SWAP_TIME
        )
        private val manTypes = listOf(
            FORGOT_TO_CHECK_IN,
            FORGOT_TO_CHECK_OUT,
            FORGOT_CARD_ALL_DAY,
            SWAP_TIME
        )

        private val japanTypes = listOf(
            FORGOT_TO_CHECK_IN,
            FORGOT_TO_CHECK_OUT,
            FORGOT_CARD_ALL_DAY
        )

        /**
         * isJapan is checked before isWoman, and the Japan list has three entries, so getType(3,
         * true, false) gives SWAP_TIME while any position 3 with isJapan throws
         * IndexOutOfBoundsException.
         */
        fun getType(position: Int, isWoman: Boolean, isJapan: Boolean): LeaveRequestSettingType {
            return if (isJapan) japanTypes[position]
            else if (isWoman) womanTypes[position]
            else manTypes[position]
        }
    }
}
