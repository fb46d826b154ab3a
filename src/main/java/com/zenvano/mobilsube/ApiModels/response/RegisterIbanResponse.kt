/*
 * Adds bankAccID, held as bankAccountId, and returningMessage; Gson may leave these non-null
 * fields null when keys are missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterIbanResponse(
    @Expose
    @SerializedName("bankAccID")
    val bankAccountId: String,

    @Expose
    @SerializedName("returningMessage")
    val returningMessage: String
) : BaseResponse()
