/*
 * Pairs a pid with an account number; neither may be null.
 */
package com.zenvano.mobilsube.ApiModels.request

data class ValidateIbanRequest(
    val pid: String,
    val accountNumber: String
)
