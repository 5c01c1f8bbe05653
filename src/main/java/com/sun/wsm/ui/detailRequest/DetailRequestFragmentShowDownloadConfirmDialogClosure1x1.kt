/*
 * Deferred download action: invoking it starts a file download through the detail fragment with
 * the captured context, URL, file name and request headers.
 */
package com.sun.wsm.ui.detailRequest

import android.content.Context

class DetailRequestFragmentShowDownloadConfirmDialogClosure1x1(
    private val outer: DetailRequestFragment,
    private val context: Context,
    private val fileUrl: String,
    private val fileName: String,
    private val headers: Map<String, String>
) : () -> Unit {
    override fun invoke() {
        runDownload()
    }
    private fun runDownload() {
        outer.startFileDownload(context, fileUrl, fileName, headers)
    }
}
