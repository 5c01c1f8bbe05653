package com.sun.wsm.data.model.request

/**
 * Unit of a remaining day off amount.
 */
enum class RemainType(private val value: String) {
    MONTH("month");

    fun getValue(): String = value
}
