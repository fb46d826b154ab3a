/*
 * Gson request body; each property goes out under the JSON key named in its @SerializedName.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

/**
 * ettrMusNo and dataSource default to null; dataSource stays mutable so it can be set after
 * construction.
 */
data class TerminationLifeEligibilityRequest(
    @SerializedName("ETTRMUSNO") val ettrMusNo: String? = null,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("GRP") val grp: Long?,
    @SerializedName("IsChangableBeneficiary") val isChangableBeneficiary: Boolean?,
    @SerializedName("PID") val pid: String,
    @SerializedName("POL") val pol: Long?,
    @SerializedName("dataSource") var dataSource: Int? = null
)
