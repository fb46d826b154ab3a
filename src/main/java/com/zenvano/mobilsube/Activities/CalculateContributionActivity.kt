/*
 * Works out the monthly pension contribution a user needs to reach a savings or income target, by
 * sending the user's inputs to a remote calculation service and showing the answer in a bottom
 * sheet. During setup it takes the current saving from cached main-page data. For a user with a
 * token, it also totals the current monthly premium from the product list, converting
 * foreign-currency premiums with exchange rates and asking a contract-detail service for some
 * products. Text watchers and bottom-sheet picks all write into one shared request object and then
 * re-check which fields are filled, which decides whether the calculate button is enabled. The
 * "type" extra chooses the Saving or Income mode, which sets the visible fields, the required
 * fields and the calculation type code that is sent.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setHtmlText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyFormatWithoutCurrency
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CalculateContributionTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateContributionRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateContributionResponse
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailRequest
import com.zenvano.mobilsube.data.dto.models.contractinfo.GetContractInfoDetailResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityCalculateContributionBinding
import com.zenvano.mobilsube.databinding.BottomSheetContributionCalculateResultBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CalculateContributionActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {

    private lateinit var binding: ActivityCalculateContributionBinding
    /**
     * Holds the result of the last isAllSelected check. It starts true, but the button's enabled
     * state and background are only set when isAllSelected runs.
     */
    var isallSelect: Boolean = true
    var mainPageDataResponse: GetMainPageDataResponse? = null
    var mainBesPageDataRepsonse: GetMainPageDataResponse? = null
    var typeEnum: CalculateContributionTypeEnum? = null
    /**
     * Set from each successful calculate response; showResult reads it with !!, so it must be
     * non-null before showResult runs.
     */
    var requiredPremium: Double? = null
    /**
     * One shared request that the watchers and onOptionClick fill in field by field; calculate
     * sends it as it stands, without copying or checking it.
     */
    var calculateContributionRequest: CalculateContributionRequest =
        CalculateContributionRequest()
    var age: Int? = null
    /**
     * Pension account value plus state value from cached customer data, or 0.0 when neither is
     * present; it is computed in calculateValues.
     */
    var accValueTotal: Double = 0.0
    /**
     * Running monthly premium total. calculatePrem, sumWithExchange and getOkesPremium add to it
     * as their network results arrive, and typing in etCcActualPrem replaces it.
     */
    var currentPrem: Double = 0.0
    var dialog: BottomSheetDialog? = null
    var bottomSheetStateful: StatefulBottomSheet? = null
    /**
     * Cached exchange rates; it is only assigned when a response carries a non-empty rate list, so
     * a null value means the next conversion fetches the rates again.
     */
    var getExchangeRatesResponse: RegularPremiumChangeResponse? = null

    /**
     * Runs while the object is being constructed, before onCreate, so it reads whatever
     * MyApplication holds at that moment.
     */
    init {
        mainPageDataResponse = MyApplication.instance?.mGetMainPageDataResponse
        mainBesPageDataRepsonse = MyApplication.instance?.mGetBesMainPageData
        age = MyApplication.instance?.mGetMainPageDataResponse?.customer?.age
    }

    /**
     * Order matters: calculateValues must run before setupViews because setupViews prefills the
     * saving field from accValueTotal. setupEditTexts runs last, so that prefill does not reach
     * any watcher.
     */
    private fun init() {
        bottomSheetStateful = StatefulBottomSheet(this)
        // Both !! assume StatefulBottomSheet creates its dialog in its constructor; if it does
        // not, setup throws here.
        dialog = bottomSheetStateful!!.dialog!!
        calculateValues()
        setupViews()
        setupBottomSheetFragment()
        setupEditTexts()
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalculateContributionBinding.inflate(
            layoutInflater
        )
        setBindingContentView(binding.root)
        setupToolbar(
            "Katkı Payı Hesaplama", ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )
        changeStatusBarColor(R.color.cf8f8f8)
        // The mode comes from the "type" extra. If it is missing, typeEnum stays null, and
        // setupViews and isAllSelected then take their non-Saving branch.
        typeEnum =
            intent.getSerializableExtra("type") as CalculateContributionTypeEnum?
        init()
    }

    fun setupViews() {
        if (typeEnum == CalculateContributionTypeEnum.Saving) {
            binding.txCcTopText.text =
                "Emeklilik birikim hedefinize göre bugünden bireysel emeklilik hesabınıza yatırmanız gereken aylık katkı payını hesaplayın."
            binding.vCcIncomeGroup.visibility = View.GONE
            binding.vCcSavingGroup.visibility = View.VISIBLE
            // Hiding one group with GONE would otherwise leave the account label anchored to an
            // invisible view. Re-pointing topToBottom and calling requestLayout applies the new
            // constraint.
            val params = binding.tvCcAccountLabel.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = binding.vCcSavingGroup.id
            binding.tvCcAccountLabel.requestLayout()
        } else {
            binding.txCcTopText.text =
                "Emeklilikte sahip olmak istediğiniz aylık gelire göre bugünden bireysel emeklilik hesabınıza yatırmanız gereken aylık katkı payını hesaplayın."
            binding.vCcIncomeGroup.visibility = View.VISIBLE
            binding.vCcSavingGroup.visibility = View.GONE
            val params = binding.tvCcAccountLabel.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = binding.vCcIncomeGroup.id
            binding.tvCcAccountLabel.requestLayout()
        }

        // A known age is written straight into the request, so the age counts as filled for
        // isAllSelected without the user picking it.
        if (age != null) {
            binding.tvCcAgeText.text = age.toString()
            calculateContributionRequest.age = age
        }
        // Only a positive total is prefilled. A total of 0.0 leaves the field empty and
        // currentSaving null.
        if (accValueTotal > 0.0) {
            binding.etCcActualSaving.setMoneyFormatWithoutCurrency(accValueTotal)
            calculateContributionRequest.currentSaving = accValueTotal
        }

        binding.btnCcCalculate.setOnClickListener {
            calculate()
        }
    }

    private fun setCurrentPremView() {
        if (currentPrem > 0.0)
            binding.etCcActualPrem.setMoneyFormatWithoutCurrency(currentPrem)
    }

    private fun setupBottomSheetFragment() {
        binding.vCcAge.setOnClickListener {
            val bottomSheet =
                BottomSheetFragment(BottomSheetTypeEnum.PSAge, this, "Yaşınız")
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            // The arrow turns to 270 while the sheet is open; only onOptionClick turns it back to
            // 90, so closing the sheet without a pick leaves it at 270.
            binding.ivCcAgeArrow.rotation = 270F

        }
        binding.vCcRetireAge.setOnClickListener {
            val list = ArrayList<BottomSheetComboModel>()
            // Retirement ages run from 56 to 99 when the age is unknown or under 56, and otherwise
            // start one year above the age. For example, age 60 gives 61..99 (39 options), and age
            // 99 gives the empty range 100..99, which is an empty list.
            if (calculateContributionRequest.age == null || calculateContributionRequest.age!! < 56) {
                for (i in 56..99) {
                    list.add(
                        BottomSheetComboModel(
                            i.toString(),
                            BottomSheetTypeEnum.CCRetireAge,
                            i
                        )
                    )
                }

            } else {
                for (i in ((calculateContributionRequest.age!! + 1))..99) {
                    list.add(
                        BottomSheetComboModel(
                            i.toString(),
                            BottomSheetTypeEnum.CCRetireAge,
                            i
                        )
                    )
                }
            }

            val bottomSheet =
                BottomSheetFragment(
                    BottomSheetTypeEnum.CCRetireAge,
                    this,
                    title = "Tahmini emeklilik yaşınız",
                    list
                )
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            binding.ivCcRetireAgeArrow.rotation = 270F
        }
        binding.vCcIncomeTargetDuration.setOnClickListener {
            // No option list is passed here, so the fragment is left to supply the duration
            // choices for the CCIncomeDuration type.
            val bottomSheet =
                BottomSheetFragment(
                    BottomSheetTypeEnum.CCIncomeDuration,
                    this,
                    title = "Maas almak istediğiniz süre"
                )
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            binding.ivCcIncomeTargetDurationArrow.rotation = 270F
        }
    }

    private fun setupEditTexts() {
        // Every watcher first checks for focus, so text set from code, such as the prefill or
        // setCurrentPremView, never changes the request or currentPrem; only typing by the user
        // does.
        binding.etCcActualSaving.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!binding.etCcActualSaving.isFocused)
                    return

                // Empty text sets currentSaving to null.
                calculateContributionRequest.currentSaving =
                    if (p0.toString().isNotEmpty()) p0.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else null
                isAllSelected()
            }
        })
        // Typing here replaces the premium total summed from the products. Network results that
        // arrive later still add on top of the typed value.
        binding.etCcActualPrem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!binding.etCcActualPrem.isFocused)
                    return

                // Text that is empty or does not parse resets currentPrem to 0.0.
                if (p0.toString().isNotEmpty()) {
                    // A non-empty string that the parser turns into null leaves currentPrem at its
                    // previous value, because let only runs on a non-null result.
                    p0.toString().toDoubleMoneyFormatterWithoutCurrencyForET()?.let { currentPrem = it }
                } else
                    currentPrem = 0.0
                isAllSelected()
            }
        })
        // This watcher detaches itself before setText and reattaches afterwards; otherwise the
        // reformatting setText would call afterTextChanged again, recursively. The same pattern is
        // used for the three watchers below.
        binding.etCcOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!binding.etCcOther.isFocused)
                    return

                binding.etCcOther.removeTextChangedListener(this)
                // An empty field stores 0.0 rather than null, while text that fails to parse
                // stores the parser's null.
                calculateContributionRequest.estimatedOtherIncome =
                    if (p0.toString().isNotEmpty()) {
                        p0.toString().toDoubleMoneyFormatterWithoutCurrencyForET()
                    } else
                        0.0
                // Only positive amounts are rewritten in money format. Zero or null leaves the raw
                // text untouched, and the cursor is moved to the end because setText would
                // otherwise reset it.
                if ((calculateContributionRequest.estimatedOtherIncome ?: 0.0) > 0.0) {
                    binding.etCcOther.setText(
                        calculateContributionRequest.estimatedOtherIncome?.toMoneyFormatterWithoutCurrenyforET()
                    )
                    binding.etCcOther.setSelection(binding.etCcOther.text.length) // imlec sona
                }
                isAllSelected()
                binding.etCcOther.addTextChangedListener(this)
            }
        })

        binding.etCcSgk.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!binding.etCcSgk.isFocused)
                    return

                binding.etCcSgk.removeTextChangedListener(this)
                // Same parse, reformat and reattach flow as etCcOther, writing into
                // estimatedSalary; this value is optional for isAllSelected.
                calculateContributionRequest.estimatedSalary =
                    if (p0.toString().isNotEmpty()) {
                        p0.toString().toDoubleMoneyFormatterWithoutCurrencyForET()
                    } else
                        0.0
                if ((calculateContributionRequest.estimatedSalary ?: 0.0) > 0.0) {
                    binding.etCcSgk.setText(
                        calculateContributionRequest.estimatedSalary?.toMoneyFormatterWithoutCurrenyforET()
                    )
                    binding.etCcSgk.setSelection(binding.etCcSgk.text.length) // imlec sona
                }
                isAllSelected()
                binding.etCcSgk.addTextChangedListener(this)
            }
        })
        binding.etCcSavingTarget.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!binding.etCcSavingTarget.isFocused)
                    return

                binding.etCcSavingTarget.removeTextChangedListener(this)
                // Because an empty field becomes 0.0 and not null, a cleared target still passes
                // the non-null check in isAllSelected once the field has been edited.
                calculateContributionRequest.targetSaving =
                    if (p0.toString().isNotEmpty()) {
                        p0.toString().toDoubleMoneyFormatterWithoutCurrencyForET()
                    } else
                        0.0
                if ((calculateContributionRequest.targetSaving ?: 0.0) > 0.0) {
                    binding.etCcSavingTarget.setText(
                        calculateContributionRequest.targetSaving?.toMoneyFormatterWithoutCurrenyforET()
                    )
                    binding.etCcSavingTarget.setSelection(binding.etCcSavingTarget.text.length) // imlec sona

                }
                isAllSelected()
                binding.etCcSavingTarget.addTextChangedListener(this)
            }
        })
        binding.etCcIncomeTarget.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (!binding.etCcIncomeTarget.isFocused)
                    return

                binding.etCcIncomeTarget.removeTextChangedListener(this)
                // Same flow, writing into targetSalary, which is required in Income mode.
                calculateContributionRequest.targetSalary =
                    if (p0.toString().isNotEmpty()) {
                        p0.toString().toDoubleMoneyFormatterWithoutCurrencyForET()
                    } else
                        0.0
                if ((calculateContributionRequest.targetSalary ?: 0.0) > 0.0) {
                    binding.etCcIncomeTarget.setText(
                        calculateContributionRequest.targetSalary?.toMoneyFormatterWithoutCurrenyforET()
                    )
                    binding.etCcIncomeTarget.setSelection(binding.etCcIncomeTarget.text.length) // imlec sona

                }
                isAllSelected()
                binding.etCcIncomeTarget.addTextChangedListener(this)
            }
        })
    }

    /**
     * Called back by BottomSheetFragment when the user picks an option. Each branch casts
     * value.value to Int, so a non-Int value throws ClassCastException.
     */
    override fun onOptionClick(
        value: BottomSheetComboModel
    ) {
        when (value.type) {
            BottomSheetTypeEnum.PSAge -> {
                calculateContributionRequest.age =
                    value.value as Int
                binding.tvCcAgeText.text = value.title
                binding.ivCcAgeArrow.rotation = 90F
                // A new age that is not below the chosen retirement age clears that retirement
                // age. For example, retirement age 60 followed by age 60 resets the label to
                // "Seçiniz", and isAllSelected then disables the button.
                if (calculateContributionRequest.retirementAge != null) {
                    if (calculateContributionRequest.age!! >= calculateContributionRequest.retirementAge!!) {
                        calculateContributionRequest.retirementAge = null
                        binding.tvCcRetireAgeText.text = "Seçiniz"
                    }
                }
            }

            BottomSheetTypeEnum.CCIncomeDuration -> {
                calculateContributionRequest.intendedYear =
                    value.value as Int
                binding.tvCcIncomeTargetDurationText.text = value.title
                binding.ivCcIncomeTargetDurationArrow.rotation = 90F
            }

            BottomSheetTypeEnum.CCRetireAge -> {
                calculateContributionRequest.retirementAge =
                    value.value as Int

                binding.tvCcRetireAgeText.text = value.title
                binding.ivCcRetireAgeArrow.rotation = 90F
            }
            else -> {

            }
        }
        isAllSelected()
    }

    /**
     * Saving mode needs age, retirementAge and targetSaving; any other mode needs age,
     * retirementAge, targetSalary and intendedYear. currentSaving, estimatedSalary and
     * estimatedOtherIncome are never required.
     */
    fun isAllSelected() {
        isallSelect =
            if (typeEnum == CalculateContributionTypeEnum.Saving)
                (calculateContributionRequest.age != null &&
                        calculateContributionRequest.retirementAge != null
                        && calculateContributionRequest.targetSaving != null)
            else (calculateContributionRequest.age != null &&
                    calculateContributionRequest.retirementAge != null
                    && calculateContributionRequest.targetSalary != null
                    && calculateContributionRequest.intendedYear != null)
        isallSelect.apply {
            if (this) {
                binding.btnCcCalculate.isEnabled = true
                binding.btnCcCalculate.background =
                    ContextCompat.getDrawable(this@CalculateContributionActivity, R.drawable.bg_blue)

            } else {
                binding.btnCcCalculate.isEnabled = false
                binding.btnCcCalculate.background =
                    ContextCompat.getDrawable(this@CalculateContributionActivity, R.drawable.bg_gray)

            }
        }
    }

    /**
     * Income sends type code 1 and every other value sends code 2. Without a token the public
     * client and the public endpoint are used; otherwise the authenticated ones are used.
     */
    private fun calculate() {
        if (typeEnum == CalculateContributionTypeEnum.Income)
            calculateContributionRequest.calculateContributionType = 1          // GelirHedef
        else
            calculateContributionRequest.calculateContributionType = 2          // BirikimHedef

        val loading: Dialog = DialogUtils.createLoadingDialog(this)
        val call: Call<CalculateContributionResponse>? =
            if (MyApplication.instance?.mTokenResponse == null) {
                ApiClient.clientPublic?.create(
                    ApiInterface::class.java
                )?.calculateContributionPublic(calculateContributionRequest)
            } else {
                ApiClient.client?.create(ApiInterface::class.java)
                    ?.calculateContribution(calculateContributionRequest)
            }
        // RequestBuilder is given calculate itself as refreshListener, so a retry sends the same
        // shared request again.
        call?.RequestBuilder(
            this, object : Callback<CalculateContributionResponse> {
                override fun onResponse(
                    call: Call<CalculateContributionResponse>,
                    response: Response<CalculateContributionResponse>
                ) {
                    if (response.isSuccessful) {
                        // A successful body with success false, or with a null requiredAmount,
                        // only closes the loading dialog and shows nothing.
                        if (response.body()!!.success!!) {
                            requiredPremium = response.body()!!.requiredAmount
                            if (requiredPremium != null) {
                                // A current premium strictly above the required one shows the
                                // success message. For example, required 1500 with current 2000
                                // shows the message, while current 1500 goes to showResult with an
                                // additional amount of 0.
                                if (currentPrem > requiredPremium!!) {
                                    bottomSheetStateful!!.showSuccess(
                                        "Mevcut ödemeleriniz ile birikim hedeflerinizi yakalıyorsunuz." +
                                                "Hedeflediğiniz aylık geliri yükseltebilirsiniz.",
                                        "Yeniden Hesapla",
                                        listener = {
                                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                                        }
                                    )
                                } else {
                                    showResult()
                                }
                            }
                        }
                    }
                    // The loading dialog is closed on every response path and also in onFailure,
                    // so it never stays open after the call finishes.
                    loading.controlledDismiss()

                }

                override fun onFailure(call: Call<CalculateContributionResponse>, t: Throwable) {
                    loading.controlledDismiss()
                }
            }, refreshListener = { calculate() })
    }

    /**
     * The local binding shadows the activity's binding and refers to the result layout shown
     * inside bottomSheetStateful.
     */
    private fun showResult() {
        val binding = bottomSheetStateful!!.showCustomViewBinding(
            BottomSheetContributionCalculateResultBinding.inflate(LayoutInflater.from(this))
        )
        // The additional amount is the required premium minus the current one; for example, 1500 −
        // 600 = 900.
        binding.tvCcResultCardAdditionalValue.setMoneyText(
            requiredPremium!! - currentPrem, ParaBirimiEnum.TurkLirasi
        )
        binding.tvCcResultCardPrem.setMoneyText(
            requiredPremium!!, ParaBirimiEnum.TurkLirasi
        )
        binding.tvCcResultCardCurrentBar.setMoneyText(currentPrem, ParaBirimiEnum.TurkLirasi)
        binding.tvCcResultCardPremBar.setMoneyText(requiredPremium!!, ParaBirimiEnum.TurkLirasi)
        // The bar shows the current premium as a percentage of the required one, truncated by
        // toInt; for example, 600 / 1500 × 100 = 40.
        binding.pbCcCard.setProgress(((currentPrem / requiredPremium!!) * 100).toInt())
        if (typeEnum == CalculateContributionTypeEnum.Income) {
            binding.vCcIncomeGroupCard.visibility = View.VISIBLE
            binding.vCcSavingGroupCard.visibility = View.GONE
            var targetIncomeD = 0.0
            var sgkIncomeD = 0.0
            // Fields that are null in the request keep their layout text, and their value in the
            // gap calculation stays 0.0.
            calculateContributionRequest.targetSalary?.apply {
                targetIncomeD = this
                binding.tvCcResultCardTargetIncome.setMoneyText(
                    this, ParaBirimiEnum.TurkLirasi
                )
            }
            calculateContributionRequest.estimatedSalary?.apply {
                sgkIncomeD = this
                binding.tvCcResultSgkIncome.setMoneyText(
                    this, ParaBirimiEnum.TurkLirasi
                )
            }
            calculateContributionRequest.estimatedOtherIncome?.apply {
                binding.tvCcResultOtherIncome.setMoneyText(
                    this, ParaBirimiEnum.TurkLirasi
                )
            }
            // The income gap is the target salary minus the estimated salary, floored at 0. For
            // example, 20000 − 15000 = 5000, and 12000 − 15000 gives 0. Other income is displayed
            // but is not subtracted here.
            var targetIncomeDiff = targetIncomeD - sgkIncomeD
            if (targetIncomeDiff < 0) {
                targetIncomeDiff = 0.0
            }
            binding.tvCcResultCurrent.setMoneyText(
                currentPrem, ParaBirimiEnum.TurkLirasi
            )
            binding.tvCcResultAdd.setMoneyText(
                requiredPremium!! - currentPrem,
                ParaBirimiEnum.TurkLirasi
            )

            binding.tvCcResultOpen.setMoneyText(
                targetIncomeDiff, ParaBirimiEnum.TurkLirasi
            )

        } else {
            binding.vCcIncomeGroupCard.visibility = View.GONE
            binding.vCcSavingGroupCard.visibility = View.VISIBLE
            // The target saving is formatted with getMoneyText and placed inside an HTML font tag,
            // which setHtmlText renders as coloured text.
            binding.tvCcResultCardTitle.setHtmlText(
                "Emeklilikte hedeflediğiniz <font color='#0066b3'>" + calculateContributionRequest.targetSaving.getMoneyText() + "</font> birikime ulaşmak için ödemeniz gereken ek aylık katkı payı"
            )
            binding.tvCcResultCardTargetSavingFirst.setMoneyText(
                currentPrem, ParaBirimiEnum.TurkLirasi
            )
            binding.tvCcResultCardTargetSavingSecond.setMoneyText(
                requiredPremium!! - currentPrem,
                ParaBirimiEnum.TurkLirasi
            )
        }
        // The close icon and the bottom button both just hide the sheet, so the user can edit
        // inputs and calculate again.
        binding.ivBottomDialogCcClose.setOnClickListener {
            bottomSheetStateful!!.hide()
        }
        binding.btnBottomCc.setOnClickListener {
            bottomSheetStateful!!.hide()
        }
    }

    /**
     * customer!! throws when cached main-page data exists but has no customer. The premium lookup
     * starts only when a token is present.
     */
    private fun calculateValues() {
        mainPageDataResponse?.let {
            accValueTotal = (it.customer!!.pensionAccountValue ?: 0.0) +
                    (it.customer!!.stateValue ?: 0.0)
        }
        if (MyApplication.instance?.mTokenResponse != null) {
            getBesMainPageData()
        }
    }

    /**
     * Products whose insrType, with null read as "", differs from ProductTypeEnum.Okes.value get a
     * locally computed premium; the rest are fetched through getOkesPremium. Nothing resets
     * currentPrem first, so each pass adds to the existing total.
     */
    private fun calcCurrentPrem() {
        mainBesPageDataRepsonse?.let {
            it.customer?.besListHolder?.apply {
                if (this.isNotEmpty()) {
                    this.forEach {
                        if (it.insrType ?: "" != ProductTypeEnum.Okes.value)
                            calculatePrem(it)
                        else {
                            getOkesPremium(it)
                        }
                    }
                }
            }
        }
    }

    private fun getBesMainPageData() {
        // Data already cached in MyApplication at construction is used directly. Otherwise it is
        // fetched by pid and stored only in this activity's field.
        if (mainBesPageDataRepsonse == null) {
            val request: GetMainPageDataRequest = GetMainPageDataRequest()
            request.pid = MyApplication.instance?.pid
            val loading: Dialog = DialogUtils.createLoadingDialog(this)
            val call: Call<GetMainPageDataResponse>? =
                ApiClient.client?.create(ApiInterface::class.java)?.getBesMainPageData(request)
            call?.RequestBuilder(
                this, object : Callback<GetMainPageDataResponse> {
                    override fun onResponse(
                        call: Call<GetMainPageDataResponse>,
                        response: Response<GetMainPageDataResponse>
                    ) {
                        if (response.isSuccessful) {
                            mainBesPageDataRepsonse = response.body()!!
                            calcCurrentPrem()
                        }
                        loading.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetMainPageDataResponse>, t: Throwable) {
                        loading.controlledDismiss()
                    }
                }, refreshListener = { getBesMainPageData() })
        } else {
            calcCurrentPrem()
        }
    }

    private fun calculatePrem(bes: BesModel) {
        // Products missing either the amount or the frequency add nothing.
        if (bes.regPremAmount != null && bes.regPremFrequency != null) {
            // The monthly amount is the amount times the frequency divided by 12. For example,
            // amount 1200 with frequency 1 gives 100, and amount 600 with frequency 12 gives 600.
            val sum = bes.regPremAmount!! * bes.regPremFrequency!! / 12
            // A null currency or "TL" is added as it is; any other currency description goes
            // through exchange-rate conversion.
            if (bes.regPremCurrencyDesc == null || bes.regPremCurrencyDesc == "TL") {
                currentPrem += sum
                setCurrentPremView()
            } else
                calcWithExcRate(sum, bes.regPremCurrencyDesc!!)
        }
    }

    /**
     * Rates are fetched only while no cache exists. When several foreign-currency products arrive
     * before the first response, each one starts its own request, and each converts its own amount
     * when its response returns.
     */
    fun calcWithExcRate(value: Double, currency: String) {
        if (getExchangeRatesResponse == null) {
            var respObj: RegularPremiumChangeResponse = RegularPremiumChangeResponse()
            val request: RegularPremiumChangeRequest = RegularPremiumChangeRequest()
            request.type = RegularPremiumChangeWSTypesEnum.GetExchangeRates
            val loading: Dialog = DialogUtils.createLoadingDialog(this)
            val call: Call<RegularPremiumChangeResponse>? =
                ApiClient.client?.create(ApiInterface::class.java)?.regularPremiumChange(request)
            call?.RequestBuilder(
                this, object : Callback<RegularPremiumChangeResponse> {
                    override fun onResponse(
                        call: Call<RegularPremiumChangeResponse>,
                        response: Response<RegularPremiumChangeResponse>
                    ) {
                        if (response.isSuccessful) {
                            respObj = response.body()!!
                            // An empty or missing rate list is not cached, so that amount is
                            // dropped; a later call fetches the rates again.
                            if (respObj.exchangeRates != null && respObj.exchangeRates!!.isNotEmpty()) {
                                getExchangeRatesResponse = respObj
                                sumWithExchange(value, currency)
                            }
                        }
                        loading.controlledDismiss()
                    }

                    override fun onFailure(call: Call<RegularPremiumChangeResponse>, t: Throwable) {
                        loading.controlledDismiss()
                    }
                }, refreshListener = { calcWithExcRate(value, currency) })
        } else {
            sumWithExchange(value, currency)
        }

    }

    /**
     * Uses the first rate whose currencyType exactly equals the product's currency description;
     * with no match, the amount is silently skipped. For example, 100 at a rate of 30 adds 3000.
     */
    private fun sumWithExchange(value: Double, currency: String) {
        val filteredList =
            getExchangeRatesResponse!!.exchangeRates!!.filter { it.currencyType == currency }
        if (filteredList.isEmpty())
            return
        currentPrem += value * filteredList[0].rate!!
        setCurrentPremView()

    }

    /**
     * Asks the contract-detail service for payment information for one product, built from the
     * product's policy, cover, insurance type and frequency.
     */
    private fun getOkesPremium(bes: BesModel) {
        val request: GetContractInfoDetailRequest = GetContractInfoDetailRequest()
        request.policyId = bes.policyId
        request.type = BesContractInfoWSTypeEnum.OdemeBilgileri
        request.coverType = bes.coverType
        request.insrType = bes.insrType
        request.frequency = bes.regPremFrequency
        val loading: Dialog = DialogUtils.createLoadingDialog(this)
        val call: Call<GetContractInfoDetailResponse>? =
            ApiClient.client?.create(ApiInterface::class.java)?.getContractInfoDetail(request)
        call?.RequestBuilder(
            this, object : Callback<GetContractInfoDetailResponse> {
                override fun onResponse(
                    call: Call<GetContractInfoDetailResponse>,
                    response: Response<GetContractInfoDetailResponse>
                ) {
                    if (response.isSuccessful) {
                        // The returned regPremAmount is added as it is, with no frequency division
                        // or currency conversion, unlike calculatePrem. The !! on body and model
                        // throw if either is null.
                        response.body()!!.model!!.regPremAmount?.let {
                            currentPrem += it
                        }
                        // Runs even when the amount is null, which simply redraws the current
                        // total.
                        setCurrentPremView()
                    }
                    loading.controlledDismiss()
                }

                override fun onFailure(
                    call: Call<GetContractInfoDetailResponse>,
                    t: Throwable
                ) {
                    loading.controlledDismiss()
                }
            }, isAsync = true)
    }
}
