/*
 * Fetches main-page data and caches it on MyApplication.instance, where later code reads it.
 * getMainPage stores the general response and replaces pid with the customer's egn. The BES
 * requests send whatever pid is stored at that moment. getBesModel chains a BES refresh with a
 * ProductHelper lookup. The coroutine variant returns the raw response without a dialog or
 * caching.
 */
package com.zenvano.mobilsube.base.requests

import android.content.Context
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.awaitResponse

fun getBesMainPageData(
    context: Context,
    succesResponse: () -> Unit,
    errorResponse: () -> Unit,
) {
    val request = GetMainPageDataRequest().apply {
        pid = MyApplication.instance?.pid
    }
    // The loading dialog is dismissed in both onResponse and onFailure.
    val dialog = DialogUtils.createLoadingDialog(context)

    val call = ApiClient.client?.create(ApiInterface::class.java)
        ?.getBesMainPageData(request)

    // The trailing lambda restarts the whole function, so a retry builds a fresh request with the
    // then-current pid and opens a new loading dialog.
    call?.RequestBuilder(
        context,
        object : Callback<GetMainPageDataResponse> {
            override fun onResponse(
                call: Call<GetMainPageDataResponse>,
                response: Response<GetMainPageDataResponse>
            ) {
                if (response.isSuccessful && response.body() != null && response.body()?.success == true) {

                    // The cache is written only on success; a failure leaves any earlier cached
                    // value in place.
                    MyApplication.instance?.mGetBesMainPageData = response.body()

                    succesResponse()
                }else {
                    errorResponse()
                }
                // Dismissal happens after the callbacks, so callback code runs while the dialog is
                // still showing.
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetMainPageDataResponse>, t: Throwable) {
                errorResponse()
                dialog.controlledDismiss()
            }
        },
        // Retries the same request
        { _ ->
            getBesMainPageData(context, succesResponse,errorResponse)
        }
    )
}
fun getMainPage(
    context: Context,
    succesResponse: () -> Unit,
    errorResponse: () -> Unit,
) {
    val request = GetMainPageDataRequest().apply {
        pid = MyApplication.instance?.pid
    }
    val dialog = DialogUtils.createLoadingDialog(context)

    val call = ApiClient.client?.create(ApiInterface::class.java)
        ?.getMainPageData(request)

    call?.RequestBuilder(
        context,
        object : Callback<GetMainPageDataResponse> {
            override fun onResponse(
                call: Call<GetMainPageDataResponse>,
                response: Response<GetMainPageDataResponse>
            ) {
                // Unlike getBesMainPageData, the dialog here is dismissed before either callback
                // runs.
                dialog.controlledDismiss()
                if (response.isSuccessful && response.body()?.success == true) {

                    MyApplication.instance?.mGetMainPageDataResponse = response.body()
                    // pid is overwritten with customer.egn. If customer is null, pid becomes null
                    // and later BES requests send null.
                    MyApplication.instance?.pid = response.body()?.customer?.egn

                    succesResponse()
                }else {
                    errorResponse()
                }
            }

            override fun onFailure(call: Call<GetMainPageDataResponse>, t: Throwable) {
                dialog.controlledDismiss()
                errorResponse()
            }
        },
        // Retries the same request
        { _ ->
            getMainPage(context, succesResponse,errorResponse)
        }
    )
}
fun getBesModel(
    context: Context,
    policyId: Long,
    succesResponse: (BesModel) -> Unit,
    errorResponse: () -> Unit
) {
    // The BES data is always refetched first, and the lookup by policyId runs only after that
    // fetch succeeded and was cached. A null lookup result goes to errorResponse, as does a failed
    // fetch.
    getBesMainPageData(
        context,
        succesResponse = {

            val besModel = ProductHelper().getBesModel(policyId)

            if (besModel != null) {
                succesResponse(besModel)
            } else {
                errorResponse()
            }

        },
        errorResponse
    )
}
/**
 * No dialog is shown and no cache is written here. The function returns null when ApiClient.client
 * is null.
 */
suspend fun getBesMainPageDataWithCoroutine(): Response<GetMainPageDataResponse>? {

    val request = GetMainPageDataRequest().apply {
        pid = MyApplication.instance?.pid
    }

    val call = ApiClient.client?.create(ApiInterface::class.java)
        ?.getBesMainPageData(request)

    return call?.awaitResponse()
}
