/*
 * Gson request body carrying one nullable Long policyId under the key policyId.
 */
package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEndorsementInfoDetailRequest {
    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null
}
