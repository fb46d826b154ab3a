/*
 * Mutable request holding a policy id and a type code; fields left null are omitted by Gson's
 * default serialization.
 */
package com.zenvano.mobilsube.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetStateSavingDetailRequest {

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("type")
    @Expose
    var type: Int? = null

}
