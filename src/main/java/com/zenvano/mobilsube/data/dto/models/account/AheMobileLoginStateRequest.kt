/*
 * Gson request body with a customerNumber and a returnUrl, both plain strings serialized under
 * their own names.
 */
package com.zenvano.mobilsube.data.dto.models.account

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AheMobileLoginStateRequest {
    @SerializedName("customerNumber")
    @Expose
    var customerNumber: String? = null

    @SerializedName("returnUrl")
    @Expose
    var returnUrl: String? = null
}
