/*
 * Waits for the DownloadManager broadcast for one download id, then has the detail fragment
 * resolve the file's Uri, opens it in a browser and stops listening.
 */
package com.sun.wsm.ui.detailRequest

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

class DetailRequestFragmentStartFileDownloadReceiverClosure(private val downloadId: Long, private val outer: DetailRequestFragment, private val downloadManager: DownloadManager) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives null and a missing extra gives -1, so neither matches and unrelated
        // broadcasts leave the receiver registered.
        val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (id == downloadId) {
            val uri: Uri? = context?.let { outer.getDownloadedFileUri(it, downloadManager, downloadId) }
            if (uri != null) {
                outer.openFileWithBrowser(context, uri)
            }
            context?.unregisterReceiver(this)
        }
    }
}
