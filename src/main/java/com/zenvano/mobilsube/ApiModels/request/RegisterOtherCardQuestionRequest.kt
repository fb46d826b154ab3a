/*
 * Body that answers the other-card question for a policy; with no @SerializedName, Gson would use
 * the property names as keys.
 */
package com.zenvano.mobilsube.ApiModels.request

data class RegisterOtherCardQuestionRequest(
    val policyNo: String?,
    val questionAnswer: Boolean?

)
