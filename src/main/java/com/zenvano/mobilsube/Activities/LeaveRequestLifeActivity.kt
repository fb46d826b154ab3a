/*
 * Runs the life-insurance leave request screen. It builds a view model from two network
 * repositories, then observes its LiveData to choose the page fragment shown in the frame, mark
 * progress in a horizontal state list, fill the policy card, and show loading, error, success and
 * cancel-confirmation dialogs. getData feeds the view model from intent extras: an existing CRM
 * case ("passData"), a policy ("pol" and "grp"), or a termination type. listener runs before
 * getData, so each value set from the extras reaches an observer that is already attached. Every
 * page change goes through viewModel.setPage and comes back through whichPagePassed to
 * passFragment.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModelsFactory
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationLifeNetworkRepository
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.enums.TerminationStateEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityLeaveRequestLifeBinding
import com.zenvano.mobilsube.presentation.Adapters.LeaveRequestDemandStateAdapter

/**
 * Screen that follows one leave request, either from an open CRM case or from a chosen life
 * policy.
 */
class LeaveRequestLifeActivity : BaseActivity() {
    private lateinit var binding: ActivityLeaveRequestLifeBinding
    private lateinit var viewModel: LeaveRequestLifeViewModels

    /**
     * Built again on each stateList emission; the currentState observer updates whichever instance
     * was assigned last.
     */
    private lateinit var stateAdapter: LeaveRequestDemandStateAdapter

    /**
     * Holds at most one loading dialog; each isLoading emission replaces it rather than reusing
     * it.
     */
    private var loadingDialog : Dialog? = null

