/*
 * Collects a child's identity and contact details for an online sales step. Each field edit is
 * copied into the parent's estfModel.childInfo, and validate then runs again to enable or disable
 * the continue button. When the child ID field loses focus holding a valid number that differs
 * from the signed-in user's, an identity query is sent. The query's callback receives this
 * fragment, and identityVisibilityControl shows or hides the front/back photo upload section.
 * Uploaded photo results are kept in identityList; once both sides exist, a document-information
 * request is sent, and setChildInfo can fill the form from its response. The continue button sends
 * checkBesChild.
 */
package com.zenvano.mobilsube.Fragments.OSBES

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.Activities.OnlineSalesBESActivity
import com.zenvano.mobilsube.Activities.stepIndexName
import com.zenvano.mobilsube.Fragments.BottomDatePickerFragment
import com.zenvano.mobilsube.Fragments.OSBESBaseFragment
import com.zenvano.mobilsube.Interfaces.CustomTextChangedListener
import com.zenvano.mobilsube.Interfaces.ImagePickerListener
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Usecases.ImagePickerUseCase
import com.zenvano.mobilsube.Utils.visibilityAnim
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledShow
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.toJpgMultiPartBody
import com.zenvano.mobilsube.Utils.RealPathUtil
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.data.dto.commonModels.ChildInfo
import com.zenvano.mobilsube.data.dto.enums.BottomDatePickerType
import com.zenvano.mobilsube.data.dto.enums.ImageTypesEnum
import com.zenvano.mobilsube.data.dto.enums.MaritalStatus
import com.zenvano.mobilsube.data.dto.enums.StepIndexName
import com.zenvano.mobilsube.data.dto.models.SaleOnlineBes.CheckBesChildRequest
import com.zenvano.mobilsube.data.dto.models.document.GetDocumentQueryOfIdsRequest
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationRequest
import com.zenvano.mobilsube.data.dto.models.document.IdentityDocumentInformationResponse
import com.zenvano.mobilsube.data.dto.models.document.OnBaseToDocumentUploadRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.FragmentOsBesChildInfoBinding
import com.zenvano.mobilsube.di.ApiClient

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Network results come back through callback objects that hold a reference to this fragment. They
 * call its internal methods, so those methods must stay reachable from the callbacks.
 */
class OSBESChildInfoFragment : OSBESBaseFragment() {
    lateinit var binding: FragmentOsBesChildInfoBinding
    /**
     * Only read in onFragmentShowed: while it is false, every showing sets the global
     * stepIndexName.
     */
    private var isShowed = false
    /**
     * Built at field initialization with this fragment as its owner. setImagePickerListener must
     * run before showPicker so that picked files reach pickedFileUri.
     */
    private val imagePickerUseCase = ImagePickerUseCase(this)
    /**
     * Passed to the birth date picker as its initial selection, so reopening the picker starts at
     * the last chosen date.
     */
    var mSelectedDate: Date? = null
    /**
     * When true, validate requires at least two entries in identityList before the continue button
     * is enabled.
     */
    var doesUserNeedToUploadIdentity = false
    /**
     * Maps each photo side to the string returned by uploadDocument's success callback. Keys are
     * replaced on re-upload and removed when the user taps a document row. The whole map is
     * cleared when the ID field is emptied.
     */
    val identityList = mutableMapOf<ImageTypesEnum, String>()

    /**
     * Requires parent and its mProduct to be set; the !! operators throw otherwise. A fresh
     * ChildInfo is created only when the product needs child info and none exists yet. This keeps
     * any details already entered when the step is shown again.
     */
    override fun onFragmentShowed() {

        if (parent?.mProduct?.hasChildInfo!! && parent?.estfModel!!.childInfo == null) {
            parent?.estfModel?.childInfo = ChildInfo()
        }

        if (!isShowed) {
            stepIndexName = StepIndexName.COCUK_BILGILERI
        }
    }

    /**
     * Listeners are attached here rather than in onCreateView, so binding is already inflated when
     * setupViews touches it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOsBesChildInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The continue button starts the server check, while setupChildInfoViews wires every field to
     * childInfo and validate.
     */
    private fun setupViews() {
        binding.btnOsChildInfoContinue.setOnClickListener {
            checkBesChild()
        }
        setupChildInfoViews()
    }

