/*
 * Request for the public emergency message. It names the caller by a numeric channel and a device
 * id.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetEmergencyMessagePublicRequest {
    @SerializedName("channel")
    @Expose
    var channel: Int? = null

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null

}
