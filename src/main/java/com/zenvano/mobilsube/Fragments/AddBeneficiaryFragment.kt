/*
 * Shows a full-screen, non-cancelable dialog that collects an identity number, father name, birth
 * date and nationality for a new beneficiary, then adds it to the host AddLehdarActivity's list.
 * The text watchers and the date picker each recheck the same fields and call buttonControl. The
 * continue button is enabled only while all three fields are filled, the number has 11 characters
 * and the number field shows no error. Pressing continue rejects numbers already in the activity's
 * list, then sends a CheckIdRequest. Only a successful response with success == true appends the
 * model, refreshes the activity's list and closes the dialog.
 */
package com.zenvano.mobilsube.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.zenvano.mobilsube.Activities.AddLehdarActivity
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toISODateText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toShortStringTextDate
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.BeneficiaryInformationModel
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.models.bestproduct.CheckIdRequest
import com.zenvano.mobilsube.data.dto.models.bestproduct.CheckIdResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentAddBeneficiaryBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddBeneficiaryFragment : DialogFragment(){

    /**
     * Assigned in onCreateView, so every listener below relies on the view having been inflated
     * before it runs.
     */
    private lateinit var binding: FragmentAddBeneficiaryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val style = STYLE_NORMAL
        val theme = R.style.FullScreenDialogFromBottom
        setStyle(style, theme)
        // Back press and outside taps do not close the dialog, so it closes only through ivClose
        // or after a successful add.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddBeneficiaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        setLehtarSheet()
    }

    /**
     * Wraps setWatcher so that each afterTextChanged hands the field's current text to the given
     * lambda.
     */
    private fun CustomEditText.edxListener(changeFinished: (data: String) -> Unit ) {
        this.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(data: String) {
                changeFinished(data)
            }
        })
    }

    /**
     * An error on the number field takes precedence over isFilled: with isThereErrorTc true and
     * isFilled true, the button still gets bg_gray and is disabled.
     */
    internal fun buttonControl(isFilled: Boolean, btn: Button, isThereErrorTc: Boolean) {
        if (isThereErrorTc)
        {
            btn.background = ContextCompat.getDrawable(btn.context, R.drawable.bg_gray)
            btn.isEnabled = false
        }
        else
        {
            btn.background = ContextCompat.getDrawable(
                btn.context,
                if (isFilled) R.drawable.bg_blue else R.drawable.bg_gray
            )
            btn.isEnabled = isFilled
        }
    }

    /**
     * Returns false at the first empty or whitespace-only argument and true otherwise, so an empty
     * vararg yields true. For example, ("01.01.1990", " ", "12345678901") returns false because of
     * the blank second value.
     */
    internal fun edxTextController(vararg text: String) : Boolean
    {
        for ( control in text )
        {
            if (control.isEmpty() || control.isBlank())
            {
                return false
            }
        }
        return true
    }

    private fun setLehtarSheet() {

        // The title view may be null, in which case no info icon or click handler is set.
        val title = binding.etLehtarNationality.getTitleTextView()
        title?.apply {
            // Drawable sağda: sadece icon
            setCompoundDrawablesWithIntrinsicBounds(0, 0,  R.drawable.ic_info, 0)
            setOnClickListener { DialogUtils.showInfoBottomSheet(requireContext(), getString(R.string.beneficiary_nationality_worning))}
        }

        //EDXCONTROLS
        binding.lehtarEdxTc.edxListener { tcData->
            if (tcData.isNotEmpty() && !tcData.isBlank() && tcData.length == 11)
            {
                // If MyApplication.instance is null, the comparison is null == tcData, which is
                // false, so the self-registration check is skipped.
                if (MyApplication.instance?.pid == tcData)
                {
                    binding.lehtarEdxTc.showError("Kişi kendisini lehtar olarak kaydedemez.")
                    buttonControl(false, binding.btnLehtarContinue, binding.lehtarEdxTc.isThereError())
                    return@edxListener
                }
                // Clears any earlier self-registration error before the checksum test decides
                // whether a new error is shown.
                binding.lehtarEdxTc.hideError()
                if (CommonUtils.checkTckn(tcData))
                {
                    binding.lehtarEdxTc.hideError()
                    // Runs only after the number passed checkTckn, so here the field holds no
                    // error and the button depends only on all three fields being filled.
                    val control = edxTextController( binding.lehtarTxtDate.text, binding.lehtarEdxFatherName.text,binding.lehtarEdxTc.text)

                    buttonControl(control, binding.btnLehtarContinue, binding.lehtarEdxTc.isThereError())
                }
                else
                {
                    binding.lehtarEdxTc.showError(getString(R.string.entered_tc_not_correct))
                    buttonControl(false, binding.btnLehtarContinue, binding.lehtarEdxTc.isThereError())
                }
            }
            else
            {
                buttonControl(false, binding.btnLehtarContinue, binding.lehtarEdxTc.isThereError())
            }
        }

        binding.lehtarEdxFatherName.edxListener {
            // This watcher does not rerun checkTckn. It checks the length itself and relies on
            // isThereError to keep the button off while the number field still shows an error.
            val control = binding.lehtarEdxTc.text.length == 11 && edxTextController( binding.lehtarTxtDate.text, binding.lehtarEdxFatherName.text,binding.lehtarEdxTc.text)
            buttonControl( control, binding.btnLehtarContinue, binding.lehtarEdxTc.isThereError())
        }

        //DATEPICKER
        var startDate: Date? = null
        // startDate is captured by this click handler, so reopening the picker starts from the
        // last selected date instead of none.
        binding.lehtarTxtDate.setOnClickListener {
            // Calendar field 1 is Calendar.YEAR, so the earliest allowed birth date is 120 years
            // before now, and the latest is the current moment.
            val mindate = Calendar.getInstance(Locale("tr", "TR")).apply { add(1, -120) }.time
            val maxdate = Calendar.getInstance(Locale("tr", "TR")).time
            val bottomSheetFragment = BottomDatePickerFragment(requireContext(), getString(R.string.date_of_birth),
                BottomDatePickerType.StartDate, mindate, maxdate, startDate, listener = object :
                    BottomDatePickerFragment.BottomDatePickerListener {
                    override fun onDateSelect(date: Date, type: BottomDatePickerType) {
                        // The date is shown in short text form here and converted with
                        // toISODateText when the request and the model are built.
                        binding.lehtarTxtDate.text = date.toShortStringTextDate()
                        val control = binding.lehtarEdxTc.text.length == 11 && edxTextController( binding.lehtarTxtDate.text, binding.lehtarEdxFatherName.text,binding.lehtarEdxTc.text)
                        buttonControl( control, binding.btnLehtarContinue, binding.lehtarEdxTc.isThereError())
                        // Updated after the button check. The button state depends only on the
                        // text just written, not on this variable.
                        startDate = date
                    }
                })
            bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
        }

        //BUTTONCONTROL
        binding.btnLehtarContinue.setOnClickListener {
            // Guards against clicks while the button is disabled, which buttonControl sets
            // whenever the input is incomplete or in error.
            if (!it.isEnabled)
                return@setOnClickListener
            //Lehtara eklemeye çalıştığı kişi daha önce eklenmiş mi?
            val control = (context as AddLehdarActivity).beneficiaryList.firstOrNull { it.identityNumber == binding.lehtarEdxTc.text }
            // The number matched an entry already in the host activity's beneficiaryList. Casting
            // context to AddLehdarActivity assumes the dialog is always hosted by that activity;
            // another host throws ClassCastException.
            if (control != null)
            {
                val ss = StatefulBottomSheet(requireContext())
                ss.showErrorWithTitle(getString(R.string.lehtar_cant_added)
                    , String.format(getString(R.string.user_already_added), binding.lehtarEdxTc.text)
                    , listener = { ss.hide() }, isCancelable = true)
                return@setOnClickListener
            }

            // The birth date is sent in ISO form, converted from the displayed short text.
            val body = CheckIdRequest().apply {
                pid = binding.lehtarEdxTc.text
                birthDate = binding.lehtarTxtDate.text.toISODateText()
            }
            val call = ApiClient.client?.create(ApiInterface::class.java)?.checkId(body)
            val dialog = DialogUtils.createLoadingDialog(requireContext())
            // If ApiClient.client is null, no request is sent and the click does nothing further.
            if (call != null) {
                RequestBuilder<CheckIdResponse>(
                    call,
                    context = requireContext(),
                    listener = object : Callback<CheckIdResponse?> {
                        override fun onResponse(
                            call: Call<CheckIdResponse?>,
                            response: Response<CheckIdResponse?>
                        ) {
                            // A beneficiary is accepted only when the HTTP call succeeds and the
                            // body's success is exactly true. A null body or false success falls
                            // through to the error sheet below.
                            if (response.isSuccessful) {
                                val resp = response.body()
                                if (resp?.success == true) {
                                    val model = BeneficiaryInformationModel().apply {
                                        isBeneficiary = true
                                        identityNumber = binding.lehtarEdxTc.text
                                        name = binding.lehtarEdxTc.text
                                        birthDate = binding.lehtarTxtDate.text.toISODateText()
                                        fatherName = binding.lehtarEdxFatherName.text
                                        nationality = binding.etLehtarNationality.text
                                    }
                                    (context as AddLehdarActivity).beneficiaryList.add(
                                        model
                                    )
                                    (context as AddLehdarActivity).showBeneficiaryList()
                                    dialog.controlledDismiss()
                                    this@AddBeneficiaryFragment.dismiss()
                                    dialog.controlledDismiss()
                                    return
                                }
                            }
                            // Reached for non-2xx responses, a null body or success not true. The
                            // dialog stays open so the user can correct the fields.
                            StatefulBottomSheet(requireContext()).let { sheet ->
                                sheet.showErrorWithTitle(
                                    getString(R.string.lehtar_cant_added),
                                    getString(R.string.lehtar_information_wrong),
                                    listener = {
                                        sheet.hide()
                                    },
                                    isCancelable = true
                                )
                            }
                            dialog.controlledDismiss()
                        }

                        // Network or conversion failures show the same error sheet as a rejected
                        // response, and the entered data is kept.
                        override fun onFailure(call: Call<CheckIdResponse?>, t: Throwable) {
                            StatefulBottomSheet(requireContext()).let { sheet ->
                                sheet.showErrorWithTitle(
                                    getString(R.string.lehtar_cant_added),
                                    getString(R.string.lehtar_information_wrong),
                                    listener = {
                                        sheet.hide()
                                    },
                                    isCancelable = true
                                )
                            }
                            dialog.controlledDismiss()
                        }

                    },
                    isAsync = true,
                )
            }
        }
    }
}
