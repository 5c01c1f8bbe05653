/*
 * Fetches UserInformationViewModel through Koin's shared view model lookup, so the instance lives
 * in the store of whichever owner ownerProducer returns rather than in this fragment.
 */
package com.sun.wsm.ui.createRequest.dayoff

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.sun.wsm.ui.general.information.UserInformationViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

public class CreateRequestDayOffFragmentSpecialInlinedSharedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> UserInformationViewModel {
    /**
     * The owner is wrapped in a lambda so ownerProducer runs only when Koin needs it, not when
     * this object is built.
     */
    override fun invoke(): UserInformationViewModel = fragment.getSharedViewModel(
        qualifier,
        null,
        { ViewModelOwner.from(ownerProducer()) },
        UserInformationViewModel::class,
        parameters
    )

}
