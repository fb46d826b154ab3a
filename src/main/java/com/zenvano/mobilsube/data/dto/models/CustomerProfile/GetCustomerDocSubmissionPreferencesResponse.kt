/*
 * Carries a reply with document submission preferences plus a policy id, a mail address and a
 * phone number, on top of the fields shared through BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key missing from the JSON stays null after parsing.
 */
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
