/*
 * Drives the user information list, where each row's viewType picks general info, a workspace
 * footer, a group footer or an editable field. customViewHolder builds one holder of each kind and
 * lets getValueViewType return the one for the requested type. The diff treats rows as unchanged
 * when their itemData objects are equal.
 */
package com.sun.wsm.ui.general.information.adapter

import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.GroupDefault
import com.sun.wsm.databinding.ItemEditGeneralBinding
import com.sun.wsm.databinding.ItemUserGeneralInformationBinding
import com.sun.wsm.databinding.ItemUserWorkingInformationFooterBinding
import com.sun.wsm.util.getValueViewType

/**
 * updateAddressAttributes is handed only to the EditInfoViewHolder built in customViewHolder.
 */
class UserInformationAdapter(
    private val updateAddressAttributes: (ItemUserInfoData<Any>?) -> Unit
) : BaseAdapter(DIFF_CALLBACK) {

    /**
     * Read when holders are created, not on bind, so it must be set before the list creates its
     * group footer rows.
     */
    var groupDefault: List<GroupDefault>? = null

    /**
     * All four bindings are inflated on each call, and getValueViewType is given null first,
     * followed by the four holders, to choose from by viewType.
     */
    override fun customViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *>? {
        val infoBinding = inflateViewBinding(ItemUserGeneralInformationBinding::inflate, parent)
        val infoViewHolder = InfoViewHolder(infoBinding)

        val footerWorkspaceBinding = inflateViewBinding(ItemUserWorkingInformationFooterBinding::inflate, parent)
        val footerWorkspaceViewHolder = WorkspaceViewHolder(footerWorkspaceBinding)

        val footerGroupBinding = inflateViewBinding(ItemUserWorkingInformationFooterBinding::inflate, parent)
        val footerGroupViewHolder = GroupUserViewHolder(footerGroupBinding, groupDefault)

        val editGeneralInformationBinding = inflateViewBinding(ItemEditGeneralBinding::inflate, parent)
        val editGeneralViewHolder = EditInfoViewHolder(editGeneralInformationBinding, updateAddressAttributes)

        return getValueViewType(
            viewType,
            null,
            footerGroupViewHolder,
            infoViewHolder,
            footerWorkspaceViewHolder,
            editGeneralViewHolder
        )
    }

    companion object {
        private val DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<Any>>() {
                override fun areContentsTheSame(
                    oldItem: ItemViewHolder<Any>,
                    newItem: ItemViewHolder<Any>
                ): Boolean {
                    // Any difference that itemData's equals reports causes the row to be rebound.
                    return ObjectsCompat.equals(oldItem.itemData, newItem.itemData)
                }
            }
    }
}
