/*
 * Wraps an AppCompat alert dialog around a custom inflated layout, with setters for its title,
 * message, and either up to two side buttons or one middle button. The constructor builds the
 * dialog at once, so the setters only edit the shared view binding and work before or after
 * show(). Each button click runs its callback first and then dismisses the dialog.
 */
package com.sun.wsm.util.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.sun.wsm.databinding.CustomAlertDialogViewBinding
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class AlertDialog(private val context: Context) {
    private var builder: androidx.appcompat.app.AlertDialog.Builder? = null
    private var alertDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Inflated with no parent on first access, which happens in initialize() during construction,
     * so every later setter edits the view the dialog already holds.
     */
    val dialogView: CustomAlertDialogViewBinding by lazy {
        CustomAlertDialogViewBinding.inflate(LayoutInflater.from(context), null, false)
    }

    init {
        initialize()
    }

    fun initialize() {
        builder = androidx.appcompat.app.AlertDialog.Builder(context)
            .setView(dialogView.root)
        alertDialog = builder?.create()
        // Stretches the window to full width while keeping the height fitted to the content.
        alertDialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun create(): androidx.appcompat.app.AlertDialog? {
        // The transparent background is applied here and not in initialize(), so a dialog that is
        // shown without calling create() keeps the default window background.
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog
    }

    fun title(title: CharSequence) {
        dialogView.apply {
            titleTextView.text = title
        }
    }

    fun title(title: Int) {
        dialogView.apply {
            titleTextView.text = context.getString(title)
        }
    }

    fun message(message: CharSequence) {
        dialogView.apply {
            messageTextView.text = message
        }
    }

    fun message(message: Int) {
        dialogView.apply {
            messageTextView.text = context.getString(message)
        }
    }

    fun message(message: Spanned) {
        dialogView.apply {
            messageTextView.text = message
        }
    }

    /**
     * Showing a left button hides the middle one, but it leaves the right button as it is, so left
     * and right buttons can appear together.
     */
    fun leftButton(text: String, completion: () -> Unit = {}) {
        dialogView.apply {
            leftButton.text = text
            midButton.isVisible = false
            leftButton.isVisible = true
            // The callback runs before the dismiss, so it still sees the dialog open; the same
            // order holds for all three buttons.
            leftButton.setOnUnMultiClickListener {
                completion()
                alertDialog?.dismiss()
            }
        }
    }

    fun leftButton(id: Int, completion: () -> Unit = {}) {
        leftButton(context.getString(id), completion)
    }

    /**
     * Unlike the left and middle buttons, this one has no default callback, so callers must pass
     * one.
     */
    fun rightButton(text: String, completion: () -> Unit) {
        dialogView.apply {
            rightButton.text = text
            rightButton.isVisible = true
            midButton.isVisible = false
            rightButton.setOnUnMultiClickListener {
                completion()
                alertDialog?.dismiss()
            }
        }
    }

    fun rightButton(id: Int, completion: () -> Unit) {
        rightButton(context.getString(id), completion)
    }

    fun midButton(id: Int, completion: () -> Unit = {}) {
        midButton(context.getString(id), completion)
    }

    /**
     * The middle button is exclusive: it hides both side buttons, and calling leftButton or
     * rightButton later hides it again.
     */
    fun midButton(text: String, completion: () -> Unit = {}) {
        dialogView.apply {
            midButton.text = text
            midButton.isVisible = true
            leftButton.isVisible = false
            rightButton.isVisible = false
            midButton.setOnUnMultiClickListener {
                completion()
                alertDialog?.dismiss()
            }
        }
    }

    fun dismiss() {
        alertDialog?.dismiss()
    }

    /**
     * Takes no argument and only ever turns cancelling off.
     */
    fun setCancelable() {
        alertDialog?.setCancelable(false)
    }

    fun show() {
        alertDialog?.show()
    }
}
