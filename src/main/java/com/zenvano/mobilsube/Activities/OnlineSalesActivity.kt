/*
 * Runs the step-by-step insurance sale for one product received as JSON. setupPager and setupState
 * build a non-swipeable ViewPager of fragments and a matching step indicator, both shaped by the
 * product's subtype, guaranteeStep and hasHealthQuestions flags, so a page position is also a step
 * index. Public mutable fields hold the sale state, such as guarantee, package, payment, address
 * and order data. Helper calls (masakControl, getEmail, createPhoneCallCrm and two address
 * lookups) each show a loader and report through a lambda. The top-level step counter feeds
 * lastStepIndex on pause and is reset on destroy.
 */
package com.zenvano.mobilsube.Activities

import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.ApiModels.CreateInformationCallFormEnum
import com.zenvano.mobilsube.ApiModels.CreateInformationCallFormRequest
import com.zenvano.mobilsube.Enums.GuaranteePeriodEnum
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerAdapterStepper
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSAccountInfoFragment
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSConfirmationFragment
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSGuaranteeSelectionFragment
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSHealthStatementFragment
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSPackageSelectionFragment
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSPaymentInfoFragment
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSPersonalInformation
import com.zenvano.mobilsube.Fragments.OSINSURANCE.OSSaleFinishedFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.removeIfLastCharacterAddedBlankLine
import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.commonModels.LehtarModel
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleModel
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.commonModels.PackageInfo
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.CiesPaymentType
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CurrencyOS
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckSuspectsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CreateInformationFormResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.MainAddress
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleAgencyResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityOnlineSalesBinding
import com.zenvano.mobilsube.databinding.DialogOsAvantagesBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.DemandStateModel
import com.zenvano.mobilsube.presentation.Adapters.OnlineSalesStateAdapter
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

var stepIndexName: StepIndexName = StepIndexName.NONE
/**
 * Copied into lastStepIndex in onPause and reset to 0 in onDestroy.
 */
var stepIndexInsurance: Int = 0

class OnlineSalesActivity : BaseActivity() {

    /**
     * Runs when the activity object is constructed, before onCreate, so each new sale starts with
     * the CRM opportunity flag cleared.
     */
    init {
        MyApplication.getInstance()?.setSaleLogicControl(SaleLogicKeysEnum.CRM_OPPORTUNITY_REQUEST_SENDED, false)
    }

    lateinit var bindingSalesActivity: ActivityOnlineSalesBinding
    lateinit var mStateAdapter: OnlineSalesStateAdapter
    lateinit var mStateLayoutManager: LinearLayoutManager
    lateinit var mViewPagerAdapter: ViewPagerAdapterStepper

    // OS Models
    var mProduct: OnlineSaleProductModel? = null
    /**
     * Index of the last selected page; it tells backward from forward moves and names the page
     * salesCompleted updates.
     */
    var mLastPosition = 0
    var mPaymentType: Int? = null

    var mGetQuestionAnswersResponse: GetQuestionAnswersResponse? = null
    var mKvkDocBytes: ByteArray? = null

    var mGuaranteePeriod: GuaranteePeriodEnum? = null
    var mGuaranteeAmount: Double? = null
    var mGuaranteeCurrency: CurrencyOS? = null

    var ciesPaymentType: CiesPaymentType = CiesPaymentType.SECILMEDI
    var mPackage: PackageInfo? = null
    var mIsOnlyCash = false
    var ciesAmountOrPeriodChanged = true
    var ciesDefaultPaymentType: CiesPaymentType = CiesPaymentType.SECILMEDI

    var agencyResponse: OnlineSaleAgencyResponse? = null
    var mAddress: PersonAddress? = null
    private var mIsLockBack = false

