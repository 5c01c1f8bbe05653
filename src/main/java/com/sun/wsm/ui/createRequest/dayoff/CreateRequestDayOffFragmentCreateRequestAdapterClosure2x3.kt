package com.sun.wsm.ui.createRequest.dayoff

import kotlin.jvm.internal.FunctionReferenceImpl

class CreateRequestDayOffFragmentCreateRequestAdapterClosure2x3(fragment: Any?) :
    FunctionReferenceImpl(
        4,
        fragment,
        CreateRequestDayOffFragment::class.java,
        "openNumberPicker",
        "openNumberPicker(FFZLkotlin/jvm/functions/Function2;)V",
        0
    ), (Float, Float, Boolean, (Int, Boolean) -> Unit) -> Unit {
    override fun invoke(
        minValue: Float,
        maxValue: Float,
        isEnabled: Boolean,
        onSelected: (Int, Boolean) -> Unit
    ) {
        (receiver as CreateRequestDayOffFragment).openNumberPicker(minValue, maxValue, isEnabled, onSelected)
    }
}
