/*
 * Describes the customer for a campaign query: login state, active-only flag, channel, life and
 * pension holdings, birth date and gender. The JSON keys are capitalized and differ from the
 * property names; onlyActive is written as IsOnlyActive.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class GetProductCampaignRequest {

    @SerializedName("IsPostLogin")
    @Expose
    var isPostLogin: Boolean? = null

    @SerializedName("IsOnlyActive")
    @Expose
    var onlyActive: Boolean? = null

    @SerializedName("Channel")
    @Expose
    var channel: EnumChannel? = null

    @SerializedName("HasLife")
    @Expose
    var hasLife: Boolean? = null

    @SerializedName("HasBes")
    @Expose
    var hasBes: Boolean? = null

    /**
     * Gson writes a Date in its configured date format, so the JSON form of this field depends on
     * how the Gson instance is built.
     */
    @SerializedName("BirthDate")
    @Expose
    var birthDate: Date? = null

    @SerializedName("Gender")
    @Expose
    var gender: GenderEnum? = null


}
