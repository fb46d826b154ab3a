/*
 * Request body bundling a list of preference entries with a policy id, mail and phone number, all
 * nullable and defaulting to null, so an empty instance can be built and filled later.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetDocSubmissionPreferencesRequest(
    @Expose
    @SerializedName("DocSubmissionPreferences")
    var docSubmissionPreferences: List<SetDocSubmissionPreferencesRequestModel>? = null,
    @Expose
    @SerializedName("policyId")
    var policyId: Number? = null,
    @Expose
    @SerializedName("mail")
    var mail: String? = null,
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @Expose
    @SerializedName("pid")
    var pid: String? = null
) {

}
