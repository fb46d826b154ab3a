/*
 * Single-field request body; without SerializedName, Gson uses the property name pid.
 */
package com.zenvano.mobilsube.ApiModels.request

data class LeavePersuasionGetBankAccountRequest(
    val pid: String
)
