/*
 * Application entry point that, at process start, keeps a global Context, turns on Crashlytics
 * collection and starts Koin with the app's dependency modules.
 */
package com.sun.wsm.di

import android.app.Application
import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sun.wsm.data.di.dataSourceModule
import com.sun.wsm.data.di.networkModule
import com.sun.wsm.data.di.repositoryModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MainApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // All modules go into one Koin start so definitions in one can resolve those in another.
        val koinModules = listOf(
            appModule,
            dispatcherModule,
            networkModule,
            dataSourceModule,
            repositoryModule,
            viewModelModule
        )
        startKoin {
            // Koin logs only error-level messages.
            androidLogger(Level.ERROR)
            androidContext(this@MainApplication)
            modules(koinModules)
        }
    }
}
