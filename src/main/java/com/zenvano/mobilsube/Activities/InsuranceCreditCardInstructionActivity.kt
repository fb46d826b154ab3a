/*
 * Sets up a recurring credit card payment instruction for a life insurance policy. The screen
 * starts in one of two ways. A JSON "passData" extra can carry the policy and its payment status.
 * Otherwise a "directQuery"/"directPath" link is parsed, and the BES main page data, the insurance
 * model and the payment status are loaded before the same setup runs. Setup wires the payment-day
 * picker, the register button check and the card list. A valid press posts the registration and
 * shows loading, success or retryable error in a stateful bottom sheet. The methods share state
 * through bundle, selectedCard and the day field's text.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Interfaces.CreditCardAddedListener
import com.zenvano.mobilsube.Interfaces.CreditCardListClickListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.AddCreditCardHelper
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toSKTStringDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.base.requests.getBesMainPageDataWithCoroutine
import com.zenvano.mobilsube.base.requests.getLifeRegularPaymentStatusWithCoroutine
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetLifeRegularPaymentStatusResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.RegisterLifeRegularPaymentRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.RegisterLifeRegularPaymentResponse
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsRequest
import com.zenvano.mobilsube.data.dto.models.Payment.GetCreditCardsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityCreditCardInstructionInsuranceBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.DirectModel
import com.zenvano.mobilsube.domain.model.InsuranceCreditCardInstructionEditModel
import com.zenvano.mobilsube.presentation.Adapters.CreditCardAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Receives the chosen payment day through onOptionClick and picked dates through onDateSelect.
 */
class InsuranceCreditCardInstructionActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener,
    BottomDatePickerFragment.BottomDatePickerListener {

    private lateinit var binding: ActivityCreditCardInstructionInsuranceBinding
    /**
     * Holds the policy and its regular payment status. Most methods dereference it with !!, so it
     * must be set before setupViews, getCreditCards or registerAutoPaymentOrder run.
     */
    var bundle: InsuranceCreditCardInstructionEditModel? = null
    /**
     * Stays null until the user taps a card in the list; the register button refuses to proceed
     * while it is null.
     */
    private var selectedCard: CreditCard? = null
    /**
     * Written only by onDateSelect.
     */
    private var selectedDate: Date? = null
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Created anew on each valid button press; registerAutoPaymentOrder and its callbacks use it
     * with !!.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditCardInstructionInsuranceBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Kredi Kartı Talimatı", ToolbarTypeEnum.WithTitleCard, arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Chat))

        binding.tvPaymentInfo.text =
            "Yeni bir kredi kartı ekleme veya mevcut kredi kartınızı silme işlemlerinizi “Profilim” sayfasındaki “Ödeme Araçları” menüsünden yapabilirsiniz.\n\n" +
                    "Primleriniz sadece seçmiş olduğunuz kredi kartından tahsil edilecektir."
        // Read here only to choose a branch; getQuery reads the extras again itself.
        val directQuery: String? = intent?.getStringExtra("directQuery")
        val passData: String? = intent?.getStringExtra("passData")
        // When both extras are present, passData wins. The bundle is parsed first because the
        // three calls after it all read bundle.
        if (passData?.isNotEmpty() == true) {
            bundle = Gson().fromJson(passData, InsuranceCreditCardInstructionEditModel::class.java)
            setupViews()
            isValidate()
            getCreditCards()
        } else if (directQuery.isNullOrEmpty().not()) {
            getQuery()
        }
    }


    /**
     * Colors the status bar and shows the policy title. Tapping the day row opens a
     * RegularPaymentDay bottom sheet, and its choice comes back through onOptionClick.
     */
    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(bundle!!.insurance)
        binding.llRegularDay.setOnClickListener {
            val bottomSheetFragment = BottomSheetFragment(BottomSheetTypeEnum.RegularPaymentDay, this, title = "Ödeme Günü")
            bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
        }
    }


    /**
     * Requests the cards for the current pid and the policy's grp, pol and merkezKibris. It
     * rebuilds the list only when the body reports success. The loading dialog is dismissed on
     * response and on failure alike, and the refresh listener repeats the whole call.
     */
    fun getCreditCards() {
        val model = GetCreditCardsRequest()
        model.pid = MyApplication.getInstance()?.pid
        model.grp = bundle!!.insurance.grp
        model.pol = bundle!!.insurance.pol
        model.merkezKibris = bundle!!.insurance.grupHayatSozlesmesi?.merkezKibris
        val apiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<GetCreditCardsResponse>? = apiService?.getCreditCards(model)
        val loadingDialog = DialogUtils.createLoadingDialog(this)

        call?.RequestBuilder(this, object : Callback<GetCreditCardsResponse?> {
            override fun onResponse(call: Call<GetCreditCardsResponse?>, response: Response<GetCreditCardsResponse?>) {
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        setupCreditCardList(response.body()!!.creditCards!!)
                    }
                }
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetCreditCardsResponse?>, t: Throwable) {
                loadingDialog.controlledDismiss()
            }
        }, refreshListener = {
            getCreditCards()
        })
    }

    /**
     * Each call installs a new layout manager and adapter. Selecting a card stores it, hides the
     * card warning and rewires the button. Delete and edit do nothing on this screen. Adding a
     * card runs the HAYAT add-card flow and reloads the list once a card is added.
     */
    private fun setupCreditCardList(creditCardList: List<CreditCard>) {
        binding.rvCreditCards.layoutManager = LinearLayoutManager(this)
        val creditCardAdapter = CreditCardAdapter(creditCardList)
        creditCardAdapter.setupListener(object : CreditCardListClickListener {
            override fun onSelectCreditCard(creditCard: CreditCard) {
                selectedCard = creditCard
                binding.warningCreditCads.visibility = View.GONE
                isValidate()
            }

            override fun onDeleteCreditCard(creditCard: CreditCard) {

            }

            override fun onEditCreditCard(creditCard: CreditCard) {

            }

            override fun onClickAddCard() {
                AddCreditCardHelper(this@InsuranceCreditCardInstructionActivity, productType = ProductType.HAYAT).startProcess(object :
                    CreditCardAddedListener {
                    override fun onAddedCard(orderId: String?, card: CreditCard) {
                        getCreditCards()
                    }
                })
            }
        })
        binding.rvCreditCards.adapter = creditCardAdapter
    }


    /**
     * Checks nothing right away; it only replaces the button's click listener. On a press, each
     * missing input shows its own warning. For example, with day "15" chosen but no card, only the
     * card warning appears. When both are set, the registration starts.
     */
    fun isValidate() {
        binding.btnRegularPayment.setOnClickListener {
            if (binding.etRegularDay.text == "Gün Seçin" || selectedCard == null) {
                if (binding.etRegularDay.text == "Gün Seçin") binding.warningRegularDay.visibility = View.VISIBLE
                if (selectedCard == null) binding.warningCreditCads.visibility = View.VISIBLE
            } else {
                // A fresh sheet per attempt, made before registerAutoPaymentOrder, which expects
                // it to exist.
                bottomSheetStateful = StatefulBottomSheet(this)
                registerAutoPaymentOrder()
            }
        }
    }

    /**
     * Builds the request from the app's pid, the policy numbers, the selected card and the cached
     * customer name. The start date comes from the token response's "now", and dueDay is parsed
     * from the day text ("15" becomes 15, non-numeric text becomes null). Error and failure
     * retries call this same method, so they reuse the same sheet and card.
     */
    private fun registerAutoPaymentOrder() {
        val model = RegisterLifeRegularPaymentRequest()
        model.pid = MyApplication.getInstance()?.pid
        model.grp = bundle!!.insurance.grp
        model.pol = bundle!!.insurance.pol
        model.cardId = selectedCard?.cardId
        model.cardHolderName =
            MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.firstName
        model.cardHolderSurName =
            MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.lastName
        model.paymentStartDate = MyApplication.getInstance()?.mTokenResponse?.now
        model.dueDay = binding.etRegularDay.text.toString().toIntOrNull()

        // Without a stored card id, fall back to the card from the current instruction status
        if (selectedCard?.cardId == null || selectedCard?.cardId == 0L) {
            // For example, a selected card with cardId 0 sends the status card's number and
            // expiry, while a card with id 42 sends only its cardId.
            model.cardToken = bundle?.status?.creditCardInfo?.number
            model.cardExpiryMonth = bundle?.status?.creditCardInfo?.creditCardExpMonth
            model.cardExpiryYear = bundle?.status?.creditCardInfo?.creditCardExpYear
        }

        val apiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<RegisterLifeRegularPaymentResponse>? = apiService?.registerLifeRegularPayment(model)
        bottomSheetStateful!!.showLoading("")
        call?.RequestBuilder(this, object : Callback<RegisterLifeRegularPaymentResponse?> {
            override fun onResponse(call: Call<RegisterLifeRegularPaymentResponse?>, response: Response<RegisterLifeRegularPaymentResponse?>) {
                if (response.isSuccessful && response.body()?.success!!) {
                    // The message embeds grp/pol, the tariff name, the chosen day and the masked
                    // number, or an empty string if that number is null. The button opens the edit
                    // screen with the bundle serialized under the same "passData" key this screen
                    // reads.
                    bottomSheetStateful!!.showSuccessWithTitle(text = "${bundle!!.insurance.grp}/${bundle!!.insurance.pol} numaralı ${bundle!!.insurance.grupHayatSozlesmesi?.tarifeIsmi} poliçenizin düzenli ödeme talimatını aldık. Primlerinizi, ödeme sıklığınıza göre ilgili ayın ${binding.etRegularDay.text}. gününde, eğer varsa açık vadelerinizle birlikte ${selectedCard!!.maskedNumber ?: ""} numaralı kredi kartınızdan tahsil edeceğiz.",
                        title = "Düzenli Ödeme Talimatı Başarılı", buttonText = "Talimatı Görüntüle", listener = {
                            val intent = Intent(this@InsuranceCreditCardInstructionActivity, InsuranceCreditCardInstructionEditActivity::class.java)
                            intent.putExtra("passData", Gson().toJson(bundle))
                            startActivity(intent)
                        })
                } else {
                    // Reached both for an unsuccessful HTTP status and for a body whose success
                    // flag is false.
                    bottomSheetStateful!!.showErrorWithTitle(title = "Düzenli Ödeme Talimatı Başarısız",
                        text = "${bundle!!.insurance.grp}/${bundle!!.insurance.pol} numaralı ${bundle!!.insurance.grupHayatSozlesmesi?.tarifeIsmi ?: null} poliçenizin düzenli ödeme talimatını teknik bir sorun nedeniyle gerçekleştiremedik.",
                        listener = {
                            registerAutoPaymentOrder()
                        })
                }
            }

            // A network failure shows the same error, and its button re-sends the same request.
            override fun onFailure(call: Call<RegisterLifeRegularPaymentResponse?>, t: Throwable) {
                bottomSheetStateful!!.showErrorWithTitle(title = "Düzenli Ödeme Talimatı Başarısız",
                    text = "${bundle!!.insurance.grp}/${bundle!!.insurance.pol} numaralı ${bundle!!.insurance.grupHayatSozlesmesi?.tarifeIsmi} poliçenizin düzenli ödeme talimatını teknik bir sorun nedeniyle gerçekleştiremedik.",
                    listener = {
                        registerAutoPaymentOrder()
                    })
            }
        })
    }


    /**
     * Parses the link into a DirectModel and returns silently when it targets another class. In
     * that case the screen keeps only its toolbar and info text. The steps run on lifecycleScope,
     * and each failed step finishes the activity.
     */
    private fun getQuery() {
        val directQuery: String? = intent?.getStringExtra("directQuery")
        val directPath: String? = intent?.getStringExtra("directPath")
        val parsedModel: DirectModel = QueryParser(directPath, directQuery).parse()
        if (parsedModel.directClassName != javaClass) return
        lifecycleScope.launch {
            // A missing or non-numeric "pol" or "grp" becomes -1 and is passed unchanged to the
            // insurance lookup.
            val pol: Long = parsedModel.data?.get("pol")?.toLongOrNull() ?: -1
            val grp: Long = parsedModel.data?.get("grp")?.toLongOrNull() ?: -1
            // The BES main data is loaded on the IO dispatcher; a null result finishes the screen.
            val isBesMainDataReady = withContext(Dispatchers.IO) {
                getBesMainPageDataWithCoroutine()
            }
            if (isBesMainDataReady == null) {
                finish()
                return@launch
            }
            // Looks up the policy by pol and grp, so a value of -1 reaches this lookup, and a null
            // model finishes the screen.
            val model = ProductHelper().getInsuranceModel(pol, grp)
            if (model == null) {
                finish()
                return@launch
            }
            val response: Response<GetLifeRegularPaymentStatusResponse>? = withContext(Dispatchers.IO) {
                getLifeRegularPaymentStatusWithCoroutine(model)
            }
            if (response?.isSuccessful == true && response.body()?.success == true) {
                // The bundle is built from the fetched status. getLifeRegularPaymentStatus then
                // fetches the status again and runs the setup only after that second answer.
                bundle = InsuranceCreditCardInstructionEditModel(model, response.body()!!)
                getLifeRegularPaymentStatus(bundle?.insurance)
            } else {
                finish()
            }
        }
    }

    /**
     * Requests the status for data's pol and grp. On success it overwrites bundle.status and runs
     * the same three setup calls as the passData path. Otherwise it only dismisses the loading
     * dialog, and the refresh listener retries with the same data.
     */
    fun getLifeRegularPaymentStatus(data: Hayat?) {
        val model = GetLifeRegularPaymentStatusRequest()
        model.pol = data?.pol
        model.grp = data?.grp
        val apiService: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<GetLifeRegularPaymentStatusResponse>? = apiService?.getLifeRegularPaymentStatus(model)
        val loadingDialog = DialogUtils.createLoadingDialog(this)

        call?.RequestBuilder(this, object : Callback<GetLifeRegularPaymentStatusResponse?> {
            override fun onResponse(call: Call<GetLifeRegularPaymentStatusResponse?>, response: Response<GetLifeRegularPaymentStatusResponse?>) {
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        bundle?.status = response.body()!!
                        setupViews()
                        isValidate()
                        getCreditCards()
                    }
                }
                loadingDialog.controlledDismiss()
            }

            override fun onFailure(call: Call<GetLifeRegularPaymentStatusResponse?>, t: Throwable) {
                loadingDialog.controlledDismiss()
            }
        }, refreshListener = {
            getLifeRegularPaymentStatus(data)
        })
    }

    /**
     * Left empty; the views are set up from onCreate's two paths instead.
     */
    override fun initView() {

    }

    /**
     * Only a RegularPaymentDay option writes its title into the day field. The day warning is
     * hidden for any option type, and the button listener is installed again.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        if (value.type == BottomSheetTypeEnum.RegularPaymentDay) {
            binding.etRegularDay.setText(value.title)
        }
        binding.warningRegularDay.visibility = View.GONE
        isValidate()
    }

    /**
     * Stores the date and, only when bottomSheetDialog is non-null, writes it, formatted by
     * toSKTStringDate, into the nested value field of its card-date view.
     */
    override fun onDateSelect(value: Date, type: BottomDatePickerType) {
        selectedDate = value
        bottomSheetDialog?.apply {
            findViewById<EditText>(R.id.et_card_date)?.findViewById<EditText>(R.id.et_et_value)?.setText(selectedDate!!.toSKTStringDate())

        }
    }

}
