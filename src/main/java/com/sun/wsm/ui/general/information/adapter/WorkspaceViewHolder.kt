/*
 * Binds the workspace footer of the user information list: a title above a nested list that
 * ItemWorkspaceAdapter builds from the user's workspaces.
 */
package com.sun.wsm.ui.general.information.adapter

import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.User
import com.sun.wsm.databinding.ItemUserWorkingInformationFooterBinding
import com.sun.wsm.util.getWorkspaceDefault

class WorkspaceViewHolder(
    val viewBinding: ItemUserWorkingInformationFooterBinding
) : BaseViewHolder<ItemViewHolder<ItemUserInfoData<User>>, ItemUserWorkingInformationFooterBinding>(viewBinding) {

    override fun bind(item: ItemViewHolder<ItemUserInfoData<User>>) {
        super.bind(item)
        with(item.itemData.data) {
            val workspaces = this.workspaces
            // Only a non-null empty list hides the section; a null list goes to the other branch
            // and submits a null list.
            if (workspaces != null && workspaces.size == 0) {
                goneView(viewBinding)
            } else {
                val workspaceDefault = getWorkspaceDefault(this)
                // The dot goes to the default workspace, else the last one. With ids [3, 7] and no
                // default, 7 is marked, and with a null list the id is 0.
                val adapter = ItemWorkspaceAdapter(workspaceDefault?.id ?: workspaces?.last()?.id ?: 0)
                with(viewBinding) {
                    titleInformationUserTextView.text = item.itemData.title
                    // A new adapter is attached on every bind, so a recycled footer never shows
                    // the previous user's list.
                    workingInformationRecyclerView.adapter = adapter
                    adapter.submitList(workspaces?.map { ItemViewHolder(it) })
                }
            }
        }
    }

    private fun goneView(binding: ItemUserWorkingInformationFooterBinding) {
        binding.run {
            titleInformationUserTextView.gone()
            workingInformationRecyclerView.gone()
        }
    }
}
