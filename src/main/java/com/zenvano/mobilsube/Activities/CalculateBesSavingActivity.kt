/*
 * Runs a retirement savings projection screen. The user picks age, retirement age, payment
 * frequency, yearly increase rate and a contribution, or an existing policy; the screen posts
 * these to a calculation endpoint and shows the result in a bottom sheet with two
 * stacked-bar-plus-line charts. onCreate reads the screen type and optional policy JSON from the
 * intent, and init then wires pickers and text watchers and starts background loads of product,
 * minimum-premium and premium-range data. Each picker choice or edit writes into shared fields
 * (age, retireAge, freq, incRate, premium, amount, policyId) and re-runs isAllSelected, which
 * enables the calculate button only when the current mode's inputs are set. On click, the matching
 * minimum rule is checked first, then calculatePolicy or calculate runs, and a successful response
 * is stored in calculateResponse and drawn by showResult.
 */
package com.zenvano.mobilsube.Activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setMoneyText
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BESMinimumPremiumModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.BesmatikAlterDatasetList
import com.zenvano.mobilsube.data.dto.commonModels.BesmatikBasicDatasetList
import com.zenvano.mobilsube.data.dto.commonModels.CategoryItem
import com.zenvano.mobilsube.data.dto.commonModels.DatasetItem
import com.zenvano.mobilsube.data.dto.commonModels.ProductSelectorPremRangeModel
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CalculateBesSavingTypeEnum
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.LineChartTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorJobEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorSexEnum
import com.zenvano.mobilsube.data.dto.enums.RegularPremiumChangeWSTypesEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetMainPageDataResponse
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeRequest
import com.zenvano.mobilsube.data.dto.models.Payment.RegularPremiumChangeResponse
import com.zenvano.mobilsube.data.dto.models.Pension.CalculateBesSavingRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingForPolicyRequest
import com.zenvano.mobilsube.data.dto.models.calculation.CalculateBesSavingResponse
import com.zenvano.mobilsube.data.dto.models.calculation.GetExchangeRateResponse
import com.zenvano.mobilsube.data.dto.models.productselector.GetPremRangeRequest
import com.zenvano.mobilsube.data.dto.models.productselector.GetPremRangeResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityCalculateBesSavingBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.CombinedHighlighter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.renderer.CombinedChartRenderer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.zenvano.mobilsube.presentation.ui.CustomViews.Charts.CustomMarkerView

/**
 * Each BottomSheetFragment built here passes this activity as its listener, so every picker
 * reports its choice back through onOptionClick.
 */
class CalculateBesSavingActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {

    private lateinit var binding: ActivityCalculateBesSavingBinding
    /**
     * Screen mode read from the "type" extra, with Tools when the extra is absent. BesDetail hides
     * the sex, age, product and amount inputs and always takes the policy calculation path.
     */
    var typeEnum: CalculateBesSavingTypeEnum? = null
    /**
     * Policy decoded from the "pension" extra, or the model picked in the product sheet; when set,
     * pensionControl copies its frequency and premium into the form.
     */
    var pension: BesModel? = null
    var pensionList: ArrayList<BesModel>? = null
    /**
     * Positive for an existing policy, 0 after choosing the new-account row, and null until one of
     * those is known. Its sign selects both the calculate branch and the isAllSelected rule.
     */
    var policyId: Long? = null
    /**
     * These two fields take the application's cached responses when the activity is constructed; a
     * later reassignment of the application fields does not reach them.
     */
    var mainPageDataResponse =
        MyApplication.instance?.mGetMainPageDataResponse
    /**
     * Filled from the cache or by getBesMainPageData when the cache is null; its customer's
     * besListHolder supplies the rows of the product picker.
     */
    var mainBesPageDataRepsonse = MyApplication.instance?.mGetBesMainPageData
    var gender: ProductSelectorSexEnum? = null
    /**
     * Starts at the customer's cached age and is overwritten by the age picker, the age label
     * watcher and the new-account choice. calculate subtracts it from the current year to build
     * the birth date.
     */
    var age = MyApplication.instance?.mGetMainPageDataResponse?.customer?.age
    /**
     * Defaults to 56, or to age + 1 for customers aged 56 or older, in setupViews; onOptionClick
     * clears it to null when a newly picked age reaches it.
     */
    var retireAge: Int? = null
    /**
     * Payments per year, chosen in the frequency sheet or copied from the policy; 12, 4, 2 and 1
     * are the values the minimum checks handle.
     */
    var freq: Int? = null
    var incRate: Double? = null
    /**
     * Contribution per payment, parsed from the premium field or taken from the policy and
     * converted to TRY when needed. Zero counts as not entered and keeps the button disabled.
     */
    var premium: Double = 0.0
    /**
     * Opening balance sent as initialContribution for a new account; for a picked policy it is set
     * to that policy's pensionAccountValue.
     */
    var amount: Double = 0.0
    /**
     * Which scenario the result sheet shows. It persists between results, so a recalculation
     * reopens the sheet on the chart last chosen.
     */
    var isAlternate: Boolean = false
    /**
     * Holds the outcome of the latest isAllSelected run.
     */
    var isallSelect: Boolean = true
    var accValueTotal = 0.0
    /**
     * One shared bottom sheet is used for error messages and for the result layout; dialog keeps
     * its dialog so showResult and both chart methods can look up views inside it.
     */
    var bottomSheetStateful: StatefulBottomSheet? = null
    /**
     * Minimum contribution per frequency for the current policy, loaded by
     * getRegularPremiumChange. While it is null, checkMinPremForPolicy lets every premium through.
     */
    var minimumPrems: BESMinimumPremiumModel? = null
    /**
     * Premium ranges for the current age from getPremRange; the start of the first entry is the
     * monthly minimum that checkMinPrem scales by frequency.
     */
    var premRangeList: ArrayList<ProductSelectorPremRangeModel>? = null
    var dialog: BottomSheetDialog? = null
    /**
     * The request objects live as fields and are reused, so each calculation overwrites the values
     * written by the previous one before sending.
     */
    var calculatePolicyReq: CalculateBesSavingForPolicyRequest = CalculateBesSavingForPolicyRequest()
    var calculateReq: CalculateBesSavingRequest = CalculateBesSavingRequest()
    /**
     * Last successful calculation; showResult and both scenario buttons read every displayed value
     * from it.
     */
    var calculateResponse: CalculateBesSavingResponse = CalculateBesSavingResponse()

    override fun onDissmiss() {
        super.onDissmiss()
    }

