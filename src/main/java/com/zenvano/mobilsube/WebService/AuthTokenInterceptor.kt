/*
 * Adds headers to every request before passing it on. Depending on the token type, it sets an
 * Authorization header or caller-supplied headers, then a User-Agent describing the app, device
 * and mobile services, then Channel and Platform.
 */
package com.zenvano.mobilsube.WebService

import android.os.Build
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.CommonUtils
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class AuthTokenInterceptor(private val headerTokenType: HeaderTokenType, private val parameters: Map<String, String>?) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val newRequest = chain.request().newBuilder()

        // header replaces any existing value with the same name, so each header set here overrides
        // what the request already carried.
        when (headerTokenType) {
            HeaderTokenType.PUBLIC_TOKEN -> newRequest.header("Authorization", "Basic <BASIC_AUTH_CREDENTIALS>")
            // If the application instance or its token response is null, string interpolation
            // writes the word null for each missing part.
            HeaderTokenType.USER_TOKEN -> newRequest.header("Authorization", "${MyApplication.getInstance()?.mTokenResponse?.token_type} ${MyApplication.getInstance()?.mTokenResponse?.access_token}")
            HeaderTokenType.CUSTOM_PARAMETERS -> {
                if (parameters != null && parameters.isNotEmpty()) {
                    for (key in parameters.keys) {
                        newRequest.header(key, parameters[key].toString())
                    }
                }
            }
            else -> {}
        }
        val value = if (CommonUtils.isHmsUsing) "HMS" else "GMS"
        // Locale.ENGLISH keeps the upper-casing independent of the device language.
        val manufecturer = Build.BRAND.uppercase(Locale.ENGLISH)
        newRequest.header("User-Agent", "AHE Mobil Android/App Version:1.7.4/$manufecturer ${Build.MODEL}/API:${Build.VERSION.SDK_INT} $value")

        // addHeader appends rather than replaces, so a request that already carries Channel or
        // Platform ends up with two values.
        newRequest.addHeader("Channel", "1")
        newRequest.addHeader("Platform", "2")
        return chain.proceed(newRequest.build())
    }
}
