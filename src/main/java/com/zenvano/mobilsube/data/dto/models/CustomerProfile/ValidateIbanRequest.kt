/*
 * Request body pairing a pid with an account number to check, both required at construction.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

data class ValidateIbanRequest(
    val pid: String, val accountNumber: String
)
