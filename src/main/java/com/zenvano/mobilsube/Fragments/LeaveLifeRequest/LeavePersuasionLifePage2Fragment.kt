/*
 * Shows the second page of a life-policy leave flow: it renders persuasion text from the
 * activity-shared view model, then sets up buttons according to the contract's birikimliTipi
 * value. A page-scoped view model handles the debt request and reports its outcome through
 * LiveData, which this fragment shows in a bottom sheet. Button actions run coroutines on a
 * main-thread scope, and the most recent one is kept in job so onStop can cancel it. The page view
 * model must exist before getLivedata registers observers, and getPersuasionContent is requested
 * last.
 */
package com.zenvano.mobilsube.Fragments.LeaveLifeRequest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.zenvano.mobilsube.Activities.HomeActivity
import com.zenvano.mobilsube.Activities.MyDemandsActivity
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifePage2ViewModels
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifePage2ViewModelsFactory
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModels
import com.zenvano.mobilsube.base.repository.TerminationLifeNetworkRepository
import com.zenvano.mobilsube.data.dto.enums.GrupHayatBirikimliTipiEnum
import com.zenvano.mobilsube.databinding.FragmentLeavePersuasionLifePage2Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LeavePersuasionLifePage2Fragment : Fragment() {

    private lateinit var binding: FragmentLeavePersuasionLifePage2Binding

    lateinit var viewModel: LeaveRequestLifePage2ViewModels

    /**
     * Scoped to the host activity, so it shares the current policy model, persuasion content and
     * loading state with the activity's other fragments.
     */
    private val activityViewModel: LeaveRequestLifeViewModels by activityViewModels()

    /**
     * Holds the coroutine most recently started by a button, so onStop can cancel it and a new
     * debt tap can replace it.
     */
    private var job: Job? = null

    private lateinit var mActivity: FragmentActivity

    /**
     * Lazy, so it is created on first use, after attach; it falls back to requireActivity when
     * context is null.
     */
    private val bottomSheet by lazy {
        val context = context ?: requireActivity()
        StatefulBottomSheet(context)
    }

    /**
     * This is a plain scope not tied to the fragment lifecycle, so its coroutines end only through
     * job cancellation or completion.
     */
    private val mainCoroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is only assigned for Activity contexts; cancelListener reads it when the
        // cancel sheet is built.
        if (context is Activity)
            mActivity = context as FragmentActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeavePersuasionLifePage2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModelProvider is owned by this fragment, so the debt view model survives
        // configuration changes but is not shared with other pages.
        val viewModelFactory = LeaveRequestLifePage2ViewModelsFactory(TerminationLifeNetworkRepository())
        viewModel = ViewModelProvider(this, viewModelFactory)[LeaveRequestLifePage2ViewModels::class.java]
        getLivedata()
        // This is called after the observers are registered, so the posted content reaches the
        // persuasion observer.
        activityViewModel.getPersuasionContent(false)
    }

    private fun getLivedata() {
        activityViewModel.persuasionTextModel.observe(viewLifecycleOwner) { content ->
            val stringBuilder = StringBuilder()
            // Both parts are optional. With "A" and "B" the text becomes "A\nB", with only "B" it
            // becomes "B", and with only "A" it becomes "A\n".
            if (!content.persuasionTextMessage.isNullOrEmpty()) {
                stringBuilder.append(content.persuasionTextMessage)
                stringBuilder.append("\n")
            }
            if (!content.persuasionStaticMessage.isNullOrEmpty()) {
                stringBuilder.append(content.persuasionStaticMessage)
            }
            binding.page2ContentTxt.text = stringBuilder
            // Buttons are rebuilt on every content emission, so their visibility follows the
            // latest debtAmount and isAutoRefreshEnable values.
            birikimControl()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            bottomSheet.showError(message, "Tamam", listener = {
                bottomSheet.dialog?.dismiss()
            })
        }

        viewModel.succesMessage.observe(viewLifecycleOwner) { message ->
            bottomSheet.showSuccess(message, listener = {
                requireActivity().startActivity(Intent(context, MyDemandsActivity::class.java))
            })
        }
    }

    private fun birikimControl() {
        // If any link in the chain is null, no setup runs, but the cancel button is still wired
        // below. The raw value is compared with each enum's value.
        activityViewModel.currentHayatModel.value?.grupHayatSozlesmesi?.birikimliTipi?.value?.let { birikimliTipi ->
            when (birikimliTipi) {
                GrupHayatBirikimliTipiEnum.Birikimsiz.value -> {
                    birikimsizSetup()
                }
                GrupHayatBirikimliTipiEnum.GelirSigortasi.value, GrupHayatBirikimliTipiEnum.NormalBirikimli.value -> {
                    birikimliSetup()
                }
                else -> viewModel.setErrorMessage("Teknik bir hata oluştu.")
            }
        }
        cancelListener()
    }

    private fun birikimliSetup() {
        // A null debtAmount counts as 0.0. For example, 0.0 hides the debt button and 150.0 shows
        // it.
        if (activityViewModel.persuasionTextModel.value?.debtAmount != null && (activityViewModel.persuasionTextModel.value?.debtAmount ?: 0.0) > 0.0) {
            binding.page2ActiveBtn.visibility = View.VISIBLE
            binding.page2ActiveBtn.text = this.getString(R.string.i_want_to_use_debt)
            binding.page2ActiveBtn.setOnClickListener {
                activityViewModel.currentHayatModel.value?.let { currentHayatEntity ->
                    activityViewModel.setLoadingStatus(true)
                    // Cancelling first keeps a repeated tap from running two debt requests at
                    // once.
                    job?.cancel()
                    job = mainCoroutineScope.async {
                        // pol and grp are asserted non-null, so a missing value throws inside the
                        // coroutine.
                        viewModel.debtUser(currentHayatEntity.pol!!, currentHayatEntity.grp!!, requireContext())
                        activityViewModel.setLoadingStatus(false)
                    }
                    // The local copy lets the completion handler clear job only if no newer tap
                    // has replaced it.
                    val debtJob = job
                    debtJob?.invokeOnCompletion {
                        // The handler gets null on normal completion, so the loading state is
                        // cleared there as well as inside the block.
                        if (it?.cause == null) {
                            activityViewModel.setLoadingStatus(false)
                        }
                        if (job === debtJob) {
                            job = null
                        }
                    }
                    job?.start()
                } ?: run {
                    activityViewModel.setErrorMessage("Teknik bir hata oluştu")
                    activityViewModel.setLoadingStatus(false)
                }
            }
        } else {
            binding.page2ActiveBtn.visibility = View.GONE
        }
        binding.page2PassiveBtn.text = this.getString(R.string.i_want_to_leave)
        binding.page2PassiveBtn.setOnClickListener {
            caseStartingInfo()
        }
    }

    private fun birikimsizSetup() {
        // A null flag counts as false, which hides the auto-renewal button.
        if (activityViewModel.persuasionTextModel.value?.isAutoRefreshEnable == true) {
            binding.page2ActiveBtn.visibility = View.VISIBLE
            binding.page2ActiveBtn.text = this.getString(R.string.cancel_auto_renewal)
            binding.page2ActiveBtn.setOnClickListener {
                // Assigned to job so that onStop also cancels a pending auto-payment cancellation.
                job = mainCoroutineScope.launch {
                    activityViewModel.cancelAutoPayment(requireContext())
                }
                job?.start()
            }
        } else {
            binding.page2ActiveBtn.visibility = View.GONE
        }
        binding.page2PassiveBtn.text = this.getString(R.string.i_want_to_leave)
        binding.page2PassiveBtn.setOnClickListener {
            caseStartingInfo()
        }
    }

    private fun cancelListener() {
        // Confirming and dismissing the sheet both lead home, so the user cannot stay on this page
        // after choosing cancel.
        binding.page2CancelBtn.setOnClickListener {
            bottomSheet.showSuccessWithSimpleText(mActivity.getString(R.string.persuasion_cancel_text), btnClickListener = {
                goHome()
            }, dismissListener = {
                goHome()
            })
        }
    }

    private fun caseStartingInfo() {
        // The case is created only on confirmation, and the sheet is then closed through
        // controlledDismiss.
        bottomSheet.showWarning("Değerli müşterimiz, devam etmeniz durumunda hayat sigortası poliçenize ilişkin sonlanma sürecini başlatacağız. Onaylıyor musunuz?", "Onayla", listener = {
            activityViewModel.createStartCase(requireContext())
            controlledDismiss(bottomSheet.dialog)
        })
    }

    private fun goHome() {
        val intent = Intent(context, HomeActivity::class.java)
        // The refresh extra is set to true so HomeActivity receives a refresh request.
        intent.putExtra("refresh", true)
        startActivity(intent)
    }

    override fun onStop() {
        super.onStop()
        // Only an active job is cancelled. For the debt job, its completion handler then sets job
        // back to null.
        if (job != null && job!!.isActive) {
            job!!.cancel()
        }
    }
}
