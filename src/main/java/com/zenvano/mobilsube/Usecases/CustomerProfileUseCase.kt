/*
 * Wraps four customer-profile web service calls (profile data, setting and reading document
 * submission preferences, registering a contact list) in one callback pattern. Each method reports
 * Loading first, creates the Retrofit service from the shared ApiClient.client, and sends the
 * request through the RequestBuilder extension with the held context. Each outcome is mapped to a
 * ResponseStatus: Succes with the body, Error with the body's message, or FailureRequest on
 * transport failure. When isRefresh is true, a click listener that repeats the same call is handed
 * to RequestBuilder, and isShowDefaultError is passed in inverted form.
 */
package com.zenvano.mobilsube.Usecases

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.ApiModels.request.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.ApiModels.request.GetCustomerDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.ApiModels.request.PersonContactListRegisterRequest
import com.zenvano.mobilsube.ApiModels.request.SetDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.ApiModels.response.BaseResponse
import com.zenvano.mobilsube.ApiModels.response.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.ApiModels.response.GetCustomerDocSubmissionPreferencesResponse
import com.zenvano.mobilsube.ApiModels.response.PersonContactListRegisterResponse
import com.zenvano.mobilsube.Sealeds.ResponseStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the context for its whole lifetime and passes it to every RequestBuilder call.
 */
class CustomerProfileUseCase(val context: Context) {

    /**
     * Fetches profile data. The callback receives Loading, then the status mapped from the
     * response or failure.
     */
    fun getCustomerProfileGetData(
        requestModel: CustomerProfileGetDataRequest,
        isRefresh: Boolean = true,
        isShowDefaultError: Boolean = true,
        callback: (status: ResponseStatus) -> Unit
    ) {
        // Emitted synchronously, before the request is built, so the caller sees Loading even when
        // nothing is sent.
        callback(ResponseStatus.Loading)
        // Every step here uses a null-propagating call, so if ApiClient.client is null the whole
        // chain is skipped and the caller receives only Loading.
        ApiClient.client?.create(ApiInterface::class.java)?.customerProfileGetData(requestModel)?.RequestBuilder(
            context,
            object : Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileGetDataResponse>, response: Response<CustomerProfileGetDataResponse>
                ) {
                    // Success needs both an HTTP 2xx status and a true success flag in the body.
                    // For example, HTTP 200 with success=false and message "x" gives Error("x").
                    // Retrofit gives no body for non-2xx responses, so those produce Error(null).
                    if (response.isSuccessful && response.body()?.success!!) callback(ResponseStatus.Succes(response.body()!!))
                    else callback(ResponseStatus.Error(response.body()?.message))
                }

                override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                    // The Throwable is dropped, so callers can't tell a timeout from other
                    // transport errors.
                    callback(ResponseStatus.FailureRequest)
                }
            },
            if (isRefresh) View.OnClickListener {
                // The retry reuses the original request model, flags and callback, so each retry
                // sends Loading again through the same callback.
                getCustomerProfileGetData(requestModel, isRefresh, isShowDefaultError, callback)
            } else null,
            !isShowDefaultError
        )
    }

    /**
     * Sends the chosen document submission preferences. On success the callback gets the generic
     * BaseResponse.
     */
    fun setDocSubmissionPreferences(
        requestModel: SetDocSubmissionPreferencesRequest,
        isRefresh: Boolean = true,
        isShowDefaultError: Boolean = true,
        callback: (status: ResponseStatus) -> Unit
    ) {
        callback(ResponseStatus.Loading)
        // Unlike the profile call, this chain ends in a non-null assertion before RequestBuilder.
        ApiClient.client?.create(ApiInterface::class.java)?.setDocSubmissionPreferences(requestModel)!!
            .RequestBuilder(
                context,
                object : Callback<BaseResponse> {
                    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                        if (response.isSuccessful && response.body()?.success!!) callback(ResponseStatus.Succes(response.body()!!))
                        else callback(ResponseStatus.Error(response.body()?.message))
                    }

                    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                        callback(ResponseStatus.FailureRequest)
                    }
                },
                if (isRefresh) View.OnClickListener {
                    setDocSubmissionPreferences(requestModel, isRefresh, isShowDefaultError, callback)
                } else null,
                !isShowDefaultError
            )
    }

    /**
     * Reads the customer's stored document submission preferences using the same Loading, Succes,
     * Error and FailureRequest mapping.
     */
    fun getCustomerDocSubmissionPreferences(
        requestModel: GetCustomerDocSubmissionPreferencesRequest,
        isRefresh: Boolean = true,
        isShowDefaultError: Boolean = true,
        callback: (status: ResponseStatus) -> Unit
    ) {
        callback(ResponseStatus.Loading)
        ApiClient.client?.create(ApiInterface::class.java)?.getCustomerDocSubmissionPreferences(requestModel)!!
            .RequestBuilder(
                context,
                object : Callback<GetCustomerDocSubmissionPreferencesResponse> {
                    override fun onResponse(call: Call<GetCustomerDocSubmissionPreferencesResponse>, response: Response<GetCustomerDocSubmissionPreferencesResponse>) {
                        if (response.isSuccessful && response.body()?.success!!) callback(ResponseStatus.Succes(response.body()!!))
                        else callback(ResponseStatus.Error(response.body()?.message))
                    }

                    override fun onFailure(call: Call<GetCustomerDocSubmissionPreferencesResponse>, t: Throwable) {
                        callback(ResponseStatus.FailureRequest)
                    }
                },
                if (isRefresh) View.OnClickListener {
                    getCustomerDocSubmissionPreferences(requestModel, isRefresh, isShowDefaultError, callback)
                } else null,
                !isShowDefaultError
            )
    }

    /**
     * Registers a person contact list. The retry listener resubmits the same request model
     * unchanged.
     */
    fun personContactListRegister(
        requestModel: PersonContactListRegisterRequest,
        isRefresh: Boolean = true,
        isShowDefaultError: Boolean = true,
        callback: (status: ResponseStatus) -> Unit
    ) {
        callback(ResponseStatus.Loading)
        ApiClient.client?.create(ApiInterface::class.java)?.personContactListRegister(requestModel)!!
            .RequestBuilder(
                context,
                object : Callback<PersonContactListRegisterResponse> {
                    override fun onResponse(call: Call<PersonContactListRegisterResponse>, response: Response<PersonContactListRegisterResponse>) {
                        if (response.isSuccessful && response.body()?.success!!) callback(ResponseStatus.Succes(response.body()!!))
                        else callback(ResponseStatus.Error(response.body()?.message))
                    }

                    override fun onFailure(call: Call<PersonContactListRegisterResponse>, t: Throwable) {
                        callback(ResponseStatus.FailureRequest)
                    }
                },
                if (isRefresh) View.OnClickListener {
                    personContactListRegister(requestModel, isRefresh, isShowDefaultError, callback)
                } else null,
                !isShowDefaultError
            )
    }
}
