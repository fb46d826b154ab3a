/*
 * Gson request body that carries pid, the typed code and requestId, a Long that matches
 * SendSmsResponse.requestId.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifySmsRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("requestId")
    @Expose
    var requestId: Long? = null

    @SerializedName("code")
    @Expose
    var code: String? = null
}
