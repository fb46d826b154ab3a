/*
 * Sends a PersonQuestionRegisterRequest to ApiInterface's personQuestionRegister call and reports
 * the outcome through networkStatus via functionOfBaseResponseEnqueueBuilder. The request is
 * forwarded unchanged and nothing is stored afterwards.
 */
package com.zenvano.mobilsube.base.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface

import javax.inject.Inject

class PersonNetworkRepository @Inject constructor(private val apiInterface: ApiInterface)  {

    fun personQuestionRegister (
        personQuestionRegisterRequest: PersonQuestionRegisterRequest,
        networkStatus: (NetworkStatus<*>) -> Unit
    ) {
        apiInterface.personQuestionRegister(personQuestionRegisterRequest).functionOfBaseResponseEnqueueBuilder(networkStatus)
    }
}
