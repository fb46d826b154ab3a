/*
 * Shows the customer's document-submission preferences as a vertical list and controls the host
 * activity's save button to match. When the view is created, the fragment hands the activity's
 * baseViewModel to its own view model, starts collecting two flows, passes any arguments and then
 * asks for the preferences. Each non-empty preferences emission rebuilds the list adapter, and
 * toggles in that adapter add or remove a preference in the view model before the save button is
 * re-evaluated. Popup emissions open a bottom sheet whose button closes it.
 */
package com.zenvano.mobilsube.Fragments

import android.content.Context
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.ContactInfoDetailActivity
import com.zenvano.mobilsube.Interfaces.ContactInfoListener
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.activePassiveBtn
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailHayatViewModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.databinding.FragmentContactInfoDetailHayatBinding
import com.zenvano.mobilsube.presentation.Adapters.ContactInfoDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ContactInfoDetailHayatFragment : Hilt_ContactInfoDetailHayatFragment() {

    private lateinit var binding: FragmentContactInfoDetailHayatBinding
    private val viewModel: ContactInfoDetailHayatViewModel by viewModels()

    private lateinit var mContext : Context
    /**
     * Lazy because mContext is only assigned in onAttach, and the sheet is first used from the
     * popup collector after the view exists.
     */
    private val sheet: StatefulBottomSheet by lazy {
        StatefulBottomSheet(mContext)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactInfoDetailHayatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be ContactInfoDetailActivity, or this cast throws ClassCastException.
        viewModel.setBaseViewModel((activity as ContactInfoDetailActivity).baseViewModel)
        // Collectors start before the fetch and arguments are set before it, so the first
        // emissions are observed.
        flowListener()
        getArgsData()
        viewModel.getCustomerDocPreferences()
    }

    private fun getArgsData(){
        arguments?.let { viewModel.setArgs(it) }
    }
    private fun flowListener() {
        // Collection pauses while the view lifecycle is below STARTED and is cancelled with the
        // view. Null or empty lists are skipped, which keeps the previous adapter.
        viewModel.customerPreferences.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            if (!it.isNullOrEmpty()) {
                radioAdapter(it)
                setButtonBackground()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.genericPopup.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            it?.let { response ->
                val listeners = arrayOf(View.OnClickListener { sheet.dialog.controlledDismiss() })
                // The spread operator passes the array as the vararg of button listeners.
                sheet.genericPopup(response = response, buttonListener = *listeners)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    /**
     * Runs on every emission, so each new adapter replaces the old one. The emails check is read
     * only once, at build time.
     */
    private fun radioAdapter(userPreferences : List<GetCustomerDocSubmissionPreferencesModel>){
        val adapter = ContactInfoDetailAdapter(
            prefences = userPreferences,
            isThereContactEmails = viewModel.emails.isNotEmpty() ,
            returnValue = object : ContactInfoListener{
                override fun buttonStateControl(
                    model: GetCustomerDocSubmissionPreferencesModel,
                    stateChanged: Boolean
                ) {
                    // A true flag adds or updates the model in the view model, and false removes
                    // it. Either way the button state is re-checked.
                    if (stateChanged) {
                        viewModel.changePreferences(model)
                    } else {
                        viewModel.removePreferences(model)
                    }
                    setButtonBackground()
                }
            }
        )
        binding.itemContactInfoDetailHayatRadioRecycler.apply {
            // context is non-null while the fragment is attached, so requireContext is only a
            // fallback.
            layoutManager = LinearLayoutManager(this@ContactInfoDetailHayatFragment.context ?: requireContext(), LinearLayoutManager.VERTICAL,false)
            this.adapter = adapter
        }
    }

    private fun setButtonBackground() {
        // For example, selecting one preference makes the size 1, which enables the button with a
        // click that calls setCustomerDocPref(true). Removing it drops the size to 0 and disables
        // the button with no listener.
        if (viewModel.savedPreferencesSize > 0) {
            (activity as ContactInfoDetailActivity).binding.contactInfoDetailActivityBtnSave.activePassiveBtn(
                true
            ){
                viewModel.setCustomerDocPref(true)
            }
        } else {
            (activity as ContactInfoDetailActivity).binding.contactInfoDetailActivityBtnSave.activePassiveBtn(
                false
            )
        }
    }

}
