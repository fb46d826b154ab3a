package com.zenvano.mobilsube.WebService

import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.Utils.Constants
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps a single Retrofit client for the robo URL of the current base URL type. It uses two-minute
 * timeouts and Gson conversion but has no interceptor, so none of the AuthTokenInterceptor headers
 * are added.
 */
object ApiClientRoboQuestion {

    private var currentBaseUrlType: BaseUrlType? = null

    private var retrofit: Retrofit? = null

    val client: Retrofit?
        get() {
            // The client is rebuilt only when the type differs from the one last used. The field
            // starts as null, so the first read builds it, and later reads with the same type
            // reuse the cached client.
            if (currentBaseUrlType != Constants.baseUrlType) {
                currentBaseUrlType = Constants.baseUrlType
                val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .build()
                retrofit = Retrofit.Builder()
                    .baseUrl(Constants.baseUrlType.roboUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }
}
