/*
 * Mutable request carrying a recipient in to, a templateCode, a Parameter object and an isSms
 * flag; all four start null until set.
 */
package com.zenvano.mobilsube.data.dto.models.notification

import com.zenvano.mobilsube.data.dto.commonModels.Parameter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendEmailRequest {
    @SerializedName("isSms")
    @Expose
    var isSms: Boolean? = null

    @SerializedName("parameters")
    @Expose
    var parameters: Parameter? = null

    @SerializedName("templateCode")
    @Expose
    var templateCode: String? = null

    @SerializedName("to")
    @Expose
    var to: String? = null
}
