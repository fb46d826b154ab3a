/*
 * Lets the customer pick a product for online sale and sends them into the right sale flow.
 * argsControl reads the requested product id, type, subtype and tab from a deep link, a
 * notification bundle or plain extras, and productsControl loads the HAYAT list and, only for
 * customers with the BES feature, the BES list. setupViews works from the two stored responses and
 * those requested values: it opens one product, shows a filtered pager, or shows tabs over both
 * lists. Tapping a product runs warning, eligibility, address and masakControl checks before
 * OnlineSalesActivity or OnlineSalesBESActivity is started. The top-level last* values are shared
 * with the sale activities, which write lastStepIndex on pause, and getQuestion sends them with
 * the survey request.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.zenvano.mobilsube.Adapters.OsProductAdapter
import com.zenvano.mobilsube.ApiModels.CreateInformationCallFormEnum
import com.zenvano.mobilsube.ApiModels.CreateInformationCallFormRequest
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUBF
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.SingleSessionKeysEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckSuspectsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.MainAddress
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleAgencyRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleControlRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.UserExperienceTestRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityOsproductSelectBinding
import com.zenvano.mobilsube.databinding.BottomSheetProductNotEligibleBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.WormIndicator.DotsContentModel
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Process-wide value sent as productType by getQuestion; it stays null until something assigns it
 * and keeps the last assigned value across activities.
 */
var lastProductType: ProductType? = null

var lastProductSubtype: ProductSubType? = null

/**
 * Written by the onPause of OnlineSalesActivity and OnlineSalesBESActivity from their step
 * counters and read by getQuestion, so the survey reports the step the user left.
 */
var lastStepIndex: Int = 0

class OSProductSelectActivity : BaseActivity() {

    private lateinit var binding: ActivityOsproductSelectBinding

    /**
     * Sheet reused for masak errors and the not-eligible view; it is public because
     * OnlineSaleControlCallback creates and uses it too, and callers recreate it when it is null.
     */
    var statefulBottomSheet: StatefulBottomSheet? = null

    private var adapter: OsProductAdapter? = null

    /**
     * Latest product responses, one per list; setupViews filters them and the exchange rates
     * passed to the sale activities are read from them.
     */
    var mProductsInsuranceResponse: GetOnlineSaleProductsResponse? = null
    var mProductsPensionResponse: GetOnlineSaleProductsResponse? = null
    /**
     * -1 means no specific product was requested; argsControl assigns it on every run, and
     * onRestart can reset it to -1.
     */
    private var mProductId: Int? = null
    private var mProductType: Int? = null
    private var mProductSubType: Int? = null
    private var selectedTab: ProductType? = null

