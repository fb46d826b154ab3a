/*
 * Shows the user's saved bank accounts during a leave request and lets them pick one, add a new
 * one, cancel the request or continue. The product type read from the arguments decides which
 * activity-scoped leave request view model subclass is bound, next to a fragment-scoped IBAN view
 * model. The IBAN view model's LiveData drives the list, loading, errors and success, and the
 * fragment forwards each of these to the activity view model. The chosen account is held both by
 * the adapter, for the highlighted row, and by the activity view model, for the shared flow state.
 * Continue passes the selected account number to the IBAN view model with a callback that either
 * moves the cayma flow to its next page or updates the case IBAN.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Fragments.EnterIbanSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestIbanFactory
import com.zenvano.mobilsube.ViewModels.LeaveRequestIbanViewModel
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModels
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModelsFactory
import com.zenvano.mobilsube.data.dto.enums.LeaveProductType
import com.zenvano.mobilsube.data.dto.enums.ListItemIbanViewTypeEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionIbanBinding
import com.zenvano.mobilsube.domain.model.LeaveRequestAdapterModel
import com.zenvano.mobilsube.presentation.Adapters.LeaveRequestAddIbanAdapter
import com.zenvano.mobilsube.presentation.Adapters.LeaveRequestIbanAdapterListener
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import kotlinx.coroutines.launch

class LeavePersuasionIBANFragment : Fragment() {
    private lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentLeavePersuasionIbanBinding
    private lateinit var activityViewModel: BaseLeaveRequestViewModels
    private lateinit var leaveProductType: LeaveProductType
    lateinit var viewModel: LeaveRequestIbanViewModel
    private lateinit var adapter: LeaveRequestAddIbanAdapter
    /**
     * A click updates both the adapter's highlighted row and the shared selection, so the two stay
     * in step.
     */
    private val adapterListener = object : LeaveRequestIbanAdapterListener {
        override fun clickedIban(bankAccount: BankAccount) {
            adapter.updateSelectedItem(bankAccount)
            activityViewModel.setSelectedBankAccount(bankAccount)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is set only for an Activity context; ibanControl reads it later, and reading
        // it unset would throw.
        if (context is Activity) {
            mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and without a parent, so the passed
        // container is not used.
        binding = FragmentLeavePersuasionIbanBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // args must run first because setViewModels picks the activity view-model class from
        // leaveProductType. A missing or unknown type leaves it unset and the check below stops
        // all further setup; only the unknown case reports an error.
        args()
        if (!::leaveProductType.isInitialized) return
        setViewModels()

        viewModel.setProductType(leaveProductType)
        // Falls back to an empty string when there is no current case yet.
        viewModel.setSubCategoryId(activityViewModel.currentCase.value?.caseSubCategoryId ?: "")

        liveData()
        clickListener()

        // getUserIbans runs in the fragment's lifecycleScope; its results reach the UI through the
        // observers registered above.
        lifecycleScope.launch {
            viewModel.getUserIbans()
        }
        ibanAddListener()


    }

    private fun ibanAddListener() {
        // The listener is on the activity's fragment manager and tied to viewLifecycleOwner, so it
        // is removed with the view. The list is fetched again only when the result bundle says an
        // IBAN was added; a missing flag counts as false.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "TAG_IBAN_ADD_RESULT",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            if (bundle.getBoolean("BUNDLE_IS_IBAN_ADDED", false)) {
                lifecycleScope.launch {
                    viewModel.getUserIbans()
                }
            }
        }
    }

    private fun args() {
        // requireArguments throws if the fragment has no arguments; a missing productType just
        // returns.
        val productType = requireArguments().getString("productType") ?: return
        when (productType) {
            "BES" -> {
                // Only BES relabels the two buttons; the other types keep the layout's labels.
                binding.leavePersuasionIbanContinueBtn.text = "Sürece Devam Et"
                binding.leavePersuasionIbanCancelBtn.text = "Talebi İptal Et"
                leaveProductType = LeaveProductType.BES
            }

            "HAYAT" -> {
                leaveProductType = LeaveProductType.HAYAT
            }

            "CAYMA" -> {
                leaveProductType = LeaveProductType.CAYMA
            }

            else -> {
                // For an unknown type the view models are still created, with the life variant as
                // fallback, only so the error can be reported.
                setViewModels()
                activityViewModel.setErrorMessage("Teknik bir hata oluştu.")
            }
        }

    }

    private fun setViewModels() {
        val caseRepository = CRMCaseNetworkRepository()
        val leaveRequestViewModelFactory = BaseLeaveRequestViewModelsFactory(caseRepository)
        // Scoped to the activity so the state is shared beyond this fragment. BES maps to
        // LeaveRequestViewModels, CAYMA to LeaveRequestCaymaViewModels, and HAYAT or an unset type
        // to LeaveRequestLifeViewModels; the same factory has to build all three.
        activityViewModel = ViewModelProvider(
            requireActivity(), leaveRequestViewModelFactory
        )[when (if (::leaveProductType.isInitialized) leaveProductType else null) {
            LeaveProductType.BES -> LeaveRequestViewModels::class.java
            LeaveProductType.CAYMA -> LeaveRequestCaymaViewModels::class.java
            else -> LeaveRequestLifeViewModels::class.java
        }] as BaseLeaveRequestViewModels


        val factory = LeaveRequestIbanFactory(
            terminationNetworkRepository = TerminationNetworkRepository(), application = MyApplication()
        )

        // Scoped to this fragment.
        viewModel = ViewModelProvider(this, factory)[LeaveRequestIbanViewModel::class.java]
    }

    private fun liveData() {
        // A non-empty list rebuilds the adapter and preselects the first account in shared state,
        // matching the row setRecycler marks. Each refetch therefore resets the choice to the
        // first account. Loading is cleared in both branches.
        viewModel.bankAccount.observe(viewLifecycleOwner, Observer {
            if (!it.isNullOrEmpty()) {
                binding.userDoesnHaveIbanText.visibility = View.GONE
                binding.leavePersuasionIban.visibility = View.VISIBLE
                setRecycler(it)
                activityViewModel.setSelectedBankAccount(it.first())
            } else {
                binding.userDoesnHaveIbanText.visibility = View.VISIBLE
                binding.leavePersuasionIban.visibility = View.GONE
            }
            activityViewModel.setLoadingStatus(false)

        })

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            activityViewModel.setErrorMessage(it, false)

        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            activityViewModel.setLoadingStatus(it)
        }
        viewModel.isSucces.observe(viewLifecycleOwner) { isSucces ->
            if (isSucces) {
                // A successful IBAN update triggers a reload of the CRM case.
                activityViewModel.getCrmCase()
            }
        }
    }

    private fun clickListener() {
        binding.vAddIban.setOnClickListener {
            // The sheet receives the string resource id it uses for its success message.
            EnterIbanSheetFragment().apply {
                val bundle = Bundle().apply {
                    putInt( "savedSuccesIbanMessageReferenceId",
                        R.string.saved_iban_message
                    )
                }
                arguments = bundle
            }.show(parentFragmentManager, "EnterIbanSheetFragment")
        }
        binding.leavePersuasionIbanCancelBtn.setOnClickListener {
            activityViewModel.setCancelDemandStatus(true)
        }
        // Continue does nothing until a non-empty list has created the adapter.
        binding.leavePersuasionIbanContinueBtn.setOnSafeClickListener {
            if (::adapter.isInitialized) {
                if (adapter.ibanIsEmpty()) {
                    activityViewModel.setErrorMessage("İban bulunamadı.")
                } else {
                    ibanControl()
                }
            }
        }
    }

    private fun setRecycler(bankAccount: List<BankAccount>) {
        // Row 0 is always a title row with no account; three accounts give four rows.
        val listItemIBan = mutableListOf<LeaveRequestAdapterModel>()

        listItemIBan.add(
            LeaveRequestAdapterModel(
                viewType = ListItemIbanViewTypeEnum.TITLE, null
            )
        )

        if (bankAccount.size == 1) {
            // A single account is shown as a copy marked selected, and the list passed in is left
            // unchanged.
            val item = bankAccount.first().copy(isSelected = true)
            listItemIBan.add(
                LeaveRequestAdapterModel(
                    viewType = ListItemIbanViewTypeEnum.IBAN_CARD,
                    bankAccount = item

                )
            )
        } else if (bankAccount.size > 1) {
            bankAccount.forEach {
                val item = LeaveRequestAdapterModel(
                    viewType = ListItemIbanViewTypeEnum.IBAN_CARD, bankAccount = it

                )
                listItemIBan.add(item)
            }
            // With several accounts, the first account object is marked selected in place after
            // the rows are built.
            bankAccount.first().apply {
                isSelected = true
            }
        }
        val bundle = requireArguments()
        val grp = bundle.getString("grp")
        // Builds the label passed to the adapter: grp "A" with policy "123" gives "A/123", grp
        // alone gives "A/", policy alone gives "123" and neither gives an empty string.
        val grpLogo = grp?.let { "$it/" } ?: ""
        val policyNumber = bundle.getString("policy")
        val combinedString = policyNumber?.let { "$grpLogo$it" } ?: grpLogo
        adapter = LeaveRequestAddIbanAdapter(
            listItemIBan, adapterListener, combinedString
        )
        binding.leavePersuasionIban.adapter = adapter
        binding.leavePersuasionIban.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )


    }

    private fun ibanControl() {
        // The lambda is the continuation the IBAN view model is given for the selected account
        // number.
        viewModel.ibanControlAndContinue(mActivity, adapter.getSelectedModel().accountNumber) {
            // The cast holds because setViewModels created the cayma view model for CAYMA.
            if (leaveProductType == LeaveProductType.CAYMA) {
                (activityViewModel as LeaveRequestCaymaViewModels).setCurrentState(
                    LeaveRequestCaseStates.Cayma.AyrilmaNedeni)
                (activityViewModel as LeaveRequestCaymaViewModels).setPage(LeaveRequestPages.Cayma.AYRILMA_NEDENI)
            } else {
                // Requires a loaded current case with a ticket number; either being null throws.
                viewModel.updateTerminationIBANForCrm(
                    mActivity, adapter.getSelectedModel().accountNumber, activityViewModel.currentCase.value!!.ticketNo!!
                )
            }
        }


    }



}
