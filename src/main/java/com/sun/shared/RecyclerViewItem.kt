/*
 * Gives each list item an integer type, required by BaseViewHolder's item parameter.
 */
package com.sun.shared

interface RecyclerViewItem {
    val type: Int
}
