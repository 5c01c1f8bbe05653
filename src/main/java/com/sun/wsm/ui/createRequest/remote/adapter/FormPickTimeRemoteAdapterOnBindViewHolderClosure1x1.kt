/*
 * Removes one row with animation: the row's view gets the slide-out-left animation, and its
 * callback calls the adapter's removeItem with the captured position.
 */
package com.sun.wsm.ui.createRequest.remote.adapter

import androidx.viewbinding.ViewBinding
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.R
import com.sun.wsm.util.extension.setAnimationResource

class FormPickTimeRemoteAdapterOnBindViewHolderClosure1x1(
    private val holder: BaseViewHolder<RecyclerViewItem, ViewBinding>,
    private val position: Int,
    private val adapter: FormPickTimeRemoteAdapter
): () -> Unit {
    override fun invoke() {
        holder.itemView.setAnimationResource(R.anim.slide_out_left) {
            // The position was fixed when this object was built, so an index outside currentList
            // is skipped.
            if (position >= 0 && position < adapter.currentList.size) {
                adapter.removeItem.invoke(position)
            }
        }
    }
}
