package com.sun.wsm.ui.createRequest.dayoff

import kotlin.jvm.internal.AdaptedFunctionReference

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x2(fragment: Any?) :
    AdaptedFunctionReference(
        2,
        fragment,
        CreateRequestDayOffFragment::class.java,
        "showNotification",
        "showNotification(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
        0
    ), (String, String) -> Unit {
    override fun invoke(title: String, message: String) {
        (receiver as CreateRequestDayOffFragment).showNotification(title, message)
    }
}
