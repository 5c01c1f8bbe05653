/*
 * Shows a list of feedback entries, each with its message, date, a replied or waiting status label
 * with a matching icon tint, and an answer that can be expanded. customViewHolder inflates one row
 * per holder, and ViewHolder.bind fills it from a FeedbackItem. Only replied items get a click
 * listener. A click flips the answer's visibility and writes the new state back to item.isExpand,
 * so a later bind of the same item shows it the same way.
 */
package com.sun.wsm.ui.feedback.feedbackList.adapter

import android.view.View
import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.databinding.ItemFeedbackBinding
import com.sun.wsm.util.extension.setTextAndColor
import com.sun.wsm.util.extension.setTint
import com.sun.wsm.util.extension.toStringDefaultDate

class FeedbackAdapter : BaseAdapter(DIFF_CALLBACK) {
    companion object {
        /**
         * Two items count as the same only when they are the same instance, not merely equal data.
         */
        private val DIFF_CALLBACK = object : BaseDiffUtil<FeedbackItem>() {
            override fun areItemsTheSame(oldItem: FeedbackItem, newItem: FeedbackItem): Boolean {
                return oldItem === newItem
            }
        }
    }

    class ViewHolder(private val viewBinding: ItemFeedbackBinding) : BaseViewHolder<FeedbackItem, ItemFeedbackBinding>(
        viewBinding
    ) {
        override fun bind(item: FeedbackItem) {
            with(viewBinding) {
                feedbackMessageTextView.text = item.content.trim()
                feedbackDateTextView.text = item.createAt?.toStringDefaultDate(context)
                feedbackStatusTextView.setTextAndColor(
                    getFeedbackStatus(item.isReplied).first,
                    getFeedbackStatus(item.isReplied).second
                )
                feedbackAnswerTextView.text = item.answers
                // Answer visibility comes from isExpand, so an expansion made by a click survives
                // rebinding.
                feedbackAnswerTextView.visibility = if (item.isExpand) View.VISIBLE else View.GONE
                // Reset first because holders are reused; registerEvent turns clicking back on
                // only for replied items.
                root.isClickable = false
                root.isFocusable = false
                feedbackStatusImageView.setTint(getFeedbackStatus(item.isReplied).second)
                registerEvent(this, item, item.isReplied)
            }
        }

        private fun registerEvent(binding: ItemFeedbackBinding, item: FeedbackItem, isReplied: Boolean) {
            if (isReplied) {
                binding.root.isClickable = true
                binding.root.isFocusable = true
                binding.root.setOnClickListener {
                    // Toggle the answer and remember the expanded state on the item
                    binding.feedbackAnswerTextView.run {
                        // isExpand is computed from the visibility before it flips: if the answer
                        // is visible, isExpand becomes false and the answer is then hidden.
                        item.isExpand = (visibility == View.VISIBLE).not()
                        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }
                }
            }
        }

        /**
         * Returns the status label and a color resource id, which bind uses for both the text and
         * the icon tint.
         */
        private fun getFeedbackStatus(isReplied: Boolean): Pair<String, Int> {
            return if (isReplied) {
                Pair(context.getString(R.string.replied), R.color.color_337AB7)
            } else {
                Pair(context.getString(R.string.waiting), R.color.colorPending)
            }
        }
    }

    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = inflateViewBinding(ItemFeedbackBinding::inflate, parent)
        return ViewHolder(binding)
    }
}
