/*
 * Supplies the fragment's PersonalRequestsViewModel from Koin. Each invoke asks Koin for the view
 * model bound to owner, passing along the optional qualifier and the optional parameter factory.
 */
package com.sun.wsm.ui.personalRequest

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class PersonalRequestsFragmentSpecialInlinedViewModelDefaultClosure(
    private val owner: Fragment,
    private val qualifier: Qualifier?,
    private val function: Function0<DefinitionParameters>?
) : Function0<PersonalRequestsViewModel> {
    override fun invoke(): PersonalRequestsViewModel {
        // Koin resolves this against owner's ViewModelStore.
        return owner.getViewModel(
            qualifier,
            clazz = PersonalRequestsViewModel::class,
            parameters = function
        )
    }
}
