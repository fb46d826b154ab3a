/*
 * Fetches the main page data for the app's stored pid and reports progress to the caller's
 * callback as ResponseStatus values. Loading comes first, then Succes, Error or FailureRequest
 * once the call completes. A successful body is also cached on the MyApplication instance.
 */
package com.zenvano.mobilsube.Usecases

import android.content.Context
import android.view.View

import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.ResponseStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.data.source.remote.ApiInterface

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainUseCase(private val context: Context) {

    fun getBesMainPageData(
        isRefresh: Boolean = true,
        isShowDefaultError: Boolean = true,
        callback: (response: ResponseStatus) -> Unit
    ) {
        // Loading is sent before the service is created, so if ApiClient.client is null the apply
        // block is skipped and Loading is the only status the callback receives.
        callback(ResponseStatus.Loading)
        val requestModel = GetMainPageDataRequest()
        requestModel.pid = MyApplication.instance?.pid

        val service = ApiClient.client?.create(ApiInterface::class.java)
        service?.apply {
            val call = getBesMainPageData(requestModel)
            // When isRefresh is true, the listener re-runs this method with the same arguments, so
            // the callback gets Loading again; isAsync is the inverse of isShowDefaultError.
            call.RequestBuilder(
                context,
                object : Callback<GetMainPageDataResponse> {

                    override fun onResponse(
                        call: Call<GetMainPageDataResponse>,
                        response: Response<GetMainPageDataResponse>
                    ) {
                        // A 2xx status is not enough: the body's success flag must also be true.
                        // Otherwise Error carries the body's message, which is null when there is
                        // no body.
                        if (response.isSuccessful && response.body()?.success == true) {
                            // Cached before the callback runs, so code reacting to Succes can
                            // already read mGetBesMainPageData.
                            MyApplication.instance?.mGetBesMainPageData = response.body()
                            callback(ResponseStatus.Succes(response.body()!!))
                        } else {
                            callback(ResponseStatus.Error(response.body()?.message))
                        }
                    }

                    override fun onFailure(call: Call<GetMainPageDataResponse>, t: Throwable) {
                        // The Throwable is dropped, so the caller learns only that the request
                        // failed.
                        callback(ResponseStatus.FailureRequest)
                    }
                },
                refreshListener = if (isRefresh) View.OnClickListener { getBesMainPageData(isRefresh, isShowDefaultError, callback) } else null,
                isAsync = !isShowDefaultError
            )
        }

    }

}
