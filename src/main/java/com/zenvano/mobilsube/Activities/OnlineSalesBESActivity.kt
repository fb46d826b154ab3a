/*
 * Runs the step-by-step BES sale for one product, receiving the product, exchange rates and chosen
 * address as JSON from OSProductSelectActivity. setupPager and setupState build matching page and
 * indicator lists, with the child info step present only when hasChildInfo is true. Public fields
 * hold the sale state such as address, phone, mail, card, answers and plan information.
 * masakControl and getEmail are async helpers that show a loader where needed and report through a
 * lambda. stepIndexBES feeds lastStepIndex on pause and is reset on destroy.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.CustomViews.Stepper.animation.ViewPagerAdapterStepper
import com.zenvano.mobilsube.Fragments.OSBES.OSBESAccountInfoFragment
import com.zenvano.mobilsube.Fragments.OSBES.OSBESChildInfoFragment
import com.zenvano.mobilsube.Fragments.OSBES.OSBESConfirmationFragment
import com.zenvano.mobilsube.Fragments.OSBES.OSBESJobInfoFragment
import com.zenvano.mobilsube.Fragments.OSBES.OSBESPaymentInfoFragment
import com.zenvano.mobilsube.Fragments.OSBES.OSBESPersonalInformation
import com.zenvano.mobilsube.Fragments.OSBES.OSBESPlanInfoFragment
import com.zenvano.mobilsube.Fragments.OSBES.OSBESSaleFinishedFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.commonModels.CreditCard
import com.zenvano.mobilsube.data.dto.commonModels.OnlineSaleProductModel
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.CameWithDataEnum
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.CheckSuspectsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetPlanInformationResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.OnlineSaleAgencyResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.EstfModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityOnlineSalesBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.DemandStateModel
import com.zenvano.mobilsube.presentation.Adapters.OnlineSalesStateAdapter
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Copied into lastStepIndex in onPause and reset to 0 in onDestroy.
 */
var stepIndexBES: Int = 0

var isChildBES = false

class OnlineSalesBESActivity : BaseActivity() {

    lateinit var bindingSalesBesActivity: ActivityOnlineSalesBinding

    var mProduct: OnlineSaleProductModel? = null
    var mEurTLRate: Double? = null
    var mUsdTLRate: Double? = null
    var isParticipationProduct: Boolean = false
    var address: PersonAddress? = null
    var phone: PersonContact? = null
    var mail = Contact()
    var mCreditCard: CreditCard? = null
    var mGetQuestionAnswersResponse: GetQuestionAnswersResponse? = null
    var mGetPlanInformationResponse: GetPlanInformationResponse? = null
    var dropdownValueResponse: CustomerProfileGetDataResponse? = null

    lateinit var mViewPagerAdapter: ViewPagerAdapterStepper
    lateinit var mStateLayoutManager: LinearLayoutManager
    lateinit var mStateAdapter: OnlineSalesStateAdapter

    private var mIsLockBack: Boolean = false

    var mKvkDocBytes: ByteArray? = null

    var agencyResponse:OnlineSaleAgencyResponse? = null

    var estfModel: EstfModel? = EstfModel()


