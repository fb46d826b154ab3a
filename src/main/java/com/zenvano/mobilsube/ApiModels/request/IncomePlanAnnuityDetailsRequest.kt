/*
 * Gson request body with one optional policy number, null until set.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IncomePlanAnnuityDetailsRequest {

    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null

}
