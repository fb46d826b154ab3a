package com.zenvano.mobilsube.data.dto.models.contractinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both identifiers are optional; default Gson leaves out whichever is null.
 */
class GetCustomerOfClaimInformationRequest {
    /** get policy no */
    /** set policy no */
    @SerializedName(value = "policyNo")
    @Expose
    var policyNo: String? = null

    /** get policy id */
    /** set policy id */
    @SerializedName(value = "policyId")
    @Expose
    var policyId: Long? = null
}
