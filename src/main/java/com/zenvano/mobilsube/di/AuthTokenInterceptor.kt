/*
 * OkHttp interceptor that rewrites each request's headers before it is sent. It adds an
 * authorization part chosen by the token type given at construction, then a User-Agent that names
 * the app, the device and the mobile service stack, then fixed Channel and Platform values.
 */
package com.zenvano.mobilsube.di

import android.os.Build
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.CommonUtils
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(private val headerTokenType: HeaderTokenType, private val parameters: Map<String, String>?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()

        when(headerTokenType) {
            HeaderTokenType.PUBLIC_TOKEN -> {
                requestBuilder.header("Authorization", "Basic <PUBLIC_BASIC_AUTH_CREDENTIALS>")
            }
            HeaderTokenType.USER_TOKEN -> {
                // The token is read on every request; if the application or its token response is
                // missing, the string template writes null for each absent part.
                requestBuilder.header("Authorization", "${MyApplication.getInstance()?.mTokenResponse?.token_type} ${MyApplication.getInstance()?.mTokenResponse?.access_token}")
            }
            HeaderTokenType.CUSTOM_PARAMETERS -> {
                if (!parameters.isNullOrEmpty()) {
                    for (key in parameters.keys) {
                        requestBuilder.header(key, parameters[key].toString())
                    }
                }
            }
        }

        var mlService = "GMS"
        if (CommonUtils.isHmsUsing) {
            mlService = "HMS"
        }

        requestBuilder.header(
            "User-Agent",
            "AHE Mobil Android/App Version:1.9.5/${Build.BRAND.uppercase(Locale.ENGLISH)} ${Build.MODEL}/API:${Build.VERSION.SDK_INT} $mlService"
        )

        // Unlike header, addHeader appends, so a request that already carries Channel or Platform
        // sends both values.
        requestBuilder.addHeader("Channel", "1")
        requestBuilder.addHeader("Platform", "2")

        // Send new request
        return chain.proceed(requestBuilder.build())
    }
}
