package com.sun.wsm.util.type

/**
 * Staff types, told apart by the first letter of the employee code.
 */
enum class StaffType(val codePrefix: String) {
    CEO("A"),
    FULL_TIME("B"),
    EXPERT("E"),
    LABHOK("L"),
    INTERN("I");

    companion object {
        fun getStaffType(employeeCode: String): StaffType? =
            values().firstOrNull { employeeCode.startsWith(it.codePrefix, ignoreCase = true) }
    }
}
