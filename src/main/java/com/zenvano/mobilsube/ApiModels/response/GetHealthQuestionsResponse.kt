/*
 * Holds health questions. No field carries @Expose, so Gson fills it only when it is not limited
 * to exposed fields.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.HealthQuestion
import com.google.gson.annotations.SerializedName

class GetHealthQuestionsResponse : BaseResponse() {
    @SerializedName("questions")
    var questions: List<HealthQuestion>? = null

}
