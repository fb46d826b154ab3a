/*
 * Loads the user's email and mobile contacts with two separate requests, then opens a
 * life-insurance or pension detail fragment that gets those lists. Each request callback sets its
 * own finished flag and calls showFragment. showFragment does nothing until both flags are true,
 * so the fragment is built only after the later of the two answers, in whichever order they
 * arrive. The product data comes as JSON strings inside the "bundle" intent extra. setupToolbar
 * parses them with Gson to fill the header texts. setBundle hands the model JSON, the primary
 * email and both contact lists to the fragment.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import com.zenvano.mobilsube.Fragments.ContactInfoDetailBESFragment
import com.zenvano.mobilsube.Fragments.ContactInfoDetailHayatFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductOneListTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityContactInfoDetailBinding
import com.zenvano.mobilsube.di.ApiClient
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactInfoDetailActivity : BaseActivity(){
    lateinit var binding: ActivityContactInfoDetailBinding
    /**
     * The raw "contactList" string from the intent bundle, read in showFragment and forwarded
     * unchanged by goContactScreen.
     */
    private var contacts: String? = null
    /**
     * Holds the email addresses from the Email request. phoneList holds the numbers from the
     * Mobile request. Either is null until its request succeeds, and stays or becomes null when
     * that request fails.
     */
    var contactList: ArrayList<String>? = null
    var phoneList: ArrayList<String>? = null
    /**
     * Filled as a side effect of getJustContacts. It stays empty until the Email response has been
     * processed.
     */
    private var primaryEmail = ""
    private var primaryPhone = ""
    /**
     * Both flags are set in the success and the failure paths alike, so the screen opens even when
     * a request fails.
     */
    var emailRequestFinished = false
    var smsRequestFinished = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactInfoDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarColor(R.color.cf8f8f8)
        // The two calls go out back to back with nothing ordering their responses.
        getContact(ContactTypeEnum.Email)
        getContact(ContactTypeEnum.Mobile)
    }
    fun showFragment() {
        if (emailRequestFinished && smsRequestFinished){
            val ags = intent.getBundleExtra("bundle")
            if (ags != null) {
                // Only ProductOneListTypeEnum.Insurance picks the life-insurance fragment. Any
                // other value, or a missing one, takes the pension path.
                val productType = ags.getSerializable("productType")
                contacts = ags.getString("contactList")
                val bes = ags.getString("pensionGson", null)
                val hayat = ags.getString("insuranceGson", null)
                setupToolbar(bes, hayat)
                when (productType) {
                    ProductOneListTypeEnum.Insurance -> showHayat(hayat!!)
                    else -> showBes(bes!!)
                }
            } else {
                // Without the bundle there is nothing to show, so the screen is left as a back
                // press.
                onBackPressed()
            }
        }
    }
    private fun setupToolbar(pensionGson: String?, insuranceGson: String?) {
        var productName: String = ""
        var headerName: String
        // The text "null" is treated like a missing insurance JSON, so the header is built from
        // the pension model.
        if(insuranceGson == null || insuranceGson == "null"){
            Gson().fromJson(pensionGson, BesModel::class.java).also { itObject ->
                headerName = "BEH No:${itObject.policyNo ?: ""}"
                productName = itObject.coverName ?: ""
            }
        }
        else{
            val hayatModel = Gson().fromJson(insuranceGson, Hayat::class.java)
            // With grp 12 and pol 345 the title becomes "Poliçe No:12/345". With grp null it is
            // "Poliçe No:345", and with both null just "Poliçe No:".
            headerName = "Poliçe No:${(hayatModel.grp?.let { "$it/" } ?: "") + (hayatModel.pol?.toString() ?: "")}"
            // grupHayatSozlesmesi.tarifeIsmi is preferred. productCategoryDesc is used when it is
            // null or empty.
            if(hayatModel.grupHayatSozlesmesi?.tarifeIsmi.isNullOrEmpty()){
                productName = hayatModel.productCategoryDesc ?: ""
            }
            else{
                productName = hayatModel.grupHayatSozlesmesi?.tarifeIsmi ?: ""
            }
        }
        binding.contactInfoActivityTitle.text = headerName
        binding.contactInfoActivityTitle2.text = productName
        binding.ivHeaderBack.setOnClickListener{
            finish()
        }
    }

    private fun showHayat(insuranceGson: String) {
        val hayatFragment = ContactInfoDetailHayatFragment()
        hayatFragment.arguments = setBundle(insuranceGson)
        // When a fragment with this tag already exists, that instance is put back and the newly
        // built one with fresh arguments is dropped. commitAllowingStateLoss lets the commit run
        // even if the network callback arrives after the state was saved, at the cost that the
        // change may be lost on restore.
        val currentFragment =
            supportFragmentManager.findFragmentByTag("ContactInfoDetailHayatFragment")
        if (currentFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.contactInfoDetailActivityFrame.id,
                    hayatFragment,
                    "ContactInfoDetailHayatFragment"
                ).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.contactInfoDetailActivityFrame.id,
                    currentFragment,
                    "ContactInfoDetailHayatFragment"
                ).commitAllowingStateLoss()
        }
    }

    /**
     * Works the same way as showHayat, using the BES fragment and its own tag.
     */
    private fun showBes(pensionGson: String) {
        val besFragment = ContactInfoDetailBESFragment()
        besFragment.arguments= setBundle(pensionGson)
        val currentFragment =
            supportFragmentManager.findFragmentByTag("ContactInfoDetailBESFragment")
        if (currentFragment == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.contactInfoDetailActivityFrame.id,
                    besFragment,
                    "ContactInfoDetailBESFragment"
                ).commitAllowingStateLoss()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(
                    binding.contactInfoDetailActivityFrame.id,
                    currentFragment,
                    "ContactInfoDetailBESFragment"
                ).commitAllowingStateLoss()
        }
    }

    /**
     * Reads primaryEmail and both lists at call time, so it only carries complete data when called
     * after both requests have finished, as showFragment ensures.
     */
    private fun setBundle(gsonModel: String): Bundle {
        val bundle = Bundle()
        bundle.putString("model", gsonModel)
        bundle.putString("primaryEmail", primaryEmail)
        bundle.putStringArrayList("emails", contactList)
        bundle.putStringArrayList("phones", phoneList)

        return bundle
    }

    override fun initView() {
    }
    private fun getContact(contactType: ContactTypeEnum) {
        val request = GetContactsRequest().also {
            // The pid comes from the application object. contactType.value tells the server which
            // kind of contact to return.
            it.pid = MyApplication.getInstance()?.pid
            it.contactType = contactType.value
        }
        val api = ApiClient.getClient()?.create(ApiInterface::class.java)
        api?.getContacts(request)?.RequestBuilder(this, object : Callback<GetContactsResponse> {
            override fun onResponse(
                call: Call<GetContactsResponse?>,
                response: Response<GetContactsResponse?>
            ) {
                if (response.isSuccessful && response.body()?.success!!) {
                    // Both requests write this shared field, so afterwards it holds whichever
                    // successful response arrived last.
                    MyApplication.getInstance()?.mGetContactsResponse = response.body()
                    // An empty or missing list leaves the stored list unchanged, which is null on
                    // the first load.
                    if (response.body()?.contactList != null && !response.body()
                            ?.contactList.isNullOrEmpty()
                    ) {
                        if (contactType == ContactTypeEnum.Email) {
                            contactList =
                                response.body()?.contactList?.let {
                                    response.body()?.let { _ ->
                                        getJustContacts(
                                            it,
                                            contactType
                                        )
                                    }
                                }
                        }
                        if (contactType == ContactTypeEnum.Mobile) {
                            phoneList =
                                response.body()?.contactList?.let {
                                    getJustContacts(
                                        it,
                                        contactType
                                    )
                                }
                        }
                    }
                } else {
                    if (contactType == ContactTypeEnum.Email) {
                        contactList = null
                    }
                    if (contactType == ContactTypeEnum.Mobile) {
                        phoneList = null
                    }
                }
                // The flag must be set before showFragment runs, or the second answer would not
                // release the fragment.
                if (contactType == ContactTypeEnum.Email) {
                    emailRequestFinished = true
                }
                if (contactType == ContactTypeEnum.Mobile) {
                    smsRequestFinished = true
                }
                showFragment()
            }

            // On a network error the list is cleared and the request is marked done, so the
            // fragment still opens without that list.
            override fun onFailure(call: Call<GetContactsResponse?>, t: Throwable) {
                if (contactType == ContactTypeEnum.Email) {
                    contactList = null
                    emailRequestFinished = true
                }
                if (contactType == ContactTypeEnum.Mobile) {
                    phoneList = null
                    smsRequestFinished = true
                }
                showFragment()
            }
        })
    }
    /**
     * Turns contacts into their details strings, using "" for a null entry. It also records the
     * primary email or phone as a side effect. For Email items [a (flag N), b (flag Y)] it returns
     * [a, b] and sets primaryEmail to b. If no item has flag "Y", the first entry becomes primary.
     * If several do, the last one wins.
     */
    fun getJustContacts(items: List<Contact>, contactType: ContactTypeEnum): ArrayList<String> {
        val result = ArrayList<String>()

        for (item in items) {
            result.add(item.details ?: "")
            if (contactType == ContactTypeEnum.Email && item.primaryFlag == "Y") {
                primaryEmail = item.details.toString()
            }
            if (contactType == ContactTypeEnum.Mobile && item.primaryFlag == "Y") {
                primaryPhone = item.details.toString()
            }
        }

        if(contactType == ContactTypeEnum.Email){
            // The fallback only applies while the field is still empty. A value set earlier on
            // this screen is kept.
            if(primaryEmail.isEmpty() && result.isNotEmpty()){
                primaryEmail = result[0]
            }
        }
        else {
            if(primaryPhone.isEmpty() && result.isNotEmpty()){
                primaryPhone = result[0]
            }
        }
        return result
    }
    /**
     * Passes the raw bundle string, not the fetched lists. It is null until showFragment has read
     * the bundle.
     */
    fun goContactScreen(){
        val intent = Intent(this, ProfileContactListActivity::class.java)
        intent.putExtra("dataList", contacts)
        startActivity(intent)
    }
}
