/*
 * Builds a MemberRequestsViewModel from a RequestRepository and a UserRepository resolved from the
 * Koin scope.
 */
package com.sun.wsm.di

import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.memberRequest.MemberRequestsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x21 : Function2<Scope, DefinitionParameters, MemberRequestsViewModel> {
    /**
     * Here the request repository comes first, the reverse of the create-request factories, so
     * match the constructor when editing.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MemberRequestsViewModel = MemberRequestsViewModel(
        scope.get<RequestRepository>(),
        scope.get<UserRepository>())
}
