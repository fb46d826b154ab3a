/*
 * Runs a bottom sheet where the user types or pastes an IBAN, checks it through
 * EnterIbanSheetViewModels and saves it. IbanFormatter reports each edit; valid input goes to
 * ibanCalculate, and the status code it returns drives ibanStatus, which shows errors and enables
 * or disables the save button. Saving sends the IBAN without spaces to ibanRegisterOnService. The
 * result comes back on genericPopupPresentation as a popup. Success posts a fragment result on the
 * activity and closes the sheet.
 */
package com.zenvano.mobilsube.Fragments

import android.content.ClipboardManager
import com.zenvano.mobilsube.base.fragment.BaseBottomSheetDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zenvano.mobilsube.Activities.BaseActivity
import com.zenvano.mobilsube.CustomViews.IbanFormatter
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.ViewModels.EnterIbanSheetViewModels
import com.zenvano.mobilsube.data.dto.enums.PatternsEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.databinding.FragmentEnterIbanSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Result keys for the activity's fragment manager; showSuccesMessage uses literal strings with the
 * same text, so both must change together.
 */
const val  BUNDLE_IS_IBAN_ADDED = "BUNDLE_IS_IBAN_ADDED"
const val TAG_IBAN_ADD_RESULT = "TAG_IBAN_ADD_RESULT"

