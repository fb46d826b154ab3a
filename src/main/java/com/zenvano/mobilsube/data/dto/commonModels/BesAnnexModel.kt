/*
 * Describes one annex record: its identity, note, period, reason and state, cancellation details,
 * and the dates and user tied to it. Gson binds each field to the JSON key of the same name.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Ekler
class BesAnnexModel {
    /**
     * This is a Long, so ids beyond the Int range still parse.
     */
    @SerializedName("annexID")
    @Expose
    var annexID: Long? = null

    @SerializedName("annexNote")
    @Expose
    var annexNote: String? = null

    @SerializedName("annexPeriod")
    @Expose
    var annexPeriod: String? = null

    @SerializedName("annexReason")
    @Expose
    var annexReason: String? = null

    /**
     * The state is kept as a raw Int code rather than an enum, unlike formExtension in
     * BesEndorsementModel.
     */
    @SerializedName("annexState")
    @Expose
    var annexState: Int? = null

    @SerializedName("cancelDate")
    @Expose
    var cancelDate: String? = null

    @SerializedName("cancelUser")
    @Expose
    var cancelUser: String? = null

    @SerializedName("dateGiven")
    @Expose
    var dateGiven: String? = null

    @SerializedName("insrBegin")
    @Expose
    var insrBegin: String? = null

    @SerializedName("insrEnd")
    @Expose
    var insrEnd: String? = null

    @SerializedName("registrationDate")
    @Expose
    var registrationDate: String? = null

    @SerializedName("userName")
    @Expose
    var userName: String? = null
}
