/*
 * Resolves a UserInformationViewModel through Koin, scoped to the store owner that from produces,
 * so fragments sharing that owner get one instance.
 */
package com.sun.wsm.ui.general

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.sun.wsm.ui.general.information.UserInformationViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class GeneralFragmentSpecialInlinedSharedViewModelDefaultClosure2(fragment: Fragment, qualifier: Qualifier?,
	from: Function0<ViewModelStoreOwner>, parameters: Function0<DefinitionParameters>?):
	Function0<UserInformationViewModel>
{
	val fragment: Fragment = fragment
	val qualifier: Qualifier? = qualifier
	val from: Function0<ViewModelStoreOwner> = from
	val parameters: Function0<DefinitionParameters>? = parameters
	/**
	 * from is called inside the lambda, so the owner is looked up only when Koin builds the
	 * ViewModelOwner, not when this closure is made.
	 */
	override operator fun invoke(): UserInformationViewModel =
		fragment.getSharedViewModel(qualifier, null, { ViewModelOwner.from(from()) }, UserInformationViewModel::class, parameters)
}
