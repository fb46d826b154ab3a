/*
 * Gson request body of a policy number and a language string, both sent as given.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetConsulateLetterRequest {
    @SerializedName("policyNo")
    @Expose
    var policyNo: String? = null

    @SerializedName("language")
    @Expose
    var language: String? = null
}
