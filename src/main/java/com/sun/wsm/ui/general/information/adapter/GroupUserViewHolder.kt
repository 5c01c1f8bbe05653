/*
 * Shows the group section at the foot of the user information list: a title plus a nested list of
 * the user's groups. The whole section is hidden when there is no GroupType or it has no groups.
 * The default group ids are passed down to FormGroupUserAdapter so its rows can mark them.
 */
package com.sun.wsm.ui.general.information.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.GroupDefault
import com.sun.wsm.data.model.user.GroupType
import com.sun.wsm.databinding.ItemUserWorkingInformationFooterBinding

class GroupUserViewHolder(
    private val viewBinding: ItemUserWorkingInformationFooterBinding,
    val groupDefaults: List<GroupDefault>?
) : BaseViewHolder<ItemViewHolder<ItemUserInfoData<GroupType>>, ItemUserWorkingInformationFooterBinding>(viewBinding) {

    /**
     * Created on first use and kept for this holder's later binds, so the default ids are mapped
     * only once per holder.
     */
    private val formGroupUserAdapter by lazy {
        FormGroupUserAdapter(groupDefaults?.map {
            it.id
        })
    }

    override fun bind(item: ItemViewHolder<ItemUserInfoData<GroupType>>) {
        viewBinding.run {
            titleInformationUserTextView.text = item.itemData.title
            (item.itemData.data as? GroupType)?.let { groupType ->
                workingInformationRecyclerView.adapter = formGroupUserAdapter
                // Shown again here because an earlier bind of this reused holder may have hidden
                // them.
                if (groupType.groupAttributes.isNotEmpty()) {
                    titleInformationUserTextView.visible()
                    workingInformationRecyclerView.visible()
                    formGroupUserAdapter.submitList(groupType.groupAttributes.map { ItemViewHolder(it) })
                } else {
                    goneView(viewBinding)
                }
            } ?: run {
                goneView(viewBinding)
            }
        }
    }

    fun goneView(binding: ItemUserWorkingInformationFooterBinding) {
        binding.run {
            titleInformationUserTextView.gone()
            workingInformationRecyclerView.gone()
        }
    }

}