    /**
     * bottomSheetStateful and dialog are created first because every error path and showResult
     * dereference them with !!. Views are set up before the text watchers are attached, so any
     * setText done by pensionControl inside setupViews runs with no watcher present.
     */
    fun init() {
        bottomSheetStateful = StatefulBottomSheet(mContext = this)
        dialog = bottomSheetStateful!!.dialog!!

        setupBottomSheetFragment()
        setupViews()
        setupEditTexts()
        // The product list only loads for a signed-in user, and minimum premiums only load here
        // when a policy arrived with the intent; picking a policy later loads them again.
        if (MyApplication.instance != null && MyApplication.instance!!.isUserLoggedIn)
            getBesMainPageData()
        if (pension != null)
            getRegularPremiumChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCalculateBesSavingBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar(
            title = "BES Birikim Hesaplama",
            toolbarType = ToolbarTypeEnum.Main,
            iconList = arrayListOf(ToolbarIconEnum.Back)
        )

        changeStatusBarColor(R.color.cf8f8f8)

        // A missing "type" extra means the screen was opened as a standalone tool.
        typeEnum = intent.getSerializableExtra("type") as CalculateBesSavingTypeEnum?
        if (typeEnum == null)
            typeEnum = CalculateBesSavingTypeEnum.Tools

        // Both JSON extras are optional; a missing or empty "pension" leaves pension and policyId
        // null.
        val pensionJson = intent?.getStringExtra("pension")
        val pensionListJson = intent?.getStringExtra("pensionList")
        if (!pensionJson.isNullOrEmpty()) {
            val gson = Gson()
            pension = gson.fromJson(pensionJson, BesModel::class.java)
            // policyId comes directly from the decoded model, so the calculate button follows that
            // policy's branch.
            policyId = pension!!.policyId
        }
        if (!pensionListJson.isNullOrEmpty()) {
            // A TypeToken keeps the generic element type, so Gson builds BesModel items rather
            // than untyped maps.
            val turnsType = object : TypeToken<ArrayList<BesModel>>() {}.type
            pensionList = Gson().fromJson(pensionListJson, turnsType)
        }
        // Any gender other than Male, including a missing customer, maps to F; gndEnum is never
        // null, so the null check below never changes gender.
        val gndEnum = if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.gender == GenderEnum.Male)
            ProductSelectorSexEnum.M
        else
            ProductSelectorSexEnum.F

