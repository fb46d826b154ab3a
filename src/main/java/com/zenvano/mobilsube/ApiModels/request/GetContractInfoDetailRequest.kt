/*
 * Request body describing which contract info detail to fetch for a policy, using coverType,
 * frequency, insrType, policyId and a type enum.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.Enums.BesContractInfoWSTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class GetContractInfoDetailRequest {

    @SerializedName("coverType")
    @Expose
    var coverType: String? = null

    @SerializedName("frequency")
    @Expose
    var frequency: Int? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    /**
     * The JSON key is simply type, and its value is written however Gson serializes
     * BesContractInfoWSTypeEnum.
     */
    @SerializedName("type")
    @Expose
    var type: BesContractInfoWSTypeEnum? = null

}
