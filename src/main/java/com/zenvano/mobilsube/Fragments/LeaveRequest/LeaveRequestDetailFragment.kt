/*
 * Shows the details of the case held in an activity-scoped view model and lets the user cancel it.
 * onAttach keeps the host activity, onCreateView inflates the binding, and onViewCreated fetches
 * the shared view model before filling the text fields and the date list. The cancel button
 * appears only for open, closable cases. It asks for confirmation in a bottom sheet, then sends a
 * cancel request, and a successful reply leads to MyDemandsActivity.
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
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestViewModels
import com.zenvano.mobilsube.Activities.MyDemandsActivity
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentLeaveDetailRequestBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.DemandDateAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveRequestDetailFragment : Fragment() {
    lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentLeaveDetailRequestBinding
    private lateinit var viewModel: LeaveRequestViewModels

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mActivity is assigned only when the context is an Activity, and the cast throws if that
        // activity is not a FragmentActivity; every later use of mActivity depends on this having
        // run.
        if (context is Activity)
            mActivity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no container, ignoring the inflater
        // and container parameters.
        binding = FragmentLeaveDetailRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to requireActivity shares the instance with other fragments of the same
        // activity, so currentCase holds whatever they set; it must be assigned before setupViews
        // reads it.
        viewModel = ViewModelProvider(requireActivity())[LeaveRequestViewModels::class.java]
        setupViews()
    }

    private fun setupViews() {
        setupProductInfos()
        setupDemandDateList()
    }

    private fun setupProductInfos() {
        // The case is read once as a snapshot and not observed, so later changes to currentCase do
        // not refresh these views.
        val case = viewModel.currentCase.value

        binding.tvCaseName.text = case?.caseName.orEmpty()
        binding.tvCaseTicket.text = """Talep No: ${case?.ticketNo}"""
        binding.tvCaseProductNo.text = """BEH No: ${case?.behNo.orEmpty()}"""
        binding.tvCaseProductName.text =
            """Ürün Adı: ${case?.productName.orEmpty().getTitleCase()}"""

        // Shown only when the state is neither completed nor cancelled and isStepClosable is true;
        // for a null case, isStepClosable == true is false, so the button is GONE.
        binding.btnCancelCase.visibility =
            if ((case?.caseStateEnum != CaseState.TalebiniziTamamladik
                        && case?.caseStateEnum != CaseState.TalebinizIptalEdildi)
                && case?.isStepClosable == true
            )
                View.VISIBLE
            else View.GONE

        // The click listener is attached only when the button is visible.
        if (binding.btnCancelCase.visibility == View.VISIBLE)
            binding.btnCancelCase.setOnClickListener {
                val bottomSheet = StatefulBottomSheet(mActivity)
                // The ticket number is read again at click time, so the prompt uses the current
                // value rather than the snapshot above.
                val ticketNo =
                    viewModel.currentCase.value?.ticketNo.orEmpty()
                bottomSheet.showOptionWithTitle(
                    title = "Talebi İptal Et",
                    text = "$ticketNo numaralı talebinizi iptal ediyorsunuz, onaylıyor musunuz?",
                    positiveListener = {
                        bottomSheet.dialog?.apply { controlledDismiss() }
                        cancelCRMCase()
                    },
                    negativeListener = {
                        bottomSheet.dialog?.apply { controlledDismiss() }
                    }
                )

            }

        // A null or empty description hides the label, the divider view and the description text
        // together; otherwise only the text is set.
        if (viewModel.currentCase.value?.caseStateDetailDescription.isNullOrEmpty()) {
            binding.tvCaseName2.visibility = View.GONE
            binding.view62.visibility = View.GONE
            binding.tvCaseDesc.visibility = View.GONE
        } else binding.tvCaseDesc.text =
            viewModel.currentCase.value?.caseStateDetailDescription.orEmpty()
    }

    private fun setupDemandDateList() {
        binding.rvDemandDate.layoutManager = LinearLayoutManager(mActivity)
        val case = viewModel.currentCase.value
        // Missing dates become empty strings before they reach the adapter.
        val startDate = case?.caseStartDate.orEmpty()
        val updateDate = case?.caseUpdateDate.orEmpty()
        val estimatedCompletionDate = case?.estimatedCompletionDate.orEmpty()

        binding.rvDemandDate.adapter =
            DemandDateAdapter(startDate, updateDate, estimatedCompletionDate)
    }

    private fun cancelCRMCase() {
        // pid comes from the application singleton and stays null when MyApplication.instance is
        // null.
        val request = CancelCRMCaseRequest().apply {
            pid = MyApplication.instance?.pid
            caseID = viewModel.currentCase.value?.caseID
        }
        // The loading dialog is dismissed in both onResponse and onFailure.
        val dialog = DialogUtils.createLoadingDialog(mActivity)
        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiInterface?.cancelCRMCase(request)

        // refreshListener calls cancelCRMCase again, which builds a new request and a new loading
        // dialog.
        call?.RequestBuilder(mActivity, object : Callback<CancelCRMCaseResponse> {
            override fun onResponse(
                call: Call<CancelCRMCaseResponse>,
                response: Response<CancelCRMCaseResponse>,
            ) {
                dialog.controlledDismiss()
                // A non-2xx reply, or a body whose success is not true, only dismisses the loader
                // and shows nothing.
                if (response.isSuccessful) {
                    if (response.body()?.success == true) {
                        val bottomSheet = StatefulBottomSheet(mActivity)
                        bottomSheet.showSuccess(
                            text = "Talep İptal Edildi",
                            buttonText = "Tamam",
                            listener = {
                                bottomSheet.dialog!!.controlledDismiss()
                                startActivity(
                                    Intent(mActivity, MyDemandsActivity::class.java)
                                )
                            }
                        )
                    }
                }
            }

            // On failure, only the loading dialog is dismissed.
            override fun onFailure(call: Call<CancelCRMCaseResponse>, t: Throwable) {
                dialog.controlledDismiss()
            }
        }, refreshListener = {
            cancelCRMCase()
        })
    }
}
