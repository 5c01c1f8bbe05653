/*
 * Hands the image Uri list and the position to showImageChooser on the receiver, after casting the
 * receiver to CreateRequestDayOffFragment.
 */
package com.sun.wsm.ui.createRequest.dayoff

import android.net.Uri

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x8(private val receiver: Any?) : (List<Uri>, Int) -> Unit {
    override fun invoke(listImage: List<Uri>, position: Int) {
        (receiver as CreateRequestDayOffFragment).showImageChooser(listImage, position)
    }
}
