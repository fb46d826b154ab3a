/*
 * Carries the fields Gson writes as JSON for the termination eligibility request. Each
 * SerializedName fixes the JSON key, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.SerializedName

/**
 * The last four properties are var with null defaults, so callers may omit them and set them after
 * construction.
 */
data class TerminationLifeEligibilityRequest(

    @SerializedName("ETTRMUSNO")
    val ettrMusNo: String? = null,

    @SerializedName("FirstName")
    val firstName: String,

    @SerializedName("LastName")
    val lastName: String,

    @SerializedName("GRP")
    val grp: Long?,

    @SerializedName("IsChangableBeneficiary")
    val isChangableBeneficiary: Boolean?,

    @SerializedName("PID")
    val pid: String,

    @SerializedName("POL")
    val pol: Long?,

    @SerializedName("dataSource")
    var dataSource: Int? = null,

    @SerializedName("IssizlikSigortasiMi")
    var issizlikSigortasiMi: Boolean? = null,

    @SerializedName("sozlesmeTipi")
    var sozlesmeTipi: Int? = null,

    @SerializedName("isFinancialInsurance")
    var isFinancialInsurance: Boolean? = null
)
