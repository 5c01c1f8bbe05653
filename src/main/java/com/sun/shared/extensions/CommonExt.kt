/*
 * Keeps only a list's first index elements, as a new mutable list.
 */
package com.sun.shared.extensions

fun <E> List<E>.removeLast(index: Int): List<E> {
    require(index <= size) { "Requested element $index is larger than list size $size" }
    require(index >= 0) { "Requested element $index is less than zero" }

    // Size 5, index 2 drops 3.
    val times = size - index

    return dropLast(times).toMutableList()
}
