/*
 * Shows the fund list for the pension passed in the "pension" intent extra. onCreate installs the
 * flow collectors and then stores that pension in the view model. A non-null pension builds the
 * toolbar and requests the fund distribution. A non-null distribution then triggers a main-page
 * request, whose callback supplies the cancel-button flag. Only after that callback does the
 * RecyclerView get its adapter. flowWithLifecycle makes each collector run only while the
 * activity's lifecycle is at least started.
 */
package com.zenvano.mobilsube.Activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.ViewModels.MyFundsViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityMyFundsBinding
import com.zenvano.mobilsube.presentation.Adapters.MyFundsPageAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseActivity::class)
class MyFundsActivity : Hilt_MyFundsActivity() {

    private lateinit var binding: ActivityMyFundsBinding
    private val viewModel: MyFundsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyFundsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        viewModel.setBaseViewModel(baseViewModel)
        flowListener()
        // Newlines are turned into <br> tags, so the line breaks survive if the text is shown as
        // HTML.
        befasFundDetailErrorString = getString(R.string.befas_fund_detail_error).replace("\n", "<br>")

        // When the extra is absent, getDefaultError runs, and its callback finishes the activity,
        // so the screen is never used without a pension.
        intent?.getStringExtra("pension")?.let {
            viewModel.setPension(it)
        } ?: getDefaultError(this) {
            finish()
        }
    }

    override fun initView() {

    }

    private fun flowListener() {
        // Null emissions are skipped, and each new non-null pension rebuilds the toolbar and
        // fetches the distribution again.
        viewModel.pension.flowWithLifecycle(lifecycle).onEach {
            if(it != null) {
                initScreen()
                viewModel.getFundDistribution()
            }
        }.launchIn(lifecycleScope)

        viewModel.fundDistribution.flowWithLifecycle(lifecycle).onEach {
            if(it != null) {
                getFundDistributionMain(it.fundList, it.onGoingFDDMessage)
            }
        }.launchIn(lifecycleScope)
    }

    private fun initScreen() {
        setupToolbarAndBottomSheet(
            title = getString(R.string.my_funds),
            toolbarType = ToolbarTypeEnum.WithoutSpinner,
            iconList = arrayListOf(ToolbarIconEnum.Chat, ToolbarIconEnum.Back),
            backgroundControl = false,
            listener = object : CustomBottomSheetListener {
                override fun onUpSlide() {
                    // The sheet gets a white background while slid up and goes fully transparent
                    // when slid down.
                    binding.bottomSheet.background =
                        ContextCompat.getDrawable(this@MyFundsActivity, R.drawable.bg_white)
                }

                override fun onDownSlide() {
                    binding.bottomSheet.setBackgroundColor(Color.parseColor("#00000000"))
                }
            })
        binding.toolbar.root.findViewById<ImageView>(R.id.iv_spinner_item_arrow)?.visibility = View.GONE
        viewModel.pension.value?.let {
            setupSpinnerTitle(it)
        }
    }

    private fun getFundDistributionMain(fundList: MutableList<BesFundModel>?, onGoingFDDMessage: String?) {
        // The fund list and message come from the distribution, but the cancel-button flag is
        // known only inside this callback.
        viewModel.getDistributionMainPage{
            setupGeneralList(fundList, onGoingFDDMessage, it.isCancelFddButtonShow)
        }
    }

    private fun setupGeneralList(
        fundList: MutableList<BesFundModel>?,
        onGoingFDDMessage: String?,
        isCancelFddButtonShow: Boolean?
    ) {
        // Every distribution emission replaces both the layout manager and the adapter rather than
        // updating the existing list.
        binding.rvMyFunds.layoutManager = LinearLayoutManager(this)
        binding.rvMyFunds.adapter =
            MyFundsPageAdapter(
                11,
                fundList,
                viewModel.pension.value,
                onGoingFDDMessage,
                isCancelFddButtonShow
            )
    }

}
