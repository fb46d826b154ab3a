/*
 * Holds investment tools grouped as InvestmentToolGroup entries. The class name is spelled
 * Invesment, and every reference must match that spelling.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.InvestmentToolGroup
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetInvesmentToolListResponse : BaseResponse() {
    @Expose
    @SerializedName("investmentToolGroups")
    var investmentToolGroups: List<InvestmentToolGroup>? = null

}