    /**
     * Runs at construction, before onCreate, clearing the CRM opportunity flag for each new BES
     * sale.
     */
    init {
        MyApplication.instance?.setSaleLogicControl(SaleLogicKeysEnum.CRM_OPPORTUNITY_REQUEST_SENDED, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindingSalesBesActivity = ActivityOnlineSalesBinding.inflate(layoutInflater)
        setBindingContentView(bindingSalesBesActivity.root)

        changeStatusBarColor(R.color.cf1f9ff)

        bindingSalesBesActivity.toolbar.root.setBackgroundColor(ContextCompat.getColor(this, R.color.cf1f9ff))

        mProduct = Gson().fromJson(intent.getStringExtra("product"), OnlineSaleProductModel::class.java)
        mEurTLRate = intent.getDoubleExtra("eurTLRate", 0.0)
        mUsdTLRate = intent.getDoubleExtra("usdTLRate", 0.0)
        // The address was chosen by OSProductSelectActivity from the profile data; a missing extra
        // leaves it null.
        address = Gson().fromJson(intent.getStringExtra("address"), PersonAddress::class.java)

        setupToolbar(mProduct?.productName ?: "", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))

        baseBinding.bottomNavigationBase.visibility = View.GONE

        toolbarProductInfoButton()
        // The whole UI is built in onCreate here, which is why initView stays empty.
        setupUI()

        // Agency data is kept only when it belongs to this product's psProductId.
        val cameWithData = MyApplication.instance?.getCameWithData(CameWithDataEnum.ARACI)
        if (cameWithData != null) {
            val response = cameWithData.let { Gson().fromJson(it, OnlineSaleAgencyResponse::class.java) }
            if (response.psProductId == mProduct?.psProductId) {
                agencyResponse = response
            }
        }

    }

    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
        stepIndexBES = 0
    }

    override fun onPause() {
        super.onPause()
        lastStepIndex = stepIndexBES
    }

    private fun setupUI() {

        setupPager()
        setupState()

        bindingSalesBesActivity.button7.setOnClickListener {
            nextStep()
        }

        bindingSalesBesActivity.button5.setOnClickListener {
            backStep()
        }
    }

    /**
     * Steps line up with setupPager's pages: with child info the steps are 0-6 and the pages 0-7,
     * without it 0-5 and 0-6; the finished page has no step.
     */
    private fun setupState() {
        mStateLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingSalesBesActivity.rvOsState.layoutManager = mStateLayoutManager

        val list: ArrayList<DemandStateModel> = ArrayList()
        list.add(DemandStateModel(ContextCompat.getDrawable(this, R.drawable.ic_idcard), "Kimlik ve\nİletişim\nBilgileri"))
        if (mProduct?.hasChildInfo == true)
            list.add(DemandStateModel(ContextCompat.getDrawable(this, R.drawable.ic_children), "Çocuk\nBilgileri"))
        list.add(DemandStateModel(ContextCompat.getDrawable(this, R.drawable.ic_briefcase), if (mProduct?.hasChildInfo == true) "Yasal Temsilci\nMeslek Bilgileri" else "Meslek\nBilgileri"))
        list.add(DemandStateModel(ContextCompat.getDrawable(this, R.drawable.ic_contract), "Plan\nBilgileri"))
        list.add(DemandStateModel(ContextCompat.getDrawable(this, R.drawable.ic_todolist), "Hesap\nBilgileri"))
        list.add(DemandStateModel(ContextCompat.getDrawable(this, R.drawable.ic_wallet), "Ödeme\nBilgileri"))
        list.add(DemandStateModel(ContextCompat.getDrawable(this, R.drawable.ic_talebinizitamamlad_k), "Onay"))
        mStateAdapter = OnlineSalesStateAdapter(list)
        bindingSalesBesActivity.rvOsState.setAdapter(mStateAdapter)
    }

    var mLastPosition: Int = 0

    /**
     * Personal, optional child, job, plan, account, payment, confirmation and finished pages, in
     * that order.
     */
    private fun setupPager() {
        mViewPagerAdapter = ViewPagerAdapterStepper(supportFragmentManager)
        mViewPagerAdapter.addFragment(OSBESPersonalInformation(), "")

        if (mProduct?.hasChildInfo == true) {
            mViewPagerAdapter.addFragment(OSBESChildInfoFragment(), "")
        }

        mViewPagerAdapter.addFragment(OSBESJobInfoFragment(), "")
        mViewPagerAdapter.addFragment(OSBESPlanInfoFragment(), "")
        mViewPagerAdapter.addFragment(OSBESAccountInfoFragment(), "")
        mViewPagerAdapter.addFragment(OSBESPaymentInfoFragment(), "")
        mViewPagerAdapter.addFragment(OSBESConfirmationFragment(), "")
        mViewPagerAdapter.addFragment(OSBESSaleFinishedFragment(), "")
        bindingSalesBesActivity.vpOs.setAdapter(mViewPagerAdapter)


        bindingSalesBesActivity.vpOs
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                // Every selection calls onFragmentShowed, whether the user moved forward or back.
                override fun onPageSelected(position: Int) {
                    val fragment = mViewPagerAdapter.getItem(position)

                    if (fragment is OSBESBaseFragment) {
                        fragment.onFragmentShowed()
                    }

                    mLastPosition = position
                    mStateAdapter.updateStep(position)

                    try {
                        val handler = Handler()
                        handler.postDelayed({ mStateLayoutManager.scrollToPositionWithOffset(position - 1, 0) }, 500)
                    } catch (ex: Exception) {
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        bindingSalesBesActivity.vpOs.setPagingEnabled(false)
        // A limit of 7 keeps all pages of both layouts, at most 8, retained.
        bindingSalesBesActivity.vpOs.offscreenPageLimit = 7
    }

    fun nextStep() {
        // The bound compares with the pager's child view count itself, not count minus one.
        if (bindingSalesBesActivity.vpOs.currentItem < bindingSalesBesActivity.vpOs.childCount) {
            bindingSalesBesActivity.vpOs.setCurrentItem(bindingSalesBesActivity.vpOs.currentItem + 1, true)
        }
    }

    fun backStep() {
        if (bindingSalesBesActivity.vpOs.currentItem != 0) {
            bindingSalesBesActivity.vpOs.setCurrentItem(bindingSalesBesActivity.vpOs.currentItem - 1, true)
        }
    }

    /**
     * onPageSelected has already run inside nextStep, so mLastPosition names the page that
     * receives the arguments.
     */
    fun salesCompleted() {
        nextStep()
        val fragment = mViewPagerAdapter.getItem(mLastPosition)
        val args = Bundle()
        args.putString("deneme", "DENEME")
        fragment.arguments = args
    }

    /**
     * Once locked, Back clears both cached main page responses and returns to HomeActivity;
     * otherwise it steps back one page or leaves from the first page.
     */
    override fun onBackPressed() {
        if (mIsLockBack) {
            MyApplication.instance?.mGetMainPageDataResponse = null
            MyApplication.instance?.mGetBesMainPageData = null
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            if (bindingSalesBesActivity.vpOs.currentItem != 0) {
                bindingSalesBesActivity.vpOs.setCurrentItem(bindingSalesBesActivity.vpOs.currentItem - 1, true)
            } else {
                super.onBackPressed()
            }
        }
    }

    fun setBackLock(value: Boolean) {
        mIsLockBack = value
    }

    var isAnotherCardPaymentConfirmed: Boolean? = false

    /**
     * A missing question or answer gives false; only "E" counts.
     */
    fun isThereKVKK(): Boolean {
        return mGetQuestionAnswersResponse?.questionList?.firstOrNull { x -> x.questionId == "KISISELVERI" }?.answer == "E"
    }

    /**
     * Returns true for the first of ClientCont.11 to ClientCont.16 answered "Y", otherwise false.
     */
    fun isThereIVT(): Boolean {
        for (i in 11..16) {
            if (mGetQuestionAnswersResponse?.questionList?.firstOrNull { x -> x.questionId == "ClientCont.$i" }?.answer == "Y")
                return true
        }

        return false
    }

    /**
     * The button is shown only when both the condition and the advantage lists are non-empty.
     */
    fun toolbarProductInfoButton() {
        if (mProduct?.conditionList.isNullOrEmpty() || mProduct?.advantageList.isNullOrEmpty())
            return

        bindingSalesBesActivity.toolbar.root.findViewById<ImageView>(R.id.iv_header_product_description_btn).apply {
            visibility = View.VISIBLE
        }.setOnClickListener {
            setupAdvantageDialog((mProduct?.conditionList ?: ArrayList()), (mProduct?.advantageList ?: ArrayList()))
        }
    }

    /**
     * Conditions arrive in the first parameter and fill the upper section; advantages fill the
     * lower one, followed by the product's advantage info lines.
     */
    private fun setupAdvantageDialog(advantageList: List<String>, conditionList: List<String>) {
        val bottomSheet = StatefulBottomSheet(this)
        val bottomSheetView = bottomSheet.showCustom(R.layout.dialog_os_avantages)
        val tvDlgOsAvantages: TextView = bottomSheetView.findViewById(R.id.tv_dlg_os_avantages)
        val btnDlgOsAvantages: TextView = bottomSheetView.findViewById(R.id.btn_dlg_os_avantages)
        bottomSheet.dialog?.setCancelable(true)

        val tvAdvantageTitle: TextView = bottomSheetView.findViewById(R.id.tv_advantage_title)
        tvAdvantageTitle.text = "Koşullar"

        val tvConditionBar = bottomSheetView.findViewById<View>(R.id.tv_condition_bar)
        tvConditionBar.visibility = View.VISIBLE

        val tvConditionTitle: TextView = bottomSheetView.findViewById(R.id.tv_condition_title)
        tvConditionTitle.text = "Avantajlar"
        tvConditionTitle.visibility = View.VISIBLE

        val tvDlgOsConditions: TextView = bottomSheetView.findViewById(R.id.tv_dlg_os_conditions)
        tvDlgOsConditions.visibility = View.VISIBLE


        // Items are bulleted and separated by blank lines, e.g. ["A", "B"] gives "• A\n\n• B".
        val advantageSb = StringBuilder()
        advantageList.forEachIndexed { index, barrier ->
            advantageSb.append("• ").append(barrier)
            if (index != advantageList.size - 1)
                advantageSb.append("\n\n")
        }

        tvDlgOsAvantages.text = advantageSb

        val conditionsSb = StringBuilder()

        if (conditionList.isNotEmpty()) {
            conditionList.forEachIndexed { index, advantage ->
                conditionsSb.append("• ").append(advantage)
                if (index != conditionList.size - 1)
                    conditionsSb.append("\n\n")
            }
        }


        // Advantage info follows after a blank line, one item per line, and a final newline is
        // always appended.
        if (!mProduct?.advantageInfoList.isNullOrEmpty()) {
            conditionsSb.append("\n\n")

            mProduct?.advantageInfoList?.forEachIndexed { index, value ->
                conditionsSb.append(value)
                if (index != mProduct?.advantageInfoList?.size!! - 1)
                    conditionsSb.append("\n")
                else {
                    if (mProduct?.advantageInfoList!!.isEmpty())
                        conditionsSb.append("\n")
                }
            }
        }
        conditionsSb.append("\n")
        tvDlgOsConditions.text = conditionsSb

        btnDlgOsAvantages.setOnClickListener {
            bottomSheet.dialog?.controlledDismiss()
        }
    }

    /**
     * Unlike OnlineSalesActivity.masakControl, a successful response with no body counts as a
     * rejection here.
     */
    fun masakControl(
        checkSuspectsRequest: CheckSuspectsRequest,
        result: (Boolean, String?) -> Unit,
    ) {
        // The loading dialog is dismissed in onResponse and in onFailure.
        val dialog = DialogUtils.createLoadingDialog(this)
        ApiClient.getClient()!!.create(ApiInterface::class.java).checkSuspect(checkSuspectsRequest).RequestBuilder(this, object : Callback<BaseResponse> {
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                dialog.dismiss()
                // Only an explicit success counts as a passed check
                val body = response.body()
                if (response.isSuccessful && body?.success == true) {
                    result(true, null)
                } else {
                    result(false, body?.message ?: body?.serverMessage)
                }
            }

            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                dialog.dismiss()
                result(false, null)
            }
        }, isAsync = true)
    }

    fun getEmail(result: () -> Unit) {
        val request = GetContactsRequest()
        request.pid = MyApplication.instance?.pid
        request.contactType = ContactTypeEnum.Email.value
        ApiClient.getClient()?.create(ApiInterface::class.java)?.getContacts(request)?.RequestBuilder(this, object : Callback<GetContactsResponse?> {
            override fun onResponse(call: Call<GetContactsResponse?>, response: Response<GetContactsResponse?>) {
                // A successful response whose body or success flag is null throws on the !!;
                // result still runs after every response and failure.
                if (response.isSuccessful && response.body()?.success!!) {
                    MyApplication.instance?.mGetContactsResponse = response.body()
                    if (response.body()?.contactList != null && response.body()?.contactList!!.isNotEmpty()) {
                        // Prefer the primary address, otherwise fall back to the first one
                        val email = response.body()?.contactList?.firstOrNull { x -> x.primaryFlag == "Y" }
                        if (email != null) {
                            MyApplication.instance?.emailContact = email
                            MyApplication.instance?.email = email.details
                        } else {
                            val mail = response.body()?.contactList?.first()
                            if (mail != null) {
                                MyApplication.instance?.emailContact = mail
                                MyApplication.instance?.email = mail.details
                            }
                        }
                    }
                }
                result()
            }

            override fun onFailure(call: Call<GetContactsResponse?>, t: Throwable) {
                result()
            }
        })
    }
}
