package com.sun.shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * ListAdapter of [RecyclerViewItem]s whose view holders are made by [customViewHolder]. Without a [diffCallback] of its
 * own, the rows of a type keep their places: a row whose data changed is bound again in its view (a field being typed
 * in keeps its focus), not removed and inserted anew.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseAdapter(
    diffCallback: DiffUtil.ItemCallback<*> = object : BaseDiffUtil<RecyclerViewItem>() {
        override fun areItemsTheSame(oldItem: RecyclerViewItem, newItem: RecyclerViewItem) = oldItem.type == newItem.type
    }
) :
    ListAdapter<RecyclerViewItem, BaseViewHolder<in RecyclerViewItem, in ViewBinding>>(
        diffCallback as DiffUtil.ItemCallback<RecyclerViewItem>
    ) {

    abstract fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>?

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<in RecyclerViewItem, in ViewBinding> =
        customViewHolder(parent, viewType) as BaseViewHolder<in RecyclerViewItem, in ViewBinding>

    override fun onBindViewHolder(holder: BaseViewHolder<in RecyclerViewItem, in ViewBinding>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int = getItem(position).type

    fun <VB : ViewBinding> inflateViewBinding(
        inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
        parent: ViewGroup
    ): VB = inflate(LayoutInflater.from(parent.context), parent, false)

    fun inflateView(@LayoutRes layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
