/*
 * Verification status query; pid is written as PID and queryType under its own name.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.SerializedName

data class GetCustomerContactsVerifyStatusRequestModel(
    @SerializedName("PID")
    val pid: String,
    val queryType: Int
)
