/*
 * Handles the discover-info reply for DiscoveryActivity. A successful reply whose body has success
 * set is cached on MyApplication, and its list is handed to the activity. The loading dialog is
 * dismissed on every path, including network failure.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.Main.GetDiscoverInfoResponse
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DiscoverInfoCallback (private val dialog: Dialog, private val activity: DiscoveryActivity): Callback<GetDiscoverInfoResponse> {
    override fun onResponse(
        call: Call<GetDiscoverInfoResponse>,
        response: Response<GetDiscoverInfoResponse>
    ) {
        if(response.isSuccessful && response.body()?.success!!){
            MyApplication.getInstance()?.mGetDiscoverInfoResponse = response.body()!!
            // The client's base URL is read only when discoverList is non-null, so setDiscoverList
            // is skipped for a body without a list.
            response.body()?.discoverList?.let { ApiClient.client?.baseUrl().toString() }
                ?.let { activity.setDiscoverList(it, response.body()!!.discoverList!!) }
        }
        controlledDismiss(dialog)
    }

    override fun onFailure(call: Call<GetDiscoverInfoResponse>, t: Throwable) {
        controlledDismiss(dialog)
    }
}
