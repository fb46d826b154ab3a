/*
 * Registers a person's answers to a list of questions by wrapping them, with the session pid and a
 * fixed channel, into one request sent to PersonRepository. Results come back through the caller's
 * status callback.
 */
package com.zenvano.mobilsube.domain.usecases

import com.zenvano.mobilsube.MyApplication
import com.zenvano.mobilsube.Sealeds.NetworkStatus
import com.zenvano.mobilsube.data.dto.enums.CustomChannel
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestionRegisterRequest
import com.zenvano.mobilsube.domain.repository.PersonRepository

import javax.inject.Inject

class PersonUseCase @Inject constructor(private val personRepository: PersonRepository,
                                        private val mainUseCase: MainUseCase
) {
    fun setFeniksQuestions(questions: List<PersonQuestion>, networkStatus: (NetworkStatus<*>) -> Unit)
    {
        // When no pid is available, the string "-1" is sent instead of null, so the request always
        // carries a pid. The channel is always CustomChannel.None.
        val request = PersonQuestionRegisterRequest(
            channel = CustomChannel.None,
            pid = MyApplication.instance?.pid ?:"-1",
            questionList = questions
        )
        personRepository.personQuestionRegister(request,networkStatus)
    }
}
