/*
 * Response that carries a PersonQuestion list on top of the BaseResponse fields. questionList is
 * null, not empty, when the JSON omits it.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetQuestionAnswersResponse: BaseResponse() {
    @Expose
    @SerializedName("questionList")
    var questionList: List<PersonQuestion>? = null
}