    /**
     * Recomputes the whole form state on every change instead of tracking each field separately.
     * Any single failing rule turns the button gray and disabled; only when all rules pass is it
     * blue and enabled.
     */
    fun validate() {
        var isValid = binding.etOsBesChildName.text.isNotEmpty()
        if (binding.etOsBesChildSurname.text.isEmpty())
            isValid = false
        // The ID field must be non-empty and free of the error set by the focus-change check, for
        // example the invalid-format or own-ID error.
        if (binding.etOsBesChildId.text.isNotEmpty()) {
            if (binding.etOsBesChildId.isThereError) isValid = false
        } else isValid = false
        if (binding.etOsBesChildMotherName.text.isEmpty())
            isValid = false
        if (binding.etOsBesChildFatherName.text.isEmpty())
            isValid = false
        if (binding.etOsBesChildBirthPlace.text.isEmpty())
            isValid = false
        // RadioGroup reports -1 when no button is checked, so some marital status must be chosen.
        if (binding.rgOsBesChildMaritalStatus.checkedRadioButtonId == -1)
            isValid = false
        // The serial must be non-empty and must not carry the error the serial watcher sets for a
        // bad format.
        if (binding.etOsBesChildSerial.text.isNotEmpty()) {
            if (binding.etOsBesChildSerial.isThereError) isValid = false
        } else isValid = false
        // Phone is optional. An empty field passes, but a filled one must be exactly 13 characters
        // as formatted, e.g. "532 123 45 67" is 13 characters including the spaces.
        if (binding.etOsBesChildPhone.text.isNotEmpty() && binding.etOsBesChildPhone.text.length != 13)
            isValid = false
        else {
            if (binding.etOsBesChildPhone.isThereError)
                isValid = false
        }
        // Email is optional too; only a non-empty value carrying an error blocks the form.
        if (binding.etOsBesChildMail.text.isNotEmpty()) {
            if (binding.etOsBesChildMail.isThereError) isValid = false
        }
        if (binding.tvOsBesChildBirthDate.text.isEmpty())
            isValid = false
        if (binding.rgOsBesChildMaritalStatus.checkedRadioButtonId == -1)
            isValid = false
        // With upload required, both the empty map and a single uploaded side fail. Front plus
        // back (two keys) passes.
        if (doesUserNeedToUploadIdentity && (identityList.isEmpty() || identityList.size == 1)) {
            isValid = false
        }
        if (isValid) {
            binding.btnOsChildInfoContinue.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_blue)
            binding.btnOsChildInfoContinue.isEnabled = true
        } else {
            binding.btnOsChildInfoContinue.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_gray)
            binding.btnOsChildInfoContinue.isEnabled = false
        }
    }

    /**
     * Every watcher writes its value into estfModel.childInfo before calling validate. This keeps
     * the model and the button state in step with the screen.
     */
    private fun setupChildInfoViews() {


        binding.etOsBesChildName.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {
                this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.firstName = input
                validate()
            }
        })

        binding.etOsBesChildSurname.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {
                this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.surname = input
                validate()
            }
        })

        binding.etOsBesChildId.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {
                // Emptying the ID drops any uploaded photos, because they belonged to the previous
                // ID; otherwise the new ID is stored.
                if (input.isEmpty()) {
                    identityList.clear()
                } else
                    this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.pid = input
                validate()
            }
        })

        // The check runs on focus loss rather than per keystroke, so the identity query is sent
        // once per edit instead of for each character.
        binding.etOsBesChildId.addOFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                if (CommonUtils.checkTckn(binding.etOsBesChildId.text)) {
                    binding.etOsBesChildId.hideError()
                    // An ID equal to the signed-in user's pid is rejected with an error, and no
                    // query is sent for it.
                    if (binding.etOsBesChildId.text == MyApplication.instance?.pid) {
                        binding.etOsBesChildId.showError(getString(R.string.os_bes_child_your_child_tckn))
                    } else
                        childIdentityControl()
                } else {
                    binding.etOsBesChildId.showError(getString(R.string.child_tckn_format_is_invalid))
                }
            }
        })

        binding.etOsBesChildMotherName.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {
                this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.motherName = input
                validate()
            }
        })

        binding.etOsBesChildFatherName.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {
                this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.fatherName = input
                validate()
            }
        })

        binding.etOsBesChildBirthPlace.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {
                this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.birthPlace = input
                validate()
            }
        })

        binding.etOsBesChildSerial.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {

                // Accepts values whose first character is a letter and whose length is at least 8.
                // For example, "A1234567" passes and "12345678" fails. Only valid values reach
                // childInfo, so the model keeps the last good serial.
                val isValid = input?.firstOrNull()?.isLetter() == true && input.length >= 8

                if (isValid) {
                    binding.etOsBesChildSerial.hideError()
                    this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.identitySerialNumber =
                        input
                } else binding.etOsBesChildSerial.showError("")
                validate()
            }
        })

        binding.etOsBesChildPhone.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {

                Log.d("et_os_bes_child_phoneV", "$input")
                // Spaces added by the formatting watcher are stripped before the digit check, so
                // "532 123 45 67" counts as digits only.
                val isValid = TextUtils.isDigitsOnly(input.replace(" ", ""))
                if (!isValid) {
                    binding.etOsBesChildPhone.showError("")
                } else {
                    // A leading 0 wipes the field, since the stored number gets its own prefix
                    // below.
                    if (input.startsWith("0")) {
                        binding.etOsBesChildPhone.setText("")
                    } else {
                        binding.etOsBesChildPhone.hideError()
                        // Stored with "0090" in front and spaces removed, e.g. "532 123 45 67"
                        // becomes "00905321234567".
                        this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.mobilePhone =
                            "0090" + input.replace(" ", "")
                    }
                }
                validate()
            }
        })
        // The formatter is attached to the inner EditText of the custom field, so typed digits get
        // country-style spacing for "TR". That spacing is why the watcher above strips spaces.
        binding.etOsBesChildPhone.findViewById<EditText>(R.id.et_et_value)
            .apply {
                addTextChangedListener(PhoneNumberFormattingTextWatcher("TR"))
            }

        binding.etOsBesChildMail.setWatcher(object : CustomTextChangedListener {
            override fun afterTextChanged(input: String) {
                // The model is updated only for a valid address; invalid input just shows the
                // error. validate treats that error as blocking only when the field is not empty.
                val isValid = CommonUtils.isValidEmail(input)

                if (!isValid) binding.etOsBesChildMail.showError("Lütfen geçerli bir e-posta adresi giriniz.")
                else {
                    binding.etOsBesChildMail.hideError()
                    this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.email =
                        binding.etOsBesChildMail.text
                }
                validate()
            }
        })

        // The picker range runs from 120 years before today up to today, so future dates cannot be
        // chosen. The picked date is handled by ChildBirthDatePickerListener, which receives this
        // fragment.
        binding.tvOsBesChildBirthDate.setOnClickListener {
            val calendar = Calendar.getInstance(Locale("tr", "TR"))
            calendar.add(Calendar.YEAR, -120)
            val minDate = calendar.time
            val maxDate = Calendar.getInstance(Locale("tr", "TR")).time
            val bottomSheetFragment = BottomDatePickerFragment(
                requireContext(),
                "Doğum Tarihi",
                BottomDatePickerType.StartDate,
                minDate,
                maxDate,
                mSelectedDate,
                listener = ChildBirthDatePickerListener(this)
            )
            // mSelectedDate is passed as the picker's initial selection. The result comes back
            // through ChildBirthDatePickerListener.
            bottomSheetFragment.show(mContext!!.supportFragmentManager, bottomSheetFragment.tag)
        }

        // Any checked id other than rb_married is mapped to Bekar.
        binding.rgOsBesChildMaritalStatus.setOnCheckedChangeListener { group, checkedId ->
            this@OSBESChildInfoFragment?.parent?.estfModel?.childInfo?.maritalStatus =
                if (checkedId == R.id.rb_married) MaritalStatus.Evli
                else MaritalStatus.Bekar
            validate()
        }

        // Shows a help sheet for the serial number field.
        binding.ivOsSerialInfo.setOnClickListener {
            DialogUtils.showInfoBottomSheet(
                requireContext(),
                "Yeni kimlik seri numarası örneğidir."
            )
        }
    }


    /**
     * Builds the request from the current childInfo plus the signed-in user's pid. Fields never
     * filled stay null in the request.
     */
    private fun checkBesChild() {

        val childInfo = parent?.estfModel?.childInfo
        val request = CheckBesChildRequest()
        request.pid = MyApplication.instance?.pid
        request.childPID = childInfo?.pid
        request.firstName = childInfo?.firstName
        request.lastName = childInfo?.surname
        request.fatherName = childInfo?.fatherName
        request.motherName = childInfo?.motherName
        request.birthPlace = childInfo?.birthPlace
        request.birthDate = childInfo?.birthDate
        request.maritalStatus = childInfo?.maritalStatus
        request.identitySerialNumber = childInfo?.identitySerialNumber

        // The bottom sheet shows a loading state while the request runs. Both the sheet and this
        // fragment go to CheckBesChildCallback, which handles the response.
        StatefulBottomSheet(requireContext()).apply {
            showLoading("")
            ApiClient.client?.create(ApiInterface::class.java)
                ?.checkBesChild(request)?.let {
                    it.RequestBuilder(
                        context = requireContext(),
                        listener = CheckBesChildCallback(this, this@OSBESChildInfoFragment)
                    )
                }
        }
    }

    /**
     * Sends the ID currently in the field both as a parameter and inside the request body. The
     * refresh listener repeats the whole call, including a new loading dialog.
     */
    internal fun childIdentityControl() {
        val dialog = DialogUtils.createLoadingDialog(requireActivity())
        dialog.controlledShow()
        val pid = binding.etOsBesChildId.text
        ApiClient.client?.create(ApiInterface::class.java)?.let { client ->
            val body = GetDocumentQueryOfIdsRequest(pid)
            client.getDocumentQueryOfIds(pid, body)?.let { call ->
                call.RequestBuilder(
                    requireActivity(),
                    listener = ChildIdentityControlCallback(dialog, this@OSBESChildInfoFragment),
                    refreshListener = { childIdentityControl() }
                )
            }
        }
    }

    /**
     * isShow true opens the upload controls and registers the picker listener. isShow false hides
     * the upload buttons and shows a different info text. In both cases the section root is made
     * visible and expanded.
     */
    internal fun identityVisibilityControl(isShow: Boolean) {

        if (isShow) {
            imagePickerUseCase.setImagePickerListener(object : ImagePickerListener {
                override fun error(message: String) {
                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                }

                // Flow for each picked image: the Uri is resolved to a file path, the file is
                // uploaded, and on success the row for that side is shown. The result is then
                // stored under the side and a document-information request is attempted.
                override fun pickedFileUri(uri: Uri, type: ImageTypesEnum) {
                    val file = File(RealPathUtil.getRealPath(mContext, uri))
                    uploadDocument(file) {
                        documentInfoListener(file, type)
                        identityList[type] = it
                        identityDocumentInformation()
                    }
                }
            })
            with(binding.incIdentityUploadOnOsPersonalPage) {
                llBackDocumentInfoRoot.visibility = View.VISIBLE
                llFrontDocumentInfoRoot.visibility = View.VISIBLE
                btnProfileIdentityUpdateFront.visibility = View.VISIBLE
                btnProfileIdentityUpdateBack.visibility = View.VISIBLE
                tvProfileIdentityUpdateLimits.visibility = View.VISIBLE
                tvProfileIdentityUpdateLimits.visibility = View.VISIBLE
                // Both document rows start hidden with empty text; documentInfoListener reveals
                // each one only after its upload succeeds.
                llFrontDocumentInfoRoot.visibility = View.GONE
                txtFrontDocumentInfo.text = ""
                llBackDocumentInfoRoot.visibility = View.GONE
                txtBackDocumentInfo.text = ""

                root.visibility = View.VISIBLE
                tvProfileIdentityInfoText.text =
                    getString(R.string.identity_document_doesnt_have)
                itemIdentityTitle.setOnClickListener {
                    DialogUtils.showInfoBottomSheet(
                        mContext ?: requireActivity(),
                        getString(R.string.why_we_need_this_information)
                    )
                }
            }
            // Button listeners are attached only on the show branch, so the picker cannot open
            // while the section is in its hidden mode.
            identityListener()
        } else {
            with(binding.incIdentityUploadOnOsPersonalPage) {
                llBackDocumentInfoRoot.visibility = View.GONE
                llFrontDocumentInfoRoot.visibility = View.GONE
                btnProfileIdentityUpdateFront.visibility = View.GONE
                btnProfileIdentityUpdateBack.visibility = View.GONE
                tvProfileIdentityUpdateLimits.visibility = View.GONE
                tvProfileIdentityUpdateLimits.visibility = View.GONE

                root.visibility = View.VISIBLE
                tvProfileIdentityInfoText.text =
                    getString(R.string.payment_profile_child_identity_info_text)
            }
        }

        // Expands the section whichever branch ran.
        binding.incIdentityUploadOnOsPersonalPage.expandable.expand(true)
    }

    private fun identityListener() {
        binding.incIdentityUploadOnOsPersonalPage.btnProfileIdentityUpdateFront.setOnClickListener {
            imagePickerUseCase.showPicker(ImageTypesEnum.FRONT)
        }
        binding.incIdentityUploadOnOsPersonalPage.btnProfileIdentityUpdateBack.setOnClickListener {
            imagePickerUseCase.showPicker(ImageTypesEnum.BACK)
        }
    }

    /**
     * The file is sent as a JPG multipart body. UploadDocumentCallback receives the loading dialog
     * and the success lambda. A refresh repeats the upload with the same file and lambda.
     */
    private fun uploadDocument(
        file: File,
        uploadSucces: (url: String) -> Unit,
    ) {
        val dialog = DialogUtils.createLoadingDialog(requireContext())

        ApiClient.client?.create(ApiInterface::class.java)!!
            .let { apis ->
                apis.imageUploadWithLowQuality(file.toJpgMultiPartBody())
                    .let { call ->
                        call.RequestBuilder(
                            context = requireContext(),
                            listener = UploadDocumentCallback(dialog, uploadSucces),
                            refreshListener = {
                                uploadDocument(
                                    file,
                                    uploadSucces,
                                )
                            }
                        )
                    }
            }
    }

    /**
     * Shows the file name on the row for the given side. Tapping that row clears the name, hides
     * it and removes that side from identityList. validate then runs, so the continue button
     * disables again when upload is required.
     */
    private fun documentInfoListener(
        file: File,
        type: ImageTypesEnum
    ) {
        if (type == ImageTypesEnum.FRONT) {
            binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(true)
            binding.incIdentityUploadOnOsPersonalPage.txtFrontDocumentInfo.text = file.name
            binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.setOnClickListener {
                binding.incIdentityUploadOnOsPersonalPage.txtFrontDocumentInfo.text = ""
                binding.incIdentityUploadOnOsPersonalPage.llFrontDocumentInfoRoot.visibilityAnim(
                    false
                )
                identityList.remove(type)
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
                identityList.remove(type)
                validate()
            }
        }
    }

    private fun identityDocumentInformation() {
        // Returns until both FRONT and BACK have results, so the first upload alone sends nothing.
        if (identityList[ImageTypesEnum.FRONT] == null || identityList[ImageTypesEnum.BACK] == null) return
        // Every stored value is sent, together with the ID currently in the field.
        val imageList = identityList.values
        val childPid = binding.etOsBesChildId.text
        val request = IdentityDocumentInformationRequest(imageList.toList(), childPid)
        DialogUtils.createLoadingDialog(requireActivity()).let { dialog ->
            ApiClient.client?.create(ApiInterface::class.java)!!
                .identityDocumentInformation(request).let { call ->
                    call.RequestBuilder(
                        context = requireContext(),
                        listener = IdentityDocumentInformationCallback(
                            dialog,
                            this@OSBESChildInfoFragment
                        )
                    )
                }
        }
    }

    /**
     * Sends the current ID with all uploaded results. The refresh listener repeats the call using
     * the state present at retry time.
     */
    internal fun saveIdentityOnBase() {
        val pid = binding.etOsBesChildId.text
        val documentList = identityList.values.toList()
        val request = OnBaseToDocumentUploadRequest(pid, documentList)
        val dialog = DialogUtils.createLoadingDialog(requireContext())
        dialog.controlledShow()
        ApiClient.client?.create(ApiInterface::class.java)
            ?.onBaseToDocumentUpload(body = request)?.let {
                it.RequestBuilder(
                    context = requireContext(),
                    listener = SaveIdentityOnBaseCallback(dialog, this@OSBESChildInfoFragment),
                    refreshListener = { saveIdentityOnBase() }
                )
            }
    }

    /**
     * Fills name, surname, birth date and serial from the response. It also converts the birth
     * date into the form stored in childInfo.
     */
    @SuppressLint("SimpleDateFormat")
    internal fun setChildInfo(response: IdentityDocumentInformationResponse) {

        binding.etOsBesChildName.setText(response.name)
        binding.etOsBesChildSurname.setText(response.surName)
        binding.tvOsBesChildBirthDate.setText(response.birthDate)
        binding.etOsBesChildSerial.setText(response.serialNumber)

        // Converts "dd.MM.yyyy" to "yyyy-MM-dd", e.g. "05.03.2010" becomes "2010-03-05".
        val sdf = SimpleDateFormat("dd.MM.yyyy")
        val newSdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = sdf.parse(binding.tvOsBesChildBirthDate.text)
            val formattedDate = newSdf.format(date)
            parent?.estfModel?.childInfo?.birthDate = formattedDate
        } catch (e: ParseException) {
            // If parsing fails, splits on dots and reverses the parts, e.g. "5.3.2010" gives
            // "2010-3-5". With fewer than three parts the stored birth date is left unchanged.
            val parts = binding.tvOsBesChildBirthDate.text.split(".")
            parts.takeIf { it.size > 2 }?.let {
                parent?.estfModel?.childInfo?.birthDate = it.last() + "-" + it[1] + "-" + it.first()
            }
        }

        // Runs again so the button reflects the filled fields.
        validate()
    }

}
