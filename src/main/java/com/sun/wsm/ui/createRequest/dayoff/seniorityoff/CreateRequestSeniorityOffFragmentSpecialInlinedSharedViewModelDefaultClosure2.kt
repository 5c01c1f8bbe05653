/*
 * Gets the UserInformationViewModel scoped to an owner other than the fragment, so fragments that
 * share that owner get the same instance. The from supplier, such as a closure returning the
 * activity, is wrapped in a ViewModelOwner only when Koin calls the lambda. Qualifier and
 * parameters are passed through as given.
 */
package com.sun.wsm.ui.createRequest.dayoff.seniorityoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.sun.wsm.ui.general.information.UserInformationViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class CreateRequestSeniorityOffFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: ParametersDefinition?
) : (() -> UserInformationViewModel) {
    override fun invoke(): UserInformationViewModel = fragment.getSharedViewModel<UserInformationViewModel>(
        qualifier,
        null,
        { ViewModelOwner.from(from()) },
        parameters
    )
}
