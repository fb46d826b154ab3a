/*
 * Runs the guarantee-selection step of an online sale, with two flows chosen by the parent's
 * product subtype. For TamKapsamlı the user picks TL, EUR or USD and types an amount; a
 * TextWatcher reformats the amount and validate checks it against per-currency limits from the
 * product. For CocugumIcinEgitim, USD is preselected and the amount and period come from
 * bottom-sheet pickers; setButtonClickable then checks their product against a USD maximum. Either
 * path writes the chosen values into the parent and calls nextStep. contactMe posts an
 * information-form request and, on success, shows a confirmation that finishes the activity.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Activities.OnlineSalesActivity
import com.zenvano.mobilsube.Activities.stepIndexInsurance
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Enums.GuaranteePeriodEnum
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatter
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterNoFraction
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.AddressInfo
import com.zenvano.mobilsube.data.dto.commonModels.CreateInformationFormRequest
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentGuaranteeSelectionBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Top-level flag shared by all instances, so stepIndexInsurance is increased only on the first
 * pass through validate's button, however many times this step is shown.
 */
var isGuaranteePassed = false

class OSGuaranteeSelectionFragment : OSBaseFragment() {
    lateinit var binding: FragmentGuaranteeSelectionBinding
    /**
     * Per instance; it makes stepIndexName get set only on the first show.
     */
    private var isShowed: Boolean = false
    /**
     * Starts as TL and is changed only by the radio-group listener in setupCheckBox.
     */
    var guaranteeCurrency = CurrencyOS.TL
    /**
     * Filled from the period picker with an Int; together with currentSelectedGuaranteeAmount, it
     * gates the button in setButtonClickable.
     */
    lateinit var currentSelectedGuaranteePeriod: Number
    /**
     * Holds the checked currency with parentheses, for example "(USD)". It is assigned only by the
     * radio listener, so it is set whenever guaranteeCurrency is not TL.
     */
    private lateinit var currentSelectedCurrency: String
    /**
     * Amount parsed from the typed text in the TamKapsamlı flow, or 0.0 when the field is empty.
     */
    var guaranteeAmount = 0.0
    lateinit var currentSelectedGuaranteeAmount: Number


    /**
     * All setup steps run again on each show. setupCheckBox comes before setText, because checking
     * a radio button there sets currentSelectedCurrency, which setText reads for non-TL
     * currencies.
     */
    override fun onFragmentShowed() {
        if (!isShowed) {
            stepIndexName = StepIndexName.TEMINAT_SECİMİ
            isShowed = true
        }
        setVisibility()
        setupCheckBox()
        setText()
        editTextControl()
        setClicked()
    }



    override fun onFragmentCameBack() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGuaranteeSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun setText() {
        // Branches on the product subtype; any subtype other than the two named ones just labels
        // the first radio button TL and checks it.
        when (parent?.mProduct?.productSubType?.value) {
            // No product sub type: leave the texts unchanged
            null -> {}
            ProductSubType.CocugumIcinEgitim.value -> {

                binding.textView112.text =
                    parent!!.mProduct?.packagesInfoText + "\n \n" + "Teminat tutarınızı çocuğunuzun yıllık eğitim masrafı ve eğitim süresini dikkate alarak belirleyebilirsiniz. Çocuğum için Eğitim Sigortası kapsamında sağlanacak teminat tutarı; eğitim masrafı olarak girdiğiniz tutar ile sigorta süresi olarak belirlenen eğitim süresi çarpılarak hesaplanır. Teminat tutarınız, sigorta başlangıç tarihininden itibaren her yıl sonunda yıllık eğitim masrafınız tutarında azalır."
                binding.etGuaranteeAmount.setTitle("Yıllık Teminat Tutarı (USD)")
                binding.textView114.text = getString(R.string.cies_guarante_content)
                binding.rbTl.text = "GBP"
                binding.rbUsd.isChecked = true
                binding.etGuaranteeAmount.setText(getString(R.string.select))
                binding.etGuaranteePeriod.setText(getString(R.string.select))

            }
            ProductSubType.TamKapsamlı.value -> {

                binding.textView112.text =
                    "Tam Kapsamlı Hayat Sigortası, talep ettiğiniz teminat türüne göre yaşam kaybı teminatı yanında, kaza sonucu yaşam kaybı ve kaza veya hastalık sonucu tam ve kalıcı sakatlık teminatlarından dilediklerinizi içerebilir. Teminat tutarınızı beklenti ve tercihlerinize göre değiştirebilirsiniz."
                // For a non-TL currency, currentSelectedCurrency already contains the parentheses,
                // giving for example "... Tutarı (USD)".
                binding.etGuaranteeAmount.setTitle("Yaşam Kaybı Teminat Tutarı " + if (guaranteeCurrency == CurrencyOS.TL) "(TL)" else currentSelectedCurrency)
                binding.rbTl.text = "TL"
                if (guaranteeCurrency == CurrencyOS.TL) binding.rbTl.isChecked = true
            }
            else -> {
                binding.rbTl.text = "TL"
                binding.rbTl.isChecked = true
            }
        }
    }

