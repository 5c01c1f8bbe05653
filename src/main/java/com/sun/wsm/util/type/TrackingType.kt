/*
 * Maps tracking kinds to snake_case string codes for time tracking and swapping.
 */
package com.sun.wsm.util.type

enum class TrackingType(val value: String) {
    TRACKING_TIME("tracking_time"),
    SWAP_TIME("swap_time");

    companion object {

    }
}
