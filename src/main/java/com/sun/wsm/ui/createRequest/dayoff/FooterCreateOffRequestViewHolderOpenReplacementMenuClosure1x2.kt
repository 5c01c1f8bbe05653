/*
 * Sets up the replacement picker dialog's title and buttons. Apply writes the chosen title into
 * the replacement field and stores the matching user's id before saving the form.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.content.Context
import com.sun.wsm.R
import com.sun.wsm.data.model.user.User
import com.sun.wsm.util.widget.itemsAlertDialog.ItemsAlertDialog
import com.sun.wsm.util.widget.itemsAlertDialog.adapter.AlertDialogItem

class FooterCreateOffRequestViewHolderOpenReplacementMenuClosure1x2 (
    private val context: Context,
    private val holder: FooterCreateOffRequestViewHolder,
    private val replacement: List<User>
) : (ItemsAlertDialog) -> Unit {
    override fun invoke(dialog: ItemsAlertDialog) {
        dialog.run {
            title(context.getString(R.string.replacement))
            leftButton(context.getString(R.string.cancel))
            rightButton(context.getString(R.string.apply)) { item: AlertDialogItem ->
                holder.viewBinding.textReplacement.setText(item.title)
                // The first user whose name equals the title is used. With no match the text still
                // changes, but the id is not stored and nothing is saved.
                replacement
                    .find { it.name == item.title }
                    ?.id
                    ?.run {
                        holder.replacementId = this
                        holder.saveData()
                    }
            }
        }

    }
}