@AndroidEntryPoint(BaseBottomSheetDialog::class)
class EnterIbanSheetFragment :
    Hilt_EnterIbanSheetFragment<FragmentEnterIbanSheetBinding>() {
    override fun getViewBinding(): FragmentEnterIbanSheetBinding {
        return FragmentEnterIbanSheetBinding.inflate(layoutInflater)
    }

    override fun getSheetStyle(): Int {
        return R.style.BottomSheetDialogStyle
    }

    private val viewModel: EnterIbanSheetViewModels by viewModels()
    /**
     * Lazy, so it is built on first use, after onAttach has set mContext; it prefers the activity
     * and falls back to mContext only when detached.
     */
    private val statefulBottomSheet by lazy {
        activity?.let { StatefulBottomSheet(it) } ?: StatefulBottomSheet(mContext)
    }
    private lateinit var mContext: Context

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.activityProfileIbanCedx?.editText?.hint = PatternsEnum.IBAN_FORMATTED.prefixCode
        // The host must be a BaseActivity, or this cast throws; the shared view model is set
        // before the flows start collecting.
        viewModel.setBaseViewModel((activity as BaseActivity).baseViewModel)
        flowListener()
        ibanListener()
        argumentControl()
        closeView()
        // Called with no argument, so the sheet opens in the -1 state: no error and a grey,
        // disabled save button.
        ibanStatus()
    }

    private fun argumentControl() {
        arguments?.getString("userBankAccounts")?.let {
            viewModel.getUserBankAccountOnIntent(it)
        }

        // getBoolean returns false for a missing key, so setCameFromProfile always runs whenever
        // arguments exist.
        arguments?.getBoolean("isFromProfile")?.let {
            viewModel.setCameFromProfile(it)
        }

        // Falls back to R.string.iban_saved when no message id is passed.
        arguments?.getInt(
            "savedSuccesIbanMessageReferenceId",
            R.string.iban_saved
        )?.let {
            viewModel.setIbanSavedMessageReferenceId(it)
        }
    }

    private fun flowListener() {
        // flowWithLifecycle pauses collection while the fragment is below STARTED. Null emissions
        // are ignored, a Success image type shows the success popup, and any other type is treated
        // as an error.
        viewModel.genericPopupPresentation.flowWithLifecycle(lifecycle).onEach {
            it ?: return@onEach
            if (it.imageType == PopupImageTypeEnum.Success) {
                showSuccesMessage(it)
            } else {
                showError(it)
            }
        }.launchIn(lifecycleScope)

        viewModel.errorMessage.flowWithLifecycle(lifecycle).onEach {
            it ?: return@onEach
            binding!!.activityProfileIbanCedx.showError(it)
        }.launchIn(lifecycleScope)
    }

    private fun showSuccesMessage(genericPopupPresentationResponse: GenericPopupPresentationResponse) {
        // The popup's button closes the popup, then publishes BUNDLE_IS_IBAN_ADDED = true under
        // TAG_IBAN_ADD_RESULT on the activity's fragment manager, so a listener there is notified
        // before this sheet is dismissed.
        statefulBottomSheet.genericPopup(genericPopupPresentationResponse, {
            statefulBottomSheet.dialog?.dismiss()
            activity?.supportFragmentManager?.setFragmentResult(
                "TAG_IBAN_ADD_RESULT",
                bundleOf("BUNDLE_IS_IBAN_ADDED" to true)
            )
            this.dismiss()
        })
    }

    private fun showError(genericPopupPresentationResponse: GenericPopupPresentationResponse) {
        // Clears the inline field error so that only the popup reports the failure.
        binding!!.activityProfileIbanCedx.burryError()
        statefulBottomSheet.genericPopup(genericPopupPresentationResponse, {
            statefulBottomSheet.dialog?.let {
                controlledDismiss(it)
            }
        })
    }


    private fun closeView() {
        binding?.includeBottomSheetTopBar?.imgCloseButton?.setOnClickListener {
            controlledDismiss(this.dialog)
        }
    }

    private fun ibanListener() {
        binding!!.activityProfileIbanCedx.editText!!.setAccessibilityDelegate(object :
            View.AccessibilityDelegate() {
            // Every selection change passes through this delegate, which is used to keep the
            // cursor past the first two characters. For example, with "TR12" a tap at index 0
            // moves the cursor to 2. With "TR" or shorter, the cursor goes to the end of the text.
            override fun sendAccessibilityEvent(host: View, eventType: Int) {
                super.sendAccessibilityEvent(host, eventType)
                // Keep the cursor out of the two-letter country prefix
                if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    if (binding!!.activityProfileIbanCedx.editText!!.selectionStart < 2) {
                        if (binding!!.activityProfileIbanCedx.editText!!.text.length > 2)
                            binding!!.activityProfileIbanCedx.editText!!.setSelection(2)
                        else
                            binding!!.activityProfileIbanCedx.editText!!.setSelection(binding!!.activityProfileIbanCedx.editText!!.text.length)

                    }
                }
            }
        })
        // Replaces the whole field with the first clipboard item and returns true. This consumes
        // the long press, so the default selection menu does not open. Setting the text runs the
        // IbanFormatter like typed input does, and any exception shows a fixed error message in
        // the field.
        binding!!.activityProfileIbanCedx.editText!!.setOnLongClickListener {  //bulk copy/paste
            val clipboard =
                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                val item = clipboard.primaryClip!!.getItemAt(0).text
                try {
                    binding!!.activityProfileIbanCedx.burryError()
                    binding!!.activityProfileIbanCedx.editText!!.setText(item)
                } catch (e: Exception) {
                    binding!!.activityProfileIbanCedx.showError("IBAN numarası hatalı girildi.")
                }
            }
            true
        }
        binding!!.activityProfileIbanCedx.editText?.apply {
            hint = PatternsEnum.IBAN_FORMATTED.prefixCode
            // The keyboard is numeric; the prefix shown in the hint is not typed by the user.
            inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(
                IbanFormatter(
                    this,
                    PatternsEnum.IBAN_FORMATTED.pattern
                ) { formatted, validationResult ->
                    if (validationResult) {
                        // The hint, set above to IBAN_FORMATTED.prefixCode, is passed as the
                        // second argument, so changing the hint changes what ibanCalculate
                        // receives. The resulting status code is routed into ibanStatus.
                        viewModel.ibanCalculate(formatted, this.hint.toString()) {
                            this@EnterIbanSheetFragment.ibanStatus(it)
                        }
                    } else {
                        // Input that the formatter rejects returns the form to the neutral -1
                        // state instead of showing an error.
                        ibanStatus()
                    }
                }
            )
        }
    }

    /**
     * -1 is neutral: no error and the button disabled. 1 means valid, with a further duplicate
     * check. Any other code shows the invalid-IBAN error and disables the button.
     */
    private fun ibanStatus(ibanStatus: Int = -1) {
        when (ibanStatus) {
            -1 -> {
                binding?.activityProfileIbanCedx?.burryError()
                binding?.activityProfileSaveBtn?.background = ContextCompat.getDrawable(
                    this@EnterIbanSheetFragment.activity ?: binding!!.activityProfileSaveBtn.context,
                    R.drawable.bg_gray
                )
                binding?.activityProfileSaveBtn?.isEnabled = false
            }

            1 -> {
                // Duplicate check: the field text has its spaces removed before it is compared
                // with each saved accountNumber. For example, "TR12 0006 …" is compared as
                // "TR120006…". A match shows the already-saved error and keeps the button
                // disabled.
                if (viewModel.customerBankAccountInfo.isNotEmpty()) {
                    val list =
                        viewModel.customerBankAccountInfo.firstOrNull { accountInfo -> accountInfo.accountNumber == binding!!.activityProfileIbanCedx.text.replace(
                            " ",
                            ""
                        ) }
                    if (list != null) {
                        binding?.activityProfileIbanCedx?.showError(getString(R.string.youre_bank_account_saved_before))
                        binding?.activityProfileSaveBtn?.background =
                            ContextCompat.getDrawable(
                                this@EnterIbanSheetFragment.activity
                                    ?: binding?.activityProfileSaveBtn!!.context, R.drawable.bg_gray
                            )
                        binding?.activityProfileSaveBtn?.isEnabled = false
                    } else {
                        enabledClickableButton()
                    }
                } else {
                    enabledClickableButton()
                }
            }

            else -> {
                binding?.activityProfileIbanCedx?.showError(getString(R.string.please_enter_your_correct_iban))
                binding?.activityProfileSaveBtn?.background = ContextCompat.getDrawable(
                    this@EnterIbanSheetFragment.activity ?: binding!!.activityProfileSaveBtn.context,
                    R.drawable.bg_gray
                )
                binding?.activityProfileSaveBtn?.isEnabled = false
            }
        }
    }

    /**
     * Each call sets a new click listener, which replaces the previous one. The click sends the
     * current field text with spaces removed, read at click time, and the outcome arrives later
     * through genericPopupPresentation.
     */
    private fun enabledClickableButton() {
        binding?.activityProfileIbanCedx?.burryError()
        binding?.activityProfileSaveBtn?.background = ContextCompat.getDrawable(
            this@EnterIbanSheetFragment.activity ?: binding!!.activityProfileSaveBtn.context,
            R.drawable.bg_blue
        )
        binding?.activityProfileSaveBtn?.isEnabled = true
        binding?.activityProfileSaveBtn?.setOnClickListener {
            binding?.activityProfileIbanCedx?.text?.replace(" ", "")?.let {
                viewModel.ibanRegisterOnService(it)
            }
        }
    }
}
