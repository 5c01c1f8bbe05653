/*
 * Takes a callback of an optional Bitmap and a Uri list and registers it on the receiver through
 * setOnImageChosen, after casting the receiver to the fragment.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.graphics.Bitmap
import android.net.Uri

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x9(private val receiver: Any?) : (((Bitmap?, List<Uri>) -> Unit) -> Unit) {
    override fun invoke(onImageChosen: ((Bitmap?, List<Uri>) -> Unit)) {
        (receiver as CreateRequestDayOffFragment).setOnImageChosen(onImageChosen)
    }

}
