/*
 * Sends a nullable Long policyId and a plain Int type, both null until the caller sets them.
 */
package com.zenvano.mobilsube.ApiModels.request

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
