/*
 * Lets the user change a policy's regular contribution amount, currency and payment frequency,
 * then passes the chosen values to BesMatikConfrimActivity. Setup starts either from a JSON
 * BesMatikPageBundle in the intent or from a parsed deep-link query. Both paths fire three
 * regularPremiumChange lookups (max SS premium, exchange rates, minimum premiums) and a
 * premium-list fetch, and the form is wired only once all three lookups have succeeded. Edits to
 * amount, currency or frequency rerun minimumValueControl and validateForm, which recolour the
 * continue button. Continuing either submits the new premium or first shows a bottom sheet
 * offering the extra amount needed for max SS.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Interfaces.RegularPayListListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ChartUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringYearDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyFormatWithoutCurrency
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesPremiumModel
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PaymentStatusEnum
import com.zenvano.mobilsube.data.dto.enums.PlanTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetPremiumsResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityBesMatikPaymentBinding
import com.zenvano.mobilsube.databinding.BottomSheetBesmatikBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BesMatikPageBundle
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.Adapters.RegularPayListAdapter
import com.airbnb.lottie.LottieDrawable
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BesMatikPaymentActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener,
    BottomDatePickerFragment.BottomDatePickerListener {
    private lateinit var binding: ActivityBesMatikPaymentBinding
    /**
     * Created lazily by createLoadingBottomSheet and reused afterwards by
     * createIncreaseContribution and createErrorBottomSheet, so those two rely on it already being
     * set.
     */
    var bottomSheetBinding: BottomSheetBesmatikBinding? = null
    var bottomSheetdialog: BottomSheetDialog? = null
    var dataModel: BesMatikPageBundle? = null
    /**
     * Becomes true after the amount field's first focus change, so the field is cleared only once;
     * queryControl sets it up front so a prefilled deep-link amount is not wiped.
     */
    var isFirstClick = false
    /**
     * Set once a deep link supplies a currency; setupDefaultValues then keeps currentCurrency
     * instead of overwriting it with the default currency.
     */
    var isThereQuery = false
    /**
     * One holder per lookup type, each filled only on a successful answer; the three setup holders
     * (minimum, max SS, exchange rates) together gate onLoaded.
     */
    var mBesmatikNewRegularResponse: RegularPremiumChangeResponse? = null
    var mGetAdditionalPremAmountForMaxSSResponse: RegularPremiumChangeResponse? = null
    var mGetExchangeRatesResponse: RegularPremiumChangeResponse? = null
    var mGetMaxSSPremiumResponse: RegularPremiumChangeResponse? = null
    var mGetMinimumResponse: RegularPremiumChangeResponse? = null
    var pension: BesModel? = null
    var premiumList: List<BesPremiumModel>? = null
    var selectedDate: Date? = null
    /**
     * Due dates picked in the premium list adapter; the first entry with a dueDate sets the change
     * begin date of every later regularPremiumChange request.
     */
    var selectedPremiumList: List<BesPremiumModel>? = null
    var currentCurrency: String = ""
    var currentFrequency: String = ""


    override fun onDissmiss() {
        super.onDissmiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBesMatikPaymentBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(
            "Katkı Payı ve Ödeme Sıklığı",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )
        // Two entry paths: "passData" holds a full JSON bundle and starts the form immediately;
        // otherwise "directPath" is parsed as a deep link that loads the data itself. With neither
        // extra, nothing is loaded.
        val intent = intent
        var passData: String? = null
        if (intent != null) {
            passData = intent.getStringExtra("passData")
        }
        val directPath = getIntent().getStringExtra("directPath")
        if (!passData.isNullOrEmpty()) {
            dataModel =
                Gson().fromJson(passData, BesMatikPageBundle::class.java)
            val data = dataModel
            // The bundle must carry a pension, because the three lookups and getPayments read the
            // policy id and number from it.
            pension = data!!.pension
            setupViews()
            // The three lookups run concurrently and may answer in any order; each success stores
            // its response and calls onLoaded, and only the call that completes the set builds the
            // form.
            getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.GetMaxSSPremium)
            getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.GetExchangeRates)
            getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.GetMinimumPremiums)
            getPayments()
        } else if (!directPath.isNullOrEmpty()) {
            queryControl(directPath)
        }
    }
    /**
     * Currency choices, each with its rate as value: "TL" at 1.0 first, then one entry per
     * returned exchange rate; filled by setupFormSpinner.
     */
    var currencyList: ArrayList<BottomSheetComboModel> = arrayListOf()
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val currentDate = dateFormat.format(Date())
    /**
     * Sends one regularPremiumChange request built from the current form state, with type
     * selecting the lookup. The three setup types fill response fields and can trigger form setup;
     * the two submission types either open the confirm screen or build the increase bottom sheet,
     * and show the error sheet on failure.
     */
    private fun getRegularPremiumChange(type: RegularPremiumChangeWSTypesEnum) {
        val request = RegularPremiumChangeRequest()
        request.policyId = pension?.policyId
        request.policyNo = pension?.policyNo
        // getRegularAmount turns the formatted text into a plain decimal; an empty or unparsable
        // field sends a null amount.
        request.regPremAmountNew = getRegularAmount().toDoubleOrNull()
        request.regPremFrequencyNew = getFrequencyValue()
        request.regPremCurrencyNew = getCurrencyValue()
        request.regPremDueDayCurrent = dataModel?.defaultInfo?.regPremDueDay
        request.type = type
        request.isMaxSS = binding.cbBesmatikPayment.isChecked
        // The begin date takes the first selected premium with a due date and adds the current
        // clock's hour and minute; with no selection the date is left unset.
        selectedPremiumList?.let {
            val first = it.firstOrNull { it.dueDate != null }
            val date = first?.dueDate?.toDate()
            val currentTime = Calendar.getInstance()
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.HOUR, currentTime.time.hours)
            calendar.set(Calendar.MINUTE, currentTime.time.minutes)

            request.regPremChangeBeginDate = calendar.toStringDate()

        }
        // Setup lookups show a plain loading dialog; the two submission types show the loading
        // bottom sheet instead, which later turns into the result or error sheet.
        var dialog: Dialog? = null
        when (type) {
            RegularPremiumChangeWSTypesEnum.GetMinimumPremiums -> {
                dialog = DialogUtils.createLoadingDialog(this)
            }

            RegularPremiumChangeWSTypesEnum.GetMaxSSPremium -> {
                dialog = DialogUtils.createLoadingDialog(this)
            }

            RegularPremiumChangeWSTypesEnum.GetExchangeRates -> {
                dialog = DialogUtils.createLoadingDialog(this)
            }

            RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium -> {
                createLoadingBottomSheet()
            }

            RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS -> {
                createLoadingBottomSheet()
            }

            else -> {}
        }
        var dialogNull = false;
        val onClick = if (type == RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium && type == RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS) {
            dialogNull = true
            null as View.OnClickListener?

        } else {
            View.OnClickListener {
                getRegularPremiumChange(type)
            }
        }

        Log.d("getRegularPremiumChange", Gson().toJson(request))
        // Form is set up once the minimum, max SS and exchange rate answers are all in
        val onLoaded = {
            if (mGetMinimumResponse?.success == true && mGetMaxSSPremiumResponse?.success == true && mGetExchangeRatesResponse?.success == true) {
                setupFormSpinner()
                setupDefaultValues()
            }
        }
        // If ApiClient.getClient() returns null the call is null and no request or callback
        // happens, while a loading dialog or sheet may already be showing.
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.regularPremiumChange(request)
        call?.RequestBuilder(
            this,
            object : Callback<RegularPremiumChangeResponse> {
                override fun onResponse(
                    call: Call<RegularPremiumChangeResponse>,
                    response: Response<RegularPremiumChangeResponse>
                ) {
                    dialog?.controlledDismiss()
                    val body = response.body()
                    // For the setup types a failed answer just returns, so the matching response
                    // stays null and onLoaded never builds the form from this call.
                    if (!response.isSuccessful || body?.success != true) {
                        if (type == RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium || type == RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS) {
                            createErrorBottomSheet(type)
                        }
                        return
                    }
                    when (type) {
                        RegularPremiumChangeWSTypesEnum.GetMinimumPremiums -> {
                            mGetMinimumResponse = body
                            onLoaded()
                        }

                        RegularPremiumChangeWSTypesEnum.GetMaxSSPremium -> {
                            mGetMaxSSPremiumResponse = body
                            onLoaded()
                        }

                        RegularPremiumChangeWSTypesEnum.GetExchangeRates -> {
                            mGetExchangeRatesResponse = body
                            onLoaded()
                        }

                        RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium -> {
                            mBesmatikNewRegularResponse = body
                            bottomSheetdialog?.controlledDismiss()
                            val intent = Intent(this@BesMatikPaymentActivity, BesMatikConfrimActivity::class.java)
                            // The response is overwritten with the form's values before being
                            // forwarded, so the confirm screen shows what the user entered rather
                            // than server echoes.
                            body.regPremAmount = getRegularAmount().toDoubleOrNull()
                            body.regPremCurrencyDesc = getCurrencyValue()
                            body.regPremFrequencyDesc = binding.etBesmatikPaymentFrequency.text.toString()
                            body.regPremDueDay = dataModel?.defaultInfo?.regPremDueDay
                            body.regPremFrequencyInt = getFrequencyValue()
                            intent.putExtra(
                                "passData",
                                Gson().toJson(
                                    BesMatikPageBundle(
                                        pension!!,
                                        body,
                                        binding.cbBesmatikPayment.isChecked
                                    )
                                )
                            )
                            // fromFastMenu is forwarded unchanged, defaulting to false when the
                            // caller did not set it.
                            intent.putExtra("fromFastMenu", getIntent()?.getBooleanExtra("fromFastMenu", false))
                            startActivity(intent)
                        }

                        RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS -> {
                            mGetAdditionalPremAmountForMaxSSResponse = body
                            createIncreaseContribution()
                        }

                        else -> {}
                    }
                }

                // Network failure mirrors an unsuccessful answer: the dialog is dismissed and only
                // the two submission types switch the bottom sheet to its error state.
                override fun onFailure(call: Call<RegularPremiumChangeResponse>, t: Throwable) {
                    dialog?.controlledDismiss()
                    if (type == RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium || type == RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS) {
                        createErrorBottomSheet(type)
                    }
                }
            }, onClick, dialogNull
        )
    }
    /**
     * Converts a Turkish-formatted amount to a parseable decimal by dropping grouping dots and
     * turning the comma into a dot, e.g. "1.234,56" becomes "1234.56"; an empty field yields "".
     */
    private fun getRegularAmount(): String {
        return binding.etBesmatikPayment.text.toString().replace(".", "").replace(",", ".")
    }
    /**
     * Returns the rate stored for the currency currently shown in the currency field, matched
     * case-insensitively against currencyList titles; null if currencyList has no such title.
     */
    private fun getDueDayCurrent(): Double?{
        return currencyList.firstOrNull { it.title.equals(binding.etBesmatikCurrency.text.toString(),true) }?.let { it.value as Double }
    }
    /**
     * Same lookup as getDueDayCurrent but for a given currency name; used to rate-scale the
     * policy's current default amount.
     */
    private fun getCurrent(currency: String): Double? {
        return currencyList.firstOrNull { it.title.equals(currency,true) }?.let { it.value as Double }
    }

    private fun getCurrencyValue(): String {
        return binding.etBesmatikCurrency.text.toString()
    }

    /**
     * Maps the frequency label to 12, 4, 2 or 1 for "Aylık", "3 Aylık", "6 Aylık" and "Yıllık";
     * any other text gives null. This is the regPremFrequencyNew/regPremFrequencyInt value sent to
     * the service.
     */
    private fun getFrequencyValue(): Int? {
        return binding.etBesmatikPaymentFrequency.text.toString()
            ?.takeIf { it.equals("Aylık", ignoreCase = true) }?.let { return 12 }
            ?: binding.etBesmatikPaymentFrequency.text.toString()
                ?.takeIf { it.equals("3 Aylık", ignoreCase = true) }?.let { return 4 }
            ?: binding.etBesmatikPaymentFrequency.text.toString()
                ?.takeIf { it.equals("6 Aylık", ignoreCase = true) }?.let { return 2 }
            ?: binding.etBesmatikPaymentFrequency.text.toString()
                ?.takeIf { it.equals("Yıllık", ignoreCase = true) }?.let { return 1 }
    }
    /**
     * Fills the form from dataModel.defaultInfo once the lookups have finished. The currency falls
     * back to "TL" when nothing is set, and the default currency is used only when no deep link
     * supplied one.
     */
    private fun setupDefaultValues() {
        if((currentCurrency ?: "").isEmpty()) currentCurrency="TL"
        dataModel?.defaultInfo?.regPremCurrencyDesc?.takeIf { !it.isNullOrEmpty() && !isThereQuery  }?.let { currentCurrency = it }
        binding.etBesmatikCurrency.setText(currentCurrency)

        dataModel?.defaultInfo?.regPremFrequencyDesc?.takeIf { !it.isNullOrEmpty() }?.let {
            if (!isThereQuery) currentCurrency = it
            binding.etBesmatikPaymentFrequency.setText(it)

        }

        dataModel?.defaultInfo?.regPremAmount?.takeIf { true }?.let {
            binding.etBesmatikPayment.setMoneyFormatWithoutCurrency(
                    it)
        }

    }

    /**
     * The inverse mapping of getFrequencyValue, giving 1, 3, 6 or 12, so the two results always
     * multiply to 12. It scales monthly figures up, e.g. a monthly wage times 3 for "3 Aylık".
     */
    private fun getFrequencyValueInt(): Int? {
        return binding.etBesmatikPaymentFrequency.text.toString()
            ?.takeIf { it.equals("Aylık", ignoreCase = true) }?.let { return 1 }
            ?: binding.etBesmatikPaymentFrequency.text.toString()
                ?.takeIf { it.equals("3 Aylık", ignoreCase = true) }?.let { return 3 }
            ?: binding.etBesmatikPaymentFrequency.text.toString()
                ?.takeIf { it.equals("6 Aylık", ignoreCase = true) }?.let { return 6 }
            ?: binding.etBesmatikPaymentFrequency.text.toString()
                ?.takeIf { it.equals("Yıllık", ignoreCase = true) }?.let { return 12 }
    }
    /**
     * Same 1/3/6/12 mapping applied to a given label, used for the policy's current frequency
     * rather than the one on screen.
     */
    private fun getFrequencyValueInt(type: String): Int? {

        return type
            ?.takeIf { it.equals("Aylık", ignoreCase = true) }?.let { return 1 }
            ?: type
                ?.takeIf { it.equals("3 Aylık", ignoreCase = true) }?.let { return 3 }
            ?: type
                ?.takeIf { it.equals("6 Aylık", ignoreCase = true) }?.let { return 6 }
            ?: type
                ?.takeIf { it.equals("Yıllık", ignoreCase = true) }?.let { return 12 }
    }
    /**
     * Runs once the three lookups have succeeded: builds currencyList from the exchange rates and
     * attaches the listeners that keep amount, currency, frequency and validation in step.
     */
    private fun setupFormSpinner() {
        currencyList.add(BottomSheetComboModel("TL", BottomSheetTypeEnum.Currency, 1.0))


        // Each returned rate must have both a currency type and a rate, otherwise the !! throws.
        mGetExchangeRatesResponse!!.exchangeRates!!.forEach {
            currencyList.add(
                    BottomSheetComboModel(
                            it.currencyType!!,
                            BottomSheetTypeEnum.Currency,
                            it.rate!!
                    )
            )
        }
        // Both pickers report back through onOptionClick, because this activity is passed as the
        // BottomSheetFragment listener.
        binding.llBesmatikCurrency.setOnClickListener {
            if (currentFocus != it) currentFocus?.clearFocus()
            BottomSheetFragment(BottomSheetTypeEnum.Currency, this, "Para Birimi").apply {
                show(supportFragmentManager, this.tag)
            }

        }

        binding.llBesmatikPaymentFrequency.setOnClickListener {
            if (currentFocus != it) currentFocus?.clearFocus()
            BottomSheetFragment(
                BottomSheetTypeEnum.PaymentFrequency, this, "Ödeme Sıklığı", null, false
            ).apply {
                show(supportFragmentManager, this.tag)
            }

        }

        // The checkbox speaks the label's text and the label itself is hidden from talkback, so
        // the text is read once.
        binding.cbBesmatikPayment.talkbackSetSpeech(binding.textView62.text?.toString() ?: "")

        binding.textView62.talkbackHideSpeech()

        binding.cbBesmatikPayment.setOnCheckedChangeListener { buttonView, isChecked ->
            if (currentFocus != buttonView) currentFocus?.clearFocus()
            if (isChecked) {
                // Checking the box sets the amount to the monthly minimum wage times the frequency
                // multiplier, e.g. 20000 with "3 Aylık" gives 60000. It also locks the amount
                // field and fixes the currency to "TL".
                binding.etBesmatikPayment.setMoneyFormatWithoutCurrency( mGetMaxSSPremiumResponse?.monthlyMinimumWage!!*(getFrequencyValueInt()!!))
                binding.llBesmatikCurrency.isClickable = false
                binding.etBesmatikPayment.isEnabled = false
                binding.etBesmatikCurrency.setText("TL")

            } else {
                binding.etBesmatikPayment.setText("")
                binding.llBesmatikCurrency.isClickable = true
                binding.etBesmatikPayment.isEnabled = true
            }
        }
        // Every keystroke in the amount field re-runs the min/max check, which in turn revalidates
        // the form.
        binding.etBesmatikPayment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Metin değişmeden önce bir işlem yapılmasına gerek yok
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // EditText'in içeriği değiştiğinde çağrılır
                minimumValueControl()
            }
        })
        // Clears whatever was shown, such as a default amount, the first time the field's focus
        // changes, so typing starts from an empty field.
        binding.etBesmatikPayment.setOnFocusChangeListener { view, hasFocus ->
            if(!isFirstClick) {
                binding.etBesmatikPayment.setText("")
                isFirstClick = true
            }

        }
        // validateForm(true) shows a toast for each failing rule. Only a valid form goes on to
        // compare the entered amount with the current one.
        binding.btnBesmatikContinue.setOnClickListener {
            if(validateForm(true)){
                // Entered amount per multiplier unit times the shown currency's rate, e.g. 3000
                // with "3 Aylık" (3) in TL (1.0) gives 1000.
                val amount = (getRegularAmount().toDouble()/getFrequencyValueInt()!!)*getDueDayCurrent()!!
                // The policy's current amount on the same basis, e.g. 900 with "Aylık" in TL gives
                // 900. Since 1000 > 900, the increase lookup runs; an equal or lower amount
                // submits directly. A missing default, frequency or currency rate makes a !! throw
                // here.
                val amountDefault = (dataModel?.defaultInfo?.regPremAmount!!/getFrequencyValueInt(dataModel?.defaultInfo?.regPremFrequencyDesc!!)!!)*getCurrent(dataModel?.defaultInfo?.regPremCurrencyDesc!!)!!
                if(amount>amountDefault){
                    getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.GetAdditionalPremAmountForMaxSS)
                }else{
                    getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.BesmatikNewRegularPremium)
                }
            }
        }
    }
    /**
     * Loads the policy's unpaid and partially paid premiums for the five plan types, from the
     * fixed start date up to two years after today. The loading dialog is the receiver of apply,
     * so controlledDismiss closes it on every outcome.
     */
    private fun getPayments() {

        DialogUtils.createLoadingDialog(this).apply {
            val request: GetPremiumsRequest = GetPremiumsRequest()

            val list = ArrayList<Long>()
            list.add(pension!!.policyId!!)

            request.policyIdList = list
            request.startDate = "2016-01-01"
            request.endDate = Calendar.getInstance(Locale("tr", "TR")).also {
                it.add(Calendar.YEAR, 2)
            }.toStringYearDate()
            val statusList = java.util.ArrayList<String>()
            statusList.add(PaymentStatusEnum.UnPaid.value)
            statusList.add(PaymentStatusEnum.PartialPaid.value)
            request.statusList = statusList
            val plantypelist = java.util.ArrayList<String>()
            plantypelist.add(PlanTypeEnum.EnteramceFee.value)
            plantypelist.add(PlanTypeEnum.PolicyPlan.value)
            plantypelist.add(PlanTypeEnum.RegularSip.value)
            plantypelist.add(PlanTypeEnum.WaiwerOfPremium.value)
            plantypelist.add(PlanTypeEnum.InitialPremium.value)
            request.planTypeList = plantypelist

            val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getPremiums(request)
            call?.RequestBuilder(this@BesMatikPaymentActivity, object : Callback<GetPremiumsResponse> {
                override fun onResponse(
                    call: Call<GetPremiumsResponse>,
                    response: Response<GetPremiumsResponse>
                ) {
                    // Only a successful answer replaces premiumList and rebuilds the list; a
                    // failure leaves the previous list and selection untouched.
                    if (response.isSuccessful && response.body()?.success == true) {
                        premiumList = response.body()?.premiums
                        validateForm()
                        binding.rvPremiums.layoutManager =
                            LinearLayoutManager(this@BesMatikPaymentActivity)
                        // Only "ENTRFEE" and "POLPLAN" rows are shown, sorted by due date. Picking
                        // rows in the adapter updates selectedPremiumList and revalidates.
                        binding.rvPremiums.adapter = premiumList
                            ?.filter { it.payPlanType == "ENTRFEE" || it.payPlanType == "POLPLAN" }
                            ?.sortedBy { it.dueDate }?.let {
                                RegularPayListAdapter(it, true)
                            }?.apply {
                                setupListener(object : RegularPayListListener {
                                    override fun onSelectedPaymentListType(selectedList: List<BesPremiumModel>) {
                                        selectedPremiumList = selectedList
                                        validateForm()
                                    }
                                })
                            }
                        controlledDismiss()
                    } else {
                        controlledDismiss()
                    }
                }

                override fun onFailure(call: Call<GetPremiumsResponse>, t: Throwable) {
                    controlledDismiss()
                }
            }, {
                // Retry action handed to RequestBuilder, which simply repeats the whole fetch.
                getPayments()
            })
        }


    }
    /**
     * Checks every rule without stopping at the first failure, so with isShowToast set several
     * toasts can appear. It always recolours the continue button, blue when valid and gray
     * otherwise, and returns the result.
     */
    private fun validateForm(isShowToast : Boolean=false): Boolean {
        var isValid = true

        // Katkı Payı kontrolü
        if (getRegularAmount().isNotEmpty())  isValid = isValid
        else{
            if(isShowToast) Toast.makeText(
                this,
                "'Tutar Girin' alanını doldurunuz!",
                Toast.LENGTH_SHORT
            ).show()
            isValid = false
        }
        // The error flag is owned by minimumValueControl, so this rule reflects the last min/max
        // check.
        if(binding.tilBesmatikPayment.isErrorEnabled){
            if(isShowToast) Toast.makeText(
                this,
                "'Tutar Girin' alanını minimum değerin üstünde doldurunuz!",
                Toast.LENGTH_SHORT
            ).show()
            isValid = false
        }

        // Ödeme Sıklığı kontrolü
        if (binding.etBesmatikPaymentFrequency.text == "Ödeme Sıklığı Girin") {
            if(isShowToast) Toast.makeText(
                this,
                "'Ödeme Sıklığı Girin' alanını doldurunuz!",
                Toast.LENGTH_SHORT
            ).show()
            isValid = false
        }

        // A due date must be picked only when the premium list is non-empty; with no open
        // premiums, an empty selection passes.
        if (!premiumList.isNullOrEmpty() && (premiumList?.isNotEmpty() == true) && (selectedPremiumList.isNullOrEmpty() || (selectedPremiumList?.isEmpty() == true)) ) {
            if(isShowToast) Toast.makeText(
                this,
                "'Lütfen bir Vade seçiniz!",
                Toast.LENGTH_SHORT
            ).show()
            isValid = false
        }

        if (isValid) binding.btnBesmatikContinue.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_blue
            )
        )
        else binding.btnBesmatikContinue.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_gray
            )
        )
        return isValid
    }
    /**
     * Checks the entered amount against the minimum and maximum for the chosen frequency,
     * converted into the shown currency, and sets or clears the amount field's error. It always
     * ends with validateForm.
     */
    private fun minimumValueControl() {
        val currencyTypeData = currencyList.firstOrNull { it.title == binding.etBesmatikCurrency.text }
        var minimumAmountData: Double? = null
        var maximumAmountData: Double? = null

        val frequency = binding.etBesmatikPaymentFrequency.text.toString()
        // Picks the bound pair for the frequency label; an unknown label leaves both null, so no
        // check runs and the previous error state stays.
        when {
            frequency.equals("Aylık", ignoreCase = true) -> {
                minimumAmountData = mGetMinimumResponse?.minimumPremiumModel?.monthlyAmount
                maximumAmountData = mGetMinimumResponse?.maximumPremiumModel?.monthlyAmount
            }

            frequency.equals("3 Aylık", ignoreCase = true) -> {
                minimumAmountData = mGetMinimumResponse?.minimumPremiumModel?.quarterlyAmount
                maximumAmountData = mGetMinimumResponse?.maximumPremiumModel?.quarterlyAmount
            }

            frequency.equals("6 Aylık", ignoreCase = true) -> {
                minimumAmountData = mGetMinimumResponse?.minimumPremiumModel?.semiAnnualAmount
                maximumAmountData = mGetMinimumResponse?.maximumPremiumModel?.semiAnnualAmount
            }

            frequency.equals("Yıllık", ignoreCase = true) -> {
                minimumAmountData = mGetMinimumResponse?.minimumPremiumModel?.annualAmount
                maximumAmountData = mGetMinimumResponse?.maximumPremiumModel?.annualAmount
            }
        }
        if (currencyTypeData != null && minimumAmountData != null && getRegularAmount().toDoubleOrNull() != null && maximumAmountData != null) {
            // Bounds are divided by the currency rate and rounded up, e.g. a minimum of 1000 at
            // rate 30.5 gives 32.78, shown as 33.
            val minimumAmount = ceil(minimumAmountData / currencyTypeData.value as Double).toInt()
            val maximumAmount = ceil(maximumAmountData / currencyTypeData.value as Double).toInt()
            val format = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale("tr", "TR")))
            val maximumAmountStr = format.format(maximumAmount).toString()
            val minimumAmountStr = format.format(minimumAmount).toString()
            // Either bound being crossed sets the error; the message names the frequency, both
            // bounds and the currency title.
            if (minimumAmount > getRegularAmount().toDouble() ||
                maximumAmount < getRegularAmount().toDouble()
            ) {
                binding.tilBesmatikPayment.isErrorEnabled = true
                binding.tilBesmatikPayment.error =
                    "Katkı payınızı " + frequency + " en az " + minimumAmountStr + " " +
                            currencyTypeData.title + ", en fazla " + maximumAmountStr + " " + currencyTypeData.title + " olarak belirleyebilirsiniz. Katkı payınızı " + maximumAmountStr + " " + currencyTypeData.title + "'den daha yüksek bir seviyede belirlemek isterseniz 0800 000 00 00 numaralı Müşteri Hizmetleri Merkezimize ulaşabilirsiniz."
            } else {
                binding.tilBesmatikPayment.isErrorEnabled = false
            }
        }
        validateForm()
    }

    private fun setupViews() {
        changeStatusBarColor(R.color.cffffff)
        setupSpinnerTitle(pension!!)
    }

    override fun initView() {
    }

    /**
     * Single callback for both bottom-sheet pickers, told apart by model.type; every branch ends
     * with validateForm.
     */
    override fun onOptionClick(model: BottomSheetComboModel) {
        when (model.type) {
            BottomSheetTypeEnum.Currency -> {
                binding.etBesmatikCurrency.setText(model.title)
                minimumValueControl()
            }

            BottomSheetTypeEnum.PaymentFrequency -> {
                binding.etBesmatikPaymentFrequency.setText(model.title)
                // While the max SS box is checked, changing the frequency recomputes the locked
                // amount from the monthly minimum wage before the bounds are rechecked.
                if(binding.cbBesmatikPayment.isChecked){
                    binding.etBesmatikPayment.setMoneyFormatWithoutCurrency(
                            (mGetMaxSSPremiumResponse?.monthlyMinimumWage!!*(getFrequencyValueInt()!!)))
                }
                minimumValueControl()
            }

            BottomSheetTypeEnum.DateRange -> {

            }

            else -> {}
        }
        validateForm()
    }

    /**
     * Only a StartDate selection is stored; other picker types just trigger revalidation.
     */
    override fun onDateSelect(date: Date, type: BottomDatePickerType) {
        when (type) {
            BottomDatePickerType.StartDate -> {
                selectedDate = date
            }

            else -> {
            }
        }
        validateForm()
    }
    /**
     * Builds the dialog and its binding on first use only, then resets it to the loading state:
     * content views hidden and the animation looping over frames 0 to 240.
     */
    private fun createLoadingBottomSheet() {
        if(bottomSheetdialog==null){
            bottomSheetBinding = BottomSheetBesmatikBinding.inflate(this.layoutInflater)
            bottomSheetdialog = BottomSheetDialog(this, R.style.BottomSheetDialog)
            // Arka plan siyah filtre ekleme
            bottomSheetdialog!!.window?.apply {
                // Arka planı siyah filtre eklemek için kullanın
                val colorDrawable = ColorDrawable(Color.BLACK) // Siyah renk
                colorDrawable.alpha = 160 // Alfa değeri
                setBackgroundDrawable(colorDrawable)

            }
            bottomSheetdialog!!.setContentView(bottomSheetBinding!!.root)
            // Not cancelable, so it closes only through the close icon or code.
            bottomSheetdialog!!.setCancelable(false);
        }

        bottomSheetBinding!!.tvBottomDialogBesmatikIncrease.visibility = View.INVISIBLE

        bottomSheetBinding!!.pcBottomDialogBesmatik.visibility = View.INVISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikAmount.visibility = View.INVISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikTitle.visibility = View.INVISIBLE
        bottomSheetBinding!!.vBottomDialogBesmatik.visibility = View.INVISIBLE
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.visibility = View.INVISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatik.visibility = View.INVISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.visibility = View.INVISIBLE

        bottomSheetBinding!!.lottieBottomDialogBesmatik.setAnimation("loadingSuccess.json")
        bottomSheetBinding!!.lottieBottomDialogBesmatik.repeatCount = LottieDrawable.INFINITE
        bottomSheetBinding!!.lottieBottomDialogBesmatik.setMinAndMaxFrame(0, 240)
        bottomSheetBinding!!.lottieBottomDialogBesmatik.playAnimation()
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.text =
            "Birikim tahminleri getiriliyor..."
        // The chart is reset with no data so no values from an earlier result stay visible.
        ChartUtils.setDefaultHalfPieChart(
            this,
            bottomSheetBinding!!.pcBottomDialogBesmatik,
            null,
            false
        )

        bottomSheetdialog!!.controlledShow()
    }

    /**
     * Turns the loading sheet into the max SS offer, using
     * mGetAdditionalPremAmountForMaxSSResponse, which must hold regPremAmountForMaxSS.
     */
    private fun createIncreaseContribution() {
        // Projected value at the max SS amount minus the projection at the entered amount, each
        // the sum of the pension and state parts with nulls counted as 0.0; the difference is
        // shown as the gain.
        val maxContributionProjection =
            (mGetAdditionalPremAmountForMaxSSResponse?.besmatikProjectionForMaxDK?.basicScenarioPensionValue ?: 0.0) + (mGetAdditionalPremAmountForMaxSSResponse?.besmatikProjectionForMaxDK?.basicScenarioStateValue ?: 0.0)

        val enteredContributionProjection =
            (mGetAdditionalPremAmountForMaxSSResponse?.besmatikProjection?.basicScenarioPensionValue ?: 0.0) + (mGetAdditionalPremAmountForMaxSSResponse?.besmatikProjection?.basicScenarioStateValue ?: 0.0)
        val besmatikPayment = maxContributionProjection - enteredContributionProjection
        // Extra contribution needed, e.g. 5000 for max SS minus 3000 entered gives 2000; toInt
        // drops the fraction, so 2000.7 is shown as "2000".
        val othersAmount =
            mGetAdditionalPremAmountForMaxSSResponse?.regPremAmountForMaxSS!! - getRegularAmount().toDouble()
        val othersAmountStr = othersAmount.toInt().toString()
        val entries: ArrayList<PieEntry> = ArrayList()
        val colors: ArrayList<Int> = ArrayList()

        // Two slices: the entered amount and the extra up to the max SS amount.
        entries.add(
            PieEntry(
                getRegularAmount().toFloat(),
                0.0f
            )
        )
        entries.add(
            PieEntry(
                othersAmount.toFloat(),
                1.0f
            )
        )

        colors.add(Color.parseColor("#4d7e26"))
        colors.add(Color.parseColor("#abb6ba"))

        val pieDataSet = PieDataSet(entries, "")
        pieDataSet.setColors(colors)
        ChartUtils.setDefaultHalfPieChart(
            this,
            bottomSheetBinding!!.pcBottomDialogBesmatik,
            pieDataSet,
            false
        )

        bottomSheetBinding!!.tvBottomDialogBesmatikIncrease.visibility = View.VISIBLE
        bottomSheetBinding!!.pcBottomDialogBesmatik.visibility = View.VISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikAmount.visibility = View.VISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikTitle.visibility = View.VISIBLE
        bottomSheetBinding!!.vBottomDialogBesmatik.visibility = View.VISIBLE
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.visibility = View.VISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatik.visibility = View.VISIBLE
        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.visibility = View.VISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikTitle.visibility = View.VISIBLE

        bottomSheetBinding!!.lottieBottomDialogBesmatik.visibility = View.GONE

        bottomSheetBinding!!.tvBottomDialogBesmatikAmount.setMoneyText(besmatikPayment, "TL")
        bottomSheetBinding!!.btnBottomDialogBesmatik.setHtmlText("$othersAmountStr ${binding.etBesmatikCurrency.text} Ek Artış ile Devam Et")
        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.text = "Ek Artış Yapmadan Devam Et"
        bottomSheetBinding!!.tvBottomDialogBesmatikTitle.text = "En Yüksek Devlet Katkısı"
        bottomSheetBinding!!.tvBottomDialogBesmatikIncrease.setHtmlText("+$othersAmountStr ${binding.etBesmatikCurrency.text}")
        var htmlMessage =
            "Katkı payınızı <font color=\"#0066b3\"><b>$othersAmountStr ${binding.etBesmatikCurrency.text}</b></font> daha arttırarak devlet katkısından en yüksek seviyede faydalanabilirsiniz.Bu hesaba henüz intikal etmemiş katkı payı ödemeleri ve varsa diğer bireysel emeklilik hesaplarınızdaki ödemeler dahil değildir."
        if (!binding.etBesmatikCurrency.text.toString().equals("TL", true)) {
            htmlMessage += "Seçmiş olduğunuz para biriminin günlük kuruna göre hesaplanmıştır."
        }
        htmlMessage += "<br><br>Ödeyeceğiniz toplam katkı payı:<br><font color=\"#0066b3\"><b>" + mGetAdditionalPremAmountForMaxSSResponse?.regPremAmountForMaxSS!!.toInt()
            .toString() + " " + binding.etBesmatikCurrency.text + "</b></font><br><br>" + "$othersAmountStr ${binding.etBesmatikCurrency.text}" + " ek artış ile tahmini emeklilik birikiminizdeki artış:"
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.setHtmlText(
            htmlMessage
        )
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.setOnClickListener {
            bottomSheetdialog!!.controlledDismiss()
        }
        // Accepting sends regPremAmountForMaxSS as the new amount with the bundle's extra flag set
        // to true.
        bottomSheetBinding!!.btnBottomDialogBesmatik.setOnClickListener {
            val intent = Intent(this, BesMatikConfrimActivity::class.java)
                mGetAdditionalPremAmountForMaxSSResponse!!.regPremAmount = mGetAdditionalPremAmountForMaxSSResponse!!.regPremAmountForMaxSS!!
                mGetAdditionalPremAmountForMaxSSResponse!!.regPremCurrencyDesc = binding.etBesmatikCurrency.text.toString()
                mGetAdditionalPremAmountForMaxSSResponse!!.regPremFrequencyDesc = binding.etBesmatikPaymentFrequency.text.toString()
                // With no selected premium, the service's systemDate stands in as the change date;
                // otherwise the first selected entry's due date is used.
                mGetAdditionalPremAmountForMaxSSResponse!!.lastRegPremChangeDate = if (selectedPremiumList.isNullOrEmpty()) mGetAdditionalPremAmountForMaxSSResponse?.systemDate else selectedPremiumList?.get(0)?.dueDate
                mGetAdditionalPremAmountForMaxSSResponse!!.regPremDueDay = dataModel?.defaultInfo?.regPremDueDay
                mGetAdditionalPremAmountForMaxSSResponse!!.regPremFrequencyInt = getFrequencyValue()
                intent.putExtra(
                    "passData",
                    Gson().toJson(
                        BesMatikPageBundle(
                            pension!!,
                            mGetAdditionalPremAmountForMaxSSResponse!!,
                            binding.cbBesmatikPayment.isChecked,
                            true
                        )
                    )
                )
                intent.putExtra("fromFastMenu", getIntent()?.getBooleanExtra("fromFastMenu", false))
            startActivity(intent)
        }
        // Declining sends the entered amount instead, with the same currency, frequency, date and
        // due-day fields.
        bottomSheetBinding!!.btnBottomDialogBesmatikNegative.setOnClickListener {
            val intent = Intent(this, BesMatikConfrimActivity::class.java)
            mGetAdditionalPremAmountForMaxSSResponse!!.regPremAmount=  getRegularAmount().toDoubleOrNull()
            mGetAdditionalPremAmountForMaxSSResponse!!.regPremCurrencyDesc = binding.etBesmatikCurrency.text.toString()
            mGetAdditionalPremAmountForMaxSSResponse!!.regPremFrequencyDesc = binding.etBesmatikPaymentFrequency.text.toString()
            mGetAdditionalPremAmountForMaxSSResponse!!.lastRegPremChangeDate = if (this.selectedPremiumList.isNullOrEmpty()) mGetAdditionalPremAmountForMaxSSResponse?.systemDate else this.selectedPremiumList?.get(0)?.dueDate
            mGetAdditionalPremAmountForMaxSSResponse!!.regPremDueDay = dataModel?.defaultInfo?.regPremDueDay
            mGetAdditionalPremAmountForMaxSSResponse!!.regPremFrequencyInt = getFrequencyValue()
            intent.putExtra(
                "passData",
                Gson().toJson(
                    BesMatikPageBundle(
                        pension!!,
                        mGetAdditionalPremAmountForMaxSSResponse!!,
                        binding.cbBesmatikPayment.isChecked
                    )
                )
            )
            intent.putExtra("fromFastMenu", getIntent()?.getBooleanExtra("fromFastMenu", false))
            startActivity(intent)
        }


    }


    /**
     * Switches the existing sheet to its error state, so createLoadingBottomSheet must have run
     * first, as it does for both submission types. The animation plays frames 700 to 817 once.
     */
    private fun createErrorBottomSheet(type: RegularPremiumChangeWSTypesEnum) {
        bottomSheetBinding!!.btnBottomDialogBesmatik.visibility = View.VISIBLE
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.setHtmlText("İşleminizi gerçekleştiremedik. Lütfen tekrar deneyin. Sorun devam ederse <b><font color=\"blue\">0800 000 00 00</font></b> numaralı Müşteri Hizmetleri Merkezi'mizden detaylı bilgi alabilirsiniz.")
        bottomSheetBinding!!.lottieBottomDialogBesmatik.repeatCount = 0
        bottomSheetBinding!!.lottieBottomDialogBesmatik.setMinAndMaxFrame(
            700,
            817
        )
        bottomSheetBinding!!.btnBottomDialogBesmatik.text = "Tekrar Dene"
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.visibility = View.VISIBLE
        // Retry repeats the same request type, which brings back the loading state before calling.
        bottomSheetBinding!!.btnBottomDialogBesmatik.setOnClickListener {
            getRegularPremiumChange(type)
        }
        bottomSheetBinding!!.tvBottomDialogBesmatikSubtitle.setOnClickListener {
            call()


        }
        bottomSheetBinding!!.ivBottomDialogBesmatikClose.setOnClickListener {
            bottomSheetdialog!!.controlledDismiss()
        }
    }

    /**
     * Deep-link entry: acts only when the parsed target is this activity and the query has
     * "contributionvalue" or "maxss". It then loads the main page data and regular premium info
     * itself before running the same setup as the passData path, and finishes the activity on any
     * failed step.
     */
    private fun queryControl(path: String) {
        val model = QueryParser(path, getIntent().getStringExtra("directQuery")).parse()
        var polid = -1L
        // polid stays −1 when absent or non-numeric.
        model.data?.get("polid")?.toLongOrNull()?.let { polid = it }
        if (model.directClassName == this::class.java) {
            if (
                (model.data?.containsKey("contributionvalue") == true) ||
                (model.data?.containsKey("maxss") == true)
            ) {
                lifecycleScope.launch {
                    val response =
                        withContext(Dispatchers.IO) { requestMainPageModel() }
                    if (response == null || !response.isSuccessful || response.body()?.success == false) {
                        finish()
                        return@launch
                    }
                    MyApplication.getInstance()?.mGetBesMainPageData=response.body()
                    // The pension is resolved by polid from the freshly stored main page data; -1
                    // or an unknown id gives null and closes the screen.
                    pension = ProductHelper().getBesModel(polid)
                    if(pension ==null){
                        finish()
                        return@launch
                    }
                    val regularPremiumInfoResponse =
                        withContext(Dispatchers.IO) { requestRegularPremiumInfo() }

                    if (regularPremiumInfoResponse == null || !regularPremiumInfoResponse.isSuccessful) {
                        finish()
                        return@launch
                    }else if(regularPremiumInfoResponse.body()?.success == false){
                        finish()
                        return@launch
                    }
                    dataModel = BesMatikPageBundle(pension!!, regularPremiumInfoResponse.body()!!)
                    setupViews()
                    getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.GetMaxSSPremium)
                    getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.GetExchangeRates)
                    getRegularPremiumChange(RegularPremiumChangeWSTypesEnum.GetMinimumPremiums)

                    model.data?.get("contributionvalue")?.let {
                        regularPremiumInfoResponse.body()!!.regPremAmount = it.toDouble()
                        findViewById<EditText>(R.id.et_besmatik_payment).setMoneyFormatWithoutCurrency(dataModel?.defaultInfo!!.regPremAmount ?: 0.0)
                    }
                    // Uses the max SS answer if it has already arrived, otherwise fetches it
                    // directly. The amount becomes the monthly minimum wage, the box is checked
                    // and the field locked.
                    if (model.data?.get("maxss") != null) {
                        val money =
                            if(mGetMaxSSPremiumResponse!=null) mGetMaxSSPremiumResponse?.monthlyMinimumWage ?: 0.0
                            else {
                                val maxSSPremiumResponse = withContext(Dispatchers.IO) { requestMaxSSPremium() }
                                mGetMaxSSPremiumResponse=maxSSPremiumResponse!!.body()
                                mGetMaxSSPremiumResponse?.monthlyMinimumWage ?: 0.0
                            }

                        regularPremiumInfoResponse.body()!!.regPremAmount =  money
                        findViewById<EditText>(R.id.et_besmatik_payment).setMoneyFormatWithoutCurrency( money)
                        findViewById<CheckBox>(R.id.cb_besmatik_payment).isChecked=true
                        findViewById<EditText>(R.id.et_besmatik_payment).isEnabled=false


                    }

                    // The query currency is uppercased and, through isThereQuery, kept by
                    // setupDefaultValues instead of the policy's default currency.
                    model.data?.get("contributioncurrency")?.let {
                        currentCurrency = it.uppercase()
                        binding.etBesmatikCurrency.setText(it.uppercase())
                        minimumValueControl()
                        isThereQuery = true
                    }
                    // Marks the first focus as already used, so the prefilled amount is not
                    // cleared.
                    isFirstClick = true
                }

            }
        }

    }

}
