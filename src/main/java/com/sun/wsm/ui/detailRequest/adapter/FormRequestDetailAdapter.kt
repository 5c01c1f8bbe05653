/*
 * Shows a request's details as one list that mixes form rows with evidence files. getItemViewType
 * returns 0 when an item wraps a FormItem and 1 otherwise, and customViewHolder uses that type to
 * inflate the matching binding and holder. The adapter's constructor supplies the title colour and
 * the evidence click callback, and passes them into every holder it creates. Form rows show a
 * title and content text, and evidence rows show either an image or a PDF placeholder.
 */
package com.sun.wsm.ui.detailRequest.adapter

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.load.model.GlideUrl
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.databinding.EvidenceItemBinding
import com.sun.wsm.databinding.ItemFormDetailBinding
import com.sun.wsm.util.extension.loadImageWithGlideUrl
import com.sun.wsm.util.extension.setIconSpannable
import com.sun.wsm.util.extension.showValueOfDays

class FormRequestDetailAdapter(
    @ColorRes val colorTitle: Int = R.color.colorTextLight,
    val onEvidenceClick: ((GlideUrl) -> Unit)? = null
) : BaseAdapter(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<FormItem>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<FormItem>,
                newItem: ItemViewHolder<FormItem>
            ): Boolean {
                // Identity depends only on itemData.title, so two rows with equal titles count as
                // the same item.
                return oldItem.itemData.title == newItem.itemData.title
            }
        }
    }

    // 0 for form rows, 1 for everything else (evidence images)
    override fun getItemViewType(position: Int): Int =
        if ((getItem(position) as? ItemViewHolder<*>)?.itemData is FormItem) 0 else 1

    /**
     * Type 0 gets a FormViewHolder, and any other type gets an EvidenceViewHolder.
     */
    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out ItemViewHolder<out Any>, out ViewBinding> = if (viewType == 0) {
        val viewBinding = inflateViewBinding(ItemFormDetailBinding::inflate, parent)
        FormViewHolder(viewBinding, colorTitle)
    } else {
        val viewBinding = inflateViewBinding(EvidenceItemBinding::inflate, parent)
        EvidenceViewHolder(viewBinding, onEvidenceClick)
    }

    class FormViewHolder(
        val viewBinding: ItemFormDetailBinding,
        @ColorRes private val colorTitle: Int
    ) : BaseViewHolder<ItemViewHolder<FormItem>, ItemFormDetailBinding>(viewBinding) {
        override fun bind(item: ItemViewHolder<FormItem>) {
            viewBinding.run {
                // The string resource title is used when it is set. titleString is used when title
                // is null or the view has no context.
                titleFormTextView.text = item.itemData.title?.let {
                    titleFormTextView.context?.getString(it)
                } ?: item.itemData.titleString

                titleFormTextView.setTextColor(
                    titleFormTextView.context.resources.getColor(
                        colorTitle,
                        titleFormTextView.context.theme
                    )
                )

                // For example, content "1.5" parses to 1.5 and is shown through showValueOfDays.
                // Null content, or text such as "abc" that throws NumberFormatException, is shown
                // as the raw text.
                if (item.itemData.isNeedToFormatNumber) {
                    try {
                        val number = item.itemData.content?.toDouble()
                        if (number != null) {
                            contentFormTextView.showValueOfDays(number)
                        } else {
                            contentFormTextView.text = item.itemData.content
                        }
                    } catch (exception: NumberFormatException) {
                        contentFormTextView.text = item.itemData.content
                    }
                } else {
                    contentFormTextView.text = item.itemData.content
                }

                // A non-null reasonContent replaces whatever content was set above, including a
                // formatted number.
                item.itemData.reasonContent?.let { text ->
                    contentFormTextView.text = text
                }

                // This runs last, so the icon is built from the final text, whether that text came
                // from the reason or the content.
                item.itemData.spannableDrawable?.let { drawableRes ->
                    contentFormTextView.setIconSpannable(
                        iconRes = drawableRes,
                        originText = contentFormTextView.text.toString()
                    )
                }
            }
        }
    }

    class EvidenceViewHolder(
        val viewBinding: EvidenceItemBinding,
        private val onEvidenceClick: ((GlideUrl) -> Unit)?
    ) : BaseViewHolder<ItemViewHolder<GlideUrl>, EvidenceItemBinding>(viewBinding) {
        override fun bind(item: ItemViewHolder<GlideUrl>) {
            super.bind(item)
            // The check ignores case on the URL's string form, so "FILE.PDF" counts as a PDF. Only
            // PDF rows get a click listener.
            if (item.itemData.toString().endsWith(".pdf", true)) {
                viewBinding.imageEvidence.setImageResource(R.drawable.img_default_pdf)
                viewBinding.imageEvidence.setOnClickListener {
                    onEvidenceClick?.invoke(item.itemData)
                }
            } else {
                // Holders are recycled, so clearing the listener stops a holder that last showed a
                // PDF from firing the old callback for an image.
                viewBinding.imageEvidence.setOnClickListener(null)
                viewBinding.imageEvidence.loadImageWithGlideUrl(url = item.itemData)
            }
        }
    }
}
