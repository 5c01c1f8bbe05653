/*
 * Koin definition function for the remote timesheet source, which constructs TimesheetRemoteImpl
 * around the scoped ApiService and ignores the definition parameters.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.repository.source.TimesheetDataSource
import com.sun.wsm.data.repository.source.remote.TimesheetRemoteImpl
import com.sun.wsm.data.repository.source.remote.api.ApiService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataSourceModuleDataSourceModuleClosure1x9 : Function2<Scope, DefinitionParameters, TimesheetDataSource.Remote> {
    override fun invoke(scope: Scope, params: DefinitionParameters): TimesheetDataSource.Remote {
        // Koin's get throws if no ApiService definition is loaded.
        return TimesheetRemoteImpl(scope.get<ApiService>())
    }
}
