/*
 * Shows the payment screen for one pension policy, passed in as JSON under the "pension" extra.
 * Loading starts in getPayments, which fetches the policy's unpaid and partially paid premiums.
 * Its success handler builds the action list and sponsored section (setupViews), the overdue and
 * upcoming summary cards (setupCards) and the toolbar. It then requests the other-card payment
 * setting, which may insert a toggle card at the top of the action list. Contract payment detail
 * is fetched on demand and cached in mGetContractInfoDetailResponse; onNewIntent clears that cache
 * whenever a new policy arrives.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.Interfaces.GetContractInfoListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.PaymentStatusEnum
import com.zenvano.mobilsube.data.dto.enums.PlanTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.BesPaymentCCInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterOtherCardQuestionRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterOtherCardQuestionResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPaymentOrderStatusResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityPensionPaymentsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.CardButtonModel
import com.zenvano.mobilsube.domain.model.CreditCardInstructionEditModel
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.domain.model.PaymentsCardDetailModel
import com.zenvano.mobilsube.domain.model.PaymentsCardModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.zenvano.mobilsube.presentation.Adapters.ContractDetailTextAdapter
import com.zenvano.mobilsube.presentation.Adapters.PaymentsCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.TextButtonListAdapter
import com.google.gson.Gson

import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PensionPaymentsActivity : BaseActivity() {
    lateinit var binding: ActivityPensionPaymentsBinding
    /**
     * Tracks whether the toolbar bottom sheet was last slid up or down, as reported by the
     * listener registered in setupToolbar.
     */
    var isSlide: Boolean = false
    /**
     * Created on first use. One sheet instance is reused by the contract detail, regular order
     * status and other-card flows to show their loading, success and error states.
     */
    val bottomSheetStateful by lazy { StatefulBottomSheet(this) }
    /**
     * The policy this screen shows, set from the "pension" extra in onCreate and onNewIntent.
     * getPayments and several builders force it with !!, so it must be non-null before they run.
     */
    var pension: BesModel? = null
    /**
     * Built in setupBottomList and given to both the pay action button and PaymentsCardAdapter, so
     * setupBottomList has to run before setupCards.
     */
    var payListener: View.OnClickListener? = null
    /**
     * Cache of the contract payment detail. Filled on a successful listener-mode fetch in
     * getContractInfoDetail and read by setupPaymentInformationList and
     * regularPaymentOrderStatusRequest. Null means it must be fetched again.
     */
    var mGetContractInfoDetailResponse: GetContractInfoDetailResponse? = null
    /**
     * The last successful premiums response, stored on each getPayments success.
     */
    var mResponseGetPremiums: GetPremiumsResponse? = null
    /**
     * Lazily created loading dialog shared by getPayments and otherCardPaymentStatusRequest. Each
     * of them dismisses it on every response and failure path.
     */
    private val dialog: Dialog by lazy { DialogUtils.createLoadingDialog(this, true) }
    /**
     * Assigned only in setupBottomList. otherCardPaymentAdapterView needs it initialized, which
     * the premiums success handler ensures by calling setupViews before getOtherCardPayment.
     */
    private lateinit var textButtonListAdapter: TextButtonListAdapter

    override fun initView() {}

    /**
     * Handles a new intent delivered to the running instance. A non-empty "pension" extra swaps
     * the policy and drops the cached contract detail, so later payment-setting actions refetch it
     * for the new policy. The screen is reloaded only when "refresh" is true.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val model = intent?.getStringExtra("pension")
        if (!model.isNullOrEmpty()) {
            pension = Gson().fromJson(model, BesModel::class.java)
            mGetContractInfoDetailResponse = null
        }

        if (intent?.getBooleanExtra("refresh", false) == true) getPayments()
    }

    /**
     * Parses the policy before starting the premiums load, because getPayments needs pension with
     * a policyId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPensionPaymentsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        val model = intent?.getStringExtra("pension")
        if (!model.isNullOrEmpty()) pension = Gson().fromJson(model, BesModel::class.java)

        getPayments()
    }

    /**
     * Runs after every successful premiums load, so the action list and the sponsored section's
     * click listener are rebuilt each time. The sponsored payment section is made visible only
     * when the policy is sponsored and isSponsorAuthorized is exactly false; a null value does not
     * count.
     */
    private fun setupViews(pension: BesModel) {
        pension.let {
            setupSpinnerTitle(it)
            setupBottomList()
            if (it.isSponsored() && it.isSponsorAuthorized == false) {
                binding.sponsoredPaymentInfo.root.visibility = View.VISIBLE
                binding.sponsoredPaymentInfo.tvSponsoredPaymentInfo.setText("Ödeme Bilgileri")
                binding.sponsoredPaymentInfo.root.setOnClickListener {
                    // Each tap toggles the expandable panel and turns the arrow to 0 or 180
                    // degrees to match its new state.
                    if (binding.sponsoredPaymentInfo.exSponsoredPaymentInfo.isExpanded) {
                        binding.sponsoredPaymentInfo.exSponsoredPaymentInfo.collapse()
                        binding.sponsoredPaymentInfo.ivSponsoredArrow.animate()
                            .rotation(0f).start()
                    } else {
                        binding.sponsoredPaymentInfo.exSponsoredPaymentInfo.expand()
                        binding.sponsoredPaymentInfo.ivSponsoredArrow.animate()
                            .rotation(180f).start()

                        // The first expansion without cached detail shows the panel's loading
                        // state and fetches through ContractInfoDetailCallback. Later expansions
                        // rebuild the rows from the cache.
                        if (mGetContractInfoDetailResponse == null) {
                            binding.sponsoredPaymentInfo.slSponsoredPaymentInfo.showLoading()
                            getContractInfoDetail(ContractInfoDetailCallback(this))
                        } else setupPaymentInformationList()
                    }
                }
            }
        }
    }

    /**
     * Works in two modes. Given a callback, it sends the request and lets the caller's callback
     * handle the result; the cache is neither read nor written here. Given only a successListener,
     * it passes a cached response straight to the listener. Otherwise it sends the request with
     * the bottom sheet in its loading state and caches a successful body before calling the
     * listener.
     */
    internal fun getContractInfoDetail(callback: Callback<GetContractInfoDetailResponse>? = null,successListener: GetContractInfoListener? = null){

        if(successListener != null && mGetContractInfoDetailResponse != null) {
            successListener.onSuccess(mGetContractInfoDetailResponse!!)
        }else{
            // Request fields come from the current policy. The type is fixed to
            // BesContractInfoWSTypeEnum.OdemeBilgileri.
            val request = GetContractInfoDetailRequest()
            request.apply {
                policyId = pension?.policyId
                type = BesContractInfoWSTypeEnum.OdemeBilgileri
                coverType = pension?.coverType
                insrType = pension?.insrType
                frequency = pension?.regPremFrequency
            }

            val apiService = ApiClient.client?.create(ApiInterface::class.java)
            val call = apiService?.getContractInfoDetail(request)

            if(callback != null){
                call?.RequestBuilder(this,callback)
            }else if(successListener != null){
                bottomSheetStateful.showLoading("")
                call?.RequestBuilder(this,
                    object : Callback<GetContractInfoDetailResponse>{
                        override fun onResponse(
                            call: Call<GetContractInfoDetailResponse>,
                            response: Response<GetContractInfoDetailResponse>
                        ) {
                            // Success needs both an HTTP success and the body's success flag.
                            // Otherwise the sheet shows the body's message, or the generic
                            // operation error, with a button that only dismisses it; the cache
                            // stays empty.
                            if(response.isSuccessful && response.body()!!.success) {
                                mGetContractInfoDetailResponse = response.body()
                                successListener.onSuccess(response.body()!!)
                            } else bottomSheetStateful.showErrorCustomerService(
                                response.body()?.message ?: getString(R.string.operation_error),
                                "Tamam"
                            ) { bottomSheetStateful.dialog!!.controlledDismiss() }

                        }

                        // On a transport failure the generic unknown error is shown and nothing is
                        // cached, so the next tap fetches again.
                        override fun onFailure(call: Call<GetContractInfoDetailResponse>, t: Throwable) {
                            bottomSheetStateful.showErrorCustomerService(getString(R.string.unknown_error),"Tamam") {
                                bottomSheetStateful.dialog!!.controlledDismiss()
                            }
                        }
                    },null,true)
            }
        }

    }

    /**
     * Turns the cached contract detail into label/value rows for the sponsored panel. The amount
     * row appears only when regPremAmount is present and is formatted with the currency
     * description. The frequency, due day and payment method rows are always added and fall back
     * to empty text, giving three or four rows.
     */
    fun setupPaymentInformationList(){
        ArrayList<KeyValueModel>().apply list@{
            mGetContractInfoDetailResponse?.model?.regPremAmount?.let { amount ->
                add(
                    KeyValueModel(
                        "Düzenli Katkı Payı",
                        amount.toDouble().toMoneyFormatter(
                            mGetContractInfoDetailResponse?.model?.regPremCurrencyDesc ?: ""
                        )
                    )
                )
            }

            add(
                KeyValueModel(
                    "Ödeme Sıklığı",
                    mGetContractInfoDetailResponse?.model?.regPremFrequencyDesc ?: ""
                )
            )

            add(
                KeyValueModel(
                    "Ödeme Günü",
                    mGetContractInfoDetailResponse?.model?.regPremDueDayDesc ?: ""
                )
            )

            add(
                KeyValueModel(
                    "Ödeme Yöntemi",
                    mGetContractInfoDetailResponse?.model?.regPremPaymentWayDesc ?: ""
                )
            )

            // The list@ label passes the ArrayList, not the RecyclerView that is the receiver of
            // this inner apply, to the adapter.
            binding.sponsoredPaymentInfo.rvSponsoredPaymentInfo.apply {
                layoutManager = LinearLayoutManager(this@PensionPaymentsActivity)
                adapter = ContractDetailTextAdapter(this@list)
            }
        }
    }

    /**
     * Builds the action list. Three buttons get listeners that first get the contract detail
     * through getContractInfoDetail in listener mode, from the cache or the network. They then
     * hand it to a listener class that receives this activity. The payment history button gets no
     * listener.
     */
    private fun setupBottomList() {
       payListener = View.OnClickListener {
            getContractInfoDetail(successListener = BottomListContractInfoListener(this))
        }
        val evamListener = View.OnClickListener {
            // The page event is sent on every tap, before the contract detail is loaded and even
            // when the detail is already cached.
            MyApplication.instance?.sendEvamPageInEvent("RegularCreditCardOrder",this )
            getContractInfoDetail(successListener = CreditCardContractInfoListener(this))
        }
        val katkiListener = View.OnClickListener {
            getContractInfoDetail(successListener = ContributionChangeContractInfoListener(this))
        }

        val textButtonList = arrayListOf<BaseButtonModel>().apply {
            add(
                TextButtonModel(
                    ContextCompat.getDrawable(this@PensionPaymentsActivity,R.drawable.ic_odeme_yap),
                    "Ödeme Yap",
                    SelectPaymentTypeActivity::class.java,
                    pension,
                    payListener
                )
            )
            add(
                TextButtonModel(
                    ContextCompat.getDrawable(this@PensionPaymentsActivity,R.drawable.ic_d_zenli_odeme_talimat),
                    "Kredi Kartı ile Düzenli Ödeme Talimatı",
                    CreditCardInstructionActivity::class.java,
                    pension,
                    evamListener
                )
            )
            // pension must be non-null here. The contribution and frequency change button is left
            // out when insrType equals ProductTypeEnum.Iges.value, so such policies show three
            // buttons instead of four.
            if(pension!!.insrType != ProductTypeEnum.Iges.value)
                add(
                    TextButtonModel(
                        ContextCompat.getDrawable(this@PensionPaymentsActivity,R.drawable.ic_kpve_deme_2),
                        "Katkı Payı ve Ödeme Sıklığı Değiştir",
                        BesMatikActivity::class.java,
                        pension,
                        katkiListener
                    )
                )
            add(
                TextButtonModel(
                    ContextCompat.getDrawable(this@PensionPaymentsActivity,R.drawable.ic_odeme_hareketleri_makbuz),
                    "Ödeme Hareketleri ve Makbuz Görüntüle",
                    PensionPaymentHistoryActivity::class.java,
                    pension
                )
            )
        }

        // A fresh adapter replaces the old one on every call. This also drops any card that
        // otherCardPaymentAdapterView inserted earlier, before the next getOtherCardPayment result
        // can add it again.
        textButtonListAdapter = TextButtonListAdapter(textButtonList)
        binding.rvPaymentsDetailTextButton.adapter = textButtonListAdapter
        binding.rvPaymentsDetailTextButton.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Checks whether the policy already has a regular payment order. If it exists, opens the edit
     * screen; otherwise opens the new instruction screen. Both get the same JSON payload under
     * "passData". pension and mGetContractInfoDetailResponse must already be set, since both are
     * forced with !! when the payload is built.
     */
    fun regularPaymentOrderStatusRequest() {
        val request = RegularPaymentOrderStatusRequest()
        request.policyNo = pension?.policyNo

        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.regularPaymentOrderStatus(request)
        // The sheet stays in its loading state until the response. It is dismissed only after an
        // activity is started, and both error states offer a retry that calls this method again.
        bottomSheetStateful.showLoading("")
        call?.RequestBuilder(this, object : Callback<RegularPaymentOrderStatusResponse> {
            override fun onResponse(
                call: Call<RegularPaymentOrderStatusResponse>,
                response: Response<RegularPaymentOrderStatusResponse>
            ) {
                // exists is forced non-null, so the response must carry it whenever success is
                // true.
                if (response.isSuccessful && response.body()?.success!!) {
                    if (response.body()!!.exists!!) {
                        Intent(this@PensionPaymentsActivity,CreditCardInstructionEditActivity::class.java).apply {
                            putExtra("passData", Gson().toJson(
                                CreditCardInstructionEditModel(
                                    pension!!,response.body()!!,mGetContractInfoDetailResponse!!
                                )))
                        }.also {
                            startActivity(it)
                        }
                    } else {
                        Intent(this@PensionPaymentsActivity,CreditCardInstructionActivity::class.java).apply {
                            putExtra("passData", Gson().toJson(
                                CreditCardInstructionEditModel(
                                    pension!!,response.body()!!,mGetContractInfoDetailResponse!!
                                )))
                        }.also {
                            startActivity(it)
                        }
                    }
                    bottomSheetStateful.dialog!!.controlledDismiss()
                } else bottomSheetStateful.showError(
                    response.body()?.message ?: getString(R.string.operation_error),
                    "Tamam",
                    { regularPaymentOrderStatusRequest() }
                )

            }

            override fun onFailure(call: Call<RegularPaymentOrderStatusResponse>, t: Throwable) {
                bottomSheetStateful.showError(
                    getString(R.string.unknown_error),
                    "Tamam",
                    { regularPaymentOrderStatusRequest() }
                )

            }
        }, null, true)
    }

    /**
     * Loads the premiums that drive the whole screen and, on success, builds everything in a fixed
     * order. The filter asks only for this policy's unpaid and partially paid premiums of the five
     * listed plan types. The date range runs from the fixed start date to five years past today.
     */
    private fun getPayments()  {
        dialog.controlledShow()
        GetPremiumsRequest().apply {
            policyIdList = arrayListOf<Long>().apply {
                add(pension!!.policyId!!)
            }
            startDate = "2003-01-01"
            // endDate is the current date moved forward five years by Calendar.add and then
            // formatted by toStringYearDate.
            Calendar.getInstance(Locale("tr", "TR")).apply { add(Calendar.YEAR, 5) }.also {
                endDate = it.toStringYearDate()

            }
            statusList = arrayListOf<String>().apply {
                add(PaymentStatusEnum.UnPaid.value)
                add(PaymentStatusEnum.PartialPaid.value)
            }
            planTypeList = arrayListOf<String>().apply {
                add(PlanTypeEnum.EnteramceFee.value)
                add(PlanTypeEnum.PolicyPlan.value)
                add(PlanTypeEnum.RegularSip.value)
                add(PlanTypeEnum.WaiwerOfPremium.value)
                add(PlanTypeEnum.InitialPremium.value)
            }
        }.also {

             val apiService = ApiClient.client?.create(ApiInterface::class.java)
             val call = apiService?.getPremiums(it)
            call?.RequestBuilder(this, object : Callback<GetPremiumsResponse> {
                override fun onResponse(
                    call: Call<GetPremiumsResponse>,
                    response: Response<GetPremiumsResponse>
                ) {
                    // Both the HTTP status and the body's success flag must pass. Any other
                    // outcome only closes the loading dialog and leaves the screen unbuilt.
                    if (response.isSuccessful && response.body()?.success == true) {

                        // Comes before setupCards because it creates payListener, which the card
                        // adapter receives. It also creates textButtonListAdapter, which the later
                        // getOtherCardPayment result inserts into.
                        setupViews(pension!!)

                        mResponseGetPremiums = response.body()!!
                        setupCards(response.body()?.premiums)
                        setupToolbar()
                        dialog.controlledDismiss()
                        // Started last, after the dialog is closed, so the other-card request runs
                        // without any loading indicator.
                        getOtherCardPayment()

                    } else {
                        dialog.controlledDismiss()
                    }
                }

                override fun onFailure(call: Call<GetPremiumsResponse>, t: Throwable) {
                    dialog.controlledDismiss()
                }
            }, {
                // The trailing lambda given to RequestBuilder calls getPayments again, repeating
                // the whole load from showing the dialog onward.
                getPayments()
            })
        }
    }
    /**
     * Sets the title, the chat and back icons and a toolbar type without spinner, and records the
     * bottom sheet's slide direction in isSlide. The spinner arrow lookup may return null, in
     * which case nothing is hidden.
     */
    private fun setupToolbar() {
        setupToolbarAndBottomSheet(
            "Ödemeler",
            ToolbarTypeEnum.WithoutSpinner,
            arrayListOf(ToolbarIconEnum.Chat, ToolbarIconEnum.Back),
            listener = object : CustomBottomSheetListener {
                override fun onUpSlide() {
                    isSlide = true
                }

                override fun onDownSlide() {
                    isSlide = false
                }
            })

        binding.toolbar.root.findViewById<ImageView>(R.id.iv_spinner_item_arrow)?.visibility = View.GONE
    }

    /**
     * Builds two summary cards, overdue first and upcoming second, and shows them in a horizontal
     * pager. The upcoming card is padded with blank rows until its row count is at least the
     * overdue card's, so the cards line up.
     */
    fun setupCards(premiumList: List<BesPremiumModel>?) {
        val cardsDetail = arrayListOf<PaymentsCardDetailModel>()
        val cardsDetailSecond = arrayListOf<PaymentsCardDetailModel>()
        val cards = arrayListOf<PaymentsCardModel>()

        // today holds the current moment, including the time of day, and both filters below
        // compare against it.
        val today = Calendar.getInstance(Locale("tr","TR"))

        // Past months count as overdue; WOP premiums only once their year has passed
        val overdue = premiumList?.filter { premiumModel ->
            val date = Calendar.getInstance(Locale("tr","TR")).apply {
                time = premiumModel.dueDate?.toDate()
            }
            (today.get(Calendar.YEAR) > date.get(Calendar.YEAR) ||
                    (today.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                    today.get(Calendar.MONTH) > date.get(Calendar.MONTH) &&
                            premiumModel.payPlanType != "WOP"))
        }

        // Upcoming means a due date at or after the current moment, not the start of today.
        // dueDate is forced non-null here.
        val upcoming = premiumList?.filter { premiumModel ->
            val date = premiumModel.dueDate?.toDate()!!
            date >= today.time
        }


        // A missing or empty overdue list gives a zero count, a zero total and a blank spacer row,
        // three rows in all.
        if (overdue == null || overdue.isEmpty()) {
            run {
                cardsDetail.add(
                    PaymentsCardDetailModel(
                        "Gecikmiş Vade Sayısı",
                        "0",
                        null
                    )
                )
                cardsDetail.add(
                    PaymentsCardDetailModel(
                        "Gecikmiş Toplam Tutar",
                        "0",
                        ""
                    )
                )
                cardsDetail.add(PaymentsCardDetailModel(" ", " ", null))
            }
            cards.add(
                PaymentsCardModel(
                    "Gecikmiş Ödemeler",
                    R.color.cdf0466,
                    cardsDetail
                )
            )

        } else {
            // With several currencies, each currency gets its own count and total rows, labelled
            // with that group's currencyDesc, so amounts in different currencies are never added
            // together. For example, TRY premiums of 100.0 and 50.0 and a USD premium of 20.0 give
            // counts 2 and 1 and totals 150.0 and 20.0.
            val byCurrency = overdue.groupBy { it.currency }
            if (byCurrency.size > 1) {
                byCurrency.forEach { (_, value) ->
                    value.apply {
                        cardsDetail.add(PaymentsCardDetailModel(
                            "Gecikmiş Vade Sayısı(${this[0].currencyDesc})",
                            size.toString(),
                            null
                        ))
                        cardsDetail.add(PaymentsCardDetailModel(
                            "Gecikmiş Toplam Tutar(${this[0].currencyDesc})",
                            sumByDouble { it.openAmount!!}.toString(),
                            this[0].currencyDesc
                        ))
                    }
                }
            } else {
                // Single currency: one count row and one total row. The total is the raw Double
                // sum of openAmount turned to text, so 100.0 + 50.5 shows as "150.5", not as
                // formatted money.
                cardsDetail.add(
                    PaymentsCardDetailModel(
                        "Gecikmiş Vade Sayısı",
                        overdue.size.toString(),
                        null
                    )
                )
                cardsDetail.add(
                    PaymentsCardDetailModel(
                        "Gecikmiş Toplam Tutar",
                        overdue.sumByDouble { it.openAmount!! }.toString(),
                        overdue[0].currencyDesc
                    )
                )
            }
            // A trailing empty row closes the overdue card. It therefore has 3 rows for one
            // currency and 2 × n + 1 rows for n currencies.
            cardsDetail.add(PaymentsCardDetailModel(null, null, null))
            cards.add(
                PaymentsCardModel(
                    "Gecikmiş Ödemeler",
                    R.color.cdf0466,
                    cardsDetail
                )
            )
        }

        // With nothing upcoming, the card shows an empty payment type and date and a zero amount.
        if (upcoming == null || upcoming.isEmpty()) {

            cardsDetailSecond.add(
                PaymentsCardDetailModel(
                    "Ödeme Türü",
                    "",
                    null
                )
            )

            cardsDetailSecond.add(
                PaymentsCardDetailModel(
                    "Vade Tarihi",
                    "",
                    null
                )
            )

            cardsDetailSecond.add(
                PaymentsCardDetailModel(
                    "Vade Tutarı",
                    "0",
                    ""
                )
            )

            // Pads the upcoming card with blank rows up to the overdue card's row count. For
            // example, two currencies give 5 overdue rows against 3 here, so 2 blank rows are
            // added. A zero or negative difference adds none because the range is empty.
            val diff = cardsDetail.size - cardsDetailSecond.size
            for (i in 0..<diff) {
                cardsDetailSecond.add(PaymentsCardDetailModel("  ", "  ", null))
            }


            cards.add(
                PaymentsCardModel(
                    "Yaklaşan Ödemeler",
                    R.color.c0066b3,
                    cardsDetailSecond
                )
            )
        } else {

            upcoming.apply {
                // The list is non-empty in this branch, so index 0 exists and holds a premium with
                // the earliest due date.
                val firstPayment = sortedBy { it.dueDate?.toDate() }[0]

                // Among payments due on the earliest date, take the one with the smallest amount
                val nextPayment = filter { it.dueDate == firstPayment.dueDate }
                    .sortedBy { it.openAmount }[0]

                // payPlanType is forced non-null and turned into display text by
                // CommonUtils.getPaymentTypePensionText.
                val paymentTypePensionText =
                    CommonUtils.getPaymentTypePensionText(nextPayment.payPlanType!!)


                cardsDetailSecond.add(
                    PaymentsCardDetailModel(
                        "Ödeme Türü",
                        paymentTypePensionText,
                        null
                    )
                )
                cardsDetailSecond.add(
                    PaymentsCardDetailModel(
                        "Vade Tarihi",
                        nextPayment.dueDate!!.toDateText(),
                        null
                    )
                )
                cardsDetailSecond.add(
                    PaymentsCardDetailModel(
                        "Vade Tutarı",
                        nextPayment.openAmount.toString(),
                        nextPayment.currencyDesc
                    )
                )
            }
            // Same padding as in the empty branch. This branch also adds exactly 3 rows, so with a
            // single overdue currency the difference is 0.
            val diff = cardsDetail.size - cardsDetailSecond.size
            for (i in 0..<diff) {
                cardsDetailSecond.add(PaymentsCardDetailModel("  ", "  ", null))
            }

            cards.add(
                PaymentsCardModel(
                    "Yaklaşan Ödemeler",
                    R.color.c0066b3,
                    cardsDetailSecond
                )
            )
        }
            // The pager is set up again on every call, because getPayments can succeed again after
            // a refresh.
            binding.rvPaymentsDetailCard.apply {
                layoutManager = LinearLayoutManager(this@PensionPaymentsActivity, LinearLayoutManager.HORIZONTAL, false)

                // The right padding is one twelfth of the screen width from the system display
                // metrics. The left padding is 32 converted with toPx.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels / 12
                setPadding(32.toPx(), 0, screenWidth, 0)

                val snapHelper = PagerSnapHelper()
                // attachToRecyclerView throws IllegalStateException when an OnFlingListener is
                // already set. Clearing it first lets a repeat call attach a new PagerSnapHelper,
                // which snaps to one card at a time.
                onFlingListener = null
                snapHelper.attachToRecyclerView(this@apply)

                // The same payListener built in setupBottomList is also handed to the card
                // adapter.
                val adapter = PaymentsCardAdapter(cards, payListener)
                binding.rvPaymentsDetailCard.adapter = adapter
                binding.rvPaymentsDetailCard.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Layout tamamlandıktan sonra bir kez çalışır
                        // ViewHolder'lar çizildi, wrap_content ile view boyutları ölçüldü
                        binding.rvPaymentsDetailCard.viewTreeObserver.removeOnGlobalLayoutListener(this) // tek seferlik çalışsın
                        // The recycler's measured height becomes adapter.maxHeight. Removing the
                        // listener before notifyDataSetChanged keeps the relayout that call causes
                        // from running this code again.
                        adapter.maxHeight = binding.rvPaymentsDetailCard.measuredHeight
                        adapter.notifyDataSetChanged()
                        // Artık tüm card'lar aynı yüksekliğe sahip
                    }
                })
            }

    }
    /**
     * Asks the customer profile service for the OtherCardPayment info of this policy with the
     * app's pid. Only a successful response that carries besPaymentCCInfo leads to UI work;
     * failures and empty bodies are ignored.
     */
    private fun getOtherCardPayment() {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.instance?.pid
        request.type = CustomerProfileGetInfoType.OtherCardPayment
        request.policyNo = pension?.policyNo

        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiService?.customerProfileGetData(request)

        call?.RequestBuilder(this, object : Callback<CustomerProfileGetDataResponse> {
            override fun onResponse(
                call: Call<CustomerProfileGetDataResponse>,
                response: Response<CustomerProfileGetDataResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()?.besPaymentCCInfo?.let {
                        otherCardPaymentAdapterView(it)
                    }
                }
            }

            override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Inserts the other-card approval card at the top of the action list only when the policy's
     * hasSponsor returns false and isPaymentCCIsbank is set. A null pension or null result adds
     * nothing. The Bundle holds the title, the body and the current approval, and the same Bundle
     * object is updated and pushed back after each toggle.
     */
    private fun otherCardPaymentAdapterView(besPaymentCCInfo: BesPaymentCCInfo) {
        val hasSponsor = pension?.hasSponsor?.invoke()

        if (hasSponsor == false && besPaymentCCInfo.isPaymentCCIsbank) {
            val bundle = Bundle().apply {
                putString("title", "Tahsilat Onayı")
                putString(
                    "body",
                    "Mevcut kartlarımdan herhangi bir nedenle tahsilat yapılamadığı durumda, ödemenin İş Bankası'na ait müsait durumdaki diğer kartlarımdan tahsil edilmesini kabul ediyorum."
                )
                putBoolean("otherCardApproval", besPaymentCCInfo.otherCardApproval)
            }
        // triggerAnyLogic reads the user's new checkStatus, false if absent. After the request,
        // success stores the new value and failure stores its opposite, so the card shows its
        // previous state again. For example, switching on with a failed request stores false. The
        // update targets index 0, where the card was inserted.
        textButtonListAdapter.addItem(
            CardButtonModel(
                bundle,
                triggerAnyLogic = { data ->
                val checkStatus = data?.getBoolean("checkStatus", false) ?: false

                otherCardPaymentStatusRequest(checkStatus) { isSucces ->
                    if (isSucces) bundle.putBoolean("otherCardApproval", checkStatus)
                        else bundle.putBoolean("otherCardApproval", !checkStatus)
                    textButtonListAdapter.updateCardContent(bundle, 0)

                }
            }),
        0)
        }
    }
    /**
     * Sends the approval choice for this policy, with policyNo forced non-null, and reports
     * through isSucces. The result is true only when both the HTTP status and the body's success
     * flag pass, and false on any other response or failure. Success also shows a success sheet
     * with the server message, or a default title when it is null.
     */
    private fun otherCardPaymentStatusRequest(status: Boolean, isSucces: (Boolean) -> Unit) {
        dialog.controlledShow()
        val request = RegisterOtherCardQuestionRequest(
            pension?.policyNo!!, status
        )
        ApiClient.client?.create(ApiInterface::class.java)?.registerOtherCardQuestion(request)
            ?.RequestBuilder(this@PensionPaymentsActivity,
                object : Callback<RegisterOtherCardQuestionResponse> {
                    override fun onResponse(
                        call: Call<RegisterOtherCardQuestionResponse>,
                        response: Response<RegisterOtherCardQuestionResponse>
                    ) {
                        // The loading dialog is closed before the outcome is handled, on both the
                        // response and the failure path.
                        dialog.controlledDismiss()
                        if (response.isSuccessful && response.body()?.success == true) {
                            bottomSheetStateful.showSuccessWithTitle(
                                response.body()!!.message ?: "Başarılı",
                                "Talimatınızı aldık.",
                                null,
                                { bottomSheetStateful.dialog.controlledDismiss() }
                            )
                            isSucces(true)
                        } else {
                            isSucces(false)
                        }
                    }

                    override fun onFailure(
                        call: Call<RegisterOtherCardQuestionResponse>,
                        t: Throwable
                    ) {
                        dialog.controlledDismiss()
                        isSucces(false)
                    }
                }, {})

    }
}
