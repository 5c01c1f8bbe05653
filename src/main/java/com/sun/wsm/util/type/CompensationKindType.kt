/*
 * Maps string codes to compensation kinds, each of which carries an isRequire flag.
 */
package com.sun.wsm.util.type

enum class CompensationKindType(val value: String, val isRequire: Boolean) {
    IS_REQUIRE("is_require", true),
    NOT_REQUIRE("not_require", false);


    companion object {
        /**
         * Exact, case-sensitive scan over all constants, so a code such as "IS_REQUIRE" returns
         * null.
         */
        fun getByValue(value: String): CompensationKindType? {
            values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }
}
