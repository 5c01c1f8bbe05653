/*
 * View holder that sends taps on the binding's root view to onItemClickListener, along with the
 * bound item.
 */
package com.sun.wsm.base.binding

import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem

open class BindingViewHolder<T : RecyclerViewItem, VB : ViewBinding>(val binding: VB) :
    BaseViewHolder<T, VB>(binding) {

    init {
        binding.root.setOnClickListener {
            // A tap is ignored while getItem returns null.
            getItem()?.let {
                onItemClickListener(it)
            }
        }
    }

    /**
     * The default throws, so any subclass whose items are tapped has to override this.
     */
    open fun onItemClickListener(item: T): Unit = throw NullPointerException()
}
