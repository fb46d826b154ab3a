/*
 * Holds one bank account record as Gson reads it from JSON. Each property is bound to the JSON key
 * of the same name, and every property is nullable with a null default, so a key missing from the
 * payload leaves that property null.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, its equality, hashing, toString and copy cover all twelve properties, and
 * Serializable lets instances go through Java object serialization.
 */
data class BankAccountInfo(
    @SerializedName("accountCurrency")
    @Expose
    val accountCurrency: String? = null,
    @SerializedName("accountNumber")
    @Expose
    val accountNumber: String? = null,
    @SerializedName("bankAccountID")
    @Expose
    val bankAccountID: String? = null,
    @SerializedName("bankCode")
    @Expose
    val bankCode: String? = null,
    @SerializedName("bankName")
    @Expose
    val bankName: String? = null,
    @SerializedName("branchCode")
    @Expose
    val branchCode: String? = null,
    @SerializedName("branchName")
    @Expose
    val branchName: String? = null,
    @SerializedName("completionRatio")
    @Expose
    val completionRatio: Double? = null,
    @SerializedName("iban")
    @Expose
    val iban: Boolean? = null,
    @SerializedName("primaryFlag")
    @Expose
    val primaryFlag: String? = null,
    @SerializedName("validFrom")
    @Expose
    val validFrom: String? = null,
    @SerializedName("validTo")
    @Expose
    val validTo: String? = null
) : Serializable
