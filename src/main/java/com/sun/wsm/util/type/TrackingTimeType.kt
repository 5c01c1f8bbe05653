/*
 * Maps check-in, checkout or both to lowercase string codes.
 */
package com.sun.wsm.util.type

enum class TrackingTimeType(val value: String) {
    CHECK_IN("checkin"),
    CHECKOUT("checkout"),
    BOTH("both");

    companion object {

    }
}
