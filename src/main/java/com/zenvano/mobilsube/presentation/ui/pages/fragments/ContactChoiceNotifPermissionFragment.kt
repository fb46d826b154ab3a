package com.zenvano.mobilsube.presentation.ui.pages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zenvano.mobilsube.Activities.ProfileContactChoiceActivity
import com.zenvano.mobilsube.ViewModels.ContactChoiceNotifPermissionViewModel
import com.zenvano.mobilsube.data.utils.NotificationPermissionHelper
import com.zenvano.mobilsube.databinding.FragmentContactChoiceNotifPermissionBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Notification permission section of the contact-preference screen. The checkbox only shows
 * whether the system lets the app notify; the button opens the app's notification settings.
 */
@AndroidEntryPoint(Fragment::class)
class ContactChoiceNotifPermissionFragment : Hilt_ContactChoiceNotifPermissionFragment() {

    private lateinit var binding: FragmentContactChoiceNotifPermissionBinding

    private val viewModel by viewModels<ContactChoiceNotifPermissionViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactChoiceNotifPermissionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Borrows the hosting screen's shared view model, like the other sections.
        viewModel.setBaseViewModel((activity as ProfileContactChoiceActivity).baseViewModel)

        binding.cbKvkkApproval.isEnabled = false
        binding.cbKvkkApproval.isClickable = false
        // The settings screen starts from the activity: the view model only holds the application context.
        binding.btnGoSettings.setOnClickListener { NotificationPermissionHelper().openNotificationSettings(requireActivity()) }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every return, so a change made in the settings screen shows at once.
        binding.cbKvkkApproval.isChecked = viewModel.notificationPermissionStatus
    }
}
