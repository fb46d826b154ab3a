/*
 * Pairs a phone number with its country code, read from country_code.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.SerializedName

data class PhoneNumber(
        val number              : String,
        @SerializedName("country_code")
        var countryCode       : String,
)
