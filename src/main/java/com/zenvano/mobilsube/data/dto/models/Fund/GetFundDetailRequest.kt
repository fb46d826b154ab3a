/*
 * Request body holding a single fund code, null until set.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetFundDetailRequest {

    @SerializedName("fundCode")
    @Expose
    var fundCode: String? = null
}
