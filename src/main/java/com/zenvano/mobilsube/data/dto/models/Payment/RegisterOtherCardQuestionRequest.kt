/*
 * Immutable pair of policy number and answer; as a data class, equality compares both values.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

data class RegisterOtherCardQuestionRequest(
    val policyNo: String?,
    val questionAnswer: Boolean?
)
