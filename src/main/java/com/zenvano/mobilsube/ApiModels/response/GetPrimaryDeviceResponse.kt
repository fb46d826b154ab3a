/*
 * Response carrying the customer device record under the "device" key, null when the server sends
 * none.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.models.Main.CustomerDevice
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPrimaryDeviceResponse : BaseResponse() {
    @SerializedName("device")
    @Expose
    var device: CustomerDevice? = null
}
