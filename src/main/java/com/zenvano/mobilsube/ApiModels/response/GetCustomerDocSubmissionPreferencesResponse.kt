/*
 * Gson builds this from the reply. It holds the customer's document submission preferences, a
 * policy id, and mail and phone contact values. Any missing key leaves that field at its null
 * default.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetCustomerDocSubmissionPreferencesResponse(
    @Expose
    @SerializedName("docSubmissionPreferences")
    var docSubmissionPreferences: List<GetCustomerDocSubmissionPreferencesModel>? = null,
    @Expose
    @SerializedName("policyId")
    var policyId: Int? = null,
    @Expose
    @SerializedName("mail")
    var mail: String? = null,
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
) : BaseResponse()
