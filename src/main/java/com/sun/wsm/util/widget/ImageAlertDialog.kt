/*
 * Wraps an AppCompat AlertDialog around an inflated layout that has a content text and a single
 * centre button. The dialog is built once, in init; callers set the content and button, call
 * create to clear the window background, then show. The instance can be reused, so each setter
 * overwrites the previous text and click listener.
 */
package com.sun.wsm.util.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.sun.wsm.R
import com.sun.wsm.databinding.LayoutDialogFeatureWorkingBinding
import com.sun.wsm.util.extension.setOnUnMultiClickListener

class ImageAlertDialog(val context: Context) {

    /**
     * Lazy, but first read in initialize, so inflation in fact happens during construction.
     */
    private val dialogView by lazy {
        LayoutDialogFeatureWorkingBinding.inflate(LayoutInflater.from(context), null, false)
    }

    private var builder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null

    init {
        initialize()
    }

    /** 初始化 */
    private fun initialize() {
        builder = AlertDialog.Builder(context)
            .setView(dialogView.root)
        // The window is sized to full width and wrapped height before the dialog is ever shown.
        alertDialog = builder?.create()?.also { dialog ->
            dialog.window?.also { window -> window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }
        }
    }

    /** 設置透明背景 */
    fun create() = alertDialog?.also { dialog ->
        dialog.window?.also { window -> window.setBackgroundDrawable(ColorDrawable(0)) }
    }

    /** 設置內文 */
    fun setContent(content: String?) {
        // Null or blank input falls back to the string resource; for example "  " shows the
        // default message.
        dialogView.contentTextView.text =
            if (content.isNullOrBlank()) context.getString(R.string.msg_feature_working) else content
    }

    fun setHandleButton(buttonText: String?, completion: () -> Unit): Button = dialogView.centerButton.also { button ->
        button.text = if (buttonText.isNullOrBlank()) button.context.getString(R.string.close) else buttonText
        button.isVisible = true
        // The completion runs first, then the dialog dismisses itself.
        button.setOnUnMultiClickListener {
            completion()
            alertDialog?.dismiss()
        }
    }

    fun setCancelable() {
        // Always passes false, so neither back press nor an outside touch dismisses the dialog,
        // and nothing here turns it back on.
        alertDialog?.setCancelable(false)
    }

    fun show() {
        alertDialog?.show()
    }
}
