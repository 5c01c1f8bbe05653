/*
 * Keeps one progress, alert, image and input dialog, all built when this object is constructed,
 * and reuses those same instances on every call. Each show method configures its stored dialog
 * through a caller lambda or arguments, then calls create before show. Settings left by an earlier
 * call stay on the shared instance unless the next call overwrites them.
 */
package com.sun.wsm.util.widget

import android.content.Context
import com.sun.shared.extensions.gone
import java.lang.ref.WeakReference

class DialogManagerImpl(context: Context) : DialogManager {

    private var progressDialog: ProgressDialog? = null
    private var alertDialog: AlertDialog? = null
    private var imageAlertDialog: ImageAlertDialog? = null
    private var dialogOneInputConfirm: InputAlertDialog? = null
    private var context: WeakReference<Context> = WeakReference(context)

    init {
        // The constructor parameter still holds the context strongly at this point, so get()
        // returns it.
        progressDialog = ProgressDialog(this.context.get()!!)
        alertDialog = AlertDialog(this.context.get()!!)
        imageAlertDialog = ImageAlertDialog(this.context.get()!!)
        dialogOneInputConfirm = InputAlertDialog(this.context.get()!!)
    }

    override fun showLoading() {
        progressDialog?.show()
    }

    override fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun showAlertPopup(completion: AlertDialog.() -> Unit) {
        // Hides all three buttons before the lambda runs, so buttons set up by an earlier popup on
        // this shared instance do not carry over.
        alertDialog?.dialogView?.run { listOf(leftButton, midButton, rightButton).forEach { it.gone() } }
        alertDialog?.also(completion)?.also {
            it.create()
            it.show()
        }
    }

    /**
     * Performs no reset, so a validator, labels or default text from a previous call remain unless
     * the lambda sets them again.
     */
    fun showInputAlertPopup(completion: InputAlertDialog.() -> Unit) {
        dialogOneInputConfirm?.also(completion)?.also {
            it.create()
            it.show()
        }
    }

    override fun showDialogImage(content: String?, buttonText: String?, completion: () -> Unit) {
        imageAlertDialog?.also {
            // Despite its name, this turns cancelling off, so only the button closes the dialog.
            it.setCancelable()
            it.setContent(content)
            it.setHandleButton(buttonText, completion)
            it.create()
            it.show()
        }
    }

}
