/*
 * Shows the payment overview for one insurance policy, which arrives as an InsuranceDetailModel
 * encoded as JSON in the "passData" extra. The insuranceType picks one of two requests:
 * GelirSigortasi policies fetch revenue payment totals, and all others fetch unpaid life premiums.
 * A successful response becomes a list of PaymentsCardModel shown in a horizontal, snapping card
 * list, and then the toolbar, the bottom action list and a StatefulBottomSheet are set up. Actions
 * in the bottom list send further requests, and their results decide which activity opens next,
 * again passing JSON under "passData". Every request reads the shared bundle field through
 * non-null assertions, so the bundle must be parsed before any request runs.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zenvano.mobilsube.Interfaces.CustomBottomSheetListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.GetLifePolicy
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifePremium
import com.zenvano.mobilsube.data.dto.enums.InsuranceTypeEnum
import com.zenvano.mobilsube.data.dto.enums.IncomeSalaryOptionsEnum
import com.zenvano.mobilsube.data.dto.enums.OdemeKanaliEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomeInsuranceOptionsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetIncomeInsuranceOptionsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifePremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetRevenueInsurancePaymentsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetRevenueInsurancePaymentsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityInsurancePaymentsBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.InsuranceCreditCardInstructionEditModel
import com.zenvano.mobilsube.domain.model.InsuranceDetailModel
import com.zenvano.mobilsube.domain.model.InsurancePayListModel
import com.zenvano.mobilsube.domain.model.PaymentsCardDetailModel
import com.zenvano.mobilsube.domain.model.PaymentsCardModel
import com.zenvano.mobilsube.domain.model.BaseButtonModel
import com.zenvano.mobilsube.domain.model.TextButtonModel
import com.zenvano.mobilsube.presentation.Adapters.PaymentsCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.TextButtonListAdapter
import com.google.gson.Gson
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity whose views stay empty until a payments request succeeds; refreshes arrive through
 * onNewIntent, and failed loads can be retried through the refresh listeners passed to
 * RequestBuilder.
 */
class InsurancePaymentsActivity : BaseActivity() {

    private lateinit var binding: ActivityInsurancePaymentsBinding
    /**
     * Body of the last successful getPayments response, stored before the cards are built from it.
     */
    private var mGetLifePremiumsResponse: GetLifePremiumsResponse? = null
    /**
     * Body of the last successful getRevenueInsurancePayments response, stored before its card is
     * built.
     */
    private var mGetRevenueInsurancePaymentsResponse: GetRevenueInsurancePaymentsResponse? = null
    /**
     * Policy and life detail parsed in onCreate. It stays null when "passData" is missing or
     * empty, and the request methods then fail on their non-null assertions, so callers must
     * always supply it.
     */
    var bundle: InsuranceDetailModel? = null
    /**
     * Created in setupViews after a load succeeds. getIncomeInsuranceOptions uses its own local
     * sheet of the same name, not this field.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null
    /**
     * True while the toolbar's bottom sheet is slid up and false after it slides down; the
     * CustomBottomSheetListener passed in both load paths sets it.
     */
    var isSlide: Boolean = false

    /**
     * Reloads only when the new intent has "refresh" set to true, and uses the same type check as
     * onCreate. The bundle is not re-read from the new intent, so the reload is for the policy
     * received in onCreate. A null intent or a missing flag leaves the screen as it is.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("refresh", false) ?: false) {
            if (bundle?.insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
                getRevenueInsurancePayments()
            } else {
                getPayments()
            }
        }
    }

    /**
     * Inflates the binding before anything else, because every later setup step writes to binding
     * views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsurancePaymentsBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // The bundle is only parsed when the extra has text; otherwise it stays null.
        val data = intent?.getStringExtra("passData")
        if (!data.isNullOrEmpty())
            bundle = Gson().fromJson(data, InsuranceDetailModel::class.java)
        // The same branch appears in onNewIntent; both must stay in step so that a refresh reloads
        // the same kind of data.
        if (bundle?.insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
            getRevenueInsurancePayments()
        } else {
            getPayments()
        }
    }

    /**
     * Intentionally empty: views are built in the response callbacks, once data exists, and not at
     * creation time.
     */
    override fun initView() {

    }

    /**
     * Runs last in both success paths, after the cards, the toolbar and the bottom list are in
     * place, and creates the field sheet at that point.
     */
    private fun setupViews(insurance: Hayat) {
        bottomSheetStateful = StatefulBottomSheet(this)
        setupSpinnerTitle(insurance)
    }

