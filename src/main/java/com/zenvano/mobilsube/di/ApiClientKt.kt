/*
 * Shared builders for the main API clients: an OkHttp client with one network interceptor and
 * two-minute connect, write and read timeouts, then a Retrofit instance that uses Gson to convert
 * bodies.
 */
package com.zenvano.mobilsube.di

import com.zenvano.mobilsube.Utils.Constants
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal fun getHttpBuilder(okhttpInterceptor: Interceptor): OkHttpClient {
    return OkHttpClient.Builder()
        .addNetworkInterceptor(okhttpInterceptor)
        .connectTimeout(2, TimeUnit.MINUTES)
        .writeTimeout(2, TimeUnit.MINUTES)
        .readTimeout(2, TimeUnit.MINUTES)
        .build()
}

internal fun OkHttpClient.getRetrofitBuilder(): Retrofit {
    return Retrofit.Builder()
        .baseUrl(Constants.baseUrlType.apiBaseUrl)
        .client(this)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
