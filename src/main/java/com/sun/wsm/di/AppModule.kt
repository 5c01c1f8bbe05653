package com.sun.wsm.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Provides the base URL of the remote API.
 */

val appModule = module {
    single(named("KEY_BASE_URL")) { "https://wsm.example/" }
}
