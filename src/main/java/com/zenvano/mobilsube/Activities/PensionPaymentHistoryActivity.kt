/*
 * Shows one pension product's payment history and lets the user filter it by payment type and date
 * range. The product comes either as JSON in the intent or from a deep link that is parsed and
 * looked up in loaded product data. Both paths call getPayments, which only decides which
 * payment-type sheet to offer, and load the list through fetchPaymentHistory. The filter lives in
 * process and startEndDate, which the sheets and date pickers change before each reload.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.data.dto.commonModels.BESPaymentModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PaymentStatusEnum
import com.zenvano.mobilsube.data.dto.enums.PlanTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Pension.GetBesPaymentListRequest
import com.zenvano.mobilsube.data.dto.models.Pension.GetBesPaymentListResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityContractHistoryBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.Adapters.PensionPaymentHistoryAdapter
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives selections from the option sheets and the date pickers through onOptionClick and
 * onDateSelect.
 */
class PensionPaymentHistoryActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener,
    BottomDatePickerFragment.BottomDatePickerListener {
    lateinit var binding: ActivityContractHistoryBinding
    /**
     * Default range length in months, used for the first startEndDate and spoken in the date
     * dropdown's talkback text.
     */
    private val monthCount = 6
    /**
     * Payment type id sent with each list request; it starts at 0, matching the initial label, and
     * onOptionClick replaces it.
     */
    var process: Int? = null
    /**
     * Sheet type offered when the premiums response reports isWop; onOptionClick also accepts the
     * NoWop variant.
     */
    var prcsType: BottomSheetTypeEnum? = null
    /**
     * Date range of the list request; fetchPaymentHistory and both pickers use it with !!, and the
     * pickers parse its strings as yyyy-MM-dd.
     */
    var startEndDate: BottomSheetUtil.StartAndDateObject? = null
    /**
     * Null until the intent JSON or the deep link resolves it; onResume loads the list only once
     * it is set.
     */
    var pension: BesModel? = null
    var isSlide = false

    private var lastStartDate: String? = null
    private var lastEndDate: String? = null
    private var lastProcessType: Int? = null

    override fun initView() {
    }

    override fun onDissmiss() {
        super.onDissmiss()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContractHistoryBinding.inflate(layoutInflater)

        setBindingContentView(binding.root)
        changeStatusBarColor(com.zenvano.mobilsube.R.color.cffffff)

        binding.tvChProcessText.text = "Tümü"
        binding.vChDateGroup.visibility = View.GONE
        binding.txChProcessLabel.text = "Ödeme Türü"

        // Intent verilerini önce al
        val data = intent?.getStringExtra("passData")
        val dataPath = intent?.getStringExtra("directPath")

        // The query covers the last monthCount months while the start and end labels show
        // getDateRangeValue(0); choosing a custom range later resets startEndDate to that same
        // range.
        startEndDate = BottomSheetUtil.getDateRangeValue(monthCount)
        binding.tvChStartDateText.text =
            BottomSheetUtil.getDateRangeValue(0).startDate.toShortStringTextDate()
        binding.tvChEndDateText.text = BottomSheetUtil.getDateRangeValue(0).endDate.toShortStringTextDate()

        // Ürün verisi Intent ile geldiyse doğrudan kullan, yoksa directPath sorgusunu çöz
        if (!data.isNullOrEmpty()) {
            // The list is not requested here; onResume loads it after onCreate, since pension is
            // now set.
            pension = Gson().fromJson(data, BesModel::class.java)
            setupSpinnerTitle(pension!!)
            getPayments()
        } else if (!dataPath.isNullOrEmpty()) {
            queryControl()
        }

        // getPayments does not read process, so assigning it after that call still comes before
        // the first list request.
        process = 0 // varsayılan olarak tümünü getirsin

        // Must be set before the payment-type sheet opens, because setupBottomSheetFragment passes
        // it with !! when isWop is true.
        prcsType = BottomSheetTypeEnum.ProcessTypeBesPaymentHistory

        setupToolbar(
            "Ödeme Hareketleri ve Makbuz",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )

        setupButton()
        talkbackFirstSetup()
    }

    /**
     * Gives both dropdowns their first accessibility text: the shown payment type and the default
     * range of monthCount months.
     */
    private fun talkbackFirstSetup() {
        binding.vChFirst.talkbackSetSpeech(
            "Ödeme türünü seçin, açılır liste",
            binding.tvChProcessText.text.toString()
        )

        binding.vChFirst.contentDescription =
            "Ödeme türünü seçin, açılır liste"
        binding.vChSecond.contentDescription =
            "Zaman aralığını seçin, açılır liste"

        binding.vChSecond.talkbackSetSpeech(
            "Zaman Aralığını seçin açılır liste ",
            "Son $monthCount ay"
        )
    }

    /**
     * Called from the premiums response, so the dropdown handlers are attached only once it
     * arrives. true offers prcsType; false or null offers the NoWop sheet.
     */
    private fun setupBottomSheetFragment(isWop: Boolean? = false) {
        binding.vChFirst.setOnClickListener {
            if (isWop == true)
                BottomSheetFragment(
                    prcsType!!, this, "İşlem Tipi").let { it.show(supportFragmentManager, it.tag) }
            else
            BottomSheetFragment(
                BottomSheetTypeEnum.ProcessTypeBesPaymentHistoryNoWop,
                this,
                "İşlem Tipi"
            ).let { it.show(supportFragmentManager, it.tag) }
            binding.ivChProcessArrow.rotation = 270f
        }

        binding.vChSecond.setOnClickListener {
            BottomSheetFragment(BottomSheetTypeEnum.DateRange, this, "Zaman Aralığı", null, false).let {
                it.show(
                    supportFragmentManager,
                    it.tag
                )
            }
            binding.ivChDateArrow.rotation = 270f
        }
    }

    /**
     * Payment-type options set process; date-range options set startEndDate. Both record the
     * choice, update the label and talkback, and reload. A DateRange option with a null value
     * means a custom range: the date group is shown and the pickers edit the reset range. Other
     * types are ignored.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        if (value.type == prcsType || value.type == BottomSheetTypeEnum.ProcessTypeBesPaymentHistoryNoWop) {
            // Assumes payment-type options carry Int values; any other value throws
            // ClassCastException.
            process = value.value as Int
            binding.tvChProcessText.text = value.title
            lastProcessType = process
            binding.vChFirst.talkbackSetSpeech("Ödeme türü", value.title)
            loadPaymentHistory()
        } else if (value.type == BottomSheetTypeEnum.DateRange) {
            if (value.value == null) {
                binding.vChDateGroup.visibility = View.VISIBLE
                this.startEndDate = BottomSheetUtil.getDateRangeValue(0)
            } else {
                this.startEndDate = value.value as BottomSheetUtil.StartAndDateObject
                binding.vChDateGroup.visibility = View.GONE
            }

            binding.tvChDateText.text = value.title
            binding.vChSecond.talkbackSetSpeech("Zaman aralığı", value.title)
            lastStartDate = startEndDate?.startDate
            lastEndDate = startEndDate?.endDate

            loadPaymentHistory()
        }
    }

    /**
     * Requests the payment list for one policy and filter and rebuilds the RecyclerView. The
     * loading dialog is dismissed on every response and on failure. The RequestBuilder lambda
     * repeats the call with the same arguments.
     */
    private fun getPaymentHistory(
        policyNo: Long?,
        paymentType: Int?,
        start: String?,
        end: String?
    ) {
        var paymentListItems: ArrayList<BESPaymentModel>? = null
        val reqModel = GetBesPaymentListRequest().apply {
            policyId = policyNo
            this.paymentType = paymentType
            startDate = start
            endDate = end
            // Sponsor yetkisi bilinmiyorsa yetkili kabul edilir
            isSponsorAuthorized = pension?.isSponsorAuthorized ?: true
        }
        val dialog = DialogUtils.createLoadingDialog(this)
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.getBesPaymentList(reqModel)

        call?.RequestBuilder(this, object : Callback<GetBesPaymentListResponse> {
            override fun onResponse(
                call: Call<GetBesPaymentListResponse>,
                response: Response<GetBesPaymentListResponse>
            ) {
                // A non-success status or success false leaves the previous list on screen. The !!
                // throws when the body or its success flag is null.
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        paymentListItems = response.body()!!.paymentInfoList
                        if (paymentListItems.isNullOrEmpty())
                            // Null and empty lists both show the no-data text.
                            binding.txNoData.visibility = View.VISIBLE
                        else
                            binding.txNoData.visibility = View.GONE

                        // A new layout manager and adapter are set on each load, so a reload
                        // replaces the list. The adapter needs pension, coverName and policyNo to
                        // be non-null.
                        binding.rvContractHistory.layoutManager = LinearLayoutManager(this@PensionPaymentHistoryActivity)
                        binding.rvContractHistory.adapter = PensionPaymentHistoryAdapter(
                            paymentListItems,
                            pension!!.coverName!!, pension!!.policyNo!!, pension!!
                        )

                    }
                }
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetBesPaymentListResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }
        }, { getPaymentHistory(policyNo, paymentType, start, end) })
    }

    /**
     * The start picker spans 2003-01-01 to today. The end picker's minimum is the current start
     * date. Each opens on the stored value, and an unparseable stored date throws ParseException.
     */
    private fun setupButton() {
        binding.btnChList.setOnClickListener {
            fetchPaymentHistory()
        }

        binding.vChStartDate.setOnClickListener {
            binding.ivChDateStartArrow.rotation = 270f

            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            BottomDatePickerFragment(
                this,
                "Başlangıç Tarihi",
                BottomDatePickerType.StartDate,
                simpleDateFormat.parse("2003-01-01"),
                calendar.time,
                simpleDateFormat.parse(startEndDate!!.startDate)
            ).let { it.show(supportFragmentManager, it.tag) }
        }
        binding.vChEndDate.setOnClickListener {
            binding.ivChEndDateArrow.rotation = 270f

            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            BottomDatePickerFragment(
                this,
                "Bitiş Tarihi",
                BottomDatePickerType.EndDate,
                simpleDateFormat.parse(startEndDate!!.startDate),

                calendar.time,
                simpleDateFormat.parse(startEndDate!!.endDate)

            ).let { it.show(supportFragmentManager, it.tag) }
        }
    }

    /**
     * Writes the picked date into startEndDate in place, updates the arrow, label and talkback,
     * and reloads at once with the other bound unchanged.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        when (type) {
            BottomDatePickerType.StartDate -> {
                binding.ivChDateStartArrow.rotation = 90f
                binding.tvChStartDateText.text = value.toShortStringTextDate()
                startEndDate!!.startDate = value.toShortStringDate()
                loadPaymentHistory()
                binding.vChStartDate.talkbackSetSpeech(
                    "Başlangıç tarihi:",
                    binding.tvChStartDateText.text.toString()
                )
            }
            BottomDatePickerType.EndDate -> {
                binding.ivChEndDateArrow.rotation = 90f
                binding.tvChEndDateText.text = value.toShortStringTextDate()
                startEndDate!!.endDate = value.toShortStringDate()
                loadPaymentHistory()
                binding.vChEndDate.talkbackSetSpeech(
                    "Bitiş tarihi:",
                    binding.tvChEndDateText.text.toString()
                )
            }
        }
    }

    /**
     * Fetches the policy's unpaid and partially paid premiums for the listed plan types. Only the
     * isWop flag is used, to pick the payment-type sheet. A response without success true falls
     * back to the NoWop sheet.
     */
    private fun getPayments() {
        val dialog = DialogUtils.createLoadingDialog(this)
        val getPremiumsRequest = GetPremiumsRequest().apply {
            policyIdList = arrayListOf(pension!!.policyId!!)
            startDate = "2003-01-01"
            // Five years past today, so future scheduled premiums fall in the range.
            endDate = Calendar.getInstance(Locale("tr", "TR")).apply { add(Calendar.YEAR, 5); }.toStringYearDate()
            statusList = arrayListOf(PaymentStatusEnum.UnPaid.value, PaymentStatusEnum.PartialPaid.value)
            planTypeList = arrayListOf(PlanTypeEnum.EnteramceFee.value, PlanTypeEnum.PolicyPlan.value, PlanTypeEnum.RegularSip.value, PlanTypeEnum.WaiwerOfPremium.value, PlanTypeEnum.InitialPremium.value)
        }
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.getPremiums(getPremiumsRequest)

        call?.RequestBuilder(this, object : Callback<GetPremiumsResponse> {
            override fun onResponse(
                call: Call<GetPremiumsResponse>,
                response: Response<GetPremiumsResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.success == true) {
                        setupBottomSheetFragment(response.body()?.isWop)
                        dialog.controlledDismiss()
                        // Returning here keeps the fallback below from replacing the listeners set
                        // from isWop.
                        return
                    }
                }
                setupBottomSheetFragment()
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetPremiumsResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }
        }, { getPayments() })
    }

    // --- directPath ile gelen açılışın yönetimi ---
    private fun queryControl() {
        // Acts only when the parsed link targets this activity. polid becomes the policy id, or -1
        // when it is missing or not numeric; 'abc' gives -1. When the product is found, the intent
        // path's steps run plus an explicit list load, since onResume skips loading while pension
        // is null.
        val dataQuery = intent?.getStringExtra("directQuery")
        val dataPath = intent?.getStringExtra("directPath")

        val directModel = QueryParser(dataPath, dataQuery).parse()
        if (directModel.directClassName == javaClass) {
            val id = directModel.data?.get("polid")?.toLongOrNull() ?: -1L

            getBesMainPageData(this,
                {
                    val product = ProductHelper().getBesModel(id)
                    if (product != null) {
                        pension = product
                        setupSpinnerTitle(pension!!)
                        getPayments()
                        loadPaymentHistory()
                    } else {
                        // Both failure branches need directModel.errorModel, used with !!.
                        showError(directModel.errorModel!!.directPath, directModel.errorModel!!.directQuery)
                    }
                },
                {
                    showError(directModel.errorModel!!.directPath, directModel.errorModel!!.directQuery)
                }
            )
        }
    }

    /**
     * The dialog's action opens HomeActivity with the deep-link path and query and refresh set,
     * then finishes this activity.
     */
    private fun showError(directPath: String, directQuery: String) {
        getDefaultError(
            this,
            getString(com.zenvano.mobilsube.R.string.this_url_not_correct_for_payment_history_document),
            false,
            getString(com.zenvano.mobilsube.R.string.review_products)
        ) {
            val intent = Intent(this, HomeActivity::class.java).apply {
                putExtra("directPath", directPath)
                putExtra("directQuery", directQuery)
                putExtra("refresh", true)
            }
            startActivity(intent)
            finish()
        }
    }
    private fun loadPaymentHistory() {
        fetchPaymentHistory()
    }
    /**
     * Needs pension and startEndDate to be set, so it must not run before the product is known.
     */
    private fun fetchPaymentHistory() {
        getPaymentHistory(
            pension!!.policyId,
            process,
            startEndDate!!.startDate, startEndDate!!.endDate
        )
    }
    /**
     * Runs after onCreate and on each return, so an intent product is first loaded here and later
     * returns reload with the current filter.
     */
    override fun onResume() {
        super.onResume()
        // A deep link loads the pension after this; its list is loaded then.
        if (pension != null) loadPaymentHistory()
    }
}
