/*
 * Response carrying a list of person questions under "questionList", null if that key is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.person.PersonQuestion
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetQuestionAnswersResponse : BaseResponse() {
    @SerializedName("questionList")
    @Expose
    var questionList: List<PersonQuestion>? = null
}
