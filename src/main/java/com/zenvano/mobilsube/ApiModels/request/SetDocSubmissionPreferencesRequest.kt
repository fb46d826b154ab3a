/*
 * Gson body that submits a list of document-submission preference entries with the policy and
 * contact details they apply to.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetDocSubmissionPreferencesRequest (
    @SerializedName("DocSubmissionPreferences")
    @Expose
    var docSubmissionPreferences : List<SetDocSubmissionPreferencesRequestModel>? = null,
    @SerializedName("policyId")
    @Expose
    var policyId : Number? = null,
    @SerializedName("mail")
    @Expose
    var mail : String? = null,
    @SerializedName("phoneNumber")
    @Expose
    var phoneNumber : String? = null,
    @SerializedName("pid")
    @Expose
    var pid : String? = null
)
