/*
 * Lazily resolves a GeneralViewModel from Koin, with an optional qualifier and definition
 * parameters.
 */
package com.sun.wsm.ui.general

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GeneralFragmentSpecialInlinedViewModelDefaultClosure(owner: Fragment, qualifier: Qualifier?,
	parameters: Function0<DefinitionParameters>?):
	Function0<GeneralViewModel>
{
	val owner: Fragment = owner
	val qualifier: Qualifier? = qualifier
	val parameters: Function0<DefinitionParameters>? = parameters
	/**
	 * The fragment is the store owner, so the instance is kept for that fragment only and is not
	 * shared with its activity.
	 */
	override operator fun invoke(): GeneralViewModel = owner.getViewModel(qualifier, clazz = GeneralViewModel::class, parameters = parameters)
}
