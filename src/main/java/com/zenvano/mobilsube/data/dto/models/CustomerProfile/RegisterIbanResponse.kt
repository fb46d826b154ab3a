/*
 * Response to IBAN registration, adding the bank account id and a returned message to
 * BaseResponse's fields.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterIbanResponse(
    @SerializedName("bankAccID")
    @Expose
    val bankAccountId: String,
    @SerializedName("returningMessage")
    @Expose
    val returningMessage: String
) : BaseResponse()
