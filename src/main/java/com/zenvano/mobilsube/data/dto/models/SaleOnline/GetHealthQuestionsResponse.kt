/*
 * Adds a questions list of HealthQuestion items to BaseResponse; it stays null when the reply has
 * no questions key.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.HealthQuestion
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetHealthQuestionsResponse : BaseResponse() {
    @SerializedName("questions")
    var questions: List<HealthQuestion>? = null
}
