/*
 * Shows a payment summary for life insurance premiums, loads the user's saved credit cards and
 * pays every listed premium with the card the user picks. The premiums arrive as JSON in the
 * "passData" intent extra and are decoded into bundle, which the summary list, both requests and
 * the result messages all read. onCreate builds the summary and then requests the cards. Picking a
 * card in the list enables the confirm button, and that button starts payPremium. The payment
 * response is split into succeeded and failed items, which decide the bottom sheet's message, its
 * button label and where the user is sent next.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDateText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.PaymentLife
import com.zenvano.mobilsube.data.dto.enums.PayStatusEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeDetailResponse
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.PayPremiumRequest
import com.zenvano.mobilsube.data.dto.models.Payment.PayPremiumResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityInsurancePaymentSummaryBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.InsuranceDetailModel
import com.zenvano.mobilsube.domain.model.InsurancePaymentSummaryModel
import com.zenvano.mobilsube.domain.model.KeyValueModel
import com.zenvano.mobilsube.presentation.Adapters.CreditCardAdapter
import com.zenvano.mobilsube.presentation.Adapters.KeyValueAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import com.zenvano.mobilsube.presentation.ui.pages.activities.FastAccessActivity
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen state lives in the fields below; bundle and selectedCreditCard are read inside the
 * Retrofit callbacks, so they must stay set while a request is in flight.
 */
class InsurancePaymentSummaryActivity : BaseActivity() {
    /**
     * Decoded from the "passData" extra in onCreate; null when the extra is missing or empty.
     */
    private var bundle: InsurancePaymentSummaryModel? = null
    private lateinit var binding: ActivityInsurancePaymentSummaryBinding
    /**
     * Set only by the card list's selection callback; payPremium reads it when the button is
     * pressed, not when the listener is attached.
     */
    private var selectedCreditCard: CreditCard? = null
    private var bottomSheetStateful: StatefulBottomSheet? = null

    /**
     * Used inside the payment callbacks to read the same summary list that the request was built
     * from.
     */
    fun getBundle(): InsurancePaymentSummaryModel? {
        return bundle
    }

    fun setBundle(bundle: InsurancePaymentSummaryModel?) {
        this.bundle = bundle
    }

    fun getBottomSheetStateful(): StatefulBottomSheet? {
        return bottomSheetStateful
    }

    fun setBottomSheetStateful(bottomSheetStateful: StatefulBottomSheet?) {
        this.bottomSheetStateful = bottomSheetStateful
    }

    /**
     * Order matters: the binding must be inflated and set before setupViews touches its views, and
     * the card request needs bundle already decoded so its policy fields are filled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInsurancePaymentSummaryBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar(
            title = "Ödeme Özeti",
            toolbarType = ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )

        val passData = intent?.getStringExtra("passData")
        // Without passData the summary stays empty, but getCreditCards still runs, sending null
        // grp, pol and merkezKibris.
        if (!passData.isNullOrEmpty()) {
            bundle = Gson().fromJson(passData, InsurancePaymentSummaryModel::class.java)
            setupViews()
        }

        getCreditCards()
    }

    override fun initView() {

    }

    /**
     * Precondition: bundle is non-null, which onCreate guarantees by calling this only after a
     * successful decode.
     */
    private fun setupViews() {
        bottomSheetStateful = StatefulBottomSheet(this@InsurancePaymentSummaryActivity)

        changeStatusBarColor(R.color.cffffff)

        setupSpinnerTitle(bundle!!.insurance)
        setupTexts()
    }

    /**
     * Builds two rows per currency: how many premiums there are and their summed aryereTutari. For
     * example, entries of 100 and 50 in one currency and 20 in another give the rows 2 and 150,
     * then 1 and 20. groupBy keeps first-seen order, so the currencies appear in the order of
     * summaryList.
     */
    private fun setupTexts() {
        val list = arrayListOf<KeyValueModel>()

        val groupedWithCurrencyCode = bundle!!.summaryList.groupBy { it.paraBirimi }

        groupedWithCurrencyCode.keys.forEach {
            val length = groupedWithCurrencyCode[it]?.size

            list.add(KeyValueModel("Ödenecek Vade Sayısı", "$length"))

            // The key comes from the same map, so checkNotNull cannot fail here; every
            // aryereTutari in the group must be non-null for the sum.
            val totalAmount = checkNotNull(groupedWithCurrencyCode[it]) { "" }.sumOf { premium ->
                premium.aryereTutari!!
            }

            // The currency key is forced non-null, so an entry with a null paraBirimi is not
            // accepted.
            list.add(KeyValueModel("Ödenecek Toplam Tutar", totalAmount.getMoneyText(it!!)))
        }

        with(binding){
            rvPaymentSummary.layoutManager = LinearLayoutManager(this@InsurancePaymentSummaryActivity)
            rvPaymentSummary.adapter = KeyValueAdapter(list)
        }
    }

