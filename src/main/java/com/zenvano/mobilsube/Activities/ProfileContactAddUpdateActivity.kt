/*
 * Runs a screen that adds a new person contact, either an e-mail address or a phone number, or
 * updates or deletes an existing one. The contact being edited and the person's other contacts
 * arrive as JSON intent extras. Text watchers keep the email, phone, countryCode and dahili fields
 * in step with the inputs, and the save button validates them before calling registerContact. A
 * change goes to personContactListRegister: an update closes the old record by setting validTo to
 * the day before the server's current time and adds a new record, and a delete only closes the old
 * record. After a success, and on back press, reloadAndShowContactList fetches the contacts again,
 * opens the list screen and finishes this one.
 */
package com.zenvano.mobilsube.Activities

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.content.Intent
import com.zenvano.mobilsube.Fragments.BottomSheetFragment
import com.zenvano.mobilsube.Fragments.FragmentMobileConfirmation
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.QueryParser
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.BottomSheetUtil
import com.zenvano.mobilsube.Utils.CommonUtils
import com.zenvano.mobilsube.Utils.Constants
import com.zenvano.mobilsube.Utils.DialogUtils
import com.zenvano.mobilsube.Utils.ExtensionFunctions.controlledDismiss
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.Utils.MenuHelper
import com.zenvano.mobilsube.Utils.StatefulBottomSheet
import com.zenvano.mobilsube.Utils.setTalkbackViewRole
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.BottomSheetTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.CustomerProfileGetInfoType
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.ContactInfo
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.CustomerProfileGetDataResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.DeleteDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactListRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactListRegisterResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationLinkRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SendCustomerContactVerificationLinkResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.databinding.ActivityProfileContactAddUpdateBinding
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BottomSheetComboModel
import com.zenvano.mobilsube.domain.model.CountryCode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileContactAddUpdateActivity : BaseActivity(), BottomSheetFragment.BottomSheetListener {
    /**
     * The person's other contacts, parsed from the "dataList" extra. onCreate removes the edited
     * contact from this list, so registerContact only touches the remaining ones when it clears
     * their primary flags.
     */
    var contanctList: ArrayList<PersonContact>? = null
    /**
     * The contact being edited, parsed from the "data" extra. It is null in add mode.
     * deleteContact changes its validTo in place and restores it if the request fails.
     */
    var contactInfo: PersonContact? = null
    /**
     * These four fields mirror the inputs through the watchers in setEditTextListeners. phone is
     * stored without spaces. countryCode and dahili are stored with "+" replaced by "00".
     */
    var email: String? = null
    var phone: String? = null
    var countryCode: String? = null
    var dahili: String? = null
    /**
     * onCreate sets exactly one of these two flags, depending on whether a "data" extra is
     * present.
     */
    var addContact: Boolean = false
    var updateContact: Boolean = false
    /**
     * Holds the contactId that the register response returns for the saved e-mail address;
     * sendCustomerContactVerificationLink passes it on.
     */
    var emailContactId: String? = null
    private lateinit var binding: ActivityProfileContactAddUpdateBinding
    /**
     * Created in onCreate before any click handler can run. Every error, option and success prompt
     * goes through it with !!.
     */
    var bottomSheetStateful : StatefulBottomSheet? = null
    /**
     * Taken from the edited contact in update mode, or set by the type picker or routeControl in
     * add mode. While it is null, save is refused.
     */
    var contactType: ContactType? = null
    private var dataListText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileContactAddUpdateBinding.inflate(layoutInflater)
        setBindingContentView(binding.root)
        changeStatusBarColor(R.color.cf8f8f8)

        val dataString = intent?.getStringExtra("data")
        val dataListString = intent?.getStringExtra("dataList")
        if (!dataListString.isNullOrEmpty()) {
            // The list element type is generic, so Gson needs a TypeToken to build PersonContact
            // elements instead of raw maps.
            val listType = object : TypeToken<ArrayList<PersonContact?>?>() {}.type
            contanctList = Gson().fromJson(dataListString, listType)
        }
        // A non-empty "data" extra means update mode. The contact's details go to email or phone
        // according to its type.
        if (!dataString.isNullOrEmpty()) {
            contactInfo = Gson().fromJson(dataString, PersonContact::class.java)
            updateContact = true
            contactType = contactInfo?.contactType
            if (contactInfo?.contactType == ContactType.EMAIL) {
                email = contactInfo?.details
            } else {
                phone = contactInfo?.details
            }
            // Only update mode shows the Delete icon; it opens the confirmation in delete().
            setupToolbar(
                "İletişim Bilgileri",
                ToolbarTypeEnum.Main,
                arrayListOf(ToolbarIconEnum.Back, ToolbarIconEnum.Delete),
                deleteListener = {
                    delete()
                }
            )
            changeStatusBarColor(R.color.cf8f8f8)
        } else {
            // Add mode has no existing record, so the toolbar shows no delete action.
            addContact = true
            setupToolbar(
                "İletişim Bilgileri",
                ToolbarTypeEnum.Main,
                arrayListOf(ToolbarIconEnum.Back)
            )
            changeStatusBarColor(R.color.cf8f8f8)
        }
        // The edited contact is left out of the list of other contacts
        if (contanctList!=null && contanctList!!.isNotEmpty() && contactInfo!=null) {
            // Only the first entry with the same contactId is removed. Without this, a primary
            // edited contact could be sent twice by registerContact's primary-flag reset: once as
            // demoted and once as the new record.
            val existing = contanctList!!.firstOrNull { it.contactId == contactInfo!!.contactId }
            if (existing != null) {
                contanctList!!.remove(existing)
            }
        }

        bottomSheetStateful = StatefulBottomSheet(this)

        // Watchers are attached before setView fills the inputs. This way the text that setView
        // writes also reaches the mirrored fields; for example "+90" becomes countryCode "0090".
        setEditTextListeners()
        setView()
        getCountryCodes()
        // Runs last, because a deep-link preselection calls onOptionClick, which needs the views
        // and the sheet already set up.
        routeControl()
    }

    override fun initView() {
    }
    private fun setView(){
        // The first four characters of details are used as the code; for example "00905321234567"
        // gives "0090". take returns fewer characters for short input, so empty details give ""
        // and fall through to "+90" below.
        countryCode = try {
            (contactInfo?.details ?: "").take(4)
        }catch (ex:Exception){
            "+90"
        }
        if (countryCode.isNullOrEmpty()){
            countryCode="+90"
        }
        // Every "00" is shown as "+", so "0090" is displayed as "+90".
        binding.etContactPhoneCountryCode.setText(countryCode.toString().replace("00","+"))
        var totalPhone=""
        // The save handler runs its checks in order and stops at the first failure, showing that
        // failure's error sheet.
        binding.btnProfileContactAddUpdSave.setOnClickListener {
            // The full number is the code with "+" turned into "00" plus the digits without
            // spaces. For example "+90" and "532 123 45 67" give "00905321234567", which is 14
            // characters long.
            if (contactType!=ContactType.EMAIL) {
                val code = binding.etContactPhoneCountryCode.text.toString().replace("+", "00")
                totalPhone = code + binding.etContactPhone.text.toString().replace(" ", "")
            }
            // contactType is only null in add mode before a type has been picked.
            if (contactType==null){
                bottomSheetStateful!!.showError(
                    "Lütfen tip seçiniz.",
                    "Tamam",
                    {
                        bottomSheetStateful!!.dialog!!.controlledDismiss()
                    }
                )
                return@setOnClickListener
            }

            // The e-mail check uses the watcher-fed email field. A null value is checked as "".
            if (contactType==ContactType.EMAIL) {
                if (!CommonUtils.isValidEmail(email?:"")) {
                    bottomSheetStateful!!.showError(
                        "Lütfen geçerli bir e-posta adresi giriniz.",
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                    return@setOnClickListener
                }
            }
            if (contactType!=ContactType.EMAIL) {
                // After "+" is replaced, the code must start with "00". "+44" becomes "0044" and
                // passes; "44" fails.
                if (!(binding.etContactPhoneCountryCode.text.toString().replace("+", "00")).startsWith("00")) {
                    bottomSheetStateful!!.showError(
                        "Ülke kodu 00 ile başlamalıdır.",
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                    return@setOnClickListener
                }
            }
            if(contactType!=ContactType.EMAIL) {
                val code = binding.etContactPhoneCountryCode.text.toString().replace("+", "00")
                // For Turkey the total must be exactly 14 characters: 4 for "0090" plus 10 digits.
                if (code == "0090" && totalPhone.length != 14) {
                    bottomSheetStateful!!.showError(
                        "Telefon numarası 10 haneli olmalıdır.",
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                    return@setOnClickListener
                }
            }
            if(contactType!=ContactType.EMAIL) {
                // For other codes the total must be at least 13 characters, for example "0044"
                // plus 9 digits. The 0090 case is skipped because the exact-length check above
                // already covers it.
                if (totalPhone.length < 13) {
                    val code = binding.etContactPhoneCountryCode.text.toString().replace("+", "00")
                    if (code != "0090") {
                        bottomSheetStateful!!.showError(
                            "Numara uzunluğu ülke kodu dahil en az 13 karakter olmalıdır.",
                            "Tamam",
                            {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            }
                        )
                        return@setOnClickListener
                    }
                }
            }
            if(contactType!=ContactType.EMAIL) {
                // For other codes the upper limit is 15 characters, country code included.
                if (totalPhone.length > 15) {
                    val code = binding.etContactPhoneCountryCode.text.toString().replace("+", "00")
                    if (code != "0090") {
                        bottomSheetStateful!!.showError(
                            "Numara uzunluğu ülke kodu dahil en fazla 15 karakter olmalıdır.",
                            "Tamam",
                            {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            }
                        )
                        return@setOnClickListener
                    }
                }
            }

            // The preferred-address question is asked when adding an e-mail, or when updating an
            // e-mail that is not primary. In update mode primaryFlag is unwrapped with !!, so it
            // must not be null there. Evet and Hayır call registerContact with true and false.
            if ((addContact || (updateContact && !contactInfo?.primaryFlag!!)) && contactType == ContactType.EMAIL) {
                bottomSheetStateful!!.showOption(
                    "E-posta adresini tercih edilen yapmak istiyor musunuz?",
                    {
                        registerContact(true)
                    },
                    {
                        registerContact(false)
                    },
                    "Evet",
                    "Hayır",
                )
            } else {
                // A primary e-mail being updated saves with primary false, and registerContact
                // then keeps its existing flag. Mobile numbers do not call registerContact here;
                // they go to FragmentMobileConfirmation instead.
                if (contactType==ContactType.EMAIL){
                    registerContact(false)
                }else{
                    if (contactType == ContactType.MOBILE){
                        val bsmf = FragmentMobileConfirmation {
                            backPressed()
                        }
                        val bundle = Bundle()
                        // contactId is null in add mode. The phone and code are passed as raw
                        // field text, with spaces and "+" still in place.
                        bundle.putString("contactId",contactInfo?.contactId)
                        bundle.putString("phoneNumber",binding.etContactPhone.text.toString())
                        bundle.putString("countryCode",binding.etContactPhoneCountryCode.text.toString())
                        bsmf.arguments = bundle
                        bsmf.show(supportFragmentManager,"mobile confirmation fragment")
                        bsmf.isCancelable = true
                    }
                    else{
                        registerContact(false)
                    }
                }
            }

        }
        // In update mode the type cannot change, so the type picker and its label are hidden and
        // only the fixed label is shown.
        if (updateContact) {
            when(contactInfo?.contactType){
                ContactType.EMAIL -> {
                    binding.txContactLabel.text = "E-posta"
                }
                ContactType.OFFICE -> binding.txContactLabel.text = "İş Telefonu"
                ContactType.HOME -> binding.txContactLabel.text = "Ev Telefonu"
                ContactType.MOBILE -> binding.txContactLabel.text = "Cep Telefonu No."
                ContactType.FAX -> binding.txContactLabel.text = "Faks"
                else -> {}
            }
            binding.vContactType.visibility = View.GONE
            binding.txContactTypeLabel.visibility = View.GONE
            setVisibilities(contactInfo?.contactType)
            if (contactInfo?.contactType == ContactType.EMAIL) {
                binding.etContactMail.setText(contactInfo?.details)
            } else {
                // This first value is overwritten on the next statement by details without the
                // code. For example "00905321234567" becomes "5321234567". removeRange throws when
                // details has fewer than 4 characters, and the catch then falls back to
                // phoneNumber.
                contactInfo?.countryCode?.value?.let {
                    binding.etContactPhone.setText("00" + it)
                }
                binding.etContactPhone.setText(try {
                    contactInfo?.details?.removeRange(0,4)
                }catch (ex:Exception){ contactInfo?.phoneNumber })
                if(contactInfo?.contactType==ContactType.OFFICE)
                    // The office extension is kept in note; registerContact sends dahili back as
                    // note.
                    binding.etContactPhoneDahili.setText(contactInfo?.note)

            }
        } else {
            binding.vContactType.setTalkbackViewRole("İletişim Bilgi Tipini Seçmek")
            // The chosen type returns through onOptionClick. The arrow is turned to 270 here, and
            // onOptionClick turns it to 90.
            binding.vContactType.setOnClickListener {
                val bsmf = BottomSheetFragment(
                    BottomSheetTypeEnum.ContanctTypeEdit,
                    this,
                    "İletişim Bilgi Tipi",
                )
                bsmf.show(supportFragmentManager, bsmf.tag)
                binding.ivContactTypeArrow.rotation = 270f
                bsmf.dialog?.setOnDismissListener {
                    binding.vContactType.setTalkbackViewRole("İletişim Bilgi Tipi seçildi")
                }
            }
        }
    }
    private fun setEditTextListeners(){

        // Stores the raw text on each change, so email always matches the field, including the
        // text setView writes.
        binding.etContactMail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                email = s.toString()
            }
        })

        // All three callbacks of the formatting watcher are overridden here. afterTextChanged only
        // stores the text with its spaces removed.
        binding.etContactPhone.addTextChangedListener(object: PhoneNumberFormattingTextWatcher("TR") {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                phone = s.toString().replace(" ", "")
            }
        })

        // The stored code uses the "00" form that registerContact puts in front of phone, while
        // the field itself keeps showing "+".
        binding.etContactPhoneCountryCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                countryCode = s.toString().replace("+", "00")
            }
        })

        binding.etContactPhoneDahili.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                dahili = s.toString().replace("+","00")
            }
        })

    }
    /**
     * Called by both pickers, and by routeControl for deep-link preselection.
     */
    override fun onOptionClick(value: BottomSheetComboModel) {
        when (value.type) {
            BottomSheetTypeEnum.ContanctTypeEdit -> {
                // The cast assumes that every combo item of this type carries a ContactType value;
                // any other value would throw.
                contactType = value.value as ContactType
                binding.tvContactTypeText.text = value.title
                binding.ivContactTypeArrow.rotation = 90f
                setVisibilities(contactType)
                when (contactType) {
                    ContactType.EMAIL -> {
                        binding.txContactLabel.text = "E-posta"
                        binding.etContactMail.contentDescription = "E-posta adresi giriniz"
                    }
                    ContactType.OFFICE -> {
                        binding.txContactLabel.text = "İş Telefonu"
                        binding.etContactPhone.contentDescription = "Telefon numarası giriniz"
                    }
                    ContactType.HOME ->  {
                        binding.txContactLabel.text = "Ev Telefonu"
                        binding.etContactPhone.contentDescription = "Telefon numarası giriniz"
                    }
                    ContactType.MOBILE -> {
                        binding.txContactLabel.text = "Cep Telefonu No."
                        binding.etContactPhone.contentDescription = "Telefon numarası giriniz"
                    }
                    ContactType.FAX -> {
                        binding.txContactLabel.text = "Faks"
                        binding.etContactPhone.contentDescription = "Faks numarası giriniz"
                    }
                    else -> {}
                }
            }
            BottomSheetTypeEnum.CountryCode -> {
                // Setting the text goes through the country code watcher, so a "+44" dial code is
                // stored as "0044".
                binding.etContactPhoneCountryCode.setText(value.value.toString())
                binding.ivContactPhoneCountryCodeArrow.rotation = 0f
            }
            else -> {}
        }
    }

    override fun onDissmiss() {
        super.onDissmiss()
    }

    /**
     * Builds the country list once from the countryCodes.json asset. Each entry shows "name
     * (dialCode)" and carries the dial code as its value. The click listener then reuses this list
     * on every open.
     */
    fun getCountryCodes(){
        val countryCodes = ArrayList<BottomSheetComboModel>()
        val jsonData = BottomSheetUtil.getJsonDataFromAsset(applicationContext,"countryCodes.json")
        jsonData?.let { Log.i("data", it) }
        val listPersonType = object : TypeToken<List<CountryCode>?>() {}.type
        val parsedList: List<CountryCode> = Gson().fromJson(jsonData, listPersonType)
        parsedList.forEachIndexed { index, person ->
            Log.i("data", "> Item $index:\n$person")
            countryCodes.add(BottomSheetComboModel("${person.name} (${person.dialCode})", BottomSheetTypeEnum.CountryCode, person.dialCode))
        }
        binding.vContactPhoneCountryCode.setOnClickListener {
            val bsmf = BottomSheetFragment(
                BottomSheetTypeEnum.CountryCode,
                this,
                "Ülke Kodu",
                countryCodes,
                false
            )
            bsmf.show(supportFragmentManager, bsmf.tag)
            // show() only commits the fragment transaction. Running it at once creates the
            // fragment's dialog, so bsmf.dialog is not null when the cancel listener is attached
            // below.
            supportFragmentManager.executePendingTransactions()
            binding.ivContactPhoneCountryCodeArrow.rotation = 270f
            // Replacing the cancel listener would skip the fragment's own onCancel, so it is
            // called by hand before the arrow is reset.
            bsmf.dialog?.setOnCancelListener {
                bsmf.onCancel(it)
                binding.ivContactPhoneCountryCodeArrow.rotation = 0f
            }
        }
    }
    /**
     * Asks for confirmation; only Evet goes on to deleteContact.
     */
    private fun delete() {
        bottomSheetStateful!!.showOption(
            "Kayıt silinecektir. Onaylıyor musunuz?",
            {
                deleteContact()
            },
            {
                // BottomSheet'i kapat.
                bottomSheetStateful!!.dialog!!.controlledDismiss()
            },
            "Evet",
            "Hayır",
        )
    }

    /**
     * Deletion sends no delete call. It posts the same contact back to personContactListRegister
     * with validTo set one day before the server's current time. For example, if the server
     * reports day D, validTo becomes day D minus one.
     */
    private fun deleteContact() {
        // existing is the same object as contactInfo, so the date change also shows on contactInfo
        // until the failure paths below restore it.
        val existing = contactInfo!!
        val currentValidTo = contactInfo!!.validTo
        // The contact stays valid until the day before the server's current date
        val nextDate = Calendar.getInstance(Locale("tr", "TR")).apply {
            MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let {
                time = it
            }
            add(Calendar.DATE, -1)
        }
        existing.validTo = nextDate.toStringDate()

        val request = PersonContactListRegisterRequest().apply {
            pid = MyApplication.getInstance()?.pid
            contactList = arrayListOf(existing)
        }

        // Every handled outcome dismisses this loading dialog.
        val loading = DialogUtils.createLoadingDialog(this)
        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.personContactListRegister(request)?.RequestBuilder(
            this, object : Callback<PersonContactListRegisterResponse> {
                override fun onResponse(
                    call: Call<PersonContactListRegisterResponse>,
                    response: Response<PersonContactListRegisterResponse>
                ) {
                    // Success waits for the user to tap Tamam before reloading the list and
                    // leaving the screen.
                    if(response.isSuccessful && response.body()?.success!!){
                        bottomSheetStateful!!.showSuccess(
                            "Başarıyla Silindi",
                            "Tamam",
                            {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                                reloadAndShowContactList()
                            }
                        )
                        loading.controlledDismiss()
                    }
                    else if (response.isSuccessful && !response.body()?.success!!){
                        // When the server rejects the request, its message is shown if present,
                        // and otherwise the generic operation_error string. validTo is then set
                        // back.
                        val errorMessage = response.body()?.message ?: getString(R.string.operation_error)
                        bottomSheetStateful!!.showError(
                            errorMessage,
                            "Tamam",
                            {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            }
                        )
                        contactInfo!!.validTo = currentValidTo
                        loading.controlledDismiss()
                    }
                }

                override fun onFailure(call: Call<PersonContactListRegisterResponse>, t: Throwable) {
                    val errorMessage = getString(R.string.unknown_error)
                    bottomSheetStateful!!.showError(
                        errorMessage,
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                    loading.controlledDismiss()
                    contactInfo!!.validTo = currentValidTo
                }

            }, isAsync = true
        )
    }


    /**
     * Builds one register request that can carry up to three kinds of entries: demoted primaries,
     * the closed old record and the new record. For an update, only the new record has validFrom
     * set to now, while the old one gets validTo of the day before.
     */
    private fun registerContact(primary:Boolean){
        // A phone detail is the stored code plus the digits, for example "0090" + "5321234567"; an
        // e-mail detail is the typed address.
        val newDetail = if (contactType!=ContactType.EMAIL) countryCode+phone else email
        // now and nextDate both start from the server's current time when it is available.
        // nextDate is one day earlier and closes the replaced record.
        val now = Calendar.getInstance(Locale("tr", "TR"))
        MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let { now.time = it }
        val nextDate = Calendar.getInstance(Locale("tr", "TR")).apply {
            MyApplication.getInstance()?.mTokenResponse?.now?.toDate()?.let { time = it }
            add(Calendar.DATE, -1)
        }
        val request = PersonContactListRegisterRequest().apply {
            pid = MyApplication.getInstance()?.pid
            contactList = arrayListOf()
        }
        // Only an Evet answer to the preferred-address question reaches this branch with primary
        // true.
        if (primary){
            // Other primary contacts of the same type lose their primary flag
            val otherOnes = contanctList?.filter { it.contactType == contactType && it.primaryFlag == true }.orEmpty()
            otherOnes.forEach {
                it.primaryFlag = false
                request.contactList!!.add(it)
            }
        }
        // In add mode the request carries only the new contact, plus any demoted primaries.
        if (!updateContact){
            request.contactList!!.add(PersonContact().apply {
                primaryFlag = primary
                contactType = this@ProfileContactAddUpdateActivity.contactType
                details = newDetail
                note = dahili
                validFrom = now.toStringDate()
            })
        }
        else {
            val existing = contactInfo!!
            // When Constants.isTest() is true, the old record is neither closed nor sent; only the
            // new record goes out.
            if(!Constants.isTest()) {
                existing.validTo = nextDate.toStringDate()
                request.contactList!!.add(existing)
            }
            // The replacement keeps the old record's type and language and takes the new detail
            // and extension.
            request.contactList!!.add(PersonContact().apply {
                // "Evet" to the preferred question makes it preferred; otherwise it keeps its flag.
                primaryFlag = if (primary) true else existing.primaryFlag
                contactType = existing.contactType
                details = newDetail
                language = existing.language
                note = dahili
                validFrom = now.toStringDate()
            })
        }

        val loading = DialogUtils.createLoadingDialog(this)
        val api = ApiClient.client?.create(ApiInterface::class.java)
        api?.personContactListRegister(request)?.RequestBuilder(
            this, object : Callback<PersonContactListRegisterResponse> {
                override fun onResponse(
                    call: Call<PersonContactListRegisterResponse>,
                    response: Response<PersonContactListRegisterResponse>
                ) {
                    // An e-mail save shows no success sheet here. The verification-link call that
                    // follows reloads the list when it finishes.
                    if(response.isSuccessful && response.body()?.success!!){
                        var popupText = "Başarıyla Kaydedildi"
                        if(contactType == ContactType.EMAIL) {
                            // The new contact's id is found by matching the returned details
                            // against the e-mail field text; it stays null if nothing matches.
                            val contactId = response.body()?.contactListSuccess?.find {
                                it.details == binding.etContactMail.text.toString()
                            }?.contactId

                            emailContactId = contactId
                            sendCustomerContactVerificationLink()
                        }
                        else{
                            if (contactType == ContactType.MOBILE)
                                popupText = "Kaydedilen numarayı tercih edilen yapmak için Talepler sayfasından talep açabilirsiniz."
                            // For phone types other than e-mail, a success sheet is shown and
                            // Tamam reloads the list.
                            bottomSheetStateful!!.showSuccess(
                                popupText,
                                "Tamam",
                                {
                                    bottomSheetStateful!!.dialog!!.controlledDismiss()
                                    reloadAndShowContactList()
                                }
                            )
                        }
                        loading.controlledDismiss()
                    }
                    else if (response.isSuccessful && !response.body()?.success!!){
                        // A server rejection shows the server's message, or operation_error, and
                        // stays on the screen so the user can retry.
                        val errorMessage = response.body()?.message ?: getString(R.string.operation_error)
                        bottomSheetStateful!!.showError(
                            errorMessage,
                            "Tamam",
                            {
                                bottomSheetStateful!!.dialog!!.controlledDismiss()
                            }
                        )
                        loading.controlledDismiss()
                    }
                }

                override fun onFailure(call: Call<PersonContactListRegisterResponse>, t: Throwable) {
                    val errorMessage = getString(R.string.unknown_error)
                    bottomSheetStateful!!.showError(
                        errorMessage,
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                    loading.controlledDismiss()
                }

            }, isAsync = true
        )
    }

    /**
     * Requests the person's AddressContactInfo for all products from MenuHelper. On success it
     * opens ProfileContactListActivity with the fresh list under the same "dataList" key this
     * screen reads. Both the success and failure paths finish this activity.
     */
    internal fun reloadAndShowContactList() {
        val request = CustomerProfileGetDataRequest()
        request.pid = MyApplication.getInstance()?.pid
        val menuHelper = MenuHelper(this)
        request.productList = menuHelper.getAllProducts()
        request.type = CustomerProfileGetInfoType.AddressContactInfo

        val loading = DialogUtils.createLoadingDialog(this)
        val api = ApiClient.client?.create(ApiInterface::class.java)
        // refreshListener lets RequestBuilder repeat this same reload.
        api?.customerProfileGetData(request)?.RequestBuilder(
            this,
            object : Callback<CustomerProfileGetDataResponse> {
                override fun onResponse(
                    call: Call<CustomerProfileGetDataResponse>,
                    response: Response<CustomerProfileGetDataResponse>
                ) {
                    if (response.isSuccessful && response.body()?.success!!) {
                        val intent =
                            Intent(this@ProfileContactAddUpdateActivity, ProfileContactListActivity::class.java)
                        val gson = Gson()
                        // The person's personContactList is serialised back to JSON for the list
                        // screen.
                        intent.putExtra("dataList", gson.toJson(response.body()?.let { it.addressContactInfo?.personContactList }))
                        startActivity(intent)
                        finish()

                    } else
                        finish()
                    loading.controlledDismiss()
                }

                // A network failure also finishes the screen, but without opening the list.
                override fun onFailure(call: Call<CustomerProfileGetDataResponse>, t: Throwable) {
                    finish()
                    loading.controlledDismiss()
                }
            },
            refreshListener = {
                    reloadAndShowContactList()
            }
        )
    }

    /**
     * Back does not call super. It leaves through the reload, so the list screen is rebuilt with
     * current data.
     */
    override fun onBackPressed() {
        reloadAndShowContactList()
    }

    /**
     * E-mail shows only the mail group. Any other type, including null, shows the phone group; the
     * extension group is shown for OFFICE only.
     */
    private fun setVisibilities(t:ContactType? = null){
        if (t==ContactType.EMAIL){
            binding.groupMail.visibility=View.VISIBLE
            binding.groupPhone.visibility=View.GONE
            binding.groupPhoneWork.visibility=View.GONE
        }
        else{
            binding.groupMail.visibility=View.GONE
            binding.groupPhone.visibility=View.VISIBLE
            if(t==ContactType.OFFICE)
                binding.groupPhoneWork.visibility=View.VISIBLE
            else
                binding.groupPhoneWork.visibility=View.GONE
        }
    }

    /**
     * Asks the server to remove document-submission preferences that use the edited contact's
     * details as the mail value. The response is not inspected; either outcome only closes the
     * loading dialog.
     */
    private fun deleteContactOnDocumentPreferences() {
        val request = DeleteDocSubmissionPreferencesRequest(
            MyApplication.getInstance()?.pid,
            mail=contactInfo?.details
        )
        val loading = DialogUtils.createLoadingDialog(this)

        ApiClient
            .client
            ?.create(ApiInterface::class.java)
            ?.deleteDocSubmissionPreferences(request)
            ?.RequestBuilder(this, object : Callback<BaseResponse> {
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    loading.controlledDismiss()
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    loading.controlledDismiss()
                }
            })
    }

    /**
     * Sends a verification link for the address in the mail field, together with emailContactId
     * from the register response. A response of any kind leads to the list reload, while a network
     * failure only shows an error.
     */
    private fun sendCustomerContactVerificationLink() {
        val loading = DialogUtils.createLoadingDialog(this)
        // This local value shadows the contactInfo field; only the e-mail argument is filled in.
        val contactInfo = ContactInfo(null, null, null, binding.etContactMail.text.toString())
        // Uses the app's pid, and otherwise the customer's egn from the main page data. If both
        // are null, the !! below throws.
        val pid = MyApplication.getInstance()?.pid
            ?: MyApplication.getInstance()?.mGetMainPageDataResponse?.customer?.egn

        val request = SendCustomerContactVerificationLinkRequest(contactInfo, pid!!, emailContactId)

        ApiClient
            .client
            ?.create(ApiInterface::class.java)
            ?.sendCustomerContactVerificationLink(request)
            ?.RequestBuilder(this, object : Callback<SendCustomerContactVerificationLinkResponse> {
                override fun onResponse(
                    call: Call<SendCustomerContactVerificationLinkResponse>,
                    response: Response<SendCustomerContactVerificationLinkResponse>
                ) {
                    loading.controlledDismiss()
                    reloadAndShowContactList()
                }

                override fun onFailure(call: Call<SendCustomerContactVerificationLinkResponse>, t: Throwable) {
                    loading.controlledDismiss()
                    bottomSheetStateful!!.showError(
                        getString(R.string.unknown_error),
                        "Tamam",
                        {
                            bottomSheetStateful!!.dialog!!.controlledDismiss()
                        }
                    )
                }
            })
    }

    /**
     * Handles deep-link extras. When the parsed query data has the "iletisimbilgitipi" key, a
     * value of "phone" preselects MOBILE and "email" preselects EMAIL, through the same
     * onOptionClick path as a manual choice.
     */
    private fun routeControl() {
        val directQuery = intent.getStringExtra("directQuery")
        val directPath = intent.getStringExtra("directPath")
        val parser = QueryParser(directPath, directQuery)
        val queryModel = parser.parse()

        val data = queryModel.data
        if (data?.containsKey("iletisimbilgitipi") == true) {
            // containsValue checks every value in the map, not only the value stored under that
            // key.
            if (data.containsValue("phone")) {
                val iletisimBilgitipiObject = BottomSheetUtil
                    .getBottomSheetComboData(BottomSheetTypeEnum.ContanctTypeEdit)
                    .first { it.value == ContactType.MOBILE }
                onOptionClick(iletisimBilgitipiObject)
            } else if (data.containsValue("email")) {
                val iletisimBilgitipiObject = BottomSheetUtil
                    .getBottomSheetComboData(BottomSheetTypeEnum.ContanctTypeEdit)
                    .first { it.value == ContactType.EMAIL }
                onOptionClick(iletisimBilgitipiObject)
            }
        }
    }
}
