package com.zenvano.mobilsube.data.dto.models.person

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A question put to the customer and the answer given (for example "E" or "Y" for yes).
 */
class PersonQuestion {
    @SerializedName("questionId")
    @Expose
    var questionId: String? = null

    @SerializedName("answer")
    @Expose
    var answer: String? = null
}
