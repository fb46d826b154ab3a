/*
 * Gson request body of nullable flags, birth date, channel and gender, where any field left unset
 * stays null.
 */
package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class GetProductCampaignRequest {
    /**
     * Keys here are PascalCase, unlike the camelCase keys elsewhere, so each serialized name must
     * match exactly.
     */
    @SerializedName("HasBes")
    @Expose
    var hasBes: Boolean? = null

    @SerializedName("HasLife")
    @Expose
    var hasLife: Boolean? = null

    @SerializedName("IsPostLogin")
    @Expose
    var isPostLogin: Boolean? = null

    @SerializedName("IsOnlyActive")
    @Expose
    var onlyActive: Boolean? = null

    /**
     * How this Date is written depends on the Gson date settings, not on this class.
     */
    @SerializedName("BirthDate")
    @Expose
    var birthDate: Date? = null

    @SerializedName("Channel")
    @Expose
    var channel: EnumChannel? = null

    @SerializedName("Gender")
    @Expose
    var gender: GenderEnum? = null
}
