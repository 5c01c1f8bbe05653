/*
 * Configures the workspace picker dialog. On Apply, the chosen item is matched to one of the
 * fragment's workspaces, saved as the fragment's default and shown in the workspace field.
 */
package com.sun.wsm.ui.general.groupWorkspace

import android.content.Context
import com.sun.wsm.R
import com.sun.wsm.util.widget.itemsAlertDialog.ItemsAlertDialog

class GroupWorkspaceFragmentOpenWorkspaceMenuClosure1x1x1(
    private val context: Context,
    private val fragment: GroupWorkspaceFragment,
) : (ItemsAlertDialog) -> Unit {
    override fun invoke(itemsAlertDialog: ItemsAlertDialog) {
        itemsAlertDialog.apply {
            title(context.getString(R.string.workspace))
            leftButton(context.getString(R.string.cancel))
            rightButton(context.getString(R.string.apply)) { item ->
                val selectedWorkspace = fragment.workspaces?.find {
                    it.name.trim() == item.title.trim()
                } ?: return@rightButton

                fragment.workspaceDefault = selectedWorkspace

                fragment.viewBinding.workspaceLayout.contentGroupWorkspaceTextView.text = item.title
            }
        }
    }
}
