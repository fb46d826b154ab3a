/*
 * Shows a table of fund distribution details for one pension contract that arrives as JSON in the
 * launching intent. onCreate decodes the "pension" extra into a BesModel, sets up the toolbar and
 * spinner title, then requests the fund distribution for that contract's policyId. A successful
 * response fills the RecyclerView through showDetailedFundList. The loading dialog is dismissed
 * whether the request succeeds or fails.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetFundDistributionResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityMoreDetailedFundInformationBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.MoreDetailedFundDistributionAdapter
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreDetailedFundInformationActivity : BaseActivity() {

    lateinit var binding : ActivityMoreDetailedFundInformationBinding
    /**
     * Stays null until onCreate decodes the "pension" extra. getFundDistribution reads its
     * policyId, so it has to be set before the request is built.
     */
    var pension: BesModel? = null






    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMoreDetailedFundInformationBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)



        // The extra is expected to hold a BesModel serialized as JSON. An absent or empty string
        // leaves pension unchanged.
        val pensionString = intent?.getStringExtra("pension")
        if (!pensionString.isNullOrEmpty()) {
            val gson = Gson()
            pension = gson.fromJson(pensionString, BesModel::class.java)
        }




        setupToolbar(
            "Detaylı Fon Bilgileri", ToolbarTypeEnum.WithTitleCard,
            arrayListOf(
                ToolbarIconEnum.Back
            )
        )
        setupSpinnerTitle(pension!!)




        getFundDistribution()
    }

    /**
     * Sets a new layout manager and adapter on every call, so a repeated request replaces the
     * table instead of appending rows. A null list is handed to the adapter as is.
     */
    fun showDetailedFundList(fundList: List<BesFundModel>?) {
            binding.rvFundDetailTable.layoutManager = LinearLayoutManager(this)
            binding.rvFundDetailTable.adapter = MoreDetailedFundDistributionAdapter(fundList)
    }

    private fun getFundDistribution() {

        val request = GetFundDistributionRequest().apply {
            this.policyId = pension?.policyId
        }

        // Created before the call so it can be dismissed in either callback once the request
        // finishes.
        val alertDialog = DialogUtils.createLoadingDialog(this)
        // If the client or the service comes back null, call is null and the let block is skipped,
        // so no request is sent.
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.getFundDistribution(request)
        call?.let {
            // The refresh listener calls getFundDistribution again, which builds a fresh request
            // and a new loading dialog each time.
            it.RequestBuilder(this,
                object : Callback<GetFundDistributionResponse?> {
                    override fun onResponse(
                        call: Call<GetFundDistributionResponse?>,
                        response: Response<GetFundDistributionResponse?>
                    ) {
                        if (response.isSuccessful) {
                            // The list is shown only when the HTTP status is successful and the
                            // body reports success. Otherwise the table stays as it was.
                            if (response.body()?.success!!) {
                                showDetailedFundList(
                                    response.body()?.fundList
                                )
                            }
                        }
                        alertDialog.controlledDismiss()
                    }

                    override fun onFailure(
                        call: Call<GetFundDistributionResponse?>,
                        t: Throwable
                    ) {
                        alertDialog.controlledDismiss()
                    }
                }, refreshListener = {
                    getFundDistribution()
                })
        }

    }
}
