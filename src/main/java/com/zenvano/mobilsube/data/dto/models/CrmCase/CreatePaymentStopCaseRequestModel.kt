/*
 * Request to open a payment stop case for one policy, given by pid and policyNo.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class CreatePaymentStopCaseRequestModel(
    val pid: String,
    val policyNo: String
)
