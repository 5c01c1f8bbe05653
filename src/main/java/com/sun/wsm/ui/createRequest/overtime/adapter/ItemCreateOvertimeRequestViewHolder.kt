/*
 * Binds the "other group" part of the overtime request form. A checkbox shows or hides a group
 * picker, a dialog lets the user choose one of the supplied groups, and each change reports the
 * current status and group id through onItemRequestCreate. The state is held in isOtGroup and
 * userOtherGroup; the listeners update these fields before calling saveFormData. In update mode
 * the checkbox and the chosen group are seeded from the existing request.
 */
package com.sun.wsm.ui.createRequest.overtime.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.sun.shared.BaseViewHolder
import com.sun.shared.RecyclerViewItem
import com.sun.wsm.R
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.request.OvertimeRequest
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.util.showItemsAlertDialog
import com.sun.wsm.util.extension.showSnackBar
import com.sun.wsm.util.extension.setOnUnMultiClickListener
import com.sun.wsm.util.toStatusOtherGroup
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class ItemCreateOvertimeRequestViewHolder(
    private val onItemRequestCreate: (status: String, groupId: Int) -> Unit,
    private val isUpdate: Boolean,
    private val overtimeRequest: OvertimeRequest?,
    itemView: View
) : BaseViewHolder(itemView) {

    /**
     * Mirrors the checkbox and serves as the default status argument for saveFormData.
     */
    private var isOtGroup: Boolean = false
    /**
     * Currently chosen group; while null, saveFormData reports group id 0.
     */
    private var userOtherGroup: GroupAttributes? = null
    override fun bind(item: RecyclerViewItem) {
        bind(item as ItemViewHolder<List<GroupAttributes>>)
    }
    fun bind(item: ItemViewHolder<List<GroupAttributes>>) {
        itemView.apply {
            // Reports the starting state once per bind, so the caller has a value even if the user
            // never touches the form.
            this@ItemCreateOvertimeRequestViewHolder.saveFormData()
            findViewById<CheckBox>(R.id.checkOtherGroup).setOnCheckedChangeListener { _, isChecked ->
                isOtGroup = isChecked
                findViewById<Group>(R.id.groupOtherGroup).visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                if (!isChecked) {
                    userOtherGroup = null
                    findViewById<TextView>(R.id.textOtherGroup).text = null
                }
                // When editing, restore the group stored in the existing request
                if (isUpdate) {
                    findViewById<TextView>(R.id.textOtherGroup).text = overtimeRequest?.otherGroupName
                    userOtherGroup = overtimeRequest?.otherGroupId?.let { GroupAttributes(id = it) }
                }
                this@ItemCreateOvertimeRequestViewHolder.saveFormData()
            }
            // Assigning isChecked after the listener is attached runs that listener whenever the
            // state actually changes, which restores the stored group name and id.
            if (isUpdate) {
                findViewById<CheckBox>(R.id.checkOtherGroup).isChecked =
                    overtimeRequest != null && overtimeRequest.isOtOtherGroup
            }
            findViewById<TextView>(R.id.textOtherGroup).setOnUnMultiClickListener {
                openChooseGroupDialog(item.itemData)
            }

        }
    }

    fun openChooseGroupDialog(userGroups: List<GroupAttributes>) = itemView.context.run {
        // With an empty list, a snackbar is shown instead of opening a dialog.
        if (userGroups.isEmpty()) showNoGroupAvailable() else {
            val items = userGroups.map { userGroup ->
                AlertDialogItem(
                    title = userGroup.name,
                    isSelected = userGroup.id == userOtherGroup?.id
                )
            }
            showItemsAlertDialog(items) {
                title(getString(R.string.group))
                leftButton(getString(R.string.cancel))
                rightButton(getString(R.string.apply)) { selectedItem ->
                    val selectedGroup = userGroups.find { it.name == selectedItem.title }
                    selectedGroup ?: return@rightButton
                    userOtherGroup = selectedGroup
                    handleApplySelectGroup()
                }
            }
        }
    }

    fun handleApplySelectGroup() {
        itemView.findViewById<TextView>(R.id.textOtherGroup).text = userOtherGroup?.name
        saveFormData()
    }

    fun saveFormData(
        isSelected: Boolean = isOtGroup,
        groupId: Int = userOtherGroup?.id ?: 0
    ) {
        onItemRequestCreate.invoke(toStatusOtherGroup(isSelected), groupId)
    }

    fun showNoGroupAvailable() = itemView.run {
        val msg =
            "${context.getString(R.string.no_data_available)} ${context.getString(R.string.group)}"
        showSnackBar(msg)
    }
}
