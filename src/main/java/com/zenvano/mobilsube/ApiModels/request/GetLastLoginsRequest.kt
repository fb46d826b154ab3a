/*
 * Sends a pid and an Int rowSize. Unset fields are left out of default Gson output.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLastLoginsRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("rowSize")
    @Expose
    var rowSize: Int? = null
}
