/*
 * A title-less, non-cancelable Dialog that shows a progress layout over a transparent window.
 */
package com.sun.wsm.util.widget

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.sun.wsm.R

class ProgressDialog(context: Context) : Dialog(context) {

    init {
        initView()
    }

    private fun initView() {
        // Must come before setContentView, which the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.progress_dialog_view)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Because cancelling is off, super does not close the dialog, so this explicit dismiss
        // lets back press close it.
        dismiss()
    }
}
