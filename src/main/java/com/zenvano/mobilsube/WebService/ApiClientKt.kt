/*
 * Shared builders used by ApiClient: one wraps an interceptor in an OkHttp client with two-minute
 * timeouts, and the other binds that client to the current API base URL with Gson conversion.
 */
@file:JvmName("ApiClientKt")

package com.zenvano.mobilsube.WebService

import com.zenvano.mobilsube.Utils.Constants
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal fun getHttpBuilder(okhttpInterceptor: Interceptor): OkHttpClient {
    // Added as a network interceptor, so it runs for each request that actually goes over the
    // network, including redirects.
    return OkHttpClient.Builder()
        .addNetworkInterceptor(okhttpInterceptor)
        .connectTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .build()
}

/**
 * Builds the Retrofit instance for the API base URL using the given client.
 */
internal fun getRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit {
    // Constants.baseUrlType is read once here, so the instance keeps that URL and callers must
    // rebuild it to pick up a change.
    return Retrofit.Builder()
        .baseUrl(Constants.baseUrlType.apiBaseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
