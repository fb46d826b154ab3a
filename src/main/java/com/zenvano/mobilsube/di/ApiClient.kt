/*
 * Builds and caches the Retrofit clients for the main API and hands them to Hilt. The user-token
 * and public clients are each kept in a field next to the base URL type they were built for, and a
 * get function rebuilds a client when Constants.baseUrlType has changed, because
 * getRetrofitBuilder reads the base URL only at build time. The provider methods turn those
 * clients into ApiInterface and ApiInterfacePublic; as singletons, Hilt calls each only once, so
 * injected interfaces keep the base URL that was current at that first call.
 * clientCustomParameters stands apart and builds a new client on every call.
 */
package com.zenvano.mobilsube.di

import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.data.dto.enums.BaseUrlType
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.source.remote.ApiInterfacePublic
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ApiClient {

    private var retrofitUserAuth: Retrofit? = null
    private var retrofitPublicAuth: Retrofit? = null
    private var retrofitCustomParameters: Retrofit? = null
    /**
     * Base URL type that retrofitUserAuth was built for; it is null until the first build, which
     * is what forces that build.
     */
    private var currentBaseUrlType: BaseUrlType? = null
    private var currentPublicBaseUrlType: BaseUrlType? = null

    // Callers read the clients both as properties and through the get functions
    val client: Retrofit? @JvmName("client") get() = getClient()
    val clientPublic: Retrofit? @JvmName("clientPublic") get() = getClientPublic()

    fun getClient(): Retrofit? {
        // Example: after a build for type A, setting Constants.baseUrlType to B makes this
        // condition true on the next call, so a client for B replaces the cached one.
        if (currentBaseUrlType != Constants.baseUrlType || retrofitUserAuth == null)
        {
            currentBaseUrlType = Constants.baseUrlType
            retrofitUserAuth = getHttpBuilder(okhttpInterceptor = AuthTokenInterceptor(HeaderTokenType.USER_TOKEN, null))
                .getRetrofitBuilder()
        }
        return retrofitUserAuth
    }

    fun getClientPublic(): Retrofit? {
        if (currentPublicBaseUrlType != Constants.baseUrlType || retrofitPublicAuth == null)
        {
            currentPublicBaseUrlType = Constants.baseUrlType
            retrofitPublicAuth = getHttpBuilder(okhttpInterceptor = AuthTokenInterceptor(HeaderTokenType.PUBLIC_TOKEN, null))
                .getRetrofitBuilder()
        }
        return retrofitPublicAuth
    }

    fun clientCustomParameters(parameters: Map<String, String>): Retrofit? {
        // Nothing is reused here: each call builds a new OkHttp client and Retrofit instance that
        // send the given map as headers, and the result overwrites the field.
        retrofitCustomParameters = getHttpBuilder(
            okhttpInterceptor = AuthTokenInterceptor(
                HeaderTokenType.CUSTOM_PARAMETERS,
                parameters
            )
        )
            .getRetrofitBuilder()
        return retrofitCustomParameters
    }

    @Provides
    @Singleton
    fun provideRetrofit(): ApiInterface {
        return if (getClient() != null) {
            getClient()?.create(ApiInterface::class.java)!!
        } else {
            if (currentBaseUrlType != Constants.baseUrlType || retrofitUserAuth == null)
            {
                currentBaseUrlType = Constants.baseUrlType
                retrofitUserAuth = getHttpBuilder(okhttpInterceptor = AuthTokenInterceptor(HeaderTokenType.USER_TOKEN, null))
                    .getRetrofitBuilder()
            }
            retrofitUserAuth!!.create(ApiInterface::class.java)
        }
    }

    @Provides
    @Singleton
    fun provideRetrofitPublic(): ApiInterfacePublic {
        return if (getClientPublic() != null) {
            getClientPublic()?.create(ApiInterfacePublic::class.java)!!
        } else {
            if (currentPublicBaseUrlType != Constants.baseUrlType || retrofitPublicAuth == null) {

                currentPublicBaseUrlType = Constants.baseUrlType
                retrofitPublicAuth =  getHttpBuilder(okhttpInterceptor = AuthTokenInterceptor(HeaderTokenType.PUBLIC_TOKEN, null))
                    .getRetrofitBuilder()
            }
            retrofitPublicAuth!!.create(ApiInterfacePublic::class.java)
        }
    }

}
