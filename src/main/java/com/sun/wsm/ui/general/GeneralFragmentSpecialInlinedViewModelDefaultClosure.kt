package com.sun.wsm.ui.general

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GeneralFragmentSpecialInlinedViewModelDefaultClosure(owner: LifecycleOwner, qualifier: Qualifier?,
	parameters: Function0<ParametersHolder>?):
	Function0<GeneralViewModel>
{
	val owner: LifecycleOwner = owner
	val qualifier: Qualifier? = qualifier
	val parameters: Function0<ParametersHolder>? = parameters
	override operator fun invoke(): GeneralViewModel = owner.getViewModel(GeneralViewModel::class, qualifier, parameters)
}
