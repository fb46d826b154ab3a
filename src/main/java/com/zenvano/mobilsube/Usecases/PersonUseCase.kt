/*
 * Sends a caller-built person question registration request and reports progress to a callback as
 * ResponseStatus values. Loading comes first, then one of three outcomes: Succes with the body,
 * Error with the body's message, or FailureRequest when the call fails. Nothing is stored, so the
 * result reaches only the callback.
 */
package com.zenvano.mobilsube.Usecases

import android.content.Context
import android.view.View

import com.zenvano.mobilsube.ApiModels.request.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.ApiModels.response.PersonQuestionRegisterResponse
import com.zenvano.mobilsube.Sealeds.ResponseStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonUseCase(private val context: Context) {

    fun personQuestionRegister(
        requestModel: PersonQuestionRegisterRequest,
        isRefresh: Boolean = true,
        isShowDefaultError: Boolean = true,
        callback: (response: ResponseStatus) -> Unit
    ) {
        // Loading is sent before the service exists, so a null ApiClient.client leaves Loading as
        // the only status delivered.
        callback(ResponseStatus.Loading)

        val service =
            ApiClient.client?.create(ApiInterface::class.java)
        service?.apply {
            val call = personQuestionRegister(requestModel)
            // The retry listener reuses the same requestModel object, so any change the caller has
            // made to it since the first call is sent on retry.
            call.RequestBuilder(
                context,
                object : Callback<PersonQuestionRegisterResponse> {
                    override fun onResponse(
                        call: Call<PersonQuestionRegisterResponse>,
                        response: Response<PersonQuestionRegisterResponse>
                    ) {
                        // Both the HTTP status and the body's success flag must pass. Otherwise
                        // Error gets the body's message, which is null when the body is missing.
                        if (response.isSuccessful && response.body()?.success == true) {
                            callback(ResponseStatus.Succes(response.body()!!))
                        } else {
                            callback(ResponseStatus.Error(response.body()?.message))
                        }
                    }

                    // The Throwable is discarded, and FailureRequest carries no detail.
                    override fun onFailure(call: Call<PersonQuestionRegisterResponse>, t: Throwable) {
                        callback(ResponseStatus.FailureRequest)
                    }
                },
                refreshListener = if (isRefresh) {
                    View.OnClickListener {
                        personQuestionRegister(
                            requestModel,
                            isRefresh,
                            isShowDefaultError,
                            callback
                        )
                    }
                } else null,
                isAsync = !isShowDefaultError
            )
        }

    }

}
