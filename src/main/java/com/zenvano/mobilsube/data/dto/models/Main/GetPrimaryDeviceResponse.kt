/*
 * Response that carries an optional CustomerDevice alongside the BaseResponse fields. device stays
 * null when the JSON has none.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPrimaryDeviceResponse: BaseResponse() {
    @Expose
    @SerializedName("device")
    var device: CustomerDevice? = null
}
