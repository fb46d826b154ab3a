/*
 * Collects the premium amount, payment frequency and currency for an insurance sale, checks the
 * amount against product limits, and requests a premium offer. The chosen frequency, currency and
 * amount live on the parent activity (mGuaranteePeriod, mGuaranteeCurrency, mGuaranteeAmount), not
 * in this fragment. Each radio change recomputes the limits and resets the amount field to the new
 * minimum. A text watcher parses and reformats the amount, runs limitControl and validate, and so
 * enables the continue button. Pressing continue sends the premium request, stores the returned
 * offer and order numbers on the parent's sale model, and calls nextStep.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Activities.OnlineSalesActivity
import com.zenvano.mobilsube.ApiModels.GetInsurancePremiumResponse
import com.zenvano.mobilsube.ApiModels.request.GetInsurancePremiumRequest
import com.zenvano.mobilsube.Enums.GuaranteePeriodEnum
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterNoFraction
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.data.dto.enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsAccountInfoBinding
import com.zenvano.mobilsube.di.ApiClient
import kotlin.math.ceil
import kotlin.math.floor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSAccountInfoFragment : OSBaseFragment() {

    private lateinit var binding: FragmentOsAccountInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOsAccountInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * The order matters: defaults go on the parent before any limit is computed. The watcher is
     * attached before setMinPayment writes the field, so that write fires the watcher and fills
     * mGuaranteeAmount and the button state.
     */
    private fun setupViews() {
        setupPeriodAndCurrency()
        setupEditText()
        setupClickListener()
        setupCurrencyCheckBox()
        setupFrequencyCheckBox()
        setMinPayment()
    }

    private fun setupPeriodAndCurrency(){
        parent?.mGuaranteePeriod = GuaranteePeriodEnum.MONTHLY
        parent?.mGuaranteeCurrency = CurrencyOS.TL
        // The watcher is not attached yet, so this text does not set mGuaranteeAmount; the later
        // setMinPayment call does.
        binding.etContribution.setText(getMinForSelectionPeriod().toInt().toString())
        binding.etContribution.setTitle("Prim Tutarı (TL)")
    }

    private fun setupCurrencyCheckBox(){
        // Any unknown checked id falls back to TL. The field title and the minimum are then
        // refreshed for the new currency.
        binding.rgCurrency.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            parent?.mGuaranteeCurrency = when (checkedId) {
                R.id.rb_tl -> {
                    CurrencyOS.TL
                }
                R.id.rb_eur -> {
                    CurrencyOS.EUR
                }
                R.id.rb_usd -> {
                    CurrencyOS.USD
                }
                else -> {
                    CurrencyOS.TL
                }
            }
            binding.etContribution.setTitle("Prim Tutarı (${parent?.mGuaranteeCurrency?.currency ?: "TL"})")
            setMinPayment()
        }
    }

    private fun setupFrequencyCheckBox(){
        // Any unknown checked id falls back to YEARLY. The limits depend on the period, so
        // setMinPayment runs again.
        binding.rgPaymentFrequency.setOnCheckedChangeListener { group: RadioGroup, checkedId: Int ->
            parent?.mGuaranteePeriod = when (checkedId) {
               R.id.rb_1_month -> {
                   GuaranteePeriodEnum.MONTHLY
               }
               R.id.rb_3_month -> {
                   GuaranteePeriodEnum.THREE_MONTHS
               }
               R.id.rb_6_month -> {
                   GuaranteePeriodEnum.SIX_MONTHS
               }
               R.id.rb_12_month -> {
                   GuaranteePeriodEnum.YEARLY
               }
               else -> {
                   GuaranteePeriodEnum.YEARLY
               }
           }
            setMinPayment()
        }
    }

    private fun setMinPayment(){
        // Writing the minimum into the field fires the text watcher, so switching currency or
        // frequency always resets the amount to the new minimum and revalidates it.
        binding.etContribution.setText(toMoneyFormatterNoFraction(getMinForSelectionPeriod()))
        val min = getMinForSelectionPeriod()
        val max = getMaxForSelectionPerid()

        var text = "Priminizi ${parent?.mGuaranteePeriod?.paymentPeriodMessage()?.lowercase()} en az ${toMoneyFormatterNoFraction(min)} ${CurrencyOS.TL.currency}, en fazla ${toMoneyFormatterNoFraction(max)} ${CurrencyOS.TL.currency} tutarında belirleyebilirsiniz."
        // For EUR or USD the hint speaks of the TL equivalent but shows the limits in the selected
        // currency.
        if (parent?.mGuaranteeCurrency != CurrencyOS.TL){
            text = "Priminizin TL karşılığını ${parent?.mGuaranteePeriod?.paymentPeriodMessage()?.lowercase()} en az ${toMoneyFormatterNoFraction(min)} ${parent?.mGuaranteeCurrency?.currency}, en fazla ${toMoneyFormatterNoFraction(max)} ${parent?.mGuaranteeCurrency?.currency} tutarında belirleyebilirsiniz."
        }
        binding.tvContBesInfo.text = text
    }

    /**
     * Shows an inline error in the field when the amount is below the minimum or above the
     * maximum. Otherwise it hides any error and drops focus.
     */
    private fun limitControl(){

        val min = getMinForSelectionPeriod()
        val max = getMaxForSelectionPerid()

        // A null amount counts as 0.0, so a missing amount is treated as below any positive
        // minimum.
        if ((parent?.mGuaranteeAmount?:0.0) < min || (parent?.mGuaranteeAmount?:0.0) > max){

            if ((parent?.mGuaranteeAmount?:0.0) < min) {
                binding.etContribution.showError("${parent?.mGuaranteePeriod?.paymentPeriodMessage()} priminizi en az ${toMoneyFormatterNoFraction(getMinForSelectionPeriod())} ${parent?.mGuaranteeCurrency?.currency} tutarında belirleyebilirsiniz.",12f)
            }
            if ((parent?.mGuaranteeAmount?:0.0) > max){
                binding.etContribution.showError("${parent?.mGuaranteePeriod?.paymentPeriodMessage()} priminizi en fazla ${toMoneyFormatterNoFraction(getMaxForSelectionPerid())} ${parent?.mGuaranteeCurrency?.currency} tutarında belirleyebilirsiniz.",12f)
            }

        }else {
            binding.etContribution.hideError()
            binding.etContribution.clearFocus()
        }

    }

    private fun setupEditText(){
        val contributionEditText = binding.etContribution.findViewById<EditText>(R.id.et_et_value)
        contributionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit. It parses the text into mGuaranteeAmount, reformats it, copies
            // it into the sale model as both contribution and premium, then checks limits and
            // button state.
            override fun afterTextChanged(s: Editable?) {
                binding.etContribution.hideError()
                // Detach the watcher while reformatting so the replace below does not retrigger it
                contributionEditText.removeTextChangedListener(this)
                // An empty field becomes 0.0 rather than failing to parse.
                parent?.mGuaranteeAmount = if (s.toString().isNotEmpty()) s.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0
                // Only a positive amount is rewritten in money format, so a cleared or zero field
                // is left as the user typed it.
                if ((parent?.mGuaranteeAmount ?: 0.0) > 0.0){
                    s!!.replace(0,s.length,s.toString().toDoubleMoneyFormatterWithoutCurrencyForET().toMoneyFormatterWithoutCurrenyforET())
                }
                parent?.mOnlineSaleModel?.contribution = parent?.mGuaranteeAmount.toString()
                parent?.mOnlineSaleModel?.premium = parent?.mGuaranteeAmount.toString()
                limitControl()
                validate()
                // The watcher must be attached again here, or later edits would no longer update
                // the amount.
                contributionEditText.addTextChangedListener(this)

            }

        })
    }

    /**
     * The info button opens a bottom sheet noting that minimum premiums may be raised.
     */
    private fun setupClickListener(){
        binding.etContribution.infoButtonListener {
            controlledShow(DialogUtils.showInfoBottomSheet(requireActivity(),"Asgari prim tutarları, piyasa koşullarına göre artırılabilir."))
        }
    }

    /**
     * isValid is true when the amount is out of range, and then the button is disabled and greyed.
     * An in-range amount enables it, turns it blue and attaches the request handler again.
     */
    private fun validate(){

        var isValid = false
        if ((parent?.mGuaranteeAmount ?: 0.0) < getMinForSelectionPeriod() || (parent?.mGuaranteeAmount ?: 0.0) > getMaxForSelectionPerid()) {
            isValid = true
        }else{
            binding.etContribution.hideError()
            isValid = false
        }
        binding.btnOsBesAccContuniue.apply {
            if (isValid) {
                isEnabled = false
                background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_gray)
            } else {
                isEnabled = true
                background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_blue)
                setOnClickListener { insurancePremiumRequest() }
            }
        }
    }

    /**
     * Picks the product minimum for the given currency, or the parent's currency, and divides it
     * by calculatePeriod of the given or current period. The `!!` throws if that product value or
     * the period is null.
     */
    private fun getMinForSelectionPeriod(defaultPeriodEnum: GuaranteePeriodEnum ?= null,currencyOS: CurrencyOS ?= null) : Double {
        val dblValue = when (currencyOS ?: parent?.mGuaranteeCurrency) {
            CurrencyOS.EUR -> {
                parent?.mProduct?.minPremiumAmtEur
            }
            CurrencyOS.USD -> {
                parent?.mProduct?.minPremiumAmtUsd
            }
            CurrencyOS.TL -> {
                parent?.mProduct?.minPremiumAmt
            }
            else -> {
                parent?.mProduct?.minPremiumAmt ?: 0.0
            }
        }!!
        // ceil rounds the minimum up. With a minimum of 1000 and a divisor of 3 this gives 334, so
        // the per-payment minimum never falls below the product bound.
        return ceil(dblValue / (defaultPeriodEnum ?: parent?.mGuaranteePeriod)?.calculatePeriod()!!)
    }

    /**
     * Mirrors getMinForSelectionPeriod, but uses the product maximum for each currency.
     */
    private fun getMaxForSelectionPerid(defaultPeriodEnum: GuaranteePeriodEnum ?= null,currencyOS: CurrencyOS ?= null) : Double {
        val dblValue = when (currencyOS ?: parent?.mGuaranteeCurrency) {
            CurrencyOS.EUR -> {
                parent?.mProduct?.maxPremiumAmtEur
            }
            CurrencyOS.USD -> {
                parent?.mProduct?.maxPremiumAmtUsd
            }
            CurrencyOS.TL -> {
                parent?.mProduct?.maxPremiumAmt
            }
            else -> {
                parent?.mProduct?.minPremiumAmt ?: 0.0
            }
        }!!
        // floor rounds down. With a maximum of 1000 and a divisor of 3 this gives 333, keeping the
        // per-payment maximum inside the bound.
        return floor(dblValue / (defaultPeriodEnum ?: parent?.mGuaranteePeriod)?.calculatePeriod()!!)
    }

    /**
     * Both lifecycle hooks from OSBaseFragment are left empty, so returning to or showing this
     * fragment does not refresh its state.
     */
    override fun onFragmentCameBack() {

    }

    override fun onFragmentShowed() {

    }

    /**
     * Builds the premium request from app-wide customer and token data plus the parent's
     * selections. It shows a loading dialog and sends the call through RequestBuilder.
     */
    private fun insurancePremiumRequest(){


        // The parent's mail details come first. The sale model's mail is the fallback.
        val email = parent?.mail?.details ?: parent?.mOnlineSaleModel?.mail.toString()
        val phone = parent?.mOnlineSaleModel?.phone.toString()

        // Several fields use `!!` (pid, gender, amount, period, currency, parent), so any of these
        // being null throws before the request is sent. guarantee and period are sent as fixed
        // zeros.
        val req              = GetInsurancePremiumRequest(
            pid                   = MyApplication.instance!!.pid!!,
            gender                = MyApplication.instance?.mGetMainPageDataResponse?.customer?.gender!!,
            birthDate             = MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate?.toDate(),
            type                  = ProductSubType.HerkesIcinGelecek.value,
            phoneNumber           = phone,
            email                 = email,
            guarantee             = 0.0,
            regularPremiumInsr    = parent?.mGuaranteeAmount!!,
            frequency             = parent?.mGuaranteePeriod!!.paymentType,
            currency              = parent?.mGuaranteeCurrency!!.value,
            contactPermission     = parent?.mOnlineSaleModel?.isThereContactPermission == true,
            campaignKVKPermission = parent?.mOnlineSaleModel?.isThereCampaignPermission == true,
            hasChangedEmail       = emailIsNewAdded(email),
            isNotCustomerYet      = MyApplication.instance?.mTokenResponse?.isCustomer == false,
            addressInfo           = parent!!.mAddress,
            period                = 0,
            agencyNo              = parent?.agencyResponse?.agencyNo,
            externalChannel       = MyApplication.instance?.mTokenResponse?.externalChannel,
            isbankBranchCode      = MyApplication.instance?.mTokenResponse?.userInfo?.owner_branch_code,
            officeNo              = parent?.agencyResponse?.bankBranchCode
        )

        // The dialog is created here and dismissed in both callbacks, so it closes whether the
        // call succeeds or fails.
        val dialog = DialogUtils.createLoadingDialog(requireActivity())
        val apiKey = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call: Call<GetInsurancePremiumResponse>? = apiKey?.getInsurancePremium(req)
        call?.let { it.RequestBuilder(requireActivity(),
            object : Callback<GetInsurancePremiumResponse?> {

                override fun onResponse(
                    call: Call<GetInsurancePremiumResponse?>,
                    response: Response<GetInsurancePremiumResponse?>
                ) {
                    controlledDismiss(dialog)
                    // The flow moves on only when both the HTTP status and the body's success flag
                    // are true. Any other response just closes the dialog and leaves the user on
                    // this screen.
                    if (response.isSuccessful && response.body()?.success == true) {

                        response.body()?.let {
                            parent?.mOnlineSaleModel?.offerNo = it.offerNo
                            parent?.mOnlineSaleModel?.orderId = it.orderId
                        }
                        // nextStep runs after offerNo and orderId are saved, so the following
                        // steps can read them from the sale model.
                        nextStep()
                    }
                }

                // On a failure only the dialog is closed.
                override fun onFailure(call: Call<GetInsurancePremiumResponse?>, t: Throwable) {

                    controlledDismiss(dialog)
                }
            })
        }
    }

    /**
     * Searches the app's stored contacts for an EMAIL entry whose details exactly match the
     * entered address.
     */
    private fun emailIsNewAdded(enteredMail : String): Boolean {

        val emailContact = MyApplication.instance?.mGetContactsResponse?.contactList
            ?.filter {
                it.contactType == "EMAIL"
            }
            ?.find {
                it.details == enteredMail
            }

        // A missing contact list also gives null here, so an address counts as newly added
        // whenever no exact match exists.
        return emailContact == null
    }

}
