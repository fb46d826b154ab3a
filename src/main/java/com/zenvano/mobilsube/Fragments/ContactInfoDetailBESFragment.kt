/*
 * Shows customer document-submission preferences as a vertical list of selectable rows and links
 * the host activity's save button to the selection. When the view is created, it attaches the
 * host's base view model to this screen's view model. It then subscribes to the preference and
 * popup flows, passes the fragment arguments to the view model and requests the preferences. Each
 * non-empty preference list rebuilds the adapter, and each row toggle updates the view model and
 * re-checks whether saving is allowed.
 */
package com.zenvano.mobilsube.Fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.ContactInfoDetailActivity
import com.zenvano.mobilsube.Interfaces.ContactInfoListener
import com.zenvano.mobilsube.Utils.activePassiveBtn
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.ContactInfoDetailBESViewModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.databinding.FragmentContactInfoDetailBesBinding
import com.zenvano.mobilsube.presentation.Adapters.ContactInfoDetailAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ContactInfoDetailBESFragment : Hilt_ContactInfoDetailBESFragment() {
    private lateinit var binding: FragmentContactInfoDetailBesBinding
    private lateinit var mContext: Context
    private val viewModel: ContactInfoDetailBESViewModel by viewModels()
    /**
     * Built lazily because mContext is only assigned in onAttach, so the first access must come
     * after attachment.
     */
    private val sheet by lazy {
        StatefulBottomSheet(mContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactInfoDetailBesBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host to be ContactInfoDetailActivity; any other host throws a
        // ClassCastException.
        viewModel.setBaseViewModel((activity as ContactInfoDetailActivity).baseViewModel)
        // Collectors are launched before the arguments are set and the fetch is requested.
        flowListener()
        getArgsData()
        viewModel.getCustomerDocPreferences()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun getArgsData() {
        // With no arguments, setArgs is skipped and the view model keeps whatever it already
        // holds.
        arguments?.let {
            viewModel.setArgs(it)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun flowListener() {
        viewModel.customerPreferences.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // A null or empty emission is ignored, so the previous adapter and button state stay
            // as they were.
            if (!it.isNullOrEmpty()) {
                radioAdapter(it)
                setButtonBackground()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.genericPopup.flowWithLifecycle(viewLifecycleOwner.lifecycle).onEach {
            // Null popup values are skipped, so no sheet is shown for them.
            it ?: return@onEach
            sheet.genericPopup(it, { _ ->
                sheet.dialog.controlledDismiss()
            })
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun radioAdapter(userPreferences: List<GetCustomerDocSubmissionPreferencesModel>) {
        val adapter = ContactInfoDetailAdapter(
            userPreferences,
            viewModel.emails.isNotEmpty(),
            viewModel.besModel,
            object : ContactInfoListener {
                override fun buttonStateControl(
                    model: GetCustomerDocSubmissionPreferencesModel,
                    stateChanged: Boolean,
                ) {
                    // A checked row adds or changes the preference; an unchecked row removes it.
                    if (stateChanged) viewModel.changePreferences(model)
                    else viewModel.removePreferences(model)
                    // Re-evaluated after every toggle so the save button follows the current
                    // selection count.
                    setButtonBackground()
                }
            })
        binding.itemContactInfoDetailRadioRecycler.layoutManager =
            LinearLayoutManager(context ?: requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.itemContactInfoDetailRadioRecycler.adapter = adapter
    }

    private fun setButtonBackground() {
        // Counts above zero make the button active and clicking it calls setCustomerDocPref(true);
        // a count of 0 makes it passive with no click handler.
        if (viewModel.getSavedPreferencesSize() > 0) (activity as ContactInfoDetailActivity).binding.contactInfoDetailActivityBtnSave.activePassiveBtn(
            isActive = true,
            clicked = {
                viewModel.setCustomerDocPref(true)
            })
        else (activity as ContactInfoDetailActivity).binding.contactInfoDetailActivityBtnSave.activePassiveBtn(
            isActive = false
        )
    }
}
