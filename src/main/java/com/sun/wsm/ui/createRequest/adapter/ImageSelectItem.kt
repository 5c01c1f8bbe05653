/*
 * Holds one image choice as a uri, a bitmap uri or a GlideUrl.
 */
package com.sun.wsm.ui.createRequest.adapter

import android.net.Uri
import com.bumptech.glide.load.model.GlideUrl

data class ImageSelectItem(
    val uri: Uri? = null, val uriBitmap: Uri? = null, val glideUrl: GlideUrl? = null
)
