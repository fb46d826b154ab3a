/*
 * Holds one health question from JSON: its order, text and expected answer, all as strings.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

class HealthQuestion {
    @SerializedName("order")
    var order: String? = null

    @SerializedName("question")
    var question: String? = null

    @SerializedName("expectedAnswer")
    var expectedAnswer: String? = null
}
