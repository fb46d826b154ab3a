/*
 * Shows campaigns in a RecyclerView using data from CampaignVM. onCreate inflates the layout, sets
 * up the toolbar, links the view model to baseViewModel, starts collecting the campaigns flow,
 * asks for all campaigns, and then passes a campaign id or title from the intent extras to the
 * view model. Each emission of campaigns rebuilds the list adapter.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.base.viewModels.CampaignVM
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityCampaignBinding
import com.zenvano.mobilsube.presentation.Adapters.CampaignPublicAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class CampaignActivity : Hilt_CampaignActivity() {

    private lateinit var binding: ActivityCampaignBinding
    private val viewModel: CampaignVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCampaignBinding.inflate(layoutInflater)
        changeStatusBarColor(R.color.cffffff)
        setBindingContentView(binding.root)

        setupToolbar(
            title = getString(R.string.campaigns),
            toolbarType = ToolbarTypeEnum.Main,
            iconList = arrayListOf(
                ToolbarIconEnum.Back
            )
        )

        viewModel.setBaseViewModel(baseViewModel)
        // Collection starts before getAllCampaigns is called, but flowWithLifecycle only delivers
        // values while the activity is at least STARTED.
        listener()

        viewModel.getAllCampaigns()

        intentControl()

    }

    private fun intentControl() {
        val intent = intent.extras
        intent?.let {
            // -1 means the key is absent. An id takes precedence over a title: extras with
            // campaignid=5 and a title call only setUserCampaignId(5).
            val campaignId = it.getInt("campaignid", -1)
            if (campaignId != -1) {
                viewModel.setUserCampaignId(campaignId)
            } else {
                val userCampaignTitle = it.getString("userCampaignTitle", "")
                // A missing or empty title is ignored.
                if (!userCampaignTitle.isNullOrEmpty()) {
                    viewModel.setUserCampaignTitle(userCampaignTitle)
                }
            }
        }
    }

    override fun initView() {

    }

    private fun listener() {
        viewModel.campaigns.flowWithLifecycle(lifecycle).onEach {
            // The emitted value is not used, because setAdapter reads campaigns.value directly.
            setAdapter()
        }.launchIn(lifecycleScope)
    }

    private fun setAdapter() {
        binding.rvCampaign.apply {
            // Every emission creates a new adapter and layout manager instead of updating the
            // existing ones.
            adapter = CampaignPublicAdapter(viewModel.campaigns.value)
            layoutManager = LinearLayoutManager(this@CampaignActivity)
        }
    }
}
