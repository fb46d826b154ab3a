/*
 * Fragment that shows four contact-permission switches (phone, SMS, email, social media) and a
 * save button. On view creation it hands the hosting activity's base view model to its own view
 * model, starts its flow collectors, then asks for the stored info. When the info arrives, the
 * switches are seeded, their listeners attached and the button refreshed. Each switch change goes
 * to saveQuestionOnList, and every questions emission re-runs btnControl. A success-type popup
 * from the view model is shown in a bottom sheet.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Activities.ProfileContactChoiceActivity
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.ContactChoiceCampaignViewModel
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.databinding.FragmentContactChoiceCampanyBinding
import com.zenvano.mobilsube.domain.model.CustomerPermissionRequestEnum
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ContactChoiceCampanyFragment : Hilt_ContactChoiceCampanyFragment() {
    private lateinit var binding: FragmentContactChoiceCampanyBinding
    /**
     * Holds the host activity; onAttach casts it, so the fragment only works inside
     * ProfileContactChoiceActivity.
     */
    private lateinit var mContext: Context
    /**
     * Scoped to this fragment, so it is separate from the activity's baseViewModel passed in
     * below.
     */
    private val viewModel by viewModels<ContactChoiceCampaignViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if attached to any other activity.
        mContext = context as ProfileContactChoiceActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the passed one and does not attach to
        // container.
        binding = FragmentContactChoiceCampanyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setBaseViewModel((mContext as ProfileContactChoiceActivity).baseViewModel)
        flowListener()
        viewModel.getKvkkInfo()
    }

    private fun flowListener(){
        // Each collector runs only while the view lifecycle is at least STARTED and is cancelled
        // with the view.
        viewModel.ivtKvkkInfo.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // A null value means nothing has loaded yet, so the switches and button are left
            // untouched.
            if (it == null) return@onEach
            setView(it)
            // Listeners are attached after setView on the first emission, so seeding the switches
            // does not call saveQuestionOnList. On later emissions they already exist, and any
            // switch whose state changes will fire them.
            setListeners()
            btnControl()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.genericPopup.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            if (it == null) return@onEach
            when (it.popupContentType) {
                PopupContentTypeEnum.SuccesType -> {
                    val activity = this@ContactChoiceCampanyFragment.activity
                    // Falls back to the fragment's context, which throws if the fragment is
                    // detached.
                    val context: Context = activity ?: this@ContactChoiceCampanyFragment.context!!
                    val statefulBottomSheet = StatefulBottomSheet(context)
                    // The callback dismisses the same sheet when the popup's action is taken.
                    statefulBottomSheet.genericPopup(it, {
                        statefulBottomSheet.dialog.controlledDismiss()
                    })
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.questions.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            btnControl()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setView(ivtkvkkInfo: IVTKVKKInfo){
        ivtkvkkInfo.contactByMobile?.let { contactByMobile ->
            binding.itemContactChoiceCampanySwitchPhone.isChecked = contactByMobile
            // A null field records nothing and leaves that switch at its layout default.
            viewModel.setQuestionOnModel(CustomerPermissionRequestEnum.MOBILE, contactByMobile)
        }
        ivtkvkkInfo.contactBySMS?.let { contactBySMS ->
            binding.itemContactChoiceCampanySwitchSms.isChecked = contactBySMS
            viewModel.setQuestionOnModel(CustomerPermissionRequestEnum.SMS, contactBySMS)
        }
        ivtkvkkInfo.contactByEmail?.let { contactByEmail ->
            binding.itemContactChoiceCampanySwitchEmail.isChecked = contactByEmail
            viewModel.setQuestionOnModel(CustomerPermissionRequestEnum.EMAIL, contactByEmail)
        }
        ivtkvkkInfo.contactBySocialMedia?.let { contactBySocialMedia ->
            binding.itemContactChoiceCampanySwitchSocial.isChecked = contactBySocialMedia
            viewModel.setQuestionOnModel(CustomerPermissionRequestEnum.SOCIAL_MEDIA, contactBySocialMedia)
        }
    }

    private fun setListeners(){
        binding.itemContactChoiceCampanySwitchPhone.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveQuestionOnList(isChecked, CustomerPermissionRequestEnum.MOBILE)
        }
        binding.itemContactChoiceCampanySwitchSms.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveQuestionOnList(isChecked, CustomerPermissionRequestEnum.SMS)
        }
        binding.itemContactChoiceCampanySwitchEmail.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveQuestionOnList(isChecked, CustomerPermissionRequestEnum.EMAIL)
        }
        binding.itemContactChoiceCampanySwitchSocial.setOnCheckedChangeListener { _, isChecked ->
            viewModel.saveQuestionOnList(isChecked, CustomerPermissionRequestEnum.SOCIAL_MEDIA)
        }
    }

    private fun btnControl(){
        val btn = binding.itemContactChoiceCampanySaveButton
        // Example: empty questions give a white bordered background, c0066b3 text and a disabled
        // button. Non-empty questions give bg_blue, white text and an enabled button.
        btn.background = ContextCompat.getDrawable(btn.context,
            if (viewModel.questions.value.isNotEmpty()) R.drawable.bg_blue
            else R.drawable.bg_white_border_blue)
        btn.setTextColor(ContextCompat.getColor(btn.context,
            if (viewModel.questions.value.isNotEmpty()) R.color.white_text
            else R.color.c0066b3))
        btn.isEnabled = viewModel.questions.value.isNotEmpty()
        btn.isClickable = viewModel.questions.value.isNotEmpty()
        // A new click listener replaces the old one on each non-empty call. When questions becomes
        // empty, the earlier listener stays set but the button is disabled.
        if (viewModel.questions.value.isNotEmpty()){
            btn.setOnClickListener {
                viewModel.personQuestionRegister()
            }
        }
    }
}
