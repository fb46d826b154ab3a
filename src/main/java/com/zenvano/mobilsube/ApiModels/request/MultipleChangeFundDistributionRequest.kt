/*
 * Request body that sends lists of BesModel and BesFundModel together with a FundSwitchType; all
 * three are nullable and start as null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.BesFundModel
import com.zenvano.mobilsube.ApiModels.BesModel
import com.zenvano.mobilsube.Enums.FundSwitchType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MultipleChangeFundDistributionRequest {

    @Expose
    @SerializedName("besModels")
    var besList: List<BesModel>? = null

    @Expose
    @SerializedName("fundList")
    var fundList: List<BesFundModel>? = null

    @Expose
    @SerializedName("changeType")
    var changeType: FundSwitchType? = null
}
