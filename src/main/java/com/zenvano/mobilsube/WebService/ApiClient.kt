/*
 * Builds and caches Retrofit clients for the main API: one sends the signed-in user's token and
 * one sends the public credentials. Both are rebuilt when Constants.baseUrlType changes. The two
 * caches share a single record of the base URL type they were built for, so whichever getter
 * notices a change also clears the other cache. clientCustomParameters builds a new client on
 * every call, and provideRetrofit hands Hilt an ApiInterface backed by the user-token client.
 */
package com.zenvano.mobilsube.WebService

import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.Utils.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiClient {
    private var currentBaseUrlType: BaseUrlType? = null
    private var retrofitUserAuth: Retrofit? = null
    private var retrofitPublicAuth: Retrofit? = null
    private var retrofitCustomParameters: Retrofit? = null

    val client: Retrofit? @JvmName("client") get() = getClient()
    val clientPublic: Retrofit? @JvmName("clientPublic") get() = getClientPublic()

    @Singleton
    @Provides
    fun provideRetrofit(): ApiInterface {
        // As a Singleton, this ApiInterface keeps the base URL that was current when it was first
        // injected.
        return getClient()!!.create(ApiInterface::class.java)
    }

    fun getClient(): Retrofit? {
        if (currentBaseUrlType != Constants.baseUrlType || retrofitUserAuth == null) {
            // currentBaseUrlType is updated on the next line, so the other cache must be dropped
            // here. For example, after a switch from A to B, getClientPublic would otherwise see B
            // and keep its client built for A.
            if (currentBaseUrlType != Constants.baseUrlType) retrofitPublicAuth = null
            currentBaseUrlType = Constants.baseUrlType
            retrofitUserAuth = getRetrofitBuilder(getHttpBuilder(AuthTokenInterceptor(HeaderTokenType.USER_TOKEN, null)))
        }
        return retrofitUserAuth
    }

    fun getClientPublic(): Retrofit? {
        if (currentBaseUrlType != Constants.baseUrlType || retrofitPublicAuth == null) {
            if (currentBaseUrlType != Constants.baseUrlType) retrofitUserAuth = null
            currentBaseUrlType = Constants.baseUrlType
            retrofitPublicAuth = getRetrofitBuilder(getHttpBuilder(AuthTokenInterceptor(HeaderTokenType.PUBLIC_TOKEN, null)))
        }
        return retrofitPublicAuth
    }

    fun clientCustomParameters(parameters: Map<String, String>): Retrofit? {
        // No reuse check: each call creates a new OkHttp client and Retrofit instance, and the
        // field only keeps the last one.
        retrofitCustomParameters = getRetrofitBuilder(getHttpBuilder(AuthTokenInterceptor(HeaderTokenType.CUSTOM_PARAMETERS, parameters)))
        return retrofitCustomParameters
    }
}