    /**
     * Shared by the error and success observers; the cancel flow builds its own sheet instead.
     */
    private val bottomSheet by lazy { StatefulBottomSheet(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveRequestLifeBinding.inflate(layoutInflater)
        val terminationRepository = TerminationLifeNetworkRepository()
        val crmCaseRepository = CRMCaseNetworkRepository()
        val factory = LeaveRequestLifeViewModelsFactory(terminationRepository,crmCaseRepository,MyApplication())
        viewModel = ViewModelProvider(this, factory).get(LeaveRequestLifeViewModels::class.java)
        // setupToolbar and the colour change below act on views inside binding.root, so the layout
        // is attached first.
        setBindingContentView(binding.root)
        setupToolbar("Talep Detayı", ToolbarTypeEnum.Main,
            arrayListOf(ToolbarIconEnum.Back)
        )
        binding.toolbar.rootToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.cf1f9ff))
        listener()
        getData()

    }

    override fun initView() {



    }

    private fun listener(){
        viewModel.whichPagePassed.observe(this) { page ->
            passFragment(page)
        }
        viewModel.currentState.observe(this) { state ->
            stateAdapter.updateState(state)
        }

        viewModel.currentCase.observe(this){currentCase ->
            if(currentCase==null) return@observe

            // The card prefers behNo and falls back to policy when behNo is null.
            setPolicyCard(currentCase.behNo ?: currentCase.policy, currentCase.grp)
            // Only BilgiBelgeBekliyoruz opens an input page, and any other case state shows
            // TALEP_DETAYI. For example, IbanBekleniyor with an empty caseReason goes to
            // AYRILMA_NEDENI first, the same state with a reason goes to IBAN_PAGE,
            // EvrakBekleniyor goes to KIMLIK, and other termination states go to IBAN_PAGE.
            when(currentCase.caseStateEnum){
                CaseState.BilgiBelgeBekliyoruz -> {
                    when(currentCase.terminationStateEnum){
                        TerminationStateEnum.AtfBekleniyor,TerminationStateEnum.IbanBekleniyor -> {
                            if (currentCase.caseReason.isNullOrEmpty()){
                                viewModel.setPage(LeaveRequestPages.Hayat.AYRILMA_NEDENI)
                            }else{
                                viewModel.setPage(LeaveRequestPages.Hayat.IBAN_PAGE)
                            }
                        }
                        TerminationStateEnum.EvrakBekleniyor -> {
                            viewModel.setPage(LeaveRequestPages.Hayat.KIMLIK)
                        }
                        else -> {
                            viewModel.setPage(LeaveRequestPages.Hayat.IBAN_PAGE)
                        }
                    }
                }
                else -> {
                    viewModel.setPage(LeaveRequestPages.Hayat.TALEP_DETAYI)
                }
            }
        }

        // Policy path: a loaded life model always starts on the first persuasion page and
        // overwrites the card text.
        viewModel.currentHayatModel.observe(this@LeaveRequestLifeActivity){hayat ->
            if(hayat == null){return@observe}
            viewModel.ayrilmaViewlari()
            viewModel.setPage(LeaveRequestPages.Hayat.PERSUASION_PAGE_1)
            binding.leaveReqPlanNameTxt.visibility = View.VISIBLE
            binding.leaveReqPlanNameTxt.text= hayat.coverText
            binding.leaveReqPlanNoTxt.visibility = View.VISIBLE
            // With grp 12 and pol 345 the label reads "Poliçe no:12/345".
            binding.leaveReqPlanNoTxt.text = "Poliçe no:"+hayat.grp + "/" + hayat.pol
        }

        viewModel.stateList.observe(this@LeaveRequestLifeActivity) { states ->
            stateAdapter = LeaveRequestDemandStateAdapter(states)
            // The first entry is highlighted before the active state is known, and stays
            // highlighted if the mapping below gives null.
            stateAdapter.updateState(states.first().state)
            binding.leaveRequestStateRcy.layoutManager = LinearLayoutManager(this@LeaveRequestLifeActivity,LinearLayoutManager.HORIZONTAL,false)
            binding.leaveRequestStateRcy.adapter = stateAdapter

            // Maps the current case state to the matching step. A null case or an unlisted state
            // returns early without calling setCurrentState.
            val activeState = when(viewModel.currentCase.value?.caseStateEnum){
                CaseState.BilgiBelgeBekliyoruz -> LeaveRequestCaseStates.Hayat.BILGI_BELGE_BEKLIYORUZ
                CaseState.IsleminizeDevamEdiyoruz -> LeaveRequestCaseStates.Hayat.ISLEMINIZE_DEVAM_EDIYORUZ
                CaseState.BelgeleriKontrolEdiyoruz -> LeaveRequestCaseStates.Hayat.BELGELERINIZI_KONTROL_EDIYORUZ
                CaseState.TalebiniziAldik -> LeaveRequestCaseStates.Hayat.TALEBINIZI_ALDIK
                CaseState.TalebiniziTamamladik -> LeaveRequestCaseStates.Hayat.TALEBINIZI_TAMAMLADIK
                else -> null
            }
            viewModel.setCurrentState(activeState ?: return@observe)
        }

        // Any emission dismisses the existing dialog, and true then shows a fresh one. After false
        // the old reference is kept, so the next emission dismisses it again.
        viewModel.isLoading.observe(this@LeaveRequestLifeActivity) { isLoading ->
            if (loadingDialog == null){
                if (isLoading){
                    loadingDialog = DialogUtils.createLoadingDialog(this)
                    loadingDialog?.show()
                }
            }else{
                loadingDialog.controlledDismiss()
                if (isLoading){
                    loadingDialog = DialogUtils.createLoadingDialog(this)
                    loadingDialog?.show()
                }
            }
        }

        viewModel.errorMessage.observe(this@LeaveRequestLifeActivity) { errorMessage ->
            if(errorMessage.first.isNotEmpty()){
                bottomSheet.showError(
                    errorMessage.first,
                    "Tamam",
                    {
                        if (errorMessage.second) bottomSheet.dialog.controlledDismiss()
                        else finish()
                    },
                )
            }
        }

        viewModel.succesMessage.observe(this@LeaveRequestLifeActivity) { responseText ->
            if (responseText.isNotEmpty()){
                // The response model is read when the message arrives, so the button behaviour
                // follows the latest process response.
                val responseModel = viewModel.terminationStartProcessResponseModel
                var displayCloseButtonText = "Talepler"
                val caseId = responseModel?.crmCaseResponse?.caseID
                val intent = Intent(this@LeaveRequestLifeActivity,MyDemandsActivity::class.java)
                // When the amount is low for the account limit, the button reads "Devam Et" and
                // opens MyDemandsActivity with the case id. If caseId is null, tapping it does
                // nothing.
                if (responseModel?.isLowForAccountLimit == true) {
                    displayCloseButtonText = "Devam Et"
                }

                bottomSheet.showSuccess(
                    responseText,
                    displayCloseButtonText,
                    {
                        if (responseModel?.isLowForAccountLimit == true) {
                            caseId?.let {
                                intent.putExtra("caseId",it)
                                startActivity(intent)
                                finish()
                            }
                        }else{
                            // Otherwise the button opens the demand list without extras.
                            startActivity(Intent(this@LeaveRequestLifeActivity, MyDemandsActivity::class.java))
                            finish()
                        }
                    },
                    responseText.contains("href")
                )
            }
        }

        viewModel.isCanceledDemand.observe(this@LeaveRequestLifeActivity){ isCanceled ->
            if (isCanceled){
                // A new sheet for each cancel request; the success message after cancelling reuses
                // this same instance.
                val bottomSheet = StatefulBottomSheet(this@LeaveRequestLifeActivity)
                // The ticket number is put into the confirmation text only when the current case
                // has one.
                bottomSheet.showOptionWithTitle(
                    title= "Talebi İptal Et",
                    text = if (viewModel.currentCase.value?.ticketNo != null) viewModel.currentCase.value?.ticketNo.orEmpty() + " numaralı Ayrılma talebinizi iptal ediyorsunuz, onaylıyor musunuz?" else "Ayrılma talebinizi iptal ediyorsunuz, onaylıyor musunuz?",
                    positiveListener = {
                        bottomSheet.dialog?.controlledDismiss()
                        viewModel.cancelCRMCase(this){
                            // Runs only when cancelCRMCase calls back, after which the activity
                            // finishes.
                            val message = getString(R.string.persuasion_cancel_text)
                            bottomSheet.showSuccess(
                                text = message,
                                buttonText = "Tamam",
                                listener = {
                                    bottomSheet.dialog!!.controlledDismiss()
                                    finish()
                                })
                        }
                    },
                    negativeListener = {
                        bottomSheet.dialog?.controlledDismiss()
                    },
                )
            }
        }
    }

    private fun getData() {
        // A CRM case JSON or id string sets up the case path and its persuasion state.
        intent?.extras?.getString("passData")?.let { item ->
            viewModel.setCrmCase(item)
            viewModel.setPersusaionCaseState()
        }

        // grp is read independently and may be null when only "pol" is present.
        intent?.extras?.getString("pol")?.let { pol ->
            val grp = intent.extras?.getString("grp")
            viewModel.setCurrentHayat(pol, grp)
            viewModel.setIknaMetni()
        }

        // The termination type is forwarded whichever path above ran.
        intent?.getStringExtra("terminationType")?.let { value ->
            viewModel.setTerminationType(value)
        }
    }

    private fun setPolicyCard(policyNo: String?, grp: String?) {
        // A null policy number or group becomes -1 before the lookup.
        val policy = ProductHelper().getInsuranceModel(policyNo?.toLong() ?: -1, grp?.toLong() ?: -1)

        // A found model fills the name (coverText, else the tariff name) and "grp/pol". With no
        // model, both labels are hidden.
        policy?.let {model ->
            binding.leaveReqPlanNameTxt.text = model.coverText ?: model.grupHayatSozlesmesi?.tarifeIsmi
            binding.leaveReqPlanNoTxt.text = "${model.grp}/${model.pol}"
        } ?: run {
            binding.leaveReqPlanNameTxt.visibility = View.GONE
            binding.leaveReqPlanNoTxt.visibility = View.GONE
        }
    }

    /**
     * Each page fragment receives policy, grp and productType arguments so it can load its own
     * data.
     */
    private fun passFragment(leaveRequestPagesEnum : LeaveRequestPages.Hayat){
        val arg = Bundle()
        // policy case
        viewModel.currentHayatModel.value?.let { model ->
            arg.putString("policy", model.pol.toString())
            arg.putString("grp", model.grp.toString())
        // crm case
        } ?: run {
            val case = viewModel.currentCase.value
            arg.putString("policy", case?.policy ?: case?.behNo)
            arg.putString("grp", case?.grp)
        }
        arg.putString("productType", "HAYAT")
        val newFragment = leaveRequestPagesEnum.getFragment()
        newFragment.arguments = arg
        val transaction = supportFragmentManager.beginTransaction()

        // Replacing rather than adding keeps only one page fragment in the frame at a time.
        transaction.replace(binding.leaveRequestFrame.id, newFragment)
            .setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out)
            .commit()
    }

}
