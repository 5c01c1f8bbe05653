package com.sun.wsm.ui.createRequest.overtime

import android.content.ComponentCallbacks

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CreateRequestOtFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<CreateRequestOtViewModel> {
    override fun invoke(): CreateRequestOtViewModel = callbacks.getKoin().rootScope.get(
        CreateRequestOtViewModel::class, qualifier, parameters
    )
}
