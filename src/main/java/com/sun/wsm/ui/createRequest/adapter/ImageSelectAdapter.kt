/*
 * Shows chosen images in a list, plus an add tile, for the create-request screen. Each item whose
 * uri equals Uri.EMPTY is drawn as the add tile; every other item is drawn as an image with a
 * close button. Taps on the tile call onAddButtonClick, and taps on a close button call
 * onRemoveButtonClick with that item's data. The holders never change the list themselves.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.net.Uri
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.model.GlideUrl
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ImageAddBinding
import com.sun.wsm.databinding.ImageCloseBtnBinding
import com.sun.wsm.util.extension.loadImageWithGlideUrl
import com.sun.wsm.util.extension.loadImageWithUri

class ImageSelectAdapter(
    private val onAddButtonClick: () -> Unit = {},
    private val onRemoveButtonClick: (ImageSelectItem) -> Unit = {}
) : BaseAdapter(DIFF_CALLBACK) {

    companion object {
        /**
         * Items match when their ImageSelectItem data are equal field by field, since it is a data
         * class, so two picks of one uri count as the same item.
         */
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<ImageSelectItem>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<ImageSelectItem>,
                newItem: ItemViewHolder<ImageSelectItem>
            ) = oldItem.itemData == newItem.itemData
        }
    }

    override fun customViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<ItemViewHolder<ImageSelectItem>, out ViewBinding> {
        // View type 1, which marks Uri.EMPTY items, gets the add tile; every other type gets an
        // image tile.
        return if (viewType == 1) {
            ImageAddViewHolder(inflateViewBinding(ImageAddBinding::inflate, parent)) {
                onAddButtonClick.invoke()
            }
        } else {
            ImageSelectedViewHolder(
                inflateViewBinding(ImageCloseBtnBinding::inflate, parent),
                onRemoveButtonClick
            )
        }
    }

    override fun getItemCount(): Int = currentList.size

    // An item whose uri is Uri.EMPTY stands for the add button
    override fun getItemViewType(position: Int): Int {
        // A row that is not an ImageSelectItem wrapper, or whose uri is null or not empty, falls
        // to type 0.
        return if (((getItem(position) as? ItemViewHolder<*>)?.itemData as? ImageSelectItem)?.uri == Uri.EMPTY) {
            1
        } else {
            0
        }
    }

    class ImageAddViewHolder(
        viewBinding: ImageAddBinding,
        onAddItemClick: () -> Unit
    ) : BaseViewHolder<ItemViewHolder<ImageSelectItem>, ImageAddBinding>(viewBinding) {
        init {
            viewBinding.root.setOnClickListener {
                onAddItemClick.invoke()
            }
        }

    }

    class ImageSelectedViewHolder(
        private val viewBinding: ImageCloseBtnBinding,
        onCloseBtnClick: (ImageSelectItem) -> Unit
    ) :
        BaseViewHolder<ItemViewHolder<ImageSelectItem>, ImageCloseBtnBinding>(viewBinding) {
        init {
            viewBinding.closeBtn.setOnClickListener {
                // The item is read when the button is clicked, not when the holder is built; if
                // getItem() gives null, the click does nothing.
                getItem()?.let {
                    onCloseBtnClick.invoke(it.itemData)
                }
            }
        }

        override fun bind(item: ItemViewHolder<ImageSelectItem>) {
            super.bind(item)
            // Sources are tried in the order uri, glideUrl, uriBitmap, and the first non-null one
            // wins, so an item with both uri and glideUrl shows the uri.
            item.itemData.uri?.let {
                viewBinding.imageChosen.loadImageWithUri(it)
                return
            }
            item.itemData.glideUrl?.let {
                // The check ignores case, so a link ending in report.PDF shows the PDF placeholder
                // instead of being loaded as an image.
                if (it.toString().endsWith(".pdf", true)) {
                    viewBinding.imageChosen.setImageResource(R.drawable.img_default_pdf)
                } else {
                    viewBinding.imageChosen.loadImageWithGlideUrl(it)
                }
                return
            }
            // This is reached only when uri and glideUrl are both null; if uriBitmap is null too,
            // nothing is loaded.
            item.itemData.uriBitmap?.let {
                viewBinding.imageChosen.loadImageWithUri(it)
            }
        }
    }
}
