package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The survey question asked after a sale; isAnswerFreeText asks for a written answer instead of a
 * choice. Serializable because the reply that holds it is passed between screens.
 */
class UserExperienceTestQuestions : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("isAnswerFreeText")
    @Expose
    var isAnswerFreeText: Boolean = false
}
