/*
 * Registers each repository interface with Koin as one shared implementation, built from data
 * sources that Koin looks up by type from other loaded modules. Callers ask for the interface and
 * never name the implementation class.
 */
package com.sun.wsm.data.di

import com.sun.wsm.data.AppRepository
import com.sun.wsm.data.ImageRepository
import com.sun.wsm.data.RequestRepository
import com.sun.wsm.data.TimesheetRepository
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.UserRepository
import com.sun.wsm.data.repository.AppRepositoryImpl
import com.sun.wsm.data.repository.ImageRepositoryImpl
import com.sun.wsm.data.repository.RequestRepositoryImpl
import com.sun.wsm.data.repository.TimesheetRepositoryImpl
import com.sun.wsm.data.repository.TokenRepositoryImpl
import com.sun.wsm.data.repository.UserRepositoryImpl
import com.sun.wsm.data.repository.source.AppDataSource
import com.sun.wsm.data.repository.source.ImageDataSource
import com.sun.wsm.data.repository.source.PersonalRequestDataSource
import com.sun.wsm.data.repository.source.TimesheetDataSource
import com.sun.wsm.data.repository.source.TokenDataSource
import com.sun.wsm.data.repository.source.UserDataSource
import org.koin.dsl.module

/**
 * Each single block runs once, when its type is first requested, so a data source missing from the
 * loaded modules fails only at that point.
 */
val repositoryModule = module {
    single<TokenRepository> { TokenRepositoryImpl(local = get<TokenDataSource.Local>()) }
    // This is the only repository here that is given both a remote and a local source.
    single<UserRepository> { UserRepositoryImpl(
        remote = get<UserDataSource.Remote>(),
        local = get<UserDataSource.Local>()
    ) }
    single<TimesheetRepository> { TimesheetRepositoryImpl(
        remote = get<TimesheetDataSource.Remote>()
    ) }
    single<RequestRepository> { RequestRepositoryImpl(
        remote = get<PersonalRequestDataSource.Remote>()
    ) }
    // The top-level ImageDataSource type is requested here, so its binding must be registered
    // under that exact type.
    single<ImageRepository> { ImageRepositoryImpl(
        local = get<ImageDataSource>()
    ) }
    single<AppRepository> { AppRepositoryImpl(
        remote = get<AppDataSource.Remote>()
    ) }
}
