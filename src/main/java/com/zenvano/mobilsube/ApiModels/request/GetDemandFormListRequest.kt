/*
 * Request body for a demand form list, chosen by a DemandFormTypeEnum and narrowed by policy
 * identifiers.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.DemandFormTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetDemandFormListRequest {

    @SerializedName("demandFormType")
    @Expose
    var demandFormType: DemandFormTypeEnum? = null

    /**
     * hayatGrup, hayatPolice, merkezKibris and policyNo are typed as strings, so any numeric
     * identifier is sent as text.
     */
    @SerializedName("hayatGrup")
    @Expose
    var hayatGrup: String? = null

    @SerializedName("hayatPolice")
    @Expose
    var hayatPolice: String? = null

    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: String? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

}
