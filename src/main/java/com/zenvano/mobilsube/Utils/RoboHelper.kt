/*
 * Fetches the user's robo-advisor info and eligibility from the server and caches both responses
 * on MyApplication.instance. The public getRoboInfo is the one info request that the other methods
 * reuse. It sends the pid plus the policy numbers from the cached main-page data. openRobo turns
 * its result into starting one of two activities. isThereRoboAccount first makes sure an
 * eligibility response is cached, then reduces the info response to a RoboControlenum. All calls
 * are asynchronous, so results arrive only through callbacks.
 */
package com.zenvano.mobilsube.Utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Activities.OnBoardingActivity
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities.RoboMenuActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboEligibleRequest
import com.zenvano.mobilsube.data.dto.models.Robo.FonmatikRoboEligibleResponse
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoRequest
import com.zenvano.mobilsube.data.dto.models.Robo.GetFonmatikRoboInfoResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RoboHelper {
    /**
     * listener is optional; it receives the same call and response after the cache is updated but
     * before the loading dialog is dismissed.
     */
    fun getRoboInfo(context: Context, listener: Callback<GetFonmatikRoboInfoResponse>?=null) {
        val request = GetFonmatikRoboInfoRequest()
        request.pid = MyApplication.instance?.pid

        val policyNoList = ArrayList<String>()
        // A null policyNo still adds an empty string, so the list has one entry per besListHolder
        // item; if the main-page data is not loaded the list stays empty.
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.besListHolder?.forEach { bes ->
            policyNoList.add(bes.policyNo ?: "")
        }

        request.policyNoList = policyNoList

        val dialog: Dialog = DialogUtils.createLoadingDialog(context)
        val apiClient = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiClient?.getFonmatikRoboInfo(request)
        // The last argument re-runs getRoboInfo with the same context and listener, which builds a
        // fresh request and a new loading dialog.
        call?.RequestBuilder(context, object : Callback<GetFonmatikRoboInfoResponse> {
            override fun onResponse(
                call: Call<GetFonmatikRoboInfoResponse>,
                response: Response<GetFonmatikRoboInfoResponse>
            ) {
                // Stored even when the response is unsuccessful, so a failed call can replace an
                // earlier cached body with null.
                MyApplication.instance?.mGetFonmatikRoboInfoResponse = response.body()
                response.body()?.fillMainPageBehList()
                listener?.onResponse(call, response)
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetFonmatikRoboInfoResponse>, t: Throwable) {
                listener?.onFailure(call, t)
                dialog.controlledDismiss()
            }
        }, { view -> getRoboInfo(context, listener) })
    }

    fun openRobo(context: Context) {
        getRoboInfo(context, object : Callback<GetFonmatikRoboInfoResponse> {
            override fun onResponse(
                call: Call<GetFonmatikRoboInfoResponse>,
                response: Response<GetFonmatikRoboInfoResponse>
            ) {
                // When the call fails or success is not true, no activity is started and this
                // callback does nothing else.
                if (response.isSuccessful && response.body()?.success == true) {
                    // isThereRoboPension() returns a function, so it is invoked to get the
                    // Boolean: true opens RoboMenuActivity, false opens OnBoardingActivity.
                    if (response.body()!!.isThereRoboPension().invoke())
                        context.startActivity(Intent(context, RoboMenuActivity::class.java))
                    else
                        context.startActivity(Intent(context, OnBoardingActivity::class.java))
                }
            }

            override fun onFailure(call: Call<GetFonmatikRoboInfoResponse>, t: Throwable) {
            }

        })
    }

    /**
     * roboStatus receives ROBO_DOESNT_ELIGIBLE, RESPONSE_ERROR, or one of the two ELIGIBLE states,
     * depending on the path taken.
     */
    fun isThereRoboAccount(context: Context, roboStatus: (RoboControlenum) -> Unit) {
        if (MyApplication.instance?.mFonmatikRoboEligibleResponse != null) {
            // A cached eligibility response is reused, so no eligibility request is sent on later
            // calls.
            if (MyApplication.instance?.mFonmatikRoboEligibleResponse!!.isThereEligible().invoke()) {
                // Passing a lambda selects the private overload below, not the public
                // Callback-based one.
                getRoboInfo(context, roboStatus)
            } else {
                roboStatus.invoke(RoboControlenum.ROBO_DOESNT_ELIGIBLE)
            }
        } else {
            getFonmatikRoboEligibleStatus(context) {
                // Here it only reports whether the eligibility call succeeded; isThereEligible()
                // is checked on later calls, once the response is cached.
                if (it) getRoboInfo(context, roboStatus)
                else roboStatus.invoke(RoboControlenum.ROBO_DOESNT_ELIGIBLE)
            }
        }
    }

    //Fonmatik Robo Info Methods
    private fun getRoboInfo(context: Context, roboStatus: (RoboControlenum) -> Unit) {
        // Delegates to the public overload, so the info cache and loading dialog still apply; only
        // how the result is read differs.
        getRoboInfo(context, object : Callback<GetFonmatikRoboInfoResponse> {
            override fun onResponse(
                call: Call<GetFonmatikRoboInfoResponse>,
                response: Response<GetFonmatikRoboInfoResponse>
            ) {
                if (response.isSuccessful && response.body()?.success == true) {
                    if (response.body()!!.isThereRoboPension().invoke())
                        roboStatus.invoke(RoboControlenum.ROBO_ELIGIBLE_AND_ENTERED)
                    else
                        roboStatus.invoke(RoboControlenum.ROBO_ELIGIBLE_BUT_NOT_ENTERED)
                } else
                    roboStatus.invoke(RoboControlenum.RESPONSE_ERROR)
            }

            override fun onFailure(call: Call<GetFonmatikRoboInfoResponse>, t: Throwable) {
                roboStatus.invoke(RoboControlenum.RESPONSE_ERROR)
            }
        })
    }

    //Fonmatik Robo Eligible Methods
    private fun getFonmatikRoboEligibleStatus(
        context: Context,
        result: (isThereEligible: Boolean) -> Unit
    ) {
        // Unlike the info request, this one shows no loading dialog.
        val request = FonmatikRoboEligibleRequest()
        request.pid = MyApplication.instance?.pid

        val apiClient = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiClient?.getFonmatikRoboEligibleStatus(request)
        call?.RequestBuilder(context, object : Callback<FonmatikRoboEligibleResponse> {
            override fun onResponse(
                call: Call<FonmatikRoboEligibleResponse>,
                response: Response<FonmatikRoboEligibleResponse>
            ) {
                if (response.isSuccessful && response.body()?.success == true) {
                    // Cached only on success, so after a failure the next isThereRoboAccount sends
                    // this request again.
                    MyApplication.instance?.mFonmatikRoboEligibleResponse = response.body()
                    result.invoke(true)
                } else
                    result.invoke(false)
            }

            override fun onFailure(call: Call<FonmatikRoboEligibleResponse>, t: Throwable) {
                result.invoke(false)
            }
        }, { view -> getFonmatikRoboEligibleStatus(context, result) })
    }
}
