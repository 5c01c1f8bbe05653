/*
 * A singleton image-picked callback that ignores both the bitmap and the Uri list it is given.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.graphics.Bitmap
import android.net.Uri

object CreateRequestDayOffFragmentOnImagePickedClosure : (Bitmap?, List<Uri>) -> Unit {
    override fun invoke(bitmap: Bitmap?, list: List<Uri>) {
    }
}
