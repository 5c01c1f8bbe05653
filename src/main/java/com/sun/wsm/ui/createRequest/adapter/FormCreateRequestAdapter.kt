/*
 * Binds a list of form rows, each holding a FormItem wrapped in ItemViewHolder, into a title and a
 * content text view. A tap on the content reports the item and its current adapter position to
 * rightImageButtonSelected. In update mode, the row whose title resource is R.string.group cannot
 * be clicked and gets no right icon, while every other row behaves the same in both modes. Rows
 * count as the same item in the diff when their FormItems are equal.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.ItemFormCreateBinding
import com.sun.wsm.ui.detailRequest.adapter.FormItem
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class FormCreateRequestAdapter(
    val isUpdate: Boolean,
    val rightImageButtonSelected: (FormItem, Int) -> Unit
) : BaseAdapter(DIFF_CALLBACK) {

    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ItemViewHolder<FormItem>, *> {
        // The cast is needed because inflateViewBinding returns a general binding type.
        val itemFormCreate = inflateViewBinding(ItemFormCreateBinding::inflate, parent) as ItemFormCreateBinding
        return ViewHolder(itemFormCreate)
    }

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<FormItem>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<FormItem>,
                newItem: ItemViewHolder<FormItem>
            ): Boolean {
                // Uses == on itemData, so identity follows FormItem's equals.
                return oldItem.itemData == newItem.itemData
            }
        }
    }

    inner class ViewHolder(val viewBinding: ItemFormCreateBinding) :
        BaseViewHolder<ItemViewHolder<FormItem>, ItemFormCreateBinding>(viewBinding) {

        override fun bind(item: ItemViewHolder<FormItem>) {
            viewBinding.run {
                val itemData = item.itemData
                titleFormTextView.run {
                    // A non-null title is treated as a string resource id through toInt. Only when
                    // title is null does titleString supply the text.
                    text = itemData.title?.let {
                        context.getString(it.toInt())
                    } ?: itemData.titleString
                    setTextColor(
                        context.resources.getColor(
                            itemData.colorTitle,
                            context.theme
                        )
                    )
                    typeface = ResourcesCompat.getFont(
                        context,
                        itemData.fontTitle
                    )
                }
                contentFormTextView.run {
                    text = itemData.content
                    // The hint is applied only when one is present.
                    itemData.hint?.let {
                        hint = context.getString(it.toInt())
                    }
                    setBackgroundResource(itemData.background)
                    // adapterPosition is read when the tap happens, so the reported index follows
                    // later moves of the row.
                    setOnUnMultiClickListener { rightImageButtonSelected(item.itemData, adapterPosition) }
                    // The group field is locked while updating
                    isClickable = if (isUpdate) {
                        // This runs after the click listener is attached, so it sets the final
                        // clickable state. For example, in update mode a row titled R.string.group
                        // becomes non-clickable and all other rows stay clickable.
                        itemData.title?.toInt() != R.string.group
                    } else {
                        true
                    }
                }
                // A null rightIcon leaves the compound drawables as they are. When it is set, the
                // value through toInt is used as a drawable resource on the end side, except for
                // the group row in update mode.
                itemData.rightIcon?.let {
                    if (isUpdate) {
                        if (itemData.title?.toInt() != R.string.group) {
                            contentFormTextView.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                it.toInt(),
                                0
                            )
                        }
                    } else {
                        contentFormTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            it.toInt(),
                            0
                        )
                    }
                }
                // colorRightIcon through toInt is read as a color resource. SRC_IN replaces each
                // drawable's color while keeping its shape, and null drawable slots are skipped by
                // the safe call.
                itemData.colorRightIcon?.let { color ->
                    contentFormTextView.compoundDrawables.forEach {
                        it?.colorFilter = PorterDuffColorFilter(
                            ContextCompat.getColor(
                                contentFormTextView.context,
                                color.toInt()
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
        }
    }
}
