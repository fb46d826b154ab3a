/*
 * Response holding three nullable lists from one call: funds, fund types, and befasFunds, which
 * shares the funds element type but is read from its own key.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesFundTypesModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPlanFundsResponse : BaseResponse() {
    @SerializedName("funds")
    @Expose
    var funds: List<BesFundModel>? = null

    @SerializedName("fundTypes")
    @Expose
    var fundTypes: List<BesFundTypesModel>? = null

    @SerializedName("befasFunds")
    @Expose
    var befasFunds: List<BesFundModel>? = null
}
