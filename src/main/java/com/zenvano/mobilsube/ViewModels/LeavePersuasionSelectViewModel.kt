/*
 * Holds the state of a screen where the customer picks a reason for leaving and sends it to the
 * CRM. getReasons fetches the reason list into reasons, and the activity records a choice through
 * setReasonModel. updateSelectedReason then sends that choice's key for a case and posts true to
 * isSucces on success. Both requests toggle the loading status and report messages through
 * setErrorMessage from the base class. Each hands RequestBuilder a lambda that reruns the same
 * call with the same arguments.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvano.mobilsube.Utils.ExtensionFunctions.RequestBuilder
import com.zenvano.mobilsube.base.repository.CRMCaseNetworkRepository
import com.zenvano.mobilsube.base.viewModels.BaseLeaveRequestViewModels
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeaveReasonResponseModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.ReasonModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.TerminationReasonRequestModel
import com.zenvano.mobilsube.data.dto.models.CrmCase.UpdateTerminationReasonForCrmRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.di.ApiClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeavePersuasionSelectViewModel(private val crmCaseNetworkRepository: CRMCaseNetworkRepository) :
    BaseLeaveRequestViewModels(crmCaseNetworkRepository) {

    /**
     * LiveData to track the success status of the reason update.
     */
    private val _isSucces = MutableLiveData<Boolean>()
    /**
     * Only ever set to true; failures go through setErrorMessage instead.
     */
    val isSucces: LiveData<Boolean>
        get() = _isSucces

    /**
     * LiveData observed by activities to change select view items
     */
    private val _reasons = MutableLiveData<List<ReasonModel>>()
    val reasons: LiveData<List<ReasonModel>>
        get() = _reasons

    /**
     * LiveData triggered by the activity to determine the selection state for an item in a list.
     */
    private val _selectedReasonModel = MutableLiveData<ReasonModel>()
    val selectedReasonModel: LiveData<ReasonModel>
        get() = _selectedReasonModel

    fun setReasonModel(reasonModel: ReasonModel) {
        // postValue applies the value on the main thread later, so reading
        // selectedReasonModel.value right after this call can still return the previous choice.
        _selectedReasonModel.postValue(reasonModel)
    }

    /**
     * Fetch reasons to populate the select view.
     * @param context used for a server request
     * @param isLifeTermination used for a server request
     */
    fun getReasons(context: Context, isLifeTermination: Boolean) {
        setLoadingStatus(true)

        // Requests go through ApiClient directly, not through the repository passed to the
        // constructor. When getClient returns null, no call is made and the let block is skipped.
        val retrofit = ApiClient.getClient()?.create(ApiInterface::class.java)
        val leaveReasonRequestModel: TerminationReasonRequestModel =
            TerminationReasonRequestModel(isLifeTermination)
        val call: Call<LeaveReasonResponseModel>? = retrofit?.run {
            getTerminationReasonsForCrm(leaveReasonRequestModel)
        }
        call?.let {
            RequestBuilder(it, context, object : Callback<LeaveReasonResponseModel?> {
                override fun onResponse(
                    call: Call<LeaveReasonResponseModel?>,
                    response: Response<LeaveReasonResponseModel?>
                ) {
                    if (response.isSuccessful) {
                        // A successful response with a null body or a null reason list posts an
                        // empty list, so observers get a non-null list.
                        _reasons.postValue(response.body()?.terminationReason ?: listOf())
                    } else {
                        // Retrofit's body() is null for non-2xx responses, so this branch uses the
                        // fixed fallback text.
                        val errorMessage = response.body()?.serverMessage ?: "Bir hatayla karşılaşıldı."
                        setErrorMessage(errorMessage)
                    }
                    setLoadingStatus(false)
                }

                override fun onFailure(call: Call<LeaveReasonResponseModel?>, t: Throwable) {
                    // Covers network and conversion failures, where no response exists.
                    setErrorMessage("Bir hatayla karşılaşıldı.")
                    setLoadingStatus(false)
                }
            }, { getReasons(context, isLifeTermination) })
        }
    }

    /**
     * Updates the reason in the crm when the new reason is selected.
     * @param context used for a server request
     * @param caseId used for a server request
     */
    fun updateSelectedReason(context: Context, caseId: String) {
        setLoadingStatus(true)

        // With no reason selected, the key is sent as an empty string.
        val request = UpdateTerminationReasonForCrmRequest(
            caseId, selectedReasonModel.value?.key ?: ""
        )

        val retrofit = ApiClient.getClient()?.create(ApiInterface::class.java)
        val call = retrofit?.setUpdateTerminationReasonForCrm(request)
        call?.let {
            RequestBuilder(it, context, object : Callback<BaseResponse?> {
                override fun onResponse(
                    call: Call<BaseResponse?>, response: Response<BaseResponse?>
                ) {
                    val body = response.body()
                    // Success needs a 2xx status, a non-null body and a true success flag. A 2xx
                    // reply with success false shows the server's message, or the fallback when
                    // that message is null.
                    if (response.isSuccessful && body != null && body.success) {
                        _isSucces.postValue(true)
                    } else {
                        val errorMessage = response.body()?.serverMessage ?: "Bir hatayla karşılaşıldı."
                        setErrorMessage(errorMessage)
                    }
                    setLoadingStatus(false)
                }

                override fun onFailure(call: Call<BaseResponse?>, t: Throwable) {
                    setErrorMessage("Bir hatayla karşılaşıldı.")
                    setLoadingStatus(false)
                }
            }, { updateSelectedReason(context, caseId) })
        }
    }
}
