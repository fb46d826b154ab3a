/*
 * Immutable body that links an IBAN to pid; pid and iban must be passed, while bankAccId is
 * optional.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * iban is sent under the key accountNumber, and bankAccId under bankAccID.
 */
data class RegisterIbanRequest(
    @SerializedName("pid")
    @Expose
    val pid : String,
    @SerializedName("bankAccID")
    @Expose
    var bankAccId : String? = null,
    @SerializedName("accountNumber")
    @Expose
    val iban :String
)
