package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Makes deviceId the customer's main device.
 */
class SetPrimaryDeviceRequest(
    @SerializedName("pid")
    @Expose
    var pid: String? = null,

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null
)
