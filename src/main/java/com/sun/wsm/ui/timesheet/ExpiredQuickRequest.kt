/*
 * Holds three flags, all false by default, marking which quick requests have expired.
 */
package com.sun.wsm.ui.timesheet

data class ExpiredQuickRequest(
    val isCheckInExpired: Boolean = false,
    val isCheckOutExpired: Boolean = false,
    val isForgotAllDayExpired: Boolean = false
)
