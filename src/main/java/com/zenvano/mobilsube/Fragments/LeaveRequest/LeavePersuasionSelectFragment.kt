/*
 * Shows the list of leave reasons for a termination or withdrawal request and adapts its texts and
 * flow to the "productType" argument (BES, CAYMA or HAYAT). The fragment-scoped
 * LeavePersuasionSelectViewModel loads reasons and holds the selection. Its error, loading and
 * selection state is forwarded to an activity-scoped BaseLeaveRequestViewModels subclass shared
 * with the host activity. A tapped card goes from the adapter listener to
 * viewModel.setReasonModel, and the selectedReasonModel observer then highlights it, enables the
 * continue button and stores the reason key in the activity view model. Continue either asks for
 * CAYMA confirmation or sends the reason with the current case ID, and success leads to a success
 * sheet or a CRM case reload.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeavePersuasionSelectViewModel
import com.zenvano.mobilsube.ViewModels.LeavePersusaisonSelectViewFactory
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModels
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModelsFactory
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.LeaveProductType
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase
import com.zenvano.mobilsube.data.dto.models.CrmCase.ReasonModel
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionSelectBinding
import com.zenvano.mobilsube.presentation.Adapters.LeaveReasonListener
import com.zenvano.mobilsube.presentation.Adapters.LeaveRequestSelectReasonAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener

class LeavePersuasionSelectFragment : Fragment() {

    /**
     * Assigned only in onAttach when the context is an Activity; dialogs, intents and the layout
     * manager read it, so using it before attach throws UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: FragmentActivity
    private lateinit var viewModel: LeavePersuasionSelectViewModel
    private lateinit var adapter: LeaveRequestSelectReasonAdapter
    private lateinit var binding: FragmentLeavePersuasionSelectBinding
    private lateinit var leaveProductType: LeaveProductType
    private lateinit var activityViewModel: BaseLeaveRequestViewModels
    /**
     * Created lazily by showInfoMessage and replaced with a fresh sheet by showSuccesMessage.
     */
    private var statefulBottomSheet: StatefulBottomSheet? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            // Assumes the hosting activity is a FragmentActivity; any other Activity throws
            // ClassCastException here.
            mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater with no parent container instead of
        // the inflater and container passed in.
        binding = FragmentLeavePersuasionSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViewModels must run first because setViews and every later step read leaveProductType
        // and activityViewModel; observers are registered before getReasons so the loaded list
        // reaches setRecycler.
        setViewModels()
        setViews()
        btnBackgroundSet(false)
        clickListener()
        liveData()
        // The boolean passed to getReasons is true only for HAYAT and false for BES and CAYMA.
        if (leaveProductType == LeaveProductType.HAYAT) {
            viewModel.getReasons(requireActivity(),true)
        } else {
            viewModel.getReasons(requireActivity(),false)
        }
    }

    private fun setViewModels() {
        // "BES", "CAYMA" and "HAYAT" map to their enum values and any other string, e.g. "LIFE",
        // falls back to BES; a missing argument maps to null and the trailing !! throws
        // NullPointerException.
        val productType = requireArguments().getString("productType")
        leaveProductType = when (productType) {
            "BES" -> {
                LeaveProductType.BES
            }
            "CAYMA" -> {
                LeaveProductType.CAYMA
            }
            "HAYAT" -> {
                LeaveProductType.HAYAT
            }
            null -> {
                null
            }
            else -> {
                LeaveProductType.BES
            }
        }!!
        // Scoped to the activity, so sibling fragments get the same instance; the factory is only
        // used when no instance of the chosen class exists yet. CAYMA selects
        // LeaveRequestCaymaViewModels, HAYAT selects LeaveRequestLifeViewModels and everything
        // else selects LeaveRequestViewModels.
        activityViewModel = ViewModelProvider(
            requireActivity(),
            BaseLeaveRequestViewModelsFactory(
                CRMCaseNetworkRepository()
            )
        )[
                if (leaveProductType == LeaveProductType.CAYMA) {
                    LeaveRequestCaymaViewModels::class.java
                } else if (leaveProductType == LeaveProductType.HAYAT) {
                    LeaveRequestLifeViewModels::class.java
                } else {
                    LeaveRequestViewModels::class.java
                }
        ]
        // Scoped to this fragment, so the reason list and selection live only as long as the
        // fragment's view model store.
        viewModel = ViewModelProvider(
            this,
            LeavePersusaisonSelectViewFactory(CRMCaseNetworkRepository())
        )[LeavePersuasionSelectViewModel::class.java]
    }

    private fun setViews() {
        val builder = StringBuilder()
        // Prefers the policy number of the shared BES model and falls back to the "policy"
        // argument; when both are null, StringBuilder appends the text "null".
        val policy =
            (activityViewModel.currentBesModel.value as BesModel?)?.policyNo ?: requireArguments().getString(
                "policy"
            )
        // For BES with policy 123 the title becomes "123 no.lu hesabınıza ait sonlanma talebiniz".
        // HAYAT prefixes the "grp" argument and a slash, and CAYMA uses the third wording.
        if (leaveProductType == LeaveProductType.BES) {
            builder.append(policy).append(" no.lu hesabınıza ait sonlanma talebiniz")
        } else if (leaveProductType == LeaveProductType.HAYAT) {
            builder.append(requireArguments().getString("grp")).append("/").append(policy)
                .append(" numaralı sonlanma talebiniz")
        } else {
            builder.append(policy).append(" numaralı behiniz için cayma talebiniz")
        }
        binding.leavePersuasionReasonTitle.listItemText.text = builder.toString()
        binding.leavePersuasionReasonTitle.listItemContent.visibility = View.VISIBLE
        // Only BES gets the fixed sentence; HAYAT and CAYMA both use the formatted string resource
        // with "Cayma" as its argument.
        binding.leavePersuasionReasonTitle.listItemContent.text =
            if (leaveProductType == LeaveProductType.BES)
                "Devam edebilmek için ayrılma nedeninizi bizimle paylaşmanıza ihtiyaç duyuyoruz."
            else getString(
                R.string.select_leave_persuasion_from_where,
                "Cayma"
            )
        // The continue label differs per type: create_demand for CAYMA, continue_process for BES
        // and continue_step for HAYAT.
        binding.leavePersuasionReasonContinueBtn.text = when (leaveProductType) {
            LeaveProductType.CAYMA -> {
                getString(R.string.create_demand)
            }
            LeaveProductType.BES -> {
                getString(R.string.continue_process)
            }
            else -> {
                getString(R.string.continue_step)
            }
        }
        binding.leavePersuasionReasonCancelBtn.text = when (leaveProductType) {
            LeaveProductType.BES -> {
                "Talebi İptal Et"
            }
            else -> {
                "Vazgeç"
            }
        }
    }

    private fun liveData() {
        // Only the first element of the error pair is passed on; the activity view model is
        // responsible for showing errors and the loading state.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            activityViewModel.setErrorMessage(it.first)
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            activityViewModel.setLoadingStatus(it)
        }
        viewModel.reasons.observe(viewLifecycleOwner) {
            setRecycler(it)
        }
        // Relies on adapter having been created by setRecycler before any selection is emitted;
        // otherwise the lateinit access throws.
        viewModel.selectedReasonModel.observe(viewLifecycleOwner){
            adapter.updateSelectedItem(it)
            btnBackgroundSet(true)
            activityViewModel.setTerminationReason(it.key)
        }
        viewModel.isSucces.observe(viewLifecycleOwner) {
            // Comparing with true also handles a nullable value, so null and false are both
            // ignored.
            if (true == it) {
                if (leaveProductType == LeaveProductType.CAYMA) {
                    showSuccesMessage()
                } else {
                    activityViewModel.getCrmCase()
                }
            }
        }
    }

    private fun setRecycler(reasons: List<ReasonModel>) {
        // Each emission of reasons builds a new adapter whose card clicks go to
        // viewModel.setReasonModel through adapterListener.
        adapter = LeaveRequestSelectReasonAdapter(reasons, adapterListener)
        binding.selectReasonRecycler.adapter = adapter
        binding.selectReasonRecycler.layoutManager =
            LinearLayoutManager(mActivity.applicationContext, RecyclerView.VERTICAL, false)
    }

    private fun clickListener() {
        // CAYMA only shows a confirmation sheet here. Other types send the selected reason for the
        // current case, using an empty ID when no case is loaded.
        binding.leavePersuasionReasonContinueBtn.setOnSafeClickListener {

            if (leaveProductType == LeaveProductType.CAYMA) {
                showInfoMessage()
            } else {
                viewModel.updateSelectedReason(
                    mActivity,
                    (activityViewModel.currentCase.value as CRMCase?)?.caseID ?: ""
                )
            }
        }
        // CAYMA shows the cancel sheet immediately, while the other types show it only in the
        // callback of cancelCRMCase. In both paths the flags make HomeActivity the root of a new
        // task carrying refresh=true, and the current activity is finished.
        binding.leavePersuasionReasonCancelBtn.setOnClickListener {
            if (leaveProductType == LeaveProductType.CAYMA) {
                val alertDialog = StatefulBottomSheet(mActivity)
                alertDialog.showSuccess(getString(R.string.persuasion_cayma_cancel_text), "Tamam", {
                    alertDialog.dialog!!.controlledDismiss()
                    val intent = Intent(mActivity, HomeActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    intent.putExtra("refresh", true)
                    startActivity(intent)
                    mActivity.finish()
                })
            } else {
                activityViewModel.cancelCRMCase(mActivity) {
                    val alertDialog = StatefulBottomSheet(mActivity)
                    alertDialog.showSuccess(
                        getString(R.string.persuasion_cayma_cancel_text),
                        "Tamam",
                        {
                            alertDialog.dialog!!.controlledDismiss()
                            val intent = Intent(mActivity, HomeActivity::class.java)
                            intent.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                            intent.putExtra("refresh", true)
                            startActivity(intent)
                            mActivity.finish()
                        }
                    )
                }
            }
        }
    }

    /**
     * Only toggles whether the continue button is enabled; it starts disabled and is enabled once
     * a reason is selected.
     */
    private fun btnBackgroundSet(isChecked: Boolean) {
        binding.leavePersuasionReasonContinueBtn.isEnabled = isChecked
    }

    private val adapterListener = object : LeaveReasonListener {
        override fun clickedCard(reasonModel: ReasonModel) {
            viewModel.setReasonModel(reasonModel)
        }
    }

    /**
     * Reuses one sheet across calls. The cast to LeaveRequestCaymaViewModels holds because this
     * method is only called for CAYMA, where setViewModels picked that class.
     */
    private fun showInfoMessage() {
        if (statefulBottomSheet == null) {
            statefulBottomSheet = StatefulBottomSheet(mActivity)
        }
        statefulBottomSheet?.showWarning(
            "Devam ederseniz, bireysel emeklilik hesabınıza ilişkin sonlanma sürecini başlataca" +
                    "ğız. Onaylıyor musunuz?", "Onaylıyorum",
            {
                (activityViewModel as LeaveRequestCaymaViewModels).createStartCase(mActivity)
            }
        )
    }

    /**
     * An existing sheet that is still showing is dismissed, then replaced by a new one. Policy 55
     * gives "55 numaralı bireysel", and no policy number gives "Bireysel".
     */
    private fun showSuccesMessage() {
        if (statefulBottomSheet == null) {
            statefulBottomSheet = StatefulBottomSheet(mActivity)
        } else if (statefulBottomSheet?.dialog?.isShowing == true) {
            statefulBottomSheet?.dialog.controlledDismiss()
        }
        val policy = ((activityViewModel.currentBesModel.value as BesModel?)?.policyNo?.let {
            "$it numaralı bireysel"
        } ?: "Bireysel")

        val message =
            getString(R.string.cayma_iban_succes_message, policy)

        statefulBottomSheet =
            StatefulBottomSheet(mActivity).apply {
                // Both the close button and dismissing the sheet go home.
                showSuccessWithNoButton(
                    text = message,
                    true,
                    closeButtonListener = {
                        dialog.controlledDismiss()
                       goHome()
                    },
                    dismissListener = {
                        dialog.controlledDismiss()
                       goHome()
                    })
            }
    }
    /**
     * Starts HomeActivity with refresh=true but, unlike the cancel paths, sets no task flags and
     * does not finish the current activity.
     */
    private fun goHome(){
        val intent = Intent(mActivity, HomeActivity::class.java)
        intent.putExtra("refresh", true)
        startActivity(intent)
    }

}
