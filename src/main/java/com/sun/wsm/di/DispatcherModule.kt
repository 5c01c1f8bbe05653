/*
 * Registers four dispatcher providers as Koin singletons, each bound to the DispatchersProvider
 * type and told apart only by its name qualifier.
 */
package com.sun.wsm.di

import com.sun.wsm.util.scheduler.dispatcher.DefaultDispatcher
import com.sun.wsm.util.scheduler.dispatcher.DispatchersProvider
import com.sun.wsm.util.scheduler.dispatcher.IODispatcher
import com.sun.wsm.util.scheduler.dispatcher.MainDispatcher
import com.sun.wsm.util.scheduler.dispatcher.UnconfinedDispatcher
import org.koin.core.qualifier.named
import org.koin.dsl.module

val dispatcherModule = module {
    // Consumers must ask with the same qualifier, such as named("io"), to get a given provider.
    single<DispatchersProvider>(named("default")) { DefaultDispatcher() }
    single<DispatchersProvider>(named("main")) { MainDispatcher() }
    single<DispatchersProvider>(named("unconfined")) { UnconfinedDispatcher() }
    single<DispatchersProvider>(named("io")) { IODispatcher() }
}
