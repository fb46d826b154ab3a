/*
 * Shows details of a pension product's income assignment. The product comes either as a JSON
 * BesModel in the "passData" extra or from a deep link in "directPath" and "directQuery". Its
 * policy id is then passed to the view model to load the data. Three view model flows fill the
 * title, amount and date text views while the activity is started. If the deep link gives no
 * usable model, an error dialog sends the user to HomeActivity with the link's error path and
 * query.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityIncomingShiftBinding
import com.zenvano.mobilsube.presentation.viewmodels.IncomingShiftViewModel
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class IncomingShiftActivity : Hilt_IncomingShiftActivity() {

    private lateinit var binding: ActivityIncomingShiftBinding
    var pension: BesModel? = null
    private val viewModel: IncomingShiftViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncomingShiftBinding.inflate(layoutInflater)
        // The view model gets the activity's baseViewModel before any load request below is made.
        viewModel.setBaseViewModel(baseViewModel)
        setBindingContentView(binding.root)
        setupToolbar("Alacağın Devri Bilgileri", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cffffff)

        val passData = intent?.getStringExtra("passData")
        val directPath = intent.getStringExtra("directPath")

        // "passData" takes precedence over the deep link; when both are empty no load starts and
        // only the flow listeners are attached.
        if (!passData.isNullOrEmpty()) {
            pension = Gson().fromJson(passData, BesModel::class.java)
            setupSpinnerTitle(pension!!)

            // A null policyId skips the request, so the text views only show what the flows
            // already hold.
            pension!!.policyId?.let { viewModel.getIncomeShiftInformation(it) }
        } else if (!directPath.isNullOrEmpty()) {
            queryControl()
        }
        listener()
    }

    private fun listener() {
        // flowWithLifecycle stops collecting when the activity drops below STARTED and resumes on
        // return, so views aren't updated while hidden.
        viewModel.title.flowWithLifecycle(lifecycle).onEach { title ->
            binding.textViewTitleValue.text = title
        }.launchIn(lifecycleScope)

        viewModel.assignmentAmount.flowWithLifecycle(lifecycle).onEach { assignmentAmount ->
            binding.textViewAmountValue.text = assignmentAmount
        }.launchIn(lifecycleScope)

        viewModel.processingTime.flowWithLifecycle(lifecycle).onEach { processingTime ->
            binding.textViewDateValue.text = processingTime
        }.launchIn(lifecycleScope)
    }

    private fun queryControl() {
        val directQuery = intent.getStringExtra("directQuery")
        val directPath = intent.getStringExtra("directPath")
        val query = QueryParser(directPath, directQuery).parse()
        // The load only runs when the parsed link targets this activity; any other target leaves
        // the screen empty with no error.
        if (query.directClassName == this.javaClass) {
            getBesMainPageData(this, {
                // The link's "polid" value wins over the "polId" extra.
                val policyId: String? = query.data?.get("polid")
                    ?: intent.extras?.getString("polId")

                try {
                    // A missing id becomes -1L, while a non-numeric id makes toLong throw, which
                    // the catch below turns into the error dialog.
                    pension = ProductHelper().getBesModel(policyId?.toLong() ?: -1L)
                    // A null model is turned into an exception so it reaches the same error path
                    // as a bad id.
                    pension ?: throw NullPointerException("Pension model is null")
                    pension?.let { pension ->
                        pension.policyId?.let { id ->
                            viewModel.getIncomeShiftInformation(id)
                            setupSpinnerTitle(pension)
                        }
                    }
                } catch (e: Exception) {
                    showError(query.errorModel?.directPath, query.errorModel?.directQuery)
                }
            },
                {
                    // The failure callback of getBesMainPageData shows the same error as a bad
                    // policy.
                    showError(query.errorModel?.directPath, query.errorModel?.directQuery)
                })
        }
    }

    private fun showError(directPath: String?, directQuery: String?) {
        getDefaultError(
            context = this,
            message = "Bu bağlantı ile işleminizi gerçekleştiremiyoruz.",
            buttonText = "Tamam",
            clicked = {
                val intent = Intent(this, HomeActivity::class.java)
                intent.putExtra("directPath", directPath)
                intent.putExtra("directQuery", directQuery)
                intent.putExtra("refresh", true)
                startActivity(intent)
                finish()
            })
    }

    override fun initView() {}
}
