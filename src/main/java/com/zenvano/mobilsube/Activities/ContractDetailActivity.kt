/*
 * Shows a pension contract's details in a list. The contract comes either from a JSON extra or
 * from a network load driven by a query string. onCreate picks the path, and both paths fill
 * bundle and isThereRobo before setupViews builds the adapter from them. The network work runs in
 * queryJob, which onDestroy cancels.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Adapters.ContractDetailGeneralAdapter
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Model.ContractDetailModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.base.requests.incomePlanAnnuityDetails
import com.zenvano.mobilsube.databinding.ActivityContractDetailBinding
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContractDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityContractDetailBinding

    /**
     * Null until one of the two load paths sets it; setupViews and setupList dereference it with
     * !!, so they must run only after it is assigned.
     */
    var bundle: ContractDetailModel? = null
    /**
     * Handed to the adapter; a null roboOnay counts as false.
     */
    var isThereRobo = false
    private var queryJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Sözleşme Detayı", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        val data = intent?.getStringExtra("passData")
        val query = intent?.getStringExtra("directQuery")
        // "passData" wins when both extras are present; with neither, the screen shows only the
        // toolbar and an empty list.
        if (!data.isNullOrEmpty()) {
            bundle = Gson().fromJson(data, ContractDetailModel::class.java)
            isThereRobo = bundle?.pension?.roboOnay ?: false
            setupViews()
        } else if (query != null) {
            getQuery()
        }
    }

    override fun initView() {

    }

    override fun onDestroy() {
        // The coroutine scope is not tied to the activity, so cancelling here keeps a late
        // response from setting up views or calling finish after destruction.
        queryJob?.cancel()
        super.onDestroy()
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.pension)
        setupList()
    }

    private fun setupList() {
        binding.rvContractInfoPage.layoutManager = LinearLayoutManager(this)
        binding.rvContractInfoPage.adapter = ContractDetailGeneralAdapter(bundle!!, isThereRobo)
    }

    // Loads the contract from the direct query: main page data first, then the annuity details of the policy
    private fun getQuery() {
        val query = intent?.getStringExtra("directQuery")
        if (!query.isNullOrEmpty()) {
            val path = intent?.getStringExtra("directPath")
            val model = QueryParser(path, query).parse()
            // Runs on Main so the dialog and views are touched on the UI thread, while both
            // network calls switch to IO.
            queryJob = CoroutineScope(Dispatchers.Main).launch {
                val dialog = DialogUtils.createLoadingDialog(this@ContractDetailActivity)
                val response = withContext(Dispatchers.IO) {
                    getBesMainPageDataWithCoroutine()
                }
                // Using != false means a body whose success flag is null, or a null body, still
                // counts as success.
                if (response?.isSuccessful == true && response.body()?.success != false) {
                    MyApplication.instance?.mGetBesMainPageData = response.body()
                    // A missing or non-numeric polid falls back to -1.
                    val polId = model.data?.get("polid")?.toLongOrNull() ?: -1L
                    val item = ProductHelper().getBesModel(polId)
                    // When no model matches the policy id, such as the fallback -1, the activity
                    // closes.
                    if (item != null) {
                        val gelirDetay = withContext(Dispatchers.IO) {
                            incomePlanAnnuityDetails(item.policyNo.toString())
                        }
                        if (gelirDetay?.isSuccessful == true && gelirDetay.body()?.success != false) {
                            bundle = ContractDetailModel(item, gelirDetay.body())
                            isThereRobo = item.roboOnay ?: false
                            setupViews()
                            // Every failure branch below also dismisses the dialog before
                            // finishing, so it never outlives the activity.
                            dialog.controlledDismiss()
                        } else {
                            dialog.controlledDismiss()
                            finish()
                        }
                    } else {
                        dialog.controlledDismiss()
                        finish()
                    }
                } else {
                    dialog.controlledDismiss()
                    finish()
                }
            }
        }
    }
}
