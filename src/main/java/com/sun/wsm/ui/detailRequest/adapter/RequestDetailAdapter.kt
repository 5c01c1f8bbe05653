/*
 * Drives a request detail list of ItemViewHolder items: it makes a header, body or footer holder
 * for each view type and fades in items of type 2 when they are bound. Footer holders take
 * leaveRequestSettings and requestDateIsHoliday when they are created, so both must be set before
 * the list is shown.
 */
package com.sun.wsm.ui.detailRequest.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.model.GlideUrl
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.LeaveRequestSetting
import com.sun.wsm.databinding.ItemRequestDetailAnotherBinding
import com.sun.wsm.databinding.ItemRequestDetailBinding
import com.sun.wsm.databinding.ItemRequestDetailFooterBinding
import com.sun.wsm.util.extension.setAnimationResource
import com.sun.wsm.util.getValueViewType

/**
 * onEvidenceClick is only passed on, unchanged, to each footer holder this adapter creates.
 */
class RequestDetailAdapter(
    private val onEvidenceClick: (GlideUrl) -> Unit
) : BaseAdapter(
    diffCallback = DIFF_CALLBACK
) {
    /**
     * Both values are copied into a footer holder when it is created; reassigning them later does
     * not reach footer holders that already exist.
     */
    var leaveRequestSettings: List<LeaveRequestSetting>? = null
    var requestDateIsHoliday: Boolean = false

    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        // All three holders are inflated on each call, and getValueViewType receives viewType with
        // them as one, two and three; its result is returned.
        val staticViewHolder = HeaderRequestDetailViewHolder(
            inflateViewBinding(ItemRequestDetailAnotherBinding::inflate, parent)
        )
        val dynamicViewHolder = RequestDetailViewHolder(
            inflateViewBinding(ItemRequestDetailBinding::inflate, parent)
        )
        val footerViewHolder = FooterRequestDetailViewHolder(
            leaveRequestSettings = leaveRequestSettings,
            requestDateIsHoliday = requestDateIsHoliday,
            viewBinding = inflateViewBinding(
                ItemRequestDetailFooterBinding::inflate,
                parent
            ),
            onEvidenceClick = onEvidenceClick
        )
        return getValueViewType(
            viewType,
            one = staticViewHolder,
            two = dynamicViewHolder,
            three = footerViewHolder
        )
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<in RecyclerViewItem, in ViewBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // This check runs after the normal bind, so items of type 2 replay fade_in on every bind,
        // including binds with payloads.
        if (getItem(position).type == 2) {
            holder.itemView.setAnimationResource(R.anim.fade_in)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<Any>>() {
            // Two items count as the same row when their itemData are equal under equals, so row
            // identity rests on each request model's equals.
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<Any>,
                newItem: ItemViewHolder<Any>
            ): Boolean =
                oldItem.itemData == newItem.itemData
        }
    }
}
