/*
 * Carries a channel number and a device id as nullable fields, which Gson writes under the keys
 * given in @SerializedName.
 */
package com.zenvano.mobilsube.ApiModels.request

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
