/*
 * Reports an IBAN match flag and a currency code alongside BaseResponse's fields.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.SerializedName

class IbanValidationResponse(
    @SerializedName("isIbanMatched")
    val isIbanMatched: Boolean,
    val currencyCode: String,
) : BaseResponse()