        gender = gndEnum
        if (gender == null)
            gender = ProductSelectorSexEnum.F
        init()
    }

    /**
     * Shows or hides the new-account inputs by mode, wires the calculate and sex buttons, sets
     * default ages and a zero increase rate, and finally fills the form from pension when one is
     * present.
     */
    fun setupViews() {

        if (typeEnum == CalculateBesSavingTypeEnum.BesDetail) {
            binding.txCbsSexLabel.visibility = View.GONE
            binding.vCbsSex.visibility = View.GONE
            binding.txCbsAgeLabel.visibility = View.GONE
            binding.vCbsAge.visibility = View.GONE
            binding.txCbsProductLabel.visibility = View.GONE
            binding.vCbsProduct.visibility = View.GONE
            binding.txCbsAmountLabel.visibility = View.GONE
            binding.etCbsAmount.visibility = View.GONE
            binding.tvCbsAmountInfo.visibility = View.GONE
        } else {
            binding.txCbsSexLabel.visibility = View.VISIBLE
            binding.vCbsSex.visibility = View.VISIBLE
            binding.txCbsAgeLabel.visibility = View.VISIBLE
            binding.vCbsAge.visibility = View.VISIBLE
            binding.txCbsProductLabel.visibility = View.VISIBLE
            binding.vCbsProduct.visibility = View.VISIBLE
            binding.txCbsAmountLabel.visibility = View.VISIBLE
            binding.etCbsAmount.visibility = View.VISIBLE
            binding.tvCbsAmountInfo.visibility = View.VISIBLE
        }

        // BesDetail always calculates for the policy; Tools calculates for the policy when
        // policyId is positive and for a new account when it is zero or less. Each branch runs its
        // own minimum check first, and a failed check shows an error and sends nothing.
        binding.btnCbsCalculate.setOnClickListener {
            if (typeEnum == CalculateBesSavingTypeEnum.BesDetail && checkMinPremForPolicy()) {
                calculatePolicy()
            } else if (typeEnum == CalculateBesSavingTypeEnum.Tools && policyId!! > 0 && checkMinPremForPolicy()) {
                calculatePolicy()
            } else if (typeEnum == CalculateBesSavingTypeEnum.Tools && policyId!! <= 0 && checkMinPrem()) {
                // Eğer minimum prim şartlarını sağladıysa calculate fonksiyonunu çağır
                calculate()
            }
        }


        // The sex buttons only set gender; they neither re-run isAllSelected nor reload the
        // premium range, which keeps the gender used at its last load.
        binding.btnCbsFemale.setOnClickListener {
            gender = ProductSelectorSexEnum.F
        }

        binding.btnCbsMale.setOnClickListener {
            gender = ProductSelectorSexEnum.M
        }


        if (age != null) {
            binding.tvCbsAgeText.text = age.toString()
        }

        // A customer aged 56 or older gets age + 1 (60 gives 61); anyone younger, or with no age,
        // gets 56.
        if (age != null && age!! >= 56) {
            // age null değilse kontrol et ve retireAge'i güncelle
            retireAge = age!! + 1
            binding.tvCbsRetireAgeText.text = retireAge.toString()
        } else {
            // age null ise veya >= 56 değilse, retireAge'i 56 olarak ayarla
            retireAge = 56
            binding.tvCbsRetireAgeText.text = retireAge.toString()
        }

        // Increase rate setup
        binding.tvCbsIncreaseRate.text = "0"
        incRate = 0.0

        // `pension` nesnesini kontrol et ve işlemleri yap
        if (pension != null)
            pensionControl()
    }


    /**
     * Each row opens a BottomSheetFragment and turns its arrow to 270 degrees; onOptionClick turns
     * the arrow back to 90 when the matching choice comes back.
     */
    private fun setupBottomSheetFragment() {

        // Only Tools mode can switch accounts; in BesDetail the product row gets no click
        // listener.
        if (typeEnum == CalculateBesSavingTypeEnum.Tools) {
            binding.vCbsProduct.setOnClickListener {
                val comboList = ArrayList<BottomSheetComboModel>()
                // Policies are listed as "policyNo - coverName" with the model as value, followed
                // by a new-account row whose value is null, which onOptionClick reads as starting
                // from scratch. With a missing or empty holder list, only the new-account row
                // appears.
                val besListHolder = mainBesPageDataRepsonse?.customer?.besListHolder
                if (besListHolder != null)
                    if (!besListHolder.isNullOrEmpty())
                        for (item in besListHolder)
                            comboList.add(
                                BottomSheetComboModel(
                                    item.policyNo!! + " - " + item.coverName,
                                    BottomSheetTypeEnum.CBSProduct,
                                    item
                                )
                            )

                comboList.add(
                    BottomSheetComboModel(
                        "Yeni Bir Hesap", BottomSheetTypeEnum.CBSProduct, null
                    )
                )

                val bts = BottomSheetFragment(
                    BottomSheetTypeEnum.CBSProduct,
                    this,
                    "Hesap seçiniz",
                    comboList
                )
                bts.show(supportFragmentManager, bts.tag)
                binding.ivCbsProductArrow.rotation = 270f
            }
        }

        // The age sheet passes a null list; whatever row it returns must carry an Int value,
        // because onOptionClick casts it.
        binding.vCbsAge.setOnClickListener {
            val bts = BottomSheetFragment(
                BottomSheetTypeEnum.PsAgeZero,
                this,
                "Yaşınız",
                null,
                false
            )
            bts.show(supportFragmentManager, bts.tag)
            binding.ivCbsAgeArrow.rotation = 270f
        }
        binding.vCbsRetireAge.setOnClickListener {
            val comboList = ArrayList<BottomSheetComboModel>()

            // Check if age is non-null and greater or equal to 56
            if (age != null && age!! >= 56) {
                // Choices run from age + 1 for customers 56 or older, otherwise from 56, up to 99
                // because until excludes 100; age 70 gives 71 to 99, and any age of 99 or more
                // gives an empty list.
                for (i in age!! + 1 until 100) {
                    comboList.add(
                        BottomSheetComboModel(
                            i.toString(),
                            BottomSheetTypeEnum.CCRetireAge,
                            i
                        )
                    )
                }
            } else {
                // Otherwise, start the loop from 56
                for (i in 56 until 100) {
                    comboList.add(
                        BottomSheetComboModel(
                            i.toString(),
                            BottomSheetTypeEnum.CCRetireAge,
                            i
                        )
                    )
                }
            }

            // Create the BottomSheetFragment and show it
            val bts = BottomSheetFragment(
                BottomSheetTypeEnum.CCRetireAge,
                this,
                "Tahmini emeklilik yaşınız",
                comboList
            )
            bts.show(supportFragmentManager, bts.tag)
            binding.ivCbsRetireAgeArrow.rotation = 270f
        }



        // Frequency and increase rate sheets also pass a null list; onOptionClick casts a
        // frequency choice to Int and a rate choice to Double.
        binding.vCbsFrequency.setOnClickListener {
            val bts = BottomSheetFragment(
                BottomSheetTypeEnum.PaymentFrequency,
                this,
                "Ödeme sıklığı",
                null,
                false
            )
            bts.show(supportFragmentManager, bts.tag)
            binding.ivCbsFrequencyArrow.rotation = 270f
        }

        binding.vCbsIncreaseRate.setOnClickListener {
            val bts = BottomSheetFragment(
                BottomSheetTypeEnum.IncreaseRate,
                this,
                "Yıllık artış oranı",
                null,
                false
            )
            bts.show(supportFragmentManager, bts.tag)
            binding.ivCbsIncreaseRateArrow.rotation = 270f
        }
    }

    private fun setupEditTexts() {
        binding.etCbsPremium.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only typing by the user is handled. While the field is unfocused, setText calls
                // from pensionControl or getCurrency pass through without reformatting and without
                // touching premium.
                if (binding.etCbsPremium.isFocused) {
                    // The watcher removes itself before rewriting the text, since setText would
                    // otherwise call afterTextChanged again in a loop, and re-adds itself at the
                    // end.
                    binding.etCbsPremium.removeTextChangedListener(this)
                    // The formatted text is parsed back into a number, and an empty field gives 0.
                    // Only a positive value is reformatted with the cursor moved to the end, so
                    // clearing the field leaves it empty and premium at 0.
                    premium = if (s.toString().isNotEmpty()) s.toString()
                        .toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0
                    if (premium > 0) {
                        binding.etCbsPremium.setText(premium.toMoneyFormatterWithoutCurrenyforET())
                        binding.etCbsPremium.setSelection(binding.etCbsPremium.text.length)
                    }
                    isAllSelected(binding.vCbsGroup)
                    binding.etCbsPremium.addTextChangedListener(this)
                }
            }
        })
        // Same pattern as the premium field, writing amount, the opening balance sent for a new
        // account.
        binding.etCbsAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.etCbsAmount.isFocused) {
                    binding.etCbsAmount.removeTextChangedListener(this)
                    amount = if (s.toString().isNotEmpty()) s.toString()
                        .toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0
                    if (amount > 0) {
                        binding.etCbsAmount.setText(amount.toMoneyFormatterWithoutCurrenyforET())
                        binding.etCbsAmount.setSelection(binding.etCbsAmount.text.length)
                    }
                    isAllSelected(binding.vCbsGroup)
                    binding.etCbsAmount.addTextChangedListener(this)
                }
            }

        })
        // Watches the age label rather than an input: any text set on it, by the age picker or by
        // the new-account reset to "0", updates age and reloads the premium range. The placeholder
        // "Seçiniz" sets age to 0 and sends no request.
        binding.tvCbsAgeText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val ageText = binding.tvCbsAgeText.text.toString()
                if (ageText != "Seçiniz") {
                    // A label that is not a number falls back to 0 through toIntOrDefault.
                    age = ageText.toIntOrDefault()
                    getPremRange()
                } else {
                    age = 0
                }
            }

        })
    }

    /**
     * Returns default for the placeholder "Seçiniz" and for any text that Int parsing rejects;
     * "45" gives 45, while "abc" or "" gives 0.
     */
    fun String.toIntOrDefault(default: Int = 0): Int {
        return try {
            if (this == "Seçiniz") {
                default
            } else {
                this.toInt()
            }
        } catch (e: NumberFormatException) {
            default
        }
    }

    /**
     * Copies a picker choice into its field and label, then re-checks the button. The cast of
     * value must match what each sheet type sends, or it throws ClassCastException.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when (value.type) {
            BottomSheetTypeEnum.PsAgeZero -> {
                age = value.value as Int
                binding.tvCbsAgeText.text = value.title
                binding.ivCbsAgeArrow.rotation = 90f

                // Check if retireAge is not null and age is greater than or equal to retireAge
                if (retireAge != null && age!! >= retireAge!!) {
                    retireAge = null
                    binding.tvCbsRetireAgeText.text = "Seçiniz"
                }
            }

            BottomSheetTypeEnum.CCRetireAge -> {
                retireAge = value.value as Int
                binding.tvCbsRetireAgeText.text = value.title
                binding.ivCbsRetireAgeArrow.rotation = 90f
            }

            BottomSheetTypeEnum.PaymentFrequency -> {
                freq = value.value as Int
                binding.tvCbsFrequency.text = value.title
                binding.ivCbsFrequencyArrow.rotation = 90f
            }

            BottomSheetTypeEnum.IncreaseRate -> {
                incRate = value.value as Double
                binding.tvCbsIncreaseRate.text = value.title
                binding.ivCbsIncreaseRateArrow.rotation = 90f
            }

            BottomSheetTypeEnum.CBSProduct -> {
                // A non-null model switches to that policy: it loads minimum premiums, hides the
                // personal and amount inputs, and fills frequency and premium through
                // pensionControl. A null model is the new-account row: policyId becomes 0, the
                // inputs return, and frequency text, premium field and age are reset.
                val besModel = value.value as BesModel?
                binding.tvCbsProductText.text = value.title
                binding.ivCbsProductArrow.rotation = 90f

                if (besModel != null) {
                    policyId = besModel.policyId
                    getRegularPremiumChange()
                    binding.txCbsAmountLabel.visibility = View.GONE
                    binding.etCbsAmount.visibility = View.GONE
                    binding.tvCbsAmountInfo.visibility = View.GONE
                    binding.txCbsSexLabel.visibility = View.GONE
                    binding.vCbsSex.visibility = View.GONE
                    binding.vCbsAge.visibility = View.GONE
                    binding.txCbsAgeLabel.visibility = View.GONE
                    amount = 0.0
                    amount = besModel.pensionAccountValue ?: 0.0
                    pension = besModel
                    pensionControl()
                } else {
                    policyId = 0
                    amount = 0.0
                    binding.txCbsAmountLabel.visibility = View.VISIBLE
                    binding.etCbsAmount.visibility = View.VISIBLE
                    binding.tvCbsAmountInfo.visibility = View.VISIBLE
                    binding.txCbsSexLabel.visibility = View.VISIBLE
                    binding.vCbsSex.visibility = View.VISIBLE
                    binding.vCbsAge.visibility = View.VISIBLE
                    binding.txCbsAgeLabel.visibility = View.VISIBLE
                    binding.tvCbsFrequency.text = "Seçiniz"
                    binding.etCbsPremium.setText("")
                    // Setting the label to "0" fires the age watcher synchronously, which sets age
                    // to 0 and requests the premium range again.
                    binding.tvCbsAgeText.text = "0"
                    age = 0

                }
            }

            else -> {

            }
        }

        // Runs after every choice, including types handled by the empty else branch.
        isAllSelected(binding.vCbsGroup)
    }

    /**
     * Enables the button with a blue background or disables it with a gray one. A policy
     * calculation, in BesDetail or with a positive policyId, needs premium, frequency and
     * retirement age; a new account also needs age and a non-null policyId.
     */
    fun isAllSelected(v: View) {
        if (typeEnum == CalculateBesSavingTypeEnum.BesDetail) {
            isallSelect = premium > 0 && freq != null && retireAge != null
        } else if (policyId != null && policyId!! > 0) {
            isallSelect = premium > 0 && freq != null && retireAge != null
        } else {
            isallSelect = (premium > 0) && freq != null && age != null && retireAge != null && policyId != null
        }

        if (isallSelect) {
            binding.btnCbsCalculate.isEnabled = true
            binding.btnCbsCalculate.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
        } else {
            binding.btnCbsCalculate.isEnabled = false
            binding.btnCbsCalculate.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
        }
    }


    /**
     * Sends the policy form in TRY to calculateBesSavingForPolicy behind a loading dialog. On
     * success the body is stored and showResult runs; a body with success false shows its message
     * or a generic text, and a transport failure shows the unknown-error text.
     */
    private fun calculatePolicy() {

        calculatePolicyReq.policyId = policyId
        calculatePolicyReq.currency = "TRY"
        calculatePolicyReq.contributionAmount = premium
        calculatePolicyReq.retirementAge = retireAge
        calculatePolicyReq.contributionFrequency = freq
        calculatePolicyReq.contributionIncreaseRate = incRate

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        val call = ApiClient.client?.create(ApiInterface::class.java)
            ?.calculateBesSavingForPolicy(calculatePolicyReq)
        call?.RequestBuilder(
            this,
            object : Callback<CalculateBesSavingResponse> {
                override fun onResponse(
                    call: Call<CalculateBesSavingResponse>,
                    response: Response<CalculateBesSavingResponse>,
                ) {
                    // success is read with !!, so a successful response must carry a body with
                    // success set.
                    if (response.isSuccessful && response.body()?.success!!) {
                        calculateResponse = response.body()!!
                        showResult()
                        // The loading dialog closes only after showResult has opened the result
                        // sheet.
                        loadingDialog.controlledDismiss()
                        return
                    }
                    if (response.isSuccessful && !response.body()?.success!!)
                        bottomSheetStateful!!.showError(response.body()?.message ?: getString(R.string.operation_error),
                            "Tamam",
                            RU@{
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            })
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<CalculateBesSavingResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                    bottomSheetStateful!!.showError(getString(R.string.unknown_error),
                        "Tamam",
                        RU@{
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        })
                }
            },
            null, true
        )
    }

    /**
     * Builds a new-account request and sends it like calculatePolicy, sharing the same success and
     * error handling.
     */
    private fun calculate() {

        val calendar = Calendar.getInstance(Locale("tr", "TR"))
        // The server time from the token response is used when present, otherwise the device clock
        // kept by Calendar.getInstance; subtracting age years keeps day and month, so age 30 moves
        // the date back exactly 30 years.
        MyApplication.instance?.mTokenResponse?.now?.toDate()?.let { calendar.time = it }
        calendar.add(Calendar.YEAR, -age!!)
        calculateReq.birthDate = calendar.toStringDate()
        calculateReq.gender = gender!!.value
        calculateReq.contributionFrequency = freq
        calculateReq.contributionIncreaseRate = incRate
        calculateReq.contributionAmount = premium
        calculateReq.retirementAge = retireAge
        calculateReq.initialContribution = amount

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        var call: Call<CalculateBesSavingResponse>? = null
        // Without a token the public client and public endpoint are used, so the calculation also
        // works for a signed-out user.
        if (MyApplication.instance?.mTokenResponse == null) {
            call = ApiClient.clientPublic?.create(ApiInterface::class.java)
                ?.calculateBesSavingPublic(calculateReq)
        } else call = ApiClient.client?.create(ApiInterface::class.java)
            ?.calculateBesSaving(calculateReq)
        call?.RequestBuilder(
            this,
            object : Callback<CalculateBesSavingResponse> {
                override fun onResponse(
                    call: Call<CalculateBesSavingResponse>,
                    response: Response<CalculateBesSavingResponse>,
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        calculateResponse = response.body()!!
                        showResult()
                        loadingDialog.controlledDismiss()
                        return
                    }
                    if (response.isSuccessful && !response.body()?.success!!)
                        bottomSheetStateful!!.showError(response.body()?.message ?: getString(R.string.operation_error),
                            "Tamam",
                            RU@{
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            })
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<CalculateBesSavingResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                    bottomSheetStateful!!.showError(getString(R.string.unknown_error),
                        "Tamam",
                        RU@{
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        })
                }
            },
            null, true
        )
    }

    /**
     * Opens the result layout in the shared bottom sheet, fills the summary from the basic
     * scenario, wires the scenario tabs, draws both charts and shows the one matching isAlternate.
     * Every projection value is dereferenced with !!, so the response must carry all of them.
     */
    private fun showResult() {

        if (MyApplication.instance != null && MyApplication.instance!!.isUserLoggedIn)
            MyApplication.instance?.sendEvamPageInEvent("CalculateBesSaving", this)

        bottomSheetStateful!!.showCustom(R.layout.bottom_sheet_calculate_bes_savings)

        // The headline is the basic scenario's state value plus pension value; 20,000 and 180,000
        // show 200,000.
        dialog!!.findViewById<TextView>(R.id.tv_cbs_result_card_additional_value)?.setMoneyText(
            calculateResponse.besmatikProjection!!.basicScenarioStateValue!! +
                    calculateResponse.besmatikProjection!!.basicScenarioPensionValue!!,
            ParaBirimiEnum.TurkLirasi
        )
        // The tab handlers below never rewrite the total contribution and subsidy fields; they
        // only change the headline and the two yield fields.
        dialog!!.findViewById<TextView>(R.id.tv_cbs_total_prem)?.setMoneyText(
            calculateResponse.besmatikProjection!!.contribution!!,
            ParaBirimiEnum.TurkLirasi
        )
        dialog!!.findViewById<TextView>(R.id.tv_cbs_total_income)?.setMoneyText(
            calculateResponse.besmatikProjection!!.basicContributionYield!!,
            ParaBirimiEnum.TurkLirasi
        )
        dialog!!.findViewById<TextView>(R.id.tv_cbs_dk_total)?.setMoneyText(
            calculateResponse.besmatikProjection!!.subsidy!!, ParaBirimiEnum.TurkLirasi
        )
        dialog!!.findViewById<TextView>(R.id.tv_cbs_dk_income)?.setMoneyText(
            calculateResponse.besmatikProjection!!.basicSubsidyYield!!, ParaBirimiEnum.TurkLirasi
        )

        // Alternate tab: swaps chart visibility, sets the alternate assumption text, restyles both
        // tabs, and shows the alter scenario headline and yields.
        dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_alternate)?.setOnClickListener {
            isAlternate = true

            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_savings)?.visibility =
                View.GONE
            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_alter_savings)?.visibility =
                View.VISIBLE

            dialog!!.findViewById<TextView>(R.id.tv_cbs_ratio)?.text =
                "Muhtemel brüt reel getiri oranı yıllık %2 varsayılmıştır.\n" + "Sistemde 10 yıl kalıp, 56 yaşının doldurularak emeklilik hakkı kazanıldığı varsayılmıştır."


            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_temel)?.background =
                ContextCompat.getDrawable(
                    this@CalculateBesSavingActivity, R.drawable.bg_white
                )
            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_temel)?.setTextColor(
                ContextCompat.getColor(
                    this@CalculateBesSavingActivity, R.color.cabb6ba
                )
            )
            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_alternate)?.background =
                ContextCompat.getDrawable(
                    this@CalculateBesSavingActivity, R.drawable.bg_white_border_blue_bottom
                )
            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_alternate)?.setTextColor(
                ContextCompat.getColor(
                    this@CalculateBesSavingActivity, R.color.c0066b3
                )
            )


            dialog!!.findViewById<TextView>(R.id.tv_cbs_result_card_additional_value)
                ?.setMoneyText(
                    calculateResponse.besmatikProjection!!.alterScenarioStateValue!! + calculateResponse.besmatikProjection!!.alterScenarioPensionValue!!,
                    ParaBirimiEnum.TurkLirasi
                )
            dialog!!.findViewById<TextView>(R.id.tv_cbs_total_income)?.setMoneyText(
                calculateResponse.besmatikProjection!!.alterContributionYield!!,
                ParaBirimiEnum.TurkLirasi
            )
            dialog!!.findViewById<TextView>(R.id.tv_cbs_dk_income)?.setMoneyText(
                calculateResponse.besmatikProjection!!.alterSubsidyYield!!,
                ParaBirimiEnum.TurkLirasi
            )

        }

        // Basic tab mirrors the alternate handler with the basic assumption text, tab styling and
        // basic values.
        dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_temel)?.setOnClickListener {
            dialog!!.findViewById<TextView>(R.id.tv_cbs_ratio)?.text =
                "Muhtemel brüt reel getiri oranı yıllık %4 varsayılmıştır.\n" + "Sistemde 10 yıl kalıp, 56 yaşının doldurularak emeklilik hakkı kazanıldığı varsayılmıştır."

            isAlternate = false

            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_alter_savings)?.visibility =
                View.GONE
            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_savings)?.visibility =
                View.VISIBLE

            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_alternate)?.background =
                ContextCompat.getDrawable(
                    this@CalculateBesSavingActivity, R.drawable.bg_white
                )
            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_alternate)?.setTextColor(
                ContextCompat.getColor(
                    this@CalculateBesSavingActivity, R.color.cabb6ba
                )
            )
            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_temel)?.background =
                ContextCompat.getDrawable(
                    this@CalculateBesSavingActivity, R.drawable.bg_white_border_blue_bottom
                )
            dialog!!.findViewById<Button>(R.id.btn_bottom_cbs_temel)?.setTextColor(
                ContextCompat.getColor(
                    this@CalculateBesSavingActivity, R.color.c0066b3
                )
            )

            dialog!!.findViewById<TextView>(R.id.tv_cbs_result_card_additional_value)
                ?.setMoneyText(
                    calculateResponse.besmatikProjection!!.basicScenarioStateValue!! +
                            calculateResponse.besmatikProjection!!.basicScenarioPensionValue!!,
                    ParaBirimiEnum.TurkLirasi
                )
            dialog!!.findViewById<TextView>(R.id.tv_cbs_total_income)?.setMoneyText(
                calculateResponse.besmatikProjection!!.basicContributionYield!!,
                ParaBirimiEnum.TurkLirasi
            )
            dialog!!.findViewById<TextView>(R.id.tv_cbs_dk_income)?.setMoneyText(
                calculateResponse.besmatikProjection!!.basicSubsidyYield!!, ParaBirimiEnum.TurkLirasi
            )

        }

        // Both charts are drawn up front, so switching tabs only changes visibility and never
        // rebuilds chart data.
        showChartTemel(
            this,
            calculateResponse.besmatikBasicDatasetList,
            calculateResponse.categoryListForGraph
        )
        showChartAlternate(
            this,
            calculateResponse.besmatikAlterDatasetList,
            calculateResponse.categoryListForGraph
        )



        // Restores the scenario chosen in an earlier result sheet.
        if (isAlternate) {
            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_savings)?.visibility =
                View.GONE
            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_alter_savings)?.visibility =
                View.VISIBLE
        } else {
            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_alter_savings)?.visibility =
                View.GONE
            dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_savings)?.visibility =
                View.VISIBLE
        }

        dialog!!.findViewById<ImageView>(R.id.iv_bottom_dialog_cbs_close)?.setOnClickListener {
            dialog!!.controlledDismiss()
        }

        // Signed-out users get a web page in WebActivity; signed-in users go to in-app product
        // selection.
        dialog!!.findViewById<Button>(R.id.btn_online_sale)?.setOnClickListener {
            var intent: Intent? = null
            if (MyApplication.instance?.mTokenResponse == null) {
                intent = Intent(this, WebActivity::class.java)
                intent.putExtra("title", "Online Satın Al")
                intent.putExtra("url", "https://www.lifeinsurer.example/online-satis")
            } else
                intent = Intent(this, OSProductSelectActivity::class.java)

            startActivity(intent)
        }

        dialog!!.findViewById<Button>(R.id.btn_bottom_cbs)?.setOnClickListener {
            dialog!!.controlledDismiss()
        }

        // Tapping the info row toggles the explanation text and flips its arrow between 90 and 270
        // degrees.
        dialog!!.findViewById<ConstraintLayout>(R.id.v_cbs_info)?.setOnClickListener {
            if (dialog!!.findViewById<TextView>(R.id.tv_cbs_info)?.visibility == View.VISIBLE) {
                dialog!!.findViewById<ImageView>(R.id.iv_cbs_info_arrow)?.rotation = 90f
                dialog!!.findViewById<TextView>(R.id.tv_cbs_info)?.visibility = View.GONE
            } else {
                dialog!!.findViewById<ImageView>(R.id.iv_cbs_info_arrow)?.rotation = 270f
                dialog!!.findViewById<TextView>(R.id.tv_cbs_info)?.visibility = View.VISIBLE
            }
        }


    }

    /**
     * Draws the basic scenario into bc_retirement_savings: one stacked bar per category with
     * contribution, subsidy and subsidyAndContribution, plus a curved line for the total. When
     * either input list is null, only a log line is written and the chart keeps its old data.
     */
    private fun showChartTemel(
        context: Context,
        besmatikBasicDatasetList: BesmatikBasicDatasetList?,
        categoryListForGraph: List<CategoryItem>?,
    ) {
        val combinedChart = dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_savings)!!

        if ((besmatikBasicDatasetList != null) && (categoryListForGraph != null)) {
            Log.d("showChart", "Veriler mevcut")


            val barEntries = ArrayList<BarEntry>()
            val lineEntries = ArrayList<Entry>()
            val customChartLabel = ArrayList<String>()

            // categoryListForGraph sets the number of points, and every series is read at the same
            // index, with a missing series or null value counting as 0. Index 3 with contribution
            // 1000, subsidy 300 and subsidyAndContribution 200 stacks 1000, 300 and 200, and the
            // line point is that index's total.
            val datasetItems =
                categoryListForGraph.mapIndexed { index, categoryItem ->
                    val contribution = besmatikBasicDatasetList.contribution?.get(index)?.value ?: 0.0
                    val subsidy = besmatikBasicDatasetList.subsidy?.get(index)?.value ?: 0.0
                    val subsidyAndContribution =
                        besmatikBasicDatasetList.subsidyAndContribution?.get(index)?.value
                            ?: 0.0
                    val total = besmatikBasicDatasetList.total?.get(index)?.value ?: 0.0

                    // Convert to Float for chart entries
                    barEntries.add(
                        BarEntry(
                            index.toFloat(), floatArrayOf(
                                contribution.toFloat(), subsidy.toFloat(), subsidyAndContribution.toFloat()
                            )
                        )
                    )
                    lineEntries.add(Entry(index.toFloat(), total.toFloat()))
                    customChartLabel.add(categoryItem.label ?: "")

                    // Create DatasetItem
                    DatasetItem().apply {
                        this.contribution = contribution
                        this.subsidy = subsidy
                        this.subsidyAndContribution = subsidyAndContribution
                        this.total = total
                    }
                }

            // Create a BarDataSet with custom colors and labels
            val barDataSet = BarDataSet(barEntries, null).apply {
                // Colors follow stack order: the first for contribution, the second for subsidy,
                // the third for subsidyAndContribution, matching the stack labels below.
                colors = listOf(
                    Color.rgb(102, 45, 145), Color.rgb(0, 160, 176), Color.rgb(217, 83, 79)
                )
                setStackLabels(arrayOf("Katkı Payınız", "Devlet Katkınız", "Toplam Getiriniz"))
                setDrawValues(false)
            }
            val barData = BarData(barDataSet).apply {
                // A bar width of 0.4 of one x unit leaves space between neighbouring categories.
                barWidth = 0.4f
            }

            // Create a LineDataSet
            val lineDataSet = LineDataSet(lineEntries, "Toplam Birikiminiz").apply {
                color = Color.rgb(247, 183, 49)
                lineWidth = 2.5f
                setDrawCircles(false)
                setDrawValues(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }

            val lineData = LineData(lineDataSet)

            // Create CombinedData and set data to chart
            val combinedData = CombinedData().apply {
                setData(barData)
                setData(lineData)
            }

            // Set data to chart
            combinedChart.data = combinedData

            // Set X-axis values from category list
            combinedChart.xAxis.apply {
                // Labels map each x index to its category label, and granularity 1 keeps labels
                // off positions between indexes. labelCount is half the categories, so 20
                // categories ask for 10 labels.
                valueFormatter = IndexAxisValueFormatter(customChartLabel)
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                setCenterAxisLabels(false)
                setDrawGridLines(false)
                labelRotationAngle = -90f
                labelCount = customChartLabel.size / 2
            }

            combinedChart.axisLeft.apply {
                // The y axis starts at 0, and LargeValueFormatter shortens large amounts on its
                // labels.
                axisMinimum = 0f
                valueFormatter = LargeValueFormatter()
            }
            combinedChart.axisRight.isEnabled = false
            combinedChart.description.isEnabled = false

            // Legend configuration
            combinedChart.legend.apply {
                isEnabled = true
                orientation = Legend.LegendOrientation.HORIZONTAL
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                form = Legend.LegendForm.SQUARE
                textSize = 12f
                isWordWrapEnabled = true
            }

            // All categories fit in the view and every zoom gesture is off, so the chart does not
            // scroll or zoom.
            combinedChart.setVisibleXRangeMaximum(customChartLabel.size.toFloat())
            combinedChart.setScaleEnabled(false)
            combinedChart.isDoubleTapToZoomEnabled = false
            combinedChart.setPinchZoom(false)

            // Highlighter ve diğer ayarlar
            combinedChart.setHighlighter(CombinedHighlighter(combinedChart, combinedChart))
            combinedChart.renderer =
                CombinedChartRenderer(combinedChart, combinedChart.animator, combinedChart.viewPortHandler)

            // Marker setup
            val customMarkerView = CustomMarkerView(
                context, datasetItems, R.layout.marker_view, 0f, LineChartTypeEnum.Pension
            )
            combinedChart.marker = customMarkerView

            combinedChart.invalidate()

            combinedChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                }

                override fun onNothingSelected() {
                }
            })


            Log.d("showChart", "Grafik güncellendi")
        } else {
            Log.d("showChart", "Veriler mevcut değil")
        }
    }

    /**
     * Same drawing as showChartTemel, using the alternate series and bc_retirement_alter_savings;
     * a change to one chart's look must be repeated in the other.
     */
    private fun showChartAlternate(
        context: Context,
        besmatikBasicDatasetList: BesmatikAlterDatasetList?,
        categoryListForGraph: List<CategoryItem>?,
    ) {
        val combinedChart = dialog!!.findViewById<CombinedChart>(R.id.bc_retirement_alter_savings)!!

        if ((besmatikBasicDatasetList != null) && (categoryListForGraph != null)) {
            Log.d("showChart", "Veriler mevcut")


            val barEntries = ArrayList<BarEntry>()
            val lineEntries = ArrayList<Entry>()
            val customChartLabel = ArrayList<String>()

            val datasetItems =
                categoryListForGraph.mapIndexed { index, categoryItem ->
                    val contribution = besmatikBasicDatasetList.contribution?.get(index)?.value ?: 0.0
                    val subsidy = besmatikBasicDatasetList.subsidy?.get(index)?.value ?: 0.0
                    val subsidyAndContribution =
                        besmatikBasicDatasetList.subsidyAndContribution?.get(index)?.value
                            ?: 0.0
                    val total = besmatikBasicDatasetList.total?.get(index)?.value ?: 0.0

                    // Convert to Float for chart entries
                    barEntries.add(
                        BarEntry(
                            index.toFloat(), floatArrayOf(
                                contribution.toFloat(), subsidy.toFloat(), subsidyAndContribution.toFloat()
                            )
                        )
                    )
                    lineEntries.add(Entry(index.toFloat(), total.toFloat()))
                    customChartLabel.add(categoryItem.label ?: "")

                    // Create DatasetItem
                    DatasetItem().apply {
                        this.contribution = contribution
                        this.subsidy = subsidy
                        this.subsidyAndContribution = subsidyAndContribution
                        this.total = total
                    }
                }

            // Create a BarDataSet with custom colors and labels
            val barDataSet = BarDataSet(barEntries, null).apply {
                colors = listOf(
                    Color.rgb(102, 45, 145), Color.rgb(0, 160, 176), Color.rgb(217, 83, 79)
                )
                setStackLabels(arrayOf("Katkı Payınız", "Devlet Katkınız", "Toplam Getiriniz"))
                setDrawValues(false)
            }
            val barData = BarData(barDataSet).apply {
                barWidth = 0.4f
            }

            // Create a LineDataSet
            val lineDataSet = LineDataSet(lineEntries, "Toplam Birikiminiz").apply {
                color = Color.rgb(247, 183, 49)
                lineWidth = 2.5f
                setDrawCircles(false)
                setDrawValues(false)
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }

            val lineData = LineData(lineDataSet)

            // Create CombinedData and set data to chart
            val combinedData = CombinedData().apply {
                setData(barData)
                setData(lineData)
            }

            // Set data to chart
            combinedChart.data = combinedData

            // Set X-axis values from category list
            combinedChart.xAxis.apply {
                valueFormatter = IndexAxisValueFormatter(customChartLabel)
                position = XAxis.XAxisPosition.BOTTOM
                granularity = 1f
                setCenterAxisLabels(false)
                setDrawGridLines(false)
                labelRotationAngle = -90f
                labelCount = customChartLabel.size / 2
            }

            combinedChart.axisLeft.apply {
                axisMinimum = 0f
                valueFormatter = LargeValueFormatter()
            }
            combinedChart.axisRight.isEnabled = false
            combinedChart.description.isEnabled = false

            // Legend configuration
            combinedChart.legend.apply {
                isEnabled = true
                orientation = Legend.LegendOrientation.HORIZONTAL
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                form = Legend.LegendForm.SQUARE
                textSize = 12f
                isWordWrapEnabled = true
            }

            combinedChart.setVisibleXRangeMaximum(customChartLabel.size.toFloat())
            combinedChart.setScaleEnabled(false)
            combinedChart.isDoubleTapToZoomEnabled = false
            combinedChart.setPinchZoom(false)

            // Highlighter ve diğer ayarlar
            combinedChart.setHighlighter(CombinedHighlighter(combinedChart, combinedChart))
            combinedChart.renderer =
                CombinedChartRenderer(combinedChart, combinedChart.animator, combinedChart.viewPortHandler)

            // Marker setup
            val customMarkerView = CustomMarkerView(
                context, datasetItems, R.layout.marker_view, 0f, LineChartTypeEnum.Pension
            )
            combinedChart.marker = customMarkerView

            combinedChart.invalidate()

            combinedChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                }

                override fun onNothingSelected() {
                }
            })


            Log.d("showChart", "Grafik güncellendi")
        } else {
            Log.d("showChart", "Veriler mevcut değil")
        }
    }

    /**
     * Calls regularPremiumChange with the GetMinimumPremiums type for the current policyId and
     * keeps the minimum-premium model on success. A failure leaves minimumPrems unchanged; the
     * final lambda passed to RequestBuilder calls this method again.
     */
    private fun getRegularPremiumChange() {
        val req = RegularPremiumChangeRequest()
        req.policyId = policyId
        req.type = RegularPremiumChangeWSTypesEnum.GetMinimumPremiums
        val loadingDialog = DialogUtils.createLoadingDialog(this)
        val call =
            ApiClient.client?.create(
                ApiInterface::class.java
            )?.regularPremiumChange(req)
        call?.RequestBuilder(
            context = this,
            object : Callback<RegularPremiumChangeResponse> {
                override fun onResponse(
                    call: Call<RegularPremiumChangeResponse>,
                    response: Response<RegularPremiumChangeResponse>,
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        minimumPrems = response.body()!!.minimumPremiumModel
                    }
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<RegularPremiumChangeResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }

            }, { getRegularPremiumChange() })
    }

    /**
     * Returns true when no minimums are loaded or the premium meets the minimum for freq;
     * otherwise it shows the minimum in an error and returns false. freq must be set, since it is
     * read with !!.
     */
    private fun checkMinPremForPolicy(): Boolean {
        if (minimumPrems == null)
            return true

        var minPremTotalNew: Double
        // A frequency outside 12, 4, 2 and 1 picks the annual amount for the message, but no rule
        // below matches it, so such a premium passes.
        when (freq!!) {
            12 -> {
                minPremTotalNew = minimumPrems!!.monthlyAmount!!
            }

            4 -> {
                minPremTotalNew = minimumPrems!!.quarterlyAmount!!
            }

            2 -> {
                minPremTotalNew = minimumPrems!!.semiAnnualAmount!!
            }

            else -> {
                minPremTotalNew = minimumPrems!!.annualAmount!!
            }
        }

        val error = "Katkı payınız en az $minPremTotalNew TL olmalıdır."

        // Kurallar
        val hasError = when {
            // The premium is compared per payment: freq 4 with a quarterlyAmount of 1500 rejects
            // 1200 and accepts 1500.
            freq == 12 && premium < minimumPrems!!.monthlyAmount!! -> true
            freq == 4 && premium < minimumPrems!!.quarterlyAmount!! -> true
            freq == 2 && premium < minimumPrems!!.semiAnnualAmount!! -> true
            freq == 1 && premium < minimumPrems!!.annualAmount!! -> true
            else -> false
        }

        if (!hasError)
            return true

        bottomSheetStateful!!.showError(error,
            "Tamam",
            RU@{
                bottomSheetStateful!!.dialog!!.controlledDismiss()
            })

        return false
    }

    /**
     * Loads premium ranges for the current age and gender with a fixed job and person type,
     * storing the list on success. It runs every time the age label changes, and a failure keeps
     * the previous list.
     */
    private fun getPremRange() {
        val req = GetPremRangeRequest()
        req.age = age
        req.job = ProductSelectorJobEnum.Diger
        req.personType = ProductSelectorPersonTypeEnum.Kendim
        req.sex = gender

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        val premRangeCall = (if (MyApplication.instance?.mTokenResponse == null)
            ApiClient.clientPublic?.create(ApiInterface::class.java)?.getPremRangePublic(req)
        else
            ApiClient.clientPublic?.create(ApiInterface::class.java)?.getPremRange(req))

        premRangeCall?.RequestBuilder(
            context = this,
            object : Callback<GetPremRangeResponse> {
                override fun onResponse(
                    call: Call<GetPremRangeResponse>, response: Response<GetPremRangeResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success!!)
                        this@CalculateBesSavingActivity.premRangeList = response.body()!!.rangeList
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<GetPremRangeResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { getPremRange() })
    }

    /**
     * Rounds to whole units with grouping, then turns commas into dots; under a locale that groups
     * with commas, 12345.6 gives "12.346".
     */
    private fun formatMoney(value: Double): String {
        return String.format("%,.0f", value).replace(",", ".")
    }

    /**
     * Scales the first range start, treated as monthly, by months per payment: a start of 500
     * gives 500 monthly, 1500 quarterly, 3000 semi-annual and 6000 yearly. A null or other freq
     * keeps the monthly value, and no range list gives 0.
     */
    private fun calculateMinimumContribution(): Double {
        var currentMinimum = premRangeList?.firstOrNull()?.start ?: 0.0

        // Ödeme sıklığına göre minimum değeri güncelle
        when (freq) {
            12 -> {} // Aylık sıklık için değiştirilmez
            4 -> currentMinimum *= 3 // Üç aylık sıklık için 3 katı
            2 -> currentMinimum *= 6 // Altı aylık sıklık için 6 katı
            1 -> currentMinimum *= 12 // Yıllık sıklık için 12 katı
        }

        return currentMinimum
    }

    /**
     * Minimum check for a new account: with no range list every premium passes; otherwise a
     * premium below calculateMinimumContribution shows the formatted minimum and returns false.
     */
    private fun checkMinPrem(): Boolean {

        if (premRangeList.isNullOrEmpty()) return true

        val minimumContribution = calculateMinimumContribution()
        if (premium < minimumContribution) {
            val message = "Minimum katkı payı tutarı ${formatMoney(minimumContribution)} TL olabilir."
            bottomSheetStateful?.showError(
                message,
                "Tamam",
                RU@{
                    bottomSheetStateful?.dialog?.controlledDismiss()
                }
            )
            return false
        }

        return true
    }

    /**
     * Fetches product data only when no cached copy was taken; a successful response replaces the
     * field and must have a body, which is read with !!.
     */
    private fun getBesMainPageData() {
        if (mainBesPageDataRepsonse == null) {
            val req = GetMainPageDataRequest()
            req.pid = MyApplication.instance?.pid

            val loadingDialog = DialogUtils.createLoadingDialog(this)
            val call =
                ApiClient.client?.create(ApiInterface::class.java)
                    ?.getBesMainPageData(req)
            call?.RequestBuilder(context = this,
                object : Callback<GetMainPageDataResponse> {
                    override fun onResponse(
                        call: Call<GetMainPageDataResponse>,
                        response: Response<GetMainPageDataResponse>,
                    ) {
                        if (response.isSuccessful)
                            this@CalculateBesSavingActivity.mainBesPageDataRepsonse =
                                response.body()!!
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetMainPageDataResponse>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                },
                { getBesMainPageData() })
        }
    }

    /**
     * Copies the policy's frequency, frequency text and regular premium into the form. A TRY
     * premium is written to the field at once; any other currency, a null one included, goes
     * through getCurrency first. A zero or missing premium leaves the field as it was.
     */
    private fun pensionControl() {
        freq = pension!!.regPremFrequency
        binding.tvCbsFrequency.text = pension!!.regPremFrequencyDesc
        // isAllSelected runs before and after the premium is set, so the button reflects the final
        // premium.
        isAllSelected(binding.vCbsGroup)
        isAllSelected(binding.etCbsPremium)
        premium = pension!!.regPremAmount ?: 0.0
        if (premium > 0) {
            if (pension?.regPremCurrency != "TRY") {
                getCurrency(premium, pension?.regPremCurrency)
            } else {
                binding.ivCbsPremiumInfo.visibility = View.GONE
                binding.etCbsPremium.setText(premium.toMoneyFormatterWithoutCurrenyforET())
                binding.etCbsPremium.setSelection(binding.etCbsPremium.text.length)
            }
        }
        isAllSelected(binding.vCbsGroup)
    }

    /**
     * Shows an info icon noting that the amount follows the exchange rate, then fetches rates with
     * no loading dialog. premium becomes the amount times the rate of the first entry whose
     * currencyType matches, so 100 at a rate of 32.5 gives 3,250; a null rate list gives 0.
     */
    fun getCurrency(calculatePremium: Double, regPremCurrency: String?) {
        binding.ivCbsPremiumInfo.visibility = View.VISIBLE
        binding.ivCbsPremiumInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(this, "Döviz kuruna bağlı olarak değişebilir")
        }
        val call = ApiClient.client?.create(ApiInterface::class.java)?.getExchangeRate()
        call?.RequestBuilder(context = this,
            object : Callback<GetExchangeRateResponse> {
                override fun onResponse(
                    call: Call<GetExchangeRateResponse>,
                    response: Response<GetExchangeRateResponse>,
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val currency = response.body()?.currenyList?.filter {
                            it.currencyType == regPremCurrency
                        }

                        premium = calculatePremium * (currency?.get(0)?.rate ?: 0.0)
                        binding.etCbsPremium.setText(premium.toMoneyFormatterWithoutCurrenyforET())
                        binding.etCbsPremium.setSelection(binding.etCbsPremium.text.length)
                    }
                }

                // A failed rate request is ignored, so premium keeps the unconverted amount set by
                // pensionControl.
                override fun onFailure(call: Call<GetExchangeRateResponse>, t: Throwable) {
                }
            },
            null, true
        )
    }

    override fun initView() {

    }

}
