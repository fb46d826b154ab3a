/*
 * Forwards a caller-built question-register request to the API and passes the resulting call, with
 * the networkStatus callback, to functionOfBaseResponseEnqueueBuilder. Nothing is added to or
 * checked in the request here, and the method returns Unit.
 */
package com.zenvano.mobilsube.data.repository.remote

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.Utils.ExtensionFunctions.functionOfBaseResponseEnqueueBuilder
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.data.source.remote.ApiInterface
import com.zenvano.mobilsube.domain.repository.PersonRepository

class PersonRepositoryImpl(private val apiInterface: ApiInterface) : PersonRepository{
    override fun personQuestionRegister(personQuestionRegisterRequest: PersonQuestionRegisterRequest, networkStatus: (NetworkStatus<*>) -> Unit) {
        functionOfBaseResponseEnqueueBuilder(apiInterface.personQuestionRegister(personQuestionRegisterRequest),networkStatus)
    }

}
