/*
 * Request body for listing credit cards, identified by grp, pid and pol, with merkezKibris carried
 * as a GrupHayatYerEnum value.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.Enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCreditCardsRequest {

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: GrupHayatYerEnum? = null

    /**
     * This is a nullable Boolean, so besides true and false it can stay unset, and Gson's defaults
     * then drop it from the JSON.
     */
    @SerializedName("onlyLifePolicyCard")
    @Expose
    var onlyLifePolicyCard: Boolean? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

}
