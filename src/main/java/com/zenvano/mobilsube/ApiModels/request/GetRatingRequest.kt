/*
 * Carries a username and a getLatestOne flag. Channel and platform start as MobileBranch and
 * Android, so a caller that leaves them alone still sends both values.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.CustomerDeviceOperatingSystems
import com.zenvano.mobilsube.data.dto.enums.EnumChannel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRatingRequest {

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("getLatestOne")
    @Expose
    var getLatestOne: Boolean? = null

    /**
     * Can still be set to null, and Gson then omits the key.
     */
    @SerializedName("channel")
    @Expose
    var channel: EnumChannel? = EnumChannel.MobileBranch

    @SerializedName("platform")
    @Expose
    var platform: CustomerDeviceOperatingSystems? = CustomerDeviceOperatingSystems.Android

}
