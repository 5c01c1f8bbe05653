/*
 * Repository contract for listing image Uris, read through an Android Context.
 */
package com.sun.wsm.data

import android.content.Context
import android.net.Uri
import com.sun.wsm.util.scheduler.DataResult

interface ImageRepository {
    suspend fun getAllImage(context: Context): DataResult<List<Uri>>
}
