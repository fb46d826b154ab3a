/*
 * Shows the user's BES pension accounts: a money total, a half pie chart splitting own
 * contributions from state contributions, a product list, recent unpaid premiums and an entry to
 * other-company OKS accounts. onCreate takes the main page data from the MyApplication cache or
 * fetches it, and setupViews runs only once that data exists. setupViews then builds each section
 * and, unless the customer has only EGP, calls getPremiums. That request covers every holder and
 * payor policy. handlePremiumsList copies cover name and policy number from the matching account
 * onto each premium, and setupPaymentList keeps the three latest premiums per policy.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.PaymentStatusEnum
import com.zenvano.mobilsube.data.dto.enums.PlanTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityMyPensionsOverviewBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.ChartLegendModel
import com.zenvano.mobilsube.presentation.Adapters.AllProductsAdapter
import com.zenvano.mobilsube.presentation.Adapters.ChartLegendAdapter
import com.zenvano.mobilsube.presentation.Adapters.MyPensionsPaymentsAdapter
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyPensionsOverviewActivity : BaseActivity() {

    private lateinit var binding: ActivityMyPensionsOverviewBinding
    /**
     * Set before setupViews runs; setupTotalMoney reads it safely, but getPension dereferences it
     * with !!, so premiums must not be handled before it is filled.
     */
    private var mResponseGetBesMainPageData: GetMainPageDataResponse? = null
    /**
     * The latest successful premiums response; handlePremiumsList changes its items in place
     * before they are listed.
     */
    private var mResponseGetPremiums: GetPremiumsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyPensionsOverviewBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        // A cached response lets the screen skip the network call and build the views at once;
        // otherwise setupViews waits for the request to succeed.
        if (MyApplication.instance?.mGetBesMainPageData == null) {
            getBesMainPageData()
        } else {
            mResponseGetBesMainPageData = MyApplication.instance?.mGetBesMainPageData
            setupViews()
        }

    }

    /**
     * Left empty; every view setup depends on the loaded data and happens in setupViews.
     */
    override fun initView() {
    }

    private fun setupViews() {
        setupToolbarAndBottomSheet("BES Hesapları", toolbarType = ToolbarTypeEnum.WithTitle, iconList = arrayListOf(ToolbarIconEnum.Profile, ToolbarIconEnum.Back, ToolbarIconEnum.Chat))
        // Draws the chart with an empty data set first; setupTotalMoney later replaces it with the
        // real slices through setupPieChart.
        ChartUtils.setDefaultHalfPieChart(
            this,
            binding.pieChartMyPensions,
            PieDataSet(ArrayList(), "")
        )
        setupPensionsList()
        setupTotalMoney()
        setupOtherOks()
        showTotalSavingsInfoPopUp()
        // Uses == false, so a null flag or missing customer also skips the premiums request and
        // its section.
        if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasJustEGP == false) {
            getPremiums()
        }
    }

    /**
     * Converts the two sums into whole percentages. For example, holderValue 200 and
     * totalStateValue 100 give a sum of 300, so 66.67 becomes 67 and 33.33 becomes 33. If both are
     * zero, the division is 0/0, both percentages are NaN, no slice is added, and the chart and
     * legend end up empty.
     */
    private fun setupPieChart(holderValue: Double, totalStateValue: Double) {
        val sum = holderValue + totalStateValue
        val payorPercentage = holderValue * 100 / sum
        val stateGuaranteedPercentage = totalStateValue * 100 / sum

        val pieEntries = ArrayList<PieEntry>()
        val colorList = ArrayList<Int>()
        val legendList = ArrayList<ChartLegendModel>()
        // A slice, its color and its legend item are added together or not at all, so the three
        // lists stay aligned.
        if (payorPercentage != 0.0 && !payorPercentage.isNaN()) {
            pieEntries.add(PieEntry(payorPercentage.roundToInt().toFloat(), 0f))
            colorList.add(ContextCompat.getColor(this, R.color.c84ffff))
            legendList.add(
                ChartLegendModel(
                    ContextCompat.getColor(this, R.color.c84ffff),
                    "Katkı Payı ve\nGetirileri Toplamı"
                )
            )
        }
        if (stateGuaranteedPercentage != 0.0 && !stateGuaranteedPercentage.isNaN()) {
            // The entry's data is its slice position. It is 1 when the first slice was added and 0
            // when that slice was skipped.
            pieEntries.add(
                PieEntry(
                    stateGuaranteedPercentage.roundToInt().toFloat(),
                    pieEntries.size
                )
            )
            colorList.add(ContextCompat.getColor(this, R.color.c59b2ff))
            legendList.add(
                ChartLegendModel(
                    ContextCompat.getColor(this, R.color.c59b2ff),
                    "Devlet Katkısı ve\nGetirileri Toplamı"
                )
            )
        }
        val pieDataSet = PieDataSet(pieEntries, "")
        pieDataSet.setColors(colorList)
        ChartUtils.setDefaultHalfPieChart(this, binding.pieChartMyPensions, pieDataSet)

        // The legend is a horizontal RecyclerView whose items match the slices just built.
        binding.rvPensionHome.layoutManager =
            LinearLayoutManager(
                this@MyPensionsOverviewActivity,
                RecyclerView.HORIZONTAL,
                false
            )
        binding.rvPensionHome.adapter = ChartLegendAdapter(legendList)
    }

    /**
     * Sends the pid from the app, shows a loading dialog and dismisses it on every outcome. Only a
     * success saves the data and builds the screen. A failed or unsuccessful reply leaves the
     * views unset. The last argument gives RequestBuilder a lambda that repeats this same request.
     */
    private fun getBesMainPageData() {
        val mRequest = GetMainPageDataRequest()
        mRequest.pid = MyApplication.instance?.pid

        val loadingDialog =
            DialogUtils.createLoadingDialog(this)
        val call = ApiClient.client?.create(ApiInterface::class.java)?.getBesMainPageData(mRequest)
        call?.RequestBuilder(this, object : Callback<GetMainPageDataResponse> {
            override fun onResponse(
                call: Call<GetMainPageDataResponse>,
                response: Response<GetMainPageDataResponse>
            ) {
                // Both the HTTP status and the body's own success flag must hold; a null body
                // counts as failure.
                if (response.isSuccessful && response.body()?.success == true) {

                    mResponseGetBesMainPageData = response.body()
                    // Stores the data in the application so that the next opening of this screen,
                    // and getPremiums and setupOtherOks, can read it.
                    MyApplication.instance?.mGetBesMainPageData = response.body()

                    setupViews()
                }
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetMainPageDataResponse>, t: Throwable) {
                loadingDialog.controlledDismiss()
            }

        }, { getBesMainPageData() })
    }

    /**
     * Adds up the holder accounts. The state side includes the state account value plus both
     * guaranteed values. For example, pension 1000, state 200, guaranteed 50 and guaranteed income
     * 10 show a total of 1260, and the chart gets 1000 against 260. Null amounts count as 0.
     */
    private fun setupTotalMoney() {
        var holderValue = 0.0
        var totalStateValue = 0.0
        var totalStateGuaranteedValue = 0.0

        mResponseGetBesMainPageData?.customer?.getBesListOnlyHolder()?.forEach {
            holderValue += it.pensionAccountValue ?: 0.0
            totalStateValue += it.stateAccountValue ?: 0.0
            totalStateGuaranteedValue += (it.stateGuaranteedValue ?: 0.0) + (it.stateGuaranteedIncomeValue ?: 0.0)
        }

        mResponseGetBesMainPageData?.customer?.let { customer ->
            if (customer.besListHolder?.isEmpty() == true) {
                val payorList = customer.besListPayor
                var isSponsorPayment = false
                if (!payorList.isNullOrEmpty()) {
                    binding.tvMyPensionsOverviewInfo.text = "(Adına Ödeme Yaptığınız BES Hesaplarındaki Birikim)"
                    binding.tvMyPensionsOverviewInfo.visibility = View.VISIBLE

                    payorList.forEach { bESModel ->
                        if (bESModel.isSponsorAuthorized!!) {
                            holderValue += bESModel.pensionAccountValue ?: 0.0
                            totalStateValue += bESModel.stateAccountValue ?: 0.0
                            totalStateGuaranteedValue += (bESModel.stateGuaranteedValue ?: 0.0) + (bESModel.stateGuaranteedIncomeValue ?: 0.0)
                            isSponsorPayment = true
                        }
                    }
                }
                // Hides the info text again when no payor account was authorized, even though it
                // was made visible just above.
                if(isSponsorPayment.not()){
                    binding.tvMyPensionsOverviewInfo.text = ""
                    binding.tvMyPensionsOverviewInfo.visibility = View.GONE
                }
            }
        }

        binding.tvMyPensionsOverviewTotal.setMoneyText(holderValue + totalStateValue + totalStateGuaranteedValue)
        // Totals go into the chart here, so the pie slices always reflect the same sums as the
        // displayed amount.
        setupPieChart(holderValue, totalStateValue + totalStateGuaranteedValue)
    }

    /**
     * Shows the payments section in a loading state and builds the request. Every holder and then
     * payor policyId is included, and each must be non-null. The dates run from a fixed start date
     * to the day before the server time. Only unpaid or partially paid premiums of three plan
     * types are requested.
     */
    private fun getPremiums() {
        binding.rvMyPensionsPaymentMain.visibility = View.VISIBLE
        binding.slPensionPayment.visibility = View.VISIBLE
        binding.slPensionPayment.showLoading()
        val mRequest = GetPremiumsRequest().apply {
            val accountList = ArrayList<Long>()
            val holderList = MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder ?: emptyList()
            for (bES in holderList) {
                accountList.add(bES.policyId!!)
            }
            val payorList = MyApplication.instance?.mGetBesMainPageData?.customer?.besListPayor ?: emptyList()
            for (bES in payorList) {
                accountList.add(bES.policyId!!)
            }
            policyIdList = accountList
            startDate = "2000.01.01"
            val cal = Calendar.getInstance(Locale("tr", "TR"))
            // The calendar starts at device time and is overwritten only when the token response
            // holds a parseable now.
            MyApplication.instance?.mTokenResponse?.now?.toDate()?.let {
                cal.time = it
            }
            // Ends the range one day back, so a now on the 15th gives an end date of the 14th.
            cal.add(Calendar.DAY_OF_MONTH, -1)
            endDate = cal.toStringYearDate()
            statusList = arrayListOf(PaymentStatusEnum.UnPaid.value, PaymentStatusEnum.PartialPaid.value)
            planTypeList = arrayListOf(PlanTypeEnum.EnteramceFee.value, PlanTypeEnum.PolicyPlan.value, PlanTypeEnum.RegularSip.value)
        }

        ApiClient.client?.create(ApiInterface::class.java)?.getPremiums(mRequest)
            ?.RequestBuilder(this, object : Callback<GetPremiumsResponse> {
                override fun onResponse(
                    call: Call<GetPremiumsResponse>, response: Response<GetPremiumsResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success == true) {
                        binding.slPensionPayment.showContent()
                        mResponseGetPremiums = response.body()
                        // The enrichment must run before setupPaymentList, because grouping there
                        // reads policyNo with !!.
                        handlePremiumsList()
                        setupPaymentList(response.body()?.premiums)
                    }else{
                        // Both failure paths show an error state whose action repeats the whole
                        // request.
                        binding.slPensionPayment.showError {
                            getPremiums()
                        }
                    }
                }

                override fun onFailure(call: Call<GetPremiumsResponse>, t: Throwable) {
                    binding.slPensionPayment.showError {
                        getPremiums()
                    }
                }

            })
    }

    fun handlePremiumsList() {
        // Premiums with no matching account get empty strings, so they still pass the policyNo
        // check later and group together under "".
        mResponseGetPremiums!!.premiums!!.forEach { item ->
            val pension = getPension(item.policyId!!)
            item.coverName = pension?.coverName ?: ""
            item.policyNo = pension?.policyNo ?: ""
        }
    }

    /**
     * Searches holder accounts before payor accounts and returns the first policyId match. Both
     * lists and the customer must be non-null, or the !! throws.
     */
    private fun getPension(policyId: Long): BesModel? {
        val holderList = mResponseGetBesMainPageData!!.customer!!.besListHolder!!
        for (bES in holderList) {
            if (bES.policyId == policyId) return bES
        }
        val payorList = mResponseGetBesMainPageData!!.customer!!.besListPayor!!
        for (bES in payorList) {
            if (bES.policyId == policyId) return bES
        }
        return null
    }

    private fun showTotalSavingsInfoPopUp() {
        // Tapping the block opens a bottom sheet with the total savings info text.
        binding.clTextImage.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                this@MyPensionsOverviewActivity,
                getString(R.string.total_savings_info)
            )
        }
    }

    private fun setupPensionsList() {
        binding.rvMyPensionsMain.layoutManager = LinearLayoutManager(this)
        // The list contents come entirely from ProductHelper and do not use this screen's response
        // fields.
        binding.rvMyPensionsMain.adapter = AllProductsAdapter(ProductHelper().getCategorizedPensionList())
    }

    private fun setupPaymentList(dataList: List<BesPremiumModel>?) {
        val filteredList = ArrayList<BesPremiumModel>()
        // Sorts newest due date first. groupBy keeps that order inside each policy's group, so the
        // first three items of a group are its latest. For example, a policy with five premiums
        // keeps its three newest. A null list leaves the RecyclerView without an adapter.
        dataList?.sortedByDescending { it.dueDate!!.toDate() }?.groupBy { it.policyNo!! }
            ?.let { listMap ->
                // Keep at most the three latest premiums of each policy
                listMap.forEach { item ->
                    if (item.value.size > 3) {
                        filteredList.addAll(item.value.subList(0, 3))
                    } else {
                        filteredList.addAll(item.value)
                    }

                }

                binding.rvMyPensionsPaymentMain.layoutManager = LinearLayoutManager(this)
                binding.rvMyPensionsPaymentMain.adapter = MyPensionsPaymentsAdapter(filteredList)
                // Applies a fall-down layout animation to the payment list's items.
                val controller = AnimationUtils.loadLayoutAnimation(
                    this,
                    R.anim.layout_animation_fall_down
                )
                binding.rvMyPensionsPaymentMain.layoutAnimation = controller
            }
    }

    private fun setupOtherOks() {
        // The section is shown only when the customer features contain the OtherContracts value,
        // ignoring case, and the customer holds at least one OKES account.
        if (MyApplication.instance?.mTokenResponse?.customerFeatures?.contains(
                CustomerFeaturesEnum.OtherContracts.value,
                ignoreCase = true
            ) == true
        ) {
            val holderList = MyApplication.instance?.mGetBesMainPageData?.customer?.besListHolder ?: emptyList()
            // find returns the first matching account or null; only whether it exists is used.
            val okesList = holderList.find { bES -> bES.insrType == ProductTypeEnum.Okes.value }

            if (okesList != null) {
                binding.lOtherOksTitle.tvItemPensionTitle.text = "Diğer Şirket OKS Hesapları"
                binding.lOtherOksTitle.root.visibility = View.VISIBLE
                binding.lOtherOksItem.tvItemPensionNo.visibility = View.GONE
                binding.lOtherOksItem.tvItemPensionSavingTitle.visibility = View.GONE
                binding.lOtherOksItem.tvItemPensionName.text = "Diğer Şirket OKS Hesaplarını Sorgula"
                binding.lOtherOksItem.root.visibility = View.VISIBLE
                binding.lOtherOksItem.root.setOnClickListener {
                    startActivity(
                        Intent(
                            this@MyPensionsOverviewActivity,
                            OtherOKSActivity::class.java
                        )
                    )
                }
                // Returning here skips the hide steps below, which run for every case where either
                // condition failed.
                return
            }
        }

        binding.lOtherOksTitle.root.visibility = View.GONE
        binding.lOtherOksItem.root.visibility = View.GONE
    }


}
