package com.sun.wsm.util

object HashUtils {
    // Cantor pairing function: a distinct number for each pair of non-negative numbers
    fun cantorParing(first: Int, second: Int): Int = (first + second) * (first + second + 1) / 2 + second
}
