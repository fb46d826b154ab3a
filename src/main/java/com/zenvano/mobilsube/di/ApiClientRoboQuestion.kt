/*
 * Keeps one Retrofit client for the robo service, built against roboUrl instead of apiBaseUrl and
 * with no interceptor. Its requests therefore carry none of the authorization, User-Agent, Channel
 * or Platform headers that AuthTokenInterceptor adds.
 */
package com.zenvano.mobilsube.di

import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientRoboQuestion {

    private var retrofit: Retrofit? = null
    private var currentBaseUrlType: BaseUrlType? = null

    val client: Retrofit? @JvmName("client") get() = getClient()

    fun getClient(): Retrofit? {
        // The stored type starts as null, so the first call builds the client; after that, calls
        // rebuild only when Constants.baseUrlType changes.
        if (currentBaseUrlType != Constants.baseUrlType) {
            currentBaseUrlType = Constants.baseUrlType
            val client = OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .readTimeout(2, TimeUnit.MINUTES)
                .build()

            retrofit = Retrofit.Builder()
                .baseUrl(Constants.baseUrlType.roboUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }
}
