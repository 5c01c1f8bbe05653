package com.sun.wsm.di

import com.sun.wsm.data.UserRepository
import com.sun.wsm.ui.scan.SeatScanViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ViewModelModuleViewModelModuleClosure1x30 : Function2<Scope, DefinitionParameters, SeatScanViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SeatScanViewModel {
        return SeatScanViewModel(scope.get<UserRepository>())
    }
}
