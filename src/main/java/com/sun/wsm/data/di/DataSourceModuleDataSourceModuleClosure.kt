/*
 * Registers the data layer's sources as Koin singletons: invoking the object with a Module adds
 * twelve definitions, one per type, and each definition hands its scope and parameters to a
 * matching numbered closure object that builds the instance. Single definitions are built lazily
 * on first lookup and then cached. Because of that, the order of registration here does not fix
 * the order of construction, which follows whatever lookups happen at resolution time.
 */
package com.sun.wsm.data.di

import android.content.ContentResolver

import com.google.firebase.database.DatabaseReference
import com.sun.wsm.data.repository.source.AppDataSource.Remote as AppDataSourceRemote
import com.sun.wsm.data.repository.source.ImageDataSource
import com.sun.wsm.data.repository.source.PersonalRequestDataSource.Remote as PersonalRequestDataSourceRemote
import com.sun.wsm.data.repository.source.TimesheetDataSource.Remote as TimesheetDataSourceRemote
import com.sun.wsm.data.repository.source.TokenDataSource.Local as TokenDataSourceLocal
import com.sun.wsm.data.repository.source.UserDataSource.Local as UserDataSourceLocal
import com.sun.wsm.data.repository.source.UserDataSource.Remote as UserDataSourceRemote
import com.sun.wsm.data.repository.source.local.api.DatabaseApi
import com.sun.wsm.data.repository.source.local.api.SharedPrefApi
import com.sun.wsm.data.repository.source.local.api.db.DatabaseManager

import org.koin.core.module.Module

/**
 * As a (Module) -> Unit, the object can be passed as a plain function value wherever a
 * module-building function is accepted.
 */
object DataSourceModuleDataSourceModuleClosure: (Module) -> Unit {
    override fun invoke(module: Module) {
        // apply makes the given module the receiver, so each single call below declares its type
        // on that module.
        module.apply {
            // Inside the lambda, this is the resolving Koin scope and it holds the lookup's
            // definition parameters. Both are forwarded unchanged to the closure object, and the
            // instance it returns is cached and reused for every later request of ContentResolver.
            single<ContentResolver> { DataSourceModuleDataSourceModuleClosure1x1.invoke(this, it) }

            // databaseManager
            single<DatabaseManager> { DataSourceModuleDataSourceModuleClosure1x2.invoke(this, it) }

            // getFirebase
            single<DatabaseReference> { DataSourceModuleDataSourceModuleClosure1x3.invoke(this, it) }

            // get my sharedpref
            single<SharedPrefApi> { DataSourceModuleDataSourceModuleClosure1x4.invoke(this, it) }

            // database api
            single<DatabaseApi> { DataSourceModuleDataSourceModuleClosure1x5.invoke(this, it) }

            // local token source
            single<TokenDataSourceLocal> { DataSourceModuleDataSourceModuleClosure1x6.invoke(this, it) }

            // local user source
            single<UserDataSourceLocal> { DataSourceModuleDataSourceModuleClosure1x7.invoke(this, it) }

            // remote user source
            single<UserDataSourceRemote> { DataSourceModuleDataSourceModuleClosure1x8.invoke(this, it) }

            // remote timesheet source
            single<TimesheetDataSourceRemote> { DataSourceModuleDataSourceModuleClosure1x9.invoke(this, it) }

            // remote personal request source
            single<PersonalRequestDataSourceRemote> { DataSourceModuleDataSourceModuleClosure1x10.invoke(this, it) }

            // image source
            single<ImageDataSource> { DataSourceModuleDataSourceModuleClosure1x11.invoke(this, it) }

            // app
            single<AppDataSourceRemote> { DataSourceModuleDataSourceModuleClosure1x12.invoke(this, it) }
        }
    }
}
