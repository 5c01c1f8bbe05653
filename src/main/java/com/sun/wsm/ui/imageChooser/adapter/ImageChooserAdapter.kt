/*
 * Shows chooser images in a list where an item whose uri is Uri.EMPTY stands for the camera tile.
 * The adapter hands both callbacks to each view holder it creates. Tapping the camera tile starts
 * the camera, and tapping any other tile passes the bound item to onImageChoose. Binding switches
 * between the image and camera views and shows the chosen number for selected items.
 */
package com.sun.wsm.ui.imageChooser.adapter

import android.net.Uri
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ImageChooserItemBinding
import com.sun.wsm.util.extension.loadImageWithUri

class ImageChooserAdapter(
    private val onImageChoose: (ItemViewHolder<ImageItem>) -> Unit,
    private val startCamera: () -> Unit
) : BaseAdapter(DIFF_CALLBACK) {
    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder =
        ViewHolder(inflateViewBinding(ImageChooserItemBinding::inflate, parent), onImageChoose, startCamera)

    class ViewHolder(
        private val viewBinding: ImageChooserItemBinding,
        private val onImageChoose: (ItemViewHolder<ImageItem>) -> Unit,
        private val startCamera: () -> Unit
    ) : BaseViewHolder<ItemViewHolder<ImageItem>, ImageChooserItemBinding>(viewBinding) {
        init {
            viewBinding.root.setOnClickListener {
                // If getItem returns null, the comparison with Uri.EMPTY is false and the let is
                // skipped, so neither callback runs.
                if (getItem()?.itemData?.uri == Uri.EMPTY) startCamera() else getItem()?.let {
                    onImageChoose(
                        it
                    )
                }
            }
        }

        override fun bind(item: ItemViewHolder<ImageItem>) {
            super.bind(item)
            if (item.itemData.uri == Uri.EMPTY) {
                viewBinding.imageItem.gone()
                viewBinding.imageCamera.visible()
                viewBinding.selectButton.gone()
            } else {
                viewBinding.imageItem.visible()
                viewBinding.imageCamera.gone()
                viewBinding.selectButton.visible()
                viewBinding.imageItem.loadImageWithUri(item.itemData.uri)
            }
            // The chosen state is set apart from the camera branch; for example, chosenNumber 3
            // puts "3" in textNumber and shows the chosen group.
            if (item.itemData.isChosen) {
                viewBinding.textNumber.text = item.itemData.chosenNumber.toString()
                viewBinding.groupChosen.visible()
            } else {
                viewBinding.groupChosen.gone()
            }

        }

    }

    companion object {
        val DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<ImageItem>>() {
                override fun areItemsTheSame(
                    oldItem: ItemViewHolder<ImageItem>,
                    newItem: ItemViewHolder<ImageItem>
                ): Boolean {
                    // The whole data class is compared, so a change to isChosen or chosenNumber
                    // makes the diff treat the entry as a different item rather than the same one.
                    return oldItem.itemData == newItem.itemData
                }
            }
    }
}
