/*
 * Reply to an IBAN check, with a single match flag beside BaseResponse's fields.
 */
package com.zenvano.mobilsube.ApiModels.response

data class ValidateIbanResponse(
    val isIbanMatched: Boolean
) : BaseResponse()
