/*
 * Lists handling groups in a RecyclerView, each row showing the group name and a status icon
 * tinted by that group's status type. Tapping a row opens an alert popup with the full group name,
 * titled from the adapter's requestStatus, which callers set separately from the list. Rows are
 * inflated through BaseAdapter's view-binding helper and diffed by comparing the groups' data.
 */
package com.sun.wsm.ui.detailRequest.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.HandlingGroup
import com.sun.wsm.databinding.ItemAssignGroupBinding
import com.sun.wsm.util.checkStatusRequestType
import com.sun.wsm.util.type.StatusRequestType

class AssignGroupsAdapter() :
    BaseAdapter(DIFF_CALLBACK) {
    inner class ViewHolder(val viewBinding: ItemAssignGroupBinding) :
        BaseViewHolder<ItemViewHolder<HandlingGroup>, ItemAssignGroupBinding>(viewBinding) {
        override fun bind(item: ItemViewHolder<HandlingGroup>) {
            viewBinding.apply {
                // A group with a null status falls back to CANCEL, so it gets CANCEL's drawable
                // and color.
                val requestStatus =
                    item.itemData.status?.let { checkStatusRequestType(it) }
                        ?: StatusRequestType.CANCEL
                textTitleStatus.text = item.itemData.groupName
                val drawable: Drawable? = ContextCompat.getDrawable(context, requestStatus.drawable)
                // If the drawable cannot be loaded, the tint and image steps are both skipped.
                drawable?.let {
                    DrawableCompat.setTint(it, ContextCompat.getColor(context, requestStatus.color))
                    icStatus.setImageDrawable(drawable)
                }
                root.setOnClickListener {
                    // The popup title uses the adapter-wide request status, not the group's own status
                    val messageTitle = context.getString(this@AssignGroupsAdapter.requestStatus.title)
                    val messageContent = item.itemData.groupName ?: context.getString(R.string.no_data)
                    showFullGroupName(messageTitle, messageContent)
                }
            }
        }

        /**
         * Shows the popup only when the row's context is a BaseActivity; in any other context the
         * tap does nothing.
         */
        fun showFullGroupName(messageTitle: String, messageContent: String) {
            val activity = context
            if (activity is BaseActivity<*, *>) {
                activity.showAlertPopup {
                    title(messageTitle.uppercase())
                    message(messageContent)
                    midButton(activity.getString(R.string.ok))
                    show()
                }
            }
        }
    }


    companion object {
        private val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<HandlingGroup>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<HandlingGroup>,
                newItem: ItemViewHolder<HandlingGroup>
            ): Boolean {
                // Rows count as the same item when the whole HandlingGroup data is equal, not just
                // one identifying field.
                return oldItem.itemData == newItem.itemData
            }

        }
    }

    /**
     * Read at click time rather than bind time, so a change applies to popups opened afterwards
     * without rebinding rows.
     */
    var requestStatus: StatusRequestType = StatusRequestType.CANCEL

    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = inflateViewBinding(ItemAssignGroupBinding::inflate, parent)
        return ViewHolder(binding)
    }

}
