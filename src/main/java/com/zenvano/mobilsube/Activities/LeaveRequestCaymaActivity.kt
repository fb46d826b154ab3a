/*
 * Runs the leave-request flow by showing one page fragment at a time, with a horizontal state list
 * above it and a policy card. getData passes the intent extras to the view model. The observers in
 * listener react to the LiveData that follows: the case, the policy and the state list pick a page
 * through setPage, and each whichPagePassed value then swaps the fragment in passFragment. The
 * same observers show loading, error, success and cancellation sheets, while back navigation steps
 * through pages by index in removeFragment instead of using a fragment back stack.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Interfaces.index
import com.zenvano.mobilsube.Interfaces.state
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModelsFactory
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.enums.TerminationStateEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityLeaveRequestBinding
import com.zenvano.mobilsube.presentation.Adapters.LeaveRequestDemandStateAdapter

/**
 * The screen is built in onCreate; initView is left empty.
 */
class LeaveRequestCaymaActivity : BaseActivity() {

    private lateinit var binding: ActivityLeaveRequestBinding
    private lateinit var viewModel: LeaveRequestCaymaViewModels
    private lateinit var stateAdapter: LeaveRequestDemandStateAdapter
    /**
     * Replaced by a new dialog each time loading turns on, so it always refers to the latest
     * instance.
     */
    private lateinit var loadingDialog: Dialog
    /**
     * Shared by the error and success observers; the cancellation path builds its own sheets
     * instead.
     */
    private lateinit var statefulBottomSheet: StatefulBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveRequestBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // The view model gets one repository for termination calls and one for CRM case calls.
        val factory= LeaveRequestCaymaViewModelsFactory(TerminationNetworkRepository(), CRMCaseNetworkRepository())
        viewModel= ViewModelProvider(this,factory)[LeaveRequestCaymaViewModels::class.java]
        viewModel.setToolbarIcons(arrayListOf(ToolbarIconEnum.Back))
        // Created here so the first isLoading emission has a dialog to dismiss.
        loadingDialog = DialogUtils.createLoadingDialog(this)
        binding.toolbar.rootToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cf1f9ff))
        statefulBottomSheet=StatefulBottomSheet(this)
        // Observers are registered before getData feeds the view model, and LiveData delivers
        // values to them once the activity is started.
        listener()
        getData()
    }

    private fun listener() {
        viewModel.whichPagePassed.observe(this) { leaveRequestPagesEnum ->
            passFragment(leaveRequestPagesEnum)
        }

        // Applies the new state to the adapter that the stateList observer created.
        viewModel.currentState.observe(this) { newState ->
            stateAdapter.updateState(newState)
        }
        // Page choice: BilgiBelgeBekliyoruz with termination state Diger, or any other case state,
        // leads to TALEP_DETAYI, while BilgiBelgeBekliyoruz with any other termination state leads
        // to BOS. A null case also falls into the else branch and leads to TALEP_DETAYI.
        viewModel.currentCase.observe(this) { currentCase ->
            currentCase?.behNo?.let { setPolicyCard(it.toLong()) }
            when (currentCase?.caseStateEnum) {
                CaseState.BilgiBelgeBekliyoruz -> {
                    if (currentCase.terminationStateEnum == TerminationStateEnum.Diger) {
                        viewModel.setPage(LeaveRequestPages.Cayma.TALEP_DETAYI)
                    }else {
                        viewModel.setPage(LeaveRequestPages.Cayma.BOS)
                    }
                }
                else -> {
                    viewModel.setPage(LeaveRequestPages.Cayma.TALEP_DETAYI)
                }
            }
        }
        // A policy from the intent always restarts the flow at PERSUASION_PAGE_1 and overwrites
        // the plan texts set by setPolicyCard.
        viewModel.currentBesModel.observe(this) { currentBes ->
            viewModel.ayrilmaViewlari()
            viewModel.setPage(LeaveRequestPages.Cayma.PERSUASION_PAGE_1)
            binding.leaveReqPlanNoTxt.text = "Beh No: " + currentBes.policyNo
            binding.leaveReqPlanNameTxt.text = currentBes.coverName
        }
        // Each emission rebuilds the adapter and starts it on the first item's state, so the list
        // must not be empty.
        viewModel.stateList.observe(this) { stateList ->
            stateAdapter = LeaveRequestDemandStateAdapter(stateList)
            stateAdapter.updateState(stateList.first().state)
            binding.leaveRequestStateRcy.layoutManager =LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            binding.leaveRequestStateRcy.adapter= stateAdapter

            // Moves the list to the state that matches the current case. With no case or an
            // unmapped state, the adapter stays on the first item.
            val arg = when(viewModel.currentCase.value?.caseStateEnum) {
                CaseState.BilgiBelgeBekliyoruz -> LeaveRequestCaseStates.Cayma.BILGI_BELGE_BEKLIYORUZ
                CaseState.IsleminizeDevamEdiyoruz -> LeaveRequestCaseStates.Cayma.ISLEMINIZE_DEVAM_EDIYORUZ
                CaseState.TalebiniziAldik -> LeaveRequestCaseStates.Cayma.TALEBINIZI_ALDIK
                CaseState.TalebiniziTamamladik -> LeaveRequestCaseStates.Cayma.TALEBINIZI_TAMAMLADIK
                else -> null
            }
            arg?.let { viewModel.setCurrentState(it) }
        }
        // Every emission dismisses the current dialog, and true creates a new one, so repeated
        // true values do not stack dialogs.
        viewModel.isLoading.observe(this) {
            loadingDialog.controlledDismiss()
            if (it) {
                loadingDialog = DialogUtils.createLoadingDialog(this)
            }
        }
        // The first value of the pair is the message and the second decides whether pressing the
        // button closes the screen or only the sheet; an empty message shows nothing.
        viewModel.errorMessage.observe(this) { errorMsg ->
            if(errorMsg.first.isNotEmpty()){
                statefulBottomSheet.showError(errorMsg.first, "Tamam", { view ->
                    if(errorMsg.second){
                        finish()
                    }else{
                        statefulBottomSheet.dialog.controlledDismiss()
                    }
                },null,null, errorMsg.first.contains("href"))
            }
        }
        // Despite its name, errorMsg holds the success text here; its button opens
        // MyDemandsActivity without finishing this screen.
        viewModel.succesMessage.observe(this) { errorMsg ->
            if(errorMsg.isNotEmpty()){
                statefulBottomSheet.showSuccess(errorMsg, "Talepler", { view ->
                    startActivity(Intent(this,MyDemandsActivity::class.java))
                }, errorMsg.contains("href"))
            }

        }
        // With a case ID, the user confirms first and the CRM case is cancelled; the ticket number
        // goes into the text when one exists. Without a case ID, only a success sheet is shown.
        // Both paths end in goHome.
        viewModel.isCanceledDemand.observe(this) {
            if (it){
                if(viewModel.currentCase.value?.caseID != null){
                    val dialog = StatefulBottomSheet(this)
                    val text = if(viewModel.currentCase.value?.ticketNo != null){
                        val no = viewModel.currentCase.value?.ticketNo ?: ""
                        "$no numaralı Ayrılma talebinizi iptal ediyorsunuz, onaylıyor musunuz?"
                    }else{
                        "Ayrılma talebinizi iptal ediyorsunuz, onaylıyor musunuz?"
                    }
                    dialog.showOptionWithTitle("Talebi İptal Et",text,
                        positiveListener = { _ ->
                            dialog.dialog?.controlledDismiss()
                            viewModel.cancelCRMCase(this@LeaveRequestCaymaActivity){
                                val successText = getString(R.string.persuasion_cancel_text)
                                dialog.showSuccess(successText, "Tamam",{
                                    dialog.dialog!!.controlledDismiss()
                                    goHome()
                                })
                            }
                        },
                        negativeListener = {
                            dialog.dialog?.controlledDismiss()
                        })
                }else{
                    val dialog = StatefulBottomSheet(this)
                    val successText = getString(R.string.persuasion_cayma_cancel_text)
                    dialog.showSuccess(successText, "Tamam",{
                        dialog.dialog!!.controlledDismiss()
                        goHome()
                    })
                }
            }
        }
        // Every icon change rebuilds the toolbar, and its back button runs removeFragment.
        viewModel.toolbarIcons.observe(this, Observer{
            setupToolbar("Talep Detayı", ToolbarTypeEnum.Main, ArrayList(it),
                backListener = {
                    removeFragment()
                })
        })
    }

    override fun initView() {

    }

    private fun getData() {
        // Each of the three extras is optional and handled on its own, so any mix of them may be
        // present.
        intent.extras?.getString("passData")?.let { case->
            viewModel.setCrmCase(case)
            viewModel.setPersusaionCaseState()
        }
        intent.extras?.getString("policyId")?.let { bes ->
            viewModel.setCurrentBes(bes)
            viewModel.ayrilmaViewlari()
        }
        intent.extras?.getString("terminationType")?.let { terminationType ->
            viewModel.setTerminationType(terminationType)
        }
    }

    /**
     * Looks up the policy locally; when no model is found, both plan texts are hidden rather than
     * left blank.
     */
    private fun setPolicyCard(policyNo: Long) {
        val besModel = ProductHelper().getBesModel(policyNo)
        if (besModel != null) {
            binding.leaveReqPlanNameTxt.text = besModel.coverName
            binding.leaveReqPlanNoTxt.text = "Beh No:" + besModel.policyNo
        }
        else {
            binding.leaveReqPlanNameTxt.visibility = View.GONE
            binding.leaveReqPlanNoTxt.visibility = View.GONE
        }
    }

    /**
     * Every page change resets the toolbar to only Back and hides Download.
     */
    private fun passFragment(leaveRequestPagesEnum: LeaveRequestPages.Cayma) {
        //disabling download button
        hideIcon(ToolbarIconEnum.Download)
        viewModel.setToolbarIcons(listOf(ToolbarIconEnum.Back))
        val bundle = Bundle()
        // The policy argument comes from the selected policy when there is one, else from the
        // case's behNo, falling back to its policy field; with neither, it is null.
        if (viewModel.currentBesModel.value != null){
            bundle.putString("policy",viewModel.currentBesModel.value?.policyNo)
        }else{
            bundle.putString("policy",viewModel.currentCase.value?.behNo ?: viewModel.currentCase.value?.policy)
        }
        bundle.putString("productType","CAYMA")
        val fragment = leaveRequestPagesEnum.getFragment()
        fragment.arguments = bundle
        // Replace keeps a single page in the frame, and nothing is added to the back stack, so
        // returning to earlier pages depends on removeFragment.
        supportFragmentManager.beginTransaction()
            .replace(binding.leaveRequestFrame.id, fragment, leaveRequestPagesEnum.getFragment()::class.java.simpleName)
            .setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out)
            .commit()
    }

    /**
     * Does nothing while no page has been set. TALEBINIZI_ALDIK and IknaMetni1 close the screen.
     * Because IknaMetni1 is tested first, only pages above it up to Iban step back one index. For
     * example, if IknaMetni1 has index k, page k+2 goes to k+1. Every other page closes the
     * screen.
     */
    private fun removeFragment() {
        if (viewModel.whichPagePassed.value != null) {
            val latestPage = viewModel.whichPagePassed.value
            val latestPageIndex = latestPage!!.state.index
            if(latestPageIndex == LeaveRequestCaseStates.Cayma.TALEBINIZI_ALDIK.index){
                finish()
            }else if (latestPageIndex == LeaveRequestCaseStates.Cayma.IknaMetni1.index){
                finish()
            }else if(latestPageIndex  >= LeaveRequestCaseStates.Cayma.IknaMetni1.index && latestPageIndex <= LeaveRequestCaseStates.Cayma.Iban.index) {
                viewModel.setPageWithIndex(latestPageIndex.minus(1))
            }else{
                finish()
            }
        }
    }

    /**
     * Clearing the task makes the home screen the only activity, and the refresh extra is set to
     * true.
     */
    private fun goHome() {
        val intent = Intent(this, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
            putExtra("refresh", true)
        }
        startActivity(intent)
        finish()
    }

}
