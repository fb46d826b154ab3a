/*
 * Fetches a fund's details from the API and shows them in a FundDetailBottomSheetFragment, while a
 * StatefulBottomSheet shows loading and error states. Both public methods build the same request.
 * Each uses the public client when the application holds no token response and the authenticated
 * client otherwise. They differ only in how failures are shown. mContext must be an
 * AppCompatActivity, because it is cast to one to get the fragment manager.
 */
package com.zenvano.mobilsube.Utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zenvano.mobilsube.Activities.befasFundDetailErrorString
import com.zenvano.mobilsube.Fragments.FundDetailBottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.commonModels.GetFundDetailResponse
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDetailRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * fundName and showCode are passed through to the detail fragment; showCode defaults to true and
 * must be non-null when a response succeeds, since it is forced with !!.
 */
class ShowFundDetailHelper(
    var mContext: Context,
    var fundCode: String,
    var fundName: String,
    var showCode: Boolean? = true
) {

    /**
     * One status sheet per helper, reused across retries so each new attempt updates the same
     * sheet.
     */
    var statefulBottomSheet: StatefulBottomSheet? = StatefulBottomSheet(mContext)

    fun getFundDetail() {


        val body = GetFundDetailRequest().apply {
            this.fundCode = this@ShowFundDetailHelper.fundCode
        }

        // A null client gives a null call, and in that case the request step below is skipped.
        val call: Call<GetFundDetailResponse>? =
            if (MyApplication.instance?.mTokenResponse == null) {
                ApiClient.clientPublic?.create(ApiInterface::class.java)?.getFundDetailPublic(body)
            } else {
                ApiClient.client?.create(ApiInterface::class.java)?.getFundDetail(body)
            }

        // The loading state is set before the request starts; the success branch dismisses it and
        // the error branches replace it.
        statefulBottomSheet?.showLoading("Fon detayı alınıyor")
        if (call != null)
            call.RequestBuilder(
                mContext,
                object : Callback<GetFundDetailResponse?> {
                    override fun onResponse(
                        call: Call<GetFundDetailResponse?>,
                        response: Response<GetFundDetailResponse?>
                    ) {

                        // Success needs both an HTTP success status and a body whose success flag
                        // is true, which also makes the body non-null for the !! below. The status
                        // sheet is dismissed only after the detail sheet has been shown.
                        if (response.isSuccessful && response.body()?.success == true) {
                            val bottomSheet = FundDetailBottomSheetFragment(
                                fundCode,
                                fundName,
                                response.body()!!,
                                showCode!!
                            )
                            bottomSheet.show(
                                (mContext as AppCompatActivity)
                                    .supportFragmentManager, "Tag"
                            )

                            statefulBottomSheet?.controlledDismissWithAnimation()
                        } else {
                            // The message comes from the body when present, else from the generic
                            // operation error string. The retry listener calls getFundDetail
                            // again, which shows loading on the same sheet and sends a new
                            // request.
                            statefulBottomSheet?.showErrorCustomerService(
                                response.body()?.message
                                    ?: mContext.getString(R.string.operation_error),
                                listener = {
                                    getFundDetail()
                                }
                            )
                        }

                    }

                    // Failures with no response, such as network errors, use the unknown-error
                    // string with the same retry.
                    override fun onFailure(call: Call<GetFundDetailResponse?>, t: Throwable) {
                        statefulBottomSheet?.showErrorCustomerService(
                            mContext.getString(R.string.unknown_error),
                            listener = {
                                getFundDetail()
                            }
                        )
                    }
                },
                null,
                true
            )


    }


    /**
     * Same request and success path as getFundDetail, but an unsuccessful reply or a failure shows
     * befasFundDetailErrorString with no retry listener.
     */
    fun getBefasFundDetail() {


        val body = GetFundDetailRequest().apply {
            this.fundCode = this@ShowFundDetailHelper.fundCode
        }

        val call: Call<GetFundDetailResponse>? =
            if (MyApplication.instance?.mTokenResponse == null) {
                ApiClient.clientPublic?.create(ApiInterface::class.java)?.getFundDetailPublic(body)
            } else {
                ApiClient.client?.create(ApiInterface::class.java)?.getFundDetail(body)
            }

        statefulBottomSheet?.showLoading("Fon detayı alınıyor")
        if (call != null)
            call.RequestBuilder(
                mContext,
                object : Callback<GetFundDetailResponse?> {
                    override fun onResponse(
                        call: Call<GetFundDetailResponse?>,
                        response: Response<GetFundDetailResponse?>
                    ) {

                        if (response.isSuccessful && response.body()?.success == true) {
                            val bottomSheet = FundDetailBottomSheetFragment(
                                fundCode,
                                fundName,
                                response.body()!!,
                                showCode!!
                            )
                            bottomSheet.show(
                                (mContext as AppCompatActivity)
                                    .supportFragmentManager, "Tag"
                            )

                            statefulBottomSheet?.controlledDismissWithAnimation()
                        } else {
                            statefulBottomSheet?.showBefasFundDetailError(befasFundDetailErrorString)

                        }

                    }

                    override fun onFailure(call: Call<GetFundDetailResponse?>, t: Throwable) {
                        statefulBottomSheet?.showBefasFundDetailError(befasFundDetailErrorString)
                    }
                },
                null,
                true
            )


    }
}
