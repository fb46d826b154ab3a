/*
 * Gson request body holding one optional pid, serialized under the key pid.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPrimaryDeviceRequest(
    @Expose
    @SerializedName("pid")
    var pid: String? = null,
)
