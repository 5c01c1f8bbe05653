/*
 * Wraps an AppCompat AlertDialog around a layout with a title, message, input label, edit field,
 * error text and left, middle and right buttons. The dialog is built once; callers set text,
 * buttons and an optional validator, call create to clear the background and bind the field's
 * click check, then show. The validator returns error text, or null or empty when the input is
 * accepted; the right button only completes and dismisses when the input is accepted.
 */
package com.sun.wsm.util.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.sun.shared.extensions.gone
import com.sun.shared.extensions.visible
import com.sun.wsm.databinding.DialogOneInputConfirmBinding
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class InputAlertDialog(val context: Context) {

    private val dialogView by lazy {
        DialogOneInputConfirmBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private var builder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null
    /**
     * Returns error text to display, or null or empty when the input is valid.
     */
    private var validator: ((input: String) -> String?)? = null

    init {
        initialize()
    }

    /** 初始化 */
    private fun initialize() {
        builder = AlertDialog.Builder(context)
            .setView(dialogView.root)
        alertDialog = builder?.create()?.also { dialog ->
            dialog.window?.also { window -> window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }
        }
    }

    /** 設置透明背景並綁定輸入驗證 */
    fun create() = alertDialog?.also { dialog ->
        dialog.window?.also { window -> window.setBackgroundDrawable(ColorDrawable(0)) }

        // Validation runs when the edit field is clicked, not as text changes; each create call
        // replaces this listener.
        dialogView.editContent.setOnUnMultiClickListener {
            val input = dialogView.editContent.text.toString()
            val errorMessage = validator?.invoke(input)
            // With no validator set, errorMessage is null, so the error text is simply hidden.
            if (errorMessage.isNullOrEmpty()) {
                dialogView.errorTextView.gone()
            } else {
                dialogView.errorTextView.text = errorMessage
                dialogView.errorTextView.visible()
            }
        }
    }

    fun title(title: CharSequence) {
        dialogView.titleTextView.text = title
    }

    fun message(message: CharSequence) {
        dialogView.messageTextView.text = message
    }

    fun inputLabel(label: CharSequence) {
        dialogView.textTitle.text = label
    }

    fun inputDefaultText(text: CharSequence) {
        dialogView.editContent.setText(text)
    }

    fun leftButton(text: String, completion: () -> Unit = {}) {
        dialogView.leftButton.text = text
        // Configuring either side button hides the middle one.
        dialogView.midButton.isVisible = false
        dialogView.leftButton.isVisible = true
        dialogView.leftButton.setOnUnMultiClickListener {
            completion()
            alertDialog?.dismiss()
        }
    }


    /**
     * The input is read when the button is clicked, not when this is set up.
     */
    fun rightButton(text: String, completion: (input: String) -> Unit) {
        dialogView.rightButton.text = text
        dialogView.rightButton.isVisible = true
        dialogView.midButton.isVisible = false
        dialogView.rightButton.setOnUnMultiClickListener {
            val input = dialogView.editContent.text.toString()
            // For example, a validator returning "Required" for an empty field shows that text and
            // returns from the listener, so neither completion nor dismiss happens.
            if (validator != null) {
                validator?.invoke(input).also {
                    if (!it.isNullOrEmpty()) {
                        dialogView.errorTextView.text = it
                        dialogView.errorTextView.visible()
                        return@setOnUnMultiClickListener
                    }
                }.let {
                    dialogView.errorTextView.gone()
                }
            }

            // Without a validator, any input, including empty, is passed straight through.
            completion(input)
            alertDialog?.dismiss()
        }
    }

    fun show() {
        alertDialog?.show()
    }

    /**
     * Passing null removes validation from both the field click and the right button.
     */
    fun inputValidator(validator: ((input: String) -> String?)?) {
        this.validator = validator
    }
}
