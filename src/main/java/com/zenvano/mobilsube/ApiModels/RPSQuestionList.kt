/*
 * Wraps the questions array of a JSON response as RPSQuestion objects.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RPSQuestionList {

    @SerializedName("questions")
    @Expose
    var questions: List<RPSQuestion>? = null
}