    /**
     * Only the two named subtypes change visibility; any other subtype keeps the layout defaults.
     */
    private fun setVisibility() {
        when (parent?.mProduct?.productSubType?.value) {
            ProductSubType.CocugumIcinEgitim.value -> {
                binding.etGuaranteePeriod.visibility = View.VISIBLE
                binding.textView113.visibility = View.GONE
                binding.textView114.visibility = View.VISIBLE
                binding.guarenteSelectionInfo.visibility = View.VISIBLE
                binding.etGuaranteeAmount.infoButtonVisibility(View.VISIBLE)
                binding.etGuaranteePeriod.infoButtonVisibility(View.VISIBLE)

            }
            ProductSubType.TamKapsamlı.value -> {
                binding.etGuaranteePeriod.visibility = View.GONE
                binding.textView113.visibility = View.GONE
                binding.textView114.visibility = View.GONE
                binding.etGuaranteeAmount.hideError()
                binding.guarenteSelectionInfo.visibility = View.GONE
                binding.etGuaranteeAmount.infoButtonVisibility(View.GONE)
                binding.etGuaranteePeriod.infoButtonVisibility(View.GONE)
            }
        }
    }

    private fun setupCheckBox() {
        // Registered before any radio button is checked below, so the initial check also runs this
        // listener and fills currentSelectedCurrency.
        binding.rgCurrency.setOnCheckedChangeListener { _, checkedId ->

            var currency = ""

            if (checkedId == R.id.rb_tl) {

                guaranteeCurrency = CurrencyOS.TL
                currency = "(TL)"
            } else if (checkedId == R.id.rb_eur) {

                currency = "(EUR)"
                guaranteeCurrency = CurrencyOS.EUR

            } else if (checkedId == R.id.rb_usd) {

                currency = "(USD)"
                guaranteeCurrency = CurrencyOS.USD

            }

            currentSelectedCurrency = currency
            // Keeps the title text before the first "(" and appends the new currency; for example,
            // "Yaşam Kaybı Teminat Tutarı (TL)" with USD becomes "Yaşam Kaybı Teminat Tutarı
            // (USD)". With no title text, the title becomes an empty string.
            val title =
                binding.etGuaranteeAmount.titleTextView?.text?.let { it.split("(")[0] + currentSelectedCurrency } ?: ""

            binding.etGuaranteeAmount.setTitle(title)
            // When the amount field is non-empty, it is re-validated, because the limits depend on
            // the currency; an empty field only has its error cleared.
            if(binding.etGuaranteeAmount.getText().length > 0){
                validate()
            }else{
                binding.etGuaranteeAmount.hideError()
            }
        }
        when (parent?.mProduct?.productSubType?.value) {
            ProductSubType.TamKapsamlı.value -> {
                // Restores the radio button from the stored guaranteeCurrency, so a currency
                // chosen earlier survives the step being shown again.
                when (guaranteeCurrency) {
                    CurrencyOS.EUR -> binding.rbEur.isChecked = true
                    CurrencyOS.USD -> binding.rbUsd.isChecked = true
                    else -> binding.rbTl.isChecked = true
                }
                binding.rbTl.isClickable = true
                binding.rbTl.isEnabled = true

                binding.rbUsd.isClickable = true
                binding.rbUsd.isEnabled = true

                binding.rbEur.isClickable = true
                binding.rbEur.isEnabled = true
            }
            // This subtype is limited to USD: the other two buttons are disabled.
            ProductSubType.CocugumIcinEgitim.value -> {
                binding.rbUsd.isChecked = true
                binding.rbUsd.isClickable = true
                binding.rbUsd.isEnabled = true

                binding.rbTl.isClickable = false
                binding.rbTl.isEnabled = false

                binding.rbEur.isClickable = false
                binding.rbEur.isEnabled = false
            }
        }
    }

