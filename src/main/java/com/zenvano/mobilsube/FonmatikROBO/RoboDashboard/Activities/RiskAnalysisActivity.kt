/*
 * Fetches risk-analysis data for the user's pensions and shows it in a fragment chosen from a
 * pension selector in the dashboard toolbar. onCreate inflates the layout and starts the request.
 * Only a successful response whose success flag is true reaches setupViews, which keeps that
 * response inside the selector's listener. Each selection then replaces the content of fl_overview
 * with a fund-structure view, a per-policy risk view or an empty view that shows an ineligibility
 * reason.
 */
package com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Activities

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.EmptyFragment
import com.zenvano.mobilsube.FonmatikROBO.RoboDashboard.Fragments.RiskAnalysisFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.Robo.RoboRiskAnalysisRequest
import com.zenvano.mobilsube.data.dto.models.Robo.RoboRiskAnalysisResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityRiskAnalysisBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerRoboAdapter
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RiskAnalysisActivity : RoboDashboardBaseActivity() {

    private lateinit var binding: ActivityRiskAnalysisBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRiskAnalysisBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        changeStatusBarColor(R.color.cffffff)

        // The toolbar and its selector are built only after the response arrives, so nothing can
        // be selected while the request is in flight.
        getRiskAnalysis()
    }

    override fun initView() {

    }

    private fun setupViews(response: RoboRiskAnalysisResponse) {

        // This is read once per successful response and is used only in the empty-fragment branch,
        // where interestAllowed is force-unwrapped.
        val roboInfo = MyApplication.instance?.mGetFonmatikRoboInfoResponse

        setDashboardToolbar("Risk Analizi", object : CustomPensionSpinnerRoboAdapter.CustomPensionSpinnerOnClickListener {
            override fun onSelectPension(pension: BesModel) {

                val fragment: Fragment

                // A pension without a policyId gets the client fund structure as JSON and an empty
                // risk-analysis argument.
                if (pension.policyId == null) {
                    fragment = RiskAnalysisFragment.newInstance(
                        "",
                        Gson().toJson(response.clientFundStructure)
                    )
                } else {
                    // Approved pensions and active pensions get the same arguments: the
                    // riskAnalysis entry whose policyNo matches. If no entry matches, find returns
                    // null and Gson serializes it as "null".
                    if (pension.roboOnay!!) {
                        fragment = RiskAnalysisFragment.newInstance(
                            Gson().toJson(response.riskAnalysis?.find { it.policyNo == pension.policyNo }),
                            ""
                        )
                    } else {
                        if (pension.isActive!!) {
                            fragment = RiskAnalysisFragment.newInstance(Gson().toJson(response.riskAnalysis?.find { it.policyNo == pension.policyNo }), "")
                        } else {

                            // A pension that is neither approved nor active gets an empty view,
                            // with false as the first argument and the not-eligible reason, or ""
                            // when there is none.
                            fragment = EmptyFragment.newInstance(
                                false,
                                pension.fonmatikRoboNotEligibleReason
                                    ?: "",
                                roboInfo?.interestAllowed!!
                            )

                        }
                    }
                }

                // commitAllowingStateLoss lets the swap go through even after the activity state
                // has been saved, at the cost of possibly losing this transaction on restore.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_overview, fragment)
                    .commitAllowingStateLoss()
            }

        })


    }

    private fun getRiskAnalysis() {
        val request = RoboRiskAnalysisRequest()
        request.pid = MyApplication.instance?.pid
        // A null policyNo becomes "" so the request list keeps one entry per sortedPensionList item.
        request.policyNoList = sortedPensionList.map {
            it.policyNo ?: ""
        } as ArrayList<String>?

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        val apiCall: Call<RoboRiskAnalysisResponse>? =
            ApiClient.client?.create(ApiInterface::class.java)?.riskAnalysis(request)

        // The refresh listener calls getRiskAnalysis again, which builds a fresh request and a new
        // loading dialog each time.
        apiCall?.RequestBuilder(
            context = this,
            object : Callback<RoboRiskAnalysisResponse> {
                override fun onResponse(
                    call: Call<RoboRiskAnalysisResponse>,
                    response: Response<RoboRiskAnalysisResponse>
                ) {
                    if (response.isSuccessful) {
                        // A body whose success flag is false leaves the screen without a toolbar
                        // selector, but the dialog is still dismissed below.
                        if (response.body()?.success!!) {
                            setupViews(response.body()!!)
                        }
                    }

                    // The dialog is dismissed on every HTTP response, successful or not, as well
                    // as in onFailure.
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(
                    call: Call<RoboRiskAnalysisResponse>,
                    t: Throwable
                ) {
                    loadingDialog.controlledDismiss()

                }
            },
            refreshListener = {
                getRiskAnalysis()
            }
        )

    }

}
