package com.sun.wsm.ui.createRequest.dayoff

import android.net.Uri
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x8(fragment: Any?) :
    FunctionReferenceImpl(
        2,
        fragment,
        CreateRequestDayOffFragment::class.java,
        "showImageChooser",
        "showImageChooser(Ljava/util/List;I)V",
        0
    ), (List<Uri>, Int) -> Unit {
    override fun invoke(listImage: List<Uri>, position: Int) {
        (receiver as CreateRequestDayOffFragment).showImageChooser(listImage, position)
    }
}