    /**
     * TamKapsamlı gets free text entry with live formatting; CocugumIcinEgitim gets picker-only
     * fields.
     */
    private fun editTextControl() {
        when (parent?.mProduct?.productSubType?.value) {
            ProductSubType.TamKapsamlı.value -> {
                setupEditText()
            }
            ProductSubType.CocugumIcinEgitim.value ->
                edittextClickListener()
        }
    }

    private fun edittextClickListener() {
        // The field is made non-editable, and tapping it opens a picker; the chosen option's title
        // is shown and its value is stored as an Int.
        binding.etGuaranteeAmount.setClickable(false) {
            var bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.CiesGuaranteeAmount, requireContext(),
                "Yıllık Teminat Tutarı " + currentSelectedCurrency, null,
                object : BottomSheetFragment.BottomSheetListener {
                    override fun onOptionClick(value: BottomSheetComboModel) {
                        binding.etGuaranteeAmount.setText(value.title)
                        currentSelectedGuaranteeAmount = value.value as Int
                        setButtonClickable()
                    }
                }, false)

            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)

        }
        binding.etGuaranteePeriod.setClickable(false) {
            var bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.CiesGuaranteePeriod, context ?: requireContext(),
                "Sigorta Süresi (Yıl)", null,
                object : BottomSheetFragment.BottomSheetListener {
                    override fun onOptionClick(value: BottomSheetComboModel) {
                        binding.etGuaranteePeriod.setText(value.title)
                        currentSelectedGuaranteePeriod = value.value as Int
                        setButtonClickable()
                    }
                }, false)

            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }
    }

    /**
     * The button turns active only after both pickers have produced a value; each picker selection
     * calls this method again, and each call replaces the button's click handler.
     */
    fun setButtonClickable() {
        if (this::currentSelectedGuaranteePeriod.isInitialized && this::currentSelectedGuaranteeAmount.isInitialized) {
            binding.btnOsGrntSelection.isEnabled = true
            binding.btnOsGrntSelection.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
            binding.btnOsGrntSelection.setOnClickListener {

                // The total is the yearly amount times the number of years; for example, 10000
                // over 5 years gives 50000.
                val totalGuaranteeAmount = currentSelectedGuaranteeAmount as Int * (currentSelectedGuaranteePeriod as Int)
                val maxGuaranteeAmtUsd = parent?.mProduct?.maxGuaranteeAmtUsd
                val maxGuaranteeAmtThresoldUsd = parent?.mProduct?.maxGuaranteeAmtThresoldUsd

                // The elvis operator binds tighter than ==, so a null threshold is compared as 0.
                // When the USD maximum equals the threshold, the error text names only the
                // threshold; otherwise it names both values.
                if (maxGuaranteeAmtUsd?.toInt() ==  maxGuaranteeAmtThresoldUsd?.toInt() ?: 0){
                    if (totalGuaranteeAmount < maxGuaranteeAmtUsd!!) {
                        binding.etGuaranteeAmount.hideError()
                        binding.etGuaranteePeriod.hideError()
                        // Runs before the parent's amount and period are overwritten, so it
                        // compares the new choice with the previously stored one.
                        ciesAmountOrPeriodChangeControl()
                        parent?.mGuaranteeAmount =
                            currentSelectedGuaranteeAmount.toDouble()
                        parent?.mGuaranteePeriod =
                            GuaranteePeriodEnum.Companion.getPeriod(currentSelectedGuaranteePeriod.toInt())
                        parent?.mGuaranteeCurrency = guaranteeCurrency
                        nextStep()
                    } else {
                        val statefulBottomSheet = StatefulBottomSheet(requireContext())
                        statefulBottomSheet.showOptionWithSameButtonTextFont(
                            Html.fromHtml(
                                getString(
                                    R.string.cies_max_guarantee_error_text,
                                    parent?.mProduct?.maxGuaranteeAmtThresoldUsd?.toMoneyFormatterNoFraction()
                                        .toString()
                                )
                            ).toString(),
                            { statefulBottomSheet.hide() },
                            { contactMe() },
                            "Farklı Teminat Seç",
                            "Benimle İletişime Geç"

                        )
                    }
                }else{

                    // In this branch a null maximum counts as 0.0, so any positive total leads to
                    // the error sheet.
                    if (totalGuaranteeAmount < (maxGuaranteeAmtUsd ?: 0.0)) {
                        binding.etGuaranteeAmount.hideError()
                        binding.etGuaranteePeriod.hideError()
                        ciesAmountOrPeriodChangeControl()
                        parent?.mGuaranteeAmount =
                            currentSelectedGuaranteeAmount.toDouble()
                        parent?.mGuaranteePeriod =
                            GuaranteePeriodEnum.Companion.getPeriod(currentSelectedGuaranteePeriod.toInt())
                        parent?.mGuaranteeCurrency = guaranteeCurrency
                        nextStep()
                    } else {
                        val statefulBottomSheet = StatefulBottomSheet(requireContext())
                        statefulBottomSheet.showOptionWithSameButtonTextFont(
                            Html.fromHtml(
                                getString(
                                    R.string.cies_max_guarantee_error_text_have_product,
                                    parent?.mProduct?.maxGuaranteeAmtThresoldUsd?.toMoneyFormatterNoFraction()
                                        .toString(),
                                        parent?.mProduct?.maxGuaranteeAmtUsd?.toMoneyFormatterNoFraction()
                                            .toString()
                                )
                            ).toString(),
                            { statefulBottomSheet.hide() },
                            { contactMe() },
                            "Farklı Teminat Belirle",
                            "Benimle İletişime Geç"

                        )
                    }

                }

            }
        } else {
            binding.btnOsGrntSelection.isEnabled = false
            binding.btnOsGrntSelection.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
        }

    }

    /**
     * The confirmation is built from the customer name and product name, or from empty strings if
     * they are missing; tapping it hides the sheet and finishes the parent activity.
     */
    private fun showProductInfoDialog() {
        val customer =
            MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.name.orEmpty()
        val productName = parent?.mProduct?.productName.orEmpty()
        val content =
            "Sayın " + customer + " " + productName + " ürünümüz için bilgi talebinizi aldık. En kısa sürede sizinle iletişime geçeceğiz."
        val statefulBottomSheet = StatefulBottomSheet(requireContext())
        statefulBottomSheet.showSuccess(content, listener = {
            statefulBottomSheet.hide()
            parent?.finish()
        })
    }
    private fun setupEditText(){

            val editText = binding.etGuaranteeAmount.findViewById<EditText>(R.id.et_et_value)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
                // The watcher removes itself before setText, because otherwise writing the
                // formatted text would fire it again; it re-adds itself afterwards.
                override fun afterTextChanged(s: Editable?) {
                    editText.removeTextChangedListener(this)
                    // An empty field yields 0.0, and validate then reports the minimum error
                    // whenever the product minimum is above zero.
                    guaranteeAmount = if (s.toString().isNotEmpty()) s.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0
                    if (guaranteeAmount > 0) {
                        val formattedCurrency =
                            guaranteeAmount.toMoneyFormatterWithoutCurrenyforET()
                        binding.etGuaranteeAmount.setText(formattedCurrency)
                        // Reformatting replaces the whole text, so the cursor is moved back to the
                        // end to let the user keep typing.
                        editText.setSelection(editText.text.length)
                    }
                    editText.addTextChangedListener(this)
                    validate()
                }


            })
    }

    /**
     * Checks guaranteeAmount against the limits for the checked currency. For example, with
     * minimum 1000 and maximum 50000, an amount of 800 shows the minimum message, 60000 shows the
     * maximum message, and 20000 enables the button.
     */
    fun validate() {
        var isError = false
        if (guaranteeAmount > getMax()) {
            binding.etGuaranteeAmount.showError(
                "Teminat tutarınızı azami ${
                    getMax().toMoneyFormatter(getCurrency())
                } olarak belirleyebilirsiniz."
            )
            isError = true
        } else if (guaranteeAmount < getMin()) {

            binding.etGuaranteeAmount.showError(
                "Teminat tutarınızı ${
                    getMin().toMoneyFormatter(getCurrency())
                } ve üzerinde belirleyebilirsiniz."
            )
            isError = true
        } else {
            binding.etGuaranteeAmount.hideError()
        }
        with(binding.btnOsGrntSelection) {
            if (isError) {
                isEnabled = false
                background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            } else {
                isEnabled = true
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
                // The click copies the amount and currency into the parent, increases the step
                // index once per process through isGuaranteePassed, and moves on.
                setOnClickListener {
                    this@OSGuaranteeSelectionFragment.parent?.apply {
                        mGuaranteeAmount =
                            guaranteeAmount
                        this.mGuaranteeCurrency = guaranteeCurrency
                    }
                    if (!isGuaranteePassed) {
                        stepIndexInsurance = stepIndexInsurance + 1
                        isGuaranteePassed = true
                    }
                    nextStep()
                }
            }
        }
    }


    /**
     * Chooses the product maximum for the checked radio button. With no button checked it returns
     * 0.0, so any positive amount fails validation. It requires the parent, the product and the
     * matching limit to be non-null.
     */
    private fun getMax(): Double {

        return when (binding.rgCurrency.checkedRadioButtonId) {

            R.id.rb_tl -> {
                parent!!.mProduct!!.maxGuaranteeAmt!!
            }

            R.id.rb_eur -> {
                parent!!.mProduct!!.maxGuaranteeAmtEur!!
            }

            R.id.rb_usd -> {
                parent!!.mProduct!!.maxGuaranteeAmtUsd!!
            }
            else -> 0.0
        }
    }

    /**
     * Mirror of getMax for minimums; with no button checked, the minimum is 0.0.
     */
    private fun getMin(): Double {

        return when (binding.rgCurrency.checkedRadioButtonId) {

            R.id.rb_tl -> {
                parent!!.mProduct!!.minGuaranteeAmt!!
            }

            R.id.rb_eur -> {
                parent!!.mProduct!!.minGuaranteeAmtEur!!
            }

            R.id.rb_usd -> {
                parent!!.mProduct!!.minGuaranteeAmtUsd!!
            }
            else -> 0.0
        }
    }

    /**
     * Returns the label of the checked radio button, or an empty string when none is checked; it
     * is used as the currency text in the error messages.
     */
    private fun getCurrency(): String {

        val radioButton =
            view?.findViewById<RadioButton>(binding.rgCurrency.checkedRadioButtonId)?.text
                ?: ""
        return radioButton.toString()
    }

    /**
     * Only CocugumIcinEgitim gets these handlers: the info row offers a contact request, and both
     * field info buttons show the same hint.
     */
    private fun setClicked() {
        when (parent?.mProduct?.productSubType?.value) {
            ProductSubType.CocugumIcinEgitim.value -> {
                binding.guarenteSelectionInfo.setOnClickListener {
                    StatefulBottomSheet(requireContext()).showWarning(
                        "Avro ve sterline endeksli teminat talepleriniz için sizinle iletişime geçebiliriz.",
                        "Benimle İletişime Geç",
                        { contactMe() },
                        true)
                }
                binding.etGuaranteePeriod.infoButtonListener {
                    DialogUtils.showInfoBottomSheet(requireContext(),"Çocuğunuzun eğitim süresini dikkate alarak belirleyebilirsiniz.")
                }
                binding.etGuaranteeAmount.infoButtonListener {
                    DialogUtils.showInfoBottomSheet(requireContext(),"Çocuğunuzun eğitim süresini dikkate alarak belirleyebilirsiniz.")
                }
            }
        }
    }


    /**
     * Builds the request from the parent's product. The email comes from emailContact when
     * present, else the first token email. The phone comes from the online-sale model when
     * present, else the first token phone number.
     */
    private fun contactMe() {
        val request = CreateInformationFormRequest()
        request.productType = parent!!.mProduct?.productType
        request.productSubType = parent!!.mProduct?.productSubType
        request.email =
            if (MyApplication.getInstance()?.emailContact != null) MyApplication.getInstance()?.emailContact?.details else MyApplication.getInstance()?.mTokenResponse?.userInfo?.emailAddresses?.firstOrNull()
        request.phoneNumber =
            if (parent?.mOnlineSaleModel?.phone != null) parent?.mOnlineSaleModel?.phone
            else MyApplication.getInstance()?.mTokenResponse?.userInfo?.phoneNumbers?.firstOrNull()
                ?.toString()

        request.isThereContactPermission = parent?.isThereIVT() == true
        // Only when the token explicitly says isCustomer is false is the request flagged as a
        // non-customer. If the token has an address, the first one is attached with a fixed TR
        // country.
        if (MyApplication.getInstance()?.mTokenResponse != null && MyApplication.getInstance()?.mTokenResponse!!.isCustomer == false) {
            request.isNotCustomerYet = true
            MyApplication.getInstance()?.mTokenResponse?.userInfo?.addresses?.firstOrNull()?.let {
                val addressInfo = AddressInfo()
                addressInfo.countryId = "TR"
                addressInfo.countryName = "Turkey"
                addressInfo.cityName = it.city
                addressInfo.cityId = it.cityCode.toString()
                addressInfo.ilceName = it.district
                addressInfo.ilceId = it.districtCode.toString()
                addressInfo.longAddress = it.longAddress
                request.addressInfo = addressInfo
            }

        }

        // The loading dialog is dismissed on both a response and a failure; the confirmation
        // appears only for an HTTP success whose body reports success true.
        val dialog = DialogUtils.createLoadingDialog(requireContext(), true)
        val api: ApiInterface? = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = api?.createInformationForm(request)
        call?.RequestBuilder(requireContext(), object : Callback<CreateInformationFormResponse> {
            override fun onResponse(
                call: Call<CreateInformationFormResponse>,
                response: Response<CreateInformationFormResponse>,
            ) {
                if (response.isSuccessful) {
                    val response = response.body()
                    if (response?.success == true) {
                        showProductInfoDialog()

                    }


                }
                dialog.controlledDismiss()
            }

            override fun onFailure(call: Call<CreateInformationFormResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }

        })
    }
    /**
     * The flag is true if either the amount or the period differs from the parent's stored values;
     * for example, stored 10000 over 5 years and a new choice of 10000 over 6 years gives true.
     */
    private fun ciesAmountOrPeriodChangeControl (){
        parent?.ciesAmountOrPeriodChanged =  parent?.mGuaranteeAmount != currentSelectedGuaranteeAmount.toDouble()  ||
                parent?.mGuaranteePeriod != GuaranteePeriodEnum.Companion.getPeriod(currentSelectedGuaranteePeriod.toInt())

    }

}
