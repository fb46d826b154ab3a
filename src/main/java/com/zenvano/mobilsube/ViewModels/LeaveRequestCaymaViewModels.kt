/*
 * Drives a leave (termination) flow for a policy: it shows persuasion-text pages, then IBAN and
 * leave-reason pages, and finally sends either a start-process request or a payment-stop request.
 * UI code observes the LiveData fields. The flow sets the page through setPage or
 * setPageWithIndex, and getPersuasionContent reads that page to pick which text to fetch.
 * setTerminationType must run before getPersuasionContent or createStartCase, because both read
 * the parsed termination type. Policy data comes from the base class's currentBesModel, with
 * currentCase as the fallback. Loading, error and success feedback all go through the base-class
 * setters.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvano.mobilsube.Interfaces.index
import com.zenvano.mobilsube.Interfaces.state
import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModels
import com.zenvano.mobilsube.data.dto.enums.ProductTypeEnum
import com.zenvano.mobilsube.data.dto.enums.ToolbarIconEnum
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseResponseModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetTextRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetTextResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessResponseModel
import com.zenvano.mobilsube.data.dto.models.Insurance.TerminationType
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BaseLeaveRequestDemandState
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Only createStopCase uses terminationNetworkRepository. The CRM repository is passed to the base
 * class, and this class never calls it directly.
 */
