/*
 * Request for main page data. It sends only the pid, which can be null.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMainPageDataRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

}
