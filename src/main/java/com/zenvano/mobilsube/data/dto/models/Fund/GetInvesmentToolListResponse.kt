/*
 * Reply holding investment tools grouped into InvestmentToolGroup entries, on top of the
 * BaseResponse fields. The list is null, not empty, when investmentToolGroups is missing.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.InvestmentToolGroup
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetInvesmentToolListResponse : BaseResponse() {
    @SerializedName("investmentToolGroups")
    @Expose
    var investmentToolGroups: List<InvestmentToolGroup>? = null
}
