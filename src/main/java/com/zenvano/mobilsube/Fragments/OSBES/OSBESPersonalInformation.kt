/*
 * Runs the contact step of an OSBES sale flow. It fills and validates the mobile number and email
 * fields, manages the KVKK and contact consent checkboxes, and, when required, a front/back
 * identity upload, and it enables the continue button only through validate. onViewCreated starts
 * three independent calls (question answers, contact info, identity document check), and their
 * callbacks wire or fill the screen. Continuing goes through emailControl, which may first
 * register the typed email as primary, then either sends an SMS code or, for an already verified
 * number, calls nextStep directly. The SMS path runs smsSend, showSmsCodeDialog and smsVerify in
 * that order, sharing requestId, mSelectedNumber and mVerifiedNumber, and on success may inform
 * the agency before advancing.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.zenvano.mobilsube.Activities.lastProductSubtype
import com.zenvano.mobilsube.Activities.lastProductType
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Activities.stepIndexBES
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.ContractApprovalDialogFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.Interfaces.ImagePickerListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Usecases.ImagePickerUseCase
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.getPhoneText
import com.zenvano.mobilsube.Utils.ExtensionFunctions.setTextWithImage
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.RealPathUtil
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.visibilityAnim
import com.zenvano.mobilsube.Utils.toJpgMultiPartBody
import com.zenvano.mobilsube.data.dto.commonModels.Contact.Companion.copy
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ImageTypesEnum
import com.zenvano.mobilsube.data.dto.enums.QuestionType
import com.zenvano.mobilsube.data.dto.enums.SaleLogicKeysEnum
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactRegisterRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetQuestionAnswersResponse
import com.zenvano.mobilsube.data.dto.models.Main.getEmailContact
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.VerifySmsRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsRequest
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationRequest
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationResponse
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadRequest
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityMobileConfirmationCodeBinding
import com.zenvano.mobilsube.databinding.FragmentOsbesPersonelInformationBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText
import java.io.File
import java.nio.charset.Charset
import java.util.Calendar
import kotlin.jvm.internal.Ref
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OSBESPersonalInformation : OSBESBaseFragment() {

    /**
     * Assigned in onCreateView and read by every other method, so none of them may run before the
     * view is inflated, or the lateinit access throws.
     */
    internal lateinit var binding: FragmentOsbesPersonelInformationBinding
    /**
     * Profile contact data from getContactInfo. It stays null until a successful response, and
     * while it is null a tap on the phone field refetches instead of opening the number list.
     */
    var mCustomerProfileGetDataResponse: CustomerProfileGetDataResponse? = null
    /**
     * Number that smsSend encrypts and sends the code to, and that smsVerify promotes to verified.
     * getContactInfo seeds it; because it is internal, other classes in the module can also
     * replace it.
     */
    internal var mSelectedNumber: PersonContact? = null
    /**
     * Set only after smsVerify succeeds. The continue button compares the phone field with this
     * number's formatted details to decide whether the SMS step can be skipped.
     */
    private var mVerifiedNumber: PersonContact? = null
    /**
     * Id returned by smsSend and sent back by smsVerify, so a verify call only makes sense after a
     * successful send; each new send overwrites it.
     */
    private var requestId: Long? = null
    /**
     * Kept on the fragment instance, so a view recreated from the back stack does not set
     * stepIndexName again.
     */
    private var isShowed = false
    /**
     * Becomes true once either button of the product information dialog is pressed; after that,
     * onResume stops showing that dialog again.
     */
    private var isShowContract = false
    /**
     * When true, validate keeps the continue button disabled until both identity sides have a
     * token in identityList.
     */
    internal var doesUserNeedToUploadIdentity = false
    private var mContractApprovalDialogFragment: ContractApprovalDialogFragment? = null
    private var statefulBottomSheet: StatefulBottomSheet? = null
    private val imagePickerUseCase = ImagePickerUseCase(this)

    /**
     * Upload token per identity side, at most one per key, so uploading the same side again
     * replaces its token. mutableMapOf keeps insertion order, and that order decides the order of
     * tokens sent to the identity requests.
     */
    internal val identityList: MutableMap<ImageTypesEnum, String> = mutableMapOf()

    /**
     * Main.immediate runs a launched block at once when already on the main thread and otherwise
     * posts it there. It is used for validate after dialog clicks and for the delayed expand of
     * the identity panel.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main.immediate)

    /**
     * Downloaded product information document. When it is non-null and isShowContract is false,
     * onResume shows it again.
     */
    private var mPreDocBytes : ByteArray? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOsbesPersonelInformationBinding.inflate(layoutInflater, container, false)
        // Only the first creation of this instance's view sets the step name; later recreations
        // keep whatever stepIndexName holds at that time.
        if (!isShowed) {
            isShowed = true
            stepIndexName = StepIndexName.ILETISIM_BILGILERI
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statefulBottomSheet = StatefulBottomSheet(mContext ?: requireContext())

        // Entering this step resets the BES step index. It becomes 1 only once the phone is
        // verified, or when the shown number already was.
        stepIndexBES = 0
        // Marks the sale as started and not completed in the app-wide sale state before any
        // request of this screen runs.
        MyApplication.instance?.setSaleLogicControl(
            SaleLogicKeysEnum.SALE_COMPLETED,
            false
        )
        MyApplication.instance?.setSaleLogicControl(
            SaleLogicKeysEnum.SALE_STARTED,
            true
        )
        setUpViews()

        // These three requests run independently and their callbacks may arrive in any order, so
        // each callback only touches its own part of the screen.
        getQuestionAnswers()
        getContactInfo()
        // Records the current product's type and subtype in the activity-level variables.
        lastProductType = parent?.mProduct?.productType
        lastProductSubtype = parent?.mProduct?.productSubType
        identityController()
    }

    private fun setUpViews() {
        parent?.getEmail {
            setupMailEditText()
        } ?: setupPhoneEditText()
        setupPhoneEditText()
    }

    override fun onResume() {
        super.onResume()
        // onPause dismisses the product dialog, so returning to the screen shows it again until
        // the user has answered it once.
        if (!isShowContract && mPreDocBytes != null) {
            showProductInfo()
        }
    }

    override fun onPause() {
        // Dismissed here so the dialog fragment is not left showing across a pause; onResume
        // decides whether to show it again.
        mContractApprovalDialogFragment?.dismiss()
        super.onPause()
        Log.d("OSBESPersonal", "onPause")
    }

    private fun setupMailEditText() {

        // Each change re-checks the address format, stores only valid text into parent.mail, then
        // runs validate so the button follows the error state.
        binding.etOsMail.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {
                if (!CommonUtils.isValidEmail(s)) {
                    binding.etOsMail.showError("Lütfen geçerli bir e-posta adresi giriniz.")

                } else {
                    binding.etOsMail.hideError()
                    // The safe calls skip the store while parent or its mail is null;
                    // setPrimaryEmailOnScreen is what sets parent.mail.
                    parent?.mail?.details = binding.etOsMail.text
                }

                validate()
            }

        })
        setPrimaryEmailOnScreen()


    }


    private fun getProductInfoPdf() {
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())

        val call = ApiClient.client?.create(ApiInterface::class.java)
            ?.downloadDynamicDocument(parent?.mProduct?.downloadPreDocUrl ?: "")

        call?.RequestBuilder(
            requireContext(),
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>, response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        mPreDocBytes = response.body()?.bytes()
                        showProductInfo()
                    }
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            },
            refreshListener = { getProductInfoPdf() })
    }

    /**
     * Builds the product information dialog from mPreDocBytes. Both buttons count as an answer:
     * each one sets isShowContract, closes the dialog and runs validate on the main scope.
     */
    private fun showProductInfo() {
        val contractDialog = ContractApprovalDialogFragment.newInstance(
            "", "",
            true,
            mPreDocBytes,
            "Okudum ve onaylıyorum"
        )
        mContractApprovalDialogFragment = contractDialog
        if (contractDialog != null) {
            contractDialog.setOnDialogOnClickListener(object : ContractApprovalDialogFragment.DialogOnClickListener {
                override fun onPositiveButtonClick() {
                    isShowContract = true
                    contractDialog.dismiss()
                    coroutineScope.launch {
                        validate()
                    }
                }

                override fun onNegativeButtonClick() {
                    isShowContract = true
                    contractDialog.dismiss()
                    coroutineScope.launch {
                        validate()
                    }
                }
            })
            contractDialog.show(mContext!!.supportFragmentManager, "approveContractDialog")
        }
    }

    private fun setupPhoneEditText() {
        // Gives the title an info icon, and a tap on it opens an explanatory bottom sheet.
        binding.etOsTel.titleTextView?.apply {
            setTextWithImage("Cep Telefonu ", R.drawable.ic_info_blue_sc)
            setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    requireContext(),
                    "Cep telefonu numaranız güncel değilse, Profilim menüsü altındaki Adres ve İletişim Bilgileri alanından değiştirebilirsiniz."
                )
            }
        }
        binding.etOsTel.setOnClickListener {
            // Without a loaded profile there is nothing to list, so the tap retries getContactInfo
            // instead of opening the sheet.
            if (mCustomerProfileGetDataResponse == null) {
                getContactInfo()
            } else {
                val contactList = ArrayList<BottomSheetComboModel>()
                val phoneList = mCustomerProfileGetDataResponse?.addressContactInfo?.personContactList
                // Only MOBILE contacts of the profile become choices. Each is titled with its
                // formatted number and carries the contact itself as its value.
                if (phoneList?.isNotEmpty() == true) {
                    phoneList
                        .filter { it.contactType == ContactType.MOBILE }
                        .forEach {
                            contactList.add(
                                BottomSheetComboModel(
                                    title = (it.details ?: "").getPhoneText(),
                                    type = BottomSheetTypeEnum.DemandProduct,
                                    value = it
                                )
                            )
                        }
                }
                val phoneNumbers = MyApplication.instance?.mTokenResponse?.userInfo?.phoneNumbers
                if (phoneNumbers?.isNotEmpty() == true) {

                    // Token phone numbers are used only when the profile gave no mobile contact.
                    // Each becomes a PersonContact whose details is countryCode followed directly
                    // by number, with no separator.
                    if (contactList.isEmpty()) {
                        MyApplication.instance?.mTokenResponse?.userInfo?.phoneNumbers?.forEach {
                            val contact = PersonContact()
                            contact.details = it.countryCode + it.number
                            contact.contactType = ContactType.MOBILE
                            contact.phoneNumber = it.number
                            val model = BottomSheetComboModel(
                                title = (contact.details ?: "").getPhoneText(),
                                type = BottomSheetTypeEnum.DemandProduct,
                                value = contact
                            )
                            // contains relies on BottomSheetComboModel equality, so a token entry
                            // equal to one already added is skipped.
                            if (!contactList.contains(model)) {
                                contactList.add(
                                    BottomSheetComboModel(
                                        title = (contact.details ?: "").getPhoneText(),
                                        type = BottomSheetTypeEnum.DemandProduct,
                                        value = contact
                                    )
                                )
                            }
                        }
                    }

                    // When the list holds exactly as many entries as the token has numbers, the
                    // field is set to the first entry's title before the sheet opens. For example,
                    // one token number and one listed contact fill in that contact's text.
                    MyApplication.instance?.mTokenResponse?.userInfo?.phoneNumbers?.let {
                        if (contactList.size == it.size)
                            binding.etOsTel.setText(contactList[0].title)
                    }

                }
                // The chosen entry is handled by PhoneNumberBottomSheetListener, which receives
                // this fragment.
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.CBSProduct,
                    requireContext(),
                    "Cep Telefonu",
                    contactList,
                    PhoneNumberBottomSheetListener(this)
                )
                bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
            }

        }
        // Empty input calls showError and any text calls hideError; validate then reads this
        // field's isThereError to gate the button.
        binding.etOsTel.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(s: String) {

                binding.etOsTel.apply {
                    if (s.isEmpty()) {
                        showError("");
                    } else {
                        hideError();
                    }
                }
                validate()


            }

        })

    }

    /**
     * Installs the click handler only when enabling. A disabled button keeps its last handler but
     * cannot be clicked.
     */
    private fun changeContinueButtonEnable(isActive: Boolean) {
        if (isActive) {
            binding.btnPerInfContunie.apply {
                isEnabled = true
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
                setOnClickListener {
                    // The field holds getPhoneText of the chosen details, so equal text means the
                    // shown number is the one already verified: the phone is stored on parent and
                    // emailControl is told to skip SMS. Any other text, such as after choosing a
                    // different number, goes through emailControl(false) and a new SMS.
                    if (binding.etOsTel.text == mVerifiedNumber?.details?.getPhoneText()) {
                        this@OSBESPersonalInformation.parent?.phone = mVerifiedNumber
                        stepIndexBES = 1

                        emailControl(true)

                    } else {

                        emailControl(false)
                    }
                }
            }
        } else {
            binding.btnPerInfContunie.apply {
                isEnabled = false
                background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            }
        }
    }


    /**
     * Sms verisinin servis üzerinden gönderilmesi işlemidir.
     */
    private fun smsSend() {
        val request = SendSmsRequest()
        request.pid = MyApplication.instance?.pid

        // encrypt returns null on any cipher error, and the request then carries a null phone.
        request.phone = encrypt(mSelectedNumber?.details ?: "")

        val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())
        val call = ApiClient.client
            ?.create(ApiInterface::class.java)
            ?.smsSend(request)

        call?.RequestBuilder(requireActivity(),
            object : Callback<SendSmsResponse> {
                override fun onResponse(
                    call: Call<SendSmsResponse>, response: Response<SendSmsResponse>
                ) {

                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // requestId is stored before the dialog opens because its confirm
                            // button calls smsVerify, which sends it back.
                            requestId = response.body()?.requestId
                            showSmsCodeDialog()
                        }
                    }
                    // The loading dialog closes for every response, successful or not; a send that
                    // does not succeed opens no code dialog.
                    loadingDialog.controlledDismiss()
                }

                override fun onFailure(call: Call<SendSmsResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }

            }, refreshListener = { smsSend() })

    }

    /**
     * gelen sms kodunun içerik kontrolü
     */
    private fun smsVerify(code: String, otpDialog: Dialog?) {
        // Checks the code typed into the OTP dialog against the requestId from the latest smsSend.
        val request = VerifySmsRequest()
        request.pid = MyApplication.instance?.pid
        request.requestId = requestId
        request.code = code
        val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())

        val call = ApiClient.client
            ?.create(ApiInterface::class.java)
            ?.smsVerify(request)

        call?.RequestBuilder(
            requireActivity(),
            object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>, response: Response<BaseResponse>
                ) {

                    if (response.isSuccessful) {
                        if (response.body()?.success!!) {
                            // Promotes the selected number to verified and hands it to parent.
                            // From then on the continue button can skip SMS while the field still
                            // shows this number.
                            mVerifiedNumber = mSelectedNumber
                            parent?.phone = mVerifiedNumber
                            // With an agency response, the agency is informed first, and the OTP
                            // dialog is closed and the step advanced only inside the lambda given
                            // to saleInformationRequest. Without one, it advances at once.
                            if (parent?.agencyResponse != null) {
                                saleInformationRequest {
                                    otpDialog?.dismiss()
                                    stepIndexBES = 1
                                    nextStep()
                                }
                            } else {
                                otpDialog?.dismiss()
                                stepIndexBES = 1
                                nextStep()
                            }

                        } else {
                            // A rejected code keeps the dialog open and shows the error under its
                            // code field, so the user can retry against the same requestId.
                            otpDialog!!.findViewById<CustomEditText>(R.id.et_otp_code).showError(
                                "Onay kodu hatalı. Tekrar dene."
                            )
                        }
                    }
                    loadingDialog.controlledDismiss()
                }

                // Unlike the other calls here, a transport failure also shows a generic error
                // dialog.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                    DialogUtils.showErrorDialog(
                        requireContext(), requireContext().getString(
                            R.string.unknown_error,
                        )
                    )
                }

            },
            refreshListener = { smsVerify(code, otpDialog) }
        )

    }

    /**
     * Loads the person's question answers for parent, then wires the consent checkboxes.
     */
    private fun getQuestionAnswers() {
        val request = GetQuestionAnswersRequest()
        request.questionType = QuestionType.Person
        request.questionOwner = MyApplication.instance?.pid

        ApiClient.client?.create(ApiInterface::class.java)?.getQuestionAnswers(request)
            ?.RequestBuilder(requireActivity(),
                object : Callback<GetQuestionAnswersResponse> {
                    override fun onResponse(
                        call: Call<GetQuestionAnswersResponse>,
                        response: Response<GetQuestionAnswersResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                parent?.mGetQuestionAnswersResponse = response.body()
                            }
                        }

                        // setupCheckBoxes runs after the response is stored on parent and also on
                        // failure, so the checkboxes are wired in every outcome.
                        setupCheckBoxes()
                    }

                    override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {
                        setupCheckBoxes()
                    }
                }
            )
    }

    /**
     * Full-screen OTP dialog. Its local binding shadows the fragment's field, so the phone text is
     * read through this.binding.
     */
    private fun showSmsCodeDialog() {
        // Shared by the confirm button and SmsExpireCounter. When it is set, confirm requests a
        // new code and closes this dialog instead of verifying.
        val isAfterExpire = Ref.BooleanRef()
        val dialog = Dialog(mContext!!, R.style.FullScreenDialogFromBottom)
        val binding = ActivityMobileConfirmationCodeBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        val windowParams: WindowManager.LayoutParams? = dialog.window?.attributes
        dialog.window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
        windowParams?.dimAmount = 0.7f
        dialog.window?.attributes = windowParams
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = Color.TRANSPARENT
        binding.blueBg.visibility = View.GONE
        binding.tvOtpInfo.visibility = View.GONE
        binding.tvOtpCode.text = this.binding.etOsTel.text.toString()+ " numaralı telefona gönderilen kodu giriniz."
        binding.btnLoginOtp.text = "Onayla"
        binding.btnSendMessage.text = "Vazgeç"
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.btnSendMessage.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnLoginOtp.setOnClickListener {
            if (isAfterExpire.element) {
                smsSend()
                dialog.dismiss()
            }
            else {
                smsVerify(binding.etOtpCode.text.toString(), dialog)
            }
        }
        dialog.setCancelable(true)
        // Seconds before a resend: the progress bar max is 120 and the counter runs 120 * 1000 =
        // 120000 ms.
        val waitTimeForResend = 120
        binding.pbOtp.max = waitTimeForResend
        val counter =
            SmsExpireCounter(
                isAfterExpire,
                binding,
                (waitTimeForResend * 1000).toLong()
            )
        counter.start()
        // Cancelling the counter on dismiss stops it after the dialog closes, whether the cancel
        // button or a back press closed it.
        dialog.setOnDismissListener { counter.cancel() }

        dialog.controlledShow()
        if (Constants.isTest) binding.etOtpCode.setText("123456")

    }

    /**
     * Requests the address and contact part of the customer profile for all products from
     * MenuHelper, then chooses the number shown in the phone field.
     */
    private fun getContactInfo() {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.instance?.pid
        request.productList = MenuHelper(requireContext()).getAllProducts()
        request.type = CustomerProfileGetInfoType.AddressContactInfo

        val loadingDialog = DialogUtils.createLoadingDialog(requireContext(), false)

        ApiClient.client?.create(ApiInterface::class.java)
            ?.customerProfileGetData(request)?.RequestBuilder(
                requireContext(),
                object : Callback<CustomerProfileGetDataResponse> {
                    override fun onResponse(
                        call: Call<CustomerProfileGetDataResponse>,
                        response: Response<CustomerProfileGetDataResponse>
                    ) {
                        if (response.isSuccessful) {
                            if (response.body()?.success!!) {
                                mCustomerProfileGetDataResponse = response.body()
                                val phone = mCustomerProfileGetDataResponse
                                    ?.addressContactInfo?.personContactList
                                    ?.filter { it.contactType == ContactType.MOBILE }
                                // Choice order: the primary mobile contact first; otherwise the
                                // mobile contact with the largest numeric contactId, where a
                                // missing or non-numeric id counts as 0. For example, ids "7",
                                // "12" and "x" pick "12".
                                val main = phone?.firstOrNull { it.primaryFlag == true }

                                if (main != null) {
                                    binding.etOsTel.setText((main.details ?: "").getPhoneText())
                                    mSelectedNumber = main
                                } else {
                                    val last = phone?.maxByOrNull { it.contactId?.toLongOrNull() ?: 0L }
                                    if (last != null) {
                                        binding.etOsTel.setText((last.details ?: "").getPhoneText())
                                        mSelectedNumber = last
                                    }
                                }
                                // The first token phone number is used only when the profile has
                                // no mobile contact at all, and it then becomes the selected
                                // number.
                                val phoneNumbers = MyApplication.instance?.mTokenResponse?.userInfo?.phoneNumbers
                                if (phoneNumbers?.isNotEmpty() == true) {
                                    val contact = PersonContact()
                                    contact.details = phoneNumbers[0].countryCode + phoneNumbers[0].number
                                    contact.contactType = ContactType.MOBILE
                                    contact.phoneNumber = phoneNumbers[0].number

                                    if (phone.isNullOrEmpty()) {
                                        binding.etOsTel.setText((contact.details ?: "").getPhoneText())
                                        mSelectedNumber = contact
                                    }
                                }
                                // The accessibility label includes the current number when one was
                                // filled in, otherwise only the field name.
                                if (binding.etOsTel.text.isNotEmpty() && binding.etOsTel.text.isNotBlank()){
                                    talkbackSetSpeech(binding.etOsTel,"Cep telefonu",binding.etOsTel.text.toString())
                                }else{
                                    talkbackSetSpeech(binding.etOsTel,"Cep telefonu")
                                }
                            }
                        }
                        // The loading dialog closes on any response, including one with success
                        // false, which leaves the field untouched.
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(
                        call: Call<CustomerProfileGetDataResponse>,
                        t: Throwable
                    ) {
                        loadingDialog.controlledDismiss()
                    }
                }, refreshListener = { getContactInfo() }
            )
    }

    /**
     * AES with a key taken from the bytes of a constant string. The plain text is encoded as
     * UTF-8, and the result is Base64 encoded with DEFAULT flags, which add line breaks.
     */
    private fun encrypt(plainText: String): String? {
        return try {
            val key = "YOUR_AES_KEY_PLACEHOLDER_32BYTES".toByteArray()
            val cipher = Cipher.getInstance("AES")
            // SecretKeySpec accepts any key length, but AES init throws unless the key is 16, 24
            // or 32 bytes; that and every other exception are caught and turned into null.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"))
            val cipherText = cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8")))
            Base64.encodeToString(cipherText, Base64.DEFAULT)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Recomputes the continue button from field errors and identity uploads. The phone and email
     * watchers, the KVKK checkbox, the dialogs and identity removals all call it.
     */
    internal fun validate() {
        val mailError = binding.etOsMail.isThereError
        val contactError = binding.etOsTel.isThereError || mailError
        // Identity blocks only when an upload is required and fewer than two sides are present.
        // With the flag set, sizes 0 and 1 block and size 2 passes; with the flag clear, uploads
        // never block.
        val identity =
            doesUserNeedToUploadIdentity && (identityList.isEmpty() || identityList.size == 1)
        // The KVKK checkbox state is not part of this check; only the email, phone and identity
        // state decide.
        changeContinueButtonEnable(!(contactError || identity))
    }


    /**
     * The KVKK document is cached on parent. It is downloaded only when missing or empty and
     * otherwise shown from the cached bytes.
     */
    private fun getPdf() {
        if (parent?.mKvkDocBytes == null || parent?.mKvkDocBytes?.isEmpty() == true) {
            val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
            val call = ApiClient.client?.create(ApiInterface::class.java)
                ?.downloadDynamicDocument(parent?.mProduct?.downloadKvkkDocUrl ?: "")
            call?.RequestBuilder(
                requireContext(),
                object : Callback<ResponseBody> {

                    override fun onResponse(
                        call: Call<ResponseBody>, response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) {
                            // The bytes go to parent before showing, so reopening the dialog
                            // reuses them without another download.
                            parent?.apply { mKvkDocBytes = response.body()?.bytes() }
                            showContractPdf()
                        }
                        loadingDialog.controlledDismiss()
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        loadingDialog.controlledDismiss()
                    }
                },
                refreshListener = { getPdf()},
            )
        } else {
            showContractPdf()
        }
    }

    /**
     * Sözleşme Bilgisini gösterir.
     */

    private fun showContractPdf() {

        // KVKK contract dialog; only its positive button records consent.
        val dialog = ContractApprovalDialogFragment.newInstance(
            "", "",
            true,
            parent?.mKvkDocBytes,
            "Onayla"
        )

        dialog.setOnDialogOnClickListener(object : ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                // A positive answer registers the KISISELVERI flag, sets the KVKK permission on
                // parent's model and checks the box, whose listener then runs validate.
                saveFlag("KISISELVERI")
                dialog.let {
                    parent?.apply {
                        estfModel?.isThereKVKKPermission = true
                    }
                    binding.cbOsBesKvk.isChecked = true
                    it.dismiss()
                }
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }

        })
        dialog.show(mContext!!.supportFragmentManager, "approveContractDialog")

        // The KVK_BILGILENDIRME flag is registered as soon as the dialog is shown, whatever the
        // user answers.
        saveFlag("KVK_BILGILENDIRME")

    }

    private fun setupCheckBoxes() {

        // The listeners are attached before the boxes are checked in code below, so those checks
        // also update estfModel and, for KVKK, run validate.
        binding.cbOsBesKvk.setOnCheckedChangeListener { _, isChecked ->
            parent?.apply {
                estfModel?.isThereKVKKPermission = isChecked
            }
            validate()
        }

        // If parent already reports KVKK, consent is set, the box is checked and its row hidden;
        // otherwise tapping the row opens the contract.
        if (parent != null && parent?.isThereKVKK() == true) {
            parent?.apply {
                estfModel?.isThereKVKKPermission = true
            }
            binding.cbOsBesKvk.isChecked = true
            binding.llOsLife.visibility = View.GONE
        } else {
            binding.llOsLife.visibility = View.VISIBLE
            binding.llOsLife.setOnClickListener {
                getPdf()
            }
        }

        // The whole contact row toggles the checkbox, whose listener stores the new state on
        // parent's model.
        binding.llContact.setOnClickListener {
            binding.cbContact.isChecked = !binding.cbContact.isChecked
        }

        binding.cbContact.setOnCheckedChangeListener { _, isChecked ->
            parent?.apply {
                estfModel?.isThereContactPermission = isChecked
            }
        }
        // When IVT is already present, the contact box is checked and its row hidden.
        if (parent != null && parent?.isThereIVT() == true) {
            binding.cbContact.isChecked = true
            binding.llContact.visibility = View.GONE
        }
        // For KVKK the checkbox carries the text view's label for TalkBack; for contact the text
        // view carries the checkbox's text, and the hidden view is skipped.
        talkbackHideSpeech(binding.tvOsBesKvkk)
        talkbackSetSpeech(binding.cbOsBesKvk,binding.tvOsBesKvkk.text.toString())
        talkbackHideSpeech(binding.cbContact)
        talkbackSetSpeech(binding.tvContact,binding.cbContact.text.toString())
    }

    /**
     * Registers a single person question with answer E for the given id. The result goes to
     * SaveFlagCallback, and there is no refresh retry.
     */
    private fun saveFlag(qId: String) {
        val request = PersonQuestionRegisterRequest()
        request.channel = CustomChannel.None
        request.pid = MyApplication.instance?.pid
        request.questionList = arrayListOf(
            PersonQuestion().apply {
                questionId = qId
                answer = "E"
            }
        )

        ApiClient.client?.create(ApiInterface::class.java)?.personQuestionRegister(request)
            ?.RequestBuilder(requireContext(), SaveFlagCallback())
    }

    /**
     * Tells the agency about an incomplete online sale. Missing values are sent as empty strings
     * and a missing product type as -1. result and the loading dialog go to
     * SaleInformationRequestCallback.
     */
    private fun saleInformationRequest(result: () -> Unit) {
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        val request = SaleInformationRequest(
            agencyNo = parent?.agencyResponse?.agencyNo ?: "",
            customerName = MyApplication.instance?.mGetMainPageDataResponse?.customer?.firstName ?: "",
            customerSurname = MyApplication.instance?.mGetMainPageDataResponse?.customer?.lastName ?: "",
            isCompleted = false,
            offerNo = null,
            opportunityCode = parent?.agencyResponse?.opportunityCode ?: "",
            pid = MyApplication.instance?.pid ?: "",
            productType = parent?.mProduct?.productType?.value ?: -1
        )
        val call =
            ApiClient.client?.create(ApiInterface::class.java)?.setOnlineSaleInformAgency(request)
        // Enqueued directly instead of through RequestBuilder, so this call has no refresh
        // listener.
        call?.enqueue(SaleInformationRequestCallback(loadingDialog, result))

    }

    /**
     * Gate before leaving the step. If the typed email already exists in the app's contacts, it
     * continues at once: SMS when the number is unverified, nextStep otherwise. If not, the user
     * is asked whether to update the email on the system.
     */
    private fun emailControl(isSmsCodePassedBefore:Boolean) {
        val contacList = MyApplication.instance?.mGetContactsResponse
        if (contacList != null && contacList.getEmailContact(binding.etOsMail.text) != null) {
            if (!isSmsCodePassedBefore) {
                smsSend()
            } else {
                nextStep()
            }
            return
        }
        // The sheet is normally created in onViewCreated; this recreates it only when it is
        // missing.
        if (statefulBottomSheet == null)
            statefulBottomSheet = StatefulBottomSheet(mContext ?: requireActivity())
        statefulBottomSheet?.apply {
            showOption(
                "" + this@OSBESPersonalInformation.getString(R.string.do_you_want_to_update_the_email_adress_on_the_system),
                {
                    // Accepting registers the typed email as primary and continues the same way,
                    // but only from inside emailSetPrimary's callback.
                    dialog?.controlledDismiss()
                    emailSetPrimary {
                        if (!isSmsCodePassedBefore) {
                            smsSend()
                        } else {
                            nextStep()
                        }
                    }
                },
                {
                    // Declining restores the stored email in the field and does not advance.
                    dialog?.controlledDismiss()
                    setPrimaryEmailOnScreen()
                }
            )
        }
    }


    /**
     * Prefers the app's email contact, whose copy becomes parent.mail. Otherwise it shows the
     * token's first email address, or empty text when there is none.
     */
    private fun setPrimaryEmailOnScreen() {
        try {
            val primaryMail = MyApplication.instance?.emailContact
            if (primaryMail != null) {
                parent?.mail = primaryMail.copy()
                binding.etOsMail.setText(primaryMail.details ?: "")
            } else {
                binding.etOsMail.setText(MyApplication.instance?.mTokenResponse?.userInfo?.emailAddresses?.firstOrNull() ?: "")
            }
        } catch (e: Exception) {
            // Any exception while reading these values leaves the field empty.
            binding.etOsMail.setText("")
        }

    }


    /**
     * Registers the typed email as a primary EMAIL contact, valid from now with no end date. The
     * lambda is handed to EmailSetPrimaryCallback.
     */
    private fun emailSetPrimary(response:()->Unit) {
        val loadingDialog = DialogUtils.createLoadingDialog(mContext ?: requireActivity())
        val request = PersonContactRegisterRequest()
        request.pid = MyApplication.instance?.pid
        request.contactType = ContactType.EMAIL
        request.primaryFlag = true
        request.details = binding.etOsMail.text

        // The time comes from the token response when present, else from the device clock's
        // Date.toString().
        val currentDate = MyApplication.instance?.mTokenResponse?.now ?: Calendar.getInstance().time.toString()
        request.validFrom = currentDate
        request.validTo = null

        ApiClient.client?.create(ApiInterface::class.java)?.personContactRegister(request)
            ?.enqueue(EmailSetPrimaryCallback(loadingDialog,response))

    }

    /**
     * Asks which documents the person already has, with a loading dialog shown explicitly.
     * IdentityControllerCallback receives this fragment, and a refresh repeats the whole query.
     */
    internal fun identityController() {
        val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())
        loadingDialog.controlledShow()
        val request = GetDocumentQueryOfIdsRequest(MyApplication.instance?.pid!!)


        ApiClient.client?.create(ApiInterface::class.java)
            ?.getDocumentQueryOfIds(
                MyApplication.instance?.pid!!, request
            )?.RequestBuilder(
                requireActivity(),
                IdentityControllerCallback(loadingDialog, this),
                refreshListener = {
                    identityController()
                }
            )
    }


    /**
     * Passing true wires the picker and shows the upload panel with its buttons. Passing false
     * hides the upload rows and buttons and shows only an info text. In both cases the title info
     * sheet is wired and the panel expands one second later on the main scope.
     */
    internal fun identityVisibilityControl(isShow: Boolean) {
        if (isShow) {
            imagePickerUseCase.setImagePickerListener(object : ImagePickerListener {
                override fun error(message: String) {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }

                // The picked file is uploaded first. Only the token callback then shows the file
                // name row, stores the token under its side and tries identityDocumentInformation,
                // which needs both sides.
                override fun pickedFileUri(uri: Uri, imageTypesEnum: ImageTypesEnum) {
                    val file = File(RealPathUtil.getRealPath(mContext, uri))
                    uploadDocument(file) { token ->
                        documentInfoListener(file, imageTypesEnum)
                        identityList[imageTypesEnum] = token
                        identityDocumentInformation()
                    }
                }
            })
            binding.incIdentityUploadOnOsPersonalPage.root.visibility = View.VISIBLE
            binding.incIdentityUploadOnOsPersonalPageParent.visibility = View.VISIBLE
            identityListener()
        } else {
            binding.apply {
                incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibility = View.GONE
                incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibility = View.GONE
                incIdentityUploadOnOsPersonalPage.btnProfileIdentityUpdateFront.visibility = View.GONE
                incIdentityUploadOnOsPersonalPage.btnProfileIdentityUpdateBack.visibility = View.GONE
                incIdentityUploadOnOsPersonalPage.tvProfileIdentityUpdateLimits.visibility = View.GONE
                incIdentityUploadOnOsPersonalPage.tvProfileIdentityUpdateLimits.visibility = View.GONE
                binding.incIdentityUploadOnOsPersonalPageParent.visibility = View.VISIBLE
                binding.incIdentityUploadOnOsPersonalPage.root.visibility = View.VISIBLE
                incIdentityUploadOnOsPersonalPage.tvProfileIdentityInfoText.text =
                    getString(R.string.payment_profile_identity_info_text)
            }
        }
        binding.incIdentityUploadOnOsPersonalPage.apply {
            itemIdentityTitle.setOnClickListener {
                DialogUtils.showInfoBottomSheet(
                    mContext ?: requireActivity(),
                    getString(
                        R.string.why_we_need_this_information
                    )
                )
            }
        }
        coroutineScope.launch {
            delay(1000)
            binding.incIdentityUploadOnOsPersonalPage.expandable
                .expand(true)
        }
    }

    /**
     * Each button opens the picker for its own side, and that side comes back to pickedFileUri as
     * imageTypesEnum.
     */
    private fun identityListener() {
        binding.incIdentityUploadOnOsPersonalPage.apply {
            btnProfileIdentityUpdateFront.setOnClickListener {
                imagePickerUseCase.showPicker(ImageTypesEnum.FRONT)
            }
            btnProfileIdentityUpdateBack.setOnClickListener {
                imagePickerUseCase.showPicker(ImageTypesEnum.BACK)
            }
        }
    }

    /**
     * Uploads the file as a JPEG multipart body. UploadDocumentCallback gets uploadSucces, which
     * pickedFileUri expects to receive the document token; a refresh retries with the same file
     * and lambda.
     */
    private fun uploadDocument(file: File, uploadSucces: (String) -> Unit) {
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        ApiClient.client?.create(ApiInterface::class.java)
            ?.imageUploadWithLowQuality(file.toJpgMultiPartBody())!!.RequestBuilder(
                requireContext(),
                UploadDocumentCallback(loadingDialog, uploadSucces),
                refreshListener = {
                    uploadDocument(file, uploadSucces)
                },
            )
    }

    /**
     * Shows the uploaded file name for its side. Tapping the row clears it, drops that side's
     * token and runs validate, which disables continue again when an upload is required.
     */
    private fun documentInfoListener(file: File, imageTypesEnum: ImageTypesEnum) {
        if (imageTypesEnum == ImageTypesEnum.FRONT) {
            binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(true)
            binding.incIdentityUploadOnOsPersonalPage.txtFrontDocumentInfo.text = file.name
            binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.setOnClickListener {
                binding.incIdentityUploadOnOsPersonalPage.txtFrontDocumentInfo.text = ""
                binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(
                    false
                )
                identityList.remove(imageTypesEnum)
                validate()
            }
        } else {
            binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(true)
            binding.incIdentityUploadOnOsPersonalPage.txtBackDocumentInfo.text = file.name
            binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.setOnClickListener {
                binding.incIdentityUploadOnOsPersonalPage.txtBackDocumentInfo.text = ""
                binding.incIdentityUploadOnOsPersonalPage.llBackDocumentInfoRoot.visibilityAnim(
                    false
                )
                identityList.remove(imageTypesEnum)
                validate()
            }
        }
    }

    /**
     * Sends every stored token, from zero to two, with the pid to the document upload endpoint.
     * PersonalInformationSaveIdentityCallback receives this fragment.
     */
    internal fun saveIdentityOnBase() {
        val pid = MyApplication.instance?.pid!!
        val ids = identityList.values.toList()
        val onBaseToDocumentUploadRequest = OnBaseToDocumentUploadRequest(pid,ids)
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        loadingDialog.controlledShow()
        ApiClient.client?.create(ApiInterface::class.java)?.onBaseToDocumentUpload(onBaseToDocumentUploadRequest)
            ?.RequestBuilder(
                requireContext(),
                PersonalInformationSaveIdentityCallback(loadingDialog, this),
                refreshListener = {
                    saveIdentityOnBase()
                },
            )

    }

    private fun identityDocumentInformation() {
        // Runs only once both sides hold a token. The tokens are sent in the map's insertion
        // order, which is the order in which each side was first uploaded.
        if (identityList[ImageTypesEnum.FRONT] != null && identityList[ImageTypesEnum.BACK] != null) {
            val request = IdentityDocumentInformationRequest(
                identityList.values.toList(),
                MyApplication.instance!!.pid!!
            )
            val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())
            val call =
                ApiClient.client?.create(ApiInterface::class.java)!!.identityDocumentInformation(
                    request
                )
            call.RequestBuilder(
                requireContext(),
                PersonalInformationIdentityDocumentCallback(loadingDialog, fragment = this)
            )
        }
    }


    /**
     * Overrides the base hook with no action.
     */
    override fun onFragmentShowed() {}

}
