/*
 * Declares a source that lists image Uris, using a Context supplied by the caller.
 */
package com.sun.wsm.data.repository.source

import android.content.Context
import android.net.Uri

interface ImageDataSource {
    fun getAllImage(context: Context): List<Uri>
}