    /**
     * Builds the action buttons below the cards. The list defaults to null and is forced non-null
     * only for the "Prim Ödeme" button in the non-GelirSigortasi branch, so only the
     * GelirSigortasi path may call this without a list, as getRevenueInsurancePayments does.
     */
    private fun setupBottomList(list: List<LifePremium>? = null, infoMessage: String? = null) {
        // Records the RegularCreditCardOrder page event through the application instance, then
        // asks the server for the regular payment status. That status decides which instruction
        // screen opens.
        val openCreditCard = View.OnClickListener {
            MyApplication.instance?.sendEvamPageInEvent(
                "RegularCreditCardOrder", this@InsurancePaymentsActivity
            )
            getLifeRegularPaymentStatus()
        }
        // Instead of opening its target activity directly, this button first loads the income
        // options, so ChangePaymentPreferenceActivity receives them in its passData.
        val openPaymentTypeChange = View.OnClickListener {
            getIncomeInsuranceOptions()
        }

        val textButtonList = arrayListOf<BaseButtonModel>()
        // GelirSigortasi policies always get exactly two buttons: the preference change and the
        // payment history.
        if (bundle?.insurance?.insuranceType == InsuranceTypeEnum.GelirSigortasi) {
            textButtonList.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_odemelerim),
                    "Gelir Alma Tercih Değişikliği",
                    ChangePaymentPreferenceActivity::class.java,
                    bundle,
                    openPaymentTypeChange
                )
            )
            textButtonList.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_odeme_hareketleri_makbuz),
                    "Ödeme Hareketleri",
                    InsurancePaymentHistoryActivity::class.java,
                    bundle!!.insurance
                )
            )
        } else {
            // A null contract makes grupBkmzBankaKredi != true hold, so policies without a group
            // contract pass the contract part of both conditions below.
            val sozlesme = bundle?.insurance?.grupHayatSozlesmesi
            val odemeKanali = bundle?.lifeDetail?.odemeKanali

            //CIYS/CIES olmayan banka kredili grup poliçeleri dışında prim ödeme gösterilecek
            if ((sozlesme?.grupBkmzBankaKredi != true || sozlesme.isCIYSCIES != false) && bundle?.insurance?.isTenzil != true) {
                // Shown unless the contract is a bank credit group (grupBkmzBankaKredi true) with
                // isCIYSCIES exactly false, or the policy is tenzil. For example,
                // grupBkmzBankaKredi true with isCIYSCIES null still shows the button, because
                // null != false. The merged premium list, the foreign policy button text and the
                // info message travel in InsurancePayListModel.
                textButtonList.add(
                    TextButtonModel(
                        ContextCompat.getDrawable(this, R.drawable.ic_odemelerim),
                        "Prim Ödeme",
                        InsurancePayListActivity::class.java,
                        InsurancePayListModel(
                            bundle!!.insurance,
                            list!!,
                            bundle!!.lifeDetail?.foreignPolicyInfoButtonText,
                            infoMessage
                        )
                    )
                )
            }

            //CIYS/CIES olmayan banka kredili grup poliçeleri dışında kredi kartı ile Düzenli ödeme Talimatı gösterilecek
            if ((sozlesme?.grupBkmzBankaKredi != true || sozlesme.isCIYSCIES != false) && odemeKanali != OdemeKanaliEnum.OtomatikOdeme && odemeKanali != OdemeKanaliEnum.Maas && bundle?.insurance?.isTenzil != true) {
                // Same contract and tenzil rule as above, with one more exclusion when the payment
                // channel is OtomatikOdeme or Maas. A null odemeKanali passes both of those
                // checks.
                textButtonList.add(
                    TextButtonModel(
                        ContextCompat.getDrawable(this, R.drawable.ic_d_zenli_odeme_talimat),
                        "Kredi Kartı ile Düzenli Ödeme Talimatı",
                        InsuranceCreditCardInstructionActivity::class.java,
                        bundle!!.insurance,
                        openCreditCard
                    )
                )
            }
            // Added unconditionally in the non-GelirSigortasi branch, so these policies always
            // have at least this one button.
            textButtonList.add(
                TextButtonModel(
                    ContextCompat.getDrawable(this, R.drawable.ic_odeme_hareketleri_makbuz),
                    "Ödeme Hareketleri ve Makbuz",
                    InsurancePaymentHistoryActivity::class.java,
                    bundle!!.insurance
                )
            )
        }
        // When showToHolderFlag is true, the whole bottom sheet is hidden and the backgrounds are
        // swapped. The button list built above is then never attached.
        if (bundle?.insurance?.showToHolderFlag == true) {
            binding.bottomSheet.visibility = View.GONE
            binding.root.setBackgroundResource(R.drawable.gradient_main_blue)
            binding.blueBg.setBackgroundResource(0)
        } else {
            // The adapter and the layout manager are set again on every load, so each refresh
            // replaces the previous buttons.
            binding.rvPaymentsDetailTextButton.adapter = TextButtonListAdapter(textButtonList)
            binding.rvPaymentsDetailTextButton.layoutManager =
                LinearLayoutManager(this)
        }
    }

    /**
     * Sends pol and grp, and shows a loading sheet while waiting. On success, the presence of
     * creditCardInfo in the body chooses the next screen.
     */
    private fun getLifeRegularPaymentStatus() {
        val requestModel = GetLifeRegularPaymentStatusRequest()
        requestModel.pol = bundle!!.insurance!!.pol
        requestModel.grp = bundle!!.insurance!!.grp
        val service = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = service?.getLifeRegularPaymentStatus(requestModel)
        this.let {
            val statefulSheet = StatefulBottomSheet(this)
            statefulSheet.showLoading("")
            call?.RequestBuilder(
                this,
                object : Callback<GetLifeRegularPaymentStatusResponse> {
                    override fun onResponse(
                        call: Call<GetLifeRegularPaymentStatusResponse>,
                        response: Response<GetLifeRegularPaymentStatusResponse>
                    ) {
                        // Both the HTTP status and the body's own success flag must be positive
                        // before the body is used.
                        if (response.isSuccessful && response.body()?.success!!) {
                            // With no card on file, the plain instruction screen opens; otherwise
                            // the edit screen opens. Both receive the policy and the full status
                            // body as InsuranceCreditCardInstructionEditModel JSON.
                            if (response.body()!!.creditCardInfo == null) {
                                val intent = Intent(
                                    this@InsurancePaymentsActivity,
                                    InsuranceCreditCardInstructionActivity::class.java
                                )
                                intent.putExtra(
                                    "passData",
                                    Gson().toJson(
                                        InsuranceCreditCardInstructionEditModel(
                                            bundle!!.insurance, response.body()!!
                                        )
                                    )
                                )
                                startActivity(intent)
                                statefulSheet.dialog?.controlledDismiss()
                            } else {
                                val intent = Intent(
                                    this@InsurancePaymentsActivity,
                                    InsuranceCreditCardInstructionEditActivity::class.java
                                )
                                intent.putExtra(
                                    "passData",
                                    Gson().toJson(
                                        InsuranceCreditCardInstructionEditModel(
                                            bundle!!.insurance, response.body()!!
                                        )
                                    )
                                )
                                startActivity(intent)

                            }
                            // The loading sheet is dismissed after navigation in both branches.
                            statefulSheet.dialog!!.controlledDismiss()
                        } else {
                            // The server's message is preferred; the generic operation error is
                            // used only when the body or its message is null.
                            val string = response.body()?.message
                                ?: getString(R.string.operation_error)
                            statefulSheet.showError(string, "Tamam", {
                                statefulSheet.dialog!!.controlledDismiss()
                            })
                        }
                    }

                    // Transport failures show the generic unknown error with a single dismiss
                    // action and no retry.
                    override fun onFailure(call: Call<GetLifeRegularPaymentStatusResponse>, t: Throwable) {
                        val string = getString(R.string.unknown_error)
                        statefulSheet.showError(string, "Tamam", {
                            statefulSheet.dialog!!.controlledDismiss()
                        })

                    }
                },
            )
        }
    }

    /**
     * Loads the current income-receiving option and the allowed options for the policy, then
     * either blocks the change, offers a retry, or opens ChangePaymentPreferenceActivity. Every
     * retry path calls this method again, and each call creates a fresh loading sheet.
     */
    fun getIncomeInsuranceOptions() {
        val request = GetIncomeInsuranceOptionsRequest()
        request.grp = bundle!!.insurance!!.grp
        request.pol = bundle!!.insurance!!.pol
        // This local sheet shadows the bottomSheetStateful field, so the callbacks below only ever
        // touch the sheet created by this call.
        val bottomSheetStateful = StatefulBottomSheet(this)
        bottomSheetStateful.showLoading("")

        val service = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = service?.getIncomeInsuranceOptions(request)

        this.let {
            call?.RequestBuilder(
                this,
                object : Callback<GetIncomeInsuranceOptionsResponse> {
                    override fun onResponse(
                        call: Call<GetIncomeInsuranceOptionsResponse>,
                        response: Response<GetIncomeInsuranceOptionsResponse>
                    ) {
                        if (response.isSuccessful && response.body()?.success!!) {
                            // Option6 is checked before the option list. It only shows a warning
                            // with a dismiss button: no navigation and no retry.
                            if (response.body()?.currentOption == IncomeSalaryOptionsEnum.Option6) {
                                bottomSheetStateful.showWarning(
                                    "Maas alma tercihinizi buradan değiştiremiyoruz. Detaylı bilgi için lütfen <b><font color=\"blue\">0850 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi’mizi arayınız.",
                                    "Tamam", {
                                    bottomSheetStateful.dialog?.controlledDismiss()
                                }
                                )
                            } else if (response.body()?.optionList?.size == 0) {
                                // Only a list that exists and is empty lands here. A null
                                // optionList makes size == 0 false and falls through to
                                // navigation.
                                bottomSheetStateful.showErrorCustomerService(
                                    "Teknik bir sorun nedeniyle işleminizi tamamlayamadık.",
                                    null, {
                                        bottomSheetStateful.dialog?.controlledDismiss()
                                        getIncomeInsuranceOptions()
                                    }
                                )
                            } else {
                                // The new InsuranceDetailModel carries the response as its third
                                // argument, so the next screen gets the options without loading
                                // them again.
                                val intent = Intent(
                                    this@InsurancePaymentsActivity,
                                    ChangePaymentPreferenceActivity::class.java
                                )
                                intent.putExtra(
                                    "passData",
                                    Gson().toJson(
                                        InsuranceDetailModel(bundle!!.insurance, bundle!!.lifeDetail, response.body())
                                    )
                                )
                                startActivity(intent)
                                bottomSheetStateful.dialog?.controlledDismiss()
                            }
                        } else {
                            // Server-side failures show a customer service error whose action
                            // dismisses this sheet and starts a new request.
                            val string = response.body()?.message ?: getString(R.string.operation_error)
                            bottomSheetStateful.showErrorCustomerService(string, null) {
                                bottomSheetStateful.dialog!!.controlledDismiss()
                                getIncomeInsuranceOptions()
                            }
                        }
                    }

                    // Network failures use the same retry flow as server errors, with the generic
                    // unknown error text.
                    override fun onFailure(call: Call<GetIncomeInsuranceOptionsResponse>, t: Throwable) {
                        val string = getString(R.string.unknown_error)
                        bottomSheetStateful.showErrorCustomerService(string, null) {
                            bottomSheetStateful.dialog!!.controlledDismiss()
                            getIncomeInsuranceOptions()
                        }
                    }
                }
            )
        }
    }

    /**
     * Requests the paid and still-to-be-paid revenue totals in the policy's premium currency. On
     * success it builds a single card and then runs the shared setup sequence. On an unsuccessful
     * response or a failure it only dismisses the loading dialog, and the screen stays empty apart
     * from the refresh listener passed to RequestBuilder.
     */
    private fun getRevenueInsurancePayments() {
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val request = GetRevenueInsurancePaymentsRequest()
        request.grp = bundle!!.insurance!!.grp
        request.pol = bundle!!.insurance!!.pol
        request.currency = bundle!!.insurance!!.primKuru

        val service = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = service?.getRevenueInsurancePayments(request)

        this.let {
            call?.RequestBuilder(
                this,
                object : Callback<GetRevenueInsurancePaymentsResponse> {
                    override fun onResponse(
                        call: Call<GetRevenueInsurancePaymentsResponse>,
                        response: Response<GetRevenueInsurancePaymentsResponse>
                    ) {
                        // A null success flag counts as failure here, because of the explicit ==
                        // true.
                        if (response.isSuccessful && response.body()?.success == true) {
                            mGetRevenueInsurancePaymentsResponse = response.body()!!
                            // The year comes from the server time held in the token response and
                            // not from the device clock. That time must be present, or the
                            // assertion throws.
                            val cal = GregorianCalendar()
                            cal.time =
                                (MyApplication.instance?.mTokenResponse?.now)!!.toDate()

                            val dataList = ArrayList<PaymentsCardModel>()

                            // The first row is the total paid so far, with its currency text taken
                            // from primKuru; primKuru must be non-null here.
                            val overDueDetailList = ArrayList<PaymentsCardDetailModel>()
                            overDueDetailList.add(
                                PaymentsCardDetailModel(
                                    "Ödenen Toplam Gelir Tutarı",
                                    response.body()!!.totalPaid.toString(),
                                    CommonUtils.getCurrencyText(bundle!!.insurance!!.primKuru!!)
                                )
                            )
                            // The label of the second row embeds the server-time year, so the
                            // total it shows runs to the end of that year.
                            overDueDetailList.add(
                                PaymentsCardDetailModel(
                                    "${cal.get(GregorianCalendar.YEAR)} Yılı Sonuna Kadar Ödenecek Gelir Tutarı",
                                    response.body()!!.totalShouldBePaid.toString(),
                                    CommonUtils.getCurrencyText(bundle!!.insurance!!.primKuru!!)
                                )
                            )
                            dataList.add(
                                PaymentsCardModel(
                                    "Gelir Ödemeleri",
                                    R.color.c0066b3,
                                    overDueDetailList
                                )
                            )

                            // Cards are built first, then the toolbar without a spinner, then the
                            // bottom list without premiums. Passing no list is allowed only
                            // because this is the GelirSigortasi path.
                            setupCards(dataList)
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
                                }
                            )

                            setupBottomList()
                            // The toolbar is of the WithoutSpinner type, so its spinner arrow is
                            // hidden if the layout contains one.
                            binding.toolbar.root.findViewById<ImageView>(R.id.iv_spinner_item_arrow)?.visibility =
                                View.GONE
                            setupViews(bundle!!.insurance!!)
                            // The loading dialog is dismissed only after all views are set up.
                            loadingDialog.controlledDismiss()
                        } else {
                            loadingDialog.controlledDismiss()
                        }
                    }

                    override fun onFailure(call: Call<GetRevenueInsurancePaymentsResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                },
                refreshListener = {
                    this@InsurancePaymentsActivity.getRevenueInsurancePayments()
                }
            )
        }
    }

    /**
     * Requests only the unpaid premiums of this policy and builds two cards from them: overdue
     * totals and the next upcoming due premium. It then sets up the same toolbar and views as the
     * revenue path. Unsuccessful responses and failures only dismiss the loading dialog.
     */
    private fun getPayments() {
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val request = GetLifePremiumsRequest()
        val policyList = ArrayList<GetLifePolicy>()
        val policy = GetLifePolicy()
        policy.grp = bundle!!.insurance!!.grp
        policy.pol = bundle!!.insurance!!.pol
        policy.paraBirimi = bundle!!.insurance!!.primKuru?.value
        // grupHayatSozlesmesi is asserted non-null, so every non-GelirSigortasi policy reaching
        // this screen must carry a group contract.
        policy.grupHayatTipi = bundle!!.insurance!!.grupHayatSozlesmesi!!.sozlesmeTipi
        policy.policyId = bundle!!.insurance!!.policyId
        // The policy is added only when isTenzil is exactly false. For true or null, an empty
        // policyList is sent.
        if (bundle!!.insurance!!.isTenzil == false) policyList.add(policy)
        request.policyList = policyList

        // The range starts at a fixed constant and ends twenty years after the server time, so the
        // request is not limited to the current period.
        request.startDate = "1982-08-15"
        // The server time is used when available; otherwise endDate keeps its own current device
        // time. Example: a server time in year Y gives an end date on the same day and month of
        // year Y+20.
        val endDate = Calendar.getInstance(Locale("tr", "TR"))
        endDate.time =
            (MyApplication.instance?.mTokenResponse?.now?.toDate()) ?: endDate?.time!!
        endDate.add(Calendar.YEAR, 20)
        request.endDate = endDate.toStringDate()

        request.onlyUnpaid = true

        val service = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = service?.getLifePremiums(request)

        this.let {
            call?.RequestBuilder(
                this,
                object : Callback<GetLifePremiumsResponse> {
                    override fun onResponse(
                        call: Call<GetLifePremiumsResponse>,
                        response: Response<GetLifePremiumsResponse>
                    ) {
                        // Only the HTTP status is checked here, not a success flag, and the body
                        // is then asserted non-null.
                        if (response.isSuccessful) {
                            mGetLifePremiumsResponse = response.body()!!
                            val dataList = ArrayList<PaymentsCardModel>()

                            val overDueDetailList = ArrayList<PaymentsCardDetailModel>()
                            val upComingDetailList = ArrayList<PaymentsCardDetailModel>()

                            // The reference "now" for classifying premiums as overdue is the
                            // server time, with the device time as fallback.
                            val cal = Calendar.getInstance(Locale("tr", "TR"))
                            cal.time = MyApplication.instance?.mTokenResponse?.now?.toDate() ?: cal.time

                            val premiumList = response.body()?.premiumList ?: ArrayList<LifePremium>()
                            // Waiting premiums are marked on the response objects themselves
                            // before being merged. Code downstream that reads premium.isWaiting sees
                            // the flag.
                            val mhpgmList =
                                response.body()?.waitingMhpgm548PremiumList?.also { pList ->
                                    pList.forEach { premium ->
                                        premium.isWaiting = true
                                    }
                            } ?: ArrayList<LifePremium>()
                            // Regular premiums come first, then the waiting ones. Both the overdue
                            // count and the bottom list use this merged list.
                            val summaryList = (premiumList + mhpgmList)

                            // A premium is overdue only when its due month is strictly before the
                            // current month; the day is ignored. For example, with now in March, a
                            // premium due on 31 March is not overdue, while one due in February or
                            // in any earlier year is.
                            val overDueList = ArrayList<LifePremium>()
                            with(summaryList) {
                                forEach { premium ->
                                    val cal0 =
                                        Calendar.getInstance(Locale("tr", "TR"))
                                    cal0.time =
                                        premium.vadeTarihi?.toDate()
                                    if (cal.get(Calendar.YEAR) > cal0.get(Calendar.YEAR)
                                        || (cal.get(Calendar.YEAR) == cal0.get(Calendar.YEAR)
                                                && cal.get(Calendar.MONTH) > cal0.get(Calendar.MONTH))
                                    ) {
                                        overDueList.add(premium)
                                    }
                                }
                            }

                            // A missing message stays a null value rather than becoming text.
                            val infoMessage = response.body()?.infoMessage?.toString()
                            // The merged list, including the waiting premiums, goes to the "Prim
                            // Ödeme" button, together with the info message.
                            setupBottomList(summaryList, infoMessage)

                            // earliest premium due on or after the first day of the current month
                            val topPriority: LifePremium? = response.body()!!.premiumList?.sortedBy {
                                // Only premiumList is searched, not the waiting list. Under
                                // sortedBy, null due dates sort before all real dates. The result
                                // is null when nothing qualifies.
                                it.vadeTarihi?.toDate()
                            }?.firstOrNull {
                                val cal0 = Calendar.getInstance(Locale("tr", "TR"))
                                cal0.time =
                                    it.vadeTarihi?.toDate()

                                // firstDay copies the reference time and moves it to day 1 of the
                                // same month, keeping the time of day. Premiums due earlier in the
                                // current month still qualify, because they fall on or after this
                                // point.
                                val firstDay = Calendar.getInstance(Locale("tr", "TR"))
                                firstDay.time = cal.time
                                firstDay.set(Calendar.DAY_OF_MONTH, 1)
                                cal0 >= firstDay
                            }

                            // The first row counts the overdue premiums, the waiting ones
                            // included.
                            overDueDetailList.add(
                                PaymentsCardDetailModel(
                                    "Ödenmemiş Vade Sayısı",
                                    (overDueList.size).toString(),
                                    null
                                )
                            )

                            // Sums the arrears of the overdue premiums, treating a missing amount
                            // as zero. For example, 100.0 and 50.5 give "150.5".
                            var countHolder = 0.0
                            overDueList.forEach { premium ->
                                countHolder += (premium.aryereTutari ?: 0.0)
                            }
                            // The currency comes from the first overdue premium and is assumed
                            // shared by all of them. With no overdue premiums, the total reads
                            // "0.0" with an empty currency text.
                            overDueDetailList.add(
                                PaymentsCardDetailModel(
                                    "Ödenmemiş Toplam Tutar",
                                    countHolder.toString(),
                                    if (overDueList.isEmpty()) ""
                                    else CommonUtils.getCurrencyText(overDueList[0].paraBirimi!!)
                                )
                            )
                            // A blank row appended after the two overdue rows.
                            overDueDetailList.add(PaymentsCardDetailModel(" ", " ", null))
                            dataList.add(
                                PaymentsCardModel(
                                    "Ödenmemiş Vadeler",
                                    R.color.cdf0466,
                                    overDueDetailList
                                )
                            )

                            // The payment type text is shown only when the upcoming premium has a
                            // non-null, non-zero arrears amount. With no upcoming premium, it is
                            // empty.
                            val mType = if ((topPriority?.aryereTutari != null) && topPriority?.aryereTutari != 0.0) "Prim Ödemesi" else ""
                            upComingDetailList.add(
                                PaymentsCardDetailModel(
                                    "Ödeme Türü",
                                    mType,
                                    null
                                )
                            )
                            // toDateText is only reached through a safe call, so with no upcoming
                            // premium the due date value is null.
                            upComingDetailList.add(
                                PaymentsCardDetailModel(
                                    "Vade Tarihi",
                                    topPriority?.vadeTarihi?.toDateText(),
                                    null
                                )
                            )
                            // With no upcoming premium, the amount reads "0.0" and the currency
                            // falls back to Bilinmiyor.
                            upComingDetailList.add(
                                PaymentsCardDetailModel(
                                    "Vade Tutarı",
                                    (topPriority?.aryereTutari ?: 0.0).toString(),
                                    CommonUtils.getCurrencyText(topPriority?.paraBirimi ?: ParaBirimiEnum.Bilinmiyor)
                                )
                            )
                            dataList.add(
                                PaymentsCardModel(
                                    "Yaklaşan Vadeler",
                                    R.color.c0066b3,
                                    upComingDetailList
                                )
                            )

                            // Same tail as the revenue path, except that the bottom list was
                            // already built above with the premium list.
                            setupCards(dataList)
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
                                }
                            )

                            binding.toolbar.root.findViewById<ImageView>(R.id.iv_spinner_item_arrow)?.visibility =
                                View.GONE
                            setupViews(bundle!!.insurance!!)
                            loadingDialog.controlledDismiss()
                        } else {
                            loadingDialog.controlledDismiss()
                        }
                    }

                    override fun onFailure(call: Call<GetLifePremiumsResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                },
                refreshListener = object : View.OnClickListener {
                    // Retries the same request with the current bundle.
                    override fun onClick(v: View?) {
                        this@InsurancePaymentsActivity.getPayments()
                    }
                }
            )
        }
    }

    /**
     * Lays out the cards horizontally with one-page snapping and gives the adapter a height cap
     * once the list has been measured. It is called on every successful load, so it must tolerate
     * being run again on the same RecyclerView.
     */
    fun setupCards(dataList: ArrayList<PaymentsCardModel>) {
        binding.rvPaymentsDetailCard.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The left padding is 32 converted with toPx, and the right padding is a twelfth of the
        // screen width. For example, a 1080 px wide screen gets 90 px on the right.
        binding.rvPaymentsDetailCard.setPadding(
            32.toPx(),
            0,
            (Resources.getSystem().displayMetrics.widthPixels) / 12,
            0
        )

        val snapHelper: SnapHelper = PagerSnapHelper()
        // attachToRecyclerView throws when an OnFlingListener is already set. Clearing it lets a
        // reload attach a new PagerSnapHelper to the same list.
        binding.rvPaymentsDetailCard.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.rvPaymentsDetailCard)

        val paymentsCardAdapter = PaymentsCardAdapter(dataList)
        binding.rvPaymentsDetailCard.adapter = paymentsCardAdapter


        //after the first layout, pass the measured height of the list to the adapter as its max height
        binding.rvPaymentsDetailCard.viewTreeObserver.addOnGlobalLayoutListener(object :
            OnGlobalLayoutListener {
            // The listener removes itself first, so the height cap is applied after one layout
            // pass only and does not trigger again on later layouts.
            override fun onGlobalLayout() {
                binding.rvPaymentsDetailCard.viewTreeObserver
                    .removeOnGlobalLayoutListener(this)
                paymentsCardAdapter.maxHeight = binding.rvPaymentsDetailCard.measuredHeight
                // The whole data set is refreshed so that already bound cards also pick up the new
                // maxHeight.
                paymentsCardAdapter.notifyDataSetChanged()
            }
        })
    }

}
