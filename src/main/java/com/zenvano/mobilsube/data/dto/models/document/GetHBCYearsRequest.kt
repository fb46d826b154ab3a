/*
 * Request body naming one policy by numeric id, left null until set.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetHBCYearsRequest {
    @Expose
    @SerializedName("policyID")
    var policyID: Long? = null
}
