/*
 * Handles a token refresh result. On success it stores the token and its absolute expiry on the
 * application instance and restarts the activity's timer; an unsuccessful response or a network
 * failure logs the user out.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.data.dto.models.token.TokenResponse

import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TokenRefreshCallback(private val activity: BaseActivity) : Callback<TokenResponse> {
    override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>) {
        val serverSuccess = response.isSuccessful
        if (serverSuccess) {
            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            // expires_in counts seconds from now, so 3600 gives an expiry one hour ahead, stored
            // as epoch milliseconds.
            calendar.add(Calendar.SECOND, response.body()!!.expires_in)
            MyApplication.instance?.expireTimeStamp = calendar.time.time
            MyApplication.instance?.mTokenResponse = response.body()!!
            MyApplication.instance?.isThereServiceCall = false
            activity.startTimer(response.body()!!.expires_in)
        } else {
            activity.logout()
        }
    }

    override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
        activity.logout()
    }
}
