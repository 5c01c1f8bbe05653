/*
 * Holds a list item bound to a ViewBinding's root along with that view's context; a subclass
 * overriding bind must call super, or item stays unset.
 */
package com.sun.shared

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<T : RecyclerViewItem, VB : ViewBinding> (viewBinding: VB) :
    RecyclerView.ViewHolder(viewBinding.root) {
    val context: Context = viewBinding.root.context
    lateinit var item: T

    open fun bind(item: T) {
        this.item = item
    }

    /**
     * JvmName avoids a JVM clash with item's own getter; returns null until bind has run.
     */
    @JvmName("getItemOrNull")
    fun getItem(): T? = if (::item.isInitialized) item else null
}
