/*
 * Shows one pension plan's income-plan annuity details: a half pie chart of savings versus
 * returns, the account total, a salary line, an info button and a detail list. onCreate subscribes
 * to the view model's flows first, then init parses the pension and pension list from intent JSON
 * extras into the view model. A non-null pension triggers getIncomePlanAnnuityDetails, and the
 * non-null response then redraws the title, chart, list and info button. When the list holds more
 * than one pension, the toolbar spinner opens a dialog whose choice sets a new pension and
 * requests its details again.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.egp.IncomePlanAnnuityDetailsResponse
import com.zenvano.mobilsube.databinding.ActivityPensionEgpDetailBinding
import com.zenvano.mobilsube.domain.model.ChartLegendModel
import com.zenvano.mobilsube.presentation.Adapters.ChartLegendAdapter
import com.zenvano.mobilsube.presentation.Adapters.CustomPensionSpinnerAdapter
import com.zenvano.mobilsube.presentation.Adapters.PensionEGPDetailPageAdapter
import com.zenvano.mobilsube.presentation.viewmodels.PensionEGPDetailViewModel
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.roundToInt

@AndroidEntryPoint(BaseActivity::class)
class PensionEGPDetailActivity : Hilt_PensionEGPDetailActivity() {

    private val viewModel: PensionEGPDetailViewModel by viewModels()

    private lateinit var binding: ActivityPensionEgpDetailBinding

    /**
     * Set by the bottom sheet slide callbacks in init and read only when the spinner dialog opens,
     * so the dialog gets the sheet state at click time.
     */
    private var isSlide: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPensionEgpDetailBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        // Assigned before flowListener and init, because init sets the pension and that leads to
        // requests on the view model.
        viewModel.baseViewModel = baseViewModel

        flowListener()
        // Draws the chart with no data set so it already has its default look before the response
        // arrives; setupChart later calls this again with real entries.
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartEgpPensionDetail, null)
        init()
    }

    fun flowListener() {

        // flowWithLifecycle collects only while the lifecycle is at least STARTED, so details are
        // requested again whenever collection restarts and receives a non-null pension.
        viewModel.pension.flowWithLifecycle(lifecycle).onEach {
            if (it != null)
                viewModel.getIncomePlanAnnuityDetails()
        }.launchIn(lifecycleScope)

        viewModel.pensionList.flowWithLifecycle(lifecycle).onEach {
            if (it != null)
                setSpinnerDialog()
        }.launchIn(lifecycleScope)

        viewModel.incomePlanAnnuityDetailsResponse.flowWithLifecycle(lifecycle).onEach {
            if (it != null) {
                // A response is drawn only while a pension is set, because the chart, title and
                // list all need both values.
                viewModel.pension.value?.let { pension ->
                    setupSpinnerTitle(pension)
                    setupChart(pension, it)
                    setupMainList(pension, it)
                    if (it.infoPopup != null) {
                        binding.infoButton.visibility = View.VISIBLE
                        // The lambda's own parameter is ignored and it is the response, so the
                        // popup text comes from the response that set this listener; the else
                        // branch clears the listener so no stale popup remains.
                        binding.infoButton.setOnClickListener { _ ->
                            DialogUtils.showInfoBottomSheet(this@PensionEGPDetailActivity, it.infoPopup.toString())
                        }
                    } else {
                        binding.infoButton.visibility = View.GONE
                        binding.infoButton.setOnClickListener(null)
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    fun init() {
        setupToolbarAndBottomSheet(title = getString(R.string.account_information),
                toolbarType = ToolbarTypeEnum.WithSpinner,
                iconList = arrayListOf(ToolbarIconEnum.Profile, ToolbarIconEnum.Back, ToolbarIconEnum.Chat),
                listener = object : CustomBottomSheetListener {
                    override fun onDownSlide() {
                        isSlide = false
                    }

                    override fun onUpSlide() {
                        isSlide = true
                    }
                },)

        // Missing or empty extras are skipped, leaving the view model's values unchanged and
        // nothing requested.
        val pensionJson = intent?.getStringExtra("pension")
        val listJson = intent?.getStringExtra("pensionList")

        if (!pensionJson.isNullOrEmpty())
            // A pension extra holding the JSON literal null makes fromJson return null, and the !!
            // then throws.
            viewModel.setPension(Gson().fromJson(pensionJson, BesModel::class.java)!!)

        if (!listJson.isNullOrEmpty()) {
            // A TypeToken is needed because the element type of ArrayList<BesModel> is erased at
            // runtime, and Gson needs it to build BesModel items.
            val listType = object : TypeToken<ArrayList<BesModel>>() {}.type
            viewModel.setPensionList(Gson().fromJson(listJson, listType))
        }
    }

    private fun setSpinnerDialog() {
        // With zero or one pension the header spinner gets no click listener, so there is nothing
        // to switch to.
        if ((viewModel.pensionList.value?.size ?: 0) > 1) {
            binding.toolbar.root.findViewById<View>(R.id.header_spinner)?.let { spinnerView ->
                spinnerView.setOnClickListener {
                    DialogUtils.createPensionSpinnerDialog(this@PensionEGPDetailActivity, spinnerView, viewModel.pensionList.value
                            ?: arrayListOf(), isSlide, object :
                            CustomPensionSpinnerAdapter.CustomPensionSpinnerOnClickListener {
                        override fun onSelectPension(pension: BesModel) {
                            viewModel.setPension(pension)
                            viewModel.getIncomePlanAnnuityDetails()
                        }
                    })
                }
            }
        }

    }

    /**
     * Each response builds a new adapter and layout manager, so the fall-down layout animation
     * plays on every reload.
     */
    private fun setupMainList(pension: BesModel, response: IncomePlanAnnuityDetailsResponse) {
        val adapter = PensionEGPDetailPageAdapter(pension, response)
        binding.rvEgpPensionDetailMain.adapter = adapter
        binding.rvEgpPensionDetailMain.layoutManager = LinearLayoutManager(this)
        binding.rvEgpPensionDetailMain.layoutAnimation = AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_fall_down)
    }

    private fun setupChart(pension: BesModel, response: IncomePlanAnnuityDetailsResponse) {
        // Rates are percentages of the account value; capital 60 and return 40 on a total of 100
        // give slices of 60 and 40 after roundToInt. A total of 0 with zero capital gives 0/0 =
        // NaN, which the checks below drop.
        val totalAmount: Double = viewModel.pension.value?.pensionAccountValue ?: 0.0
        var egpValueRate: Double = ((pension.pensionCapital ?: 0.0) * 100.0) / totalAmount
        var egpIncomeRate: Double = ((pension.pensionInvestmentReturn
                ?: 0.0) * 100) / totalAmount
        val values = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val legendData = ArrayList<ChartLegendModel>()

        if (egpValueRate != 0.0 && !egpValueRate.isNaN()) {
            values.add(PieEntry(egpValueRate.roundToInt().toFloat(), 0f))
            colors.add(ContextCompat.getColor(this, R.color.c84ffff))
            legendData.add(ChartLegendModel(ContextCompat.getColor(this, R.color.c84ffff), "EGP Birikimi"))
        }

        if (egpIncomeRate != 0.0 && !egpIncomeRate.isNaN()) {
            // The entry data is values.size, so it is 1 when the savings slice was added and 0
            // when it was skipped.
            values.add(PieEntry(egpIncomeRate.roundToInt().toFloat(), values.size))
            colors.add(ContextCompat.getColor(this, R.color.c59b2ff))
            legendData.add(ChartLegendModel(ContextCompat.getColor(this, R.color.c59b2ff), "EGP Getirileri"))
        }

        val pieDataSet = PieDataSet(values, "")
        // Colors line up with entries by index because each color is added together with its
        // entry.
        pieDataSet.setColors(colors)
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartEgpPensionDetail, pieDataSet)

        binding.tvEgpPensionDetailTotalValue.setMoneyText(totalAmount)

        // salary
        if (!response.noSalaryDescription.isNullOrEmpty()) {
            binding.tvEgpSalary.text = response.noSalaryDescription
        } else {
            binding.tvEgpSalary.setMoneyText(response.salary
                    ?: 0.0, extraText = " <small>(" + (response.frequency ?: "") + ")</small>")
        }

        // The horizontal legend has one item for each slice kept above, using the same colors.
        binding.rvEgpPensionDetailLegend.layoutManager = LinearLayoutManager(this@PensionEGPDetailActivity, RecyclerView.HORIZONTAL, false)
        binding.rvEgpPensionDetailLegend.adapter = ChartLegendAdapter(legendData)
    }

}
