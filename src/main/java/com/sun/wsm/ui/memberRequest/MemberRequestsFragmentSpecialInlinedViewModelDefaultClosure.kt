package com.sun.wsm.ui.memberRequest

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MemberRequestsFragmentSpecialInlinedViewModelDefaultClosure(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Lambda<MemberRequestsViewModel>(0), Function0<MemberRequestsViewModel> {
    override fun invoke(): MemberRequestsViewModel {
        return owner.getViewModel(MemberRequestsViewModel::class, qualifier, parameters)
    }
}
