/*
 * Shows a full-height bottom sheet that asks whether to register the current phone as the primary
 * device. Setting up its views records the current time in seconds through FlagSharedHelper and
 * picks the title and body text from whether the token response reports an existing main device.
 * The Yes button sends pid and deviceId in one request while a StatefulBottomSheet shows loading
 * and then success or error; on success a customer record may also be stored. Both dismiss() and
 * cancel write a flag through FlagSharedHelper when the sheet's checkbox is ticked.
 */
package com.zenvano.mobilsube.Fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CustomerSharedPreferenceHelper
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toPx
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.FlagSharedHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceRequest
import com.zenvano.mobilsube.data.dto.models.Main.SetPrimaryDeviceResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.BottomSheetSetPrimaryDeviceBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.CustomerModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrimaryDeviceBottomSheetFragment() : BottomSheetDialogFragment() {

    var mContext: Context? = null
    private lateinit var binding: BottomSheetSetPrimaryDeviceBinding
    /**
     * Null means no value was passed; only an explicit true skips storing the customer after a
     * successful request.
     */
    private var isChecked: Boolean? = null

    /**
     * A null isChecked adds no key to the arguments at all.
     */
    constructor(isChecked: Boolean?) : this() {
        // Kept in the arguments so a sheet the system makes again (e.g. on rotation) still has it.
        arguments = Bundle().apply { isChecked?.let { putBoolean("isChecked", it) } }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The containsKey check matters because getBoolean returns false for a missing key, which
        // would turn "not passed" into an explicit false.
        isChecked = arguments?.takeIf { it.containsKey("isChecked") }?.getBoolean("isChecked")
        // Called in onCreate, before onCreateDialog builds the dialog, so the theme is applied to
        // that dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSetPrimaryDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Black at alpha 160 out of 255, about 63% opaque, fills the window behind the sheet.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK).apply {
            alpha = 160
        })
        return dialog
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // fullHeight runs after setupViews and defers its own work with post, so sizing happens
        // once the sheet's container is laid out.
        fullHeight()
    }

    private fun fullHeight() {
        // Posted so that view.parent, the container BottomSheetBehavior is attached to, exists by
        // the time this runs.
        view?.post {
            val parent = view?.parent as View
            val params = parent.layoutParams
            val bottomSheetBehavior = BottomSheetBehavior.from(parent)
            // Leaves a strip of 24.toPx() at the top uncovered; for example, a 2000 px window with
            // 24.toPx() returning 72 gives a 1928 px sheet.
            params.height = getWindowHeight() - 24.toPx()

            parent.layoutParams = params

            // Expanded at once so the sheet opens at the full height just set, not at a peek
            // height.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    fun setupViews() {

        // Epoch seconds; the locale does not change timeInMillis. This is stored every time the
        // views are set up, whether or not the user confirms.
        val mCalendar = Calendar.getInstance(Locale.getDefault()).timeInMillis / 1000
        FlagSharedHelper(mContext).setLastPrimaryDeviceSetDate(mCalendar)


        // The == true comparison treats a missing application instance or token response as no
        // main device.
        val isMainDeviceAvailable = MyApplication.instance?.mTokenResponse?.isMainDeviceExist == true
        binding.tvBsPrimaryDeviceTitle.text = if (isMainDeviceAvailable) getString(R.string.registered_phone_change) else getString(R.string.phone_registration)
        binding.tvBsPrimaryDevice.text = if (isMainDeviceAvailable) getString(R.string.registered_phone) else getString(R.string.no_registered_phone)

        binding.btnBsPrimaryDeviceYes.setOnClickListener {
            setPrimaryDevice()
        }

        binding.btnBsPrimaryDeviceNo.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Explicit closes such as the No button and the success OK come through here, while back press
     * or an outside tap goes through onCancel, so both save the checkbox; neither ever writes
     * false.
     */
    override fun dismiss() {
        if (binding.cbPrimaryDeviceQuestion.isChecked) {
            FlagSharedHelper(mContext).setPrimaryDeviceQuestion(true)
        }
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        if (binding.cbPrimaryDeviceQuestion.isChecked) {
            FlagSharedHelper(mContext).setPrimaryDeviceQuestion(true)
        }
        super.onCancel(dialog)
    }

    private fun setPrimaryDevice() {

        val request = SetPrimaryDeviceRequest().apply {
            pid = MyApplication.instance?.pid
            deviceId = MyApplication.instance?.deviceId
        }

        // mContext!! throws if the fragment was never attached.
        val mStateful = StatefulBottomSheet(mContext!!)
        mStateful.showLoading("")

        val service: ApiInterface? = ApiClient.client?.create(ApiInterface::class.java)
        val call: Call<SetPrimaryDeviceResponse>? = service?.setPrimaryDevice(request)
        call?.RequestBuilder(mContext!!, object : Callback<SetPrimaryDeviceResponse> {
            override fun onResponse(
                call: Call<SetPrimaryDeviceResponse>,
                response: Response<SetPrimaryDeviceResponse>
            ) {

                // Needs both an HTTP success status and success == true in the body; anything
                // else, including an empty body, shows the operation error.
                if (response.isSuccessful && response.body()?.success == true) {
                    // Same as isChecked != true: the customer is stored when the flag was not
                    // passed or was false.
                    if (isChecked == null || isChecked != true) {

                        // A missing pid or customer name becomes an empty string, and loginDate is
                        // formatted from a Turkish-locale calendar.
                        CustomerSharedPreferenceHelper(mContext!!).addCustomer(
                            CustomerModel(
                                pid = MyApplication.instance?.pid ?: "",
                                name = MyApplication.instance?.mGetMainPageDataResponse?.customer?.name
                                    ?: "",
                                isChecked = true,
                                loginDate = Calendar.getInstance(Locale("tr", "TR")).toStringDate()
                            )
                        )
                    }

                    val message =
                        "AHE Mobil'e ${MyApplication.instance?.deviceModel ?: ""} telefonunuz tanımlandı. Bu telefonda artık mobil onay kodu kullanmadan giriş yapabileceksiniz."

                    // OK closes the state dialog and then this sheet through the overridden
                    // dismiss(), which also saves the checkbox.
                    mStateful.showSuccessWithTitle(
                        text = message,
                        title = "Tanımlama Başarılı",
                        buttonText = "Tamam",
                        listener = {
                            mStateful.dialog!!.controlledDismiss()
                            this@PrimaryDeviceBottomSheetFragment.dismiss()
                        }
                    )
                } else {
                    // The error paths close only the state dialog, leaving this sheet open so Yes
                    // can be pressed again.
                    mStateful.showError(getString(R.string.operation_error), "Tamam", {
                        mStateful.dialog!!.controlledDismiss()
                    })
                }
            }

            // Transport failures show the unknown-error text rather than the operation-error text
            // used for rejected responses.
            override fun onFailure(call: Call<SetPrimaryDeviceResponse>, t: Throwable) {
                mStateful.showError(getString(R.string.unknown_error), "Tamam", {
                    mStateful.dialog!!.controlledDismiss()
                })
            }
        })
    }

}
