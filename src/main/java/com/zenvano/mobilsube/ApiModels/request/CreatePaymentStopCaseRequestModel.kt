/*
 * Immutable pair of required pid and policyNo strings, with no Gson annotations.
 */
package com.zenvano.mobilsube.ApiModels.request

data class CreatePaymentStopCaseRequestModel(
        val pid: String,
        val policyNo: String,
)
