/*
 * Builds list rows for seat entries wrapped in ItemViewHolder, on top of BaseAdapter with a diff
 * callback. customViewHolder picks a layout from the view type: 0 gives a filled seat row, 1 gives
 * an empty placeholder row, and any other type gives null. A seat row hands its item's data to a
 * per-holder ItemSeatInfoViewModel, then reads the avatar, name and email back from that model to
 * fill its views.
 */
package com.sun.wsm.ui.scan.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.SeatInfo
import com.sun.wsm.databinding.ItemEmptySeatBinding
import com.sun.wsm.databinding.ItemSeatInfoBinding
import com.sun.wsm.util.extension.loadImageWithUrl

class UserSeatAdapter :
    BaseAdapter(DIFF_CALLBACK) {

    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        return when (viewType) {
            0 -> {
                SeatViewHolder(
                    ItemSeatInfoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                EmptyViewHolder(
                    ItemEmptySeatBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> null
        }
    }

    class EmptyViewHolder(
        private val binding: ItemEmptySeatBinding
    ) : BaseViewHolder<ItemViewHolder<SeatInfo>, ItemEmptySeatBinding>(binding)

    class SeatViewHolder(
        private val binding: ItemSeatInfoBinding,
        private val itemViewModel: ItemSeatInfoViewModel = ItemSeatInfoViewModel()
    ) : BaseViewHolder<ItemViewHolder<SeatInfo>, ItemSeatInfoBinding>(binding) {

        override fun bind(item: ItemViewHolder<SeatInfo>) {
            itemViewModel.setData(item.itemData)
            binding.apply {
                // With no avatar URL, Glide's request on this recycled image view is cleared so an
                // earlier row's picture does not stay visible.
                itemViewModel.seat?.avatar?.let { avatarImageView.loadImageWithUrl(it) } ?: Glide.with(avatarImageView).clear(avatarImageView)
                nameTextView.text = itemViewModel.seat?.name.orEmpty()
                emailTextView.text = itemViewModel.seat?.email.orEmpty()
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<SeatInfo>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<SeatInfo>,
                newItem: ItemViewHolder<SeatInfo>
            ): Boolean {
                // Two items count as the same when their wrapped SeatInfo values are equal;
                // content comparison is not overridden here.
                return oldItem.itemData == newItem.itemData
            }
        }
    }
}
