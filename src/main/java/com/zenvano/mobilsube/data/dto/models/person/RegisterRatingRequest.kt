/*
 * Mutable request collecting a rating, an optional comment text, device and app details and a
 * username, with channel and platform preset.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.zenvano.mobilsube.data.dto.enums.CustomerDeviceOperatingSystems
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterRatingRequest {
    @SerializedName("appVersion")
    @Expose
    var appVersion: String? = null

    @SerializedName("commentText")
    @Expose
    var commentText: String? = null

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null

    @SerializedName("deviceModel")
    @Expose
    var deviceModel: String? = null

    /**
     * Plain nullable Int; no range is enforced here, so any bound on the score must be applied by
     * whoever sets it.
     */
    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    /**
     * Same presets as GetRatingRequest: MobileBranch here and Android for platform unless
     * reassigned.
     */
    @SerializedName("channel")
    @Expose
    var channel: EnumChannel? = EnumChannel.MobileBranch

    @SerializedName("platform")
    @Expose
    var platform: CustomerDeviceOperatingSystems? = CustomerDeviceOperatingSystems.Android
}
