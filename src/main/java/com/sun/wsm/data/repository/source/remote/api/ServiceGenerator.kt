package com.sun.wsm.data.repository.source.remote.api

import com.google.gson.Gson
import com.sun.wsm.data.repository.source.remote.api.middleware.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Những instance cơ bản cần để tạo được instance của retrofit service:
 * - gson: dùng để convert dữ liệu cho từng api
 * - các interceptors: dùng để thêm vào các API call nếu cần, như log data, token, ...
 */
object ServiceGenerator {

    /**
     * Generates a [Class] service.
     *
     * @param baseUrl Base URL service.
     * @param serviceClass [Class] service.
     * @param interceptors List interceptors.
     */
    fun <T> generate(
        baseUrl: String,
        serviceClass: Class<T>,
        gson: Gson,
        interceptors: List<Interceptor>,
    ): T {
        // Retrofit.Builder throws if baseUrl does not end in "/". ApiService paths that begin with
        // "/" replace any path part of it.
        val client = buildOkHttpClient(interceptors) // Khởi tạo client từ các interceptors.
        // Khởi tạo retrofit instance
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)
            .addCallAdapterFactory(CoroutineCallAdapterFactory.create()) // Để có thể cho phép
            // khởi tạo các APIs service function bằng cú pháp suspend trong coroutine (ko cần
            // có cú pháp Call).
            .addConverterFactory(GsonConverterFactory.create(gson)).client(client)
            .build()
        // The returned proxy checks each method's annotations on that method's first call, so a
        // malformed endpoint fails then, not here.
        return retrofit.create(serviceClass)
    }

    /**
     * Builds an OkHttpClient.
     *
     * @param interceptors List interceptors.
     * @return OkHttpClient.
     */
    fun buildOkHttpClient(interceptors: List<Interceptor>): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        // Interceptors run in list order on each call, so the first one sees the request first and
        // the response last.
        for (interceptor in interceptors) {
            httpClient.addInterceptor(interceptor)
        }
        return httpClient.run {
            // 90000 ms is 90 seconds for connecting and between reads. Writes get 60000 ms, which
            // is 60 seconds.
            connectTimeout(90000L, TimeUnit.MILLISECONDS)
            readTimeout(90000L, TimeUnit.MILLISECONDS)
            writeTimeout(60000L, TimeUnit.MILLISECONDS)
            build()
        }
    }
}
