/*
 * Backs a screen where a customer picks the phone number and email address used for document
 * delivery. It also registers new contacts and sets the preference for one document-submission
 * type. A preference read is published through a StateFlow; when the saved phone or mail is
 * absent, the matching contact lists are fetched. Once the lists and saved values allow, the
 * missing value is filled from those contacts and written back, which in turn re-reads the
 * preferences. Every request reports loading, failure and error through the BaseViewModel passed
 * to setBaseViewModel, so that must be set before any call.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.view.View
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toStringDate
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.repository.MainNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.Contact
import com.zenvano.mobilsube.data.dto.commonModels.PersonContact
import com.zenvano.mobilsube.data.dto.enums.ContactType
import com.zenvano.mobilsube.data.dto.enums.ContactTypeEnum
import com.zenvano.mobilsube.data.dto.enums.CountryPhoneCodes
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactListRegisterRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.PersonContactListRegisterResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequestModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsRequest
import com.zenvano.mobilsube.data.dto.models.Main.GetContactsResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactchoiceSendPreferViewModel @Inject constructor(
    @ApplicationContext
    private val context                             : Context,
    private val mainNetworkRepository               : MainNetworkRepository,
    private val customerProfileNetworkRepository    : CustomerProfileNetworkRepository
) : BaseViewModel(context){
    /**
     * Receives every loading, failure and error report from the network callbacks. It is lateinit,
     * so a callback that runs before setBaseViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var baseViewModel : BaseViewModel

    /**
     * Holds the last preferences from a successful read. It starts null and stays null until then,
     * so getSavedPrefPhone and getSavedPrefMail return empty strings before the first read.
     */
    private val _customerPreferences                = MutableStateFlow<GetCustomerDocSubmissionPreferencesResponse?>(null)
    // Its JVM getter takes another name: getCustomerPreferences() below fetches the data.
    @get:JvmName("customerPreferencesFlow")
    val customerPreferences                         = _customerPreferences.asStateFlow()

    /**
     * Replaced as a whole on each successful mobile-contact fetch. The getter returns a fresh
     * copy, so callers cannot change this list, and a copy taken earlier does not follow later
     * fetches.
     */
    private val _userPhones                         = mutableListOf<Contact>()
    val userPhones                                  : List<Contact>
        get() = _userPhones.toList()

    /**
     * Same as the phone list but for email contacts. Both lists are kept across fetches, so a list
     * filled earlier still counts in the fill-in check in getContacts.
     */
    private val _userEmails                         = mutableListOf<Contact>()
    val userEmails                                  : List<Contact>
        get() = _userEmails.toList()

    /**
     * Set only by a successful setAnayorumPreferences call, to a success popup with the saved
     * text; nothing here resets it.
     */
    private val _genericPopup                       = MutableStateFlow<GenericPopupPresentationResponse?>(null)
    val genericPopup                                = _genericPopup.asStateFlow()

    /**
     * Must be called before any of the request methods below, because all of their callbacks go
     * through this object.
     */
    fun setBaseViewModel(baseViewModel : BaseViewModel){
        this.baseViewModel                          = baseViewModel
    }

    /**
     * Reads the saved preferences for the current pid; a missing pid is sent as an empty string.
     */
    fun getCustomerPreferences(){
        val request                                 = GetCustomerDocSubmissionPreferencesRequest(
            MyApplication.instance?.pid ?: "", null)

        customerProfileNetworkRepository.getCustomerDocSubmissionPreferences(request){ networkStatus ->
            when(networkStatus){
                is NetworkStatus.Loading            -> baseViewModel.loading(true)
                is NetworkStatus.Failure            -> {
                    baseViewModel.loading(false)
                    // The failure and error paths both hand over a retry that repeats the same
                    // call with the same arguments. Every request method in this class follows
                    // this pattern.
                    baseViewModel.failureControl({ getCustomerPreferences() }, null)
                }
                is NetworkStatus.Error              -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(networkStatus.errorBody, View.OnClickListener { getCustomerPreferences() })
                }
                is NetworkStatus.Success            -> {
                    baseViewModel.loading(false)
                    // A payload of another type is ignored, leaving the flow unchanged and
                    // fetching no contacts.
                    val response                   = networkStatus.data as? GetCustomerDocSubmissionPreferencesResponse
                    response?.let {
                        _customerPreferences.value = it

                        // Fetches only the lists for missing fields: with mail saved and phone
                        // null, only mobiles are fetched. With both fields non-null nothing is
                        // fetched, which ends the chain of save and re-read.
                        if(response.mail != null && response.phoneNumber == null)
                            getContacts(ContactTypeEnum.Mobile)
                        if(response.mail == null && response.phoneNumber != null)
                            getContacts(ContactTypeEnum.Email)
                        // With both fields missing, the two fetches run side by side. Whichever
                        // returns second finds the other list filled and triggers the fill-in,
                        // unless that other list came back empty.
                        if(response.mail == null && response.phoneNumber == null){
                            getContacts(ContactTypeEnum.Mobile)
                            getContacts(ContactTypeEnum.Email)
                        }
                    }
                }
            }
        }
    }
    /**
     * Saves both values in one request and, on success, re-reads the preferences so the flow holds
     * what the server stored.
     */
    fun setCustomerPreferences(mail : String, phone : String){
        val request                                 = SetDocSubmissionPreferencesRequest().apply {
            // When there is no pid, the customer's egn from the main-page data is used instead.
            this.pid                                = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer!!.egn
            this.mail                               = mail
            this.phoneNumber                        = phone
        }

        customerProfileNetworkRepository.setDocSubmissionPreferences(request){ networkStatus ->
            when(networkStatus){
                is NetworkStatus.Loading            -> baseViewModel.loading(true)
                is NetworkStatus.Failure            -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl({ setCustomerPreferences(mail, phone) }, null)
                }
                is NetworkStatus.Error              -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(networkStatus.errorBody, View.OnClickListener { setCustomerPreferences(mail, phone) })
                }
                is NetworkStatus.Success            -> {
                    baseViewModel.loading(false)
                    val response                    = networkStatus.data as? BaseResponse
                    response?.let {
                        // The re-read can start new contact fetches if a field still comes back
                        // null.
                        getCustomerPreferences()
                    }
                }
            }
        }
    }

    /**
     * Sets the preference for the Anayorum submission type: true selects the encrypted-email
     * preference and false the no-email one. Unlike the phone and mail save, a success sets the
     * popup flow instead of re-reading the preferences.
     */
    fun setAnayorumPreferences(status : Boolean){
        val list                                    = mutableListOf<SetDocSubmissionPreferencesRequestModel>()
        list.add(
            SetDocSubmissionPreferencesRequestModel(
                if(status) DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli.typeId
                else
                    DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum.typeId,
                DocumentSubmissionTypeEnum.Anayorum.typeId)
        )

        val request                                 = SetDocSubmissionPreferencesRequest(list)

        customerProfileNetworkRepository.setDocSubmissionPreferences(request){ networkStatus ->
            when(networkStatus){
                is NetworkStatus.Loading            -> baseViewModel.loading(true)
                is NetworkStatus.Failure            -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl({ setAnayorumPreferences(status) }, null)
                }
                is NetworkStatus.Error              -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(networkStatus.errorBody, View.OnClickListener { setAnayorumPreferences(status) })
                }
                is NetworkStatus.Success            -> {
                    baseViewModel.loading(false)
                    val response                    = networkStatus.data as? BaseResponse
                    response?.let {
                        _genericPopup.value         =
                            GenericPopupPresentationResponse(
                                PopupContentTypeEnum.SuccesType,
                                PopupImageTypeEnum.Success, emptyList(), context.getString(R.string.saved_succesfully))
                    }
                }
            }
        }
    }

    /**
     * Fetches one type of contact into the matching list, then decides whether the missing
     * preference value can now be filled in.
     */
    fun getContacts(contactTypeEnum : ContactTypeEnum){
        val request         = GetContactsRequest().apply {
            this.contactType = contactTypeEnum.value
            // Both fallbacks here use safe calls, so pid may be sent as null.
            this.pid = MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn
        }

        mainNetworkRepository.getContact(request){ networkStatus ->
            when(networkStatus){
                is NetworkStatus.Loading    -> baseViewModel.loading(true)
                is NetworkStatus.Failure    -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl({ getContacts(contactTypeEnum) }, null)
                }
                is NetworkStatus.Error      -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(networkStatus.errorBody, View.OnClickListener { getContacts(contactTypeEnum) })
                }
                is NetworkStatus.Success    -> {
                    baseViewModel.loading(false)
                    val response            = networkStatus.data as? GetContactsResponse

                    response?.let {
                        if(contactTypeEnum == ContactTypeEnum.Mobile){
                            _userPhones.clear()
                            // A null contactList empties the list instead of keeping the old
                            // entries.
                            _userPhones.addAll(it.contactList?.toList() ?: emptyList())

                            // The fill-in runs when this list arrives and the other list already
                            // holds something, or when the other field is already saved and this
                            // list holds something. Otherwise nothing is saved.
                            if(_userEmails.isNotEmpty() || (customerPreferences.value?.mail != null && _userPhones.isNotEmpty()))
                                userDocumentPhoneControl()
                        }
                        else if(contactTypeEnum == ContactTypeEnum.Email){
                            _userEmails.clear()
                            _userEmails.addAll(it.contactList?.toList() ?: emptyList() )

                            if(_userPhones.isNotEmpty() || (customerPreferences.value?.phoneNumber != null && _userEmails.isNotEmpty()))
                                userDocumentPhoneControl()
                        }

                    }
                }
            }
        }
    }

    /**
     * Returns an empty string when nothing has been read yet or the saved phone is null.
     */
    fun getSavedPrefPhone() : String {
        return customerPreferences.value?.phoneNumber ?: ""
    }
    fun getSavedPrefMail() : String {
        return customerPreferences.value?.mail ?: ""
    }

    /*
        When the saved preferences lack a phone or a mail, fills the missing one from the
        user's contacts (the primary contact first, otherwise the first contact) and saves
        the preferences.
     */
    private fun userDocumentPhoneControl(){
        var mailCopy                                = ""
        var phoneCopy                               = ""

        // The outer test treats empty strings as missing, but the inner tests check only for null.
        // A saved empty value is therefore copied through as it is, not refilled from the
        // contacts.
        if(customerPreferences.value?.phoneNumber.isNullOrEmpty() || customerPreferences.value?.mail.isNullOrEmpty()){
            if(customerPreferences.value?.phoneNumber == null){
                // A single contact is taken as it is. Otherwise the contact with primaryFlag "Y"
                // is taken, else the first. For example, with three contacts and only the second
                // flagged, the second is taken; with none flagged, the first; with no contacts, an
                // empty string.
                if(_userPhones.size == 1)
                    phoneCopy = _userPhones.first().details.toString()
                else{
                    val phoneContact = _userPhones.find{it.primaryFlag == "Y"}
                    if(phoneContact == null)
                        phoneCopy = _userPhones.firstOrNull()?.let { it.details.toString() } ?: ""
                    else phoneCopy = phoneContact.details.toString()
                }
            }
            else
                phoneCopy = customerPreferences.value?.phoneNumber.toString()
            // The mail is chosen the same way, except that an empty list gives a single space
            // instead of an empty string.
            if(customerPreferences.value?.mail == null) {
                if(_userEmails.size == 1)
                    mailCopy = _userEmails.first().details.toString()
                else {
                    val mailContact = _userEmails.find{it.primaryFlag == "Y"}
                    if(mailContact == null)
                        mailCopy = _userEmails.firstOrNull()?.let { it.details.toString() } ?: " "
                    else
                        mailCopy = mailContact.details.toString()
                }
            }
            else
                mailCopy = customerPreferences.value?.mail.toString()

            // Both values are sent even when only one was missing, so the value that was already
            // saved is written again.
            setCustomerPreferences(mailCopy, phoneCopy)
        }
    }

    /**
     * Registers one new non-primary contact with the TR country code. On success it refreshes that
     * contact list and saves the new value as the preferred one for its type.
     */
    fun personContactRegister(contactType : ContactTypeEnum,data : String){
        val instance            = Calendar.getInstance(Locale("tr", "TR"))
        // validFrom uses the server time from the token response when it is present and parses;
        // otherwise it uses the device's current time.
        instance.time           = MyApplication.instance?.mTokenResponse?.now?.toDate() ?: instance.time

        val pclrRequest         = PersonContactListRegisterRequest().apply {
            this.pid            = MyApplication.instance?.pid
            this.contactList    = arrayListOf(
                PersonContact().apply {
                    primaryFlag = false
                    // Any type other than Email is registered as MOBILE.
                    this.contactType = if(contactType == ContactTypeEnum.Email) ContactType.EMAIL else ContactType.MOBILE
                    this.details = data
                    this.validFrom = instance.toStringDate()
                    countryCode = CountryPhoneCodes.TR
                }
            )
        }

        customerProfileNetworkRepository.personContactListRegister(pclrRequest){ networkStatus ->
            when(networkStatus){
                is NetworkStatus.Loading        -> baseViewModel.loading(true)
                is NetworkStatus.Failure        -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl({ personContactRegister(contactType, data) }, null)
                }
                is NetworkStatus.Error          -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(networkStatus.errorBody, View.OnClickListener { personContactRegister(contactType, data) })
                }
                is NetworkStatus.Success        -> {
                    baseViewModel.loading(false)
                    val response                = networkStatus.data as? PersonContactListRegisterResponse
                    response?.let {
                        // The refresh and the save are sent one after the other without waiting,
                        // so they may finish in either order. The other preference value comes
                        // from the last read and is sent empty if none was read.
                        if(contactType == ContactTypeEnum.Mobile){
                            getContacts(ContactTypeEnum.Mobile)
                            setCustomerPreferences(getSavedPrefMail(), data)
                        }
                        if(contactType == ContactTypeEnum.Email){
                            getContacts(ContactTypeEnum.Email)
                            setCustomerPreferences(data, getSavedPrefPhone())
                        }

                    }
                }
            }
        }
    }
}
