/*
 * Shows a contract's details in a list. The contract comes either as JSON passed in the intent or
 * as a policy id read from a deep-link query. onCreate inflates the layout, sets up the toolbar,
 * starts collecting the view model's besModel flow and only then reads the intent. Both intent
 * paths end in a setBesModel call, and each non-null value the flow emits rebuilds the header and
 * the list.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityContractDetailBinding
import com.zenvano.mobilsube.domain.model.ContractDetailModel
import com.zenvano.mobilsube.presentation.Adapters.ContractDetailGeneralAdapter
import com.zenvano.mobilsube.presentation.viewmodels.ContractDetailViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class ContractDetailActivity : Hilt_ContractDetailActivity() {

    private lateinit var binding: ActivityContractDetailBinding
    private val viewModel: ContractDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractDetailBinding.inflate(layoutInflater)
        viewModel.setBaseViewModel(baseViewModel)
        setBindingContentView(binding.root)
        setupToolbar(
            getString(R.string.contract_detail),
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )
        // Collection begins before intentControl, so the collector is already in place when a
        // model is set.
        flowListener()
        intentControl()
    }

    // The contract arrives either as serialized JSON or as a deep-link query
    private fun intentControl() {
        val fromNotify =
            intent?.getStringExtra("passData")
        val directQuery = intent?.getStringExtra("directQuery")

        // passData wins when both extras are present. With neither extra, nothing is set and the
        // screen stays empty.
        if (!fromNotify.isNullOrEmpty()) {
            val contractDetail = Gson().fromJson(
                fromNotify,
                ContractDetailModel::class.java
            )
            // Gson can return null for input such as the literal "null". In that case a default
            // error is shown and the activity finishes from its callback.
            if (contractDetail != null) {
                viewModel.setBesModel(contractDetail.pension)
                // A missing roboOnay counts as false.
                viewModel.setRobo(contractDetail.pension.roboOnay ?: false)
            } else
                getDefaultError(this) {
                    finish()
                }
        } else if (directQuery != null) {
            getQuery()
        }
    }

    private fun flowListener() {
        // flowWithLifecycle pauses collection while the activity is below STARTED.
        viewModel.besModel.flowWithLifecycle(lifecycle).onEach {
            // Skipping null is what makes the value!! reads in setupViews and setupList hold.
            if (it == null)
                return@onEach
            setupViews()
        }.launchIn(lifecycleScope)
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(viewModel.besModel.value!!)
        setupList()
    }

    /**
     * Runs on every non-null emission and replaces the adapter each time.
     */
    private fun setupList() {
        binding.rvContractInfoPage.layoutManager = LinearLayoutManager(this)
        val adapter = ContractDetailGeneralAdapter(
            viewModel.besModel.value!!, viewModel.isThereRobo
        )
        binding.rvContractInfoPage.adapter = adapter
    }

    private fun getQuery() {
        val directQuery = intent?.getStringExtra("directQuery")
        // An empty directQuery passes intentControl's null check but is dropped here.
        if (!directQuery.isNullOrEmpty()) {
            val dp = QueryParser(intent?.getStringExtra("directPath"), directQuery).parse()
            val data = dp.data
            // -1 when the query carries no policy id
            viewModel.setBesModel(data?.get("polid")?.toLongOrNull() ?: -1L)
        }
    }

    override fun initView() {}

}
