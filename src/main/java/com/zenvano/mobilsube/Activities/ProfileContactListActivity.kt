/*
 * Shows the customer's phone, fax and e-mail contacts in a list, and lets a mobile number be
 * confirmed by an SMS code and an e-mail address by a verification link. The contact list comes
 * either as JSON in the launching intent or from a profile-data request. In both paths setView
 * builds the adapter, and routeControl may start a verification at once when deep-link extras ask
 * for one. Mobile confirmation runs sendContactConfirmationCode, then showConfirmSmsDialog, then
 * saveConfirmedContact; e-mail runs sendContactConfirmationLink alone. These paths share
 * contactList: a successful confirmation clears isVerificationRequired on the matching entry and
 * calls setView again to rebuild the list.
 */
package com.zenvano.mobilsube.Activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.PhoneNumberHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CountryPhoneCodes
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.ContactInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedPhoneNumberRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SaveVerifiedPhoneNumberResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationCodeRequestModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationCodeResponseModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationLinkRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationLinkResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityMobileConfirmationCodeBinding
import com.zenvano.mobilsube.databinding.ActivityProfileContactListBinding
import com.zenvano.mobilsube.databinding.ListItemProfileContactBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.presentation.Adapters.ProfileContactAdapter
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileContactListActivity : BaseActivity() {

    private lateinit var binding: ActivityProfileContactListBinding
    /**
     * Holds every contact received, including types the list hides. It is null until the intent
     * extra is parsed or the profile request succeeds, and it is changed in place when a contact
     * is verified.
     */
    var contactList: ArrayList<PersonContact>? = null
    /**
     * A new instance is assigned on every setView call, so it is only initialised after the first
     * setView; reading it before then throws.
     */
    lateinit var contactListAdapter: ProfileContactAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileContactListBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)

        setupToolbar("İletişim Bilgileri", ToolbarTypeEnum.Main, arrayListOf(ToolbarIconEnum.Back))
        changeStatusBarColor(R.color.cf8f8f8)

        // The literal "null" is treated as missing too, since Gson.toJson of a null list produces
        // that text. In every missing case the list is fetched from the server instead.
        val data = intent?.getStringExtra("dataList")
        if (!data.isNullOrEmpty() && data != "null") {
            contactList = Gson().fromJson(data, object : TypeToken<ArrayList<PersonContact>>() {}.type)
            // Here routeControl runs before setView, but getContactInfo calls it after setView, so
            // in this branch a routed verification may start before the adapter exists.
            routeControl()
            setView()
        } else {
            getContactInfo()
        }
    }

    override fun initView() {}

    /**
     * Requests the customer's address and contact info for the current pid and all products from
     * MenuHelper, then stores the person contact list and builds the view. Only a successful
     * response whose success flag is true updates anything. A failure or a false flag leaves the
     * screen empty, and onFailure does nothing itself. The trailing lambda given to RequestBuilder
     * calls this method again with a fresh request.
     */
    private fun getContactInfo() {

        val mRequestBody = CustomerProfileGetDataRequest()
        // Unlike the verification requests below, this request has no fallback to the cached
        // customer's egn when pid is null.
        mRequestBody.pid = MyApplication.instance?.pid
        mRequestBody.type = CustomerProfileGetInfoType.AddressContactInfo
        mRequestBody.productList = MenuHelper(this).getAllProducts()


        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)

        val call: Call<CustomerProfileGetDataResponse>? = apiInterface?.customerProfileGetData(mRequestBody)

        call?.RequestBuilder(this@ProfileContactListActivity, object : Callback<CustomerProfileGetDataResponse> {
            override fun onResponse(call: Call<CustomerProfileGetDataResponse>, response: Response<CustomerProfileGetDataResponse>) {

                if (response.isSuccessful && response.body() != null && response.body()?.success!!) {
                    // Can be null when the response has no address contact info; setView then
                    // gives the adapter a null list.
                    contactList = response.body()!!.addressContactInfo?.personContactList
                    setView()
                    routeControl()
                }
            }

            override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {}
        }, {
            getContactInfo()
        }
        )
    }

    /**
     * Each call creates a new layout manager and a new adapter from the current contactList, so
     * calling it after a field change is how the list gets refreshed. Only MOBILE, OFFICE, HOME,
     * FAX and EMAIL contacts are shown; a contact of any other type stays in contactList but is
     * hidden.
     */
    private fun setView() {

        binding.rvProfileContacts.layoutManager = LinearLayoutManager(this@ProfileContactListActivity)
        contactListAdapter = ProfileContactAdapter(contactList?.filter {
            it.contactType == ContactType.MOBILE
                    || it.contactType == ContactType.OFFICE
                    || it.contactType == ContactType.HOME
                    || it.contactType == ContactType.FAX
                    || it.contactType == ContactType.EMAIL
        })
        binding.rvProfileContacts.adapter = contactListAdapter

        contactListAdapter.setOnConfirmClickListener(object : ProfileContactAdapter.ConfirmContactListener {
            override fun onConfirmClick(position: Int, view: ListItemProfileContactBinding, contact: PersonContact, contactDetail: String) {
                // Only MOBILE and EMAIL contacts have a confirmation flow; a confirm click on an
                // OFFICE, HOME or FAX contact does nothing.
                when (contact.contactType) {
                    ContactType.MOBILE -> {
                        sendContactConfirmationCode(contact, contactDetail)
                    }

                    ContactType.EMAIL -> {
                        sendContactConfirmationLink(contact, contactDetail)
                    }

                    else -> {}
                }
            }
        })

        // Passes the same filtered list as JSON to the add/update screen and then finishes this
        // one, so nothing held only in this activity's memory outlives that JSON.
        binding.vProfileAddContact.setOnClickListener {
            startActivity(Intent(this@ProfileContactListActivity, ProfileContactAddUpdateActivity::class.java).apply {
                putExtra("dataList", Gson().toJson(contactList?.filter {
                    it.contactType == ContactType.MOBILE
                            || it.contactType == ContactType.OFFICE
                            || it.contactType == ContactType.HOME
                            || it.contactType == ContactType.FAX
                            || it.contactType == ContactType.EMAIL
                }))
            })
            finish()
        }
    }

    /**
     * Asks the server to e-mail a verification link for the contact. The address sent is the
     * contact's own details when present, otherwise contactDetail. The contact id becomes an empty
     * string when the contact or its id is null. On success a bottom sheet shows the server's
     * custom message, or a default text naming contactDetail, and its button clears the contact's
     * verification flag and redraws the list.
     */
    private fun sendContactConfirmationLink(contact: PersonContact?, contactDetail: String?) {

        val requestContactInfo = ContactInfo(null, null, null, contact?.details ?: contactDetail)
        // pid comes from the application instance, or else from the egn of the customer in the
        // cached main-page data.
        val pid = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.egn.toString()

        val mSendCustomerContactVerificationLinkRequest = SendCustomerContactVerificationLinkRequest(
            PID = pid,
            contactId = contact?.contactId ?: "",
            contactInfo = requestContactInfo
        )

        // This loading dialog is dismissed on every outcome below: success, an unsuccessful HTTP
        // status, and a transport failure.
        val loading = DialogUtils.createLoadingDialog(this@ProfileContactListActivity)

        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        val call: Call<SendCustomerContactVerificationLinkResponse>? = apiInterface?.sendCustomerContactVerificationLink(mSendCustomerContactVerificationLinkRequest)
        call?.RequestBuilder(this@ProfileContactListActivity, object : Callback<SendCustomerContactVerificationLinkResponse> {
            override fun onResponse(call: Call<SendCustomerContactVerificationLinkResponse>, response: Response<SendCustomerContactVerificationLinkResponse>) {
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        val sheet = StatefulBottomSheet(this@ProfileContactListActivity)
                        sheet.showSuccess(
                            response.body()?.customMessage
                                ?: ("Lütfen $contactDetail adresine gönderdiğimiz e-postada yer alan bağlantıyı tıklayın."),
                            "Tamam",
                            {
                                sheet.hide()
                                // The flag is changed on an element of contactList itself. filter
                                // returns a new list that holds the same PersonContact objects, so
                                // setView then shows the updated state. If no id matches,
                                // getOrNull(0) yields null and nothing changes.
                                if (!contactList.isNullOrEmpty() && contact != null) {
                                    contactList?.filter {
                                        it.contactId == contact.contactId
                                    }?.getOrNull(0)?.isVerificationRequired = false
                                    setView()
                                }
                            })
                    }
                    loading.controlledDismiss()
                } else {
                    loading.controlledDismiss()
                }
            }

            override fun onFailure(call: Call<SendCustomerContactVerificationLinkResponse>, t: Throwable) {
                loading.controlledDismiss()
                DialogUtils.showErrorDialog(this@ProfileContactListActivity, getString(R.string.unknown_error), null, null, false)
            }
        }, {
            // The lambda repeats the same request with the same contact and detail.
            sendContactConfirmationLink(contact, contactDetail)
        })
    }

    /**
     * Requests an SMS verification code for a mobile contact, sending contactType 0 and the
     * contact's details as the number. On a success response, the body with its durationOffset is
     * passed to showConfirmSmsDialog. An unsuccessful HTTP status only closes the loading dialog;
     * a transport failure also shows the unknown-error dialog.
     */
    private fun sendContactConfirmationCode(contact: PersonContact, contactDetail: String) {

        val mRequestBody = SendCustomerContactVerificationCodeRequestModel(
            contactType = 0,
            contactInfo = ContactInfo(contact.details),
            pid = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn?.toString()
        )

        val loading = DialogUtils.createLoadingDialog(this@ProfileContactListActivity)

        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        val call = apiInterface?.sendCustomerContactVerificationCode(mRequestBody)
        call?.RequestBuilder(this@ProfileContactListActivity, object : Callback<SendCustomerContactVerificationCodeResponseModel> {
            override fun onResponse(call: Call<SendCustomerContactVerificationCodeResponseModel>, response: Response<SendCustomerContactVerificationCodeResponseModel>) {
                if (response.isSuccessful) {
                    if (response.body()?.success!!) {
                        val sendSmsREquest = response.body()
                        showConfirmSmsDialog(contact, contactDetail, sendSmsREquest!!)
                    }
                    loading.controlledDismiss()
                } else {
                    loading.controlledDismiss()
                }
            }

            override fun onFailure(call: Call<SendCustomerContactVerificationCodeResponseModel>, t: Throwable) {
                loading.controlledDismiss()
                DialogUtils.showErrorDialog(this@ProfileContactListActivity, getString(R.string.unknown_error), null, null, false)
            }
        }, {
            sendContactConfirmationCode(contact, contactDetail)
        })
    }

    /**
     * Builds a full-screen dialog around the mobile confirmation layout with a 120-second
     * countdown. Until the countdown ends, the confirm button submits the typed code through
     * saveConfirmedContact. After it ends, the button requests a new code and closes this dialog,
     * and a successful new request opens a fresh dialog with its own timer.
     */
    private fun showConfirmSmsDialog(contact: PersonContact, contactDetail: String, sendSmsREquest: SendCustomerContactVerificationCodeResponseModel) {
        // The timer's onFinish writes this flag and the confirm button reads it, so it sits
        // outside both.
        var smsTimeOuted = false
        val otpDialog = Dialog(this@ProfileContactListActivity, R.style.FullScreenDialogFromBottom)
        val otpBinding = ActivityMobileConfirmationCodeBinding.inflate(
            LayoutInflater.from(this@ProfileContactListActivity)
        )
        otpDialog.setContentView(otpBinding.root)
        otpDialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        val layoutParams = otpDialog.window?.attributes
        otpDialog.window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
        layoutParams?.dimAmount = 0.7f
        otpDialog.window?.setAttributes(layoutParams)
        otpDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        otpDialog.window?.statusBarColor = Color.TRANSPARENT
        // Hides the layout's header background and info text, which this dialog does not use.
        otpBinding.blueBg.setVisibility(View.GONE)
        otpBinding.tvOtpInfo.setVisibility(View.GONE)

        val partialGsm = PhoneNumberHelper()

        // The hint shows the last four digits of contactDetail when PhoneNumberHelper can extract
        // them, otherwise a generic error text.
        if (partialGsm.getLastSpecificDigit(contactDetail, 4) != null) {
            otpBinding.tvOtpCode.text = getString(R.string.mobile_phone_confirmation_code_text, partialGsm.getLastSpecificDigit(contactDetail, 4))
        } else {
            otpBinding.tvOtpCode.text = getString(R.string.mobile_phone_confirmation_code_error_text)
        }

        otpBinding.btnLoginOtp.text = "Onayla"
        otpBinding.btnSendMessage.text = "Vazgeç"

        otpDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        otpBinding.btnSendMessage.setOnClickListener {
            otpDialog.dismiss()
        }

        otpBinding.btnLoginOtp.setOnClickListener {
            if (smsTimeOuted) {
                sendContactConfirmationCode(contact, contactDetail)
                otpDialog.dismiss()
            }else{
                saveConfirmedContact(otpBinding.etOtpCode.text, otpDialog, contact, sendSmsREquest)
            }
        }
        otpDialog.setCancelable(true)
        // The bar's max equals the countdown length in seconds, and onTick writes the remaining
        // whole seconds. For example, with 45,300 ms left, seconds is 45 and the bar shows 45 of
        // 120.
        otpBinding.pbOtp.max = 120

        // Ticks once per second for 120 seconds. onFinish relabels the confirm button, hides the
        // code field and the progress bar, and shows the timeout row.
        val countDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(120.toLong()), 1000) {
            override fun onFinish() {
                smsTimeOuted = true
                otpBinding.btnLoginOtp.text = "Tekrar Gönder"
                otpBinding.etOtpCode.visibility = View.INVISIBLE
                otpBinding.pbOtp.visibility = View.INVISIBLE
                otpBinding.llOtpTimeout.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                Log.d("counterOTP", "$seconds ")
                otpBinding.pbOtp.progress = seconds.toInt()
            }
        }.start()

        // Cancelling here stops onTick and onFinish from touching this dialog's views once it is
        // closed, whichever path closes it.
        otpDialog.setOnDismissListener {
            countDownTimer.cancel()
        }
        otpDialog.controlledShow()
    }

    /**
     * Sends the typed code together with the contact id, the contact's details and the
     * durationOffset returned by the code request. When success is true, a bottom sheet confirms,
     * and its button clears the contact's verification flag, closes the code dialog and redraws
     * the list. When success is false, the code field shows an error and the dialog stays open for
     * another try.
     */
    private fun saveConfirmedContact(code: String, otpDialog: Dialog, contact: PersonContact, sendSmsREquest: SendCustomerContactVerificationCodeResponseModel) {

        val mRequestBody = SaveVerifiedPhoneNumberRequestModel(
            PID = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.egn.toString(),
            ContactInfo = ContactInfo(contact.details),
            DurationOffset = sendSmsREquest.durationOffset.toString(),
            IdentityType = 0,
            VerificationCode = code,
            ContactId = contact.contactId
        )

        val loading = DialogUtils.createLoadingDialog(this@ProfileContactListActivity)

        val apiInterface = ApiClient.client?.create(ApiInterface::class.java)
        val call: Call<SaveVerifiedPhoneNumberResponseModel>? = apiInterface?.saveVerifiedPhoneNumber(mRequestBody)
        call?.RequestBuilder(this@ProfileContactListActivity, object : Callback<SaveVerifiedPhoneNumberResponseModel> {
            override fun onResponse(call: Call<SaveVerifiedPhoneNumberResponseModel>, response: Response<SaveVerifiedPhoneNumberResponseModel>) {
                if (response.isSuccessful) {
                    when (response.body()?.success!!) {
                        true -> {
                            val sheet = StatefulBottomSheet(this@ProfileContactListActivity)
                            sheet.showSuccess(getString(R.string.verifed_to_your_phone_number), "Tamam", {
                                sheet.hide()
                                if (!contactList.isNullOrEmpty())
                                    contactList?.filter {
                                        it.contactId == contact.contactId
                                    }?.getOrNull(0)?.isVerificationRequired = false
                                otpDialog.controlledDismiss()
                                setView()
                            })
                        }

                        false -> {
                            // The field is looked up by id on the dialog, because this method
                            // receives the dialog but not its binding.
                            otpDialog.findViewById<CustomEditText>(R.id.et_otp_code).showError("Onay kodu hatalı. Tekrar dene.")
                        }
                    }
                    loading.controlledDismiss()
                } else {
                    loading.controlledDismiss()
                }
            }

            override fun onFailure(call: Call<SaveVerifiedPhoneNumberResponseModel>, t: Throwable) {
                loading.controlledDismiss()
                DialogUtils.showErrorDialog(this@ProfileContactListActivity, getString(R.string.unknown_error), null, null, false)
            }
        }, {
            // The lambda resubmits the same code for the same dialog and contact.
            saveConfirmedContact(code, otpDialog, contact, sendSmsREquest)
        }, true)
    }

    /**
     * Acts only when directPath and directQuery, parsed by QueryParser, point to this activity.
     * The extras are removed first, so any later call finds none and does not start the same
     * verification twice. The detail comes from a contactDetail extra or the query's no value. The
     * dogrulanacakIletisim value picks the flow: the Email enum value sends a link, the Mobile
     * value sends a code, and any other value does nothing.
     */
    private fun routeControl() {
        val directPath = intent.getStringExtra("directPath")
        val directQuery = intent.getStringExtra("directQuery")
        val destination = QueryParser(directPath, directQuery).parse()
        if (destination.directClassName == this@ProfileContactListActivity.javaClass) {
            // destination activity open
            this@ProfileContactListActivity.intent.removeExtra("directPath")
            this@ProfileContactListActivity.intent.removeExtra("directQuery")

            val contactDetail = intent.getStringExtra("contactDetail") ?: destination.data?.get("no")
            destination.data?.get("dogrulanacakIletisim")?.let { type ->
                val contact = getPrimaryContact(contactDetail)
                if (type == ContactTypeEnum.Email.value) {
                    sendContactConfirmationLink(contact, contactDetail)
                } else if (type == ContactTypeEnum.Mobile.value) {
                    sendContactConfirmationCode(contact, contactDetail!!)
                }
            }
        }
    }

    /**
     * Returns the first contact whose details equal contactDetail. When none matches, including
     * when contactList is null, it builds a non-primary MOBILE contact with country code TR and no
     * contact id. Its validFrom is the server's now from the token response when that parses to a
     * date, and the device's current time otherwise.
     */
    private fun getPrimaryContact(contactDetail: String?): PersonContact {
        return contactList?.firstOrNull { it.details == contactDetail }
            ?: let {
                val cal: Calendar = Calendar.getInstance(Locale("tr", "TR"))
                MyApplication.instance?.mTokenResponse?.now?.toDate()?.let { cal.time = it }
                PersonContact().apply {
                    this.details = contactDetail
                    this.primaryFlag = false
                    this.contactType = ContactType.MOBILE
                    this.validFrom = cal.toStringDate()
                    this.countryCode = CountryPhoneCodes.TR
                }
            }
    }
}
