/*
 * Lists a user's groups as rows showing each group's name, with a dot on any group whose id
 * appears in the groupDefault list given to the adapter. Tapping a row opens an alert with the
 * group's full name. The adapter hands the same id list to every ViewHolder it creates, and
 * DIFF_CALLBACK matches rows by group id.
 */
package com.sun.wsm.ui.general.information.adapter

import android.view.ViewGroup
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.databinding.ItemUserGroupBinding

class FormGroupUserAdapter(
    private val groupDefault: List<Int>?
) : BaseAdapter(diffCallback = DIFF_CALLBACK) {
    override fun customViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            viewBinding = inflateViewBinding(ItemUserGroupBinding::inflate, parent),
            groupDefault = groupDefault
        )
    }

    class ViewHolder(
        val viewBinding: ItemUserGroupBinding,
        val groupDefault: List<Int>?
    ) : BaseViewHolder<ItemViewHolder<GroupAttributes>, ItemUserGroupBinding>(viewBinding) {

        override fun bind(item: ItemViewHolder<GroupAttributes>) {
            viewBinding.groupUserTextView.text = item.itemData.name
            // Hidden first because view holders are reused; without this a recycled row could keep
            // the dot from an earlier default group.
            viewBinding.dotImageView.gone()
            // A null list means no row gets a dot.
            groupDefault?.forEach {
                if (item.itemData.id == it) {
                    viewBinding.dotImageView.visible()
                }
            }
            viewBinding.root.setOnClickListener {
                showFullGroupName(data = item.itemData)
            }
        }

        fun showFullGroupName(data: GroupAttributes) {
            // The popup appears only when the view's context is a BaseActivity; otherwise the tap
            // does nothing.
            with(context) {
                (this as? BaseActivity<*, *>)?.showAlertPopup {
                    apply {
                        title(data.name ?: "")
                        message(
                            if (data.fullName.isNullOrEmpty()) {
                                getString(R.string.no_data)
                            } else {
                                data.fullName
                            }
                        )
                        midButton(getString(R.string.ok))
                    }.show()
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : BaseDiffUtil<ItemViewHolder<GroupAttributes>>() {
            override fun areItemsTheSame(
                oldItem: ItemViewHolder<GroupAttributes>,
                newItem: ItemViewHolder<GroupAttributes>
            ): Boolean {
                // Two rows count as the same item when their group ids match.
                return oldItem.itemData.id == newItem.itemData.id
            }
        }
    }
}
