/*
 * Wraps an AlertDialog built from an inflated seat-confirmation layout, in one of two modes fixed
 * at construction: a message mode with a single middle button, or a seat-list mode with left,
 * right and share buttons. The init block builds the dialog and sets each view's visibility for
 * the chosen mode. Callers then fill content through title, message, listData and the button
 * methods, and finally call show. Setters that belong to the other mode do nothing, and each
 * button click runs its callback before dismissing the dialog.
 */
package com.sun.wsm.util.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.base.ItemViewHolder
import com.sun.wsm.data.model.user.SeatInfo
import com.sun.wsm.databinding.CustomConfirmSeatDialogViewBinding
import com.sun.wsm.ui.scan.adapter.UserSeatAdapter
import com.sun.wsm.util.extension.setClickListenerToDialogButton

/**
 * isOnlyShowMsg cannot change after construction; it picks the layout in init and decides which
 * setters take effect.
 */
class ScanSeatAlertDialog(val context: Context, val isOnlyShowMsg: Boolean = false) {

    val userSeatAdapter by lazy { UserSeatAdapter() }

    /**
     * First accessed in init through builder.setView, so every view property below resolves
     * against this single binding.
     */
    val dialogView by lazy {
        CustomConfirmSeatDialogViewBinding.inflate(
            LayoutInflater.from(
                context
            ), null, false
        )
    }

    val titleTextView by lazy {
        dialogView.titleTextView
    }

    val confirmTextView by lazy {
        dialogView.confirmTextView
    }

    val messageTextView by lazy {
        dialogView.messageTextView
    }

    val shareButton by lazy {
        dialogView.shareButton
    }

    val userSeatRecyclerView by lazy {
        dialogView.userSeatRecyclerView
    }

    val leftButton by lazy {
        dialogView.leftButton
    }

    val rightButton by lazy {
        dialogView.rightButton
    }

    val lineView by lazy {
        dialogView.lineView
    }

    val lineView2 by lazy {
        dialogView.lineView2
    }

    val midButton by lazy {
        dialogView.midButton
    }

    private lateinit var builder: AlertDialog.Builder

    private lateinit var alertDialog: AlertDialog

    init {
        builder = AlertDialog.Builder(context)
        builder.setView(dialogView.root)
        alertDialog = builder.create()
        // The transparent background lets the layout draw its own shape, and MATCH_PARENT
        // stretches the dialog to full width.
        alertDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        if (isOnlyShowMsg) {
            shareButton.gone()
            userSeatRecyclerView.gone()
            leftButton.gone()
            rightButton.gone()
            lineView.gone()

            confirmTextView.gone()
            messageTextView.visible()
            lineView2.visible()
            midButton.visible()
        } else {
            userSeatRecyclerView.visible()
            confirmTextView.visible()
            leftButton.visible()
            rightButton.visible()
            lineView.visible()

            // Gone
            messageTextView.gone()
            lineView2.gone()
            midButton.gone()
        }
    }

    fun title(title: CharSequence) {
        titleTextView.text = title
    }

    fun message(msg: CharSequence) {
        if (isOnlyShowMsg) {
            messageTextView.text = msg
        }
    }

    /**
     * A null list, or message mode, leaves the recycler without an adapter. For example, one seat
     * shows the share button, three seats hide it, and an empty list submits one placeholder item
     * with null data and type 1.
     */
    fun listData(list: List<SeatInfo>?) {
        if (!isOnlyShowMsg && list != null) {
            if (list.isNotEmpty()) {
                userSeatAdapter.submitList(list.map { ItemViewHolder(it, 0) })
                if (list.size == 1) {
                    shareButton.visible()
                } else {
                    shareButton.gone()
                }
            } else {
                userSeatAdapter.submitList(listOf(ItemViewHolder(null, 1)))
            }

            userSeatRecyclerView.apply {
                setHasFixedSize(true)
                adapter = userSeatAdapter
            }
        }
    }

    fun leftButton(text: CharSequence, function: (() -> Unit)?) {
        if (!isOnlyShowMsg) {
            leftButton.text = text
            // The callback runs before dismiss, so it can still read the dialog's views; a null
            // callback only dismisses.
            leftButton.setClickListenerToDialogButton {
                function?.invoke()
                alertDialog.dismiss()
            }
        }
    }

    fun rightButton(text: CharSequence, function: (() -> Unit)?) {
        if (!isOnlyShowMsg) {
            rightButton.text = text
            rightButton.setClickListenerToDialogButton {
                function?.invoke()
                alertDialog.dismiss()
            }
        }
    }

    fun shareButton(text: CharSequence, function: (() -> Unit)?) {
        if (!isOnlyShowMsg) {
            shareButton.text = text
            shareButton.setClickListenerToDialogButton {
                function?.invoke()
                alertDialog.dismiss()
            }
        }
    }

    fun midButton(text: CharSequence, function: (() -> Unit)?) {
        if (isOnlyShowMsg) {
            midButton.text = text
            midButton.setClickListenerToDialogButton {
                function?.invoke()
                alertDialog.dismiss()
            }
        }
    }

    fun handleEventClickOutSide(function: (() -> Unit)?) {
        // Android does not call the cancel listener when the buttons call dismiss, so this fires
        // only on back press or an outside touch, and only when the cancel settings allow it.
        alertDialog.setOnCancelListener {
            function?.invoke()
        }
    }

    /**
     * Called with no argument, this makes the dialog non-cancellable, so the cancel callback above
     * cannot fire.
     */
    fun setCancelable(cancelable: Boolean = false) {
        alertDialog.setCancelable(cancelable)
    }

    fun setCanceledOnTouchOutside(cancel: Boolean = false) {
        alertDialog.setCanceledOnTouchOutside(cancel)
    }

    fun show() {
        alertDialog.show()
    }
}
