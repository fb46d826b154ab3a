/*
 * Gson-mapped request body with two nullable values, written under the JSON keys given in the
 * annotations.
 */
package com.zenvano.mobilsube.data.dto.models.Fund

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetPlanFundsRequest {
    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("coverType")
    @Expose
    var coverType: String? = null


}
