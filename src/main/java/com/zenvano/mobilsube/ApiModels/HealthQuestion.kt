/*
 * None of these fields carries @Expose, so a Gson instance that requires @Expose would leave all
 * three null.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.SerializedName

class HealthQuestion {

    @SerializedName("order")
    var order: String? = null
    @SerializedName("question")
    var question: String? = null
    @SerializedName("expectedAnswer")
    var expectedAnswer: String? = null



}
