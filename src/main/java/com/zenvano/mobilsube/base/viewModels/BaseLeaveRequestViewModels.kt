/*
 * Holds screen state as LiveData: the current CRM case, the selected pension, a termination
 * reason, a bank account, a loading flag, and error and success messages. Screens feed it through
 * the setters, getCrmCase refreshes the case from the repository, and cancelCRMCase cancels it
 * through ApiInterface. Setters that use postValue may be called from any thread, while setCrmCase
 * and setCurrentBes assign value directly and so must be called on the main thread.
 */
package com.zenvano.mobilsube.base.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount
import com.zenvano.mobilsube.data.dto.models.CrmCase.CRMCase
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.CancelCRMCaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.GetCrmCaseRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationStartProcessResponseModel
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.data.utils.ProductHelper
import com.zenvano.mobilsube.di.ApiClient
import com.google.gson.Gson

import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class BaseLeaveRequestViewModels(crmCaseNetworkRepository: CRMCaseNetworkRepository) : ViewModel() {
    private val _currentCase = MutableLiveData<CRMCase?>(null)

    var terminationStartProcessResponseModel:TerminationStartProcessResponseModel? = null


    /**
     * Gson returns null for the JSON text null, in which case the current case is kept; malformed
     * JSON throws out of this method.
     */
    fun setCrmCase(crmCaseJson: String) {
        val crmCase = Gson().fromJson(crmCaseJson, CRMCase::class.java)
        crmCase?.let {
            _currentCase.value = crmCase
        }
    }

    private val _currentBesModel = MutableLiveData<BesModel>()
    val currentBesModel :LiveData<BesModel> = _currentBesModel



    /**
     * A non-numeric id, or any exception from ProductHelper, is caught and reported as an error
     * whose close flag is false.
     */
    fun setCurrentBes(policyId: String) {
        try {
            _currentBesModel.value = ProductHelper().getBesModel(policyId.toLong())
        }
        catch (ex:Exception){
            setErrorMessage("Teknik bir hatayla karşılaşıldı.",false)
        }
    }

    private val _terminationReason = MutableLiveData<String>()
    val terminationReason: LiveData<String> = _terminationReason


    private val _errorMessage = MutableLiveData<Pair<String,Boolean>>()
    val errorMessage: LiveData<Pair<String,Boolean>> = _errorMessage

    private val _selectedBankAccount = MutableLiveData<BankAccount>()
    val selectedBankAccount: LiveData<BankAccount> = _selectedBankAccount

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _succesMessage = MutableLiveData<String>()
    val succesMessage: LiveData<String> = _succesMessage

    private val _isCanceledDemand = MutableLiveData<Boolean>(false)
    val isCanceledDemand: LiveData<Boolean> = _isCanceledDemand

    fun setCancelDemandStatus(status: Boolean) {
        _isCanceledDemand.value = status
    }




   val currentCase :LiveData<CRMCase?> =  _currentCase

    /**
     * The Boolean travels with the message as isCloseActivity and defaults to true.
     */
    fun setErrorMessage(message:String, isCloseActivity: Boolean = true) {
        _errorMessage.postValue(Pair(message,isCloseActivity))
    }

    fun setSuccesMessage(message:String) {
        _succesMessage.postValue(message)
    }

    fun setLoadingStatus(isLoading: Boolean) {
        _isLoading.postValue(isLoading)
    }

    fun setSelectedBankAccount(bankAccount: BankAccount) {
        _selectedBankAccount.postValue(bankAccount)
    }

    fun setTerminationReason(reason: String) {
        _terminationReason.postValue(reason)
    }

    private val crmCaseNetworkRepository : CRMCaseNetworkRepository = crmCaseNetworkRepository

    /**
     * Does nothing unless a case with a non-null caseID is already set; the customer id falls back
     * to egn when pid is null.
     */
    fun getCrmCase() {
        val caseID = currentCase.value?.caseID
        currentCase.value?.let {
            caseID?.let {
                GetCrmCaseRequest(
                    MyApplication.instance?.pid ?: MyApplication.instance?.mGetMainPageDataResponse?.customer?.egn,
                    caseID
                )
            }
        }?.let {
            setLoadingStatus(true)
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so the case is assigned directly; a
                // null body leaves the current case unchanged but loading is still cleared.
                val result = crmCaseNetworkRepository.getCrmCase(it)
                val getCaseResult = result?.body()
                getCaseResult?.let {
                    _currentCase.value = getCaseResult.crmCase
                }
                setLoadingStatus(false)
            }
        }
    }

    /**
     * Sends the current case id for cancellation; succes runs only when the HTTP call succeeds and
     * its body reports success == true, while any other response or a failure only clears the
     * loading flag.
     */
    fun cancelCRMCase(context:Context,succes: () -> Unit) {
            setLoadingStatus(true)
            val request = CancelCRMCaseRequest()
            request.pid = MyApplication.instance?.pid
            request.caseID = currentCase.value?.caseID
            val requestBuilder = ApiClient.client?.create(ApiInterface::class.java)?.cancelCRMCase(request)
            requestBuilder?.let {
                RequestBuilder(it,
                    context,
                    object : Callback<CancelCRMCaseResponse> {
                        override fun onResponse(call: Call<CancelCRMCaseResponse>, response: Response<CancelCRMCaseResponse>) {
                            setLoadingStatus(false)

                            if (response.isSuccessful) {
                                val result = response.body()
                                if (result?.success == true) {
                                    succes()
                                }
                            }
                        }

                        override fun onFailure(call: Call<CancelCRMCaseResponse>, t: Throwable) {
                            setLoadingStatus(false)
                        }

                    },
                    { cancelCRMCase(context, succes) }
                )
            }

    }



}
