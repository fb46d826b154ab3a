/*
 * Request body carrying two integer ids under capitalized JSON keys; both default to null, so
 * either may be left unset.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SetDocSubmissionPreferencesRequestModel(
    @Expose @SerializedName("DocSubmissionPrefTypeId") var docSubmissionPrefTypeId: Int? = null,
    @Expose @SerializedName("DocSubmissionTypeId") var docSubmissionTypeId: Int? = null
)
