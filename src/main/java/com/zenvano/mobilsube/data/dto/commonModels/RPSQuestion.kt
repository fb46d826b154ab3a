/*
 * Holds one question text with its list of Choice entries. Both stay null when absent from the
 * JSON.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RPSQuestion() {

    @SerializedName("question")
    @Expose
    var question: String? = null

    @SerializedName("choices")
    @Expose
    var choices: List<Choice>? = null
}
