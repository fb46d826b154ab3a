/*
 * Retrofit callback for the token request tied to a LoginActivity. Whether the call succeeds,
 * fails or returns an error status, it only re-enables the login button.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.models.token.TokenResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginTokenCallback (private val activity: LoginActivity) : Callback<TokenResponse> {
    override fun onResponse(
        call: Call<TokenResponse?>,
        response: Response<TokenResponse?>
    ) {
        activity.binding.btnLogin.isEnabled = true
    }

    override fun onFailure(call: Call<TokenResponse?>, t: Throwable) {
        activity.binding.btnLogin.isEnabled = true
    }
}
