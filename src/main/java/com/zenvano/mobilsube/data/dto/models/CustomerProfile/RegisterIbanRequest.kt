/*
 * Request body that registers an IBAN for a person, serialized by Gson.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The iban property goes out under the JSON key accountNumber, not iban.
 */
data class RegisterIbanRequest(
    @SerializedName("pid")
    @Expose
    val pid: String,
    @SerializedName("bankAccID")
    @Expose
    var bankAccId: String? = null,
    @SerializedName("accountNumber")
    @Expose
    val iban: String
)
