/*
 * Shows a two-tab pager with a customer's address list and contact list, built from JSON passed in
 * the launching intent. onCreate decodes the "data" and "identity" extras into fields, builds the
 * pager, and only then applies any deep link tab choice, because the tabs exist only once the
 * mediator is attached. getAddressInfo can instead fetch the address and contact data from the
 * profile service and rebuild the pager with the result.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import com.zenvano.mobilsube.Adapters.ViewPagerAdapter
import com.zenvano.mobilsube.ApiModels.AddressContactInfo
import com.zenvano.mobilsube.ApiModels.IdentityInfo
import com.zenvano.mobilsube.ApiModels.request.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.ApiModels.response.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.Enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.Enums.ToolbarIconEnum
import com.zenvano.mobilsube.Enums.ToolbarTypeEnum
import com.zenvano.mobilsube.Fragments.ProfileAddressTabFragment
import com.zenvano.mobilsube.Fragments.ProfileContactTabFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.WebService.ApiClient
import com.zenvano.mobilsube.WebService.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileAddressContactBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileAddressContactActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileAddressContactBinding
    /**
     * Source for both tabs. It stays null when the "data" extra is missing or empty, and
     * getAddressInfo replaces it when the service returns new data.
     */
    var addressContactInfo: AddressContactInfo? = null
    var identityInfo: IdentityInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileAddressContactBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar("Adres ve İletişim Bilgileri",ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)
        // Both extras are JSON strings. An absent or empty extra is not parsed, so the matching
        // field stays null.
        val addressContactRaw = intent?.getStringExtra("data")
        val identityRaw = intent?.getStringExtra("identity")
        if (!addressContactRaw.isNullOrEmpty()) {
            addressContactInfo =
                Gson().fromJson(addressContactRaw, AddressContactInfo::class.java)
        }
        if (!identityRaw.isNullOrEmpty()) {
            identityInfo =
                Gson().fromJson(identityRaw, IdentityInfo::class.java)
        }
        setUpPageViewer()
        directControl()
    }



    fun setUpPageViewer(){
        val pagerAdapter= ViewPagerAdapter(this)
        // Tab order follows addFragment order: address first, then contact. The mediator titles
        // and directControl's indices rely on this order. With no address data, the list
        // serializes to JSON null and the document requirement defaults to true.
        pagerAdapter.addFragment(ProfileAddressTabFragment.newInstance(Gson().toJson(addressContactInfo?.personAddressList),addressContactInfo?.isAddressDocumentRequired ?: true))
        pagerAdapter.addFragment(ProfileContactTabFragment.newInstance(
            Gson().toJson(addressContactInfo?.personContactList)
        ))
        binding.profileAddressContactPager.adapter=pagerAdapter
        // Position 0 gets the address title, and every other position (here only 1) gets the
        // contact title.
        TabLayoutMediator(binding.profileAddressContactTab, binding.profileAddressContactPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "Adres Bilgileri"
                }

                else -> {
                    tab.text = "İletişim Bilgileri"
                }
            }
        }.attach()
    }

    override fun initView() {

    }
    // Selects the initial tab from the deep link's subAction value
    fun directControl(){
        val query = intent.getStringExtra("directQuery")
        val action = intent.getStringExtra("directPath")
        val parsedQuery = QueryParser(action,query).parse()
        val pageDetails = parsedQuery.data
        // With no parsed query data, no tab is selected here and the pager stays on its default
        // first tab.
        if(!pageDetails.isNullOrEmpty()){
            // For example, a subAction of "iletisimbilgileri" selects index 1 (contact), while any
            // other value or a missing key selects index 0. getTabAt needs the tabs that the
            // mediator created in setUpPageViewer, which is why onCreate calls this method second.
            when (pageDetails["subAction"]) {
                "0", "iletisimbilgileri" -> {
                    binding.profileAddressContactTab.getTabAt(1)!!.select()
                }
                else -> {
                    binding.profileAddressContactTab.getTabAt(0)!!.select()
                }

            }
        }
    }
    private fun getAddressInfo() {
        // Asks the profile service for address and contact info, using the current pid and every
        // product that MenuHelper returns.
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.instance?.pid
        request.productList = MenuHelper(this).getAllProducts()
        request.type = CustomerProfileGetInfoType.AddressContactInfo
        val loadingDialog = DialogUtils.createLoadingDialog(this@ProfileAddressContactActivity)
        // The last argument hands RequestBuilder a lambda that reissues this same request.
        ApiClient.getClient()?.create(ApiInterface::class.java)?.customerProfileGetData(request)
            ?.RequestBuilder(
                this@ProfileAddressContactActivity, object : Callback<CustomerProfileGetDataResponse?> {
                    override fun onResponse(
                        call: Call<CustomerProfileGetDataResponse?>,
                        response: Response<CustomerProfileGetDataResponse?>,
                    ) {
                        // The field is replaced and the pager rebuilt with a fresh adapter only
                        // when the HTTP call succeeds, the body's success is true and
                        // addressContactInfo is non-null. Otherwise the current tabs stay as they
                        // are.
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                val addressInfo = response.body()!!.addressContactInfo
                                if (addressInfo != null) {
                                    addressContactInfo = addressInfo
                                    setUpPageViewer()
                                }
                            }
                        }
                        // This runs after every onResponse outcome, so the loading dialog also
                        // closes on unsuccessful replies.
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<CustomerProfileGetDataResponse?>, t: Throwable) {
                        // A network or conversion failure only closes the dialog and leaves the
                        // existing data on screen.
                        loadingDialog.controlledDismiss()
                    }
                }, { getAddressInfo() }
            )
    }

    override fun onBackPressed() {
        // super is not called: ProfileMainActivity is started and this screen finishes.
        startActivity(Intent(this@ProfileAddressContactActivity,ProfileMainActivity::class.java))
        finish()
    }
}