class LeaveRequestCaymaViewModels(
    private val terminationNetworkRepository: TerminationNetworkRepository,
    private val crmCaseNetworkRepository: CRMCaseNetworkRepository,
) : BaseLeaveRequestViewModels(crmCaseNetworkRepository) {

    /**
     * This is filled only by setTerminationType. If getPersuasionContent or createStartCase runs
     * before it is set, Kotlin throws UninitializedPropertyAccessException. Its type value is sent
     * as terminationType or requestType.
     */
    private lateinit var _terminationType: TerminationType

    /**
     * getPersuasionContent dereferences this value with !!, so a page must be set before
     * persuasion text is requested.
     */
    private val _whichPagePassed: MutableLiveData<LeaveRequestPages.Cayma> = MutableLiveData()
    val whichPagePassed: LiveData<LeaveRequestPages.Cayma> = _whichPagePassed


    private val _currentState: MutableLiveData<LeaveRequestCaseStates.Cayma> = MutableLiveData()
    val currentState: LiveData<LeaveRequestCaseStates.Cayma> = _currentState

    /**
     * This holds only the last response where success was true and the message was empty. Failed
     * calls leave the previous value in place.
     */
    private val _persuasionTextModel: MutableLiveData<LeavePersuasionGetTextResponse> =
        MutableLiveData()
    val persuasionTextModel: LiveData<LeavePersuasionGetTextResponse> = _persuasionTextModel

    /**
     * Two methods write this list: setPersusaionCaseState (tracking steps) and ayrilmaViewlari
     * (flow pages). Observers see whichever of the two ran last.
     */
    private val _stateList: MutableLiveData<MutableList<BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel>> =
        MutableLiveData()
    val stateList: LiveData<MutableList<BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel>>
        get() = _stateList

    private val _toolbarIcons: MutableLiveData<List<ToolbarIconEnum>> = MutableLiveData()
    val toolbarIcons: LiveData<List<ToolbarIconEnum>> = _toolbarIcons

    fun setPage(pagesEnum: LeaveRequestPages.Cayma) {
        _whichPagePassed.value = pagesEnum
    }

    /**
     * The index is compared in turn against the index of each persuasion, IBAN and reason state,
     * and the page paired with the matching state is chosen. For example, an index equal to
     * Iban.index gives the Iban state and IBAN_PAGE.
     */
    fun setPageWithIndex(index: Int) {
        val currentState: LeaveRequestCaseStates.Cayma
        val pageState: LeaveRequestPages.Cayma
        if (index == LeaveRequestCaseStates.Cayma.IknaMetni1.index) {
            currentState = LeaveRequestCaseStates.Cayma.IknaMetni1
            pageState = LeaveRequestPages.Cayma.PERSUASION_PAGE_1
        } else if (index == LeaveRequestCaseStates.Cayma.IknaMetni2.index) {
            currentState = LeaveRequestCaseStates.Cayma.IknaMetni2
            pageState = LeaveRequestPages.Cayma.PERSUASION_PAGE_2
        } else if (index == LeaveRequestCaseStates.Cayma.IknaMetni3.index) {
            currentState = LeaveRequestCaseStates.Cayma.IknaMetni3
            pageState = LeaveRequestPages.Cayma.PERSUASION_PAGE_3
        } else if (index == LeaveRequestCaseStates.Cayma.Iban.index) {
            currentState = LeaveRequestCaseStates.Cayma.Iban
            pageState = LeaveRequestPages.Cayma.IBAN_PAGE
        } else if (index == LeaveRequestCaseStates.Cayma.AyrilmaNedeni.index) {
            currentState = LeaveRequestCaseStates.Cayma.AyrilmaNedeni
            pageState = LeaveRequestPages.Cayma.AYRILMA_NEDENI
        } else {
            // Any index that matches none of the five states falls back to the first persuasion
            // page instead of failing.
            currentState = LeaveRequestCaseStates.Cayma.IknaMetni1
            pageState = LeaveRequestPages.Cayma.PERSUASION_PAGE_1
        }
        // The state is published before the page, so an observer reacting to the page change
        // already sees the matching state.
        setCurrentState(currentState)
        setPage(pageState)
    }

    fun setCurrentState(state: LeaveRequestCaseStates.Cayma) {
        _currentState.value = state
    }

    /**
     * Builds the request from the current page and policy, then posts the result to
     * persuasionTextModel or to the base error message. The text number is the page's state index
     * plus one, so a state index of 0 is sent as "1".
     */
    fun getPersuasionContent(context: Context) {
        setLoadingStatus(true)
        // Blanks the previous text before the new request so the old message is not left in the
        // model.
        clearPersuasionMessage()
        // If MyApplication.instance is null, Kotlin's nullable toString turns the pid into the
        // string "null" rather than throwing.
        val pid = MyApplication.instance?.pid.toString()
        val callingTime = (_whichPagePassed.value!!.state.index + 1).toString()
        // Uses policyNo from the BES model when present, otherwise behNo from the current case. If
        // neither yields a value, the cast or the !! throws before any request is made.
        val vrdntNo = (currentBesModel.value?.policyNo ?: (currentCase.value as CRMCase).behNo)!!
        // The policy id follows the same fallback, converting the case's policy to Long.
        val policy =
            (currentBesModel.value?.policyId ?: (currentCase.value as CRMCase).policy?.toLong())!!

        // insrType falls back to a ProductHelper lookup by the case's policy when the BES model
        // has none, and throws if that lookup also yields nothing.
        val body = LeavePersuasionGetTextRequest(
            pid = pid,
            behNo = vrdntNo,
            policyId = policy,
            persuasionTextNumber = callingTime,
            terminationType = _terminationType.type,
            insrType = (currentBesModel.value?.insrType
                ?: ProductHelper().getBesModel((currentCase.value as CRMCase?)?.policy!!.toLong())?.insrType)!!
        )

        // When the client or the created API is null, the safe calls skip the request entirely.
        val call = ApiClient.getClient()?.create(ApiInterface::class.java)?.getPersuasionTexts(body)
        // The trailing lambda re-runs this whole method, which rebuilds the request from current
        // state, whenever RequestBuilder invokes it.
        call?.RequestBuilder(
            context,
            object : Callback<LeavePersuasionGetTextResponse> {
                override fun onResponse(
                    call: Call<LeavePersuasionGetTextResponse>,
                    response: Response<LeavePersuasionGetTextResponse>
                ) {
                    // Any non-empty message counts as an error, even when success is true. For
                    // example, success=true with message "x" shows "x" as an error, and the text
                    // model is not updated.
                    if ((response.body()?.success != true) || !response.body()?.message.isNullOrEmpty()) {
                        setErrorMessage(
                            response.body()?.message ?: "Bir hatayla karşılaşıldı.",
                            false
                        )
                        setLoadingStatus(false)
                    } else {
                        _persuasionTextModel.value = response.body()
                        setLoadingStatus(false)
                    }
                }

                override fun onFailure(call: Call<LeavePersuasionGetTextResponse>, t: Throwable) {
                    setErrorMessage("Bir hatayla karşılaşıldı.")
                    setLoadingStatus(false)
                }
            },
            {
                this.getPersuasionContent(context)
            }
        )

    }

    /**
     * This changes the field on the existing object without reassigning the LiveData, so observers
     * are not notified. If no response has arrived yet, it does nothing.
     */
    private fun clearPersuasionMessage() {
        _persuasionTextModel.value?.persuasionTextMessage = ""
    }

    /**
     * Talep takip ekranında gösterilecek durum adımlarını setler.
     */
    fun setPersusaionCaseState() {
        // The four tracking steps are always added in this fixed order, whatever the current
        // policy.
        val list = mutableListOf<BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel>()
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.TALEBINIZI_ALDIK))
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.BILGI_BELGE_BEKLIYORUZ))
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.ISLEMINIZE_DEVAM_EDIYORUZ))
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.TALEBINIZI_TAMAMLADIK))
        _stateList.value = list
    }

    /**
     * Ayrılma akışındaki sayfa adımlarını oluşturur.
     * OKES tipindeki ürünlerde 3. ikna metni adımı eklenmez.
     */
    fun ayrilmaViewlari() {
        // When the current BES model is an Okes product, the list has four pages. Otherwise it has
        // five, and this includes the case where no BES model is loaded, because the third
        // persuasion page is skipped only for a non-null Okes model.
        val list = mutableListOf<BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel>()
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.IknaMetni1))
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.IknaMetni2))
        if (!(currentBesModel.value != null && currentBesModel.value!!.insrType == ProductTypeEnum.Okes.value)){
            list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.IknaMetni3))
        }
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.Iban))
        list.add(BaseLeaveRequestDemandState.LeaveRequestDemandCaymaStateModel(LeaveRequestCaseStates.Cayma.AyrilmaNedeni))
        _stateList.value = list
    }

    /**
     * Ödeme durdurma talebi oluşturur.
     * success true ise başarı mesajı, değilse servisten gelen ya da varsayılan hata mesajı gösterilir.
     */
    suspend fun createStopCase(context: Context) {
        // This suspends on the repository call and never touches the loading flag, so the caller
        // owns any loading indication. A missing policy number is sent as an empty string.
        val pid = MyApplication.instance?.pid.toString()
        val policyNo = (currentBesModel.value?.policyNo
            ?: (currentCase.value as? CRMCase)?.behNo)?.toString() ?: ""
        val requestModel = CreatePaymentStopCaseRequestModel(pid, policyNo)
        val result: CreatePaymentStopCaseResponseModel? =
            terminationNetworkRepository.createPaymenStopCase(requestModel)

        // A null result or a false success value both lead to the error branch. That branch shows
        // message, then serverMessage, then the default text, whichever is first non-null.
        if (result != null && result.success) {
            setSuccesMessage(
                context.getString(R.string.we_taken_your_demand_then_will_contact_you)
            )
        } else {
            setErrorMessage(
                result?.message ?: result?.serverMessage ?: "Teknik bir hata oluştur.",
                false
            )
        }
    }

    /**
     * Sets loading, builds the start-process request from the BES model, the customer's name, the
     * chosen reason and the selected bank account, and sends it. The outcome is shown as a success
     * or error message.
     */
    fun createStartCase(context: Context) {
        setLoadingStatus(true)

        val pid = MyApplication.instance?.pid.toString()
        // With no BES model, policy is sent as -1, and the other model-derived fields are sent as
        // null.
        val policy = currentBesModel.value?.policyId ?: -1L
        val policyNo = currentBesModel.value?.policyNo
        // The customer's names are read with !!, so this throws if the main-page data or its
        // customer is missing.
        val firstName = MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.firstName
        val lastName = MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.lastName
        val pensionAccountValue = currentBesModel.value?.pensionAccountValue
        val stateAccountValue = currentBesModel.value?.stateAccountValue
        val stateGuaranteedValue = currentBesModel.value?.stateGuaranteedValue
        val stateGuaranteedIncomeValue = currentBesModel.value?.stateGuaranteedIncomeValue
        val coverText = currentBesModel.value?.coverText
        val requestType = _terminationType.type
        val insrType = currentBesModel.value?.insrType
        val coverType = currentBesModel.value?.coverType

        // The reason and IBAN come from base-class LiveData filled on earlier pages, and either
        // may be null.
        val reason: String? = terminationReason.value
        val iban: String? = selectedBankAccount.value?.accountNumber


        val terminationStartProcessRequestModel = TerminationStartProcessRequestModel(
            pid,
            policy,
            policyNo,
            firstName,
            lastName,
            pensionAccountValue,
            stateAccountValue,
            stateGuaranteedValue,
            stateGuaranteedIncomeValue,
            coverText,
            requestType,
            coverType = coverType,
            insrType = insrType,
            accountNumber = iban,
            caseReasonKey = reason,
        )

        val serviceCall = ApiClient
            .getClient()
            ?.create(ApiInterface::class.java)
            ?.terminationStartProcess(terminationStartProcessRequestModel)

        // Unlike getPersuasionContent, a null client or call here throws at !! after loading has
        // already been set.
        serviceCall!!.RequestBuilder(
            context,
            object : Callback<TerminationStartProcessResponseModel?> {
                override fun onResponse(
                    call: Call<TerminationStartProcessResponseModel?>,
                    response: Response<TerminationStartProcessResponseModel?>
                ) {
                    // Success requires both a body and an HTTP 2xx status. The body is stored in
                    // the base class's terminationStartProcessResponseModel before the message is
                    // shown.
                    if (response.body() != null && response.isSuccessful) {
                        terminationStartProcessResponseModel = response.body()!!
                        val message =
                            if (response.body()!!.message?.contains("href") == true) {
                                String.format(
                                    context.getString(R.string.html_text),
                                    response.body()!!.message
                                ).replace("\n", "<br>")
                            } else {
                                response.body()!!.message
                            }
                        setSuccesMessage(message ?: "Talebinizi aldık.")
                    } else {
                        // The error branch wraps "href" messages the same way but keeps newlines
                        // unchanged. A missing body or message gives the default error text.
                        val message =
                            if (response.body()?.message != null) {
                                if (response.body()!!.message!!.contains("href")) {
                                    String.format(
                                        context.getString(R.string.html_text),
                                        response.body()!!.message
                                    )
                                } else {
                                    response.body()?.message ?: "Bir hata oluştu."
                                }
                            } else {
                                "Bir hata oluştu."
                            }
                        setErrorMessage(message, false)
                    }
                    // The loading flag stays set for 5000 ms after every response. Because the
                    // coroutine runs in viewModelScope, it is cancelled if the ViewModel is
                    // cleared first.
                    viewModelScope.launch {
                        delay(5000)
                        setLoadingStatus(false)
                    }
                }

                // A transport failure only clears the loading flag: RequestBuilder has already shown
                // its error dialog.
                override fun onFailure(
                    call: Call<TerminationStartProcessResponseModel?>,
                    t: Throwable
                ) {
                    setLoadingStatus(false)
                }
            })
    }

    fun setToolbarIcons(icons: List<ToolbarIconEnum>) {
        _toolbarIcons.value = icons
    }

    /**
     * Parses a JSON string with Gson into the lateinit termination type. Malformed JSON makes Gson
     * throw, and the field is then left unset.
     */
    fun setTerminationType(terminationType: String) {
        _terminationType = Gson().fromJson(terminationType, TerminationType::class.java)
    }
}
