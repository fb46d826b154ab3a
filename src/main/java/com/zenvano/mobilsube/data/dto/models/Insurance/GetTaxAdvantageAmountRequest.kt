/*
 * Gson request body that nests a GetLifePolicy object under policy, next to two date strings and a
 * boolean; under Gson's default settings any property left null is dropped from the JSON.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GetLifePolicy
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The premiums paid for a life policy between startDate and endDate.
 */
class GetTaxAdvantageAmountRequest {
    @SerializedName("policy")
    @Expose
    var policy: GetLifePolicy? = null

    @SerializedName("startDate")
    @Expose
    var startDate: String? = null

    @SerializedName("endDate")
    @Expose
    var endDate: String? = null

    @SerializedName("serbestCalisan")
    @Expose
    var serbestCalisan: Boolean? = null
}
