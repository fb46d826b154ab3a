/*
 * Request body that sends a list of fund models, a list of BesModel entries and a FundSwitchType
 * together in one call.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.data.dto.commonModels.BesModel
import com.zenvano.mobilsube.data.dto.enums.FundSwitchType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MultipleChangeFundDistributionRequest {
    @SerializedName("fundList")
    @Expose
    var fundList: List<BesFundModel>? = null

    /**
     * The JSON key is besModels, not besList. The property can be renamed freely, but the key must
     * keep matching the server.
     */
    @SerializedName("besModels")
    @Expose
    var besList: List<BesModel>? = null

    @SerializedName("changeType")
    @Expose
    var changeType: FundSwitchType? = null

}
