/*
 * Koin definition function that builds a DetailRequestViewModel from the user, token and request
 * repositories resolved in the given scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.detailRequest.DetailRequestViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x7 : Function2<Scope, DefinitionParameters, DetailRequestViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DetailRequestViewModel {
        // Argument order is user, then token, then request repository, and the parameters are
        // ignored.
        return DetailRequestViewModel(scope.get<UserRepository>(), scope.get<TokenRepository>(), scope.get<RequestRepository>())
    }
}
