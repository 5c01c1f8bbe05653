/*
 * Sets up the workspace picker dialog with a title and Cancel and Apply labels. On Apply, it maps
 * the chosen item back to a workspace.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.content.Context
import com.sun.wsm.R
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.util.widget.itemsAlertDialog.ItemsAlertDialog

class HeaderCreateRequestViewHolderOpenWorkspaceMenuClosure1x1(
    private val context: Context, private val holder: HeaderCreateRequestViewHolder,
    private val workspaces: List<Workspace>
) : (ItemsAlertDialog) -> Unit {
    override fun invoke(dialog: ItemsAlertDialog) {
        dialog.title(context.getString(R.string.workspace))
        dialog.leftButton(context.getString(R.string.cancel))
        // The first workspace whose trimmed name equals the trimmed item title is used. If none
        // match, neither workspaceDefault nor handleApply is touched.
        dialog.rightButton(context.getString(R.string.apply)) { item ->
            workspaces.firstOrNull { it.name.trim() == item.title.trim() }?.let {
                holder.workspaceDefault = it
                holder.handleApply(R.string.workspace, item.title)
            }
        }
    }
}
