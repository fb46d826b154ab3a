/*
 * Gson body registering a termination account: pid and account number must be passed, while
 * terminationBankAccID is optional and defaults to null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TerminationBankAccountRegisterRequest(
    @SerializedName("pid")
    @Expose
    val pid: String,

    @SerializedName("terminationBankAccID")
    @Expose
    var terminationBankAccID: String? = null,

    @SerializedName("terminationAccountNumber")
    @Expose
    val terminationAccountNumber: String,
)