    override fun initView() {
        setupUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingSalesActivity = ActivityOnlineSalesBinding.inflate(layoutInflater)
        setBindingContentView(bindingSalesActivity.root)
        changeStatusBarColor(R.color.cf1f9ff)
        bindingSalesActivity.toolbar.root.setBackgroundColor(ContextCompat.getColor(this, R.color.cf1f9ff))

        // A missing product extra gives Gson a null string, which yields a null mProduct and the
        // default step layout.
        val productStr = intent.getStringExtra("product")
        mProduct = Gson().fromJson(productStr, OnlineSaleProductModel::class.java)

        // Rates default to 0.0 when the extras are absent or were stored as null.
        mEurTLRate = intent.getDoubleExtra("eurTLRate", 0.0)
        mUsdTLRate = intent.getDoubleExtra("usdTLRate", 0.0)

        val productName = mProduct?.productName?.removeIfLastCharacterAddedBlankLine()
        setupToolbar(
            title = productName ?: "",
            toolbarType = ToolbarTypeEnum.Main,
            iconList = arrayListOf(ToolbarIconEnum.Back)
        )

        super.baseBinding.bottomNavigationBase.visibility = View.GONE

        // Runs in onCreate after mProduct is set, because the button depends on the product's
        // lists; the pager itself is built later in initView.
        toolbarProductInfoButton()

        // Agency data is only used when it belongs to the selected product
        val araciStr = MyApplication.getInstance()?.getCameWithData(CameWithDataEnum.ARACI)
        araciStr?.let {
            val agency = Gson().fromJson(it, OnlineSaleAgencyResponse::class.java)

            if (agency.psProductId == mProduct?.psProductId) {
                agencyResponse = agency
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lastStepIndex = stepIndexInsurance
    }

    override fun onDestroy() {
        super.onDestroy()
        stepIndexInsurance = 0
    }

    private fun setupUI() {
        setupPager()
        setupState()

        bindingSalesActivity.button7.setOnClickListener { nextStep() }
        bindingSalesActivity.button5.setOnClickListener { backStep() }
    }

    /**
     * Indicator entries must line up with the pages built by setupPager, since updateStep receives
     * the page position. For example, guaranteeStep true and no health questions gives pages
     * personal, guarantee, package, payment, confirmation, finished (0-5) and steps 0-4; the
     * finished page has no step.
     */
    private fun setupState() {
        mStateLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingSalesActivity.rvOsState.layoutManager = mStateLayoutManager
        val stateList = ArrayList<DemandStateModel>()
        stateList.add(
            DemandStateModel(
            ContextCompat.getDrawable(this, R.drawable.ic_idcard),
            "İletişim\nBilgileri")
        )

        // HerkesIcinGelecek never gets the guarantee or health steps, matching its shorter page
        // list.
        if (mProduct?.guaranteeStep == true && mProduct?.productSubType != ProductSubType.HerkesIcinGelecek) {
            stateList.add(
                DemandStateModel(
                ContextCompat.getDrawable(this, R.drawable.ic_sigortavarl_klar),
                "Teminat\nSeçimi")
            )
        }
        // Only the label of the package step changes with the subtype; the step itself is always
        // present.
        val text = when {
            mProduct?.productSubType == ProductSubType.TamKapsamlı -> "Seçenekler"
            mProduct?.productSubType == ProductSubType.CocugumIcinEgitim -> "Seçenekler"
            mProduct?.productSubType == ProductSubType.HerkesIcinGelecek -> "Prim\nSeçimi"
            else -> "Paket\nSeçimi"
        }
        stateList.add(
            DemandStateModel(
            ContextCompat.getDrawable(this, R.drawable.ic_resource_package),
            text)
        )

        if (mProduct?.hasHealthQuestions == true && mProduct?.productSubType != ProductSubType.HerkesIcinGelecek) {
            stateList.add(
                DemandStateModel(
                ContextCompat.getDrawable(this, R.drawable.ic_cardiogram),
                "Sigortalı\nBilgileri")
            )
        }

        stateList.add(
            DemandStateModel(
            ContextCompat.getDrawable(this, R.drawable.ic_wallet),
            "Ödeme\nBilgileri")
        )

        stateList.add(
            DemandStateModel(
            ContextCompat.getDrawable(this, R.drawable.ic_talebinizitamamlad_k),
            "Onay")
        )

        mStateAdapter = OnlineSalesStateAdapter(stateList)
        bindingSalesActivity.rvOsState.adapter = mStateAdapter
    }

    /**
     * HerkesIcinGelecek gets personal and account pages; other subtypes get personal, optional
     * guarantee, package and optional health pages. Payment, confirmation and finished pages are
     * always appended.
     */
    private fun setupPager() {
        mViewPagerAdapter = ViewPagerAdapterStepper(supportFragmentManager)

        when (mProduct?.productSubType) {
            ProductSubType.HerkesIcinGelecek -> {
                mViewPagerAdapter.addFragment(OSPersonalInformation(), "")
                mViewPagerAdapter.addFragment(OSAccountInfoFragment(), "")
            }
            else -> {
                mViewPagerAdapter.addFragment(OSPersonalInformation(), "")

                if (mProduct?.guaranteeStep == true) {
                    mViewPagerAdapter.addFragment(OSGuaranteeSelectionFragment(), "")
                }
                mViewPagerAdapter.addFragment(OSPackageSelectionFragment(), "")

                if (mProduct?.hasHealthQuestions == true) {
                    mViewPagerAdapter.addFragment(OSHealthStatementFragment(), "")
                }
            }
        }

        mViewPagerAdapter.addFragment(OSPaymentInfoFragment(), "")
        mViewPagerAdapter.addFragment(OSConfirmationFragment(), "")
        mViewPagerAdapter.addFragment(OSSaleFinishedFragment(), "")

        bindingSalesActivity.vpOs.adapter = mViewPagerAdapter
        bindingSalesActivity.vpOs.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Not implemented
            }

            // Moving to a lower position calls onFragmentCameBack and any other move calls
            // onFragmentShowed, so fragments can tell returning from first arrival.
            override fun onPageSelected(position: Int) {
                val fragment = mViewPagerAdapter.getItem(position)

                if (fragment is OSBaseFragment) {
                    if (mLastPosition > position) {
                        fragment.onFragmentCameBack()
                    } else {
                        fragment.onFragmentShowed()
                    }
                }

                mLastPosition = position
                mStateAdapter.updateStep(position)

                // The indicator is scrolled after 500 ms so the previous step sits at its left
                // edge.
                try {
                    val handler = Handler()
                    handler.postDelayed({
                        mStateLayoutManager.scrollToPositionWithOffset(
                            position - 1,
                            0
                        )
                    }, 500)
                } catch (e: java.lang.Exception) {}
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Not implemented
            }
        })

