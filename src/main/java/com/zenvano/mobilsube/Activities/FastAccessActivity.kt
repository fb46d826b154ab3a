/*
 * Builds a fast-access menu screen from the customer flags cached on MyApplication.instance and
 * shows it in a RecyclerView through MainMenuAdapter. onCreate fills the shared list with
 * setupMenuList, which ends in finishLists; finishLists adds the feature-dependent entries and
 * attaches the adapter. Only after that is fah created, and the eligibility entries reach it on
 * tap. A launching intent with a "directPath" extra also runs queryControl, which loads eligible
 * products off the main thread and opens a bottom sheet whose taps start MainCommentFundsActivity.
 * getCustomerPermissions then adds or removes a permissions entry in the same list and refreshes
 * the adapter.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvano.mobilsube.presentation.Adapters.FastAccessProductsAdapter
import com.zenvano.mobilsube.presentation.Adapters.MainMenuAdapter
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.commonModels.ProductGeneralProfileData
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.EligibilityType
import com.zenvano.mobilsube.Fragments.PermissionFragment
import com.zenvano.mobilsube.Interfaces.FastAccesInterface
import com.zenvano.mobilsube.Interfaces.FragmenDissmisListener
import com.zenvano.mobilsube.domain.model.MainMenuButtonModel
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.Utils.RoboHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.base.requests.getEligibleProductsWithCoroutine
import com.zenvano.mobilsube.databinding.ActivityFastAccessBinding
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FastAccessActivity : MenuBaseActivity() {

    /**
     * Assigned only in finishLists. The getCustomerPermissions callback calls notifyDataSetChanged
     * on it, so setupMenuList must run first or reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: MainMenuAdapter
    private lateinit var binding: ActivityFastAccessBinding
    /**
     * Stays null until onCreate assigns it after setupMenuList. The listeners from
     * createClickListener dereference it with !! only when tapped, by which time it is set.
     */
    var fah: MenuHelper? = null

    /**
     * Holds the menu entries built by setupMenuList and extended or trimmed by
     * getCustomerPermissions. It is cleared and rebuilt when the permissions dialog reports that a
     * request was sent.
     */
    val list = arrayListOf<MainMenuButtonModel>()

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFastAccessBinding.inflate(layoutInflater)
        val view = binding.root
        setBindingContentView(view)
        changeStatusBarColor(R.color.cffffff)

        // Runs before fah is created, which works because the eligibility listeners read fah only
        // on click, not when they are built.
        setupMenuList()

        fah = MenuHelper(this@FastAccessActivity)

        binding.lottieChatBot.setOnClickListener {
            startActivity(Intent(this@FastAccessActivity, ChatBotActivity::class.java))
        }
        // The deep-link flow runs only when the launching intent carries a "directPath" extra.
        if (intent?.getStringExtra("directPath") !== null){
            queryControl()
        }
        // Must follow setupMenuList, because its response handler updates the list and calls
        // notifyDataSetChanged on the adapter that finishLists created.
        getCustomerPermissions()
    }

    fun setupMenuList() {
        // Picks one of three entry sets: BES without insurance, insurance without BES, or the else
        // branch. The else branch covers both, neither, or unknown flags. For example, hasBes true
        // with hasInsurance null goes to the else branch, since null == false is false.
        if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasBes == true && MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasInsurance == false) {
            // Fonmatik Robo
            val onClickListener = View.OnClickListener {
                RoboHelper().openRobo(this)
            }
            // isThereEligible() returns a function, which is invoked here. The Robo entry is added
            // only when it yields true, and a null eligibility response skips it.
            if (MyApplication.instance?.mFonmatikRoboEligibleResponse?.isThereEligible()?.invoke() == true){
                list.add(
                    MainMenuButtonModel(
                        R.drawable.ic_fonrobo,
                        getString(R.string.fonmatikroboHtml),
                        null,
                        null,
                        R.color.c00b6ae,
                        null,
                        false,
                        null,
                        onClickListener
                    )
                )
            }

            // Each branch adds this entry at least once, so the list is never empty when
            // finishLists inserts at index 1.
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_taleplerim,
                    "Talepler",
                    MyDemandsActivity::class.java,
                    null
                )
            )
            // payment
            list.add(MainMenuButtonModel(
                R.drawable.ic_odeme_yap,
                "Katkı Payı Ödeme", null, null,
                null,
                null, false, null, createClickListener(EligibilityType.BESPayment)
            )
            )
            // Entries built this way have no target class and use a click listener from
            // createClickListener. Tapping one asks fah for the products eligible under that
            // EligibilityType.
            list.add(MainMenuButtonModel(
                R.drawable.ic_d_zenli_odeme_talimat,
                "Kredi Kartı ile Düzenli Ödeme Talimatı Ver", null, null,
                null,
                null, false, null, createClickListener(EligibilityType.CreditCardRegistration)
            ))
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_kpve_deme_2,
                    "Katkı Payı Değişikliği",
                    null, null, null, null, false,
                    null, createClickListener(EligibilityType.BesRegularPremiumChange)
                )
            )
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_fon_dagilim_degisikligi,
                    "Fon Dağılım Değişikliği",
                    null, null,
                    null, null, false, null,
                    createClickListener(EligibilityType.BesFundDistributionChange)
                )
            )
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_odeme_hareketleri_makbuz,
                    "Makbuz",
                    null, null,
                    null, null, false, null,
                    createClickListener(EligibilityType.LifePaymentReceipt)
                )
            )
            // In this branch hasBes is already true, so the condition holds and the consultancy
            // entry is added here.
            if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasBes == true ||
                MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasSponsoredBes == true
            )
                list.add(
                    MainMenuButtonModel(
                        R.drawable.ic_sgd,
                        "Sosyal Güvenlik Sistemi Danışmanlığı",
                        SocialSecurityConsultancyActivity::class.java,
                        null
                    )
                )
        } else if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasInsurance == true && MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasBes == false) {
            // The insurance-only set has no Robo entry and no BES contribution or fund-change
            // entries. It uses LifePayment for "Prim Ödeme" instead of BESPayment.
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_taleplerim,
                    "Talepler",
                    MyDemandsActivity::class.java,
                    null
                )
            )

            list.add(MainMenuButtonModel(
                R.drawable.ic_d_zenli_odeme_talimat,
                "Kredi Kartı ile Düzenli Ödeme Talimatı Ver", null, null,
                null,
                null, false, null, createClickListener(EligibilityType.CreditCardRegistration)
            ))
            list.add(MainMenuButtonModel(
                R.drawable.ic_odeme_yap,
                "Prim Ödeme", null, null,
                null,
                null, false, null, createClickListener(EligibilityType.LifePayment)
            ))
            list.add(MainMenuButtonModel(
                R.drawable.ic_odeme_hareketleri_makbuz,
                "Makbuz", null, null,
                null,
                null, false, null, createClickListener(EligibilityType.LifePaymentReceipt)
            ))
        } else {
            // Fonmatik Robo
            val onClickListener = View.OnClickListener {
                RoboHelper().openRobo(this)
            }
            if (MyApplication.instance?.mFonmatikRoboEligibleResponse?.isThereEligible()?.invoke() == true){
                list.add(
                    MainMenuButtonModel(
                        R.drawable.ic_fonrobo,
                        getString(R.string.fonmatikroboHtml),
                        null,
                        null,
                        R.color.c00b6ae,
                        null,
                        false,
                        null,
                        onClickListener
                    )
                )
            }

            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_taleplerim,
                    "Talepler",
                    MyDemandsActivity::class.java,
                    null
                )
            )
            // payment
            list.add(MainMenuButtonModel(
                R.drawable.ic_odeme_yap,
                "Katkı Payı Ödeme", null, null,
                null,
                null, false, null, createClickListener(EligibilityType.BESPayment)
            )
            )
            list.add(MainMenuButtonModel(
                R.drawable.ic_d_zenli_odeme_talimat,
                "Kredi Kartı ile Düzenli Ödeme Talimatı Ver", null, null,
                null,
                null, false, null, createClickListener(EligibilityType.CreditCardRegistration)
            ))
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_kpve_deme_2,
                    "Katkı Payı Değişikliği",
                    null, null, null, null, false,
                    null, createClickListener(EligibilityType.BesRegularPremiumChange)
                )
            )
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_fon_dagilim_degisikligi,
                    "Fon Dağılım Değişikliği",
                    null, null,
                    null, null, false, null,
                    createClickListener(EligibilityType.BesFundDistributionChange)
                )
            )
            // This LifePayment entry appears only in the else branch, alongside the BESPayment
            // entry above.
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_odeme_yap,
                    "Prim Ödeme",
                    null, null,
                    null, null, false, null,
                    createClickListener(EligibilityType.LifePayment)
                )
            )
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_odeme_hareketleri_makbuz,
                    "Makbuz",
                    null, null,
                    null, null, false, null,
                    createClickListener(EligibilityType.LifePaymentReceipt)
                )
            )
            if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasBes == true ||
                MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasSponsoredBes == true
            )
                list.add(
                    MainMenuButtonModel(
                        R.drawable.ic_sgd,
                        "Sosyal Güvenlik Sistemi Danışmanlığı",
                        SocialSecurityConsultancyActivity::class.java,
                        null
                    )
                )
        }

        finishLists()
    }

    private fun finishLists(){
        // Matches the BestOfferedProduct value inside customerFeatures, ignoring case. A null
        // token response or null features string skips the entry.
        if(MyApplication.instance?.mTokenResponse?.customerFeatures?.contains(CustomerFeaturesEnum.BestOfferedProduct.value, true) == true){
            // Index 1 places the entry second. With the Robo entry present it follows Robo;
            // without it, it follows "Talepler".
            list.add(
                1,
                MainMenuButtonModel(
                    R.drawable.ic_best_offered_product,
                    "Size Özel Gelecek Planlaması",
                    WebActivity::class.java,
                    null,
                    isBestOffer = true
                )
            )
        }


        // Appended after every branch's entries, so the risk survey comes last until
        // getCustomerPermissions may append the permissions entry.
        if (MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasBes == true ||
            MyApplication.instance?.mGetMainPageDataResponse?.customer?.hasSponsoredBes == true
        ){
            // Risk profil anketi
            list.add(
                MainMenuButtonModel(
                    R.drawable.ic_rpa_blue,
                    "Risk Profil Anketi",
                    null, null,
                    null, null, false,
                    null,
                    View.OnClickListener {
                        startActivity(Intent(this@FastAccessActivity, RPSActivity::class.java))
                    }
                )
            )
        }

        // A new adapter is created each time finishLists runs, including the rebuild after the
        // permissions dialog. The RecyclerView then shows the rebuilt list.
        adapter = MainMenuAdapter(list)
        binding.rvFastAccessMenu.layoutManager = LinearLayoutManager(this)
        binding.rvFastAccessMenu.adapter = adapter
    }

    /**
     * Reading fah inside the listener, rather than when it is built, lets setupMenuList run before
     * fah exists.
     */
    private fun createClickListener(type: EligibilityType): View.OnClickListener {
        return View.OnClickListener {
            fah!!.getEligibleProducts(type)
        }
    }

    private fun queryControl() {
        // Parses the deep-link path and query from the intent extras into a model that carries the
        // target class and a data map.
        val mModel = QueryParser(intent?.getStringExtra("directPath"), intent.getStringExtra("directQuery")).parse()
        // When the parsed target is this activity itself, no product sheet is opened.
        if (mModel.directClassName == javaClass)
            return

        val data = mModel.data
        // A null data map yields a null action.
        val action = data?.get("action")

        val type = if (action == "0"){
            EligibilityType.BesFundDistributionChange
        }else{
            EligibilityType.BesFundDistributionChange
        }

        // Shows a loading sheet on the main thread and fetches eligible products on the IO
        // dispatcher. It resumes on Main to build the list sheet.
        CoroutineScope(Dispatchers.Main).launch {
            StatefulBottomSheet(this@FastAccessActivity).showLoading("Ürünler getiriliyor")

            val response = withContext(Dispatchers.IO){
                getEligibleProductsWithCoroutine(type)
            }

            // With no response, the activity finishes instead of showing an empty sheet.
            if (response == null){
                finish()
                return@launch
            }

            // The product list may be null; createProductListSheet replaces null with an empty
            // list.
            createProductListSheet(type, response.body()!!.eligibleProductList)
        }
    }

    /**
     * Opens a custom bottom sheet listing the eligible products for type. A tap on an item starts
     * MainCommentFundsActivity with that product's policy id.
     */
    private fun createProductListSheet(type: EligibilityType, eligibleProductList: ArrayList<ProductGeneralProfileData>?) {
        val sbs = StatefulBottomSheet(this)
        val dialog = sbs.showCustom(R.layout.bottom_sheet_fast_access)

        val tvTitle = dialog.findViewById<TextView>(R.id.tv_bs_fast_access_title)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_bs_fast_access)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_fast_access_product_list)

        var title = "Anayoruma Göre Fon Değişikliği"

        tvTitle.text = title

        ivClose.setOnClickListener {
            // Closing goes through controlledDismiss on the sheet's current dialog, which may be
            // null.
            sbs.dialog?.controlledDismiss()
        }

        recyclerView.layoutManager = LinearLayoutManager(this)

        val ePL = eligibleProductList ?: arrayListOf()
        // The adapter receives the list returned by ProductHelper, not the raw response list, and
        // the auto-open check below counts that returned list.
        val ph = ProductHelper().handleEligibleProductList(ePL)
        recyclerView.adapter = FastAccessProductsAdapter(
            sbs, type, ph,
            object : FastAccesInterface{
                override fun clickItem(
                    position: Int,
                    model: ProductGeneralProfileData
                ) {
                    // These two reads must come before the local val intent below. Until that
                    // declaration, intent refers to this activity's launching intent, so the
                    // deep-link extras are taken from it.
                    val directPath = intent?.getStringExtra("directPath")
                    val directQuery = intent?.getStringExtra("directQuery")
                    val intent = Intent(this@FastAccessActivity, MainCommentFundsActivity::class.java)
                    // The policy id is sent as a string under "polId". The deep-link extras are
                    // forwarded unchanged so the next screen sees the same path and query.
                    intent.putExtra("polId", model.policyId.toString())
                    intent.putExtra("directPath", directPath)
                    intent.putExtra("directQuery", directQuery)
                    this@FastAccessActivity.startActivity(intent)
                }
            })

        // With a single product, open it right away
        if (ph.size == 2){
            // The click is posted for 1 ms later so the RecyclerView can lay out its view holders
            // first. findViewHolderForAdapterPosition returns null for a position not yet laid
            // out, and the safe calls then skip the click.
            Handler().postDelayed({
                val view = recyclerView.findViewHolderForAdapterPosition(1)
                view?.itemView?.performClick()
            }, 1)
        }
    }
    /**
     * Requests the customer's IVT/KVKK consent info for the current pid behind a loading dialog.
     * It then adds or removes the permissions menu entry to match the response.
     */
    fun getCustomerPermissions(){
        var dialog = DialogUtils.createLoadingDialog(this, true)
        var loginRequest =  CustomerProfileGetDataRequest()
        loginRequest.type = CustomerProfileGetInfoType.IVTKVKKInfo
        loginRequest.pid  = MyApplication.instance?.pid
        val service = ApiClient.client?.create(ApiInterface::class.java)
        if (service != null) {
            // The request runs only when both the API client and the call exist; otherwise no
            // request is sent.
            service.customerProfileGetData(loginRequest)?.let{
                it.RequestBuilder(this, object: Callback<CustomerProfileGetDataResponse>{
                    override fun onResponse(
                        call: Call<CustomerProfileGetDataResponse>,
                        responseApi: Response<CustomerProfileGetDataResponse>
                    ) {
                        val model = responseApi.body()
                        // A null body, as on an error status, or a null ivtkvkkInfo leaves the
                        // list untouched. The dialog is still dismissed.
                        if(model?.ivtkvkkInfo != null){
                            // True when any of the four consents is explicitly false. For example,
                            // email true, mobile null, SMS true and KVKK true gives false, because
                            // a null consent is not counted as refused.
                            if(model?.ivtkvkkInfo?.ivtKvkkBooleanControl() == true){
                                // Appended after all menu entries. The rebuild path clears the
                                // list before calling this method again, so that path does not
                                // duplicate the entry.
                                list.add(
                                    MainMenuButtonModel(
                                        R.drawable.ic_outline_lock_person_24,
                                        getString(R.string.permits),
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        null,
                                        View.OnClickListener {
                                            // If the dialog reports that a request was sent, the
                                            // whole menu is rebuilt with a new adapter. Consent
                                            // info is then fetched again, so the entry is added or
                                            // dropped to match the updated consents.
                                            val fragment = PermissionFragment(object : FragmenDissmisListener{
                                                override fun dissmissed(bundle: Bundle) {
                                                    if(bundle.getBoolean("isRequestCalled", false)){
                                                        list.clear()
                                                        setupMenuList()
                                                        getCustomerPermissions()
                                                    }
                                                }

                                            })
                                            val bundle = Bundle()
                                            // The fragment receives the consent info as Gson JSON
                                            // under "jsonModel".
                                            bundle.putString("jsonModel",  Gson().toJson(model?.ivtkvkkInfo))
                                            fragment.arguments = bundle
                                            fragment.show(supportFragmentManager, "permit")
                                        }
                                    )
                                )
                                adapter.notifyDataSetChanged()
                            }else{
                                // Finds the permissions entry by its displayed text; if several
                                // match, the last one is removed. The adapter is refreshed only
                                // when something was removed.
                                var deleted: MainMenuButtonModel? = null
                                list.forEach {
                                    if (it.text  == getString(R.string.permits))
                                        deleted = it
                                }
                                if (deleted != null) {
                                    list.remove(deleted)
                                    adapter.notifyDataSetChanged()
                                }
                            }

                        }
                        // Dismissed on every response, whether or not the list changed.
                        dialog.controlledDismiss()
                    }
                    override fun onFailure(
                        call: Call<CustomerProfileGetDataResponse>,
                        t: Throwable
                    ) {
                        // On failure the dialog closes and the menu is left as it was.
                        dialog.controlledDismiss()
                    }
                })
            }
        }
    }
    /**
     * Null consent flags count as not refused, so only explicit false values make this return
     * true.
     */
    private fun IVTKVKKInfo.ivtKvkkBooleanControl(): Boolean{
        return (contactByEmail == false || contactByMobile == false || contactBySMS == false || kvkkIzin == false)
    }

}
