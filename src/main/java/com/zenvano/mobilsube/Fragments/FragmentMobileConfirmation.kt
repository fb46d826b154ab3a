/*
 * Verifies a phone number with a one-time code inside a full-screen dialog. When the view is
 * created it reads the phone number, country code and contact id from the arguments, asks the
 * server to send a code, and starts a 120-second countdown shown on a progress bar. The accept
 * button submits the typed code together with the duration offset from the send response. After
 * the countdown ends, the same button instead requests a new code and restarts the timer. A
 * successful save shows a success sheet whose button closes both dialogs and calls isFinished; any
 * failure shows an error sheet that retries the save.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.PhoneNumberHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.ContactInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedPhoneNumberRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedPhoneNumberResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationCodeRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationCodeResponseModel
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentMobileConfirmationCodeBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.ui.CustomViews.BlurView.setOnSafeClickListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isFinished is called only from the success sheet's button, after the number has been saved.
 */
class FragmentMobileConfirmation(val isFinished: () -> Unit) : DialogFragment() {

    private lateinit var binding: FragmentMobileConfirmationCodeBinding
    lateinit var mContext: Context
    /**
     * Holds the last successful send response. Its durationOffset goes into the save request; if
     * no send has succeeded, an empty string is sent instead.
     */
    var sendCustomerVerification: SendCustomerContactVerificationCodeResponseModel? = null
    var countDownTimer: CountDownTimer? = null
    private lateinit var contactInfo: ContactInfo
    /**
     * The value is in seconds and serves as both the progress bar maximum and the timer length
     * (120 × 1000 = 120000 ms).
     */
    private val expireTime = 120
    /**
     * The timer's onFinish sets this flag and the accept button clears it, so it decides whether a
     * click resends the code or submits it.
     */
    private var isTimeOuted = false
    /**
     * This is null when the argument is missing or holds the literal text "null".
     */
    private var contactId: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMobileConfirmationCodeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // argsControl must run before any save, because it initialises the lateinit contactInfo
        // that both requests read.
        dialogSettings()
        setView()
        argsControl()
        timer()
        clickListener()
    }

    private fun dialogSettings() {
        // The dialog is null when the fragment is not shown as a dialog, and then the window
        // settings are skipped.
        dialog?.let {
            it.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            it.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
    }

    private fun setView() {
        binding.apply {
            btnLoginOtp.text = getString(R.string.accept)
            btnLoginCancel.visibility = View.VISIBLE
        }
    }

    private fun argsControl() {
        val phoneNumber = arguments?.getString("phoneNumber")
        var countryCode = arguments?.getString("countryCode")
        // A leading plus is stripped, so "+90" becomes "90", and a missing code becomes "".
        countryCode = if (countryCode?.firstOrNull() == '+') {
            countryCode.subSequence(1, countryCode.length).toString()
        } else {
            countryCode ?: ""
        }

        // This uses plain let rather than ?.let, so the lambda also runs for a missing argument
        // and maps both null and "null" to null.
        contactId = arguments?.getString("contactId").let {
            if (it == null || it.equals("null")) {
                null
            } else it
        }

        // Without a phone number the dialog dismisses itself, and no contactInfo is built and no
        // code is requested.
        phoneNumber?.let {
            val phoneNumberHelper = PhoneNumberHelper()
            // If the helper returns null for the last four digits, a generic error text is shown
            // instead of the masked number.
            binding.tvOtpCode.text = if (phoneNumberHelper.getLastSpecificDigit(it, 4) != null) {
                getString(
                    R.string.mobile_phone_confirmation_code_text,
                    phoneNumberHelper.getLastSpecificDigit(it, 4)
                )
            } else {
                getString(R.string.mobile_phone_confirmation_code_error_text)
            }

            // The contact target is the country code without its plus sign, followed by the
            // helper's blank-free form of the number, or the raw number if the helper returns
            // null.
            val target = StringBuilder()
            target.append(countryCode)
            target.append(phoneNumberHelper.getPhoneNumberWithoutBlank(it) ?: it)

            contactInfo = ContactInfo(target.toString(), null, countryCode, null)
            sendCustomerContactVerification()
        } ?: dismiss()
    }

    private fun timer() {
        binding.pbOtp.max = expireTime

        // Each call creates and starts a new timer and replaces the stored reference. Each tick
        // shows the whole seconds left, so 65400 ms remaining gives a progress of 65.
        countDownTimer = object : CountDownTimer(expireTime.times(1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.pbOtp.progress = millisUntilFinished.div(1000).toInt()
            }

            // On expiry the code field and progress bar are hidden, the timeout notice is shown,
            // and the button is relabelled to request a new code.
            override fun onFinish() {
                isTimeOuted = true
                binding.btnLoginOtp.text = getString(R.string.send_again)
                binding.etOtpCode.visibility = View.GONE
                binding.pbOtp.visibility = View.GONE
                binding.llOtpTimeout.visibility = View.VISIBLE
                cancel()
            }

        }.start()
    }

    private fun clickListener() {
        binding.btnLoginOtp.setOnSafeClickListener {

            // After a timeout, a click restores the input UI, requests a fresh code and restarts
            // the countdown; otherwise it submits the code.
            if (isTimeOuted) {
                isTimeOuted = false
                binding.btnLoginOtp.text = getString(R.string.login)
                binding.etOtpCode.visibility = View.VISIBLE
                binding.pbOtp.visibility = View.VISIBLE
                binding.llOtpTimeout.visibility = View.GONE
                sendCustomerContactVerification()
                timer()
            } else {
                saveVerifiedPhoneNumber()
            }
        }

        binding.btnLoginCancel.setOnSafeClickListener {
            dismiss()
        }

    }

    private fun sendCustomerContactVerification() {
        // A loading dialog covers the request and is closed in both onResponse and onFailure.
        val dialog = DialogUtils.createLoadingDialog(requireContext())

        val retrofitBuilder =
            ApiClient.getClient()!!.create(ApiInterface::class.java)
                .sendCustomerContactVerificationCode(
                    SendCustomerContactVerificationCodeRequestModel(
                        contactInfo,
                        MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.egn.toString(),
                        0
                    )
                )

        retrofitBuilder.RequestBuilder(
            mContext,
            object :
                Callback<SendCustomerContactVerificationCodeResponseModel> {
                override fun onResponse(
                    call: Call<SendCustomerContactVerificationCodeResponseModel>,
                    response: Response<SendCustomerContactVerificationCodeResponseModel>
                ) {
                    dialog.controlledDismiss()

                    // Only a successful response with success == true replaces the stored
                    // response, so a failed resend keeps the earlier duration offset.
                    if (response.isSuccessful && response.body()?.success == true) {
                        sendCustomerVerification = response.body()!!
                    }
                }

                override fun onFailure(
                    call: Call<SendCustomerContactVerificationCodeResponseModel>,
                    t: Throwable
                ) {
                    dialog.controlledDismiss()
                }
            },
            {
                // This lambda is passed to RequestBuilder and simply issues the same send request
                // again.
                sendCustomerContactVerification()
            }
        )

    }

    fun saveVerifiedPhoneNumber() {
        val dialog = DialogUtils.createLoadingDialog(requireContext())

        // The request carries contactInfo, the duration offset, the typed code and contactId, with
        // the same pid-or-egn fallback used for sending.
        val retrof = ApiClient.getClient()?.create(ApiInterface::class.java)
            ?.saveVerifiedPhoneNumber(
                SaveVerifiedPhoneNumberRequestModel(
                    contactInfo, sendCustomerVerification?.let { it.durationOffset.toString() } ?: "", 0, MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn!!,
                    binding.etOtpCode.text, contactId
                )
            )

        retrof?.enqueue(object : Callback<SaveVerifiedPhoneNumberResponseModel> {
            override fun onResponse(
                call: Call<SaveVerifiedPhoneNumberResponseModel>,
                response: Response<SaveVerifiedPhoneNumberResponseModel>
            ) {
                dialog.controlledDismiss()

                if(response.isSuccessful && response.body()?.success == true){
                    val sheet = StatefulBottomSheet(mContext)
                    sheet.showSuccess(
                        response.body()?.customMessage ?: getString(R.string.saved_succesfully),
                        null,
                        {
                            sheet.dialog.controlledDismiss()
                            // Closing this fragment's dialog and cancelling the timer stops
                            // onFinish from changing the UI after verification has finished.
                            this@FragmentMobileConfirmation.dialog.controlledDismiss()
                            countDownTimer?.cancel()
                            isFinished()
                        }
                    )
                } else {
                    // For the message, customMessage is used first, then serverMessage; if both
                    // are null, showError falls back to the default error text.
                    showError(response.body()?.customMessage ?: response.body()?.serverMessage) {
                        saveVerifiedPhoneNumber()
                    }
                }
            }

            override fun onFailure(
                call: Call<SaveVerifiedPhoneNumberResponseModel>,
                t: Throwable
            ) {
                dialog.controlledDismiss()
                // A network failure has no server message, so the default text is shown, and the
                // retry button resubmits the same code.
                showError(null) {
                    saveVerifiedPhoneNumber()
                }
            }

        })
    }

    /**
     * This shows an error sheet whose button closes the sheet and then runs the given retry
     * action.
     */
    fun showError(errorMessage: String?, again: () -> Unit) {
        val sheet = StatefulBottomSheet(mContext)
        sheet.showError(
            errorMessage ?: getString(R.string.defaul_error_message),
            null,
            {
                sheet.dialog.controlledDismiss()
                again.invoke()
            }
        )
    }

    override fun dismiss() {
        super.dismiss()
        // The timer is cancelled on every dismiss path, including the cancel button and a missing
        // phone number.
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        // Cancelling here stops the timer callbacks from touching the binding after the view has
        // been destroyed.
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
