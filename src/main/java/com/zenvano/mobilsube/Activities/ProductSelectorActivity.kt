/*
 * Collects the answers for a product-selector request and hands them to a result screen as JSON.
 * Each answer row opens a BottomSheetFragment, and the sheet reports the pick back through
 * onOptionClick. That method writes the pick into the shared getProductsReq, updates the row's
 * label and arrow, and shows or hides the rows that depend on it. Some answer combinations start a
 * premium-range call, whose sorted results fill premiumList, the list the premium sheet is built
 * from. After each pick, the visible views are scanned for the "Seçiniz" placeholder to decide
 * whether the list button is enabled. At start, age and gender come from intent extras or the
 * cached customer, and a logged-in user's stored occupation is mapped to a job.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.data.dto.commonModels.ProductSelectorPremRangeModel
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorAddCoverEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorJobEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorPersonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSelectorSexEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.productselector.GetPremRangeRequest
import com.zenvano.mobilsube.data.dto.models.productselector.GetPremRangeResponse
import com.zenvano.mobilsube.data.dto.models.productselector.GetProductsRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProductSelectorBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the BottomSheetListener for every sheet it creates, because each sheet is given this
 * activity as its second argument.
 */
class ProductSelectorActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {
    lateinit var binding: ActivityProductSelectorBinding
    /**
     * Only a scratch flag: onOptionClick sets it to true just before calling isAllSelected, and it
     * is read right after that scan.
     */
    private var isAllSelect:Boolean = true
    /**
     * Every selection writes into this one object, and the list button serializes it whole. Any
     * field the user never chose is sent with whatever value it already holds.
     */
    var getProductsReq = GetProductsRequest()
    /**
     * Stays null until fillJobCodes runs. getJobInfo's callback dereferences it with !!, so
     * fillJobCodes must run first.
     */
    var jobMap: Map<String, ProductSelectorJobEnum>? = null
    /**
     * Backs the premium sheet. It is cleared and refilled only when a range call succeeds with a
     * non-empty list; otherwise it keeps its earlier entries.
     */
    var premiumList = ArrayList<BottomSheetComboModel>()
    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductSelectorBinding.inflate(this.layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cffffff)
        var customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        var age = intent.getIntExtra("age", customer?.age ?: 0)
        // A "gender" extra takes precedence over the customer's gender, and the result is cast to
        // a nullable GenderEnum.
        var gender = (intent.getSerializableExtra("gender")  ?: customer?.gender) as GenderEnum?
        if(gender == GenderEnum.Male){
            binding.btnPsMale.isChecked = true
            getProductsReq.sex = ProductSelectorSexEnum.M
        }else{
            binding.btnPsFemale.isChecked = true
            getProductsReq.sex = ProductSelectorSexEnum.F
        }
        if(age > 0){
            binding.tvPsAgeText.text = age.toString()
            getProductsReq.age = age
        }
        setupToolbar(
            title = "Kolay Ürün Seçici",
            ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )
        // Runs after the binding and toolbar are set up, because the listeners registered in init
        // use binding views.
        init()
    }

    private fun init(){
        setupBottomSheetFragment()
        setClickListeners()
        // Must come before getJobInfo, whose response handler reads jobMap with !!.
        fillJobCodes()
        // Occupation lookup happens only when a token response is cached, since getJobInfo uses
        // ApiClient.client rather than the public client.
        if(MyApplication.instance?.mTokenResponse != null){
            getJobInfo()
        }
    }

    private fun setupBottomSheetFragment() {
        binding.apply {
            vPsAge.setOnClickListener {
                val bottomSheetFragment =
                    BottomSheetFragment(
                        BottomSheetTypeEnum.PSAge,
                        this@ProductSelectorActivity,
                        "Yaşınız"
                    )
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                // The arrow turns to 270 while the sheet is open, and onOptionClick sets it back
                // to 90 when an option is picked.
                ivPsAgeArrow.rotation = 270f
            }

            vPsJob.setOnClickListener {
                // The sheet type depends on the current sex: F gets PSJob, and any other value
                // gets PSJobMan. onOptionClick handles both types identically.
                val bottomSheetFragment = BottomSheetFragment(
                        if(getProductsReq.sex == ProductSelectorSexEnum.F) BottomSheetTypeEnum.PSJob
                        else BottomSheetTypeEnum.PSJobMan,
                                this@ProductSelectorActivity,
                        "Mesleğiniz")
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                ivPsJobArrow.rotation = 270f
            }

            vPsPerson.setOnClickListener {
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.PSPersonType,
                    this@ProductSelectorActivity,
                    "Aradığınız gelecek planlama ürününden kimin faydalanmasını istiyorsunuz?")
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                ivPsPersonArrow.rotation = 270f
            }

            vPsChildAge.setOnClickListener {
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.PSChildAge,
                    this@ProductSelectorActivity,
                    "Çocuğunuzun yaşı",
                    null,
                    false)
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                ivPsChildAgeArrow.rotation = 270f
            }

            vPsProduct.setOnClickListener {
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.PSProductType,
                    this@ProductSelectorActivity,
                    "Sunacağımız gelecek planlama ürününden beklentiniz nedir?")
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                ivPsProductArrow.rotation = 270f
            }

            vPsAddCover.setOnClickListener {
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.PSAddCover,
                    this@ProductSelectorActivity,
                    "Güvencenizin hangi riskleri  kapsamasını istersiniz?")
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                ivPsAddCoverArrow.rotation = 270f
            }

            vPsPremium.setOnClickListener {
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.PSPremium,
                    this@ProductSelectorActivity,
                    "Aylık ödeyebileceğiniz tutar (TL)",
                    premiumList,
                    false)
                // The field list is passed in; it holds whatever the last successful range call
                // added, in the order of their values.
                bottomSheetFragment.show(supportFragmentManager, bottomSheetFragment.tag)
                ivPsPremiumArrow.rotation = 270f
            }
        }

    }

    override fun onDissmiss() {
        super.onDissmiss()
    }

    /**
     * The value's type decides which request field is written. Each cast must match the object the
     * sheet puts in value.value, or the cast throws ClassCastException.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        binding.apply {
            when(value.type){
                BottomSheetTypeEnum.PSAge -> {
                    getProductsReq.age = value.value as Int
                    tvPsAgeText.text = value.title
                    ivPsAgeArrow.rotation = 90f
                    // Changes to age, job, product type and person type re-run getPremiumRequest,
                    // because they feed its gate or its request. Child age, add cover and premium
                    // picks do not re-run it.
                    getPremiumRequest(getProductsReq)
                }
                BottomSheetTypeEnum.PSJob -> {
                    getProductsReq.job = value.value as ProductSelectorJobEnum
                    tvPsJobText.text = value.title
                    ivPsJobArrow.rotation = 90f
                    getPremiumRequest(getProductsReq)
                }
                BottomSheetTypeEnum.PSJobMan -> {
                    getProductsReq.job = value.value as ProductSelectorJobEnum
                    tvPsJobText.text = value.title
                    ivPsJobArrow.rotation = 90f
                    getPremiumRequest(getProductsReq)
                }
                BottomSheetTypeEnum.PSProductType -> {
                    getProductsReq.productType = value.value as ProductSelectorProductTypeEnum
                    tvPsProductText.text = value.title
                    ivPsProductArrow.rotation = 90f
                    getPremiumRequest(getProductsReq)
                    // The add-cover group is shown only for RISK or BIRIKIM_RISK when the person
                    // type is Kendim or KendimAilem. Example: KendimAilem with RISK shows it, and
                    // Cocugum with RISK hides it.
                    if(((getProductsReq.productType == ProductSelectorProductTypeEnum.RISK) || (getProductsReq.productType == ProductSelectorProductTypeEnum.BIRIKIM_RISK))
                        && getProductsReq.personType != null && (getProductsReq.personType == ProductSelectorPersonTypeEnum.KendimAilem || getProductsReq.personType == ProductSelectorPersonTypeEnum.Kendim)){
                        binding.vChAddCoverGroup.visibility = View.VISIBLE
                    } else {
                        binding.vChAddCoverGroup.visibility = View.GONE
                    }
                }
                BottomSheetTypeEnum.PSPersonType -> {
                    getProductsReq.personType = value.value as ProductSelectorPersonTypeEnum
                    tvPsPersonText.text = value.title
                    ivPsPersonArrow.rotation = 90f
                    // Called before the visibility toggles below. The premium row's visibility is
                    // set synchronously inside it, so the scan at the end sees the updated row.
                    getPremiumRequest(getProductsReq)
                    // The child-age row and its label are visible only for Cocugum.
                    if(getProductsReq.personType == ProductSelectorPersonTypeEnum.Cocugum){
                        vPsChildAge.visibility = View.VISIBLE
                        txPSChildAgeLabel.visibility = View.VISIBLE
                    }
                    else{
                        vPsChildAge.visibility = View.GONE
                        txPSChildAgeLabel.visibility = View.GONE
                    }
                    // From the person-type side, the group is shown for any person type except
                    // Cocugum and SirketCalisan, provided the product type is RISK or
                    // BIRIKIM_RISK.
                    if(getProductsReq.personType != ProductSelectorPersonTypeEnum.Cocugum && getProductsReq.personType != ProductSelectorPersonTypeEnum.SirketCalisan
                        && getProductsReq.productType != null && (getProductsReq.productType == ProductSelectorProductTypeEnum.RISK || getProductsReq.productType == ProductSelectorProductTypeEnum.BIRIKIM_RISK)){
                        binding.vChAddCoverGroup.visibility = View.VISIBLE
                    } else {
                        binding.vChAddCoverGroup.visibility = View.GONE
                    }
                }
                BottomSheetTypeEnum.PSChildAge -> {
                    getProductsReq.childAge = value.value as Int
                    tvPsChildAgeText.text = value.title
                    ivPsChildAgeArrow.rotation = 90f
                }
                BottomSheetTypeEnum.PSAddCover -> {
                    getProductsReq.addCover = value.value as ProductSelectorAddCoverEnum
                    tvPsAddCoverText.text = value.title
                    ivPsAddCoverArrow.rotation = 90f
                }
                BottomSheetTypeEnum.PSPremium -> {
                    // Premium options carry their value from the range response, and this cast
                    // expects that value to be a Double.
                    getProductsReq.premium = value.value as Double
                    tvPsPremiumText.text = value.title
                    ivPsPremiumArrow.rotation = 90f
                }
                else -> {
                }
            }
            // Rows hidden with GONE are skipped by the scan, so a hidden child-age row that still
            // shows "Seçiniz" does not disable the button.
            isAllSelect = true
            isAllSelected(binding.vPsGroup)
            // Enabling the button also swaps its background between the blue and gray drawables.
            if(isAllSelect){
                btnPsList.isEnabled = true
                btnPsList.background = ContextCompat.getDrawable(this@ProductSelectorActivity, R.drawable.bg_blue)
            }
            else{
                btnPsList.isEnabled = false
                btnPsList.background = ContextCompat.getDrawable(this@ProductSelectorActivity, R.drawable.bg_gray)
            }
        }
    }

    /**
     * The range call runs only when the person type is Kendim or KendimAilem, the product type is
     * BIRIKIM_RISK or BIRIKIM, and age, sex and job are all non-null. Otherwise the premium row
     * and its label are hidden.
     */
    private fun getPremiumRequest(getProductsReq: GetProductsRequest) {
        if((getProductsReq.personType == ProductSelectorPersonTypeEnum.Kendim || getProductsReq.personType == ProductSelectorPersonTypeEnum.KendimAilem)
            && (getProductsReq.productType == ProductSelectorProductTypeEnum.BIRIKIM_RISK || getProductsReq.productType == ProductSelectorProductTypeEnum.BIRIKIM)
            && getProductsReq.age != null && getProductsReq.sex != null && getProductsReq.job != null){
            // The placeholder is restored before the call. Because onOptionClick scans the views
            // right after this method returns, the button is disabled until a premium is picked
            // again. The request's premium itself is cleared only on a successful, non-empty
            // response.
            binding.tvPsPremiumText.text = "Seçiniz"
            binding.vPsPremium.visibility = View.VISIBLE
            binding.txPSPremiumLabel.visibility = View.VISIBLE
            var premiumReq = GetPremRangeRequest()
            premiumReq.age = getProductsReq.age
            premiumReq.job = getProductsReq.job
            premiumReq.personType = getProductsReq.personType
            premiumReq.sex = getProductsReq.sex
            // This local list shadows the field of the same name, so the field is reached through
            // this@ProductSelectorActivity.
            var premiumList: ArrayList<ProductSelectorPremRangeModel>? = null
            var loader = DialogUtils.createLoadingDialog(this@ProductSelectorActivity)
            var apiInterface = ApiClient.clientPublic?.create(ApiInterface::class.java)
            // Without a cached token the public endpoint is used, and otherwise the authenticated
            // one. Both are created from ApiClient.clientPublic.
            var resp = if(MyApplication.instance?.mTokenResponse == null) apiInterface?.getPremRangePublic(premiumReq) else apiInterface?.getPremRange(premiumReq)
            // The lambda handed to RequestBuilder re-enters getPremiumRequest with the same
            // request object, so the gate is checked again whenever it is invoked.
            resp?.RequestBuilder(
                this@ProductSelectorActivity, object : Callback<GetPremRangeResponse> {
                    override fun onResponse(
                        call: Call<GetPremRangeResponse>,
                        response: Response<GetPremRangeResponse>
                    ) {
                        if (response.isSuccessful && response.body()?.success!!) {
                            premiumList = response.body()!!.rangeList
                            // On an empty range list, the premium row is hidden, while the
                            // previous premiumList entries and any earlier premium in the request
                            // are left as they were.
                            if(premiumList!!.size == 0){
                                binding.vPsPremium.visibility = View.GONE
                                binding.txPSPremiumLabel.visibility = View.GONE
                                loader.controlledDismiss()
                                return
                            }
                            // The earlier premium choice is dropped so it cannot outlive a new
                            // range. Example: values 500, 100 and 250 become options ordered 100,
                            // 250, 500.
                            this@ProductSelectorActivity.premiumList.clear()
                            getProductsReq.premium = null
                            premiumList!!.sortedBy { it.value }.forEach {
                                this@ProductSelectorActivity.premiumList.add(
                                    BottomSheetComboModel(
                                        it.name!!,
                                        BottomSheetTypeEnum.PSPremium,
                                        it.value
                                    )
                                )
                            }
                            loader.controlledDismiss()
                            return
                        }
                        // A response that is unsuccessful or has success false hides the premium
                        // row. onFailure only dismisses the loader, so the row stays visible
                        // showing "Seçiniz".
                        binding.vPsPremium.visibility = View.GONE
                        binding.txPSPremiumLabel.visibility = View.GONE
                        loader.controlledDismiss()
                    }

                    override fun onFailure(call: Call<GetPremRangeResponse>, t: Throwable) {
                        loader.controlledDismiss()
                    }
                }, { getPremiumRequest(getProductsReq) })
        }
        else{
            binding.vPsPremium.visibility = View.GONE
            binding.txPSPremiumLabel.visibility = View.GONE
        }
    }

    // Clears isAllSelect if any visible text in the tree still shows the "Seçiniz" placeholder
    private fun isAllSelected(v: View) {
        // Recursion enters only VISIBLE children, so an invisible or gone subtree is never
        // inspected. An exception is printed, and the scan does not continue past it.
        try{
            if (v is ViewGroup) {
                for (i in 0 until v.childCount) {
                    val child: View = v.getChildAt(i)
                    if (child.visibility == View.VISIBLE) {
                        isAllSelected(child)
                    }
                }
            } else {
                if (v is TextView && v.visibility == View.VISIBLE) {
                    val s: String = v.text.toString()
                    if (s.contains("Seçiniz")) isAllSelect = false
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun setClickListeners(){
        binding.let{
            // Choosing female only changes sex; the current job and its label are kept.
            it.btnPsFemale.setOnClickListener {
                getProductsReq.sex = ProductSelectorSexEnum.F
            }

            it.btnPsMale.setOnClickListener {
                // Switching to male while the job is EvHanimi resets only the label. The request's
                // job stays EvHanimi, and the button state is recalculated only on the next sheet
                // pick.
                if(getProductsReq.job == ProductSelectorJobEnum.EvHanimi)
                    binding.tvPsJobText.text = "Seçiniz"
                getProductsReq.sex = ProductSelectorSexEnum.M
            }

            it.btnPsList.setOnClickListener {
                // PSResultActivity receives the whole request as JSON under the "psReqObj" extra.
                startActivity(Intent(this, PSResultActivity::class.java).apply {
                    putExtra("psReqObj",  Gson().toJson(getProductsReq))
                })
            }
        }
    }

    /**
     * Fetches the logged-in customer's education and occupation info, then maps the occupation
     * sub-code key through jobMap to preset the job.
     */
    private fun getJobInfo(){
        val request = CustomerProfileGetDataRequest()
        request.type = CustomerProfileGetInfoType.EducationOccupationInfo
        var loader = DialogUtils.createLoadingDialog(this)
        val resp =
            ApiClient.client?.create(ApiInterface::class.java)
        val respCall = resp?.customerProfileGetData(request)
        respCall?.RequestBuilder(this, object : Callback<CustomerProfileGetDataResponse>{
            override fun onResponse(
                call: Call<CustomerProfileGetDataResponse>,
                response: Response<CustomerProfileGetDataResponse>
            ) {
                if(response.isSuccessful && response.body()?.success!!){
                    var infoData = response.body()!!.educationOccupationInfo
                    if(infoData!!.occupationSubCode != null){
                        if(infoData!!.occupationSubCode?.key != null){
                            // Example: key "OCCU061" maps to Asker. A key missing from jobMap sets
                            // Diger and shows "Diğer".
                            var job = jobMap!!.get(infoData!!.occupationSubCode!!.key!!)
                            if(job != null){
                                getProductsReq.job = job
                                // The label is taken from the PSJob option whose value equals the
                                // mapped job. If no option matches, the request job is still set
                                // but the label stays unchanged.
                                val bottomSheetData = BottomSheetUtil.getBottomSheetComboData(BottomSheetTypeEnum.PSJob)
                                var bottomJob = bottomSheetData.filter { it.value == job }
                                if(bottomJob.isNotEmpty()){
                                    binding.tvPsJobText.text = bottomJob[0].title
                                }
                            }
                            else{
                                getProductsReq.job = ProductSelectorJobEnum.Diger
                                binding.tvPsJobText.text = "Diğer"
                            }
                        }
                    }
                }
                // The loader is dismissed on every onResponse path, whether or not a job was
                // found.
                loader.controlledDismiss()
            }

            override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                loader.controlledDismiss()
            }

        },{getJobInfo()})
    }

    /**
     * Keys are unique, but several codes share one job. Seven of the eleven codes map to Asker.
     */
    private fun fillJobCodes(){
        jobMap = mapOf<String, ProductSelectorJobEnum>(
            Pair("OCCU008", ProductSelectorJobEnum.Doktor),
            Pair("OCCU011", ProductSelectorJobEnum.Eczaci),
            Pair("OCCU037", ProductSelectorJobEnum.EvHanimi),
            Pair("OCCU041", ProductSelectorJobEnum.Asker),
            Pair("OCCU061", ProductSelectorJobEnum.Asker),
            Pair("OCCU062", ProductSelectorJobEnum.Asker),
            Pair("OCCU063", ProductSelectorJobEnum.Asker),
            Pair("OCCU064", ProductSelectorJobEnum.Asker),
            Pair("OCCU075", ProductSelectorJobEnum.Asker),
            Pair("OCCU076", ProductSelectorJobEnum.Asker),
            Pair("OCCU004", ProductSelectorJobEnum.Ciftci)
        )
    }
}
