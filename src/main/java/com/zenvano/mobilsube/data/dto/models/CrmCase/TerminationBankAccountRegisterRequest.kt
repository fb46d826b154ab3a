/*
 * Request body that Gson serializes to register a termination account number against a pid.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * terminationBankAccID is mutable and defaults to null, which Gson leaves out of the JSON under
 * its default settings.
 */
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
