/*
 * Declares one person question registration call that takes a PersonQuestionRegisterRequest and
 * reports through a NetworkStatus callback.
 */
package com.zenvano.mobilsube.domain.repository

import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest

interface PersonRepository {
    fun personQuestionRegister(personQuestionRegisterRequest: PersonQuestionRegisterRequest,networkStatus: (NetworkStatus<*>) -> Unit)
}