        bindingSalesActivity.vpOs.setPagingEnabled(false)
        // Keeping every page offscreen retains all fragments, so their views and entries stay
        // alive while the user moves between steps.
        bindingSalesActivity.vpOs.offscreenPageLimit = mViewPagerAdapter.count
    }

    fun nextStep() {
        // The bound uses the pager's child view count, not the adapter count, and it stops one
        // below that value.
        if (bindingSalesActivity.vpOs.currentItem < bindingSalesActivity.vpOs.childCount - 1) {
            bindingSalesActivity.vpOs.setCurrentItem(bindingSalesActivity.vpOs.currentItem + 1, true)
        }
    }

    fun backStep() {
        if (bindingSalesActivity.vpOs.currentItem != 0) {
            bindingSalesActivity.vpOs.setCurrentItem(bindingSalesActivity.vpOs.currentItem - 1, true)
        }
    }

    fun salesCompleted() {
        nextStep()

        // ViewPager reports onPageSelected during setCurrentItem, so mLastPosition already names
        // the new page when the arguments are set.
        mViewPagerAdapter.getItem(mLastPosition).also {
            it.arguments = Bundle().also {
                    bundle ->  bundle.putString("deneme", "DENEME") }
        }
    }

    /**
     * Once locked, Back clears the cached main page data and returns to HomeActivity; otherwise it
     * steps back one page, and only on the first page leaves the activity.
     */
    override fun onBackPressed() {
        if (mIsLockBack) {
            MyApplication.getInstance()?.mGetMainPageDataResponse = null

            startActivity(
                Intent(
                    this, HomeActivity::class.java
                )
            )
            finish()


            return
        } else if (bindingSalesActivity.vpOs.currentItem != 0) {
            bindingSalesActivity.vpOs.setCurrentItem(bindingSalesActivity.vpOs.currentItem - 1, true)
        } else {
            super.onBackPressed()
        }
    }

    fun setBackLock(value: Boolean) {
        mIsLockBack = value
    }

    fun isThereKVKK(): Boolean {
        // Missing answers or a missing question give false; only the answer "E" counts.
        return mGetQuestionAnswersResponse?.questionList?.find { it.questionId == "KISISELVERI" }?.let {
            it.answer == "E"
        } ?: false
    }

    fun isThereHealthKVKK(): Boolean {
        return mGetQuestionAnswersResponse?.questionList?.find { it.questionId == "SAGLIK_KVK" }?.let {
            it.answer == "E"
        } ?: false
    }

    fun isThereIVT(): Boolean {
        // Checks the questions ClientCont.11 to ClientCont.16; the first with answer "Y" returns
        // true, and none or all missing returns false.
        for (i in 11..16) {
            val sorusu = mGetQuestionAnswersResponse?.questionList?.find { it.questionId == "ClientCont.${i}" }

            sorusu?.let {
                if (it.answer == "Y") {
                    return true
                }
            }
        }

        return false
    }

    private fun addBundleProductData(
        productSubType: ProductSubType,
        fragment: OSBaseFragment
    ): Fragment {
        val bundle = Bundle().also {
            it.putString("productSubType", productSubType.value.toString())
        }

        fragment.arguments = bundle
        return fragment
    }

    fun toolbarProductInfoButton() {
        // The info button appears only when conditions exist and at least one of the guarantee or
        // advantage lists is non-empty.
        if (mProduct?.conditionList.isNullOrEmpty().not()) {
            if (mProduct?.guaranteeList.isNullOrEmpty().not() ||
                mProduct?.advantageList.isNullOrEmpty().not()
            ) {
                val imgToolbarOsProductInfo = bindingSalesActivity.toolbar.root.findViewById<ImageView>(
                    R.id.iv_header_product_description_btn
                )
                imgToolbarOsProductInfo.also {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener {
                        val conditionList = mProduct?.conditionList ?: arrayListOf()
                        // A null guarantee list falls back to the advantage list, which the check
                        // above guarantees is non-empty; an empty but non-null guarantee list is
                        // passed as is.
                        val guaranteeList = mProduct?.guaranteeList ?: mProduct?.advantageList!!
                        // Conditions fill the first parameter, so they appear in the upper section
                        // under the first fixed title and the guarantees or advantages fill the
                        // lower one.
                        setupAdvantageDialog(
                                conditionList,
                                guaranteeList
                        )
                    }
                }
            }
        }
    }

    fun setupAdvantageDialog(advantageList: List<String>, conditionList: List<String>) {
        val statefulBottomSheet = StatefulBottomSheet(this)
        val dialogBinding = statefulBottomSheet.showCustomViewBinding(
            layout = DialogOsAvantagesBinding.inflate(
                LayoutInflater.from(
                    applicationContext
                )
            ),
            isCancelable = true
        )

        dialogBinding.tvAdvantageTitle.text = "Koşullar"

        dialogBinding.tvConditionBar.visibility = View.VISIBLE

        val toolbarTitleText = if (mProduct?.productSubType == ProductSubType.HerkesIcinGelecek) {
            "Avantajlar"
        } else {
            "Teminatlar"
        }

        dialogBinding.tvConditionTitle.text = toolbarTitleText
        dialogBinding.tvConditionTitle.visibility = View.VISIBLE
        dialogBinding.tvDlgOsConditions.visibility = View.VISIBLE

        val sb = StringBuilder()
        // Items are bulleted and separated by a blank line, e.g. ["A", "B"] gives "• A\n\n• B"
        // with no trailing break.
        advantageList.forEachIndexed { index, s ->
            sb.append("• $s")

            if (index != advantageList.size - 1) {
                sb.append("\n\n")
            }
        }
        dialogBinding.tvDlgOsAvantages.text = sb

        val conditionSb = StringBuilder()

        if (conditionList.isNotEmpty()) {
            conditionList.forEachIndexed { index, s ->
                conditionSb.append("• $s")
                if (index != conditionList.size - 1) {
                    conditionSb.append("\n\n")
                }
            }
        }

        // Guarantee info lines follow the second list after a blank line, separated by single
        // newlines, and one final newline is always added.
        mProduct?.guaranteeInfoList?.let {
            if (it.isNotEmpty()) {
                conditionSb.append("\n\n")
                it.forEachIndexed { index, item ->
                    conditionSb.append(item)
                    if (index == it.size - 1) {
                        if (it.isEmpty()) conditionSb.append("\n")
                    } else {
                        conditionSb.append("\n")
                    }
                }
            }
        }
        conditionSb.append("\n")

        dialogBinding.tvDlgOsConditions.text = conditionSb

        dialogBinding.btnDlgOsAvantages.setOnClickListener {
            statefulBottomSheet.dialog?.controlledDismiss()
        }
    }

    /**
     * Takes a request built by the caller; the loader is closed before result runs, so the
     * callback can open its own sheets.
     */
    fun masakControl(
        checkSuspectsRequest: CheckSuspectsRequest,
        result: (Boolean, String?) -> Unit
    ) {
        val dialog = DialogUtils.createLoadingDialog(this)
        val apiInterface = ApiClient.getClient()!!.create(ApiInterface::class.java)
        val call = apiInterface.checkSuspect(checkSuspectsRequest)
        call.RequestBuilder(this, object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                dialog.dismiss()
                // An unsuccessful HTTP response or an explicit success == false is a rejection.
                // Any other value passes as true.
                if (!response.isSuccessful || response.body()?.success == false) {
                    result(false, response.body()?.message ?: response.body()?.serverMessage)
                } else {
                    result(true, null)
                }
            }

            // On a network failure the loading dialog is closed and the check is reported as not
            // passed.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                dialog.dismiss()
                result(false, null)
            }
        }, isAsync = true)
    }

    /**
     * Stores the contacts response and the chosen e-mail on the application, then always calls
     * result, on failure too. A successful response with no body or no success flag throws on the
     * !!.
     */
    fun getEmail(result: () -> Unit) {
        val getContactsRequest = GetContactsRequest()
        getContactsRequest.pid = MyApplication.getInstance()?.pid
        getContactsRequest.contactType = ContactTypeEnum.Email.value
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.getContacts(getContactsRequest)
        call?.RequestBuilder(this, object : Callback<GetContactsResponse> {

            override fun onResponse(
                call: Call<GetContactsResponse>,
                response: Response<GetContactsResponse>
            ) {
                if (response.isSuccessful && response?.body()?.success!!) {
                    MyApplication.getInstance()?.mGetContactsResponse = response.body()

                    val emails = response.body()?.contactList?.takeIf {
                        it.isNotEmpty()
                    }


                    if (emails != null) {
                        // The primary e-mail is preferred, otherwise the first one is used
                        val contact = emails?.firstOrNull { it?.primaryFlag == "Y" }
                        contact?.let {
                            MyApplication.getInstance()?.emailContact = contact
                            MyApplication.getInstance()?.email = contact.details

                        } ?: run {
                            emails?.firstOrNull()?.let {
                                MyApplication.getInstance()?.emailContact = it
                                MyApplication.getInstance()?.email = it.details

                            }
                        }
                    }
                }
                // Runs for every response, so callers continue even when no e-mail was found.
                result()

            }

            override fun onFailure(call: Call<GetContactsResponse>, t: Throwable) {
                result()

            }
        })
    }

    /**
     * The pid must be set or the !! throws; succes runs only on a successful body flag, the loader
     * closes in every case, and a refresh repeats the call with the same arguments.
     */
    fun createPhoneCallCrm(
        createInformationCallFormEnum: CreateInformationCallFormEnum,
        succes: () -> Unit
    ) {
        val dialog = DialogUtils.createLoadingDialog(this)
        val pid = MyApplication.getInstance()?.pid!!
        val callType = createInformationCallFormEnum.callType()
        val queue = createInformationCallFormEnum.queue()

        val request = CreateInformationCallFormRequest(
            callType,
            pid,
            queue
        )

        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.createPhoneCallCrm(request)

        call?.RequestBuilder(this, object : Callback<CreateInformationFormResponse> {
            override fun onResponse(
                call: Call<CreateInformationFormResponse>,
                response: Response<CreateInformationFormResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body()?.success == true) {
                        succes()
                    }
                }
                dialog.dismiss()

            }

            override fun onFailure(call: Call<CreateInformationFormResponse>, t: Throwable) {
                dialog.dismiss()

            }
        }, refreshListener = {
                builder -> createPhoneCallCrm(
            createInformationCallFormEnum,
            succes)
        })
    }

    /**
     * Any answer calls address, with null when unsuccessful; on a network failure only the loader
     * closes and address is not called.
     */
    fun getAddressInfoOnKps(address: (MainAddress?) -> Unit) {
        val dialog = DialogUtils.createLoadingDialog(this)
        val pid = MyApplication.getInstance()?.pid
        val birthDate = MyApplication.getInstance()
            ?.mGetMainPageDataResponse?.customer?.birthDate
        val request = GetKPSAddressRequest(birthDate, pid)
        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.getKPSAddress(request)

        call?.RequestBuilder(this, object : Callback<GetKPSAddressResponse> {
            override fun onResponse(call: Call<GetKPSAddressResponse>, response: Response<GetKPSAddressResponse>) {
                dialog.controlledDismiss()
                when {
                    response.isSuccessful && response?.body()?.success == true -> {
                        address(response?.body()?.address)
                    }
                    else -> {

                        address(null)
                    }
                }
            }

            override fun onFailure(call: Call<GetKPSAddressResponse>, t: Throwable) {
                dialog.controlledDismiss()

            }
        }, refreshListener = {
                builder -> getAddressInfoOnKps(address)
        })

    }

    /**
     * Gives the primary profile address or null for an unsuccessful answer; the !! throws when the
     * body or its success flag is null, and a network failure only closes the loader.
     */
    fun getAddressInfo(address: (PersonAddress?) -> Unit) {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.getInstance()?.pid
        request.type = CustomerProfileGetInfoType.AddressContactInfo

        val dialog = DialogUtils.createLoadingDialog(this, false)

        val apiInterface = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = apiInterface?.customerProfileGetData(request)


        call?.RequestBuilder(this, object :
            Callback<CustomerProfileGetDataResponse> {
            override fun onResponse(call: Call<CustomerProfileGetDataResponse>, response: Response<CustomerProfileGetDataResponse>) {
                if (response.isSuccessful && response?.body()?.success!!) {
                    var targetAddress: PersonAddress? = null
                    // Primary address first, then the newest one by id
                    response?.body()?.addressContactInfo?.apply {
                        targetAddress = personAddressList?.sortedByDescending {
                            it.addressId?.toLongOrNull()
                        }?.sortedByDescending {
                            it.primaryFlag
                        }?.firstOrNull()
                    }

                    address(targetAddress)
                }else{
                    address(null)
                }
                dialog.controlledDismiss()

            }
            override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }

        }, refreshListener = {
                builder -> getAddressInfo(address)
        })
    }

    /**
     * Sale state filled during the flow; the rates are set in onCreate and mOnlineSaleModel starts
     * as an empty model rather than null.
     */
    var mLehtar = LehtarModel()
    var mEurTLRate: Double? = null
    var mUsdTLRate: Double? = null
    var mPaymentDay = "0"
    var mail = Contact()
    var orderId: String? = null
    var mOnlineSaleModel: OnlineSaleModel? = OnlineSaleModel()
}
