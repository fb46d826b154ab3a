/*
 * Drives the contact step of an online insurance sale. It fills the phone and e-mail fields from
 * the customer profile and token, can confirm an address, sets up the consent checkboxes and, when
 * required, uploads the front and back of an identity document. onViewCreated resets the sale step
 * counter and starts the address, question-answer, contact and identity requests without waiting
 * on each other. Each callback updates the binding, and validate() recomputes whether continue is
 * enabled. Continue runs emailControl, then goes straight on for an already verified number, runs
 * riskyCountryControl for one product subtype, or sends an SMS code. Sale state is shared through
 * the parent activity and MyApplication.instance.
 */
package com.zenvano.mobilsube.Fragments.OSINSURANCE

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zenvano.mobilsube.Activities.lastProductSubtype
import com.zenvano.mobilsube.Activities.lastProductType
import com.zenvano.mobilsube.Activities.stepIndexInsurance
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.ApiModels.CreateInformationCallFormEnum
import com.zenvano.mobilsube.ApiModels.request.IsRiskyCountryRequest
import com.zenvano.mobilsube.FonmatikROBO.RoboAdvisor.Fragments.ContractApprovalDialogFragment
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.OSBaseFragment
import com.zenvano.mobilsube.Interfaces.ImagePickerListener
import com.zenvano.mobilsube.Interfaces.SimpleBottomSheetListener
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
import com.zenvano.mobilsube.Utils.RealPathUtil
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.Utils.toJpgMultiPartBody
import com.zenvano.mobilsube.Utils.visibilityAnim
import com.zenvano.mobilsube.data.dto.commonModels.PersonAddress
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ImageTypesEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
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
import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetKPSAddressRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.MainAddress
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SaleInformationRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsRequest
import com.zenvano.mobilsube.data.dto.models.SaleOnline.SendSmsResponse
import com.zenvano.mobilsube.data.dto.models.SaleOnline.VerifySmsRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsRequest
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationRequest
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadRequest
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityMobileConfirmationCodeBinding
import com.zenvano.mobilsube.databinding.FragmentOspersonelInformationBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.google.gson.Gson
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A top-level flag shared by every instance in the process. onCreateView clears it and
 * goToNextStep sets it, so stepIndexInsurance grows at most once per created view even if continue
 * succeeds twice.
 */
var isPersonalInfoPassed = false

/**
 * First step of the insurance sale: contact details (phone verified by SMS, e-mail), the KPS
 * address for Herkes İçin Gelecek, the identity upload when none is on file, and the consents.
 */
class OSPersonalInformation : OSBaseFragment() {

    /**
     * Set in onCreateView. It is internal because the phone and address sheet listeners write into
     * it. Reading it before inflation throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentOspersonelInformationBinding
    /**
     * Set by the cast in onAttach. Most calls fall back to requireContext or requireActivity when
     * it is null, but the document and SMS dialogs use it with !!.
     */
    var mContext: FragmentActivity? = null
    /**
     * Created in onViewCreated. emailControl creates it again if it is still null.
     */
    var statefulBottomSheet: StatefulBottomSheet? = null
    /**
     * Stays null until getContactInfo succeeds. While it is null, tapping the phone field fetches
     * the data again instead of opening the number list.
     */
    private var mCustomerProfileGetDataResponse: CustomerProfileGetDataResponse? = null
    /**
     * The number that smsSend and riskyCountryControl send. getContactInfo fills it, and
     * PhoneBottomSheetListener replaces it.
     */
    internal var mSelectedNumber: PersonContact? = null
    /**
     * Copied from mSelectedNumber only after smsVerify succeeds. Continue compares the phone field
     * text with its formatted details to skip a second SMS.
     */
    private var mVerifiedNumber: PersonContact? = null
    /**
     * Comes from the smsSend response and goes with the code to smsVerify. Each resend overwrites
     * it.
     */
    private var requestId: Long? = null
    /**
     * A per-instance flag, so stepIndexName is set only on this instance's first view creation,
     * not when its view is recreated.
     */
    private var isShowed = false
    /**
     * When true, validate() keeps continue disabled until both sides are in identityList. It is
     * internal so the identity callbacks can set it.
     */
    internal var doesUserNeedToUploadIdentity = false
    private val imagePickerUseCase = ImagePickerUseCase(this)

    /**
     * Maps each side to the document id returned by the upload. Keying by the enum keeps one entry
     * per side, and uploading the same side again replaces it.
     */
    internal val identityList: MutableMap<ImageTypesEnum, String> = mutableMapOf()

