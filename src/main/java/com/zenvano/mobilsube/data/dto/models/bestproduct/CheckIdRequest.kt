/*
 * Gson request body that pairs a pid with a birthDate string whose format the class does not
 * check.
 */
package com.zenvano.mobilsube.data.dto.models.bestproduct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckIdRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("birthDate")
    @Expose
    var birthDate: String? = null
}
