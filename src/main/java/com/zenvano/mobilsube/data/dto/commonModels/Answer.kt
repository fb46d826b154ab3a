package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One answer sent to the robo interview: the question's id and the picked option's value.
 */
class Answer {
    @SerializedName("questionId")
    @Expose
    var questionId: String? = null

    @SerializedName("value")
    @Expose
    var value: String? = null
}
