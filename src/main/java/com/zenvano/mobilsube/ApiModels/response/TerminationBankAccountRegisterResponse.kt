/*
 * Reads a termination bank account ID and a returning message into immutable data-class values,
 * alongside the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TerminationBankAccountRegisterResponse(

    @SerializedName("terminationBankAccID")
    @Expose
    val terminationBankAccID: String,
    @SerializedName("returningMessage")
    @Expose
    val returningMessage: String
) : BaseResponse()
