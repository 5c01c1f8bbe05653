/*
 * Resolves a UserInformationViewModel through Koin's getSharedViewModel, using the stored
 * qualifier, parameters and owner supplier.
 */
package com.sun.wsm.ui.general.information

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserInformationFragmentSpecialInlinedSharedViewModelDefaultClosure2 (
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : () -> UserInformationViewModel {

    /**
     * The owner lambda delays calling from() until Koin needs the owner, so a supplier that throws
     * fails only when the view model is resolved.
     */
    override fun invoke() = fragment.getSharedViewModel(qualifier, null, { ViewModelOwner.from(from()) }, UserInformationViewModel::class, parameters)

}