    /**
     * Requests the saved cards for the application's pid and the policy in bundle, showing a
     * loading dialog until either callback dismisses it. The lambda passed after the callback
     * calls this method again.
     */
    private fun getCreditCards() {
        val request = GetCreditCardsRequest()
        request.pid = MyApplication.instance?.pid
        request.grp = bundle?.insurance?.grp
        request.pol = bundle?.insurance?.pol
        request.merkezKibris = bundle?.insurance?.grupHayatSozlesmesi?.merkezKibris

        val call = ApiClient.client?.create(ApiInterface::class.java)?.getCreditCards(request)

        val loading = DialogUtils.createLoadingDialog(this)

        call?.RequestBuilder(
            this,
            object : Callback<GetCreditCardsResponse> {
                override fun onResponse(
                    call: Call<GetCreditCardsResponse>,
                    response: Response<GetCreditCardsResponse>
                ) {
                    // The list is only built when both the HTTP status and the body's success flag
                    // are good; in every other case the current list is left as it was, and only
                    // the dialog is dismissed.
                    if (response.isSuccessful) {
                        if (response.body()?.success!!){
                            setupCreditCardList(response.body()!!.creditCards!!)
                        }
                    }
                    loading.controlledDismiss()
                }

                override fun onFailure(call: Call<GetCreditCardsResponse>, t: Throwable) {
                    loading.controlledDismiss()
                }

            }, { getCreditCards() }
        )
    }

    /**
     * Replaces the adapter on every call, so a reload after adding a card rebuilds the whole list
     * from the new response.
     */
    private fun setupCreditCardList(cards: List<CreditCard>) {
        binding.rvPaymentSummaryCards.layoutManager = LinearLayoutManager(this@InsurancePaymentSummaryActivity)

        val adapter = CreditCardAdapter(cards)

        adapter.setupListener(object : CreditCardListClickListener {
            override fun onSelectCreditCard(card: CreditCard) {
                // The confirm button gets its enabled background and click handler only here.
                // Until a card is chosen, this code attaches no handler that calls payPremium.
                // Later selections just reassign the same handler, and the newest card wins.
                selectedCreditCard = card

                binding.btnConfirmRegCon.background = ContextCompat.getDrawable(this@InsurancePaymentSummaryActivity, R.drawable.bg_blue)
                binding.btnConfirmRegCon.setOnSafeClickListener {
                    payPremium()
                }
            }

            override fun onEditCreditCard(card: CreditCard) {
            }

            override fun onDeleteCreditCard(card: CreditCard) {
            }

            // Starts the add-card flow for ProductType.HAYAT; when a card is added, the cards are
            // fetched again so the new one shows up.
            override fun onClickAddCard() {
                AddCreditCardHelper(
                    this@InsurancePaymentSummaryActivity,
                    null,
                    null,
                    null,
                    ProductType.HAYAT
                ).startProcess(object : CreditCardAddedListener {
                    override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
                        getCreditCards()
                    }
                })
            }
        })

