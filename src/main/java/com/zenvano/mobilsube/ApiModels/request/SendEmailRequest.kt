/*
 * Gson body for an email or SMS send that names a template and its parameters; all fields default
 * to null.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.Parameter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendEmailRequest {

    /**
     * Nullable, so leaving it unset differs from false.
     */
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
