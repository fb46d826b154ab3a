/*
 * Collects the regular contribution settings for the online sale: currency, payment frequency,
 * amount and a single fund. Each choice is written into the parent's estfModel as the user changes
 * it. The radio-group listeners and the amount text watcher all lead to validate. Validate
 * compares the amount with the minimum for the chosen frequency, converted by the currency's TL
 * rate, and enables continue only when a fund has also been chosen. Choosing a fund with code
 * "211" marks the activity as a participation product, so continuing first shows a confirmation
 * sheet. goToNextStep then moves the shared stepIndexBES forward and calls nextStep.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Activities.OnlineSalesBESActivity
import com.zenvano.mobilsube.Activities.isChildBES
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterNoFraction
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.FundOption
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.FragmentOsBesAccountInfoBinding
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import kotlin.math.ceil

class OSBESAccountInfoFragment : OSBESBaseFragment() {
    lateinit var binding: FragmentOsBesAccountInfoBinding
    /**
     * Makes sure stepIndexName is set only on the first onFragmentShowed. The fund dropdown is
     * still rebuilt on every show.
     */
    private var isShowed = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOsBesAccountInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onFragmentShowed() {
        setFundDropDown()
        if(!isShowed){
            stepIndexName = StepIndexName.HESAP_BILGILERI
            isShowed = true
        }
    }

    /**
     * Minimum contribution in TL for the checked frequency. It starts as the monthly amount and is
     * replaced by the frequency listener; getMin converts it into the selected currency.
     */
    private var minPremium = 0.0

    private fun setupViews(){

        // These defaults match the starting TL and monthly choices. The frequency is stored as
        // payments per year, so 12 means monthly, the same mapping the frequency listener uses.
        parent?.estfModel?.regPremCurrency = "TL"
        parent?.estfModel?.regPremFrequency = 12
        minPremium = parent?.mProduct?.minimumPremiumModel?.monthlyAmount ?: 0.0

        binding.tvOsBesAccountFund.text = String.format(resources.getString(R.string.os_bes_account_fund),
            parent?.mProduct?.productName ?: "")
        setupCurrencyCheckBox()
        setupFrequencyCheckBox()
        setupEditText()
    }

    private fun setupCurrencyCheckBox(){
        binding.rgCurrencyBes.setOnCheckedChangeListener { group, checkedId ->
            var currencyText = ""

            if (checkedId == R.id.rb_tl_bes) {
                binding.tvContBesInfo.text = "Katkı payınız aylık en az ${(parent?.mProduct?.minimumPremiumModel?.monthlyAmount ?: 0.0).toMoneyFormatterNoFraction()} TL olmalıdır."
                parent?.estfModel?.regPremCurrency = "TL"
                currencyText = "(TL)"
            } else if (checkedId == R.id.rb_eur_bes) {
                binding.tvContBesInfo.text = "Katkı payınızın TL karşılığı aylık en az ${(parent?.mProduct?.minimumPremiumModel?.monthlyAmount ?: 0.0).toMoneyFormatterNoFraction()} TL olmalıdır."
                parent?.estfModel?.regPremCurrency = "EUR"
                currencyText = "(EUR)"
            } else if (checkedId == R.id.rb_usd_bes) {
                binding.tvContBesInfo.text = "Katkı payınızın TL karşılığı aylık en az ${(parent?.mProduct?.minimumPremiumModel?.monthlyAmount ?: 0.0).toMoneyFormatterNoFraction()} TL olmalıdır."
                parent?.estfModel?.regPremCurrency = "USD"
                currencyText = "(USD)"
            }

            // If checkedId matches none of the three currency buttons, currencyText stays empty
            // and the title has no currency suffix.
            binding.etContributionBes.title = "Katkı Payı Tutarı $currencyText"

            // An empty field is only cleared of its error, so switching currency never shows a
            // minimum error before the user has typed anything.
            if(binding.etContributionBes.text.isNotEmpty()){
                validate()
            }else{
                binding.etContributionBes.hideError()
            }
            binding.etContributionBes.clearFocus()
        }
    }

    private fun setupFrequencyCheckBox(){
        binding.rgFrequencyBes.setOnCheckedChangeListener { group, checkedId ->

            parent?.estfModel?.regPremFrequency = if (checkedId == R.id.rb_1_month) {
                // Frequency is saved as payments per year (12, 4, 2 or 1), and minPremium switches
                // to the matching period minimum. Any checked id other than the first three falls
                // through to annual.
                minPremium = parent?.mProduct?.minimumPremiumModel?.monthlyAmount ?: 0.0
                12
            } else if (checkedId == R.id.rb_3_month) {
                minPremium = parent?.mProduct?.minimumPremiumModel?.quarterlyAmount ?: 0.0
                4
            } else if (checkedId == R.id.rb_6_month) {
                minPremium = parent?.mProduct?.minimumPremiumModel?.semiAnnualAmount ?: 0.0
                2
            } else {
                minPremium = parent?.mProduct?.minimumPremiumModel?.annualAmount ?: 0.0
                1
            }

            if(binding.etContributionBes.text.isNotEmpty()){
                validate()
            }else{
                binding.etContributionBes.hideError()
            }

            binding.etContributionBes.clearFocus()
        }
    }

    private fun setupEditText() {
        binding.tvContBesInfo.text = "Katkı payınız aylık en az ${(parent?.mProduct?.minimumPremiumModel?.monthlyAmount ?: 0.0).toMoneyFormatterNoFraction()} TL olmalıdır."
        val etValue = binding.etContributionBes.findViewById<EditText>(R.id.et_et_value)

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {

                // The watcher is removed before s.replace so that rewriting the text does not call
                // afterTextChanged again recursively. It is added back at the end.
                etValue.removeTextChangedListener(this)

                // The amount is parsed back from the formatted text; an empty field stores 0.0.
                parent?.estfModel?.regPremAmount = if(s.toString().isNotEmpty())s.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0

                // Only positive amounts are reformatted. Zero or an empty field is left as typed,
                // so the user can clear the input.
                if ((parent?.estfModel?.regPremAmount ?: 0.0) > 0.0) {
                    val formattedAmount =  s.toString().toDoubleMoneyFormatterWithoutCurrencyForET().toMoneyFormatterWithoutCurrenyforET()
                    s!!.replace(0, s.length, formattedAmount)
                }

                // Unlike the radio listeners, this runs on every edit, including an empty one, so
                // clearing the field shows the minimum error.
                validate()
                etValue.addTextChangedListener(this)
            }
        }

        etValue.addTextChangedListener(textWatcher)
    }

    /**
     * Returns the TL rate of the selected currency. TL or any other value uses 1.0, so the TL
     * minimum is compared directly.
     */
    private fun getCurrencyValue(): Double{
        return when (parent?.estfModel?.regPremCurrency) {
            "EUR" -> parent?.mEurTLRate ?: 0.0
            "USD" -> parent?.mUsdTLRate ?: 0.0
            else -> 1.0
        }
    }

    /**
     * The TL minimum is converted into the selected currency and rounded up. For example, a 1000
     * TL minimum at a EUR rate of 35.0 gives 28.57, which becomes 29 EUR.
     */
    private fun getMin(): Double{
        return ceil(minPremium / getCurrencyValue())
    }

    private fun getCurrency(): String{
        // Returns the label of the checked currency button to use as the unit in the error text,
        // or an empty string if none is checked.
        return (view?.findViewById<RadioButton>(binding.rgCurrencyBes.checkedRadioButtonId)?.text ?: "").toString()
    }

    /**
     * Rebuilds the continue button state from scratch on each call. An amount below the minimum or
     * an unchosen fund disables it. Every enabling pass sets a new click listener, replacing the
     * previous one.
     */
    fun validate() {
        var isHaveError = false
        val min = getMin()

        if ((parent?.estfModel?.regPremAmount ?: 0.0) < min) {
            if ((parent?.estfModel?.regPremAmount ?: 0.0) < min) {
                binding.etContributionBes.showError("Katkı payınız ${CommonUtils.getFrequencyText(
                    parent?.estfModel?.regPremFrequency?: 0)} en az ${min.toMoneyFormatterNoFraction()} ${getCurrency()} olmalıdır.")
            }
            isHaveError = true
        }else{
            binding.etContributionBes.hideError()
        }

        // Whether a fund is chosen is tracked only through the label text. Resetting the label to
        // "Seçiniz" therefore forces the user to choose again.
        if(binding.tvFundChoice.text == "Seçiniz"){
            isHaveError = true
        }

        // These names are read during this validate call and captured by the click listener set
        // below.
        val participationPlanName = getParent()?.mGetPlanInformationResponse?.productInfo?.productParticipationDetail?.participationPlanName

        val productName = getParent()?.mProduct?.productName

        if(isHaveError){
            binding.btnOsBesAccContuniue.isEnabled = false
            binding.btnOsBesAccContuniue.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
        }else{
            binding.btnOsBesAccContuniue.isEnabled = true
            binding.btnOsBesAccContuniue.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
            binding.btnOsBesAccContuniue.setOnClickListener {
                // A participation product needs confirmation. "Devam Et" titles the toolbar with
                // the plan name and moves on. "Vazgeç" clears the fund and revalidates, which
                // disables the button again.
                if((binding.btnOsBesAccContuniue.context as OnlineSalesBESActivity).isParticipationProduct){
                    val sheet = StatefulBottomSheet(requireContext())
                    sheet.showOptionVertical(
                        text = getString(R.string.participation_popup_text, productName, participationPlanName),
                        positiveListener = {

                            sheet.dialog.controlledDismiss()
                            participationPlanName?.let {
                                (binding.btnOsBesAccContuniue.context as OnlineSalesBESActivity).setupToolbar(
                                    it,
                                    ToolbarTypeEnum.Main,
                                    arrayListOf(ToolbarIconEnum.Back)
                                )
                            }
                            goToNextStep()
                        },
                        negativeListener = {
                            binding.tvFundChoice.text = "Seçiniz"
                            binding.llOsFundDetail.visibility = View.GONE
                            validate()
                            sheet.dialog.controlledDismiss()
                        },
                        positiveButtonText = "Devam Et",
                        negativeButtonText = "Vazgeç"
                    )
                }else{
                    goToNextStep()
                }
            }
        }
    }

    fun goToNextStep(){
        // Step 3 always goes to 4. Step 4, or any other step when isChildBES is true, goes to 5;
        // everything else goes to 4. For example, step 3 with isChildBES true still becomes 4,
        // because the first branch wins.
        stepIndexBES = if (stepIndexBES == 3) {
            4
        } else if (stepIndexBES == 4 || isChildBES) {
            5
        } else {
            4
        }

        // Only non-participation products are titled here with the product name; the participation
        // path has already set the plan name before calling this.
        if(!(context as OnlineSalesBESActivity).isParticipationProduct){
            parent?.mProduct?.productName?.let {
                (context as OnlineSalesBESActivity).setupToolbar(
                    it,
                    ToolbarTypeEnum.Main,
                    arrayListOf(ToolbarIconEnum.Back)
                )
            }
        }

        nextStep()
    }


    private fun setFundDropDown(){
        // Returns without setting the click handler when no fund list is loaded. Because this runs
        // on every show, a later show can set it once the list exists.
        val fundOptionList = parent?.mGetPlanInformationResponse?.fundOptionList ?: return
        binding.tvFundChoice.setOnClickListener {
            binding.etContributionBes.clearFocus()
            val bottomSheetModelList = arrayListOf<BottomSheetComboModel>()
            fundOptionList.forEach {
                bottomSheetModelList.add(BottomSheetComboModel(it.fundName ?: "", BottomSheetTypeEnum.Dynamic, it))
            }
            val bottomSheetFragment = BottomSheetFragment(
                BottomSheetTypeEnum.Dynamic,
                requireContext(),
                "Fon Tercihi",
                bottomSheetModelList,
                object : BottomSheetFragment.BottomSheetListener {
                    override fun onOptionClick(value: BottomSheetComboModel) {
                        (value.value as FundOption).let {
                            setFund(it)
                            binding.tvFundChoice.text = value.title
                            // The whole allocation, 100, goes to the single chosen fund, and a
                            // null code becomes an empty key. Each choice also resets the
                            // participation flag from whether the code is "211".
                            parent?.estfModel?.predefinedFundList = mapOf((it.fundCode ?: "") to 100.0)
                            (context as OnlineSalesBESActivity).isParticipationProduct = it.fundCode == "211"
                            validate()
                        }
                    }
                })
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }
    }
    fun setFund(fundOption: FundOption){
        // Shows the detail panel that the negative confirmation action hides again.
        binding.llOsFundDetail.visibility = View.VISIBLE
        binding.textView116.text = fundOption.fundName
        binding.textView119.text = fundOption.fundDescription

        // The fee descriptions are joined with a space, while the total fee line on the next row
        // joins its two parts with no separator.
        binding.textView121.text = fundOption.fundManagementFee?.managementFeeDesc+" "+fundOption.fundManagementFee?.managementFeeAnnualDesc
        binding.textView123.text = fundOption.fundManagementFee?.totalManagementFeeDesc+""+fundOption.fundManagementFee?.totalManagementFeeAnnualDesc
    }
}
