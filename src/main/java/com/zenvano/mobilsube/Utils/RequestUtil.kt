package com.zenvano.mobilsube.Utils

import android.content.Context
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.TokenRefreshCallback
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import java.io.IOException
import okhttp3.Request
import okio.Buffer
import retrofit2.Callback

class RequestUtil {

    /**
     * Renews the session with the refresh token, silently. Without a callback the new token is
     * stored and the activity's session timer restarted, as after the timer's own refresh.
     */
    fun refreshToken(context: Context, callback: Callback<TokenResponse>?) {
        ApiClient.client?.create(ApiInterface::class.java)
            ?.getToken(refreshToken = MyApplication.instance?.mTokenResponse?.refresh_token)
            ?.RequestBuilder(context, callback ?: TokenRefreshCallback(context as BaseActivity), isAsync = true)
    }

    // The request body as text, for the service log
    fun bodyToString(request: Request): String = try {
        val buffer = Buffer()
        request.newBuilder().build().body?.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: IOException) {
        ""
    }
}