    /**
     * The product document cache lives on this instance. The KVKK document is cached on the
     * parent. An empty download counts as cached here, while getKvkkPdf fetches again for an empty
     * array.
     */
    private var mPreDocBytes: ByteArray? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        mContext = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A freshly created view advances stepIndexInsurance again on its first continue.
        isPersonalInfoPassed = false
        // Inflated for every new view, so views and listeners from an earlier view are not reused.
        binding = FragmentOspersonelInformationBinding.inflate(inflater, container, false)
        if (!isShowed) {
            isShowed = true
            stepIndexName = StepIndexName.ILETISIM_BILGILERI
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here because it needs a context, which exists only after attach.
        statefulBottomSheet = StatefulBottomSheet(mContext ?: requireContext())

        // Resetting to 0 on every view creation, together with clearing isPersonalInfoPassed,
        // means the first successful continue always sets it to 1.
        stepIndexInsurance = 0
        // Marks a sale as started and not completed before any request of this step runs.
        MyApplication.instance?.setSaleLogicControl(SaleLogicKeysEnum.SALE_COMPLETED, false)
        MyApplication.instance?.setSaleLogicControl(SaleLogicKeysEnum.SALE_STARTED, true)
        // Records the product type and subtype in shared globals as the step opens.
        lastProductType = parent?.mProduct?.productType
        lastProductSubtype = parent?.mProduct?.productSubType

        // The watchers go on before the requests so the later setText calls from the callbacks run
        // validation. Until the first validate(), this class has set no click listener on the
        // continue button.
        setupMailEditText()
        setupPhoneEditText()
        setupAddress()
        // The answers request leads to setupCheckBoxes, whether it succeeds or fails.
        getQuestionAnswers()
        getContactInfo()
        identityController()
    }

    private fun isHerkesIcinGelecek() =
        parent?.mProduct?.productSubType == ProductSubType.HerkesIcinGelecek

    private fun setupMailEditText() {
        binding.etOsMail.setWatcher(ChangeFinishedTextWatcher { s ->
            if (!CommonUtils.isValidEmail(s)) {
                // An invalid address keeps the previous mail on the parent and sale model. Only a
                // valid one is written through.
                binding.etOsMail.showError("Lütfen geçerli bir e-posta adresi giriniz.")
            } else {
                binding.etOsMail.hideError()
                parent?.mail?.details = binding.etOsMail.text
                parent?.mOnlineSaleModel?.mail = binding.etOsMail.text
            }
            // Runs on every finished change, valid or not, so the continue button follows the
            // error state.
            validate()
        })
        // parent.getEmail takes a lambda that fills the field with the primary e-mail.
        parent?.getEmail { setPrimaryEmailOnScreen() }
    }

    private fun setPrimaryEmailOnScreen() {
        val primaryMail = MyApplication.instance?.emailContact
        // Fallback order: the primary e-mail contact's details, then the token's first e-mail
        // address, then an empty string.
        binding.etOsMail.setText(
            primaryMail?.details
                ?: MyApplication.instance?.mTokenResponse?.userInfo?.emailAddresses?.firstOrNull()
                ?: ""
        )
    }

