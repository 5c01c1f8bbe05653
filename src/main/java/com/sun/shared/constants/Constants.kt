/*
 * Holds shared time constants, a UTC time zone and fixed shift instants as Date values, with each
 * object initialised once on first access.
 */
package com.sun.shared.constants

import java.util.Date
import java.util.TimeZone

object Constants {

    val TIME_ZONE_UTC = TimeZone.getTimeZone("UTC")

    object Shift {
        val TIME_IN: Date = Date(946687500000)
        val TIME_AFTERNOON: Date = Date(946705500000)
        val TIME_LUNCH: Date = Date(946701900000)
        val TIME_OUT: Date = Date(946719900000)

        val TIME_IN_MAX_FLEXIBLE_TIME: Date = Date(946691100000)
        val TIME_OUT_MAX_FLEXIBLE_TIME: Date = Date(1666867500000)
    }
    object TypeOfDateKey
}
