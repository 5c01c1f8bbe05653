/*
 * Wraps one item's data as a RecyclerViewItem whose type defaults to 2.
 */
package com.sun.wsm.base

import com.sun.shared.RecyclerViewItem

data class ItemViewHolder<T>(
    val itemData: T,
    override var type: Int = 2
) : RecyclerViewItem