    private fun setupPhoneEditText() {
        binding.etOsTelInfoText.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                mContext ?: requireActivity(),
                "Cep telefonu numaranız güncel değilse, Profilim menüsü altındaki Adres ve İletişim Bilgileri alanından değiştirebilirsiniz."
            )
        }
        binding.etOsTel.setOnClickListener {
            // Without profile data, the first tap only reloads it, and a second tap is needed to
            // open the list.
            if (mCustomerProfileGetDataResponse == null) {
                getContactInfo()
            } else {
                val contactList = ArrayList<BottomSheetComboModel>()
                // Only MOBILE contacts are offered. A contact with null details is listed as the
                // formatted empty string.
                mCustomerProfileGetDataResponse?.addressContactInfo?.personContactList
                    ?.filter { it.contactType == ContactType.MOBILE }
                    ?.forEach {
                        contactList.add(
                            BottomSheetComboModel((it.details ?: "").getPhoneText(), BottomSheetTypeEnum.DemandProduct, it)
                        )
                    }
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.CBSProduct,
                    requireContext(),
                    "Cep Telefonu",
                    contactList,
                    PhoneBottomSheetListener(this)
                )
                bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
            }
        }
        binding.etOsTel.setWatcher(ChangeFinishedTextWatcher { s ->
            if (s.isEmpty()) binding.etOsTel.showError("") else binding.etOsTel.hideError()
            validate()
        })
    }

    /**
     * Herkes İçin Gelecek shows the customer's KPS address for confirmation; non-customers pick
     * one of the addresses their token carries. Other products show no address row.
     */
    private fun setupAddress() {
        if (isHerkesIcinGelecek()) {
            binding.llAddressInfo.visibility = View.VISIBLE
            // Tapping the row fetches the address again, so a failed first load can be retried.
            binding.llAddressInfo.setOnClickListener { getAddressInfo() }
            getAddressInfo()
        } else {
            binding.llAddressInfo.visibility = View.GONE
        }

        val addresses = MyApplication.instance?.mTokenResponse?.userInfo?.addresses
        // isCustomer must be exactly false. A null value hides the field just as true does.
        if (MyApplication.instance?.mTokenResponse?.isCustomer == false && !addresses.isNullOrEmpty()) {
            binding.etOsAddress.visibility = View.VISIBLE
            binding.etOsAddress.setOnClickListener {
                val addressList = ArrayList<BottomSheetComboModel>()
                addresses.forEach {
                    // Each address is listed by its longAddress and carries the Address object
                    // that AddressBottomSheetListener casts back.
                    addressList.add(BottomSheetComboModel(it.longAddress, BottomSheetTypeEnum.DemandProduct, it))
                }
                val bottomSheetFragment = BottomSheetFragment(
                    BottomSheetTypeEnum.CBSProduct,
                    requireContext(),
                    "Adres",
                    addressList,
                    AddressBottomSheetListener(this)
                )
                bottomSheetFragment.show(parentFragmentManager, bottomSheetFragment.tag)
            }
        } else {
            binding.etOsAddress.visibility = View.GONE
        }
    }

    private fun getAddressInfo() {
        // The loading dialog and this fragment go to OSPersonalInformationGetAddressInfoCallback,
        // which handles the response.
        val loading = DialogUtils.createLoadingDialog(mContext ?: requireActivity())
        val birthDate = MyApplication.instance?.mGetMainPageDataResponse?.customer?.birthDate
        // birthDate and pid are passed as they are, even when null.
        val request = GetKPSAddressRequest(birthDate, MyApplication.instance?.pid)
        ApiClient.client?.create(ApiInterface::class.java)?.getKPSAddress(request)
            ?.RequestBuilder(requireContext(), OSPersonalInformationGetAddressInfoCallback(loading, this))
    }

    /**
     * Shows the KPS address. Confirming it keeps it as the sale address; rejecting it asks for an
     * address-change call and ends the sale, as an unreadable address does.
     */
    fun showAddresInfoSheet(address: MainAddress) {
        val sheet = ItemAddressInfoSheetFragment()
        sheet.arguments = Bundle().apply {
            // The address travels as a JSON string and the listener as a Serializable. The
            // anonymous listener captures this fragment and the address.
            putString(ItemAddressInfoSheetFragmentAddressParam, Gson().toJson(address))
            putSerializable(ItemAddressInfoSheetFragmentListenerParam, object : SimpleBottomSheetListener {
                override fun clickedYesButton() {
                    // Replaces the parent's sale address with one that has only longAddress set,
                    // dropping any city or district picked earlier.
                    parent?.mAddress = PersonAddress().apply { longAddress = address.mailingAddress }
                    binding.tvAddressInfo.text = address.mailingAddress
                    binding.cbAddressInfo.isChecked = true
                }

                override fun clickedNoButton() {
                    val bottomSheet = StatefulBottomSheet(mContext ?: requireActivity())
                    // The lambda runs after the address-change call request. Its OK button closes
                    // the sheet and finishes the whole activity, ending the sale.
                    parent?.createPhoneCallCrm(CreateInformationCallFormEnum.ADDRESS_CHANGE) {
                        bottomSheet.showError(
                            getString(
                                R.string.We_cannot_fulfill_your_request_we_will_contact_you,
                                getString(R.string.future_insurance_for_everybody)
                            ),
                            getString(R.string.ok),
                            {
                                bottomSheet.dialog.controlledDismiss()
                                requireActivity().finish()
                            }
                        )
                    }
                }
            })
        }
        sheet.show(parentFragmentManager, sheet.tag)
    }

    private fun getQuestionAnswers() {
        val request = GetQuestionAnswersRequest()
        request.questionType = QuestionType.Person
        request.questionOwner = MyApplication.instance?.pid

        ApiClient.client?.create(ApiInterface::class.java)?.getQuestionAnswers(request)
            ?.RequestBuilder(requireActivity(), object : Callback<GetQuestionAnswersResponse> {
                override fun onResponse(
                    call: Call<GetQuestionAnswersResponse>,
                    response: Response<GetQuestionAnswersResponse>
                ) {
                    // Only a response that succeeded and reports success replaces the parent's
                    // answers. Otherwise earlier answers, or null, stay.
                    if (response.isSuccessful && response.body()?.success == true) {
                        parent?.mGetQuestionAnswersResponse = response.body()
                    }
                    // Runs in both outcomes so the consent rows are always set up.
                    setupCheckBoxes()
                }

                override fun onFailure(call: Call<GetQuestionAnswersResponse>, t: Throwable) {
                    setupCheckBoxes()
                }
            })
    }

    /**
     * A consent already given is shown checked and its row hidden. The KVKK and product texts open
     * their documents.
     */
    private fun setupCheckBoxes() {
        // A KVKK consent already on file is checked and hidden. Otherwise the box can only become
        // checked through the document dialog's positive button.
        if (parent?.isThereKVKK() == true) {
            binding.cbOsLife.isChecked = true
            binding.llOsLife.visibility = View.GONE
        } else {
            binding.llOsLife.visibility = View.VISIBLE
            binding.llOsLife.setOnClickListener { getKvkkPdf() }
        }

        // The health consent row shows only for products with health questions that lack the
        // consent. Checking it registers SAGLIK_KVK, and unchecking sends nothing.
        if (parent?.mProduct?.hasHealthQuestions == true && parent?.isThereHealthKVKK() != true) {
            binding.llHealthKvk.visibility = View.VISIBLE
            binding.llHealthKvk.setOnClickListener { binding.cbHealthKvk.isChecked = !binding.cbHealthKvk.isChecked }
            binding.cbHealthKvk.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) saveFlag("SAGLIK_KVK")
            }
        } else {
            // Products without health questions, or customers who already consented, count as
            // consented.
            binding.cbHealthKvk.isChecked = true
            binding.llHealthKvk.visibility = View.GONE
        }

        binding.llProductKvk.setOnClickListener { getProductInfoPdf() }

        binding.llContact.setOnClickListener { binding.cbContact.isChecked = !binding.cbContact.isChecked }
        // The listener is attached before the check below, so setting it true there also writes
        // true into the sale model.
        binding.cbContact.setOnCheckedChangeListener { _, isChecked ->
            parent?.mOnlineSaleModel?.isThereContactPermission = isChecked
        }
        if (parent?.isThereIVT() == true) {
            binding.cbContact.isChecked = true
            binding.llContact.visibility = View.GONE
        }

        binding.llContactNew.setOnClickListener { binding.cbContactNew.isChecked = !binding.cbContactNew.isChecked }
        // The stored campaign choice is restored before its listener is attached, so restoring
        // does not write back.
        binding.cbContactNew.isChecked = parent?.mOnlineSaleModel?.isThereCampaignPermission == true
        binding.cbContactNew.setOnCheckedChangeListener { _, isChecked ->
            parent?.mOnlineSaleModel?.isThereCampaignPermission = isChecked
        }

        talkbackSetSpeech(binding.cbOsLife, binding.txtOsLife.text.toString())
        talkbackSetSpeech(binding.cbContact, binding.txtContact.text.toString())
    }

    private fun getKvkkPdf() {
        // A non-empty cached document on the parent is reused across the sale and not downloaded
        // again.
        if (parent?.mKvkDocBytes?.isNotEmpty() == true) {
            showKvkkPdf()
            return
        }
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        ApiClient.client?.create(ApiInterface::class.java)
            ?.downloadDynamicDocument(parent?.mProduct?.downloadKvkkDocUrl ?: "")
            ?.RequestBuilder(requireContext(), object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    loadingDialog.controlledDismiss()
                    if (response.isSuccessful) {
                        // bytes() reads the whole body into memory, and the body is kept on the
                        // parent for later steps.
                        parent?.mKvkDocBytes = response.body()?.bytes()
                        showKvkkPdf()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { getKvkkPdf() })
    }

    private fun showKvkkPdf() {
        val dialog = ContractApprovalDialogFragment.newInstance("", "", true, parent?.mKvkDocBytes, "Onayla")
        dialog.setOnDialogOnClickListener(object : ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                // Only approval registers KISISELVERI and checks the box. Declining leaves the box
                // as it was.
                saveFlag("KISISELVERI")
                binding.cbOsLife.isChecked = true
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }
        })
        dialog.show(mContext!!.supportFragmentManager, "approveContractDialog")
        // KVK_BILGILENDIRME is registered on every display, whatever button the user later
        // presses.
        saveFlag("KVK_BILGILENDIRME")
    }

    private fun getProductInfoPdf() {
        // A downloaded product document, even an empty one, is shown again without a request.
        if (mPreDocBytes != null) {
            showProductInfo()
            return
        }
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        ApiClient.client?.create(ApiInterface::class.java)
            ?.downloadDynamicDocument(parent?.mProduct?.downloadPreDocUrl ?: "")
            ?.RequestBuilder(requireContext(), object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    loadingDialog.controlledDismiss()
                    if (response.isSuccessful) {
                        mPreDocBytes = response.body()?.bytes()
                        showProductInfo()
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { getProductInfoPdf() })
    }

    private fun showProductInfo() {
        val dialog = ContractApprovalDialogFragment.newInstance("", "", true, mPreDocBytes, "Okudum ve onaylıyorum")
        dialog.setOnDialogOnClickListener(object : ContractApprovalDialogFragment.DialogOnClickListener {
            override fun onPositiveButtonClick() {
                // Approval only checks the box. Unlike the KVKK dialog, no flag is registered.
                binding.cbProductKvk.isChecked = true
                dialog.dismiss()
            }

            override fun onNegativeButtonClick() {
                dialog.dismiss()
            }
        })
        dialog.show(mContext!!.supportFragmentManager, "approveContractDialog")
    }

    /**
     * Registers an answer of "E" for the given question id under the current pid. SaveFlagCallback
     * does not inspect the result, so failures are silent.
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

    private fun getContactInfo() {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.instance?.pid
        request.type = CustomerProfileGetInfoType.AddressContactInfo
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext(), false)

        ApiClient.client?.create(ApiInterface::class.java)?.customerProfileGetData(request)
            ?.RequestBuilder(requireContext(), object : Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileGetDataResponse>,
                    response: Response<CustomerProfileGetDataResponse>
                ) {
                    loadingDialog.controlledDismiss()
                    // Only a response that succeeded and reports success fills the field. On
                    // failure, the phone field keeps whatever it had.
                    if (response.isSuccessful && response.body()?.success == true) {
                        mCustomerProfileGetDataResponse = response.body()
                        val phones = mCustomerProfileGetDataResponse?.addressContactInfo?.personContactList
                            ?.filter { it.contactType == ContactType.MOBILE }
                        // The primary number first, otherwise the newest one by id, otherwise the
                        // token's first number.
                        val selected = phones?.firstOrNull { it.primaryFlag == true }
                            ?: phones?.maxByOrNull { it.contactId?.toLongOrNull() ?: 0L }
                            ?: MyApplication.instance?.mTokenResponse?.userInfo?.phoneNumbers?.firstOrNull()?.let {
                                PersonContact().apply {
                                    details = it.countryCode + it.number
                                    contactType = ContactType.MOBILE
                                    phoneNumber = it.number
                                }
                            }
                        // When nothing is found, mSelectedNumber stays unchanged and the field is
                        // not filled.
                        if (selected != null) {
                            mSelectedNumber = selected
                            binding.etOsTel.setText((selected.details ?: "").getPhoneText())
                            talkbackSetSpeech(binding.etOsTel, "Cep telefonu", binding.etOsTel.text)
                        }
                    }
                }

                override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { getContactInfo() })
    }

    internal fun validate() {
        // isThereError on the custom fields reflects the last showError or hideError call from the
        // watchers.
        val contactError = binding.etOsTel.isThereError || binding.etOsMail.isThereError
        // For example, an upload is required and only FRONT is stored, so size 1 is below 2 and
        // continue stays disabled.
        val identity = doesUserNeedToUploadIdentity && identityList.size < 2
        changeContinueButtonEnable(!(contactError || identity))
    }

    private fun changeContinueButtonEnable(isActive: Boolean) {
        binding.btnPerInfContunie.isEnabled = isActive
        binding.btnPerInfContunie.background = ContextCompat.getDrawable(
            requireContext(), if (isActive) R.drawable.bg_blue else R.drawable.bg_gray
        )
        // The listener is replaced on every validate() and captures that call's isActive, so a
        // disabled button ignores clicks even if it still receives them.
        binding.btnPerInfContunie.setOnClickListener {
            if (!isActive) return@setOnClickListener
            emailControl {
                // A number verified before is not asked for again.
                if (binding.etOsTel.text == mVerifiedNumber?.details?.getPhoneText()) {
                    goToNextStep()
                } else if (isHerkesIcinGelecek()) {
                    // For this subtype the risky-country check runs first. Its callback,
                    // OSPersonalInformationRiskyCountryControlCallback, decides what follows.
                    riskyCountryControl()
                } else {
                    smsSend()
                }
            }
        }
    }

    /**
     * An e-mail that is not among the customer's contacts is offered to be saved as the primary
     * one before going on; declining puts the primary one back.
     */
    private fun emailControl(next: () -> Unit) {
        val contacts = MyApplication.instance?.mGetContactsResponse
        // Goes on only when contacts are loaded and already hold this e-mail. If
        // mGetContactsResponse is null, the user is asked as well.
        if (contacts != null && contacts.getEmailContact(binding.etOsMail.text) != null) {
            next()
            return
        }
        if (statefulBottomSheet == null)
            statefulBottomSheet = StatefulBottomSheet(mContext ?: requireActivity())
        statefulBottomSheet?.apply {
            showOption(
                getString(R.string.do_you_want_to_update_the_email_adress_on_the_system),
                {
                    dialog.controlledDismiss()
                    // Accepting saves the e-mail as primary and continues only through that
                    // request's callback.
                    emailSetPrimary(next)
                },
                {
                    dialog.controlledDismiss()
                    // Declining puts the primary e-mail back in the field and does not call next,
                    // so the user must press continue again.
                    setPrimaryEmailOnScreen()
                }
            )
        }
    }

    private fun emailSetPrimary(onSuccess: () -> Unit) {
        val loadingDialog = DialogUtils.createLoadingDialog(mContext ?: requireActivity())
        val request = PersonContactRegisterRequest()
        request.pid = MyApplication.instance?.pid
        request.contactType = ContactType.EMAIL
        request.primaryFlag = true
        request.details = binding.etOsMail.text
        // Uses the server time from the token when present. Otherwise it uses the device time in
        // Date.toString form.
        request.validFrom = MyApplication.instance?.mTokenResponse?.now ?: Calendar.getInstance().time.toString()
        request.validTo = null

        // Called with enqueue, not RequestBuilder, so no retry lambda is given. The callback
        // receives the dialog and onSuccess.
        ApiClient.client?.create(ApiInterface::class.java)?.personContactRegister(request)
            ?.enqueue(OSPersonalInformationEmailSetPrimaryCallback(loadingDialog, onSuccess))
    }

    internal fun riskyCountryControl() {
        val dialog = DialogUtils.createLoadingDialog(mContext ?: requireActivity())
        // Sends an empty string when no number has been selected.
        val request = IsRiskyCountryRequest(mSelectedNumber?.details ?: "")
        ApiClient.client?.create(ApiInterface::class.java)?.isRiskyCountry(request)
            ?.RequestBuilder(requireContext(), OSPersonalInformationRiskyCountryControlCallback(dialog, this))
    }

    /**
     * Sends the verification code to the selected number.
     */
    internal fun smsSend() {
        val request = SendSmsRequest()
        request.pid = MyApplication.instance?.pid
        // Sends the selected contact's raw details, not the formatted text shown in the field.
        request.phone = mSelectedNumber?.details

        val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())
        ApiClient.client?.create(ApiInterface::class.java)?.smsSend(request)
            ?.RequestBuilder(requireActivity(), object : Callback<SendSmsResponse> {
                override fun onResponse(call: Call<SendSmsResponse>, response: Response<SendSmsResponse>) {
                    loadingDialog.controlledDismiss()
                    if (response.isSuccessful && response.body()?.success == true) {
                        // requestId is stored before the dialog opens, so the verification in that
                        // dialog uses this send's id.
                        requestId = response.body()?.requestId
                        showSmsCodeDialog()
                    }
                }

                override fun onFailure(call: Call<SendSmsResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                }
            }, { smsSend() })
    }

    private fun smsVerify(code: String, otpDialog: Dialog) {
        val request = VerifySmsRequest()
        request.pid = MyApplication.instance?.pid
        request.requestId = requestId
        request.code = code
        val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())

        ApiClient.client?.create(ApiInterface::class.java)?.smsVerify(request)
            ?.RequestBuilder(requireActivity(), object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    loadingDialog.controlledDismiss()
                    // A non-2xx response only closes the loading dialog, and the code dialog stays
                    // open.
                    if (!response.isSuccessful) return
                    if (response.body()?.success == true) {
                        // Recording the verified number lets a later continue with the same field
                        // text skip SMS.
                        mVerifiedNumber = mSelectedNumber
                        otpDialog.dismiss()
                        goToNextStep()
                    } else {
                        // A rejected code shows its error inside the still open code dialog, so
                        // the user can try again.
                        otpDialog.findViewById<com.zenvano.mobilsube.presentation.ui.CustomViews.CustomEditTextView.CustomEditText>(R.id.et_otp_code)
                            ?.showError("Onay kodu hatalı. Tekrar dene.")
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    loadingDialog.controlledDismiss()
                    DialogUtils.showErrorDialog(requireContext(), requireContext().getString(R.string.unknown_error))
                }
            }, { smsVerify(code, otpDialog) })
    }

    private fun showSmsCodeDialog() {
        // Shared with ExpireCounterTimer, which sets it when time runs out, changing what the
        // confirm button does.
        val isAfterExpire = Ref.BooleanRef()
        val dialog = Dialog(mContext!!, R.style.FullScreenDialogFromBottom)
        val dialogBinding = ActivityMobileConfirmationCodeBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        dialog.window?.setWindowAnimations(R.style.CustomDialogEnterExitAnim)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dialogBinding.blueBg.visibility = View.GONE
        dialogBinding.tvOtpInfo.visibility = View.GONE
        dialogBinding.tvOtpCode.text = binding.etOsTel.text + " numaralı telefona gönderilen kodu giriniz."
        dialogBinding.btnLoginOtp.text = "Onayla"
        dialogBinding.btnSendMessage.text = "Vazgeç"
        dialogBinding.btnSendMessage.setOnClickListener { dialog.dismiss() }
        dialogBinding.btnLoginOtp.setOnClickListener {
            // After expiry the button resends. Dismissing cancels this dialog's timer, and smsSend
            // opens a fresh dialog with a new requestId.
            if (isAfterExpire.element) {
                dialog.dismiss()
                smsSend()
            } else {
                smsVerify(dialogBinding.etOtpCode.text.toString(), dialog)
            }
        }
        dialog.setCancelable(true)
        // The countdown runs for 120 seconds. The bar's max is 120, and each tick sets the seconds
        // left, so after about 30 s the bar reads about 90.
        val waitTimeForResend = 120
        dialogBinding.pbOtp.max = waitTimeForResend
        val counter = ExpireCounterTimer(isAfterExpire, dialogBinding, (waitTimeForResend * 1000).toLong())
        counter.start()
        // Cancelling on dismiss keeps onFinish from changing a dialog that is already closed.
        dialog.setOnDismissListener { counter.cancel() }
        dialog.controlledShow()
        // In test builds the code field is filled in advance.
        if (Constants.isTest) dialogBinding.etOtpCode.setText("123456")
    }

    /**
     * Stores the verified contact details on the sale and moves on; with an agency the agency is
     * informed first.
     */
    private fun goToNextStep() {
        // Writes the verified contact's raw details and the current e-mail into the sale model
        // before moving on.
        parent?.mOnlineSaleModel?.phone = mVerifiedNumber?.details
        parent?.mOnlineSaleModel?.mail = binding.etOsMail.text
        val next = {
            if (!isPersonalInfoPassed) {
                // The guard keeps stepIndexInsurance from growing twice while this view exists.
                stepIndexInsurance += 1
                isPersonalInfoPassed = true
            }
            nextStep()
        }
        // With an agency, the next step waits for the agency-inform request. Its callback receives
        // the lambda.
        if (parent?.agencyResponse != null) saleInformationRequest(next) else next()
    }

    private fun saleInformationRequest(result: () -> Unit) {
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        val customer = MyApplication.instance?.mGetMainPageDataResponse?.customer
        // Missing values become empty strings, and a missing product type becomes -1.
        val request = SaleInformationRequest(
            parent?.agencyResponse?.agencyNo ?: "",
            customer?.firstName ?: "",
            customer?.lastName ?: "",
            false,
            null,
            parent?.agencyResponse?.opportunityCode ?: "",
            MyApplication.instance?.pid ?: "",
            parent?.mProduct?.productType?.value ?: -1
        )
        ApiClient.client?.create(ApiInterface::class.java)?.setOnlineSaleInformAgency(request)
            ?.enqueue(OSPersonalInformationSaleInformationRequestCallback(loadingDialog, result))
    }

    internal fun identityController() {
        val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())
        // The loading dialog is shown here explicitly and handed to
        // OSPersonalInformationIdentityControllerCallback.
        loadingDialog.controlledShow()
        val pid = MyApplication.instance?.pid ?: ""
        ApiClient.client?.create(ApiInterface::class.java)
            ?.getDocumentQueryOfIds(pid, GetDocumentQueryOfIdsRequest(pid))
            ?.RequestBuilder(
                requireActivity(),
                OSPersonalInformationIdentityControllerCallback(loadingDialog, this),
                { identityController() }
            )
    }

    internal fun identityVisibilityControl(isShow: Boolean) {
        // Both the parent layout and the included upload view are toggled. When they are hidden,
        // no picker listener is installed.
        binding.incIdentityUploadOnOsPersonalPageParentLayout.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.incIdentityUploadOnOsPersonalPage.root.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) return
        // Each call with isShow true replaces the picker listener with a new one.
        imagePickerUseCase.setImagePickerListener(object : ImagePickerListener {
            override fun error(message: String) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }

            override fun pickedFileUri(uri: Uri, imageTypesEnum: ImageTypesEnum) {
                // The picked URI is resolved to a file path before upload.
                val file = File(RealPathUtil.getRealPath(requireContext(), uri))
                // The side is recorded only after the upload returns a document id, so a failed
                // upload leaves identityList unchanged.
                uploadDocument(file) { token ->
                    documentInfoListener(file, imageTypesEnum)
                    identityList[imageTypesEnum] = token
                    identityDocumentInformation()
                }
            }
        })
        binding.incIdentityUploadOnOsPersonalPage.apply {
            btnProfileIdentityUpdateFront.setOnClickListener { imagePickerUseCase.showPicker(ImageTypesEnum.FRONT) }
            btnProfileIdentityUpdateBack.setOnClickListener { imagePickerUseCase.showPicker(ImageTypesEnum.BACK) }
            itemIdentityTitle.setOnClickListener {
                DialogUtils.showInfoBottomSheet(mContext ?: requireActivity(), getString(R.string.why_we_need_this_information))
            }
        }
    }

    private fun uploadDocument(file: File, uploadSucces: (String) -> Unit) {
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        ApiClient.client?.create(ApiInterface::class.java)
            ?.imageUploadWithLowQuality(file.toJpgMultiPartBody())
            ?.RequestBuilder(requireContext(), UploadDocumentCallback(loadingDialog, uploadSucces), { uploadDocument(file, uploadSucces) })
    }

    private fun documentInfoListener(file: File, imageTypesEnum: ImageTypesEnum) {
        binding.incIdentityUploadOnOsPersonalPage.apply {
            // FRONT uses the front row and text. Any other side uses the back ones.
            val root = if (imageTypesEnum == ImageTypesEnum.FRONT) llFrontDocumentInfoRoot else llBackDocumentInfoRoot
            val text = if (imageTypesEnum == ImageTypesEnum.FRONT) txtFrontDocumentInfo else txtBackDocumentInfo
            root.visibilityAnim(true)
            text.text = file.name
            // Tapping the row clears that side, removes its id and runs validate(), which disables
            // continue again when an upload is required.
            root.setOnClickListener {
                text.text = ""
                root.visibilityAnim(false)
                identityList.remove(imageTypesEnum)
                validate()
            }
        }
    }

    /**
     * Sends every stored document id, in map order, under the current pid. It is internal so other
     * classes in the package can call it.
     */
    internal fun saveIdentityOnBase() {
        val pid = MyApplication.instance?.pid ?: ""
        val loadingDialog = DialogUtils.createLoadingDialog(requireContext())
        loadingDialog.controlledShow()
        ApiClient.client?.create(ApiInterface::class.java)
            ?.onBaseToDocumentUpload(OnBaseToDocumentUploadRequest(pid, identityList.values.toList()))
            ?.RequestBuilder(requireContext(), SaveIdentityOnBaseCallback(loadingDialog, this), { saveIdentityOnBase() })
    }

    /**
     * Checks the document once both sides are uploaded.
     */
    private fun identityDocumentInformation() {
        // Returns until both sides are stored. For example, after the front only it does nothing,
        // and after the back it sends both ids.
        if (identityList[ImageTypesEnum.FRONT] == null || identityList[ImageTypesEnum.BACK] == null) return
        val request = IdentityDocumentInformationRequest(identityList.values.toList(), MyApplication.instance?.pid ?: "")
        val loadingDialog = DialogUtils.createLoadingDialog(requireActivity())
        ApiClient.client?.create(ApiInterface::class.java)?.identityDocumentInformation(request)
            ?.RequestBuilder(requireContext(), OSPersonalInformationIdentityDocumentInformationCallback(loadingDialog, this))
    }
}
