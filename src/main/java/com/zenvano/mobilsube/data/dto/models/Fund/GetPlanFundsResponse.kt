/*
 * Gson-mapped reply to the plan-funds request. It adds three nullable lists to BaseResponse: two
 * of BesFundModel and one of BesFundTypesModel.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesFundTypesModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPlanFundsResponse : BaseResponse() {
    /**
     * Has the same element type as funds but its own JSON key, so each list is filled separately
     * and either can stay null.
     */
    @SerializedName("befasFunds")
    @Expose
    var befasFunds: List<BesFundModel>? = null

    @SerializedName("funds")
    @Expose
    var funds: List<BesFundModel>? = null

    @SerializedName("fundTypes")
    @Expose
    var fundTypes: List<BesFundTypesModel>? = null

}
