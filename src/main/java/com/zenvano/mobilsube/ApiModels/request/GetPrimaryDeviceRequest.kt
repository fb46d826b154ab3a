/*
 * Wraps a single nullable pid, written by Gson under the key pid.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPrimaryDeviceRequest {

    @SerializedName("pid")
    @Expose
    var pid: String? = null

}
