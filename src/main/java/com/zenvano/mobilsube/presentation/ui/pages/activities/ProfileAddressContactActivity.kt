/*
 * Shows a person's address and contact details in two tabs of a view pager. The data comes either
 * as JSON extras on the launching intent or, when the "data" extra is missing or empty, from the
 * view model's acInfo flow. Each non-null value from that flow rebuilds the pager. onCreate
 * inflates the binding first because setUpPageViewer and directControl both read it. A deep link
 * can then select one of the tabs, and back navigation opens the profile main screen.
 */
package com.zenvano.mobilsube.presentation.ui.pages.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.Activities.ProfileMainActivity
import com.zenvano.mobilsube.Fragments.ProfileAddressTabFragment
import com.zenvano.mobilsube.Fragments.ProfileContactTabFragment
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.data.dto.commonModels.AddressContactInfo
import com.zenvano.mobilsube.data.dto.commonModels.IdentityInfo
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityProfileAddressContactBinding
import com.zenvano.mobilsube.presentation.Adapters.ViewPagerAdapter
import com.zenvano.mobilsube.presentation.viewmodels.ProfileAdressContactViewModel
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_ProfileAddressContactActivity as a subclass of BaseActivity, and this
 * activity extends that generated class.
 */
@AndroidEntryPoint(BaseActivity::class)
class ProfileAddressContactActivity :
    Hilt_ProfileAddressContactActivity() {

    override fun initView() {}

    private val viewModel: ProfileAdressContactViewModel by viewModels()

    private lateinit var binding: ActivityProfileAddressContactBinding
    private var addressContactInfo: AddressContactInfo? = null
    public var identityInfo: IdentityInfo? = null
    private var dataText: String? = null
    private var dataIdentity: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProfileAddressContactBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setUpToolBar()

        // This runs before handleProfileData, so the view model already holds baseViewModel when
        // it may start a fetch.
        viewModel.setBaseViewModel(baseViewModel)

        getIntentData()

        // The observer is registered before the fetch is started, but collection itself only
        // begins once the activity reaches STARTED.
        initObservers()

        handleProfileData(dataText, dataIdentity)

        setUpPageViewer()

        directControl()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and starts again when
            // it returns, so any value received then rebuilds the pager again.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.acInfo.collect { info ->
                    addressContactInfo = info
                    if (addressContactInfo != null) {
                        setUpPageViewer()
                    }
                }
            }
        }
    }

    private fun setUpToolBar() {
        setupToolbar("Adres ve İletişim Bilgileri", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(com.zenvano.mobilsube.R.color.cf8f8f8)
    }

    private fun getIntentData() {
        dataText = intent?.getStringExtra("data")
        dataIdentity = intent?.getStringExtra("identity")
    }

    private fun handleProfileData(dataText: String?, dataIdentity: String?) {
        handleAddressContactInfo(dataText)
        handleIdentityInfo(dataIdentity)
    }

    private fun handleAddressContactInfo(dataText: String?) {
        // An empty or missing extra starts a fetch and leaves the info null until acInfo delivers
        // it. For example, data="" leads to a fetch, while a JSON string is parsed directly.
        addressContactInfo = if (dataText.isNullOrEmpty()) {
            viewModel.getAdressContactInfo(MenuHelper(this).getAllProducts())
            null
        } else {
            Gson().fromJson(dataText, AddressContactInfo::class.java)
        }
    }

    private fun handleIdentityInfo(dataIdentity: String?) {
        // Without the extra, identityInfo stays null. The field is public, so code outside this
        // class may read it.
        identityInfo = if (!dataIdentity.isNullOrEmpty()) {
            Gson().fromJson(dataIdentity, IdentityInfo::class.java)
        } else {
            null
        }
    }

    public fun setUpPageViewer() {

        // Each call creates a new adapter, so the fragments are rebuilt from the current
        // addressContactInfo. With null info, Gson serializes both lists as the text "null", and
        // the address document defaults to required.
        val profileAdapter = ViewPagerAdapter(this)
        val addressJson = Gson().toJson(addressContactInfo?.personAddressList)
        val isAddressDocumentRequired = addressContactInfo?.isAddressDocumentRequired ?: true
        profileAdapter.addFragment(ProfileAddressTabFragment.newInstance(addressJson, isAddressDocumentRequired))
        val contactJson = Gson().toJson(addressContactInfo?.personContactList)
        profileAdapter.addFragment(ProfileContactTabFragment.newInstance(contactJson))

        binding.profileAddressContactPager.adapter = profileAdapter
        // The mediator creates one tab per adapter page: position 0 is the address tab and
        // position 1 is the contact tab.
        TabLayoutMediator(binding.profileAddressContactTab, binding.profileAddressContactPager) { tab, position ->
            tab.text = if (position == 0) "Adres Bilgileri" else "İletişim Bilgileri"
        }.attach()
    }

    // Selects the contact tab when the deep link's subAction asks for it, otherwise the address tab
    public fun directControl() {
        val query = intent.getStringExtra("directQuery")
        val path = intent.getStringExtra("directPath")
        val model = QueryParser(path, query).parse()

        // Without parsed data, no tab is selected here and the pager keeps its default first page.
        if (!model.data.isNullOrEmpty()) {
            val subAction = model.data?.get("subAction")
            when (subAction) {
                "iletisimbilgileri", "0" -> {
                    // getTabAt depends on the two tabs that setUpPageViewer's mediator created,
                    // which is why onCreate calls directControl after it.
                    binding.profileAddressContactTab.getTabAt(1)!!.select()
                    return
                }
                else -> {
                    binding.profileAddressContactTab.getTabAt(0)!!.select()
                    return
                }
            }
        }
    }


    override fun backPressed() {
        // This starts ProfileMainActivity, and nothing here finishes the current activity.
        val intent = Intent(this,  ProfileMainActivity::class.java)
        startActivity(intent)
    }
}
