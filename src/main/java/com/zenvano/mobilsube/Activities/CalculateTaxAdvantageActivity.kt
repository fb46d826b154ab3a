/*
 * Runs a tax advantage calculator screen that collects a premium and a salary, either as single
 * figures or as twelve monthly values, plus a product or policy, and sends them for calculation.
 * onCreate reads an optional policy from the intent and, when there is none, loads a product list
 * for the choosers. Edits, checkboxes and bottom-sheet picks update shared fields (generalPremium,
 * generalSalary, premTaxAdvList, salaryTaxAdvList and the selected product), and each change
 * re-runs isAllSelected to enable the button. calculate then has prepareCalculateRequest copy that
 * state into calculateTaxAdvantageRequest, posts it to the public or the logged-in endpoint
 * depending on whether a token exists, and opens the result activity with the response serialized
 * as JSON.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDoubleMoneyFormatterWithoutCurrencyForET
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toMoneyFormatterWithoutCurrenyforET
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.GetLifePolicy
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.commonModels.LifeTaxAmount
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageAmount
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CalcTaxAdvMonthlyType
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetEligibleProductsResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.CalculateTaxAdvantageRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.CalculateTaxAdvantageResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantageAmountRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantageAmountResponse
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantagedProductsRequest
import com.zenvano.mobilsube.data.dto.models.Insurance.GetTaxAdvantagedProductsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityCalculateTaxAdvantageBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.PolicyInfoDetailModel
import com.zenvano.mobilsube.presentation.Adapters.CalcTaxAdvMonthlyAdapter
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements BottomSheetFragment.BottomSheetListener so that every chooser opened here, including
 * the job type, product and own-product sheets, reports its pick back through onOptionClick.
 */
class CalculateTaxAdvantageActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {

    /**
     * Inflated lazily, so the view tree is first created when onCreate passes binding.root to
     * setBindingContentView. Every later binding access reuses that same tree.
     */
    private val binding by lazy {
        ActivityCalculateTaxAdvantageBinding.inflate(layoutInflater)
    }

    /**
     * Set only by a successful getEligibleProducts call. While it is non-null,
     * showProductBottomSheet builds its list from this response rather than from
     * mGetTaxAdvantagedProductsResponse.
     */
    private var mGetEligibleProductsResponse: GetEligibleProductsResponse? = null
    /**
     * Set by getProductsWithTaxAdvantage, which always uses the public client. The tvProducts
     * click handler reuses it, so that request is sent at most once per successful load.
     */
    private var mGetTaxAdvantagedProductsResponse: GetTaxAdvantagedProductsResponse? = null
    /**
     * Percentage taken from a TaxAdvantageProduct pick. prepareCalculateRequest truncates it to an
     * Int productRatio. It is reset to null when an own product is chosen, so the two selections
     * never both count.
     */
    private var mSelectedProductRatio : Double? = null
    /**
     * Own policy matched by pol from the customer's payor and holder lists. When set, it takes
     * precedence over policyInfoModel in getTaxAdvantageAmount and supplies the contract fields in
     * prepareCalculateRequest.
     */
    private var mSelectedMyProduct : Hayat? = null

