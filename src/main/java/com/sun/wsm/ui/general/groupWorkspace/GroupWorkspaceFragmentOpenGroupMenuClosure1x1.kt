package com.sun.wsm.ui.general.groupWorkspace

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.sun.wsm.R
import com.sun.wsm.data.model.user.GroupAttributes
import com.sun.wsm.util.widget.itemsAlertDialog.ItemsAlertDialog

/**
 * Sets up the group menu dialog within the group workspace fragment.
 *
 * @property context The context used to resolve strings.
 * @property groupTypeName The name of the group type.
 * @property groupAttributes The list of group attributes associated with the selected group type.
 * @property fragment The fragment instance to update group selections.
 * @property groupTypeId The identifier of the group type.
 * @property index The index of the group within the container.
 */
class GroupWorkspaceFragmentOpenGroupMenuClosure1x1(
    private val context: Context,
    private val groupTypeName: String,
    private val groupAttributes: List<GroupAttributes>,
    private val fragment: GroupWorkspaceFragment,
    private val groupTypeId: Int,
    private val index: Int,
) : (ItemsAlertDialog) -> Unit {
    /**
     * Invokes the dialog setup with the provided [ItemsAlertDialog].
     * @param itemsAlertDialog The dialog instance to configure.
     */
    override fun invoke(itemsAlertDialog: ItemsAlertDialog) {
        itemsAlertDialog.apply {
            title(context.getString(R.string.group_title_chart, groupTypeName))
            leftButton(context.getString(R.string.cancel))
            // The chosen dialog item is matched to a group attribute by id; an unknown id makes
            // Apply do nothing.
            rightButton(context.getString(R.string.apply)) { item ->
                val selectedGroupAttributes = groupAttributes.find { it.id == item.id }

                // The map entry is written before the view lookup, so the selection is kept even
                // if the label cannot be updated.
                selectedGroupAttributes?.let { selectedGroup ->
                    fragment.groupDefaultsMap[groupTypeId] = selectedGroup

                    // Assumes child at index is this group type's row; a missing child or text
                    // view leaves the label unchanged.
                    val groupView = fragment.viewBinding.groupsContainer.getChildAt(index) as? ViewGroup
                    groupView?.findViewById<TextView>(R.id.contentGroupWorkspaceTextView)?.apply {
                        text = selectedGroup.fullName
                    }
                }
            }
        }
    }
}