        binding.rvPaymentSummaryCards.adapter = adapter
    }

    /**
     * Sends every summary entry as its own PaymentLife in one request, and grouping by currency
     * happens only for display. The card id comes from selectedCreditCard at the moment of the
     * click.
     */
    private fun payPremium() {
        val request = PayPremiumRequest()
        val paymentList = ArrayList<PaymentLife>()

        bundle!!.summaryList.forEach { premium ->
            val newPayment = PaymentLife()
            newPayment.currency = premium.paraBirimi
            newPayment.dueDate = premium.vadeTarihi
            newPayment.amount = premium.aryereTutari
            paymentList.add(newPayment)
        }

        request.pid = MyApplication.instance?.pid
        request.grp = bundle?.insurance?.grp
        request.pol = bundle?.insurance?.pol
        request.cardId = selectedCreditCard?.cardId
        request.payments = paymentList

        val call = ApiClient.client?.create(ApiInterface::class.java)?.payPremium(request)

        // One sheet is created in its loading state before the call and then reused to show the
        // outcome, so the user sees a single sheet change its content.
        val paymentBottomSheet = StatefulBottomSheet(this@InsurancePaymentSummaryActivity).apply {
            showLoading("Ödeme yapılıyor")
        }

        call?.RequestBuilder(
            this,
            object : Callback<PayPremiumResponse> {
                override fun onResponse(
                    call: Call<PayPremiumResponse>,
                    response: Response<PayPremiumResponse>
                ) {
                    // The success branch needs both an HTTP success and a true success flag in the
                    // body; anything else falls to the all-failed message below.
                    if (response.isSuccessful && response.body()?.success!!) {
                        // Joins one money text per currency with "+", so two currencies give text,
                        // then "+", then text, in summaryList order.
                        val grouped = getBundle()!!.summaryList.groupBy { it.paraBirimi }

                        var total = ""

                        grouped.keys.forEachIndexed { index, value ->
                            val totalAmount = grouped[value]?.sumOf { premium ->
                                premium.aryereTutari!!
                            }

                            total += totalAmount.getMoneyText(value!!)

                            if (index != grouped.keys.size - 1)
                                total += "+"
                        }

                        // Any status other than PayStatusEnum.Success counts as a failure, so
                        // unknown statuses end up in errorList.
                        val successList = response.body()!!.payments?.filter { it.status == PayStatusEnum.Success }

                        val errorList = response.body()!!.payments?.filter { it.status != PayStatusEnum.Success }

                        var errorString = ""

                        // Each failed item becomes an HTML line with a cross mark, its amount in
                        // its own currency and its formatted due date.
                        errorList?.forEach { premium ->
                            errorString += "<small>❌</small> ${premium.amount.getMoneyText(premium.currency!!)} - ${premium.dueDate?.toDateText()}<br>"
                        }

                        // A successful body with no payment results is treated as a total failure:
                        // every sent payment from paymentList is listed, and the plural suffix
                        // "leri" is added when more than one premium was sent.
                        val resultString = if (response.body()!!.payments == null || response.body()!!.payments!!.isEmpty()) {
                            paymentList.forEach { premium ->
                                errorString += "<small>❌</small> ${premium.amount.getMoneyText(premium.currency!!)} - ${premium.dueDate?.toDateText()}<br>"
                            }

                            "Yukarıdaki vade${if (getBundle()!!.summaryList.size > 1) "leri" else ""}niz tahsil edilemedi."
                        } else {
                            // All items succeeded: with one due date the message names that date,
                            // otherwise all dates are joined with ", ".
                            if (errorList.isNullOrEmpty()) {
                                val dateList = successList?.map { premium -> premium.dueDate?.toDateText() }?.toMutableList()

                                if (dateList != null && dateList.size == 1) {
                                    "Vade tarihi ${dateList[0]} olan prim ödemenizi gerçekleştirdiniz. İyi günler dileriz."
                                } else {
                                    "Vade tarihi ${dateList?.joinToString(", ")} olan prim ödemelerinizi gerçekleştirdiniz. İyi günler dileriz."
                                }
                            } else {
                                // Mixed outcome: the two plural suffixes are chosen separately
                                // from the failed and succeeded counts. With an empty successList,
                                // only the failure sentence is used.
                                if (errorList.isNotEmpty() && !successList.isNullOrEmpty()) {
                                    "Yukarıdaki vade${if (errorList.size > 1) "leri" else ""}niz tahsil edilemedi, diğer vade${if (successList.size > 1) "leri" else ""}niz tahsil edilmiştir."
                                } else {
                                    "Yukarıdaki vade${if (errorList.size > 1) "leri" else ""}niz tahsil edilemedi."
                                }
                            }
                        }

                        // The error sheet is shown when at least one payment failed or payments is
                        // null or empty. Only a fully successful result reaches the success sheet.
                        if (!errorList.isNullOrEmpty() || response.body()!!.payments.isNullOrEmpty()) {
                            // The button reads "Ödemelere Git" only when some payment went through
                            // and the screen was not opened with fromFastMenu; otherwise it reads
                            // "Tamam".
                            paymentBottomSheet.showErrorCustomerService(
                                errorString + resultString,
                                if (!successList.isNullOrEmpty()) {
                                    if (intent?.getBooleanExtra("fromFastMenu", false)!!) {
                                        "Tamam"
                                    } else {
                                        "Ödemelere Git"
                                    }
                                } else {
                                    "Tamam"
                                }) {
                                // Opened with fromFastMenu, the button always goes to
                                // FastAccessActivity. Otherwise it opens the payments list only
                                // when something was paid, and a total failure just dismisses the
                                // sheet.
                                val fromFastMenu = intent?.getBooleanExtra("fromFastMenu", false)

                                if (fromFastMenu!!) {
                                    startActivity(Intent(this@InsurancePaymentSummaryActivity, FastAccessActivity::class.java))
                                } else {
                                    if (!successList.isNullOrEmpty()) {
                                        // Opens the payments screen with refresh set and a
                                        // passData built from this policy's insurance and an empty
                                        // GetLifeDetailResponse.
                                        val fallbackIntent = Intent(
                                            this@InsurancePaymentSummaryActivity,
                                            InsurancePaymentsActivity::class.java
                                        ).apply {
                                            putExtra("refresh", true)
                                            putExtra(
                                                "passData",
                                                Gson().toJson(InsuranceDetailModel(getBundle()!!.insurance, GetLifeDetailResponse(), null))
                                            )
                                        }
                                        startActivity(fallbackIntent)
                                    } else {
                                        paymentBottomSheet.dialog!!.controlledDismiss()
                                    }
                                }
                            }
                        } else {
                            // Reached only when payments is non-empty and errorList is empty, so
                            // resultString here always holds the due-date sentence.
                            paymentBottomSheet.showSuccessWithTitle(
                                resultString,
                                "Ödeme Başarılı",
                                if (intent?.getBooleanExtra("fromFastMenu", false)!!) {
                                    "Tamam"
                                } else {
                                    "Ödemelere Git"
                                }, listener = {
                                val fromFastMenu = intent?.getBooleanExtra("fromFastMenu", false)

                                if (fromFastMenu!!) {
                                    startActivity(Intent(this@InsurancePaymentSummaryActivity, FastAccessActivity::class.java))
                                } else {
                                    val fallbackIntent = Intent(
                                        this@InsurancePaymentSummaryActivity,
                                        InsurancePaymentsActivity::class.java
                                    ).apply {
                                        putExtra("refresh", true)
                                        putExtra(
                                            "passData",
                                            Gson().toJson(InsuranceDetailModel(getBundle()!!.insurance, GetLifeDetailResponse(), null))
                                        )
                                    }
                                    startActivity(fallbackIntent)
                                }
                            })
                        }
                    } else {
                        // The HTTP request failed or the body reported success as false: no item
                        // results are read, and every premium from bundle is listed as not
                        // collected.
                        var errorString = ""

                        getBundle()!!.summaryList.forEach { premium ->
                            errorString += "<small>❌</small> ${premium.aryereTutari.getMoneyText(premium.paraBirimi!!)} - ${premium.vadeTarihi?.toDateText()}<br>"
                        }

                        errorString += "Yukarıdaki vade${if (getBundle()!!.summaryList.size > 1) "leri" else ""}niz tahsil edilemedi."

                        paymentBottomSheet.showErrorCustomerService(
                            errorString,
                            "Tamam"
                        ) { paymentBottomSheet.dialog!!.controlledDismiss() }
                    }
                }

                // A transport failure builds the same all-failed message from bundle as the
                // unsuccessful-response branch, and its only button dismisses the sheet.
                override fun onFailure(call: Call<PayPremiumResponse>, t: Throwable) {
                    var errorString = ""

                    getBundle()!!.summaryList.forEach { premium ->
                        errorString += "<small>❌</small> ${premium.aryereTutari.getMoneyText(premium.paraBirimi!!)} - ${premium.vadeTarihi?.toDateText()}<br>"
                    }

                    errorString += "Yukarıdaki vade${if (getBundle()!!.summaryList.size > 1) "leri" else ""}niz tahsil edilemedi."

                    paymentBottomSheet.showErrorCustomerService(
                        errorString,
                        "Tamam"
                    ) { paymentBottomSheet.dialog!!.controlledDismiss() }
                }
            }, null, true
        )
    }
}
