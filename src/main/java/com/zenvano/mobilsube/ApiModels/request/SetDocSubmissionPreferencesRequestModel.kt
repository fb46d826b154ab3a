/*
 * One preference entry for SetDocSubmissionPreferencesRequest, pairing two integer type IDs under
 * capitalized JSON keys.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetDocSubmissionPreferencesRequestModel(
    @SerializedName("DocSubmissionPrefTypeId")
    @Expose
    var docSubmissionPrefTypeId: Int? = null,
    @SerializedName("DocSubmissionTypeId")
    @Expose
    var docSubmissionTypeId : Int? = null
)
