/*
 * Lets the user pick funds from grouped tabs and a time period, then opens a comparison screen
 * with those choices. onCreate seeds the default dates, reads an optional pension from the intent
 * and wires the date pickers and the period combo, while initView starts the fund-list fetch that
 * builds one tab fragment per group. The tabs report picks through a shared listener into
 * selectedFundList, and the bottom sheets report back through onOptionClick and onDateSelect,
 * which rewrite startEndDate and fromLastFundSwitchDate. Each of these changes ends in isValid,
 * which turns the compare button on or off.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.FundsPerformanceTabFragment
import com.zenvano.mobilsube.Interfaces.FundPerformanceToolSelectListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.BottomSheetUtil.StartAndDateObject
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.FundPerformanceTool
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Fund.GetInvesmentToolListRequest
import com.zenvano.mobilsube.data.dto.models.Fund.GetInvesmentToolListResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityFundsPerformanceBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.FundsPerformanceComparisonDetailModel
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FundsPerformanceActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener,
    BottomDatePickerFragment.BottomDatePickerListener {

    private lateinit var binding: ActivityFundsPerformanceBinding
    /**
     * Parsed from the "passData" extra; null leaves the request ids null and hides the header
     * spinner, and the value is forwarded as-is to the comparison screen.
     */
    var pension: BesModel? = null
    /**
     * Active period, read by both pickers as "yyyy-MM-dd" strings; onOptionClick replaces it and
     * onDateSelect edits its fields in place.
     */
    var startEndDate: StartAndDateObject? = null
    /**
     * Filled by the tab fragments' listener; unselecting assigns a new filtered list rather than
     * removing from this one.
     */
    var selectedFundList: ArrayList<FundPerformanceTool> = ArrayList()
    /**
     * True only after the combo returns the plain value 0, and sent along so the comparison screen
     * knows to use that mode instead of the dates.
     */
    var fromLastFundSwitchDate: Boolean = false

    override fun initView() {
        getInvestmentToolList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFundsPerformanceBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // Newlines are swapped for <br> tags before the text is stored.
        val errorString = getString(R.string.befas_fund_detail_error)
            .replace("\n", "<br>")
        befasFundDetailErrorString = errorString
        // The stored range comes from option 6, while the two custom-date labels show option 0's
        // dates; those labels are only visible once the custom date group is shown.
        startEndDate = BottomSheetUtil.getDateRangeValue(6);
        binding.tvChStartDateText.text = BottomSheetUtil.getDateRangeValue(0).startDate.toShortStringTextDate()
        binding.tvChEndDateText.text = BottomSheetUtil.getDateRangeValue(0).endDate.toShortStringTextDate()
        changeStatusBarColor(R.color.cffffff);
        setupToolbar(
            "Fonların Performansı",
            ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back)
        );

        // A missing or empty extra leaves pension null, which setupViews and getInvestmentToolList
        // both handle.
        val data = intent?.getStringExtra("passData")
        if (data.isNullOrEmpty().not()) {
            pension = Gson().fromJson(data, BesModel::class.java)
        }
        setupViews()
    }

    private fun setupViews() {
        if (pension == null) {
            binding.toolbar.root.findViewById<View>(R.id.header_spinner).visibility = View.GONE
        } else {
            setupSpinnerTitle(pension!!)
        }
        setupDateCombo()
        // Created once here, so the pickers' upper bound is the moment setupViews ran, not the
        // moment of the click.
        val calendar = Calendar.getInstance(Locale("tr", "TR"))
        var lastFundSwitchDate =
            MyApplication.instance?.mTokenResponse?.now?.let {
                MyApplication.instance?.mTokenResponse?.now?.toDate()
            }
        // Starts from 1990-01-01 and preselects the current start date; startEndDate is assigned
        // in onCreate before this runs, so the !! holds.
        binding.vChStartDate.setOnClickListener {
            val bottomDatePicker =
                BottomDatePickerFragment(
                    this,
                    "Başlangıç Tarihi",
                    BottomDatePickerType.StartDate,
                    SimpleDateFormat("yyyy-MM-dd").parse("1990-01-01"),
                    calendar.time,
                    SimpleDateFormat("yyyy-MM-dd").parse(startEndDate!!.startDate),
                    false
                )
            bottomDatePicker.show(supportFragmentManager, bottomDatePicker.tag)
        }
        // The current start date is passed as the lower bound, so the end picker opens no earlier
        // than the chosen start.
        binding.vChEndDate.setOnClickListener {
            val bottomDatePicker =
                BottomDatePickerFragment(
                    this,
                    "Bitiş Tarihi",
                    BottomDatePickerType.EndDate,
                    SimpleDateFormat("yyyy-MM-dd").parse(startEndDate!!.startDate),
                    calendar.time,
                    SimpleDateFormat("yyyy-MM-dd").parse(startEndDate!!.endDate),
                    false
                )
            bottomDatePicker.show(supportFragmentManager, bottomDatePicker.tag)
        }
    }

    /**
     * Request fields come straight from pension, so without one they are all null.
     */
    private fun getInvestmentToolList() {
        val request = GetInvesmentToolListRequest()
        request.policyId = pension?.policyId
        request.coverType = pension?.coverType
        request.insrType = pension?.insrType
        val loadingDialog = DialogUtils.createLoadingDialog(this)

        // Without a token the public endpoint is used
        var fundService = if (MyApplication.instance?.mTokenResponse == null) {
            // The public call takes no request, so the pension ids are not sent on this path.
            ApiClient.clientPublic?.create(ApiInterface::class.java)?.getInvesmentToolListPublic()
        } else {
            ApiClient.client?.create(ApiInterface::class.java)?.getInvesmentToolList(request)
        }

        // The last lambda re-runs the whole fetch, which builds a fresh request and a new loading
        // dialog.
        fundService?.RequestBuilder(
            this,
            object : Callback<GetInvesmentToolListResponse>{
                override fun onResponse(call: Call<GetInvesmentToolListResponse>, response: Response<GetInvesmentToolListResponse>) {
                    // A body with success false skips the pager and only dismisses the dialog,
                    // leaving the screen without tabs; a null body or flag throws here.
                    if (response.isSuccessful && response.body()?.success!!) {
                        setUpFundPageViewer(response.body()!!)
                    }
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetInvesmentToolListResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            },
            {
                getInvestmentToolList()
            }
        )
    }

    /**
     * Every tab shares one listener, so selections from all groups collect in the same
     * selectedFundList; each group's tools reach its fragment as JSON under "param1".
     */
    fun setUpFundPageViewer(response: GetInvesmentToolListResponse) {
        val adapter = ViewPagerAdapter(this)
        val fundPerformanceSelectListener = object : FundPerformanceToolSelectListener {
            override fun selectedFundPerformanceTool(fund: FundPerformanceTool) {
                selectedFundList.add(fund)
                isValid()
            }

            override fun unselectedFundPerformanceTool(fund: FundPerformanceTool) {
                // Matching is by name, so every selected fund with that name is dropped at once.
                selectedFundList = selectedFundList.filter { it.name != fund.name } as ArrayList<FundPerformanceTool>
                isValid()
            }
        }
        response.investmentToolGroups?.forEach {
            // An exception while building one group's fragment is swallowed and that group simply
            // gets no tab.
            try {
                val fragment = FundsPerformanceTabFragment()
                fragment.setListener(fundPerformanceSelectListener)
                fragment.arguments = Bundle().apply {
                    putString(
                        "param1",
                        com.google.gson.Gson().toJson(it.performanceTools)
                    )
                }
                adapter.addFragment(fragment)
            } catch (ex: Exception) {
            }
        }
        binding.fundPerformanceViewPager.adapter = adapter
        // The pager does not save or restore its own state, so after recreation the tabs come only
        // from a new fetch.
        binding.fundPerformanceViewPager.isSaveEnabled = false
        // A null group type gives an empty tab title.
        TabLayoutMediator(binding.fundPerformanceTab, binding.fundPerformanceViewPager) { tab, position ->
            tab.text =
                getFormattedTitle(response.investmentToolGroups?.get(position)?.groupType ?: "")
        }.attach()
    }

    // Moves the last word of a multi-word title onto its own line
    private fun getFormattedTitle(title: String): String {
        // For "Hisse Senedi Fonu" the last space splits it into "Hisse Senedi" and "Fonu" on two
        // lines; a trailing space, as in "Fon ", also counts as two words and gives "Fon" plus an
        // empty second line.
        return if (title.split(" ").count() > 1) {
            val lastIndex = title.lastIndexOf(" ")
            val firstPart = title.substring(0, lastIndex)
            val secondPart = title.substring(lastIndex + 1, title.length)
            "$firstPart\n$secondPart"
        } else title
    }

    /**
     * The sheet's pick arrives back in onOptionClick.
     */
    private fun setupDateCombo() {
        binding.llFundsPerformanceDate.setOnClickListener {
            val data = BottomSheetFragment(
                BottomSheetTypeEnum.DateRangeForFund,
                this,
                "Zaman Aralığı",
                null,
                false
            )
            data.show(supportFragmentManager, data.tag)
        }
    }

    /**
     * The value decides the period mode. A StartAndDateObject is a preset range and is stored
     * directly. The number 0 selects the last-fund-switch mode and keeps the previous dates. Any
     * other value opens the custom date group and resets the range to option 0.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        if (value.type == BottomSheetTypeEnum.DateRangeForFund) {
            binding.tvFundPerTime.text = value.title
            when (value.value) {
                is StartAndDateObject -> {
                    binding.vChDateGroup.visibility = View.GONE
                    fromLastFundSwitchDate = false
                    startEndDate = value.value as StartAndDateObject
                }

                0 -> {
                    binding.vChDateGroup.visibility = View.GONE
                    fromLastFundSwitchDate = true
                }

                else -> {
                    binding.vChDateGroup.visibility = View.VISIBLE
                    fromLastFundSwitchDate = false
                    startEndDate = BottomSheetUtil.getDateRangeValue(0)
                }
            }
            // The period label was just set, so the button may now qualify.
            isValid()
        }
    }

    /**
     * The shared startEndDate object is edited in place, so the next picker opened and the next
     * isValid click both see the new date.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        when (type) {
            BottomDatePickerType.StartDate -> {
                binding.tvChStartDateText.text = value.toShortStringTextDate()
                startEndDate!!.startDate = value.toShortStringDate()
            }

            BottomDatePickerType.EndDate -> {
                binding.tvChEndDateText.text = value.toShortStringTextDate()
                startEndDate!!.endDate = value.toShortStringDate()
            }
        }

    }

    /**
     * Called from the fund select and unselect callbacks and after a period is chosen. The button
     * is enabled only with at least one fund and a non-empty period label.
     */
    private fun isValid() {
        // tvFundPerTime is filled only by onOptionClick in this class, so the button stays gray
        // until a period is picked, even though startEndDate already holds a default.
        if (selectedFundList.count() > 0 && binding.tvFundPerTime.text.isNullOrEmpty()
                .not()
        ) {
            binding.btnFundsPerformance.background =
                ContextCompat.getDrawable(this, R.drawable.bg_blue)
            // The model is built inside the click handler, so it carries the list, dates and flag
            // as they stand when the button is tapped.
            binding.btnFundsPerformance.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        FundPerformanceComparisonActivity::class.java
                    ).apply {
                        putExtra(
                            "passData",
                            Gson().toJson(
                                FundsPerformanceComparisonDetailModel(
                                    pension,
                                    selectedFundList,
                                    startEndDate ?: StartAndDateObject("", ""),
                                    fromLastFundSwitchDate
                                )
                            )
                        )
                    }
                )
            }
        } else {
            binding.btnFundsPerformance.background =
                ContextCompat.getDrawable(this, R.drawable.bg_gray)
            // Clearing the listener is what actually disables the button; the gray background only
            // changes its look.
            binding.btnFundsPerformance.setOnClickListener(null)
        }
    }
}
