/*
 * Shows a contact-preferences screen built from four collapsible sections, each hosting its own
 * fragment only while expanded. onCreate sets up the toolbar and shares the base view model, then
 * setupViews starts listening to the view model's contact list and requests the customer address
 * from the "data" extra. It builds the sections right away if the application singleton already
 * holds main-page data, or after fetching that data if it does not. Expanding one section
 * collapses the others, and every contact-list emission rebuilds the sections. Returning from the
 * address-change screen reloads the address info in onResume.
 */
package com.zenvano.mobilsube.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Fragments.ContactChoiceCampanyFragment
import com.zenvano.mobilsube.Fragments.ContactChoiceKvkkFragment
import com.zenvano.mobilsube.Fragments.ContactChoiceSendPreferFragment
import com.zenvano.mobilsube.Interfaces.ContactInfoTitleListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.ViewModels.ProfileContactChoiceViewModel
import com.zenvano.mobilsube.data.dto.enums.CustomerFeaturesEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.databinding.ActivityProfileContactChoiceBinding
import com.zenvano.mobilsube.presentation.ui.pages.fragments.ContactChoiceNotifPermissionFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileContactChoiceActivity : BaseActivity(), ContactInfoTitleListener {
    private lateinit var binding: ActivityProfileContactChoiceBinding
    private val viewModel: ProfileContactChoiceViewModel by viewModels()

    /**
     * These references let collapsing a section remove exactly the fragment it added. Each one is
     * overwritten with a new instance every time its section expands.
     */
    private var contactChoiceSendPreferFragment: ContactChoiceSendPreferFragment? = null
    private var contactChoiceCampanyFragment: ContactChoiceCampanyFragment? = null
    private var contactChoiceKvkkFragment: ContactChoiceKvkkFragment? = null
    private var contactChoiceNotificationFragment: ContactChoiceNotifPermissionFragment? = null

    /**
     * Set only when leaving for the address-change screen, so onResume reloads address info once
     * after that trip and not on every resume.
     */
    private var isGoToAnotherScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileContactChoiceBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        setupToolbar(getString(R.string.contact_preferences), ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)

        // Assigned before setupViews, which is where the view model's requests start.
        viewModel.baseViewModel = baseViewModel

        setupViews()

    }

    override fun initView() {
    }

    private fun setupViews() {
        // Started before getArgs sends the address request. Every contact list emitted after this
        // point calls setContent again.
        flowListener()
        getArgs()

        // This is also null when the application instance itself is null, so in that case content
        // waits for the fetch callback.
        if(MyApplication.instance?.mGetBesMainPageData == null) {
            viewModel.getBesMainPageData {
                setContent()
            }
        }
        else {
            setContent()
        }
    }

    /**
     * May run several times, once at start and again on each contact-list emission. Each run sets
     * the header click listeners again, replacing the earlier ones, so repeating it does not stack
     * handlers.
     */
    private fun setContent() {
        setDocumentSubmissionFragment()
        setCampanyFragment()
        setKvkkFragment()
        setNotificationFragment()

        // Opens the send-preference section by default. If that section is already expanded, it
        // stays open.
        if (!binding.itemContactChoiceSendPreferExpanded.isExpanded)
            // Runs after all four listeners are set, so the simulated click goes through the same
            // path as a user tap, including collapseControl.
            binding.itemContactChoiceSendPreferLayout.performClick()
    }

    private fun getArgs() {
        // A missing intent or a missing "data" extra passes null to getCustomerAddress.
        val args = intent?.getStringExtra("data")
        viewModel.getCustomerAddress(args)
    }

    private fun flowListener() {
        // With CREATED, collection continues while the screen is stopped, so updates that arrive
        // behind the address-change screen still rebuild the sections before the user returns.
        viewModel.contactList.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).onEach {
            setContent()
        }.launchIn(lifecycleScope)
    }

    private fun setDocumentSubmissionFragment() {
        // The send-preference header and body are made visible only when the token's customer
        // features include DocumentSubmissionPreference. Otherwise they keep their layout
        // visibility, though the click listener below is still attached.
        if(MyApplication.instance?.mTokenResponse?.customerFeatures != null && MyApplication.instance?.mTokenResponse?.customerFeatures!!.contains(
                CustomerFeaturesEnum.DocumentSubmissionPreference.value)) {
            binding.itemContactChoiceSendPreferLayout.visibility = View.VISIBLE
            binding.itemContactChoiceSendPreferExpanded.visibility = View.VISIBLE
        }

        // Tapping the header toggles the section. If it is expanded, it collapses and its fragment
        // is removed. If it is collapsed, a new fragment is created, the arrow turns 180 degrees,
        // the other sections close and this one expands.
        binding.itemContactChoiceSendPreferLayout.setOnClickListener {
            if (binding.itemContactChoiceSendPreferExpanded.isExpanded) {
                // The collapse happens only while at most one section is open. With two or more
                // open, the tap does nothing.
                if (expandControl()) {
                    binding.itemContactChoiceSendPreferArrow.animate()?.rotation(0F)?.start()
                    binding.itemContactChoiceSendPreferExpanded.collapse(true)
                    contactChoiceSendPreferFragment?.let {
                        // Because the fragment is removed on collapse, reopening the section
                        // always shows a new instance.
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                }
            } else {
                val fragment = ContactChoiceSendPreferFragment()
                // This is the only section fragment given the activity as listener, so its
                // callbacks reach goContactChangeScreen and showLoading.
                fragment.setActListener(this)
                contactChoiceSendPreferFragment = fragment

                supportFragmentManager.beginTransaction().replace(binding.itemContactChoose.id, fragment).commit()
                binding.itemContactChoiceSendPreferArrow.animate()?.rotation(180F)?.start()
                // Closes the other sections and resets their arrows before this one expands,
                // leaving it as the only open section. Fragments of the closed sections stay
                // attached in their collapsed containers.
                collapseControl(it.id)
                binding.itemContactChoiceSendPreferExpanded.expand(true)
            }
        }
    }

    /**
     * Same toggle as the send-preference section, but without the feature-based visibility check
     * and without a listener.
     */
    private fun setCampanyFragment() {
        binding.itemContactChoiceCampanyLayout.setOnClickListener {
            if (binding.itemContactChoiceCampanyExpanded.isExpanded) {
                if (expandControl()) {
                    binding.itemContactChoiceCampanyArrow.animate()?.rotation(0F)?.start()
                    binding.itemContactChoiceCampanyExpanded.collapse(true)
                    contactChoiceCampanyFragment?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                }
            } else {
                val fragment = ContactChoiceCampanyFragment()
                contactChoiceCampanyFragment = fragment

                supportFragmentManager.beginTransaction().replace(binding.itemContactCampany.id, fragment).commit()
                binding.itemContactChoiceCampanyArrow.animate()?.rotation(180F)?.start()
                collapseControl(it.id)
                binding.itemContactChoiceCampanyExpanded.expand(true)
            }
        }
    }

    private fun setKvkkFragment() {
        binding.itemContactChoiceKvkkLayout.setOnClickListener {
            if (binding.itemContactChoiceKvkkExpanded.isExpanded) {
                if (expandControl()) {
                    binding.itemContactChoiceKvkkArrow.animate()?.rotation(0F)?.start()
                    binding.itemContactChoiceKvkkExpanded.collapse(true)
                    contactChoiceKvkkFragment?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                }
            } else {
                val fragment = ContactChoiceKvkkFragment()
                contactChoiceKvkkFragment = fragment

                supportFragmentManager.beginTransaction().replace(binding.itemContactKvkk.id, fragment).commit()
                binding.itemContactChoiceKvkkArrow.animate()?.rotation(180F)?.start()
                collapseControl(it.id)
                binding.itemContactChoiceKvkkExpanded.expand(true)
            }
        }
    }

    private fun setNotificationFragment() {
        binding.itemContactChoiceNotificationLayout.setOnClickListener {
            if (binding.itemContactChoiceNotificationExpanded.isExpanded) {
                if (expandControl()) {
                    binding.itemContactChoiceNotificationArrow.animate()?.rotation(0F)?.start()
                    binding.itemContactChoiceNotificationExpanded.collapse(true)
                    contactChoiceNotificationFragment?.let {
                        supportFragmentManager.beginTransaction().remove(it).commit()
                    }
                }
            } else {
                val fragment = ContactChoiceNotifPermissionFragment()
                contactChoiceNotificationFragment = fragment

                supportFragmentManager.beginTransaction().replace(binding.itemContactNotification.id, fragment).commit()
                binding.itemContactChoiceNotificationArrow.animate()?.rotation(180F)?.start()
                collapseControl(it.id)
                binding.itemContactChoiceNotificationExpanded.expand(true)
            }
        }
    }

    /**
     * id is the view id of the tapped header. Every section whose header id differs is collapsed
     * with its arrow reset to 0. For example, tapping the Kvkk header collapses Campany,
     * SendPrefer and Notification, while an id that matches no header collapses all four.
     */
    private fun collapseControl(id: Int) {
        if (id != binding.itemContactChoiceKvkkLayout.id) {
            binding.itemContactChoiceKvkkExpanded.collapse(true)
            binding.itemContactChoiceKvkkArrow.animate()?.rotation(0F)?.start()
        }
        if (id != binding.itemContactChoiceCampanyLayout.id) {
            binding.itemContactChoiceCampanyExpanded.collapse(true)
            binding.itemContactChoiceCampanyArrow.animate()?.rotation(0F)?.start()
        }
        if (id != binding.itemContactChoiceSendPreferLayout.id) {
            binding.itemContactChoiceSendPreferExpanded.collapse(true)
            binding.itemContactChoiceSendPreferArrow.animate()?.rotation(0F)?.start()
        }
        if (id != binding.itemContactChoiceNotificationLayout.id) {
            binding.itemContactChoiceNotificationExpanded.collapse(true)
            binding.itemContactChoiceNotificationArrow.animate()?.rotation(0F)?.start()
        }
    }

    /**
     * True when at most one of the four sections is expanded.
     */
    private fun expandControl(): Boolean {
        // For example, if send-preference and Kvkk are both open the count is 2, so this returns
        // false and the collapse tap is ignored.
        if (listOf(
                binding.itemContactChoiceSendPreferExpanded.isExpanded,
                binding.itemContactChoiceCampanyExpanded.isExpanded,
                binding.itemContactChoiceKvkkExpanded.isExpanded,
                binding.itemContactChoiceNotificationExpanded.isExpanded
            ).count { it } <= 1
        ) {
            return true
        }
        return false
    }

    override fun goContactChangeScreen() {
        // The flag is set before startActivity so that the onResume after returning knows the
        // address may have changed.
        isGoToAnotherScreen = true
        startActivity(Intent(this, ProfileContactAddUpdateActivity::class.java))
    }

    override fun showLoading(isLoading: Boolean) {
        // Passes a loading request from the fragment on to the view model.
        viewModel.loading(isLoading)
    }

    override fun onResume() {
        super.onResume()
        if (isGoToAnotherScreen) {
            // Cleared before the reload so that later resumes without a trip to the address screen
            // skip the request.
            isGoToAnotherScreen = false
            viewModel.getAddressInfo()
        }
    }
}
