/*
 * Loads and saves the delivery preference for each document type of one pension policy. Callers
 * must call setArgs and setBaseViewModel first, because the network methods read besModel and
 * report loading and errors through baseViewModel. getCustomerDocPreferences publishes the saved
 * list to customerPreferences. When nothing is saved yet, it builds defaults into requestList and
 * submits them through setCustomerDocPref(false). UI edits go into requestList through
 * changePreferences and removePreferences. setCustomerDocPref sends those edits, clears them on
 * success, reloads, and may publish a success popup to genericPopup.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import android.os.Bundle
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.base.repository.CustomerProfileNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseViewModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionPrefTypeEnum
import com.zenvano.mobilsube.data.dto.enums.DocumentSubmissionTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupButtonTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupContentTypeEnum
import com.zenvano.mobilsube.data.dto.enums.PopupImageTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesModel
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.GetCustomerDocSubmissionPreferencesResponse
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.SetDocSubmissionPreferencesRequestModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupButtonModel
import com.zenvano.mobilsube.data.dto.models.Main.GenericPopupPresentationResponse
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ContactInfoDetailBESViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val customerProfileNetworkRepository: CustomerProfileNetworkRepository
) : BaseViewModel(context) {
    /**
     * Parsed in setArgs from the bundle's "model" JSON; reading it before setArgs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var besModel: BesModel
        private set
    lateinit var emails: List<String>
        private set
    private lateinit var phones: List<String>
    /**
     * Chooses the default delivery preferences; it is an empty string when the bundle has no
     * "primaryEmail".
     */
    private lateinit var primaryEmail: String

    /**
     * Starts as an empty list; null is only set for a moment before a new list is published.
     */
    private val _customerPreferences = MutableStateFlow<List<GetCustomerDocSubmissionPreferencesModel>?>(emptyList())
    val customerPreferences = _customerPreferences.asStateFlow()

    /**
     * Stays null until a successful user-initiated save publishes a popup.
     */
    private val _genericPopup= MutableStateFlow<GenericPopupPresentationResponse?>(null)
    val genericPopup = _genericPopup.asStateFlow()

    /**
     * Pending edits keyed by document type, so each type holds at most one entry and a later
     * change for the same type replaces the earlier one.
     */
    private var requestList:  MutableMap<DocumentSubmissionTypeEnum, GetCustomerDocSubmissionPreferencesModel?> = mutableMapOf()
    /**
     * Receives loading, failure and error handling for both network calls; it must be set through
     * setBaseViewModel before those calls run.
     */
    private lateinit var baseViewModel: BaseViewModel

    fun setBaseViewModel(baseViewModel: BaseViewModel){
        this.baseViewModel = baseViewModel
    }

    /**
     * Number of distinct document types with a pending edit.
     */
    fun getSavedPreferencesSize() = requestList.keys.size

    fun changePreferences(model: GetCustomerDocSubmissionPreferencesModel){
        // Throws NullPointerException if the model has no document type.
        requestList[model.docSubmissionTypeId!!] = model
    }

    fun removePreferences(model: GetCustomerDocSubmissionPreferencesModel){
        requestList.remove(model.docSubmissionTypeId!!)
    }

    fun setArgs(bundle: Bundle) {
        // Missing lists become empty lists, so later reads never see null.
        emails = (bundle.getStringArrayList("emails") ?: arrayListOf())
        phones = (bundle.getStringArrayList("phones") ?: arrayListOf())
        primaryEmail = bundle.getString("primaryEmail") ?: ""
        besModel = Gson().fromJson(
            bundle.getString("model"),
            BesModel::class.java
        )
    }

    fun getCustomerDocPreferences(){
        val model = GetCustomerDocSubmissionPreferencesRequest(
            pid = MyApplication.instance?.pid ?: "",
            policyId = besModel.policyId
        )
        customerProfileNetworkRepository.getCustomerDocSubmissionPreferences(model) {
            // Loading shows the spinner, and each terminal branch hides it before acting.
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    // The retry listener runs this same fetch again when clicked.
                    baseViewModel.failureControl(CustomerDocPreferencesRetryListener(this@ContactInfoDetailBESViewModel), null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, CustomerDocPreferencesRetryListener(this@ContactInfoDetailBESViewModel))
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    // A successful response of another type is ignored, apart from hiding the
                    // spinner.
                    val data = (it.data as? GetCustomerDocSubmissionPreferencesResponse)
                    if (data != null) {
                        // No saved preferences yet: store and submit the defaults
                        if (data.docSubmissionPreferences.isNullOrEmpty()){
                            getDefaultUserPreferences()
                            // Passes false so the automatic save of defaults shows no success
                            // popup.
                            setCustomerDocPref(false)
                        } else {
                            // Sorting by the enum compares declaration order, so the UI lists
                            // types in enum order.
                            val sortedList = data.docSubmissionPreferences?.sortedBy { model -> model.docSubmissionTypeId}
                            // Setting null first makes the next assignment differ from the current
                            // value, so StateFlow emits even when the sorted list equals the
                            // previous one.
                            _customerPreferences.value = null
                            _customerPreferences.value = sortedList
                        }
                    }
                }
            }
        }
    }

    fun setCustomerDocPref(savedBefore: Boolean){
        // This local list shadows the field; this.requestList below refers to the pending edits
        // map.
        val requestList: ArrayList<SetDocSubmissionPreferencesRequestModel> = ArrayList()
        if (this.requestList.isEmpty()) {
            userDocSubmissionPreferences.forEach {
                requestList.add(
                    SetDocSubmissionPreferencesRequestModel(
                        docSubmissionPrefTypeId = it.docSubmissionPrefTypeId?.typeId,
                        docSubmissionTypeId = it.docSubmissionTypeId?.typeId
                    )
                )
            }
        }else {
            // Builds one request entry per pending document type and unwraps each enum to its
            // numeric typeId.
            this.requestList.keys.forEach {
                requestList.add(
                    SetDocSubmissionPreferencesRequestModel(
                        docSubmissionPrefTypeId = this.requestList[it]?.docSubmissionPrefTypeId?.typeId,
                        docSubmissionTypeId = this.requestList[it]?.docSubmissionTypeId?.typeId
                    )
                )
            }
        }
        val model = SetDocSubmissionPreferencesRequest(
            docSubmissionPreferences = requestList,
            policyId = besModel.policyId ?: besModel.policyNo?.toLong(),
            pid = MyApplication.instance?.pid ?: MyApplication.instance!!.mGetMainPageDataResponse!!.customer!!.egn
        )
        customerProfileNetworkRepository.setDocSubmissionPreferences(model) {
            when (it) {
                is NetworkStatus.Loading -> baseViewModel.loading(true)
                is NetworkStatus.Failure -> {
                    baseViewModel.loading(false)
                    baseViewModel.failureControl(SetCustomerDocPrefRetryListener(this@ContactInfoDetailBESViewModel, savedBefore), null)
                }
                is NetworkStatus.Error -> {
                    baseViewModel.loading(false)
                    baseViewModel.errorControl(it.errorBody, SetCustomerDocPrefRetryListener(this@ContactInfoDetailBESViewModel, savedBefore))
                }
                is NetworkStatus.Success -> {
                    baseViewModel.loading(false)
                    if ((it.data as? BaseResponse) != null) {
                        // Pending edits are cleared only after a successful save, so a failed save
                        // keeps them for the retry listener to resend.
                        this.requestList = mutableMapOf()
                        // Reloads so customerPreferences reflects what the server now stores.
                        getCustomerDocPreferences()
                        if (savedBefore){
                            // Null first so an identical popup is emitted again on a repeated
                            // save.
                            _genericPopup.value = null
                            _genericPopup.value = GenericPopupPresentationResponse(
                                popupContentType = PopupContentTypeEnum.SuccesType,
                                imageType = PopupImageTypeEnum.Success,
                                buttons = listOf(
                                    GenericPopupButtonModel(
                                        text = context.getString(R.string.ok),
                                        type = PopupButtonTypeEnum.Primary,
                                    )
                                ),
                                popupTitle = context.getString(R.string.saved_succesfully)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun getDefaultUserPreferences(){
        // Converts each default request back into an enum-based model and stores it through
        // changePreferences, so setCustomerDocPref finds it in requestList.
        setDefaultUserPreferences().forEach {
            changePreferences(
                GetCustomerDocSubmissionPreferencesModel(
                    docSubmissionPrefTypeId = DocumentSubmissionPrefTypeEnum.getEnumByValue(it.docSubmissionPrefTypeId!!),
                    docSubmissionTypeId = DocumentSubmissionTypeEnum.getEnumByValue(it.docSubmissionTypeId!!),
                )
            )
        }
    }

    private fun setDefaultUserPreferences(): MutableList<SetDocSubmissionPreferencesRequestModel> {

        val list = mutableListOf<SetDocSubmissionPreferencesRequestModel>()
        val borcFormDelivaryEnum = if (primaryEmail.isNotBlank()){
            if (primaryEmail.isNotEmpty())
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli.typeId
            else
                DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum.typeId
        }else {
            DocumentSubmissionPrefTypeEnum.Eposta_Istemiyorum.typeId
        }
        val eSApproveDelivaryEnum = if (primaryEmail.isNotBlank()){
            if (primaryEmail.isNotEmpty())
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifreli.typeId
            else
                DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz.typeId
        }else {
            DocumentSubmissionPrefTypeEnum.Eposta_Istiyorum_Sifresiz.typeId
        }

        // The first preference covers the payment document, account statement and state
        // contribution receipt; the second covers the participant information form and the ROBO
        // report.
        list.add(
            SetDocSubmissionPreferencesRequestModel(
                docSubmissionPrefTypeId = borcFormDelivaryEnum,
                docSubmissionTypeId = DocumentSubmissionTypeEnum.BES_Odeme_Belgesi.typeId,
            )
        )

        list.add(
            SetDocSubmissionPreferencesRequestModel(
                docSubmissionPrefTypeId = borcFormDelivaryEnum,
                docSubmissionTypeId = DocumentSubmissionTypeEnum.Hesap_Bildirim_Cetveli.typeId,
            )
        )

        list.add(
            SetDocSubmissionPreferencesRequestModel(
                docSubmissionPrefTypeId = eSApproveDelivaryEnum,
                docSubmissionTypeId = DocumentSubmissionTypeEnum.Katilimci_Calisan_Bilgilendirme_Formu.typeId,
            )
        )

        // Only an explicit true adds the ROBO report entry, so null and false skip it.
        if (besModel.roboOnay == true){
            list.add(
                    SetDocSubmissionPreferencesRequestModel(
                        docSubmissionPrefTypeId = eSApproveDelivaryEnum,
                        docSubmissionTypeId = DocumentSubmissionTypeEnum.Fonmatik_ROBO_Performans_Raporu.typeId,
                    )
                )
        }

        // The state contribution receipt entry is added for every insrType except these three
        // product types.
        if (besModel.insrType == ProductTypeEnum.Aoegp.value || besModel.insrType == ProductTypeEnum.Egp.value || besModel.insrType == ProductTypeEnum.Iges.value){

        }else {
            list.add(
                SetDocSubmissionPreferencesRequestModel(
                    docSubmissionPrefTypeId = borcFormDelivaryEnum,
                    docSubmissionTypeId = DocumentSubmissionTypeEnum.Devlet_Katkisi_Makbuzu.typeId
                )
            )
        }

        if (list.size > 1){
            // Ascending by numeric document type id.
            list.sortBy { it.docSubmissionTypeId }
        }

        return list
    }

    private val userDocSubmissionPreferences: List<GetCustomerDocSubmissionPreferencesModel> = emptyList()
}
