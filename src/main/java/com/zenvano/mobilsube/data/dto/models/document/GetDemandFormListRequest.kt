/*
 * Request body for fetching a list of demand forms, filtered by a form type and four optional
 * string fields that all start null until the caller sets them.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.enums.DemandFormTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDemandFormListRequest {
    @Expose
    @SerializedName("demandFormType")
    var demandFormType: DemandFormTypeEnum? = null

    @Expose
    @SerializedName("merkezKibris")
    var merkezKibris: String? = null

    @Expose
    @SerializedName("hayatPolice")
    var hayatPolice: String? = null

    @Expose
    @SerializedName("hayatGrup")
    var hayatGrup: String? = null

    /**
     * The SerializedName values pin the JSON keys, so renaming a property leaves the wire format
     * unchanged.
     */
    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null
}
