/*
 * Shows a user's workspaces as rows with the workspace name and a seat icon, plus a dot on the row
 * whose id equals the adapter's id. Every ViewHolder gets that id, and bind sets the dot, the icon
 * tint and the tap behaviour from the row's Workspace alone. Tapping a row that has a location
 * opens an alert through the host BaseActivity.
 */
package com.sun.wsm.ui.general.information.adapter

import android.view.ViewGroup
import androidx.core.util.ObjectsCompat
import com.sun.shared.BaseAdapter
import com.sun.shared.BaseDiffUtil
import com.sun.shared.BaseViewHolder
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.R
import com.sun.wsm.base.BaseActivity
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.Workspace
import com.sun.wsm.databinding.ItemUserWorkspaceBinding
import com.sun.wsm.util.extension.setColorDrawable

/**
 * workspaceDefault is matched against Workspace.id, so an id that matches no workspace leaves
 * every dot hidden.
 */
class ItemWorkspaceAdapter(
    private val workspaceDefault: Int
) : BaseAdapter(
    DIFF_CALLBACK
) {
    override fun customViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = inflateViewBinding(ItemUserWorkspaceBinding::inflate, parent)
        return ViewHolder(binding, workspaceDefault)
    }

    class ViewHolder(
        val viewBinding: ItemUserWorkspaceBinding,
        private val workspaceDefault: Int
    ) : BaseViewHolder<ItemViewHolder<Workspace>, ItemUserWorkspaceBinding>(viewBinding) {

        override fun bind(item: ItemViewHolder<Workspace>) {
            viewBinding.apply {
                val infoSeat = item.itemData
                textWorkspaceUser.text = infoSeat.name
                val hasSeat = !infoSeat.location.isNullOrEmpty()
                // A null or empty location counts as no seat, so the icon takes the pending colour
                // instead of blue.
                val colorRes = if (hasSeat) R.color.colorBlueText else R.color.colorPending
                // Both branches set visibility because holders are recycled, and a reused row
                // would otherwise keep the old dot.
                if (infoSeat.id == workspaceDefault) {
                    dotImageView.visible()
                } else {
                    dotImageView.gone()
                }

                locationImageView.setColorDrawable(
                    R.drawable.ic_seat_location,
                    colorRes
                )
                root.setOnClickListener {
                    // Rows without a location ignore taps, which matches the pending tint on their
                    // icon.
                    if (!infoSeat.location.isNullOrEmpty()) {
                        showInfoSeat(item.itemData)
                    }
                }
            }
        }

        /**
         * Does nothing unless the holder's context is a BaseActivity, since showAlertPopup is
         * called on it.
         */
        fun showInfoSeat(workspace: Workspace) {
            context.takeIf {
                it is BaseActivity<*, *>
            }?.also {
                val baseActivity = it as BaseActivity<*, *>
                baseActivity.showAlertPopup {
                    title(workspace.name)
                    message(workspace.location ?: baseActivity.getString(R.string.no_data))
                    midButton(baseActivity.getString(R.string.ok))
                    show()
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : BaseDiffUtil<ItemViewHolder<Workspace>>() {
                override fun areContentsTheSame(
                    oldItem: ItemViewHolder<Workspace>,
                    newItem: ItemViewHolder<Workspace>
                ): Boolean {
                    // Rows with the same id count as unchanged, so a new name or location under
                    // that id is not rebound.
                    return ObjectsCompat.equals(oldItem.itemData.id, newItem.itemData.id)
                }
            }
    }
}
