/*
 * Submits a request to use debt against a life policy and reports the outcome through two LiveData
 * streams. The screen observes errorMessage and succesMessage. It then calls debtUser from a
 * coroutine. Because LiveData.value is set directly, that coroutine must resume on the main
 * thread.
 */
package com.zenvano.mobilsube.ViewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.R
import com.zenvano.mobilsube.base.repository.TerminationLifeNetworkRepository
import com.zenvano.mobilsube.data.dto.models.CrmCase.LeavePersuasionLifeCreateUseDebtCaseRequest

class LeaveRequestLifePage2ViewModels(
    val terminationLifeNetworkRepository: TerminationLifeNetworkRepository
) : ViewModel() {


    /**
     * Holds the latest failure text. It is also written by setErrorMessage, so callers can push
     * their own validation errors into the same stream.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

    private val _succesMessage = MutableLiveData<String>()
    val succesMessage: LiveData<String>
        get() = _succesMessage

    fun setErrorMessage(message: String) {
        _errorMessage.value = message
    }
    /**
     * Builds the request from pol, grp and the customer identifier, then suspends on the
     * repository call. Exactly one of the two message streams is then updated.
     */
    suspend fun debtUser(pol :Long, grp:Long,context: Context){
        // Prefer the stored pid, otherwise fall back to the customer's EGN from the main page data
        val egn = if (MyApplication.instance?.pid != null) {
            MyApplication.instance?.pid!!
        } else {
            // The !! operators throw NullPointerException here if the application instance, the
            // main page data, the customer or its egn is missing.
            MyApplication.instance!!.mGetMainPageDataResponse?.customer?.egn!!
        }

        val createDebtRequest = LeavePersuasionLifeCreateUseDebtCaseRequest(
            grp=grp.toInt(),
            pid=egn,
            pol=pol
        )

        val response = terminationLifeNetworkRepository.createUseDebtCase(createDebtRequest)

        if(!response.success){
            _errorMessage.value = response.message?:response.serverMessage
        }else{
            // If the server sends no message, the user sees the localized default confirmation.
            _succesMessage.value = response.message?:context.getString(R.string.we_taken_your_demand_then_will_contact_you)
        }


    }

}