    /**
     * Set only from the notification bundle; when true, onRestart drops the requested product id
     * and rebuilds the views so the full list shows again.
     */
    var showAllProductWhenComeBack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOsproductSelectBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)

        setupToolbar(
            "Online Satın Al", ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )

        // bundleControl must run before argsControl because it copies directQuery, directPath and
        // iscontinuesale from the nested bundle into the intent extras that argsControl reads.
        bundleControl()

        argsControl()

        statefulBottomSheet =
            StatefulBottomSheet(
                this
            )

        // The loading starts last, after the requested ids are known and the shared sheet exists.
        productsControl()
    }

    private fun bundleControl() {

        val notificationBundle =
            intent.getBundleExtra("bundle")
        if (notificationBundle != null) {
            val directQuery =
                notificationBundle.getString("directQuery")
            if (!directQuery.isNullOrEmpty()) {
                intent.putExtra("directQuery", directQuery)
            }

            val directPath =
                notificationBundle.getString("directPath")
            if (!directPath.isNullOrEmpty()) {
                intent.putExtra("directPath", directPath)
            }

            // Written whenever the bundle exists, as false when the key is missing, so it replaces
            // any iscontinuesale extra already on the intent.
            intent.putExtra(
                "iscontinuesale",
                notificationBundle.getBoolean("iscontinuesale")
            )

            showAllProductWhenComeBack =
                notificationBundle.getBoolean("showAllProductWhenComeBack", false)
        }
    }

    override fun initView() {
    }

    private fun argsControl() {

        // Resolution order: the /bestOfferedProduct deep link takes productId from its query;
        // otherwise a non-empty directQuery is parsed; otherwise the plain productId extra is
        // used, -1 when absent. A non-numeric productId in the link throws NumberFormatException
        // from toInt.
        val intentPsProductId = if (intent.data?.path == "/bestOfferedProduct") {

            intent.data?.getQueryParameter("productId")?.toInt()
        } else {

            val directQuery = intent.getStringExtra("directQuery")

            if (!directQuery.isNullOrEmpty()) {

                val model = QueryParser(
                    intent.getStringExtra("directPath"),
                    intent.getStringExtra("directQuery")
                ).parse()

                // Values from the query fill the type and subtype first; when a key is absent the
                // field keeps its old value and the extra fallback below runs only if it is still
                // null, so a value from an earlier intent survives onNewIntent.
                if (model.data?.get("producttype") != null) {
                    mProductType = model.data!!["producttype"]!!.toInt()
                }

                if (model.data?.get("productsubtype") != null) {
                    mProductSubType = model.data!!["productsubtype"]!!.toInt()
                }

                if (model.data?.get("iscontinuesale") != null) {
                    intent.putExtra(
                        "iscontinuesale",
                        true
                    )
                }

                // For agency links (araci equal to "1") getAgencyCode is started asynchronously
                // with oppcode, defaulting to "-1"; the product id is returned without waiting for
                // it.
                val isAraci = model.data?.get("araci")

                val productId = if (model.data?.get("psproductid") != null) {
                    val psProductId = model.data!!["psproductid"]?.toInt() ?: -1

                    // Agency sales resolve the agency code before continuing
                    if (isAraci != null && isAraci == "1") {
                        val oppCode = model.data?.get("oppcode") ?: "-1"
                        getAgencyCode(
                            oppCode,
                            psProductId
                        )
                    }

                    psProductId
                } else {

                    // Any selectedtab other than "bes" selects HAYAT; the id becomes -1 so
                    // setupViews can reach the list and tab handling.
                    if (model.data?.get("selectedtab") != null) {
                        selectedTab = if (model.data!!["selectedtab"] == "bes") {
                            ProductType.BES
                        } else {
                            ProductType.HAYAT
                        }
                    }

                    -1
                }

                productId
            } else {
                intent.getIntExtra(
                    "productId",
                    -1
                )
            }
        }

        mProductId = intentPsProductId

        // Both fields default to -1 when neither the query nor the extras give a value, which
        // setupViews treats as not requested.
        if (mProductType == null) {
            mProductType = intent.getIntExtra(
                "productType",
                -1
            )
        }

        if (mProductSubType == null) {
            mProductSubType = intent.getIntExtra(
                "productSubType",
                -1
            )
        }
    }

    /**
     * HAYAT products are always requested; BES products only when customerFeatures contains the
     * OnlineSalesBes value, checked as a case-insensitive substring. Each list is fetched by its
     * own call, so they can arrive in any order.
     */
    private fun productsControl() {

        getProducts(
            ProductType.HAYAT
        )

        val customerFeatures =
            MyApplication.instance?.mTokenResponse?.customerFeatures
        if (customerFeatures?.contains(CustomerFeaturesEnum.OnlineSalesBes.value, true) == true) {
            getProducts(
                ProductType.BES
            )
        }
    }

    /**
     * setIntent is needed because argsControl reads everything through intent; without it the old
     * extras would be parsed again before the lists reload.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        setIntent(intent)

        argsControl()

        productsControl()
    }

    /**
     * Builds the request from the pid and the cached main-page customer and hands the product type
     * and loading dialog to ProductsCallback.
     */
    private fun getProducts(productType: ProductType) {

        val dialog = DialogUtils.createLoadingDialog(this)

        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

        val request = GetOnlineSaleProductsRequest().apply {
            pid = MyApplication.instance?.pid
            gender = customer?.gender
            birthDate = customer?.birthDate
            this.productType = productType

            // isCustomer defaults to true when unknown, so isNotCustomerYet is true only when the
            // token explicitly says false.
            isNotCustomerYet = !(MyApplication.instance?.mTokenResponse?.isCustomer ?: true)
        }

        val getProductsCall = ApiClient.client?.create(ApiInterface::class.java)?.getOnlineSaleProducts(request)?.RequestBuilder(
            this,
            ProductsCallback(
                productType,
                this,
                dialog
            )
        )
    }

    /**
     * The survey check runs each time the screen comes back to the foreground, for example after
     * leaving a sale flow.
     */
    override fun onResume() {
        super.onResume()

        surveyQuestionControl()
    }

    /**
     * Runs only while the single-session survey popup status is false and the sale logic shows a
     * started, uncompleted sale. A stored value that is not a Boolean casts to null, so an unknown
     * completed flag counts as not false and the survey is skipped.
     */
    private fun surveyQuestionControl() {

        if (MyApplication.instance?.getSingleSessionStatus(
                SingleSessionKeysEnum.SALE_ON_SURVEY_QUESTION_POPUP
            ) == false
        ) {

            val isSaleStarted = MyApplication.instance?.getSaleLogicControl(
                SaleLogicKeysEnum.SALE_STARTED
            ) as? Boolean
            val isSaleCompleted = MyApplication.instance?.getSaleLogicControl(
                SaleLogicKeysEnum.SALE_COMPLETED
            ) as? Boolean

            if (isSaleStarted == true && isSaleCompleted == false) {
                ivtKvkControl { ivt, kvkk ->
                    getQuestion(ivt, kvkk)
                }
            }
        }
    }

    /**
     * Requests the Person question answers for the current pid; the result lambda goes to
     * IvtKvkControlCallback, and getQuestion runs only if that callback invokes it.
     */
    private fun ivtKvkControl(result: (ivt: Boolean, kvkk: Boolean) -> Unit) {

        val request = GetQuestionAnswersRequest().also {

            it.questionType = QuestionType.Person
            it.questionOwner = MyApplication.instance?.pid
        }

        val getQuestionAnswersCall = ApiClient.client?.create(ApiInterface::class.java)?.getQuestionAnswers(request)?.RequestBuilder(
            this,
            IvtKvkControlCallback(result),
            null,
            true
        )
    }

    /**
     * The step index and product type and subtype come from the shared top-level values, so they
     * describe the last sale step left rather than anything chosen on this screen.
     */
    private fun getQuestion(ivt: Boolean, kvkk: Boolean) {

        val request = UserExperienceTestRequest()

        request.channel = 1
        request.surveyType = 0
        request.isSaleCompleted = 0

        request.stepIndex = lastStepIndex
        request.productType = lastProductType
        request.productSubType = lastProductSubtype

        val getTest = ApiClient.client?.create(ApiInterface::class.java)?.userExperienceTest(request)?.RequestBuilder(
            this,
            QuestionCallback(request, ivt, kvkk, this)
        )
    }

    internal fun setupViews() {

        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(20))
        // Scales each page by its distance from the centre: r = 1 - |position|, so the centred
        // page (0) has scaleY 1.0, a neighbour at ±1 has 0.85 and a page half-way (0.5) has 0.925.
        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - Math.abs(position)
            page.scaleY = 0.85f + r * 0.15f
        }

        binding.vp2OsProducts.apply {

            // Turning off clipping lets the neighbouring pages show beside the current one;
            // getChildAt(0) is the inner RecyclerView of ViewPager2, whose over-scroll glow is
            // turned off.
            clipToPadding =
                false
            clipChildren =
                false
            offscreenPageLimit =
                3

            (getChildAt(0)).overScrollMode =
                View.OVER_SCROLL_NEVER

            setPageTransformer(compositePageTransformer)
        }

        // A product stays in the browsable lists when it is eligible or carries a warning message,
        // so an ineligible product with a warning still appears and shows its warning when tapped.
        val filterInsurance =
            mProductsInsuranceResponse?.products?.filter { it.eligible == true || !it.warningMessage.isNullOrEmpty() }
        val filterPension =
            mProductsPensionResponse?.products?.filter { it.eligible == true || !it.warningMessage.isNullOrEmpty() }

        // A null mProductId also enters this branch; only -1 means no product was requested. When
        // no eligible product has the id, the lookup ignores eligibility and the information form
        // opens. When the id exists in neither response, control falls through to the subtype
        // branch below.
        if (mProductId == null || mProductId!! != -1) {

            // Pension products are searched first and insurance products only when no eligible
            // pension product has the id.
            var filterPensionByPsProductId =
                mProductsPensionResponse?.products?.filter { it.psProductId == mProductId && it.eligible == true }

            if (filterPensionByPsProductId.isNullOrEmpty()) {

                val filterInsuranceByPsProductId =
                    mProductsInsuranceResponse?.products?.filter { it.psProductId == mProductId && it.eligible == true }
                filterPensionByPsProductId = filterInsuranceByPsProductId
            }

            if (filterPensionByPsProductId.isNullOrEmpty() == false) {

                setupList(filterPensionByPsProductId)
                return
            } else {
                val product =
                    mProductsInsuranceResponse?.products?.firstOrNull { it.psProductId == mProductId }
                        ?: mProductsPensionResponse?.products?.firstOrNull { it.psProductId == mProductId }

                if (product != null) {
                    createInformationForm(product)
                    return
                }
            }
        }

        // This branch always returns, so the selectedTab handling at the end only runs when
        // mProductSubType is -1 and mProductId is -1 or names no product. Insurance products are
        // searched before pension products.
        if (mProductSubType == null || mProductSubType!! != -1) {
            // With a HAYAT product type, only the CocugumIcinEgitim and HerkesIcinGelecek subtypes
            // go straight to the list; any other subtype runs onlineSaleControlCall with the flag
            // set, so its callback chooses between the list and the information form.
            var filterBySubType =
                mProductsInsuranceResponse?.products?.filter { it.productSubType?.value == mProductSubType && it.eligible == true }

            if (filterBySubType.isNullOrEmpty()) {
                filterBySubType =
                    mProductsPensionResponse?.products?.filter { it.productSubType?.value == mProductSubType && it.eligible == true }
            }

            if (!filterBySubType.isNullOrEmpty()) {

                if (mProductType != null && mProductType == ProductType.HAYAT.value) {

                    if (filterBySubType[0].productSubType == ProductSubType.CocugumIcinEgitim ||
                        filterBySubType[0].productSubType == ProductSubType.HerkesIcinGelecek
                    ) {

                        setupList(filterBySubType)
                    } else {
                        onlineSaleControlCall(
                            filterBySubType[0],
                            true
                        )
                    }
                } else {
                    setupList(filterBySubType)
                }
            } else {
                // No eligible product has the subtype, so the first product with it in either list
                // opens the information form; when none exists nothing is shown.
                val productBySubType =
                    mProductsInsuranceResponse?.products?.firstOrNull {
                        it.productSubType?.value == mProductSubType
                    } ?: mProductsPensionResponse?.products?.firstOrNull {
                        it.productSubType?.value == mProductSubType
                    }

                if (productBySubType != null) {
                    createInformationForm(productBySubType)
                }
            }
            return
        } else {

            // Tabs are added only for customers with the BES feature; when only the pension list
            // has products its tab is added first. addTabIfNotExists keeps later setupViews runs
            // from onRestart or onNewIntent from adding duplicate tabs.
            val customerFeatures =
                MyApplication.instance?.mTokenResponse?.customerFeatures
            if (customerFeatures?.contains(CustomerFeaturesEnum.OnlineSalesBes.value, true) == true) {

                if (filterInsurance.isNullOrEmpty() && !filterPension.isNullOrEmpty()) {

                    addTabIfNotExists("Bireysel Emeklilik")
                    addTabIfNotExists("Hayat Sigortaları")
                } else {
                    addTabIfNotExists("Hayat Sigortaları")
                    addTabIfNotExists("Bireysel Emeklilik")
                }

                // Both filtered lists empty: the pager is left as it was and DialogUBF for HAYAT
                // is shown instead.
                if (filterInsurance.isNullOrEmpty() && filterPension.isNullOrEmpty()) {
                    DialogUBF(
                        this,
                        ProductType.HAYAT
                    ).show()
                } else {
                    if (filterInsurance.isNullOrEmpty() == false) {

                        setupList(filterInsurance)
                    } else {
                        setupList(
                            filterPension ?: emptyList()
                        )
                    }
                }

                binding.tlOsProducts.visibility = View.VISIBLE

                // Old listeners are cleared so only the listener holding the current filtered
                // lists reacts to tab changes.
                binding.tlOsProducts.clearOnTabSelectedListeners()
                binding.tlOsProducts.addOnTabSelectedListener(SetupViewsTabListener(filterInsurance, this, filterPension))
            } else {

                // Without the BES feature only the insurance list can be shown and no tabs are
                // added.
                if (!filterInsurance.isNullOrEmpty()) {

                    setupList(
                        filterInsurance
                    )
                } else {
                    DialogUBF(
                        this,
                        ProductType.HAYAT
                    ).show()
                }
            }
        }

        // getTabAt returns null when that tab does not exist, for example when no tabs were added,
        // so nothing is selected then.
        if (selectedTab != null) {

            if (selectedTab == ProductType.BES) {
                binding.tlOsProducts.getTabAt(1)?.select()
            } else {
                binding.tlOsProducts.getTabAt(0)?.select()
            }
        }
    }

    /**
     * Each call builds a new adapter and rebinds the indicator, so the previous click listener and
     * dots are replaced. A null customerFeatures skips the child pension filter.
     */
    internal fun setupList(filteredList: List<OnlineSaleProductModel>?) {

        val customerFeatures =
            MyApplication.instance?.mTokenResponse?.customerFeatures

        // Child pension products are hidden unless the customer has that feature
        val dataSource =
            if (customerFeatures != null && !customerFeatures.contains(CustomerFeaturesEnum.ChildBes.value, true)) {
                filteredList?.filter { it.productSubType != ProductSubType.CocukBES } ?: emptyList()
            } else {
                filteredList ?: emptyList()
            }

        binding.irOs.visibility = View.VISIBLE
        binding.vp2OsProducts.visibility = View.VISIBLE

        adapter = OsProductAdapter(
            dataSource
        )

        binding.vp2OsProducts.adapter = adapter

        // Click order: a warning message always wins; otherwise BES products go to the profile
        // address check, HAYAT subtypes other than CocugumIcinEgitim and HerkesIcinGelecek go to
        // the online-sale control, HerkesIcinGelecek first needs a KPS address, and
        // CocugumIcinEgitim goes straight to ciesHesMasakControl.
        adapter?.setOnItemClickListener { onlineSaleProductModel ->

            if (!onlineSaleProductModel.warningMessage.isNullOrEmpty()) {

                if (onlineSaleProductModel.productSubType == ProductSubType.CocugumIcinEgitim) {

                    val sheet = StatefulBottomSheet(this@OSProductSelectActivity)
                    sheet.showWarning(
                        onlineSaleProductModel.warningMessage ?: "",
                        "Benimle İletişime Geç", { v ->

                            sheet.dialog?.dismiss()

                            DialogUBF(
                                this@OSProductSelectActivity,
                                ProductType.HAYAT,
                                ProductSubType.CocugumIcinEgitim
                            ).show()
                        })
                } else {
                    DialogUtils.showInfoBottomSheet(
                        this@OSProductSelectActivity,
                        onlineSaleProductModel.warningMessage ?: ""
                    )
                }
            } else {

                if (onlineSaleProductModel.productType == ProductType.BES) {
                    getAddressInfo(
                        onlineSaleProductModel
                    )
                } else {

                    if (onlineSaleProductModel.productSubType != ProductSubType.CocugumIcinEgitim && onlineSaleProductModel.productSubType != ProductSubType.HerkesIcinGelecek) {

                        onlineSaleControlCall(
                            onlineSaleProductModel
                        )
                    } else {

                        if (onlineSaleProductModel.productSubType == ProductSubType.HerkesIcinGelecek) {

                            getAddressInfoOnKps { address ->

                                if (address == null) {

                                    // With no KPS address a CRM call of type ADDRESS_CHANGE is
                                    // created, and the error sheet appears only if that call
                                    // succeeds.
                                    val message =
                                        getString(
                                            R.string.We_cannot_fulfill_your_request_we_will_contact_you,
                                            getString(R.string.future_insurance_for_everybody)
                                        )
                                    val stateBottomSheet = StatefulBottomSheet(this@OSProductSelectActivity)
                                    createPhoneCallCrm(
                                        CreateInformationCallFormEnum.ADDRESS_CHANGE
                                    ) {
                                        stateBottomSheet.showError(
                                            message,
                                            getString(R.string.ok),
                                            { controlledDismiss(stateBottomSheet.dialog) })
                                    }
                                } else {
                                    ciesHesMasakControl(
                                        onlineSaleProductModel
                                    )
                                }
                            }
                        } else {
                            ciesHesMasakControl(
                                onlineSaleProductModel
                            )
                        }
                    }
                }
            }
        }

        // One dot label per shown product, using productName or else description; a product with
        // neither throws on the !!.
        val dotsContentList = ArrayList<DotsContentModel>().apply {
            dataSource.forEach {
                add(
                    DotsContentModel(
                        it.productName ?: it.description!!
                    )
                )
            }
        }

        binding.irOs.setViewPager2(
            binding.vp2OsProducts,
            dotsContentList
        )
    }

    /**
     * Runs masakControl and, on success, starts OnlineSalesActivity; on rejection
     * HerkesIcinGelecek gets a CRM call and success sheet, and other subtypes get the shared error
     * sheet with the server message.
     */
    private fun ciesHesMasakControl(
        onlineSaleProductModel: OnlineSaleProductModel
    ) {

        masakControl { eligible, message ->
            if (eligible) {
                passToSaleOnlinePages(
                    onlineSaleProductModel
                )
            } else {

                if (statefulBottomSheet == null) {
                    statefulBottomSheet =
                        StatefulBottomSheet(this)
                }

                // The sheet's button closes it and finishes this activity, so the user leaves
                // product selection after the CRM call is created.
                if (onlineSaleProductModel.productSubType == ProductSubType.HerkesIcinGelecek) {

                    val sheet = StatefulBottomSheet(this)
                    val bindingMessage =
                        getString(R.string.We_cannot_fulfill_your_request_we_will_contact_you, getString(R.string.future_insurance_for_everybody))

                    createPhoneCallCrm(
                        CreateInformationCallFormEnum.ADDRESS_CHANGE
                    ) {
                        sheet.showSuccess(
                            bindingMessage,
                            null,
                            {
                                controlledDismiss(sheet.dialog)

                                finish()
                            })
                    }
                } else {
                    statefulBottomSheet?.showError(
                        message ?: "Bir hata oluştu",
                        "Tamam",
                        { statefulBottomSheet?.hide() })
                }
            }
        }
    }

    /**
     * The product travels as Gson JSON; both exchange rates always come from the insurance
     * response even for products found in the pension list.
     */
    private fun passToSaleOnlinePages(
        onlineSaleProducts: OnlineSaleProductModel
    ) {

        val intent =
            Intent(
                this,
                OnlineSalesActivity::class.java
            ).apply {
                putExtra(
                    "product",
                    Gson().toJson(onlineSaleProducts)
                )
                // A null rate is stored as a null extra, and OnlineSalesActivity then reads it as
                // its 0.0 default.
                putExtra(
                    "eurTLRate",
                    mProductsInsuranceResponse?.eurTLRate
                )
                putExtra(
                    "usdTLRate",
                    mProductsInsuranceResponse?.usdTLRate
                )
            }

        startActivity(intent)
    }

    /**
     * BES path: loads the profile address list, requires an address and a passed masakControl,
     * then starts OnlineSalesBESActivity with the product, the pension response's rates and the
     * chosen address as JSON.
     */
    private fun getAddressInfo(onlineSaleProducts: OnlineSaleProductModel) {

        val request =
            CustomerProfileGetDataRequest().also {
                it.pid = MyApplication.instance?.pid
                it.type = CustomerProfileGetInfoType.AddressContactInfo
            }

        val loadingDialog = DialogUtils.createLoadingDialog(
            this,
            false
        )

        val getCustomerProfileDataCall = ApiClient.client?.create(ApiInterface::class.java)?.customerProfileGetData(request)

        getCustomerProfileDataCall?.RequestBuilder(
            this,
            object :
                Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileGetDataResponse>,
                    response: Response<CustomerProfileGetDataResponse>
                ) {

                    if (response.isSuccessful) {
                        // The !! throws when the body or its success flag is null; an explicit
                        // false shows nothing and only closes the loader.
                        if (response.body()?.success!!) {

                            // sortedByDescending is stable, so the second sort decides: the newest
                            // addressDate wins and isActiveHomeAddress only breaks ties between
                            // equal dates.
                            val personAddress =
                                response.body()?.addressContactInfo?.personAddressList?.sortedByDescending {
                                    it.isActiveHomeAddress
                                }?.sortedByDescending {
                                    it.addressDate
                                }?.firstOrNull()

                            if (personAddress != null) {
                                masakControl { eligible, message ->
                                    if (eligible) {
                                        val intent =
                                            Intent(
                                                this@OSProductSelectActivity,
                                                OnlineSalesBESActivity::class.java
                                            )
                                        intent.putExtra(
                                            "product",
                                            Gson().toJson(onlineSaleProducts)
                                        )
                                        intent.putExtra(
                                            "eurTLRate",
                                            mProductsPensionResponse?.eurTLRate
                                        )
                                        intent.putExtra(
                                            "usdTLRate",
                                            mProductsPensionResponse?.usdTLRate
                                        )
                                        intent.putExtra(
                                            "address",
                                            Gson().toJson(personAddress)
                                        )
                                        startActivity(intent)
                                    } else {
                                        if (statefulBottomSheet == null) {
                                            statefulBottomSheet =
                                                StatefulBottomSheet(this@OSProductSelectActivity)
                                        }

                                        statefulBottomSheet?.showError(
                                            message ?: "Bir hata oluştu",
                                            "Tamam",
                                            { statefulBottomSheet?.hide() })
                                    }
                                }
                            } else {

                                // Without any address the warning's button opens
                                // ProfileMainActivity so the customer can add one.
                                val statefulBottomSheet =
                                    StatefulBottomSheet(this@OSProductSelectActivity)
                                statefulBottomSheet.showWarning(
                                    text = getString(R.string.user_doesnt_have_address_info),
                                    listener = {
                                        statefulBottomSheet.hide()
                                        startActivity(
                                            Intent(
                                                this@OSProductSelectActivity,
                                                ProfileMainActivity::class.java
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                    // Reached after every response, successful or not, so the loader never stays
                    // open after the server answers.
                    controlledDismiss(loadingDialog)
                }

                override fun onFailure(
                    call: Call<CustomerProfileGetDataResponse>,
                    t: Throwable
                ) {
                    controlledDismiss(loadingDialog)
                }
            },
            refreshListener = {
                getAddressInfo(
                    onlineSaleProducts
                )
            })
    }

    /**
     * The callback receives the flag, the product and the loading dialog; the retry passes only
     * the product, so a retried call runs with showInformationFormIfNotEligible false.
     */
    private fun onlineSaleControlCall(
        onlineSaleProducts: OnlineSaleProductModel,
        showInformationFormIfNotEligible: Boolean = false
    ) {

        val request = OnlineSaleControlRequest().also {
            it.productSubType = onlineSaleProducts.productSubType
        }

        val loadingDialog = DialogUtils.createLoadingDialog(
            this
        )

        val getOnlineSaleControlCall = ApiClient.client?.create(ApiInterface::class.java)?.onlineSaleControl(request)?.RequestBuilder(
            this,
            OnlineSaleControlCallback(
                showInformationFormIfNotEligible,
                this,
                onlineSaleProducts,
                loadingDialog
            ),
            refreshListener = {
                onlineSaleControlCall(
                    onlineSaleProducts
                )
            })
    }

    /**
     * Tabs are matched by their text, so renaming a label in one place but not in the other would
     * add a second tab.
     */
    private fun addTabIfNotExists(tabText: String) {
        for (i in 0 until binding.tlOsProducts.tabCount) {
            val tab = binding.tlOsProducts.getTabAt(i)
            if (tab?.text == tabText) {
                return
            }
        }
        binding.tlOsProducts.addTab(binding.tlOsProducts.newTab().setText(tabText))
    }

    /**
     * Shows either the CocugumIcinEgitim age warning or the shared not-eligible sheet, whose
     * buttons restart product selection or open the contact dialog for the requested type and
     * subtype.
     */
    internal fun createInformationForm(onlineSaleProduct: OnlineSaleProductModel) {

        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer

        // An unknown age becomes 0, which meets age <= 18, so CocugumIcinEgitim then always shows
        // the age warning; both bounds are inclusive, e.g. 18 and 52 are rejected while 30 passes.
        val age = customer?.age ?: 0

        if (onlineSaleProduct.productSubType == ProductSubType.CocugumIcinEgitim && (age >= 52 || age <= 18)) {

            val statefulBottomSheet =
                StatefulBottomSheet(this)
            statefulBottomSheet.showWarning(
                text = getString(R.string.cies_18_52_age_error_message),
                buttonText = "Benimle İletişime Geç",
                listener = {

                    statefulBottomSheet.dialog?.dismiss()

                    DialogUBF(
                        this,
                        ProductType.HAYAT,
                        ProductSubType.CocugumIcinEgitim
                    ).showJustContactScreen()
                }
            )
        } else {

            // Uses the shared sheet; if it is null the safe calls skip the whole view and no
            // feedback appears.
            val notEligibleBinding =
                statefulBottomSheet?.showCustomViewBinding(
                    BottomSheetProductNotEligibleBinding.inflate(
                        LayoutInflater.from(this)
                    ),
                    true
                )

            notEligibleBinding?.tvIsbankOtherProducts?.text =
                getString(R.string.product_not_eligible).format(onlineSaleProduct.productName)

            // Clearing the task restarts this screen with no extras, so the id, type and subtype
            // fall back to -1 and the full product list is shown.
            notEligibleBinding?.btnIsbankExploreOtherProducts?.setOnClickListener {

                val intent = Intent(this, OSProductSelectActivity::class.java)
                intent.setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                startActivity(intent)
            }

            notEligibleBinding?.btnIsbankContactMe?.setOnClickListener {

                // mProductType is non-null after argsControl, defaulting to -1, which maps to
                // HAYAT here; a subtype of -1 finds no enum entry unless one has that value,
                // leaving productSubType null.
                val productType =
                    if (mProductType!! == ProductType.BES.value) ProductType.BES else ProductType.HAYAT

                statefulBottomSheet?.controlledDismissWithAnimation()

                val productSubType = ProductSubType.values().find {
                    it.value == mProductSubType
                }

                DialogUBF(
                    this,
                    productType,
                    productSubType
                ).show()
            }
        }
    }

    /**
     * Sends the opportunity code and lets AgencyCodeCallback handle the result with the requested
     * product id.
     */
    private fun getAgencyCode(
        oppCode: String,
        productId: Int?
    ) {

        val request = OnlineSaleAgencyRequest(
            opportunityCode = oppCode
        )

        val loadingDialog = DialogUtils.createLoadingDialog(
            this,
            true
        )

        val getAgencyCodeCall =
            ApiClient.client?.create(ApiInterface::class.java)?.getOnlineSaleAgency(request)

        // Enqueued directly instead of through RequestBuilder; the !! throws if no API client
        // exists.
        getAgencyCodeCall!!.enqueue(
            AgencyCodeCallback(
                loadingDialog,
                productId
            )
        )
    }

    /**
     * Public because OnlineSaleControlCallback also calls it. The request needs the pid and the
     * cached customer name; either missing throws on the !! before anything is sent.
     */
    fun masakControl(result: (Boolean, String?) -> Unit) {
        val request =
            CheckSuspectsRequest(
                MyApplication.instance!!.pid!!,
                "${
                    MyApplication.instance!!.mGetMainPageDataResponse!!.customer!!.name!!
                }"
            )

        val loadingDialog = DialogUtils.createLoadingDialog(
            this
        )
        ApiClient.client!!.create(ApiInterface::class.java).checkSuspect(
            request
        ).RequestBuilder(
            this,
            MasakControlCallback(
                loadingDialog,
                result
            ),
            null,
            true
        )
    }

    /**
     * Only acts when the iscontinuesale extra is true: it hides the tabs and marks the requested
     * product as clicked in the current adapter, doing nothing if no adapter has been built.
     */
    internal fun isContinueSale() {

        if (!intent.getBooleanExtra(
                "iscontinuesale",
                false
            )
        ) {
            return
        }

        binding.tlOsProducts.visibility = View.GONE

        mProductId?.let {
            adapter?.setClickedItemId(it)
        }
    }

    /**
     * Resetting only the id means a subtype from the link still drives setupViews into the subtype
     * branch.
     */
    override fun onRestart() {
        super.onRestart()

        if (showAllProductWhenComeBack) {

            mProductId = -1

            setupViews()
        }
    }

    /**
     * Looks up the KPS address by birth date and pid; AddressKpsCallback receives the loader and
     * the address lambda, and a refresh repeats the same lookup.
     */
    private fun getAddressInfoOnKps(address: (MainAddress?) -> Unit) {

        val loadingDialog = DialogUtils.createLoadingDialog(
            this
        )

        val getKpsAddressCall = ApiClient.client?.create(ApiInterface::class.java)?.getKPSAddress(
            GetKPSAddressRequest(
                MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate,
                MyApplication.instance?.pid
            )
        )

        getKpsAddressCall?.RequestBuilder(
            this,
            AddressKpsCallback(
                loadingDialog,
                address
            ),
            refreshListener = {
                getAddressInfoOnKps(
                    address
                )
            })
    }

    /**
     * The pid must be set or the !! throws; succes is handed to CreatePhoneCallCrmCallback, and a
     * refresh repeats the call with the same type and lambda.
     */
    fun createPhoneCallCrm(
        createInformationCallFormEnum: CreateInformationCallFormEnum,
        succes: () -> Unit
    ) {

        val loadingDialog = DialogUtils.createLoadingDialog(this)

        val createPhoneCallCrmRequest =
            CreateInformationCallFormRequest(
                createInformationCallFormEnum.callType(),
                MyApplication.instance?.pid!!,
                createInformationCallFormEnum.queue()
            )

        ApiClient.client?.create(
            ApiInterface::class.java
        )?.createPhoneCallCrm(
            createPhoneCallCrmRequest
        )?.RequestBuilder(
            this,
            CreatePhoneCallCrmCallback(
                succes,
                loadingDialog
            ),
            refreshListener = {
                createPhoneCallCrm(
                    createInformationCallFormEnum,
                    succes
                )
            })
    }

    /**
     * Nothing extra is saved, so a recreated activity rebuilds its state from the intent in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
