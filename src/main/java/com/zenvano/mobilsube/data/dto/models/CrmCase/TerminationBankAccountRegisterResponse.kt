/*
 * Gson response that adds the assigned terminationBankAccID and a returningMessage to the fields
 * inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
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
