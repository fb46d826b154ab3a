/*
 * Pairs a nested BesFundModel, stored under the key fundId, with its fundRatio.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesStructureFundModel {
    @SerializedName("fundId")
    @Expose
     var fundId: BesFundModel? = null

    @SerializedName("fundRatio")
    @Expose
     var fundRatio: Double? = null
}
