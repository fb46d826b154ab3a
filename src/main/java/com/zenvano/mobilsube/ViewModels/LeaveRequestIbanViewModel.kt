/*
 * Holds the state for the leave-request IBAN step. It loads the user's bank accounts, checks a
 * chosen IBAN against the user's pid, writes the IBAN onto a CRM case and then completes that
 * case's termination step. Observers get results only through LiveData: bankAccount carries the
 * loaded list, isLoading wraps each request, errorMessage reports failures and isSucces gives the
 * outcome of the update chain. Call setProductType and setSubCategoryId before
 * updateTerminationIBANForCrm, because completedCrmCase reads both when it builds its request.
 * completedCrmCase runs only after an update that succeeds with no server message.
 */
package com.zenvano.mobilsube.ViewModels

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.Utils.ExtensionFunctions.toDate
import com.zenvano.mobilsube.base.repository.TerminationNetworkRepository
import com.zenvano.mobilsube.data.dto.enums.LeaveProductType
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.BankAccount
import com.zenvano.mobilsube.data.dto.models.CrmCase.CompleteCrmTerminationStepRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetBankAccountRequest
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionGetBankAccountResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationIbanUpdateForCrmRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ValidateIbanRequest
import com.zenvano.mobilsube.data.dto.models.CustomerProfile.ValidateIbanResponse
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class LeaveRequestIbanViewModel(
    private val terminationNetworkRepository: TerminationNetworkRepository,
    private val application: Application
) : ViewModel() {

    private val _bankAccount = MutableLiveData<List<BankAccount>>()
    /**
     * Only completedCrmCase posts true here. Any failure in either the update call or the complete
     * call posts false.
     */
    private val _isSucces = MutableLiveData<Boolean>()

    private val _isLoading = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String>()

    val isSucces: LiveData<Boolean>
        get() {
            return _isSucces
        }

    val isLoading: LiveData<Boolean>
        get() {
            return _isLoading
        }

    val errorMessage: LiveData<String>
        get() {
            return _errorMessage
        }

    /**
     * Goes into the complete request only when the product type is HAYAT or CAYMA. If
     * setSubCategoryId is never called, it stays empty.
     */
    private var subCategoryId : String = ""
    /**
     * Stays null until setProductType is called. When it is null, or any type other than HAYAT or
     * CAYMA, completedCrmCase sends the request without a sub-category and without case flags.
     */
    private var leaveProductType: LeaveProductType? = null


    val bankAccount: LiveData<List<BankAccount>>
        get() {
            return _bankAccount
        }

    fun setProductType(leaveProductType: LeaveProductType) {
        this.leaveProductType = leaveProductType
    }

    fun setSubCategoryId(id: String) {
        subCategoryId = id
    }

    fun getProductType(): LeaveProductType? {
        return leaveProductType
    }

    /**
     * Marks which account should start out selected before publishing the list. For a pid that is
     * null or empty, no network call is made and bankAccount becomes null.
     */
    suspend fun getUserIbans() {
        _isLoading.postValue(true)
        val pid = MyApplication.instance?.pid
        var userIbans: LeavePersuasionGetBankAccountResponse? = null
        // This branch does not return. Execution continues with a null request, so userIbans stays
        // null and the loading flag is posted false a second time at the end.
        if(pid.isNullOrEmpty()) {
            _isLoading.postValue(false)
            _errorMessage.postValue("İşlem gerçekleştirilemiyor. Lütfen tekrar deneyin.")
        }

        val request = pid?.takeIf { it.isNotEmpty() }?.let { LeavePersuasionGetBankAccountRequest(it) }

        if (request != null) {
            userIbans = terminationNetworkRepository.getBankAccountList(request)
        }

        var isIbanSelected = false
        // Every account with primaryFlag "Y" that has not expired is marked, so more than one
        // account can be selected. Example: validTo yesterday makes compareTo return 1, so that
        // account is skipped.
        userIbans?.bankAccountList?.forEach { ibanItem ->
            if (ibanItem.primaryFlag == "Y") {
                val date = Date()
                // A missing validTo, or one toDate cannot parse, becomes a Date created after
                // `date`. The comparison below is then at most 0, so that primary account is
                // selected.
                val validDate = ibanItem.validTo?.toDate() ?: Date()

                if (date.compareTo(validDate) <= 0) {
                    ibanItem.isSelected = true
                    isIbanSelected = true
                }
            }
        }

        // Fallback selection: when the list is not empty but no primary account qualified, the
        // first entry is selected. Example: two accounts whose only primary has expired leads to
        // index 0 being marked.
        if(!userIbans?.bankAccountList.isNullOrEmpty() && !isIbanSelected){
            userIbans?.bankAccountList!![0].isSelected = true
        }
        // This uses setValue, which LiveData allows only on the main thread, so getUserIbans must
        // be called from a coroutine running there.
        _bankAccount.value =  userIbans?.bankAccountList
        _isLoading.postValue(false)
    }

    /**
     * Calls succesResult only when the response is successful, the body reports success and
     * isIbanMatched is true. Unlike getUserIbans, an empty pid is still sent here; only a null pid
     * stops the call.
     */
    fun ibanControlAndContinue(context: Context, iban: String, succesResult: () -> Unit) {
        _isLoading.postValue(true)
        val pid = MyApplication.instance?.pid
        if (pid == null) {
            _isLoading.postValue(false)
            _errorMessage.postValue(context.getString(R.string.leave_persuasion_demand_can_not_forward))
            return
        }
        // Pairs the caller's pid with the IBAN so the server can tell whether the IBAN belongs to
        // this user.
        val requestBody = ValidateIbanRequest(pid, iban)

        val retrofit: Retrofit? = ApiClient.getClient()

        if (retrofit != null) {
            val apiInterface = retrofit.create(ApiInterface::class.java)
            apiInterface.validateIban(requestBody)
                ?.RequestBuilder(context, object :
                    Callback<ValidateIbanResponse> {
                    override fun onResponse(
                        call: Call<ValidateIbanResponse>,
                        response: Response<ValidateIbanResponse>
                    ) {
                        _isLoading.postValue(false)
                        if (response.isSuccessful) {
                            if (response.body()?.success == true) {
                                if (response.body()?.isIbanMatched == true) {
                                    succesResult()
                                } else {
                                    // A successful check where the IBAN does not match gets its
                                    // own message. Every other failure falls back to the generic
                                    // demand message.
                                    _errorMessage.value = context.getString(R.string.selected_iban_is_not_yours_for_leave_request)
                                }
                            } else {
                                _errorMessage.value = context.getString(R.string.leave_persuasion_demand_can_not_forward)
                            }
                        } else {
                            _errorMessage.value = context.getString(R.string.leave_persuasion_demand_can_not_forward)
                        }
                    }

                    override fun onFailure(call: Call<ValidateIbanResponse>, t: Throwable) {
                        _isLoading.postValue(false)
                        _errorMessage.value = context.getString(R.string.leave_persuasion_demand_can_not_forward)
                    }

                })
        }
    }

    /**
     * Counts the update as done only when success is true and serverMessage is null or empty.
     * Example: success true with serverMessage "x" shows "x" and posts isSucces false.
     */
    fun updateTerminationIBANForCrm(context: Context, iban: String, ticketNumber: String) {
        _isLoading.postValue(true)
        val request = TerminationIbanUpdateForCrmRequest(iban, ticketNumber)
        val retrofit: Retrofit? = ApiClient.getClient()

        if (retrofit != null) {
            val apiInterface = retrofit.create(ApiInterface::class.java)

            apiInterface.setUpdateTerminationIBANForCrm(request).RequestBuilder(context, object: Callback<BaseResponse>{
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    if (response.body()?.success == true && response.body()?.serverMessage.isNullOrEmpty()) {
                        _isLoading.postValue(false)
                        // The loading flag is cleared here, but completedCrmCase sets it back to
                        // true straight away, so loading only ends once the second call finishes.
                        completedCrmCase(context, ticketNumber)
                    } else {
                        // Shows the server's own message when there is one, and otherwise the
                        // generic demand message.
                        _errorMessage.postValue(response.body()?.serverMessage ?: context.getString(R.string.leave_persuasion_demand_can_not_forward))
                        _isSucces.postValue(false)
                        _isLoading.postValue(false)
                    }
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    _errorMessage.postValue(context.getString(R.string.leave_persuasion_demand_can_not_forward))
                    _isSucces.postValue(false)
                    _isLoading.postValue(false)
                }

            },{
                // The second lambda given to RequestBuilder calls this method again with the same
                // IBAN and ticket number, starting the update over. RequestBuilder decides when
                // that happens.
                updateTerminationIBANForCrm(context, iban, ticketNumber)
            })

        }
    }

    /**
     * The product type chooses which case flags are sent. The HAYAT and CAYMA branches set
     * opposite values and cannot both run.
     */
    private fun completedCrmCase(context: Context, ticketNumber: String) {
        _isLoading.postValue(true)
        // The request starts with 0 and the ticket number from the IBAN update, so it targets the
        // same CRM case.
        val request = CompleteCrmTerminationStepRequest(0, ticketNumber)

        if (leaveProductType == LeaveProductType.HAYAT) {
            request.caseSubCategoryId = subCategoryId
            request.isLifeTerminationCase = true
            request.isCaymaCase = false
        }

        if (leaveProductType == LeaveProductType.CAYMA) {
            request.caseSubCategoryId = subCategoryId
            request.isLifeTerminationCase = false
            request.isCaymaCase = true
        }

        val retrofit: Retrofit? = ApiClient.getClient()
        if (retrofit != null) {
            val apiInterface = retrofit.create(ApiInterface::class.java)

            apiInterface.setCompleteCrmTerminationStep(request).RequestBuilder(context, object: Callback<BaseResponse>{
                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    // Only the body's success flag decides the result here. A server message is
                    // not checked, and no error text is posted when success is false.
                    if (response.body()?.success == true) {
                        _isSucces.postValue(true)
                    } else {
                        _isSucces.postValue(false)
                    }
                    _isLoading.postValue(false)
                }

                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    // A transport failure here shows the unknown_error string instead of the
                    // demand message used in the earlier steps.
                    _errorMessage.postValue(context.getString(R.string.unknown_error))
                    _isSucces.postValue(false)
                    _isLoading.postValue(false)
                }

            },{
                // Retries completion only, with the same ticket number, without repeating the IBAN
                // update.
                completedCrmCase(context, ticketNumber)
            })
        }
    }

    fun validateIban(selectedIban: String) {

    }


}
