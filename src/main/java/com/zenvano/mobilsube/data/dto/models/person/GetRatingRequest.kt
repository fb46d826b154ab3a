/*
 * Mutable request with a getLatestOne flag and a username, plus channel and platform fields that
 * come preset.
 */
package com.zenvano.mobilsube.data.dto.models.person

import com.zenvano.mobilsube.data.dto.enums.CustomerDeviceOperatingSystems
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRatingRequest {
    @SerializedName("getLatestOne")
    @Expose
    var getLatestOne: Boolean? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    /**
     * Preset to MobileBranch, with platform preset to Android, so a plain GetRatingRequest() sends
     * both unless the caller overwrites them or sets them to null.
     */
    @SerializedName("channel")
    @Expose
    var channel: EnumChannel? = EnumChannel.MobileBranch

    @SerializedName("platform")
    @Expose
    var platform: CustomerDeviceOperatingSystems? = CustomerDeviceOperatingSystems.Android
}
