/*
 * Shows the case held in the activity-scoped view model and lets the user cancel it after
 * confirming. Each setup step reads viewModel.currentCase once, when the view is created. Those
 * reads fill the labels, decide whether the cancel button is shown and pass three dates to
 * DemandDateAdapter. On confirmation, cancelCRMCase sends the cancel request and reports success
 * in a bottom sheet. mActivity, set in onAttach, must exist before onViewCreated runs, because the
 * sheets, the loading dialog, the layout manager and the intent all use it.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getTitleCase
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.LeaveRequestLifeViewModels
import com.zenvano.mobilsube.data.dto.enums.CaseState
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentLeaveDetailLifeRequestBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.DemandDateAdapter
import com.zenvano.mobilsube.Activities.MyDemandsActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveRequestLifeDetailFragment : Fragment() {
    private lateinit var binding: FragmentLeaveDetailLifeRequestBinding
    /**
     * Assigned only when the attached context is an Activity, and then cast to FragmentActivity.
     */
    lateinit var mActivity: FragmentActivity

    /**
     * activityViewModels shares the instance with the host activity, so currentCase is whatever
     * the activity stored there; this fragment only reads it.
     */
    private val viewModel: LeaveRequestLifeViewModels by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            mActivity = context as FragmentActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentLeaveDetailLifeRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Values are read from currentCase.value once and never observed, so later changes to the case
     * do not redraw this screen.
     */
    private fun setupViews() {
        setupProductInfos()
        setupDemandDateList()
    }

    private fun setupProductInfos() {
        // A null case or null field falls back to an empty string here.
        binding.tvCaseName.text = viewModel.currentCase.value?.caseName ?: ""
        binding.tvCaseTicket.text = "Talep No: ${viewModel.currentCase.value?.ticketNo}"
        binding.tvCaseProductNo.text =
            "BEH No: ${viewModel.currentCase.value?.behNo ?: ""}"
        binding.tvCaseProductName.text =
            "Ürün Adı: ${(viewModel.currentCase.value?.productName ?: "").getTitleCase()}"

        // Cancelling is only offered for open cases whose current step allows closing
        binding.btnCancelCase.visibility =
            when {
                // The two final states win over isStepClosable: a cancelled case whose step is
                // closable still hides the button, and a null case falls to the else branch
                // because null == true is false.
                viewModel.currentCase.value?.caseStateEnum == CaseState.TalebiniziTamamladik -> View.GONE
                viewModel.currentCase.value?.caseStateEnum == CaseState.TalebinizIptalEdildi -> View.GONE
                viewModel.currentCase.value?.isStepClosable == true -> View.VISIBLE
                else -> View.GONE
            }

        // No request is sent from this click itself; cancelCRMCase runs only from the positive
        // listener, after the sheet is dismissed.
        binding.btnCancelCase.setOnClickListener {
            val sheet = StatefulBottomSheet(mActivity)
            sheet.showOptionWithTitle(
                title = "Talebi İptal Et",
                text = "${viewModel.currentCase.value?.ticketNo ?: ""} numaralı talebinizi iptal ediyorsunuz, onaylıyor musunuz?",
                positiveListener = {
                    sheet.dialog?.controlledDismiss()
                    cancelCRMCase()
                },
                negativeListener = {
                    sheet.dialog?.controlledDismiss()
                }
            )
        }

        val description = viewModel.currentCase.value?.caseStateDetailDescription
        // A null or empty description hides the second title, the divider and the description
        // together, so no empty section remains.
        if (description.isNullOrEmpty()) {
            binding.tvCaseName2.visibility = View.GONE
            binding.view62.visibility = View.GONE
            binding.tvCaseDesc.visibility = View.GONE
        } else {
            binding.tvCaseDesc.text = viewModel.currentCase.value?.caseStateDetailDescription ?: ""
        }
    }

    private fun setupDemandDateList() {
        // DemandDateAdapter gets start, update and estimated completion dates in that order, with
        // empty strings for missing values.
        binding.rvDemandDate.layoutManager = LinearLayoutManager(mActivity)
        binding.rvDemandDate.adapter = DemandDateAdapter(
            viewModel.currentCase.value?.caseStartDate ?: "",
            viewModel.currentCase.value?.caseUpdateDate ?: "",
            viewModel.currentCase.value?.estimatedCompletionDate ?: ""
        )
    }

    private fun cancelCRMCase() {
        // The request carries the pid from the application instance and the current case ID;
        // either can be null when its source is absent.
        var cancelCRMCaseRequest = CancelCRMCaseRequest()
        cancelCRMCaseRequest.pid = MyApplication.getInstance()?.pid
        cancelCRMCaseRequest.caseID = viewModel.currentCase.value?.caseID
        // The loading dialog is created before the call, and both callbacks dismiss it.
        val dialog = DialogUtils.createLoadingDialog(mActivity)
        val apiInterface: ApiInterface? =
            ApiClient.getClient()?.create(ApiInterface::class.java)
        val call =
            apiInterface?.cancelCRMCase(cancelCRMCaseRequest)
        // The third argument is a lambda that calls cancelCRMCase again, which builds a new
        // request and loading dialog.
        call?.RequestBuilder(mActivity, object : Callback<CancelCRMCaseResponse> {
            override fun onResponse(call: Call<CancelCRMCaseResponse>, response: Response<CancelCRMCaseResponse>) {
                dialog.controlledDismiss()
                // The success sheet appears only when the HTTP response succeeds and the body
                // reports success == true; otherwise only the loading dialog closes.
                if (response.isSuccessful) {
                    if (response.body()?.success == true) {
                        val sheet = StatefulBottomSheet(mActivity)
                        sheet.showSuccess("Talep İptal Edildi", "Tamam", { view: View ->
                            sheet.dialog!!.controlledDismiss()
                            // Confirming the success sheet opens MyDemandsActivity.
                            startActivity(Intent(mActivity, MyDemandsActivity::class.java))
                        })
                    }
                }
            }

            override fun onFailure(call: Call<CancelCRMCaseResponse>, t: Throwable) {
                // On failure only the loading dialog is closed; no message is shown here.
                dialog.controlledDismiss()
            }
        }, { cancelCRMCase() })

    }
}
