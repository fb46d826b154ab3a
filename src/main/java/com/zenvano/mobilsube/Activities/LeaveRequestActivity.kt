/*
 * Runs a leave-request screen: it picks which page fragment to show from the loaded case, and it
 * drives a progress strip, dialogs and toolbar from the view model's LiveData. onCreate builds the
 * view model from two network repositories and the application, then calls listener() before
 * getData(), so every observer is registered before any load is started from the intent extras.
 * The case and BES-model observers choose a page, and the page observer swaps the fragment in the
 * frame and sets the toolbar icons. The stateList observer builds the adapter that later
 * currentState emissions update. The loading, error, success and cancel observers show dialogs,
 * and the toolbar back action moves back through the pages or finishes.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Fragments.LeaveRequest.LeavePersuasionATFFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Interfaces.index
import com.zenvano.mobilsube.Interfaces.state
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModelsFactory
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.enums.TerminationStateEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.databinding.ActivityLeaveRequestBinding
import com.zenvano.mobilsube.presentation.Adapters.LeaveRequestDemandStateAdapter

class LeaveRequestActivity : BaseActivity() {

    /**
     * Stays null until stateList first emits, so currentState values that arrive earlier are
     * dropped by the safe call.
     */
    private var stateAdapter: LeaveRequestDemandStateAdapter? = null
    private lateinit var binding: ActivityLeaveRequestBinding
    private lateinit var statefulBottomSheet: StatefulBottomSheet
    private lateinit var viewModel: LeaveRequestViewModels
    /**
     * Replaced each time loading turns true; the old instance is dismissed first, in the isLoading
     * observer.
     */
    private lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLeaveRequestBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        // The factory passes in the repositories and the application; ViewModelProvider keeps this
        // instance across configuration changes of the activity.
        viewModel = ViewModelProvider(
            this,
            LeaveRequestViewModelsFactory(
                TerminationNetworkRepository(),
                CRMCaseNetworkRepository(),
                application as MyApplication
            )
        ).get(LeaveRequestViewModels::class.java)

        viewModel.setToolbarIcons(arrayListOf(ToolbarIconEnum.Back))
        loadingDialog = DialogUtils.createLoadingDialog(this)
        binding.toolbar.rootToolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.cf1f9ff
            )
        )

        // One shared sheet for error and success messages; the cancel flow creates its own.
        statefulBottomSheet = StatefulBottomSheet(this)

        listener()
        getData()
    }

    private fun listener() {
        viewModel.whichPagePassed.observe(this) {
            passFragment(it)
        }

        viewModel.currentState.observe(this) { leaveDemandStateEnums ->
            stateAdapter?.updateState(leaveDemandStateEnums)
        }

        viewModel.currentCase.observe(this) {
            // behNo must be numeric text, since toLong throws otherwise.
            if (it != null) it.behNo?.let { it1 -> setPolicyCard(it1.toLong()) }
            // Only the BilgiBelgeBekliyoruz case state leads to a document page; a null case or
            // any other state shows TALEP_DETAYI. Example: IbanBekleniyor with an empty caseReason
            // opens AYRILMA_NEDENI first, and once a reason is set it opens IBAN_PAGE.
            if (it != null && it.caseStateEnum == CaseState.BilgiBelgeBekliyoruz) {
                when (it.terminationStateEnum) {
                    TerminationStateEnum.AtfBekleniyor -> {
                        viewModel.setPage(LeaveRequestPages.Bes.ATF)
                    }
                    TerminationStateEnum.IbanBekleniyor -> {
                        if (it.caseReason.isNullOrEmpty()) {
                            viewModel.setPage(LeaveRequestPages.Bes.AYRILMA_NEDENI)
                        } else {
                            viewModel.setPage(LeaveRequestPages.Bes.IBAN_PAGE)
                        }

                    }
                    TerminationStateEnum.KimlikBekleniyor -> {
                        viewModel.setPage(LeaveRequestPages.Bes.KIMLIK)
                    }
                    TerminationStateEnum.Diger -> {
                        viewModel.setPage(LeaveRequestPages.Bes.TALEP_DETAYI)
                    }
                    else -> viewModel.setPage(LeaveRequestPages.Bes.BOS)
                }
            } else {
                viewModel.setPage(LeaveRequestPages.Bes.TALEP_DETAYI)

            }
        }

        // The policyId path ends here: it starts at PERSUASION_PAGE_1 and fills the plan card
        // straight from the model, without a ProductHelper lookup.
        viewModel.currentBesModel.observe(this) {
            viewModel.ayrilmaViewlari()
            viewModel.setPage(LeaveRequestPages.Bes.PERSUASION_PAGE_1)
            binding.apply {
                leaveReqPlanNoTxt.text = "Beh No: " + it.policyNo
                leaveReqPlanNameTxt.text = it.coverName
            }
        }

        viewModel.stateList.observe(this) {
            // A new adapter is made on each emission, starting at the first item's state, so
            // stateList must hold at least one item because first() throws on an empty list.
            stateAdapter = LeaveRequestDemandStateAdapter(it)
            stateAdapter?.setCurrentState(it.first().state)
            binding.leaveRequestStateRcy.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.leaveRequestStateRcy.adapter = stateAdapter
            // Maps the case state to a strip state; for a null case or an unlisted state the
            // observer returns early, so the strip stays on the first item.
            viewModel.setCurrentState(when (viewModel.currentCase.value?.caseStateEnum) {
                CaseState.BilgiBelgeBekliyoruz -> LeaveRequestCaseStates.Bes.BILGI_BELGE_BEKLIYORUZ
                CaseState.IsleminizeDevamEdiyoruz -> LeaveRequestCaseStates.Bes.ISLEMINIZE_DEVAM_EDIYORUZ
                CaseState.BelgeleriKontrolEdiyoruz -> LeaveRequestCaseStates.Bes.BELGELERINIZI_KONTROL_EDIYORUZ
                CaseState.TalebiniziAldik -> LeaveRequestCaseStates.Bes.TALEBINIZI_ALDIK
                CaseState.TalebiniziTamamladik -> LeaveRequestCaseStates.Bes.TALEBINIZI_TAMAMLADIK
                else -> { return@observe }
            })

        }

        viewModel.isLoading.observe(this) {
            // Dismisses the current dialog on every emission; only true then makes and shows a
            // fresh one, so false or null just hides it.
            loadingDialog.controlledDismiss()
            if (it == true) {
                loadingDialog = DialogUtils.createLoadingDialog(this)
                loadingDialog.show()
            }
        }

        // pair.first is the text, and pair.second decides whether the button closes the activity
        // or only the sheet; an empty text is ignored. The last argument tells the sheet whether
        // the text contains "href".
        viewModel.errorMessage.observe(this) { pair ->
            if (pair.first.isNotEmpty()) {
                statefulBottomSheet.showError(pair.first, "Tamam", {
                    if (pair.second) finish() else statefulBottomSheet.dialog.controlledDismiss()
                }, null, null, pair.first.contains("href"))
            }
        }

        viewModel.succesMessage.observe(this) { succesMessage ->
            val (startResModel, buttonText, caseID) = if (succesMessage.isNotEmpty()) {
                val model = viewModel.terminationStartProcessResponseModel
                Triple(
                    model,
                    if (model?.isLowForAccountLimit == true) "Sürece Devam Et"
                    else "Taleplerim",
                    model?.crmCaseResponse?.caseID
                )
            } else {
                return@observe
            }
            val intent = Intent(this, MyDemandsActivity::class.java)
            statefulBottomSheet.showSuccess(succesMessage, buttonText, {
                if (startResModel?.isLowForAccountLimit == true) {
                    // With a null caseID, tapping the button does nothing and the sheet stays
                    // open.
                    if (caseID != null) {
                        intent.putExtra("caseId", caseID)
                        startActivity(intent)
                        finish()
                    }
                } else {
                    startActivity(Intent(this, MyDemandsActivity::class.java))
                    finish()
                }
            }, succesMessage.contains("href"))
        }

        // Asks for confirmation, adding the ticket number to the text when one exists. Confirming
        // dismisses the sheet and calls cancelCRMCase; its callback shows a success sheet whose
        // button closes the screen. Declining only dismisses.
        viewModel.isCanceledDemand.observe(this) {
            if (it) {
                val statefulBottomSheet = StatefulBottomSheet(this)
                var message = "Ayrılma talebinizi iptal ediyorsunuz, onaylıyor musunuz?"
                viewModel.currentCase.value?.ticketNo?.let { ticketNo ->
                    if (ticketNo != null) {
                        message =
                            "${viewModel.currentCase.value?.ticketNo ?: ""} numaralı Ayrılma talebinizi iptal ediyorsunuz, onaylıyor musunuz?"
                    }
                }
                statefulBottomSheet.showOptionWithTitle(
                    "Talebi İptal Et",
                    message,
                    {
                        statefulBottomSheet.dialog?.controlledDismiss()
                        viewModel.cancelCRMCase(this) {
                            statefulBottomSheet.showSuccess("Talebiniz İptal Edildi", "Tamam", {
                                statefulBottomSheet.dialog!!.controlledDismiss()
                                finish()
                            })
                        }

                    }, {
                        statefulBottomSheet.dialog?.controlledDismiss()
                    },
                )
            }

        }
        // The toolbar is rebuilt on each icon list. Download only acts while the list holds
        // Download, which passFragment sets only for the ATF page.
        viewModel.toolbarIcons.observe(this) { icons ->
            setupToolbar("Talep Detayı", ToolbarTypeEnum.Main, ArrayList(icons),
                backListener = { removeFragment() },
                downloadListener = {
                    if (icons.contains(ToolbarIconEnum.Download)) {
                        try {
                            // Looks the fragment up by the same class-name tag that passFragment
                            // gives when replacing; a missing fragment or a failed cast lands in
                            // the catch and shows a toast.
                            val fragment = supportFragmentManager.findFragmentByTag(LeaveRequestPages.Bes.ATF.getFragment().javaClass.simpleName)
                            (fragment as LeavePersuasionATFFragment).downloadPdf()
                        } catch (e: Exception) {
                            Toast.makeText(this, "Bir hata oluştu.", Toast.LENGTH_SHORT).show()
                        }
                    }

                })
        }

    }

    /**
     * The three extras are handled independently: passData starts the case path, policyId the
     * BES-model path, and terminationType is only stored. More than one can apply.
     */
    private fun getData() {
        intent.extras?.getString("passData")?.let {
            viewModel.setCrmCase(it)
            viewModel.getCrmCase().let {
                viewModel.setPersusaionCaseState()
            }
        }
        intent.extras?.getString("policyId")?.let {
            viewModel.setCurrentBes(it)
            viewModel.ayrilmaViewlari()
        }
        intent.extras?.getString("terminationType")?.let {
            viewModel.setTerminationType(it)

        }
    }

    override fun initView() {
    }

    /**
     * If ProductHelper finds no model for the number, both labels are hidden instead of being left
     * with stale text.
     */
    private fun setPolicyCard(policyNo: Long) {
        val besModel = ProductHelper().getBesModel(policyNo)
        if (besModel != null) {
            binding.leaveReqPlanNameTxt.text = besModel.coverName
            binding.leaveReqPlanNoTxt.text = "Beh No:" + besModel.policyNo
        } else {
            binding.leaveReqPlanNameTxt.visibility = View.GONE
            binding.leaveReqPlanNoTxt.visibility = View.GONE
        }
    }

    /**
     * ATF is the only page that adds Download; every other page hides it and goes back to Back
     * alone.
     */
    private fun passFragment(leaveRequestPagesEnum: LeaveRequestPages.Bes) {
        if (leaveRequestPagesEnum == LeaveRequestPages.Bes.ATF) {
            viewModel.setToolbarIcons(listOf(ToolbarIconEnum.Back, ToolbarIconEnum.Download))
        } else {
            hideIcon(ToolbarIconEnum.Download)
            viewModel.setToolbarIcons(listOf(ToolbarIconEnum.Back))
        }
        val bundle = Bundle()
        // The policy argument comes from the BES model's policyNo, else the case's behNo, else its
        // policy, and may be null; productType is always "BES".
        viewModel.currentBesModel.value?.let {
            bundle.putString("policy", it.policyNo)
        } ?: bundle.putString(
            "policy",
            viewModel.currentCase.value?.behNo ?: viewModel.currentCase.value?.policy
        )
        bundle.putString("productType", "BES")
        val fragment = leaveRequestPagesEnum.getFragment()
        fragment.arguments = bundle
        // replace keeps one fragment in the frame and adds no back stack, so going back is handled
        // by removeFragment through the view model.
        supportFragmentManager.beginTransaction().setCustomAnimations(
            android.R.anim.fade_in, android.R.anim.fade_out
        ).replace(
            binding.leaveRequestFrame.id,
            fragment, fragment.javaClass.simpleName
        ).commit()
    }

    private fun removeFragment() {
        // Steps back one page within the first pages, otherwise closes the screen
        viewModel.whichPagePassed.value?.let { beshubs ->
            when (beshubs.state.index) {
                // The branches are checked in order, so these two states finish the screen even if
                // their index falls in 0..3. For example, index 2 calls setPageWithIndex(1), and
                // with no current page nothing happens.
                LeaveRequestCaseStates.Bes.TALEBINIZI_ALDIK.index -> finish()
                LeaveRequestCaseStates.Bes.IknaMetni1.index -> finish()
                in 0..3 -> viewModel.setPageWithIndex(beshubs.state.index - 1)
                else -> finish()
            }
        }
    }
}
