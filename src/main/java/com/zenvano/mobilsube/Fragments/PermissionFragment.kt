/*
 * Shows a bottom sheet listing the consents a customer has not yet given, which it reads from a
 * JSON argument. customerPermissionControl turns those missing consents into rows and builds the
 * adapter. Switch callbacks collect pending answers in questions, and that list decides whether
 * the save button shows. Saving goes through the activity-scoped view model, and the consent row
 * opens a text screen whose result is handled by getResult. However the sheet closes, the listener
 * receives a Bundle carrying isRequestCalled, which becomes true after a successful save or an
 * approved consent.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvano.mobilsube.Activities.ProfileKVKKTextActivity
import com.zenvano.mobilsube.Interfaces.FragmenDissmisListener
import com.zenvano.mobilsube.Interfaces.PermissionSheetListener
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.base.fragment.BaseBottomSheetDialog
import com.zenvano.mobilsube.data.dto.commonModels.IVTKVKKInfo
import com.zenvano.mobilsube.data.dto.enums.CustomerPermissionViewTypeEnum
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.databinding.BottomSheetPermissionsBinding
import com.zenvano.mobilsube.domain.model.CustomerPermissionModel
import com.zenvano.mobilsube.domain.model.CustomerPermissionRequestEnum
import com.zenvano.mobilsube.presentation.Adapters.PermissionAdapter
import com.zenvano.mobilsube.presentation.viewmodels.FastAccesViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson

class PermissionFragment(private val dissmisListener: FragmenDissmisListener) : BaseBottomSheetDialog<BottomSheetPermissionsBinding>(), PermissionSheetListener {
    override fun getViewBinding() = BottomSheetPermissionsBinding.inflate(layoutInflater)

    override fun getSheetStyle(): Int = R.style.BottomSheetDialogStyle

    private val viewModel: FastAccesViewModel by activityViewModels()

    private lateinit var adapter: PermissionAdapter
    /**
     * Starts false and only ever flips to true; it is passed to the listener on every close path.
     */
    private var isRequestCalled = false
    /**
     * Pending answers keyed by questionId, with at most one entry per id because switchClicked
     * removes an entry instead of adding a second one.
     */
    private val questions = arrayListOf<PersonQuestion>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        argumentControl()
        setViewItem()
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. Only RESULT_OK is handled, and a missing extra counts
     * as not approved.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val isApprovalKvkk = result.data?.getBooleanExtra("isApprovalKvkk", false)
            adapter.updateIvtKvkkStatus(isApprovalKvkk ?: false)
            if (isApprovalKvkk == true)
                isRequestCalled = true
        }
    }

    /**
     * Without the argument the sheet closes at once, reporting isRequestCalled as false, and
     * adapter is never assigned.
     */
    private fun argumentControl() {
        arguments?.getString("jsonModel")?.let {
            customerPermissionControl(Gson().fromJson(it, IVTKVKKInfo::class.java))
        } ?: dismiss()
    }

    /**
     * Rows are built in this order: a switch for each contact flag that is exactly false, then a
     * save button if any switch was added, then the consent row. A null flag adds no row. Example:
     * contactBySMS=false, kvkkIzin=false and the rest true gives an SMS switch, the save button
     * and the consent row, with the header left visible. kvkkIzin=false alone gives a single
     * consent row and hides the header. If nothing is false, no adapter is created.
     */
    private fun customerPermissionControl(model: IVTKVKKInfo) {
        val tempArr = arrayListOf<CustomerPermissionModel>()
        if (model.contactByMobile == false)
            tempArr.add(CustomerPermissionModel(CustomerPermissionViewTypeEnum.SWITCH, CustomerPermissionRequestEnum.MOBILE, getString(R.string.phone_communication_permit)))
        if (model.contactBySMS == false)
            tempArr.add(CustomerPermissionModel(CustomerPermissionViewTypeEnum.SWITCH, CustomerPermissionRequestEnum.SMS, getString(R.string.message_communication_permit)))
        if (model.contactByEmail == false)
            tempArr.add(CustomerPermissionModel(CustomerPermissionViewTypeEnum.SWITCH, CustomerPermissionRequestEnum.EMAIL, getString(R.string.email_communication_permit)))
        if (tempArr.isNotEmpty())
            tempArr.add(CustomerPermissionModel(CustomerPermissionViewTypeEnum.BUTTON, CustomerPermissionRequestEnum.NO_PERMISSION, getString(R.string.save)))

        if (model.kvkkIzin == false) tempArr.add(CustomerPermissionModel(CustomerPermissionViewTypeEnum.KVKK, CustomerPermissionRequestEnum.KVKK_IZIN, ivtkvkkInfo = model))
        if (tempArr.isNotEmpty()) {
            val permission = tempArr.find { it.viewType == CustomerPermissionViewTypeEnum.SWITCH }
            adapter = PermissionAdapter(tempArr, this)
            binding?.permissionRecycler?.apply {
                // The qualified reference is needed because inside apply the name adapter resolves
                // to the RecyclerView's own property.
                adapter = this@PermissionFragment.adapter
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }
            // Without any communication switch the section header is hidden
            if (permission == null) {
                binding?.view55?.visibility = View.GONE
                binding?.tvBsFastAccessTitle?.visibility = View.GONE
            }
        }
    }

    private fun setViewItem() {
        binding?.permissionCloseBtn?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * dismiss and onCancel both notify the listener, so it hears the flag whether the sheet is
     * closed by a button or cancelled by a back press or an outside tap.
     */
    override fun dismiss() {
        val bundle = Bundle().apply {
            putBoolean("isRequestCalled", isRequestCalled)
        }
        dissmisListener.dissmissed(bundle)
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        val bundle = Bundle().apply {
            putBoolean("isRequestCalled", isRequestCalled)
        }
        dissmisListener.dissmissed(bundle)
        super.onCancel(dialog)
    }

    /**
     * A second toggle of the same question removes its pending entry, treating it as a return to
     * the original state. Example: MOBILE switched on records "Y"; switched off again, the entry
     * is removed, the list empties and the save button hides.
     */
    override fun switchClicked(customerPermissionRequestEnum: CustomerPermissionRequestEnum?, isChecked: Boolean) {
        when (customerPermissionRequestEnum) {
            CustomerPermissionRequestEnum.SMS, CustomerPermissionRequestEnum.MOBILE, CustomerPermissionRequestEnum.EMAIL, CustomerPermissionRequestEnum.SOCIAL_MEDIA -> {
                val questionControl = questions.firstOrNull { it.questionId == customerPermissionRequestEnum.fenixQuestionName }
                if (questionControl == null) {
                    val question = PersonQuestion()
                    question.questionId = customerPermissionRequestEnum.fenixQuestionName
                    question.answer = if (isChecked) "Y" else "N"
                    questions.add(question)
                } else {
                    questions.remove(questionControl)
                }
                saveBtnControl()
            }

            else -> {}
        }
    }

    override fun kvkkClicked(customerPermissionRequestEnum: CustomerPermissionRequestEnum?, model: IVTKVKKInfo) {
        when (customerPermissionRequestEnum) {
            CustomerPermissionRequestEnum.KVKK_IZIN -> {
                val kvkkActivity = Intent(context, ProfileKVKKTextActivity::class.java)
                // The row exists only when kvkkIzin is false. kvkkBilgi must be non-null, or this
                // call throws.
                kvkkActivity.putExtra("data", model.kvkkIzin!!)
                kvkkActivity.putExtra("kvkkBilgi", model.kvkkBilgi!!)
                getResult.launch(kvkkActivity)
            }

            else -> {}
        }
    }

    override fun saveClicked() {
        // The success callback clears the pending answers before hiding the button, closes this
        // dialog and then shows the success sheet.
        viewModel.setFeniksQuestion(questions) {
            isRequestCalled = true
            questions.clear()
            saveBtnControl()
            dialog.controlledDismiss()
            showSuccesSheet()
        }
    }

    private fun saveBtnControl() {
        // The button shows only while at least one answer is pending.
        adapter.setButtonVisibility(questions.size > 0)
    }

    override fun onStart() {
        super.onStart()
        // Forces the sheet fully open so every row is visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showSuccesSheet() {
        val sheet = StatefulBottomSheet(context ?: requireContext())
        sheet.showSuccess(
            text = getString(R.string.information_updated),
            buttonText = getString(R.string.ok),
            listener = {
                sheet.dialog!!.dismiss()
                dismiss()
            }
        )
    }

}
