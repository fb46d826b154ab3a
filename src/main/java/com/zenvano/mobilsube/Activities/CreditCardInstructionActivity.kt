/*
 * Runs the screen where the user sets up a regular credit-card payment order for the policy held
 * in `bundle`. onCreate gets that model in one of two ways: from a JSON "passData" extra, or, when
 * only "directPath" is given, from queryControl, which chains three requests and then calls
 * setupViews. The card list comes from getCreditCards, and the payment day comes from a bottom
 * sheet handled in onOptionClick. The button set up in isValidate checks both choices, may ask a
 * yes/no question through the shared StatefulBottomSheet, and then calls registerAutoPaymentOrder,
 * which shows either a success message or an error with a retry.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.CardEditText.CreditCardEditTextUtil
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toSKTStringDate
import com.zenvano.mobilsube.Utils.getDefaultError
import com.zenvano.mobilsube.base.requests.getContractInfoDetail
import com.zenvano.mobilsube.base.requests.getBesMainPageData
import com.zenvano.mobilsube.base.requests.getRegularPaymentOrderStatus
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PaymentWayEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterAutoPaymentOrderRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegisterAutoPaymentOrderResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityCreditCardInstructionBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.CreditCardInstructionEditModel
import com.zenvano.mobilsube.presentation.Adapters.CreditCardAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreditCardInstructionActivity : BaseActivity(), BottomDatePickerFragment.BottomDatePickerListener, BottomSheetFragment.BottomSheetListener {

    private lateinit var binding: ActivityCreditCardInstructionBinding
    /**
     * Set only when a card is chosen in the adapter; while it is null the payment button shows the
     * card warning instead of submitting.
     */
    private var selectedCard: CreditCard? = null
    /**
     * Read only in onDateSelect; while it is null, a picked date is stored but no field is
     * updated.
     */
    var bottomSheetdialog: BottomSheetDialog? = null
    var selectedDate: Date? = null
    /**
     * Filled from the passData JSON or at the end of queryControl. setupViews and the message
     * builders in registerAutoPaymentOrder dereference it with !!, so they must run only after it
     * is set.
     */
    var bundle: CreditCardInstructionEditModel? = null
    var creditCardUtil: CreditCardEditTextUtil? = null
    /**
     * Lazily created once per activity and reused for the yes/no prompt, the loading state, the
     * success message and the error message, so each call replaces what the sheet showed before.
     */
    val bottomSheetStateful by lazy { StatefulBottomSheet(this) }

    override fun initView() {

    }

    override fun onDissmiss() {
        super.onDissmiss()
    }

    /**
     * Only a RegularPaymentDay option writes its title into the day field. Any option still hides
     * the day warning and re-attaches the button listener.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {

        when (value.type) {
            BottomSheetTypeEnum.RegularPaymentDay -> {
                binding.etRegularDay.text=value.title
            }
            else -> {}

        }
        binding.warningRegularDay.visibility = View.GONE
        isValidate()
    }

    /**
     * Writes the formatted date into the inner value field of the card-date field inside
     * bottomSheetdialog, if both views are found.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        selectedDate = value
        bottomSheetdialog?.findViewById<EditText>(R.id.et_card_date)?.findViewById<EditText>(R.id.et_et_value)
            ?.setText(selectedDate!!.toSKTStringDate())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditCardInstructionBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        // Used here only to decide whether queryControl should run; queryControl reads the extras
        // again itself.
        val q = intent.getStringExtra("directPath")
        binding.tvPaymentInfo.text= "Yeni bir kredi kartı ekleme veya mevcut kredi kartınızı silme işlemlerinizi “Profilim” sayfasındaki “Ödeme Araçları” menüsünden yapabilirsiniz.\n" +
                "\n" +
                "Katkı paylarınız sadece seçmiş olduğunuz kredi kartından tahsil edilecektir."

        setupToolbar("Kredi Kartı Talimatı", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Chat))
        val passData = intent?.getStringExtra("passData")
        // passData takes precedence over the deep link. If neither extra is present, bundle stays
        // null and setupViews never runs, but the card list is still loaded.
        if (!passData.isNullOrEmpty()) {
            bundle = Gson().fromJson(passData, CreditCardInstructionEditModel::class.java)
            setupViews()
        } else if (q != null) {
            queryControl()
        }
        // Only attaches the click listener. The checks run at click time, so calling this before
        // the cards arrive is fine.
        isValidate()
        getCreditCards()
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.pension)
        // The day picker is wired only here, so a day can be chosen only after bundle exists.
        binding.llRegularDay.setOnClickListener {
            val demoBottomSheet = BottomSheetFragment(BottomSheetTypeEnum.RegularPaymentDay, this, "Ödeme Günü")
            demoBottomSheet.show(supportFragmentManager, demoBottomSheet.tag)
        }
        binding.creditCardInstructionInfoContent.root.visibility = View.VISIBLE
        // The string resource holds markup, which Html.fromHtml turns into styled text.
        binding.creditCardInstructionInfoContent.itemInfoCardContent.text = Html.fromHtml(getString(R.string.credit_cart_payment_info))
    }

    /**
     * Loads the user's cards for the pid stored in MyApplication, with a loading dialog on screen.
     * It is called from onCreate, after a card is added and from refreshListener, and each
     * successful call rebuilds the list.
     */
    fun getCreditCards() {
        val request = GetCreditCardsRequest()
        request.pid = MyApplication.instance?.pid
        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.getCreditCards(request)
        val d = DialogUtils.createLoadingDialog(this)

        call?.let {
            it.RequestBuilder(
                context = this,
                listener = object : Callback<GetCreditCardsResponse> {
                    override fun onResponse(call: Call<GetCreditCardsResponse>, response: Response<GetCreditCardsResponse>) {
                        // The list is rebuilt only when the HTTP call succeeds and the body's
                        // success flag is true. On every outcome the loading dialog is dismissed.
                        if (response.isSuccessful && response.body()?.success!!) {
                            val creditCardList = response.body()!!.creditCards

                            this@CreditCardInstructionActivity.setupCreditCardList(creditCardList!!)
                        }
                        d.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetCreditCardsResponse>, t: Throwable) {
                        d.controlledDismiss()
                    }
                },
                refreshListener = { getCreditCards() }
            )
        }
    }

    /**
     * Each call creates a new layout manager and adapter, so a reload fully replaces the previous
     * list. The edit and delete callbacks do nothing on this screen.
     */
    private fun setupCreditCardList(creditCardList: List<CreditCard>) {

        binding.rvCreditCards.layoutManager = LinearLayoutManager(this)
        val adapter = CreditCardAdapter(creditCardList)
        adapter.setupListener(object : CreditCardListClickListener {
            override fun onSelectCreditCard(creditCard: CreditCard) {
                selectedCard = creditCard
                binding.warningCreditCads.visibility = View.GONE
                isValidate()
            }

            override fun onEditCreditCard(creditCard: CreditCard) {
            }

            override fun onDeleteCreditCard(creditCard: CreditCard) {
            }

            // Starts the add-card flow for ProductType.BES. When a card is added, the list is
            // fetched again from the server instead of inserting tempCard locally.
            override fun onClickAddCard() {
                AddCreditCardHelper(this@CreditCardInstructionActivity, productType = ProductType.BES).startProcess(object :
                    CreditCardAddedListener {
                    override fun onAddedCard(orderId: String?, tempCard: CreditCard) {
                        getCreditCards()
                    }
                })
            }
        })
        binding.rvCreditCards.adapter = adapter
    }

    /**
     * Replaces the button's click listener each time it is called. "Gün Seçin" is the placeholder
     * text of the day field, so matching it means no day was picked. For example, with text "15"
     * and a card selected, the click goes on to besPaymentInfoMessage. With the placeholder and no
     * card, both warnings become visible.
     */
    fun isValidate() {

        binding.btnRegularPayment.setOnClickListener {
            if (binding.etRegularDay.text != "Gün Seçin" && selectedCard != null) {
                besPaymentInfoMessage()
            } else {

                if (binding.etRegularDay.text == "Gün Seçin")
                    binding.warningRegularDay.visibility = View.VISIBLE

                if (selectedCard == null) {
                    binding.warningCreditCads.visibility = View.VISIBLE

                }

            }
        }

    }

    private fun besPaymentInfoMessage() {

        // The extra question appears only when the pension's hasSponsor() returns false and the
        // chosen card has isbankCreditCard set. A null bundle gives null rather than false, so
        // that case goes straight to registration with false. Yes sends true as
        // otherCardQuestionAnswer and No sends false.
        if (bundle?.pension?.hasSponsor?.invoke() == false && selectedCard != null && selectedCard!!.isbankCreditCard) {

            bottomSheetStateful.showOption(
                getString(R.string.other_card_payment_info_text),
                View.OnClickListener {
                    registerAutoPaymentOrder(true)
                },
                View.OnClickListener {
                    registerAutoPaymentOrder(false)
                },
                getString(R.string.yes),
                getString(R.string.no),
                isCancelable = true
            )
        } else {
            registerAutoPaymentOrder(false)
        }
    }


    /**
     * Builds the request from the current screen state each time, so a retry picks up the current
     * card and day.
     */
    private fun registerAutoPaymentOrder(isOtherPayment: Boolean) {
        val request = RegisterAutoPaymentOrderRequest()
        request.policyNo = bundle?.pension?.policyNo
        request.cardType = PaymentWayEnum.CreditCard
        request.cardId = selectedCard?.cardId
        request.beginDate = MyApplication.instance?.mTokenResponse?.now
        // Reads the day from the field text. Non-numeric text, such as the placeholder, gives
        // null.
        request.dueDay = binding.etRegularDay.text.toString().toIntOrNull()
        request.otherCardQuestionAnswer = isOtherPayment


        val apiService = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiService?.registerAutoPaymentOrder(request)

        // Turns the shared bottom sheet into a loading state; the callbacks below replace it with
        // a success or error view.
        bottomSheetStateful.showLoading("")

        call?.let {
            it.RequestBuilder(
                this,
                object : Callback<RegisterAutoPaymentOrderResponse> {
                    override fun onResponse(
                        call: Call<RegisterAutoPaymentOrderResponse>, response: Response<RegisterAutoPaymentOrderResponse>,
                    ) {
                        // Only the success branch returns early. An HTTP error or a false success
                        // flag falls through to the error message below.
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {



                                // Builds an HTML message (with <br> breaks) from the policy
                                // number, the cover name, the regular premium amount and currency
                                // from contractInfo, the chosen day, and the last four characters
                                // of maskedNumber. For example, "**** **** **** 5678" gives
                                // "5678". An extra paragraph is added when the user answered yes.
                                val msg=StringBuilder().apply {
                                    append("Kredi kartı ile düzenli ödeme talimatınızı aldık.<br>")
                                    append("${bundle!!.pension.policyNo} numaralı ${bundle!!.pension.coverName} hesabınızın ${bundle!!.contractInfo.model?.regPremAmount} ${bundle!!.contractInfo.model?.regPremCurrencyDesc} tutarındaki katkı payı ödeme sıklığınıza göre ilgili ayın ${binding.etRegularDay.text}. gününde")
                                    append(" ${selectedCard!!.maskedNumber?.takeLast(4)} ile biten ${selectedCard!!.bankName} kredi kartınızdan çekilecek.")
                                    if (isOtherPayment) {
                                        append("<br> <br>Kartınızdan herhangi bir nedenle tahsilat yapılamadığı durumda, ödemelerinizi Türkiye İş Bankası’na ait müsait durumdaki diğer kredi kartlarınızdan tahsil edeceğiz. Bu tercihinizi dilediğiniz zaman Hesap Detayı > Ödemeler adımından değiştirebilirsiniz.")

                                    }
                                }.toString()

                                // The button opens CreditCardInstructionEditActivity with the same
                                // bundle as its passData JSON, then closes this screen.
                                bottomSheetStateful.showSuccess(msg, buttonText = "Talimatı Görüntüle", listener = {
                                    val intent = Intent(this@CreditCardInstructionActivity, CreditCardInstructionEditActivity::class.java)
                                    intent.putExtra("passData", Gson().toJson(bundle))
                                    startActivity(intent)
                                    finish()
                                })
                                return
                            }

                        }

                        val msg=StringBuilder().apply {
                            // Puts the server's message, if there is one, in front of the fixed
                            // text; otherwise an empty string and a space are added.
                            append("${response.body()?.message ?: ""} ")
                            append("${bundle!!.pension.policyNo} numaralı ${bundle!!.pension.coverName}")
                            append(" hesabınızın kredi kartı ile düzenli ödeme talimatını teknik bir sorun nedeniyle alamadık.")
                        }.toString()

                        // The retry sends the request again with the same yes/no answer.
                        bottomSheetStateful.showErrorCustomerService(msg,  listener = {
                            registerAutoPaymentOrder(isOtherPayment)
                        })

                    }

                    // A transport failure shows the same fixed text without any server message and
                    // offers the same retry.
                    override fun onFailure(call: Call<RegisterAutoPaymentOrderResponse>, throwable: Throwable) {


                        val msg=StringBuilder().apply {
                            append("${bundle!!.pension.policyNo} numaralı ${bundle!!.pension.coverName}")
                            append(" hesabınızın kredi kartı ile düzenli ödeme talimatını teknik bir sorun nedeniyle alamadık.")
                        }.toString()

                        bottomSheetStateful.showErrorCustomerService(msg,  listener = {
                            registerAutoPaymentOrder(isOtherPayment)
                        })
                    }

                },
                null,
                true
            )
        }
    }

    /**
     * Handles deep-link entry: it parses directPath and directQuery and reads the "polid" value
     * from the parsed data.
     */
    private fun queryControl() {
        val query = intent.getStringExtra("directQuery")
        val path = intent.getStringExtra("directPath")
        val qp = QueryParser(path = path, query = query)
        val results = qp.parse()
        val polid = results?.data?.get("polid")
        // Runs three requests in order (main page data, contract info for OdemeBilgileri, then
        // regular payment order status). bundle is built from their results only after all three
        // succeed, and any failure goes to showError.
        getBesMainPageData(context = this,
                succesResponse = {
                    val model = ProductHelper().getBesModel(polid?.toLongOrNull() ?: -1L)
                    if (polid.isNullOrEmpty() || model == null) {
                        // Reached when polid is missing or empty, or when no model matches it. An
                        // unparsable polid such as "abc" becomes -1L before the lookup.
                        showError(results!!.errorModel!!.directPath, results.errorModel!!.directQuery)
                    } else {
                        // The contract info response and the order status response are combined
                        // with the model into the CreditCardInstructionEditModel that setupViews
                        // and registration depend on.
                        getContractInfoDetail(context = this,
                                pension = model,
                                type = BesContractInfoWSTypeEnum.OdemeBilgileri,
                                succesResponse = { contractInfoResponse ->
                                    getRegularPaymentOrderStatus(context = this,
                                            policyNo = model.policyNo.toString(),
                                            succesResponse = { orderResponse ->
                                                this.bundle = CreditCardInstructionEditModel(model, orderResponse, contractInfoResponse)
                                                setupViews()
                                            },
                                            errorResponse = {
                                                showError(results!!.errorModel!!.directPath, results.errorModel!!.directQuery)
                                            })
                                },
                                errorResponse = {
                                    showError(results!!.errorModel!!.directPath, results.errorModel!!.directQuery)
                                })
                    }

                },
                errorResponse = {
                    showError(results!!.errorModel!!.directPath, results.errorModel!!.directQuery)
                })
    }

    /**
     * Shows a non-cancelable-style default error that says the link cannot be used. Its button
     * opens HomeActivity with the given path and query plus refresh=true, then finishes this
     * activity.
     */
    private fun showError(directPath: String, directQuery: String) {

        getDefaultError(this,
                getString(R.string.this_url_not_correct_for_edit_regular_credit_card),
                false,
                getString(R.string.review_products)) {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.putExtra("directPath", directPath)
                    intent.putExtra("directQuery", directQuery)
                    intent.putExtra("refresh", true)

                    startActivity(intent)
                    finish()
                }
    }
}
