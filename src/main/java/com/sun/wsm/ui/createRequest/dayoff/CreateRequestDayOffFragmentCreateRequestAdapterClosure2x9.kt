package com.sun.wsm.ui.createRequest.dayoff

import android.graphics.Bitmap
import android.net.Uri
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x9(fragment: Any?) :
    FunctionReferenceImpl(
        1,
        fragment,
        CreateRequestDayOffFragment::class.java,
        "setOnImageChosen",
        "setOnImageChosen(Lkotlin/jvm/functions/Function2;)V",
        0
    ),
    (((Bitmap?, List<Uri>) -> Unit) -> Unit) {
    override fun invoke(onImageChosen: ((Bitmap?, List<Uri>) -> Unit)) {
        (receiver as CreateRequestDayOffFragment).setOnImageChosen(onImageChosen)
    }

}
