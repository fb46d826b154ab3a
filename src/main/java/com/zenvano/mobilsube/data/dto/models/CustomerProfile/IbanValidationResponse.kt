/*
 * Holds a match flag and a currency code; the latter has no @SerializedName, so Gson's default
 * naming reads it under its field name.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class IbanValidationResponse(
    @SerializedName("isIbanMatched")
    val isIbanMatched: Boolean,
    val currencyCode: String
) : BaseResponse()
