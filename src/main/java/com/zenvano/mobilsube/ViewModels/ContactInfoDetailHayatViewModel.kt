/*
 * Loads and saves a customer's document-submission preferences for one Hayat policy, and reports
 * loading, failures and errors through a separate BaseViewModel. setArgs must run first to fill
 * the lateinit fields from a Bundle, and setBaseViewModel must run before any network callback
 * arrives, or lateinit access throws. Fetched preferences are published sorted through
 * customerPreferences. User edits collect in requestList, one per submission type, and
 * setCustomerDocPref sends them, clears the map and fetches again. When the server returns nothing
 * usable, a default e-mail preference is built and saved without a popup.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.os.Bundle
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.Hayat
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequestModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupButtonModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactInfoDetailHayatViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository
) :
    BaseViewModel(context) {

    /**
     * Filled by setArgs from the bundle's "emails" list; it becomes an empty list when the key is
     * missing.
     */
    lateinit var emails: List<String>
        private set
    private lateinit var phones: List<String>
    private lateinit var primaryEmail: String
    private lateinit var hayat: Hayat
    /**
     * Receives every loading, failure and error call from the network callbacks. It is not this
     * instance's superclass state and must be supplied through setBaseViewModel.
     */
    private lateinit var baseViewModel: BaseViewModel

    private val _customerPreferences =
        MutableStateFlow<List<GetCustomerDocSubmissionPreferencesModel>?>(listOf())
    val customerPreferences: StateFlow<List<GetCustomerDocSubmissionPreferencesModel>?> = _customerPreferences.asStateFlow()

    private val _genericPopup = MutableStateFlow<GenericPopupPresentationResponse?>(null)
    val genericPopup: StateFlow<GenericPopupPresentationResponse?> = _genericPopup.asStateFlow()
    /**
     * Counts pending edits, at most one per submission type because requestList is keyed by type.
     */
    val savedPreferencesSize: Int
        get() = requestList.keys.size

    /**
     * A second edit for the same type replaces the first. The map is replaced by an empty one
     * after a successful save.
     */
    private var requestList =
        mutableMapOf<DocumentSubmissionTypeEnum, GetCustomerDocSubmissionPreferencesModel>()

    private val userDocSubmissionPreferences = listOf<GetCustomerDocSubmissionPreferencesModel>()

    /**
     * Throws if read before setArgs has assigned hayat.
     */
    val hayatModel: Hayat
        get() = hayat

    fun setBaseViewModel(baseViewModel: BaseViewModel) {
        this.baseViewModel = baseViewModel
    }

    fun changePreferences(model: GetCustomerDocSubmissionPreferencesModel)
    {
        // Throws if the model has no submission type.
        requestList[model.docSubmissionTypeId!!] = model
    }

    fun removePreferences(model: GetCustomerDocSubmissionPreferencesModel)
    {
        // Does nothing if no edit for that type is pending, and throws if the model has no
        // submission type.
        requestList.remove(model.docSubmissionTypeId!!)
    }

    /**
     * Missing lists become empty and a missing primaryEmail becomes "". "model" holds the Hayat
     * policy as JSON, parsed with Gson.
     */
    fun setArgs(bundle: Bundle) {
        emails = bundle.getStringArrayList("emails") ?: ArrayList<String>()
        phones = bundle.getStringArrayList("phones") ?: ArrayList()
        primaryEmail = bundle.getString("primaryEmail") ?: ""
        hayat = Gson().fromJson(bundle.getString("model"), Hayat::class.java)
    }

    fun getCustomerDocPreferences(
    ) {
        // The pid falls back to an empty string when there is no application instance or pid.
        val pid = MyApplication.instance?.pid ?: ""
        // Uses pol, and policyId only when pol is null.
        val pol = hayat.pol?:hayat.policyId
        val request = GetCustomerDocSubmissionPreferencesRequest(
            pid = pid,
            policyId = pol
        )
        // The callback runs once for each status. Loading shows the spinner, and every other
        // status hides it.
        customerProfileNetworkRepository.getCustomerDocSubmissionPreferences(request) { status ->
            when (status) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // Both Failure and Error give a retry listener that runs this same fetch again
                    // when clicked.
                    baseViewModel.failureControl(
                        HayatCustomerDocPreferencesRetryListener(
                            this
                        ),
                        null
                    )
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(status.errorBody,
                        HayatCustomerDocPreferencesRetryListener(
                            this
                        )
                    )
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (status.data as? GetCustomerDocSubmissionPreferencesResponse)?.let { pref ->
                        // A single Anayorum entry is treated as having no saved preferences
                        val isListItemInitial = pref.docSubmissionPreferences?.size == 1 && pref.docSubmissionPreferences?.first()?.docSubmissionTypeId == DocumentSubmissionTypeEnum.Anayorum
                        // Example: null, [] or [Anayorum] fall through to the defaults, while
                        // [Anayorum, Prim_Alindi_Belgesi] is published sorted by type.
                        if (!pref.docSubmissionPreferences.isNullOrEmpty() && !isListItemInitial) {
                            val listItem =
                                pref.docSubmissionPreferences?.sortedBy { it.docSubmissionTypeId }
                            // Setting null first puts a different value in between, so a list
                            // equal to the current one still changes the flow's value.
                            _customerPreferences.value = null
                            _customerPreferences.value = listItem

                        } else {
                            // The defaults go into requestList and are saved with savedBefore
                            // false, so no popup appears. The save's success path then clears
                            // requestList and fetches again.
                            getDefaultUserPreferences()
                            setCustomerDocPref(false)
                        }
                    }
                }
            }
            Unit
        }
    }

    fun setCustomerDocPref(
        savedBefore: Boolean
    ) {
        val list = arrayListOf<SetDocSubmissionPreferencesRequestModel>()
        // userDocSubmissionPreferences is never filled, so an empty requestList sends an empty
        // preference list.
        if(requestList.isNotEmpty())
            requestList.keys.forEach {
                // Each pending model is turned back into raw type ids, and a null enum is sent as
                // a null id.
                list.add(
                    SetDocSubmissionPreferencesRequestModel(
                        docSubmissionPrefTypeId = requestList[it]?.docSubmissionPrefTypeId?.typeId,
                        docSubmissionTypeId = requestList[it]?.docSubmissionTypeId?.typeId
                    )
                )
            }
        else
            userDocSubmissionPreferences.forEach {
                list.add(
                    SetDocSubmissionPreferencesRequestModel(
                        docSubmissionPrefTypeId = it.docSubmissionPrefTypeId?.typeId,
                        docSubmissionTypeId = it.docSubmissionTypeId?.typeId
                    )
                )
            }

        // Unlike the fetch, this falls back to the customer's egn from the main page data, and it
        // throws if the instance or any part of that chain is null.
        val pid = MyApplication.instance?.pid ?: MyApplication.instance!!.mGetMainPageDataResponse!!.customer!!.egn
        val pol = hayat.pol?:hayat.policyId
        val request = SetDocSubmissionPreferencesRequest(
            docSubmissionPreferences = list,
            pid = pid,
            policyId = pol
        )
        customerProfileNetworkRepository.setDocSubmissionPreferences(request) { status ->
            when (status) {
                is NetworkStatus.Loading -> {
                    baseViewModel.loading(true)
                }
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry keeps savedBefore, so a retried user save still ends with the
                    // success popup.
                    baseViewModel.failureControl(
                        SetCustomerDocPreferencesRetryListener(
                            this,
                            savedBefore
                        ),
                        null
                    )
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(status.errorBody,
                        SetCustomerDocPreferencesRetryListener(
                            this,
                            savedBefore
                        )
                    )
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    (status.data as? BaseResponse)?.let {
                        // Clearing first resets savedPreferencesSize to 0, and the refetch then
                        // loads what the server now holds.
                        requestList = mutableMapOf()
                        getCustomerDocPreferences()
                        // Only a save the user started shows the popup. The default save from the
                        // fetch passes false.
                        if(savedBefore) {
                            // Null is set first so an identical popup is emitted again on a later
                            // save.
                            _genericPopup.value = null
                            _genericPopup.value = GenericPopupPresentationResponse(
                                PopupContentTypeEnum.SuccesType,
                                PopupImageTypeEnum.Success,
                                listOf(
                                    GenericPopupButtonModel(
                                        text = context.getString(R.string.ok),
                                        type = PopupButtonTypeEnum.Primary
                                    )
                                ),
                                context.getString(R.string.saved_succesfully)
                            )
                        }
                    }
                }
            }
            Unit
        }
    }

    private fun getDefaultUserPreferences() {
        val defaultPreferences = setDefaultUserPreferences()
        // Each default's raw ids are turned back into enums and queued through changePreferences,
        // just like a user edit.
        defaultPreferences.forEach { pref ->
            val prefTypeId =
                DocumentSubmissionPrefTypeEnum.getEnumByValue(pref.docSubmissionPrefTypeId!!)
            val docSubmissionTypeId =
                DocumentSubmissionTypeEnum.getEnumByValue(pref.docSubmissionTypeId!!)
            changePreferences(
                GetCustomerDocSubmissionPreferencesModel(
                    prefTypeId,
                    docSubmissionTypeId
                )
            )
        }
    }

    private fun setDefaultUserPreferences(): List<SetDocSubmissionPreferencesRequestModel> {
        val initialEmailPreferenceTypeId = when {
            primaryEmail.isBlank() -> DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum.typeId
            primaryEmail.length > 0 -> DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli.typeId
            else -> DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum.typeId
        }

        // Only one default is built, for Prim_Alindi_Belgesi, using the e-mail choice above.
        val list = mutableListOf<SetDocSubmissionPreferencesRequestModel>(
            SetDocSubmissionPreferencesRequestModel(
                initialEmailPreferenceTypeId,
                DocumentSubmissionTypeEnum.Prim_Alindi_Belgesi.typeId
            )
        )

        list.sortBy { it.docSubmissionTypeId }

        list.sortBy { it.docSubmissionTypeId }

        return list
    }
}
