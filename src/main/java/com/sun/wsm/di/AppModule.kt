package com.sun.wsm.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Provides the base URL of the remote API; the setting wsm.base_url points the app at another server.
 */

val appModule = module {
    // Without that system property set, the fixed default host is used.
    single(named("KEY_BASE_URL")) { System.getProperty("wsm.base_url", "https://wsm.example/") }
}
