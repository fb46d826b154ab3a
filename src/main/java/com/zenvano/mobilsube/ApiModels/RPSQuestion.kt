/*
 * Holds one question text with its Choice list, and an absent choices key leaves the list null
 * rather than empty.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RPSQuestion {

    @SerializedName("question")
    @Expose
    var question: String? = null

    @SerializedName("choices")
    @Expose
    var choices: List<Choice>? = null
}
