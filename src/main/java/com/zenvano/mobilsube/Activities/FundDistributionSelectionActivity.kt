/*
 * Shows fund distribution options for a pension contract and opens the screen tied to the chosen
 * option. setup() passes the base view model and any "pension" JSON extra to the view model. It
 * then starts collecting selectable fund types and asks the view model to load the selection, and
 * setupList draws each emitted list. Picking an item turns the confirm button blue and rebinds its
 * click to start that item's actionClass, forwarding the contract, the YTD information response
 * and the fromFastMenu flag as extras.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.ViewModels.FundDistributionSelectionViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityFundDistributionSelectionBinding
import com.zenvano.mobilsube.domain.model.FundDistributionModel
import com.zenvano.mobilsube.presentation.Adapters.FundDistributionSelectionAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseActivity::class)
class FundDistributionSelectionActivity : Hilt_FundDistributionSelectionActivity() {
    private lateinit var binding: ActivityFundDistributionSelectionBinding
    internal val viewModel: FundDistributionSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup()
    }

    override fun initView() {

    }

    private fun setup() {
        // Binding is assigned before collect() because setupList, reached from the collector,
        // reads it.
        binding = ActivityFundDistributionSelectionBinding.inflate(layoutInflater)
        viewModel.setBaseViewModel(this.baseViewModel)
        collect()
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)

        // Without a "pension" extra the view model's BesModel is not set here; with one, its JSON
        // text is parsed into a BesModel.
        if (intent?.getStringExtra("pension") != null) {
            viewModel.setBesModel(Gson().fromJson(intent?.getStringExtra("pension"), BesModel::class.java))
        }

        setupToolbar(
            getString(R.string.fund_distribution_preferences),
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back),
        )

        viewModel.getFundDistributionSelection()
    }

    private fun collect() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled when it
            // stops and begins again on the next start, so setupList can run more than once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.getSelectableFundTypes().collect {
                        setupList(it)
                    }
                }
            }
        }
    }

    internal fun setupList(lst: List<FundDistributionModel>) {
        // Every emitted list gets a fresh layout manager, adapter and slide-up layout animation,
        // so the selection listener on the previous adapter is dropped with it.
        binding.rvFundDistSelection.layoutManager = LinearLayoutManager(this@FundDistributionSelectionActivity)
        val adapter = FundDistributionSelectionAdapter(lst)
        binding.rvFundDistSelection.adapter = adapter
        val animation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_slide_up)
        binding.rvFundDistSelection.layoutAnimation = animation

        adapter.setFundDistributionSelectListener(object : FundDistributionSelectionAdapter.FundDistributionSelectListener {
            override fun onSelect(model: FundDistributionModel) {
                val bgBlueDrawable = ContextCompat.getDrawable(this@FundDistributionSelectionActivity, R.drawable.bg_blue)
                if (binding.btnFundDistSelection.background != bgBlueDrawable)
                    binding.btnFundDistSelection.background = bgBlueDrawable
                // Each selection replaces the previous click listener, so the button opens the
                // actionClass of the most recently selected model; until an item is chosen no
                // listener is set here.
                binding.btnFundDistSelection.setOnClickListener { x ->
                    val intent = Intent(this@FundDistributionSelectionActivity, model.actionClass)
                    intent.putExtra("pension", Gson().toJson(viewModel.getBesModel()))
                    intent.putExtra(
                        "ytdInformationResponse", Gson().toJson(
                            viewModel.getYtdInformationResponse()
                        )
                    )
                    // The flag is read from the intent that started this activity and defaults to
                    // false when that intent lacks it.
                    intent.putExtra("fromFastMenu", this@FundDistributionSelectionActivity.intent.getBooleanExtra("fromFastMenu", false))
                    startActivity(intent)
                }
            }
        })
    }

}
