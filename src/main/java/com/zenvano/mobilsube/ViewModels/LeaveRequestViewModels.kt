/*
 * Drives a leave (termination) flow for a policy. It maps a persuasion step index to a case state
 * and a page, fetches persuasion text over Retrofit, and builds the step lists the screens
 * display. It also sends payment-stop and termination-start requests through repository suspend
 * calls. Screens observe LiveData for the page, state, text, step list and toolbar icons; results
 * go out through setLoadingStatus, setErrorMessage and setSuccesMessage. setTerminationType must
 * run before getPersuasionContent or createStartCase, because both read the lateinit termination
 * type.
 */
package com.zenvano.mobilsube.ViewModels

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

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
import com.zenvano.mobilsube.data.dto.models.CrmCase.CreatePaymentStopCaseRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetTextRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetTextResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessRequestModel
import com.zenvano.mobilsube.data.dto.models.Insurance.TerminationType
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BaseLeaveRequestDemandState
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The termination repository serves the stop and start requests, and the CRM repository is handed
 * to BaseLeaveRequestViewModels.
 */
class LeaveRequestViewModels(
    private val terminationNetworkRepository: TerminationNetworkRepository,
    private val crmCaseNetworkRepository: CRMCaseNetworkRepository,
    private val application: Application
) : BaseLeaveRequestViewModels(crmCaseNetworkRepository) {


    /**
     * The page currently shown. getPersuasionContent reads it with !!, so it must be set first,
     * through setPage or setPageWithIndex.
     */
    private val _whichPagePassed = MutableLiveData<LeaveRequestPages.Bes>()
    val whichPagePassed: LiveData<LeaveRequestPages.Bes> = _whichPagePassed

    /**
     * Set only by setTerminationType. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _terminationType: TerminationType

    fun setPage(pagesEnum: LeaveRequestPages.Bes) {
        _whichPagePassed.value = pagesEnum
    }

    /**
     * Compares index with the index of each of the four IknaMetni states and picks the matching
     * state and persuasion page. An index that matches none of them falls back to the first state
     * and PERSUASION_PAGE_1.
     */
    fun setPageWithIndex(index: Int) {
        val mCaseState: LeaveRequestCaseStates.Bes
        val mPage: LeaveRequestPages.Bes

        when (index) {
            LeaveRequestCaseStates.Bes.IknaMetni1.index -> {
                mCaseState = LeaveRequestCaseStates.Bes.IknaMetni1
                mPage = LeaveRequestPages.Bes.PERSUASION_PAGE_1
            }
            LeaveRequestCaseStates.Bes.IknaMetni2.index -> {
                mCaseState = LeaveRequestCaseStates.Bes.IknaMetni2
                mPage = LeaveRequestPages.Bes.PERSUASION_PAGE_2
            }
            LeaveRequestCaseStates.Bes.IknaMetni3.index -> {
                mCaseState = LeaveRequestCaseStates.Bes.IknaMetni3
                mPage = LeaveRequestPages.Bes.PERSUASION_PAGE_3
            }
            LeaveRequestCaseStates.Bes.IknaMetni4.index -> {
                mCaseState = LeaveRequestCaseStates.Bes.IknaMetni4
                mPage = LeaveRequestPages.Bes.PERSUASION_PAGE_4
            }
            else -> {
                mCaseState =
                    LeaveRequestCaseStates.Bes.IknaMetni1
                mPage = LeaveRequestPages.Bes.PERSUASION_PAGE_1
            }
        }
        // The state is set before the page. Observers of the page, notified as setValue runs,
        // therefore already see the matching state.
        setCurrentState(mCaseState)
        setPage(mPage)
    }

    private val _currentState = MutableLiveData<LeaveRequestCaseStates.Bes>()
    val currentState: LiveData<LeaveRequestCaseStates.Bes> = _currentState

    fun setCurrentState(state: LeaveRequestCaseStates.Bes) {
        _currentState.value = state
    }

    private val _persuasionTextModel = MutableLiveData<LeavePersuasionGetTextResponse>()
    val persuasionTextModel: LiveData<LeavePersuasionGetTextResponse> =
        _persuasionTextModel

    private val _stateList =
        MutableLiveData<List<BaseLeaveRequestDemandState.LeaveRequestDemandStateModel>>()
    val stateList: LiveData<List<BaseLeaveRequestDemandState.LeaveRequestDemandStateModel>> =
        _stateList

    private val _toolbarIcons = MutableLiveData<List<ToolbarIconEnum>>()
    val toolbarIcons: LiveData<List<ToolbarIconEnum>> = _toolbarIcons


    /**
     * Clears the old text, turns loading on and builds the request from the current page and
     * policy. Policy fields come from currentBesModel first and currentCase second. The !! calls
     * throw if both are missing.
     */
    fun getPersuasionContent(context: Context) {
        clearPersuasionMessage()
        setLoadingStatus(true)
        // If MyApplication.instance is null, the null-safe chain gives null, and toString turns it
        // into the text "null".
        val pid = MyApplication.instance?.pid.toString()
        val policyNo = currentBesModel.value?.policyNo ?: currentCase.value!!.behNo!!
        val policyId =
            currentBesModel.value?.policyId ?: currentCase.value!!.policy!!.toLong()
        // Derived from the state behind the current page, one-based. For example, a state index of
        // 2 gives "3".
        val kimlikNo = (whichPagePassed.value!!.state.index + 1).toString()
        val modelId =
            _terminationType.type
        // Without a current model, the insurance type is looked up by the case's policy id through
        // ProductHelper. The !! throws if no model is found.
        val insrType =
            currentBesModel.value?.insrType ?: ProductHelper().getBesModel(currentCase.value?.policy!!.toLong())?.insrType!!
        val request = LeavePersuasionGetTextRequest(
            pid,
            policyNo,
            policyId,
            kimlikNo,
            modelId,
            insrType
        )

        // If the client or the service proxy comes back null, call is null and no request is sent.
        val call =
            ApiClient.getClient()?.create(ApiInterface::class.java)?.getPersuasionTexts(request)

        if (call != null) {
            // The final lambda passed to RequestBuilder calls this method again with the same
            // context, rebuilding the whole request.
            RequestBuilder(call, context, object :
                Callback<LeavePersuasionGetTextResponse> {
                override fun onResponse(
                    call: Call<LeavePersuasionGetTextResponse>,
                    response: Response<LeavePersuasionGetTextResponse>
                ) {
                    setLoadingStatus(false)
                    // A successful response carries no message; any message is an error text
                    if (response.body()?.success != true || !response.body()?.message.isNullOrEmpty()) {
                        // A null body or a null message falls back to the fixed Turkish error
                        // text.
                        setErrorMessage(response.body()?.message ?: "Bir hatayla karşılaşıldı.", false)
                        return
                    }
                    _persuasionTextModel.value = response.body()
                }

                override fun onFailure(
                    call: Call<LeavePersuasionGetTextResponse>,
                    t: Throwable
                ) {
                    // Network failures use setErrorMessage's one-argument form, unlike the
                    // response branch, which passes false.
                    setErrorMessage("Bir hatayla karşılaşıldı.")
                    setLoadingStatus(false)
                }
            }, {
                getPersuasionContent(context)
            })
        }
    }

    /**
     * Changes the held model in place without setValue, so observers are not notified. When no
     * model has arrived yet, nothing happens.
     */
    private fun clearPersuasionMessage() {
        _persuasionTextModel.value?.persuasionTextMessage = ""
    }

    /**
     * Replaces the step list with the five progress stages of a request, in display order. It
     * starts with TALEBINIZI_ALDIK and ends with TALEBINIZI_TAMAMLADIK.
     */
    fun setPersusaionCaseState() {
        val stateList =
            mutableListOf<BaseLeaveRequestDemandState.LeaveRequestDemandStateModel>()
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.TALEBINIZI_ALDIK
            )
        )
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.BILGI_BELGE_BEKLIYORUZ
            )
        )
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.BELGELERINIZI_KONTROL_EDIYORUZ
            )
        )
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.ISLEMINIZE_DEVAM_EDIYORUZ
            )
        )
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.TALEBINIZI_TAMAMLADIK
            )
        )

        _stateList.value = stateList
    }

    /**
     * Publishes the persuasion steps. Products whose insrType equals ProductTypeEnum.Okes.value
     * get three steps. Any other type gets four, and so does a missing model, since null never
     * equals that value.
     */
    fun ayrilmaViewlari() {
        val stateList =
            mutableListOf<BaseLeaveRequestDemandState.LeaveRequestDemandStateModel>()
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.IknaMetni1
            )
        )
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.IknaMetni2
            )
        )
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.IknaMetni3
            )
        )
        if (currentBesModel.value?.insrType == ProductTypeEnum.Okes.value) {
            // The early return skips IknaMetni4 for the Okes type.
            _stateList.value = stateList
            return
        }
        stateList.add(
            BaseLeaveRequestDemandState.LeaveRequestDemandStateModel(
                LeaveRequestCaseStates.Bes.IknaMetni4
            )
        )
        _stateList.value = stateList

    }

    /**
     * Suspends until the repository answers. policyNo falls back from the model to the case's
     * behNo, then to an empty string.
     */
    suspend fun createStopCase() {
        val request = CreatePaymentStopCaseRequestModel(
            pid = MyApplication.instance?.pid.toString(),
            policyNo = currentBesModel.value?.policyNo ?: currentCase.value?.behNo ?: ""
        )

        val response = terminationNetworkRepository.createPaymenStopCase(request)

        if (response?.success == true) {
            setSuccesMessage("Talebinizi aldık. Talebinize ilişkin işlemi devam ettirebilmek için 0850 000 00 00 numaralı Müşteri Hizmetleri Merkezi hattımızdan sizinle temasa geçeceğiz.")
        } else {
            // The error text is taken from message first, then serverMessage, then a fixed
            // default.
            setErrorMessage(response?.message ?: response?.serverMessage ?: "Teknik bir hata oluştur.", false)
        }
    }

    /**
     * Turns loading on, sends the termination request and turns loading off once the success or
     * error message is set. Customer first and last names come from the main page data with !!, so
     * that data must already be loaded.
     */
    suspend fun createStartCase(context: Context) {
        setLoadingStatus(true)
        // policyId is -1 when there is no BES model.
        val request = TerminationStartProcessRequestModel(
            pid = MyApplication.instance?.pid.toString(),
            policyId = currentBesModel.value?.policyId ?: -1,
            policyNo = currentBesModel.value?.policyNo,
            customerFirstName = MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.firstName,
            customerLastName = MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.lastName,
            pensionAccountValue = currentBesModel.value?.pensionAccountValue,
            stateAccountValue = currentBesModel.value?.stateAccountValue,
            stateGuaranteedValue = currentBesModel.value?.stateGuaranteedValue,
            stateGuaranteedIncomeValue = currentBesModel.value?.stateGuaranteedIncomeValue,
            coverText = currentBesModel.value?.coverText,
            terminationType = _terminationType.type
        )
        val response = terminationNetworkRepository.terminationStartProcess(request)
        if (response?.success == true) {
            // Keeps the successful response in terminationStartProcessResponseModel for later use.
            terminationStartProcessResponseModel = response
            // A message containing "href" is inserted into R.string.html_text with String.format.
            // Other messages pass through unchanged, and a null message becomes "Talebinizi
            // aldık.".
            val messageToBeShow = when{
                response.message?.contains("href") == true -> String.format(context.getString(R.string.html_text),response.message)
                  else -> response.message
            }
            setSuccesMessage(messageToBeShow?:"Talebinizi aldık.")
        } else {
            // Follows the same "href" rule as the success branch. A null response or a null
            // message gives "Bir hata oluştu.".
            val message = when {
                response?.message != null -> {
                    if(response.message!!.contains("href")) String.format(context.getString(R.string.html_text),response.message) else response.message?:"Bir hata oluştu."
                }
                else -> "Bir hata oluştu."
            }
            setErrorMessage(message, false)
        }

        setLoadingStatus(false)

    }

    /**
     * Replaces the whole icon list; observers receive the new list as given.
     */
    fun setToolbarIcons(icons: List<ToolbarIconEnum>) {
        _toolbarIcons.value = icons
    }

    /**
     * Parses the JSON text with Gson into a TerminationType. Malformed JSON makes Gson throw,
     * leaving the previous value, or none, in place.
     */
    fun setTerminationType(terminationType:String){
        _terminationType = Gson().fromJson(terminationType,TerminationType::class.java)
    }
}
