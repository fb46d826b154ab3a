/*
 * Gson request body holding one nullable policyNo, mapped to the key policyNo.
 */
package com.zenvano.mobilsube.data.dto.models.egp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncomePlanAnnuityDetailsRequest {
    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null
}
