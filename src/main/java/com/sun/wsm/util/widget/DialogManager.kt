/*
 * Contract for screens that show image, loading and alert dialogs; showAlertPopup gives the caller
 * this package's AlertDialog wrapper to configure.
 */
package com.sun.wsm.util.widget

interface DialogManager {
    fun showDialogImage(imagePath: String?, title: String?, doneHandle: (() -> Unit))
    fun showLoading()
    fun hideLoading()
    fun showAlertPopup(builder:  (AlertDialog) -> Unit)
}
