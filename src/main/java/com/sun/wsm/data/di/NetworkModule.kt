/*
 * Builds the networking graph for Koin, made of a shared Gson, an HTTP logger, an app Interceptor
 * and the ApiService that ServiceGenerator creates from them. Resolving the service pulls in the
 * Gson and the Interceptor. Both the Interceptor and the service need a String qualified as
 * KEY_BASE_URL to be resolvable from the container.
 */
package com.sun.wsm.data.di

import android.app.Application

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.wsm.data.TokenRepository
import com.sun.wsm.data.repository.source.remote.api.ApiService
import com.sun.wsm.data.repository.source.remote.api.ServiceGenerator
import com.sun.wsm.data.repository.source.remote.api.middleware.BooleanAdapter
import com.sun.wsm.data.repository.source.remote.api.middleware.DoubleAdapter
import com.sun.wsm.data.repository.source.remote.api.middleware.FlexibleDateDeserializer
import com.sun.wsm.data.repository.source.remote.api.middleware.IntegerAdapter
import com.sun.wsm.data.repository.source.remote.api.middleware.InterceptorImpl

import java.util.Date

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule: Module = module {

    single {
        // excludeFieldsWithoutExposeAnnotation makes Gson skip any field lacking @Expose, for both
        // parsing and serializing.
        GsonBuilder()
            .registerTypeAdapter(Int::class.java, IntegerAdapter())
            .registerTypeAdapter(Double::class.java, DoubleAdapter())
            .registerTypeAdapter(Boolean::class.java, BooleanAdapter())
            .registerTypeAdapter(Date::class.java, FlexibleDateDeserializer())
            .excludeFieldsWithoutExposeAnnotation()
            .create()
    }

    // Registered with level NONE, so it logs nothing.
    single { buildHttpLog() }

    single<Interceptor> {
        val application: Application = get()
        val repository: TokenRepository = get()
        val gson: Gson = get()
        val interceptor: HttpLoggingInterceptor = get()
        // The base URL is looked up by qualifier name, so resolution fails if nothing is
        // registered under KEY_BASE_URL.
        InterceptorImpl(application, gson, interceptor, repository, get(named("KEY_BASE_URL")))
    }

    single {
        // The list holds a fresh buildHttpLog() rather than the registered singleton, so this
        // logger and the one inside InterceptorImpl are separate instances, both at level NONE.
        ServiceGenerator.generate(
            get<String>(named("KEY_BASE_URL")),
            ApiService::class.java,
            get<Gson>(),
            listOf<Interceptor>(buildHttpLog(), get<Interceptor>())
        )
    }

}

/**
 * Each call creates a new logger, and level NONE passes requests through without logging lines,
 * headers or bodies.
 */
fun buildHttpLog(): HttpLoggingInterceptor = HttpLoggingInterceptor()
    .setLevel(HttpLoggingInterceptor.Level.NONE)
