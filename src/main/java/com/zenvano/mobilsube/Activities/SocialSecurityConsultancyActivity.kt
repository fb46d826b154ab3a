/*
 * Collects a social security consultancy question and sends it to the server as a CRM form. The
 * user picks a side, an insurance status and a subject from bottom sheets, types the question,
 * confirms the email and ticks consent. Each selection comes back through onOptionClick, and each
 * edit runs validateForm, which recolours the send button. Pressing send runs validateForm again
 * with toasts and only then calls sendCrmSgkForm. getPhone fills mPhone asynchronously while the
 * form is shown, and the form sends whatever mPhone holds at the moment of sending.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.talkbackHideSpeech
import com.zenvano.mobilsube.Utils.talkbackSetSpeech
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.InsuranceStatusTypeEnum
import com.zenvano.mobilsube.data.dto.enums.QuestionSubjectTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.enums.WhoTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import com.zenvano.mobilsube.data.dto.models.endorsementinfo.SendCrmSgkFormRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivitySocialSecurityConsultancyBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.AdditionalBenefitsDetailModel
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SocialSecurityConsultancyActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {
    /**
     * Set by getPhone, either at once from the application cache or later when the contacts
     * response arrives; read only by sendCrmSgkForm.
     */
    var mPhone: String? = null
    /**
     * Filled only when the "passData" extra is non-empty, by parsing that extra as JSON.
     */
    var dataModel: AdditionalBenefitsDetailModel? = null
    var pension: BesModel? = null

    /**
     * Assigned in onCreate before any other method here touches the views.
     */
    private lateinit var binding: ActivitySocialSecurityConsultancyBinding
    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivitySocialSecurityConsultancyBinding.inflate(this.layoutInflater)
        setBindingContentView(binding.getRoot())
        changeStatusBarColor(R.color.cffffff)
        // Must come after the binding is set, because it talks to binding views.
        setContentDescription()

        setupToolbar(
            "Sosyal G\u00fcvenlik Sistemi Dan\u0131\u015fmanl\u0131\u011f\u0131",
            ToolbarTypeEnum.WithTitleCard,
            arrayListOf(ToolbarIconEnum.Back)
        )

        val passData: String? = if (this.getIntent() != null) this.getIntent()
            .getStringExtra("passData") else null

        // An empty or missing extra hides the toolbar's header spinner; otherwise the spinner
        // title is built from the parsed model's pension field.
        if (passData.isNullOrEmpty()) {
            binding.toolbar.root.findViewById<View?>(R.id.header_spinner)?.visibility = View.GONE
        } else {
            dataModel = Gson().fromJson(passData, AdditionalBenefitsDetailModel::class.java)
            setupSpinnerTitle(dataModel!!.pension)
        }

        // The form listeners are wired before getPhone, so the form is usable while the phone
        // request is still running.
        setupFormSpinner()
        getPhone()
    }


    private fun setupFormSpinner() {
        // The activity is passed to every bottom sheet as its listener, so selections come back
        // through onOptionClick.
        val activity = this
        // Pre-fills the stored email, or an empty string when the application has none, and the
        // user can still edit it.
        binding.etSgkMail.setText(MyApplication.getInstance()?.email ?: "")

        binding.llSgkWho.talkbackSetSpeech("Sorunuzun tarafını seçiniz")
        // Each row opens a sheet of its own BottomSheetTypeEnum, and that type returns in
        // BottomSheetComboModel.type so onOptionClick knows which row to update.
        binding.llSgkWho.setOnClickListener {
            val bottomSheet =
                BottomSheetFragment(BottomSheetTypeEnum.Who, activity, "Sorunuzun Tarafı")
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }

        binding.llSgkInsuranceStatus.talkbackSetSpeech("Sigortalılık Durumunuzu seçiniz")
        binding.llSgkInsuranceStatus.setOnClickListener {
            val bottomSheet = BottomSheetFragment(
                BottomSheetTypeEnum.InsuranceStatus,
                activity, "Sigortalilik Durumunuz"
            )
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }

        binding.llSgkQuestionSubject.talkbackSetSpeech("Sorunuzun Konusunu seçiniz")
        binding.llSgkQuestionSubject.setOnClickListener {
            val bottomSheet = BottomSheetFragment(
                BottomSheetTypeEnum.QuestionSubject,
                activity,
                "Sorunuzun Konusu"
            )
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }

        // Tapping the contract text toggles the checkbox, which fires the checked listener below
        // and revalidates the form.
        binding.tvContract.setOnClickListener {
            binding.cbSgk.isChecked = !binding.cbSgk.isChecked
        }

        // Passing true makes every failing check show its own toast; the request is sent only when
        // all checks pass.
        binding.btnSendSgk.setOnClickListener {
            if (validateForm(true)) {
                sendCrmSgkForm()
            }
        }

        binding.tvSgkQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The counter shows the characters left out of 4000, for example 150 typed characters
            // give "3850/4000". The same value is spoken by TalkBack.
            override fun afterTextChanged(s: Editable?) {
                validateForm()
                // Show how many of the 4000 allowed characters are left
                val remaining = 4000 - (binding.tvSgkQuestion.text?.length ?: 0)
                binding.characterCounter.text = "$remaining/4000"
                binding.characterCounter.talkbackSetSpeech(
                    "Kullanılabilir karakter sayısı$remaining",
                    "Maksimum karakter sayısı:4000"
                )
            }
        })

        // Revalidates on every consent change so the button colour follows the checkbox.
        binding.cbSgk.setOnCheckedChangeListener { _, _ ->
            validateForm()
        }
    }

    /**
     * The cast assumes value.value holds the enum that matches value.type. A type not listed here
     * changes no field but still revalidates.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        if (value.type == BottomSheetTypeEnum.Who) {
            binding.tvSgkWho.text = (value.value as WhoTypeEnum).value
            binding.llSgkWho.talkbackSetSpeech(
                "Sorunuzun tarafı",
                (value.value as WhoTypeEnum).value
            )
        } else if (value.type == BottomSheetTypeEnum.InsuranceStatus) {
            binding.tvSgkInsuranceStatus.text = (value.value as InsuranceStatusTypeEnum).value
            binding.llSgkInsuranceStatus.talkbackSetSpeech(
                "Sigortalılık durumunuz",
                (value.value as InsuranceStatusTypeEnum).value
            )
        } else if (value.type == BottomSheetTypeEnum.QuestionSubject) {
            binding.tvSgkQuestionSubject.text = (value.value as QuestionSubjectTypeEnum).value
            binding.llSgkQuestionSubject.talkbackSetSpeech(
                "Sorunuzun konusu",
                (value.value as QuestionSubjectTypeEnum).value
            )
        }
        validateForm()
    }

    override fun onDissmiss() {
        // Delegates to the listener interface's default implementation.
        super<BottomSheetFragment.BottomSheetListener>.onDissmiss()
    }

    /**
     * Every check runs without returning early, so with isShowToast each missing field gets its
     * own toast. A selection row counts as unfilled while its text equals the placeholder
     * "Seçiniz", so the layout's initial text must match that string exactly. Example: with only
     * consent unticked, one toast is shown, the result is false and the button turns gray.
     */
    private fun validateForm(isShowToast: kotlin.Boolean = false): Boolean {
        var isValid = true

        if (binding.tvSgkWho.text == "Seçiniz") {
            if (isShowToast) {
                Toast.makeText(this, "'Sorunuzun Tarafı' alanını doldurunuz!", Toast.LENGTH_SHORT)
                    .show()
            }
            isValid = false
        }
        if (binding.tvSgkInsuranceStatus.text == "Seçiniz") {
            if (isShowToast) {
                Toast.makeText(
                    this,
                    "'Sigortalilik Durumunuz' alanını doldurunuz!",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isValid = false
        }
        if (binding.tvSgkQuestionSubject.text == "Seçiniz") {
            if (isShowToast) {
                Toast.makeText(this, "'Sorunuzun Konusu' alanını doldurunuz!", Toast.LENGTH_SHORT)
                    .show()
            }
            isValid = false
        }
        if (binding.tvSgkQuestion.text.isEmpty()) {
            if (isShowToast) {
                Toast.makeText(this, "'Sorunuz' alanını doldurunuz!", Toast.LENGTH_SHORT).show()
            }
            isValid = false
        }
        if (!binding.cbSgk.isChecked) {
            if (isShowToast) {
                Toast.makeText(this, "Onay veriniz!", Toast.LENGTH_SHORT).show()
            }
            isValid = false
        }
        // A null email text is checked as an empty string.
        if (!CommonUtils.isValidEmail(binding.etSgkMail.text ?: "")) {
            if (isShowToast) {
                Toast.makeText(
                    this,
                    "Lütfen geçerli bir E-posta adresi giriniz!",
                    Toast.LENGTH_SHORT
                ).show()
            }
            isValid = false
        }

        // Only the background changes, and the button stays clickable in both states. The press
        // handler re-checks the form before sending.
        if (isValid) {
            binding.btnSendSgk.background =
                ContextCompat.getDrawable(this, R.drawable.bg_blue)
        } else {
            binding.btnSendSgk.background =
                ContextCompat.getDrawable(this, R.drawable.bg_gray)
        }

        return isValid
    }

    /**
     * Builds a fresh request from the application's cached customer data and the current field
     * texts, with contact permission always true. A retry calls this method again, so it picks up
     * any edits made since the first try.
     */
    fun sendCrmSgkForm() {
        val data = SendCrmSgkFormRequest()
        data.nationality = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.nationalityType?.value
        data.nameSurname = MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.name
        data.mail = binding.etSgkMail.text.toString()
        data.phone = mPhone
        data.who = binding.tvSgkWho.text?.toString()
        data.insuranceStatus = binding.tvSgkInsuranceStatus.text?.toString()
        data.questionSubject = binding.tvSgkQuestionSubject.text?.toString()
        data.question = binding.tvSgkQuestion.text?.toString()
        data.isThereContactPermission = true
        // One sheet covers the whole request: it shows loading first, then success or a warning.
        val statefulBottomSheet = StatefulBottomSheet(this)
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.sendCrmSgkForm(data)
        statefulBottomSheet.showLoading("")
        call?.RequestBuilder(this,
            object : Callback<BaseResponse> {
                override fun onResponse(
                    call: Call<BaseResponse>,
                    response: Response<BaseResponse>,
                ) {
                    // Success needs both an HTTP success and a true success flag in the body. On
                    // success the sheet's button hides it and leaves the screen via onBackPressed.
                    if (response.isSuccessful && response.body()?.success!!) {
                        val message =
                            "Sorunuz ba\u015far\u0131yla g\u00f6nderildi. Uzman dan\u0131\u015fman\u0131m\u0131z en k\u0131sa s\u00fcrede sizinle ileti\u015fime ge\u00e7ecek."
                        statefulBottomSheet.showSuccess(message, listener = {
                            statefulBottomSheet.hide()
                            onBackPressed()
                        })
                    } else {
                        // Uses the server's message when the body has one, falling back to
                        // operation_error.
                        val message =
                            response.body()?.message
                                ?: getString(R.string.operation_error)
                        statefulBottomSheet.showWarning(message, "Tekrar Dene", {
                            statefulBottomSheet.hide()
                            sendCrmSgkForm()
                        })
                    }
                }

                // Transport failures show the generic unknown_error text with the same retry as a
                // rejected response.
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    val message = getString(R.string.unknown_error)
                    statefulBottomSheet.showWarning(message, "Tekrar Dene", {
                        statefulBottomSheet.hide()
                        sendCrmSgkForm()
                    })
                }
            }, isAsync = true
        )
    }

    /**
     * Uses the application's cached phone when present. Otherwise it asks for the customer's
     * mobile contacts by pid.
     */
    private fun getPhone() {
        if (MyApplication.getInstance()
                ?.getPhone().isNullOrEmpty()
        ) {
            // No cached phone, fetch the mobile contact of the customer
            val data = GetContactsRequest()
            data.pid = MyApplication.getInstance()?.pid
            data.contactType = ContactTypeEnum.Mobile.value
            val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getContacts(data)
            call?.RequestBuilder(
                this,
                object : Callback<GetContactsResponse> {
                    override fun onResponse(
                        call: Call<GetContactsResponse>,
                        response: Response<GetContactsResponse>,
                    ) {
                        if (response.isSuccessful && response.body()?.success!!) {
                            // Only the first contact's details are used. They are cached in the
                            // application first and then read back into mPhone, so later screens
                            // can skip the request.
                            if (response.body()?.contactList != null && !response.body()?.contactList.isNullOrEmpty()) {
                                MyApplication.getInstance()
                                    ?.setPhone(response.body()!!.contactList!![0].details)
                                mPhone = MyApplication.getInstance()
                                    ?.getPhone()
                            }
                        }

                    }

                    // A failed request leaves mPhone unchanged, and the form can still be sent.
                    override fun onFailure(call: Call<GetContactsResponse>, t: Throwable) {}
                }, isAsync = true
            )
        } else {
            mPhone = MyApplication.getInstance()?.getPhone()
        }
    }

    /**
     * The contract text is hidden from TalkBack while the checkbox speaks the kvk_iletisim string
     * in its place.
     */
    private fun setContentDescription() {
        binding.tvContract.talkbackHideSpeech()
        binding.cbSgk.talkbackSetSpeech(getString(R.string.kvk_iletisim))

    }

}