    /**
     * Created again at the start of every calculate call. The response callbacks use it to show
     * the error sheet whose retry action runs calculate once more.
     */
    var bottomSheetStateful : StatefulBottomSheet? = null
    /**
     * Policy passed in through the "passData" extra. When present, the product choosers are never
     * loaded, and isAllSelected treats the product condition as met.
     */
    var policyInfoModel: PolicyInfoDetailModel? = null
    /**
     * Calendar year at screen creation. It is used for the $year-01-01 to $year-12-31 lookup
     * range, and as the month value of the single annual entry in serbestCalisan mode.
     */
    var year: Int? = null
    /**
     * Single premium amount parsed from etCtaPremium. Whenever the field is cleared in code, this
     * is also set to 0.0, because the text watcher only parses while the field has focus.
     */
    var generalPremium = 0.0
    /**
     * Single salary amount from etCtaSalary. In monthly mode with the salary box unchecked,
     * prepareCalculateRequest copies this value into all twelve months.
     */
    var generalSalary = 0.0
    /**
     * Holds the outcome of the latest isAllSelected run. It mirrors the enabled state of the
     * calculate button.
     */
    var isallSelect = true
    /**
     * One request object is reused across calculations. serbestCalisan is assigned in setupViews
     * and onOptionClick, and prepareCalculateRequest overwrites the amount list and product fields
     * before each send.
     */
    var calculateTaxAdvantageRequest = CalculateTaxAdvantageRequest()
    var calculateTaxAdvantageResponse = CalculateTaxAdvantageResponse()
    var getTaxAdvantageAmountResponse = GetTaxAdvantageAmountResponse()
    /**
     * Per-month premium entries. addtaxAdvList keeps at most one entry per month, updating it in
     * place, while fillTaxAdvList rebuilds the whole list from server amounts.
     */
    var premTaxAdvList = ArrayList<TaxAdvantageAmount>()
    /**
     * Per-month salary entries, filled by addtaxAdvList and setOtherSalaries. Both write through
     * an existing month entry instead of adding a duplicate.
     */
    var salaryTaxAdvList = ArrayList<TaxAdvantageAmount>()

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)

        setBindingContentView(binding.root)
        setupToolbar("Vergi Avantajı Hesaplama", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cffffff)

        // A non-empty "passData" JSON is parsed into policyInfoModel. A missing or empty extra
        // leaves it null, and the screen then offers product choosers.
        val policyJson = intent?.getStringExtra("passData")
        if ((policyJson?.isNotEmpty() == true)) {
            policyInfoModel = Gson().fromJson(policyJson, PolicyInfoDetailModel::class.java)
        }

        // Read with a Turkish locale calendar. Only the YEAR field is used.
        year= Calendar.getInstance(Locale("tr", "TR")).get(Calendar.YEAR)

        // Listeners and default texts are installed before any product request is sent. That way
        // responses that open sheets or call isAllSelected find the views already wired.
        setupBottomSheetFragment()
        setupViews()
        setupEditTexts()
        setUpChckBoxes()

        // Without a passed policy, the chooser depends on login state. With no token, the public
        // tax-advantaged product list is loaded into tvProducts; with a token, the customer's
        // eligible own products are loaded into tvMyProducts.
        if (policyInfoModel == null) {
            if (MyApplication.instance?.mTokenResponse == null) {
                binding.tvProducts.visibility = View.VISIBLE
                getProductsWithTaxAdvantage()
            } else {
                binding.tvMyProducts.visibility = View.VISIBLE
                getEligibleProducts()
            }
        }
    }

    fun setupBottomSheetFragment() {
        // Opens the job type sheet and turns the arrow to 270 degrees while it is shown.
        // onOptionClick turns it back to 90 after a pick.
        binding.vCtaJob.setOnClickListener {
            BottomSheetFragment(BottomSheetTypeEnum.CTAJobType, this, "Meslek Türü").run {
                show(supportFragmentManager, tag)
                binding.ivCtaJobArrow.rotation = 270F
            }
        }

        // Prefers cached eligible products. Otherwise it fetches the public list with isClick =
        // true, so the sheet opens once the response arrives, or shows the already cached public
        // list.
        binding.tvProducts.setOnClickListener {
            if (mGetEligibleProductsResponse != null) {
                showProductBottomSheet()

            } else if (mGetTaxAdvantagedProductsResponse == null) {
                getProductsWithTaxAdvantage(true)
            } else showProductBottomSheet()

        }

        // When eligible products are not loaded yet, this tap only starts the request. Because no
        // isClick is passed, the sheet appears on a later tap.
        binding.tvMyProducts.setOnClickListener {
            if (mGetEligibleProductsResponse == null) {
                getEligibleProducts()

            } else showMyProductBottomSheet()
        }
    }

    fun setupViews() {
        // Starts in the non-serbestCalisan mode to match the label set below.
        // prepareCalculateRequest dereferences serbestCalisan with !!, so this default must exist
        // before calculate can run.
        calculateTaxAdvantageRequest.serbestCalisan = false
        binding.tvCtaJobText.text = "Ücretli Çalışan"
        binding.btnCtaCalculate.setOnClickListener {
            calculate()
        }
    }

    fun setUpChckBoxes() {
        // Checking switches premium entry to monthly mode. It clears the single field and zeroes
        // generalPremium, then lets getTaxAdvantageAmount either show a blank month list or fetch
        // paid amounts. Unchecking hides the list but keeps premTaxAdvList;
        // prepareCalculateRequest then ignores it and uses generalPremium.
        binding.chckCtaPremium.setOnClickListener {
            if (binding.chckCtaPremium.isChecked) {
                binding.etCtaPremium.isEnabled = false
                binding.etCtaPremium.setText("")
                generalPremium = 0.0
                getTaxAdvantageAmount()
            } else {
                binding.etCtaPremium.isEnabled = true
                binding.rvCtaMonthlyPremium.visibility = View.GONE
                binding.tvCtaInfo2.visibility = View.GONE
            }
        }

        // Checking always shows a fresh twelve-month salary list with no initial values. Each row
        // edit reaches addtaxAdvList, which can also fill the later months. Unchecking hides the
        // list, and prepareCalculateRequest falls back to generalSalary.
        binding.chckCtaSalary.setOnClickListener {
            if (binding.chckCtaSalary.isChecked) {
                binding.etCtaSalary.isEnabled = false
                binding.etCtaSalary.setText("")
                generalSalary = 0.0
                binding.rvCtaMonthlySalary.visibility = View.VISIBLE
                binding.rvCtaMonthlySalary.layoutManager = LinearLayoutManager(this)
                val calcTaxAdvMonthlyAdapter =
                    CalcTaxAdvMonthlyAdapter(CalcTaxAdvMonthlyType.Salary, CommonUtils.getMonths(), null)
                binding.rvCtaMonthlySalary.adapter = calcTaxAdvMonthlyAdapter
                calcTaxAdvMonthlyAdapter.textChangeListener =
                    object : CalcTaxAdvMonthlyAdapter.TextChangeListener {
                        override fun onTextChanged(option: TaxAdvantageAmount, type: CalcTaxAdvMonthlyType) {
                            addtaxAdvList(option, type)
                        }
                    }
            } else {
                binding.etCtaSalary.isEnabled = true
                binding.rvCtaMonthlySalary.visibility = View.GONE
            }
        }
    }

    /**
     * Applies a bottom-sheet pick according to its type and then always re-evaluates the calculate
     * button.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when (value.type) {
            BottomSheetTypeEnum.CTAJobType -> {
                // Job type options carry a Boolean as their value, stored directly as
                // serbestCalisan.
                calculateTaxAdvantageRequest.serbestCalisan = value.value as Boolean
                binding.tvCtaJobText.text = value.title
                binding.ivCtaJobArrow.rotation = 90F
                // In serbestCalisan mode the inputs are single annual figures. The monthly
                // checkboxes, lists and stored month entries are reset, so no monthly value leaks
                // into the one-entry request. With a token, getTaxAdvantageAmount pre-fills the
                // premium, skipping its blank-list early return because serbestCalisan is true.
                if (calculateTaxAdvantageRequest.serbestCalisan!!) {
                    binding.etCtaSalary.isEnabled = true
                    binding.etCtaPremium.isEnabled = true
                    binding.etCtaPremium.setText("")
                    generalPremium = 0.0
                    binding.etCtaSalary.setText("")
                    generalSalary = 0.0
                    binding.chckCtaSalary.visibility = View.GONE
                    binding.chckCtaSalary.isChecked = false
                    binding.chckCtaPremium.isChecked = false
                    binding.chckCtaPremium.visibility = View.GONE
                    binding.rvCtaMonthlySalary.visibility = View.GONE
                    salaryTaxAdvList.clear()
                    binding.rvCtaMonthlyPremium.visibility = View.GONE
                    premTaxAdvList.clear()
                    binding.txCtaPremiumLabel.text = "Sigorta Yıllık Prim Tutarı (TL)"
                    binding.txCtaSalaryLabel.text = "Yıllık Ticari Kazanç (TL)"
                    if (MyApplication.instance?.mTokenResponse != null) {
                        getTaxAdvantageAmount()
                    }
                } else {
                    // Going back to monthly mode clears both single amounts and shows the
                    // checkboxes again, without changing their checked state or lists.
                    binding.etCtaPremium.setText("")
                    generalPremium = 0.0
                    binding.etCtaSalary.setText("")
                    generalSalary = 0.0
                    binding.chckCtaSalary.visibility = View.VISIBLE
                    binding.chckCtaPremium.visibility = View.VISIBLE
                    binding.txCtaPremiumLabel.text = "Aylık Sigorta Primi (TL)"
                    binding.txCtaSalaryLabel.text = "Aylık Brüt Maas (TL)"
                    binding.tvCtaInfo2.visibility = View.GONE
                }
            }

            BottomSheetTypeEnum.TaxAdvantageProduct -> {
                binding.tvProducts.text = value.title
                // Product options carry their percentage as the value, which may be null.
                mSelectedProductRatio = value.value as Double?
            }
            BottomSheetTypeEnum.TaxAdvantageMyProduct -> {
                binding.tvMyProducts.text = value.title
                // Own-product options carry the policy pol. -1L marks the extra entry appended by
                // showMyProductBottomSheet, which returns to the public product chooser.
                val selectedMyProductPol = value.value as Long?
                if (selectedMyProductPol != -1L) {
                    binding.tvProducts.visibility = View.GONE
                    // Payor policies are added before holder policies, so a pol present in both
                    // lists resolves to the payor entry. If no pol matches, mSelectedMyProduct
                    // becomes null.
                    val productList = mutableListOf<Hayat>()
                    val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
                    customer?.hayatListPayor?.forEach {
                        productList.add(it)
                    }
                    customer?.hayatListHolder?.forEach {
                        productList.add(it)
                    }
                    mSelectedMyProduct = productList.firstOrNull { it.pol == selectedMyProductPol }
                    // Clears any earlier ratio pick, so the request built later uses only the own
                    // product's contract fields.
                    mSelectedProductRatio = null
                } else {
                    /** reset mSelectedMyProduct value */
                    mSelectedMyProduct = null
                    binding.tvProducts.visibility = View.VISIBLE
                }
            }
            BottomSheetTypeEnum.ProcessTypeContractHistory -> TODO()
            BottomSheetTypeEnum.DateRange -> TODO()
            BottomSheetTypeEnum.ProcessTypeFundHistory -> TODO()
            BottomSheetTypeEnum.Who -> TODO()
            BottomSheetTypeEnum.InsuranceStatus -> TODO()
            BottomSheetTypeEnum.QuestionSubject -> TODO()
            BottomSheetTypeEnum.ProcessTypeBesPaymentHistory -> TODO()
            BottomSheetTypeEnum.Currency -> TODO()
            BottomSheetTypeEnum.PaymentFrequency -> TODO()
            BottomSheetTypeEnum.PSSex -> TODO()
            BottomSheetTypeEnum.PSJob -> TODO()
            BottomSheetTypeEnum.PSPersonType -> TODO()
            BottomSheetTypeEnum.PSProductType -> TODO()
            BottomSheetTypeEnum.PSAddCover -> TODO()
            BottomSheetTypeEnum.RegularPaymentDay -> TODO()
            BottomSheetTypeEnum.PSAge -> TODO()
            BottomSheetTypeEnum.PSChildAge -> TODO()
            BottomSheetTypeEnum.PSPremium -> TODO()
            BottomSheetTypeEnum.EGPPaymentTime -> TODO()
            BottomSheetTypeEnum.PSJobMan -> TODO()
            BottomSheetTypeEnum.CCRetireAge -> TODO()
            BottomSheetTypeEnum.CCIncomeDuration -> TODO()
            BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistory -> TODO()
            BottomSheetTypeEnum.ProcessTypeInsurancePaymentHistoryOneChoice -> TODO()
            BottomSheetTypeEnum.DateRangeForFund -> TODO()
            BottomSheetTypeEnum.IncreaseRate -> TODO()
            BottomSheetTypeEnum.CBSProduct -> TODO()
            BottomSheetTypeEnum.EducationReference -> TODO()
            BottomSheetTypeEnum.OccupationReference -> TODO()
            BottomSheetTypeEnum.OccupationSubReference -> TODO()
            BottomSheetTypeEnum.TitleReference -> TODO()
            BottomSheetTypeEnum.SGKReference -> TODO()
            BottomSheetTypeEnum.PasswordExpirePeriods -> TODO()
            BottomSheetTypeEnum.AddressCountry -> TODO()
            BottomSheetTypeEnum.AddressCity -> TODO()
            BottomSheetTypeEnum.AddressDistrict -> TODO()
            BottomSheetTypeEnum.AddressNeighbourhood -> TODO()
            BottomSheetTypeEnum.Province -> TODO()
            BottomSheetTypeEnum.County -> TODO()
            BottomSheetTypeEnum.ProcessTypeBesPaymentHistoryNoWop -> TODO()
            BottomSheetTypeEnum.DemandProduct -> TODO()
            BottomSheetTypeEnum.DemandCaseType -> TODO()
            BottomSheetTypeEnum.DemandCaseCategory -> TODO()
            BottomSheetTypeEnum.DemandCaseSubCategory -> TODO()
            BottomSheetTypeEnum.AddressType -> TODO()
            BottomSheetTypeEnum.ContanctTypeEdit -> TODO()
            BottomSheetTypeEnum.ProfileCreditCardEligibleProduct -> TODO()
            BottomSheetTypeEnum.CameraOrGallery -> TODO()
            BottomSheetTypeEnum.Dynamic -> TODO()
            BottomSheetTypeEnum.BEFASFundType -> TODO()
            BottomSheetTypeEnum.CiesGuaranteeAmount -> TODO()
            BottomSheetTypeEnum.CiesGuaranteePeriod -> TODO()
            BottomSheetTypeEnum.CountryCode -> TODO()
            BottomSheetTypeEnum.ParticipationType -> TODO()

            else -> {}
        }
        // Any pick can change the product or mode conditions, so the button state is recomputed
        // here.
        isAllSelected()
    }

    /**
     * Installs one formatting watcher per amount field. Each watcher keeps its general amount in
     * sync with what the user types and re-renders the text in money format.
     */
    private fun setupEditTexts() {
        binding.etCtaPremium.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only edits made while the field has focus are parsed. Text set in code on an
                // unfocused field is ignored, which is why those callers also assign
                // generalPremium themselves.
                if (binding.etCtaPremium.isFocused) {
                    // Detached while the formatted text is written back. Otherwise setText would
                    // call afterTextChanged again from inside itself; the watcher is re-attached
                    // at the end.
                    binding.etCtaPremium.removeTextChangedListener(this)
                    generalPremium = if (s.toString().isNotEmpty()) s.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0

                    // Only positive amounts are rewritten in money format, with the cursor moved
                    // to the end because setText resets the selection. An empty field or a zero
                    // value leaves the typed text as it is.
                    if (generalPremium > 0) {
                        val formattedAmount = generalPremium.toMoneyFormatterWithoutCurrenyforET()
                        binding.etCtaPremium.setText(formattedAmount)
                        binding.etCtaPremium.setSelection(binding.etCtaPremium.text.length)
                    }
                    isAllSelected()
                    binding.etCtaPremium.addTextChangedListener(this)
                }
            }
        })

        binding.etCtaSalary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Same focus guard, parse, reformat and re-attach sequence as the premium watcher,
                // applied to the salary field and generalSalary.
                if (binding.etCtaSalary.isFocused) {
                    binding.etCtaSalary.removeTextChangedListener(this)
                    generalSalary = if (s.toString().isNotEmpty()) s.toString().toDoubleMoneyFormatterWithoutCurrencyForET() else 0.0

                    if (generalSalary > 0) {
                        val formattedAmount = generalSalary.toMoneyFormatterWithoutCurrenyforET()
                        binding.etCtaSalary.setText(formattedAmount)
                        binding.etCtaSalary.setSelection(binding.etCtaSalary.text.length)
                    }
                    isAllSelected()
                    binding.etCtaSalary.addTextChangedListener(this)
                }
            }
        })
    }

    /**
     * Builds the request from the current screen state first, then picks the endpoint: the public
     * pre-login call without a token, the logged-in call otherwise. The retry action in each error
     * sheet calls calculate again, so the request is rebuilt from whatever state is current at
     * that moment.
     */
    fun calculate() {
        bottomSheetStateful = StatefulBottomSheet(this)
        prepareCalculateRequest()
        val loadingDialog = DialogUtils.createLoadingDialog(this@CalculateTaxAdvantageActivity)
        val call = if(MyApplication.instance?.mTokenResponse == null) {
            ApiClient.clientPublic?.create(ApiInterface::class.java)?.calculateTaxAdvantagePreLogin(calculateTaxAdvantageRequest)

        } else {
            ApiClient.client?.create(ApiInterface::class.java)?.calculateTaxAdvantage(calculateTaxAdvantageRequest)

        }
        call?.RequestBuilder(this@CalculateTaxAdvantageActivity, object :
            Callback<CalculateTaxAdvantageResponse> {
            override fun onResponse(
                call: Call<CalculateTaxAdvantageResponse>,
                response: Response<CalculateTaxAdvantageResponse>,
            ) {
                // Success requires both an HTTP success status and the body's own success flag.
                // Anything else shows the retryable error sheet.
                if (response.isSuccessful && response.body()?.success!!) {
                    calculateTaxAdvantageResponse = response.body()!!
                    // The whole response is handed to the result screen as a Gson JSON string
                    // under "ctaRespObj".
                    val i = Intent(this@CalculateTaxAdvantageActivity, CalculateTaxAdvantageResultActivity::class.java)
                    i.putExtra("ctaRespObj", Gson().toJson(calculateTaxAdvantageResponse))
                    startActivity(i)
                    controlledDismiss(loadingDialog)
                } else {
                    bottomSheetStateful!!.showErrorCustomerService("Teknik bir sorun nedeniyle işleminizi tamamlayamadık.") {
                        calculate()
                    }
                    controlledDismiss(loadingDialog)
                }
            }

            override fun onFailure(call: Call<CalculateTaxAdvantageResponse>, t: Throwable) {
                bottomSheetStateful!!.showErrorCustomerService(resources.getString(R.string.unknown_error)) {
                    calculate()
                }
                controlledDismiss(loadingDialog)
            }
        }, null, true)
    }

    /**
     * Enables the button only when premium, salary and product conditions all hold. For an amount
     * with its box checked, the monthly list needs at least one month above zero; unchecked, the
     * single amount must be above zero. Example: salary box checked with only month 3 at 5000
     * passes; unchecked with generalSalary 0 fails.
     */
    fun isAllSelected() {
        isallSelect = false
        var premCheck = false
        premCheck = if (binding.chckCtaPremium.isChecked
            && premTaxAdvList.isNullOrEmpty().not()
            && premTaxAdvList.filter { it.premium!! > 0 }.isNotEmpty()) {
            true
        } else !binding.chckCtaPremium.isChecked
                && generalPremium > 0
        var salaryCheck = false
        salaryCheck = if (binding.chckCtaSalary.isChecked
            && salaryTaxAdvList.isNullOrEmpty().not()
            && salaryTaxAdvList.filter { it.salary!! > 0 }.isNotEmpty()
        ) {
            true
        } else {
            !binding.chckCtaSalary.isChecked
                    && generalSalary > 0
        }
        var productCheck = false
        // Any one source counts: a passed policy, a picked product ratio, or a picked own product.
        productCheck = if (policyInfoModel != null || mSelectedProductRatio != null || mSelectedMyProduct != null) {
            true
        } else {
            false
        }
        isallSelect = premCheck && salaryCheck && productCheck
        // Enabled state and background always change together: blue when enabled, gray when
        // disabled.
        if (isallSelect) {
            binding.btnCtaCalculate.isEnabled = true
            binding.btnCtaCalculate.background = ContextCompat.getDrawable(this, R.drawable.bg_blue)
        } else {
            binding.btnCtaCalculate.isEnabled = false
            binding.btnCtaCalculate.background = ContextCompat.getDrawable(this, R.drawable.bg_gray)
        }
    }

    /**
     * Supplies premium data for the current mode. Without a policy or own product and outside
     * serbestCalisan mode, a checked premium box just shows an empty twelve-month list and returns
     * without a request. Otherwise it asks the logged-in client for the amounts paid on the chosen
     * policy during the current year.
     */
    fun getTaxAdvantageAmount() {
        val req = GetTaxAdvantageAmountRequest()
        if (policyInfoModel == null && mSelectedMyProduct == null && calculateTaxAdvantageRequest.serbestCalisan != true) {
            if (binding.chckCtaPremium.isChecked) {
                binding.rvCtaMonthlyPremium.visibility = View.VISIBLE
                binding.rvCtaMonthlyPremium.layoutManager = LinearLayoutManager(this)
                val calcTaxAdvMonthlyAdapter =
                    CalcTaxAdvMonthlyAdapter(CalcTaxAdvMonthlyType.Premium, CommonUtils.getMonths(), null)
                binding.rvCtaMonthlyPremium.adapter = calcTaxAdvMonthlyAdapter
                calcTaxAdvMonthlyAdapter.textChangeListener =
                    object : CalcTaxAdvMonthlyAdapter.TextChangeListener {
                        override fun onTextChanged(option: TaxAdvantageAmount, type: CalcTaxAdvMonthlyType) {
                            addtaxAdvList(option, type)
                        }
                    }
                return
            }
        }
        // The own product takes precedence. The fallback branch reads policyInfoModel through safe
        // calls, so when that is null too, every policy field in the request is null.
        if(mSelectedMyProduct != null) {
            req.policy = GetLifePolicy().apply {
                this.grp = mSelectedMyProduct?.grp
                this.pol = mSelectedMyProduct?.pol
                this.paraBirimi = mSelectedMyProduct?.primKuru?.value
                this.grupHayatTipi = mSelectedMyProduct?.grupHayatSozlesmesi?.sozlesmeTipi
            }
            // Covers the whole current calendar year, from $year-01-01 to $year-12-31.
            req.startDate = "$year-01-01"
            req.endDate = "$year-12-31"
            req.serbestCalisan = calculateTaxAdvantageRequest.serbestCalisan
        } else {
            req.policy = GetLifePolicy().apply {
                this.grp = policyInfoModel?.insurance?.grp
                this.pol = policyInfoModel?.insurance?.pol
                this.paraBirimi = policyInfoModel?.insurance?.primKuru?.value
                this.grupHayatTipi = policyInfoModel?.insurance?.grupHayatSozlesmesi?.sozlesmeTipi
            }
            req.startDate = "$year-01-01"
            req.endDate = "$year-12-31"
            req.serbestCalisan = calculateTaxAdvantageRequest.serbestCalisan
        }
        val loadingDialog = DialogUtils.createLoadingDialog(this@CalculateTaxAdvantageActivity)
        ApiClient.client?.create(ApiInterface::class.java)?.getTaxAdvantageAmount(req)
            ?.RequestBuilder(this@CalculateTaxAdvantageActivity, object : Callback<GetTaxAdvantageAmountResponse> {
                override fun onResponse(
                    call: Call<GetTaxAdvantageAmountResponse>,
                    response: Response<GetTaxAdvantageAmountResponse>,
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        getTaxAdvantageAmountResponse = response.body()!!
                        // In serbestCalisan mode, the first paid amount fills the single premium
                        // field, and generalPremium is set directly because the unfocused field's
                        // watcher will not parse it. In monthly mode, the amounts are mirrored
                        // into premTaxAdvList and shown pre-filled in a new month list.
                        if (calculateTaxAdvantageRequest.serbestCalisan!!) {
                            if (!getTaxAdvantageAmountResponse.lifePaidAmount.isNullOrEmpty()) {
                                binding.etCtaPremium.setText(getTaxAdvantageAmountResponse.lifePaidAmount?.get(0)?.amount?.toMoneyFormatterWithoutCurrenyforET())
                                generalPremium = getTaxAdvantageAmountResponse.lifePaidAmount!![0].amount!!
                            }
                        } else {
                            fillTaxAdvList()
                            binding.rvCtaMonthlyPremium.visibility = View.VISIBLE
                            binding.rvCtaMonthlyPremium.layoutManager = LinearLayoutManager(this@CalculateTaxAdvantageActivity)
                            val calcTaxAdvMonthlyAdapter =
                                CalcTaxAdvMonthlyAdapter(CalcTaxAdvMonthlyType.Premium, CommonUtils.getMonths(), getTaxAdvantageAmountResponse.lifePaidAmount)
                            binding.rvCtaMonthlyPremium.adapter = calcTaxAdvMonthlyAdapter
                            calcTaxAdvMonthlyAdapter.textChangeListener =
                                object : CalcTaxAdvMonthlyAdapter.TextChangeListener {
                                    override fun onTextChanged(option: TaxAdvantageAmount, type: CalcTaxAdvMonthlyType) {
                                        addtaxAdvList(option, type)
                                    }
                                }
                        }
                        // The info text appears whenever the policy's paraBirimi is null or
                        // differs from 0. It is never hidden again in this callback.
                        if (req.policy!!.paraBirimi == null || req.policy!!.paraBirimi != 0) {
                            binding.tvCtaInfo2.visibility = View.VISIBLE
                        }
                    }
                    controlledDismiss(loadingDialog)
                }

                override fun onFailure(
                    call: Call<GetTaxAdvantageAmountResponse>,
                    t: Throwable,
                ) {
                    controlledDismiss(loadingDialog)
                }
            }, {
                // The retry action re-runs the whole method, rebuilding the request from current
                // state.
                getTaxAdvantageAmount()
            })
    }

    /**
     * Turns the screen state into the request's amount list and product fields. It must run before
     * each send, because calculate posts calculateTaxAdvantageRequest exactly as this method
     * leaves it.
     */
    fun prepareCalculateRequest() {
        val premAlSalrList = ArrayList<TaxAdvantageAmount>()
        // serbestCalisan mode sends a single entry holding the annual totals, with the year stored
        // in its month field.
        if (calculateTaxAdvantageRequest.serbestCalisan!!) {
            premAlSalrList += TaxAdvantageAmount().apply {
                month = year
                premium = generalPremium
                salary = generalSalary
            }
        } else {
            // Monthly mode always sends twelve entries, months 1 to 12. A checked box takes that
            // month's stored value, or 0.0 if none. Example: premium checked with entries only for
            // months 1 and 2 gives 0.0 for months 3 to 12, while an unchecked salary box repeats
            // generalSalary in every month.
            for (i in 1..12) {
                premAlSalrList += TaxAdvantageAmount().apply {
                    month = i
                    if (binding.chckCtaPremium.isChecked) {
                        val monthPremiums = premTaxAdvList.filter { it.month == i }
                        if (monthPremiums.isNotEmpty()) {
                            premium = premTaxAdvList.filter { it.month == i }[0].premium
                        } else premium = 0.0
                    } else {
                        premium = generalPremium
                    }
                    if (binding.chckCtaSalary.isChecked) {
                        val monthSalaries = salaryTaxAdvList.filter { it.month == i }
                        if (monthSalaries.isNotEmpty()) {
                            salary = salaryTaxAdvList.filter { it.month == i }[0].salary
                        } else salary = 0.0
                    } else {
                        salary = generalSalary
                    }
                }
            }
        }
        // Product data comes from one source: the own product's contract fields, or the picked
        // ratio, or the passed policy along with its teminatlar. The policy branch requires
        // insurance.grupHayatSozlesmesi and its birikimliTipi to be non-null.
        if (policyInfoModel == null) {
            if(mSelectedMyProduct != null) {
                calculateTaxAdvantageRequest.taxAdvantageAmountList = premAlSalrList
                val polInsurance = mSelectedMyProduct?.grupHayatSozlesmesi

                calculateTaxAdvantageRequest.birikimliTipi = polInsurance?.birikimliTipi?.value
                calculateTaxAdvantageRequest.primIadeliMi = polInsurance?.primIadeliMi
                calculateTaxAdvantageRequest.sozlesmeTipi = polInsurance?.sozlesmeTipi?.value
                calculateTaxAdvantageRequest.urunTipi = polInsurance?.urunTipi?.value
                calculateTaxAdvantageRequest.tankod = polInsurance?.tanitimKodu
            } else {
                calculateTaxAdvantageRequest.taxAdvantageAmountList = premAlSalrList

                // toInt truncates the percentage, so 7.9 is sent as 7 and a null ratio is sent as
                // null.
                calculateTaxAdvantageRequest.productRatio = mSelectedProductRatio?.toInt()
            }
        } else {
            calculateTaxAdvantageRequest.taxAdvantageAmountList = premAlSalrList
            calculateTaxAdvantageRequest.birikimliTipi = policyInfoModel!!.insurance.grupHayatSozlesmesi!!.birikimliTipi!!.value
            calculateTaxAdvantageRequest.teminatlar = policyInfoModel!!.lifeDetail.teminatlar?.genelTeminatlar
            calculateTaxAdvantageRequest.primIadeliMi = policyInfoModel!!.insurance.grupHayatSozlesmesi?.primIadeliMi
            calculateTaxAdvantageRequest.sozlesmeTipi = policyInfoModel!!.insurance.grupHayatSozlesmesi?.sozlesmeTipi?.value
            calculateTaxAdvantageRequest.urunTipi = policyInfoModel!!.insurance.grupHayatSozlesmesi?.urunTipi?.value
            calculateTaxAdvantageRequest.tankod = policyInfoModel!!.insurance.grupHayatSozlesmesi?.tanitimKodu
        }
    }

    /**
     * Replaces premTaxAdvList with one entry per month returned by the server. A null or empty
     * response leaves the list empty, so with the premium box checked, isAllSelected keeps the
     * button disabled.
     */
    fun fillTaxAdvList() {
        premTaxAdvList.clear()
        if (!getTaxAdvantageAmountResponse.lifePaidAmount.isNullOrEmpty()) {
            for (i in getTaxAdvantageAmountResponse.lifePaidAmount!!) {
                premTaxAdvList += TaxAdvantageAmount().apply {
                    month = i.month
                    premium = i.amount
                }
            }
        }
        isAllSelected()
    }

    /**
     * Inserts or updates the entry for the edited month. A new entry gets 0.0 when the incoming
     * value is null, while an update copies the value as received. The button state is refreshed
     * afterwards.
     */
    fun addtaxAdvList(adv: TaxAdvantageAmount, type: CalcTaxAdvMonthlyType) {
        when (type) {
            CalcTaxAdvMonthlyType.Premium -> {
                if (premTaxAdvList.filter { it.month == adv.month }.isEmpty()) {
                    premTaxAdvList += TaxAdvantageAmount().apply {
                        month = adv.month
                        premium = adv.premium ?: 0.0
                    }
                } else {
                    premTaxAdvList.filter { it.month == adv.month }[0].premium = adv.premium
                }
            }

            else -> {
                if (salaryTaxAdvList.filter { it.month == adv.month }.isEmpty()) {
                    salaryTaxAdvList += TaxAdvantageAmount().apply {
                        month = adv.month
                        salary = adv.salary ?: 0.0
                    }
                } else {
                    salaryTaxAdvList.filter { it.month == adv.month }[0].salary = adv.salary
                }
                // A salary edited for any month before December is copied forward through
                // December. Example: 10000 entered for month 4 sets months 4 to 12 to 10000.
                if (adv.month!! < 12) {
                    setOtherSalaries(adv.salary, adv.month)
                }
            }
        }
        isAllSelected()
    }

    /**
     * Writes the given salary into every month from month through 12, then re-renders the visible
     * rows. The stored entries for those months are overwritten even if the user typed them
     * individually before.
     */
    fun setOtherSalaries(salary: Double?, month: Int?) {
        val salList = mutableListOf<LifeTaxAmount>()
        for (i in month!!..12) {
            salList += LifeTaxAmount().apply {
                this.amount = salary
                this.month = i
            }
            // Same insert-or-update rule as addtaxAdvList, so each month keeps at most one entry.
            if (salaryTaxAdvList.filter { it.month == i }.isEmpty()) {
                salaryTaxAdvList += TaxAdvantageAmount().apply {
                    this.month = i
                    this.salary = salary ?: 0.0
                }
            } else {
                salaryTaxAdvList.filter { it.month == i }[0].salary = salary
            }
        }
        // Refresh the visible month rows that follow the edited month
        var etNo = 1
        for (v in 0 until binding.rvCtaMonthlySalary.childCount) {
            val cstre = binding.rvCtaMonthlySalary.getChildAt(v)
            if (cstre is ConstraintLayout) {
                for (k in 0 until binding.rvCtaMonthlySalary.childCount) {
                    val et = cstre.getChildAt(k)
                    if (et is EditText) {
                        if (etNo >= month + 1) {
                            // The loop above has just stored an entry for every month from month
                            // to 12, so this lookup finds one for each etNo in that range.
                            // Positive amounts are shown formatted, and zero clears the row.
                            if (salaryTaxAdvList.filter { it.month == etNo }[0].salary!! > 0) {
                                et.setText(
                                    salaryTaxAdvList.filter { it.month == etNo }[0].salary!!.toMoneyFormatterWithoutCurrenyforET(),
                                )
                            } else et.setText("")
                        }
                        etNo++
                    }
                }
            }
        }
    }

    /**
     * Always uses the public client, even when a token exists. On success it caches the list and,
     * when isClick is true, opens the product sheet right away; the retry action keeps that
     * isClick value.
     */
    private fun getProductsWithTaxAdvantage(isClick: Boolean = false) {
        val request = GetTaxAdvantagedProductsRequest()
        val loadingDialog = DialogUtils.createLoadingDialog(this@CalculateTaxAdvantageActivity)
        ApiClient.clientPublic?.create(ApiInterface::class.java)?.getProductsWithTaxAdvantage(request)
            ?.RequestBuilder(this@CalculateTaxAdvantageActivity, object :
                Callback<GetTaxAdvantagedProductsResponse> {
                override fun onResponse(
                    call: Call<GetTaxAdvantagedProductsResponse>,
                    response: Response<GetTaxAdvantagedProductsResponse>,
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        mGetTaxAdvantagedProductsResponse =  response.body()
                        if (isClick) showProductBottomSheet()
                    }
                    controlledDismiss(loadingDialog)
                }

                override fun onFailure(call: Call<GetTaxAdvantagedProductsResponse>, t: Throwable) {
                    controlledDismiss(loadingDialog)
                }
            }, {
                getProductsWithTaxAdvantage(isClick)
            })
    }

    /**
     * Builds options from eligible products when they are loaded, otherwise from the public list.
     * Each option shows planName, or "" when it is null, and carries the percentage that
     * onOptionClick stores as mSelectedProductRatio. With neither response loaded, the sheet opens
     * with no options.
     */
    private fun showProductBottomSheet(){
        val genericList = ArrayList<BottomSheetComboModel>()
        if (mGetEligibleProductsResponse != null) {
            mGetEligibleProductsResponse?.let {
                it.taxAdvantagedProductList?.forEach {
                    genericList += BottomSheetComboModel(title = it.planName ?: "", type = BottomSheetTypeEnum.TaxAdvantageProduct, value = it.percentage)
                }
            }
        } else {
            mGetTaxAdvantagedProductsResponse?.let {
                it.taxAdvantagedProductList?.forEach {
                    genericList += BottomSheetComboModel(title = it.planName ?: "", type = BottomSheetTypeEnum.TaxAdvantageProduct, value = it.percentage)
                }
            }
        }
        val fragment = BottomSheetFragment(BottomSheetTypeEnum.TaxAdvantageProduct, this, "Ürünler", genericList)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Lists each eligible own product with its pol as the value, followed by one extra entry with
     * value -1L. onOptionClick reads that entry as the choice to go back to the public product
     * list.
     */
    private fun showMyProductBottomSheet() {
        val genericList = ArrayList<BottomSheetComboModel>()
        mGetEligibleProductsResponse?.let {
            it.eligibleProductList?.forEach {
                genericList += BottomSheetComboModel(title = it.planName ?: "", type = BottomSheetTypeEnum.TaxAdvantageMyProduct, value = it.pol)
            }
        }
        /** new account option */
        genericList.add(BottomSheetComboModel(title = "Yeni Hesap", type = BottomSheetTypeEnum.TaxAdvantageMyProduct, value = -1L))

        val fragment = BottomSheetFragment(BottomSheetTypeEnum.TaxAdvantageMyProduct, this, "Ürünler", genericList)
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Sends all of the customer's holder policies, then all payor policies, converted by
     * MenuHelper, together with pid and the TaxAdvantageCalculation eligibility type. A successful
     * response is cached, and the sheet opens only when isClick is true. No loading dialog is
     * shown, and failures are dropped silently.
     */
    private fun getEligibleProducts(isClick: Boolean = false) {
        val products = ArrayList<ProductGeneralProfileData>()
        val generalProductList = MenuHelper(this)
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListHolder?.let { list ->
            list.forEach {
                products.add(generalProductList.insuranceToProductGeneral(it))
            }
        }
        MyApplication.instance?.mGetMainPageDataResponse?.customer?.hayatListPayor?.let { list ->
            list.forEach {
                products.add(generalProductList.insuranceToProductGeneral(it))
            }
        }

        val vm = GetEligibleProductsRequest().apply {
            this.pid = MyApplication.instance?.pid
            this.type = EligibilityType.TaxAdvantageCalculation
            this.getSponsoredBehList = false
            this.productList = products
        }
        ApiClient.client?.create(ApiInterface::class.java)?.getEligibleProducts(vm)?.RequestBuilder(this@CalculateTaxAdvantageActivity, object :
            Callback<GetEligibleProductsResponse> {
            override fun onResponse(
                call: Call<GetEligibleProductsResponse>,
                response: Response<GetEligibleProductsResponse>,
            ) {
                if (response.isSuccessful && response.body()?.success!!) {
                    mGetEligibleProductsResponse = response.body()
                    if (isClick) showMyProductBottomSheet()
                }
            }

            override fun onFailure(call: Call<GetEligibleProductsResponse>, t: Throwable) {
            }
        }, {
            // The retry action calls the method without isClick, so a retried load does not open
            // the sheet by itself.
            getEligibleProducts()
        })
    }

    /**
     * All view setup is done by the calls in onCreate, so this override adds nothing.
     */
    override fun initView() {

    }
}
