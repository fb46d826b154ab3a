/*
 * Runs a life-insurance leave (termination) flow. It holds the selected policy model, the current
 * page and case state, the list of steps to show and the user's termination description, and
 * exposes each as LiveData for the UI to observe. setCurrentHayat has to run first:
 * getPersuasionContent and cancelAutoPayment force-unwrap fields of that model, and
 * createStartCase reads from it. Each network call creates an ApiInterface service from
 * ApiClient.client. Results reach the UI through persuasionTextModel or through the
 * setLoadingStatus, setSuccesMessage and setErrorMessage helpers.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.LeaveRequestCaseStates
import com.zenvano.mobilsube.Sealeds.LeaveRequestPages
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.repository.TerminationNetworkBaseRepository
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModels
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionLifeGetTextRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionLifeGetTextResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeCancelAutoPaymentCancel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationLifeStartProcessRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessResponseModel
import com.zenvano.mobilsube.data.dto.models.Insurance.TerminationType
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.di.ApiClient
import com.zenvano.mobilsube.domain.model.BaseLeaveRequestDemandState.LeaveRequestDemandLifeStateModel
import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveRequestLifeViewModels(private val terminationLifeNetworkRepository: TerminationNetworkBaseRepository, private val crmCaseNetworkRepository: CRMCaseNetworkRepository, private val application: MyApplication
) : BaseLeaveRequestViewModels(crmCaseNetworkRepository) {

    /**
     * Parsed from JSON in setTerminationType and stays null until that method runs.
     */
    private var _terminationType: TerminationType? = null
    /**
     * Each private MutableLiveData below is exposed through a read-only LiveData getter, so only
     * this class can change the values.
     */
    private val _whichPagePassed = MutableLiveData<LeaveRequestPages.Hayat>()
    val whichPagePassed: LiveData<LeaveRequestPages.Hayat> get() = _whichPagePassed
    private val _currentState = MutableLiveData<LeaveRequestCaseStates.Hayat>()
    val currentState: LiveData<LeaveRequestCaseStates.Hayat> get() = _currentState
    /**
     * Holds the selected policy and stays unset until setCurrentHayat succeeds, so callers must
     * set it before using the request-building methods.
     */
    private val _currentHayatModel = MutableLiveData<com.zenvano.mobilsube.data.dto.commonModels.Hayat>()
    val currentHayatModel: LiveData<com.zenvano.mobilsube.data.dto.commonModels.Hayat> get() = _currentHayatModel
    private val _persuasionTextModel = MutableLiveData<LeavePersuasionLifeGetTextResponse>()
    val persuasionTextModel: LiveData<LeavePersuasionLifeGetTextResponse> get() = _persuasionTextModel
    private val _stateList = MutableLiveData<List<LeaveRequestDemandLifeStateModel>>()
    val stateList: LiveData<List<LeaveRequestDemandLifeStateModel>> get() = _stateList
    private val _terminationDescription = MutableLiveData<String>()
    val terminationDescription: LiveData<String> get() = _terminationDescription

    /**
     * isFirstText picks the text key, either "PersuasionText_One" or "PersuasionText_Two". The
     * request is built before any call is made, so a missing model or a missing required field
     * throws a NullPointerException right here. The optional fields birikimsizTipi and
     * birikimliTipi fall back to 0.
     */
    fun getPersuasionContent(isFirstText: Boolean) {
        setLoadingStatus(true)
        val request = LeavePersuasionLifeGetTextRequest(_currentHayatModel.value?.birikimTutari!!.toInt(),
            _currentHayatModel.value?.endDate!!, _currentHayatModel.value?.grp!!.toInt(),
            MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn.toString(), _currentHayatModel.value?.pol,
            if (isFirstText) "PersuasionText_One" else "PersuasionText_Two",
            _currentHayatModel.value?.primKuru!!.name, _currentHayatModel.value?.grupHayatSozlesmesi?.sozlesmeTipi!!.name,
            _currentHayatModel.value?.grupHayatSozlesmesi?.urunTipi!!.name,
            _currentHayatModel.value?.grupHayatSozlesmesi?.merkezKibris?.value, _currentHayatModel.value?.grupHayatSozlesmesi?.tanitimKodu,
            _currentHayatModel.value?.grupHayatSozlesmesi?.birikimsizTipi ?: 0, _currentHayatModel.value?.grupHayatSozlesmesi?.birikimliTipi?.value ?: 0,
            _currentHayatModel.value?.grupHayatSozlesmesi?.kur, _currentHayatModel.value?.esansKuru)

        // When ApiClient.client is null the whole safe-call chain does nothing, and the loading
        // status set above stays as it is.
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        apiService?.getLifePersuasionTexts(request)?.enqueue(object : Callback<LeavePersuasionLifeGetTextResponse> {
            override fun onResponse(call: Call<LeavePersuasionLifeGetTextResponse>, response: Response<LeavePersuasionLifeGetTextResponse>) {
                // On Android, Retrofit runs enqueue callbacks on the main thread, which is why
                // .value can be set directly. A non-2xx response gives a null body, and that null
                // is posted to observers.
                _persuasionTextModel.value = response.body()
                setLoadingStatus(false)
            }

            // A failure only clears loading; no error message is shown and persuasionTextModel
            // keeps its last value.
            override fun onFailure(call: Call<LeavePersuasionLifeGetTextResponse>, t: Throwable) {
                setLoadingStatus(false)
            }
        })
    }
    /**
     * Builds the termination start request from the pid, the customer's first and last name, the
     * policy model and the description, which becomes "" if none was set. The customer fields are
     * force-unwrapped, so missing main-page data throws before any network call.
     */
    fun createStartCase(context:Context) {
        setLoadingStatus(true)
        val request = TerminationLifeStartProcessRequestModel(MyApplication.instance?.pid.toString(),
            _currentHayatModel.value?.grp, _currentHayatModel.value?.pol.toString(),
            _terminationDescription.value ?: "", MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.firstName,
            MyApplication.instance?.mGetMainPageDataResponse!!.customer!!.lastName,
            _currentHayatModel.value?.grupHayatSozlesmesi?.urunTipi?.value,
            _currentHayatModel.value?.coverText, _currentHayatModel.value?.birikimTutari,
            _currentHayatModel.value?.primTutari, _currentHayatModel.value?.primOdemeSikligi?.value,
            primKuru = _currentHayatModel.value?.primKuru?.name,
        )
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        apiService?.setLifeTerminationStartProcess(request)?.RequestBuilder(context,object : Callback<TerminationStartProcessResponseModel>{
            override fun onResponse(
                p0: Call<TerminationStartProcessResponseModel>,
                response: Response<TerminationStartProcessResponseModel>,
            ) {
                // Success is decided by the body's success flag, not by the HTTP status. The reply
                // message is wrapped in <br> tags on both sides, so the default becomes
                // "<br>Talebinizi aldık.<br>".
                if (response.body()?.success == true) {
                    terminationStartProcessResponseModel = response.body()
                    setSuccesMessage(
                        "<br>" + (response.body()?.message ?: "Talebinizi aldık.") + "<br>"
                    )
                } else {
                    // message is preferred over serverMessage. When both are null, or the body
                    // itself is null, a generic error text is shown instead.
                    val message = response.body()?.message ?: response.body()?.serverMessage
                    if (message != null) {
                        setErrorMessage(message)
                    } else {
                        setErrorMessage("Teknik bir hata oluştu")
                    }
                }
                setLoadingStatus(false)
            }

            // Unlike cancelAutoPayment, a transport failure here only clears loading and shows no
            // error message.
            override fun onFailure(p0: Call<TerminationStartProcessResponseModel>, p1: Throwable) {
                setLoadingStatus(false)
            }

        })


    }

        fun setPage(pagesEnum: LeaveRequestPages.Hayat) {
        _whichPagePassed.value = pagesEnum
    }
    fun setCurrentState(state: LeaveRequestCaseStates.Hayat) {
        _currentState.value = state
    }
    /**
     * pol and grp are parsed to Long. A non-numeric string, or a null grp hitting the !!, throws
     * inside the try. The catch then shows an error and leaves the previous model in place. For
     * example, pol "123" with grp null ends in the error message.
     */
    fun setCurrentHayat(pol: String , grp: String?){
        try {
            _currentHayatModel.value =  ProductHelper().getInsuranceModel(pol.toLong(),grp!!.toLong())
        }catch (e: Exception) {
            setErrorMessage("Teknik bir hatayla karşılaşıldı.")
        }

    }
    /**
     * Replaces the step list with the two persuasion steps, the same list that ayrilmaViewlari
     * builds.
     */
    fun setIknaMetni() {
        val List = mutableListOf<LeaveRequestDemandLifeStateModel>()
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.IknaMetni1))
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.IknaMetni2))
        _stateList.value=List
    }
    /**
     * Replaces the step list with the five case stages, in the order the UI lists them, from
     * request received to request completed.
     */
    fun setPersusaionCaseState() {
        val List = mutableListOf<LeaveRequestDemandLifeStateModel>()
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.TALEBINIZI_ALDIK))
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.BILGI_BELGE_BEKLIYORUZ))
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.BELGELERINIZI_KONTROL_EDIYORUZ))
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.ISLEMINIZE_DEVAM_EDIYORUZ))
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.TALEBINIZI_TAMAMLADIK))
        _stateList.value=List
    }
    fun ayrilmaViewlari() {
        val List = mutableListOf<LeaveRequestDemandLifeStateModel>()
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.IknaMetni1))
        List.add(LeaveRequestDemandLifeStateModel(LeaveRequestCaseStates.Hayat.IknaMetni2))
        _stateList.value=List
    }
    fun setTerminationDescription(description:String){
        _terminationDescription.value=description
    }
    /**
     * Expects a JSON string. Gson's parse exceptions are not caught here, so malformed input is
     * thrown back to the caller.
     */
    fun setTerminationType(terminationType: String){
        _terminationType= Gson().fromJson(terminationType, TerminationType::class.java)
    }
    /**
     * Unlike the other calls, this one never sets the loading status. grp, pol and endDate are
     * force-unwrapped, so the policy model must be set first.
     */
    fun cancelAutoPayment(context: Context) {
        val request = TerminationLifeCancelAutoPaymentCancel(
            _currentHayatModel.value?.grp!!,
            _currentHayatModel.value?.pol!!,
            _currentHayatModel.value?.endDate!!,
            )
        val apiService = ApiClient.client?.create(ApiInterface::class.java)
        apiService?.cancelAutomaticRenewal(request)?.RequestBuilder(context,object :Callback<BaseResponse>{
            override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                // Success is decided by the HTTP status here, while createStartCase checks the
                // body's success flag. For a non-2xx response Retrofit leaves body() null, so the
                // fallback text is the message that gets shown.
                if (response.isSuccessful){
                    setSuccesMessage(response.body()?.message ?: "Talebinizi aldık." )
                }else{
                    setErrorMessage(response.body()?.message ?: "Teknik bir hata oluştu.")
                }
            }

            // Transport failures show the same generic error text that the non-2xx branch falls
            // back to.
            override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                setErrorMessage("Teknik bir hata oluştu.")
            }

        })
    }

}
