/*
 * Supplies a MemberRequestsViewModel when invoked, asking Koin for the view model scoped to the
 * owner fragment, passing along the stored qualifier and the optional parameter factory, which is
 * only called when Koin builds the definition.
 */
package com.sun.wsm.ui.memberRequest

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class MemberRequestsFragmentSpecialInlinedViewModelDefaultClosure(private val owner: Fragment, private val qualifier: Qualifier?, private val parameters: (() -> DefinitionParameters)?) : Lambda<MemberRequestsViewModel>(0), Function0<MemberRequestsViewModel> {
    override fun invoke(): MemberRequestsViewModel {
        return owner.getViewModel(qualifier, clazz = MemberRequestsViewModel::class, parameters = parameters)
    }
}
