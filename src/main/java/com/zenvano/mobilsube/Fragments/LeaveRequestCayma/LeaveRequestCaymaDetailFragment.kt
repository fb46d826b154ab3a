/*
 * Shows the details of the case held in the shared view model's currentCase and lets the user
 * cancel it. When the view is created, it sets the shared loading status to false, then fills the
 * text fields and the date list from currentCase. That case is read once at setup, and later
 * changes to it are not observed. Confirming the cancel sheet sends a cancel request built from
 * the application pid and the case ID. A response whose body reports success shows a success sheet
 * whose button opens MyDemandsActivity.
 */
package com.zenvano.mobilsube.Fragments.LeaveRequestCayma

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.Activities.MyDemandsActivity
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestCaymaViewModels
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

class LeaveRequestCaymaDetailFragment : Fragment() {

    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * currentCase must be set there before this view is created.
     */
    private val viewModel: LeaveRequestCaymaViewModels by activityViewModels()

    /**
     * Assigned in onAttach only when the context is an Activity; as a lateinit it throws on any
     * read before that assignment.
     */
    lateinit var mActivity: FragmentActivity
    private lateinit var binding: FragmentLeaveDetailRequestBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and does not attach the root to
        // container.
        binding = FragmentLeaveDetailRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setLoadingStatus(false)
        setupViews()
    }

    private fun setupViews() {
        setupProductInfos()
        setupDemandDateList()
    }

    private fun setupProductInfos() {
        binding.tvCaseName.text = viewModel.currentCase.value?.caseName ?: ""
        binding.tvCaseTicket.text = "Talep No: ${viewModel.currentCase.value?.ticketNo}"
        binding.tvCaseProductNo.text = "BEH No: ${viewModel.currentCase.value?.behNo ?: ""}"
        binding.tvCaseProductName.text =
            "Ürün Adı: ${(viewModel.currentCase.value?.productName ?: "").getTitleCase()}"

        // Example: a case in TalebinizIptalEdildi gives false; a null currentCase passes both
        // state checks but fails isStepClosable == true, so the button is hidden.
        val isShowCloseNStepCase =
            viewModel.currentCase.value?.caseStateEnum != CaseState.TalebiniziTamamladik && viewModel.currentCase.value?.caseStateEnum != CaseState.TalebinizIptalEdildi && viewModel.currentCase.value?.isStepClosable == true

        binding.btnCancelCase.visibility = if (isShowCloseNStepCase) View.VISIBLE else View.GONE

        // Each button of the confirm sheet dismisses it first; only the positive one goes on to
        // send the cancel request.
        binding.btnCancelCase.setOnClickListener {
            val sheet = StatefulBottomSheet(mActivity)
            sheet.showOptionWithTitle(
                "Talebi İptal Et",
                "${viewModel.currentCase.value?.ticketNo ?: ""} numaralı talebinizi iptal ediyorsunuz, onaylıyor musunuz?",
                positiveListener = {
                    sheet.dialog?.controlledDismiss()
                    cancelCRMCase()
                },
                negativeListener = {
                    sheet.dialog?.controlledDismiss()
                },
            )
        }

        val text = viewModel.currentCase.value?.caseStateDetailDescription
        // A null or empty description hides the three description views; otherwise only the text
        // is set and their visibility is left as the layout defines it.
        if (text.isNullOrEmpty()) {
            binding.tvCaseName2.visibility = View.GONE
            binding.view62.visibility = View.GONE
            binding.tvCaseDesc.visibility = View.GONE
        } else {
            binding.tvCaseDesc.text = text
        }
    }

    private fun setupDemandDateList() {
        binding.apply {
            rvDemandDate.layoutManager = LinearLayoutManager(mActivity)
            // Missing dates reach the adapter as empty strings rather than null.
            rvDemandDate.adapter = DemandDateAdapter(
                startDate = viewModel.currentCase.value?.caseStartDate ?: "",
                updateDate = viewModel.currentCase.value?.caseUpdateDate ?: "",
                estimatedCompletionDate = viewModel.currentCase.value?.estimatedCompletionDate ?: ""
            )
        }
    }

    private fun cancelCRMCase() {
        val cancelCRMCaseRequest = CancelCRMCaseRequest().apply {
            pid = MyApplication.instance?.pid
            caseID = viewModel.currentCase.value?.caseID
        }

        val loadingDialog = DialogUtils.createLoadingDialog(mActivity)
        // When ApiClient.client is null, the safe calls skip the request entirely.
        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.cancelCRMCase(cancelCRMCaseRequest)
            ?.RequestBuilder(mActivity, object : Callback<CancelCRMCaseResponse> {
                override fun onResponse(
                    call: Call<CancelCRMCaseResponse>,
                    response: Response<CancelCRMCaseResponse>
                ) {
                    // The loading dialog closes on every response; an unsuccessful HTTP status or
                    // a body without success == true ends here with nothing more shown.
                    loadingDialog.controlledDismiss()
                    if (response.isSuccessful) {
                        if (response.body()?.success == true) {
                            val sheet = StatefulBottomSheet(mActivity)
                            sheet.showSuccess(
                                "Talep İptal Edildi",
                                "Tamam",
                                {
                                    sheet.dialog!!.controlledDismiss()
                                    // Opens MyDemandsActivity from the success sheet; the current
                                    // activity is not finished here.
                                    startActivity(Intent(mActivity, MyDemandsActivity::class.java))
                                })
                        }
                    }
                }

                // A transport failure only closes the loading dialog here.
                override fun onFailure(call: Call<CancelCRMCaseResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, refreshListener = {
                cancelCRMCase()
            })

    }
}
