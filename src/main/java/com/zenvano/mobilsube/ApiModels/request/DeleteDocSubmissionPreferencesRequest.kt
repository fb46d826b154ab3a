/*
 * Every property has a default, so the class can be built empty and then filled by named arguments
 * or setters.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteDocSubmissionPreferencesRequest(
  @SerializedName("pid")
  @Expose
  var pid: String? = null,
  @SerializedName("policyId")
  @Expose
  var policyId: Int? = null,
  @SerializedName("mail")
  @Expose
  var mail: String? = null,
  @SerializedName("phoneNumber")
  @Expose
  var phoneNumber: String? = null,
  @SerializedName("docSubmissionPreferences")
  @Expose
  var docSubmissionPreferences: List<SetDocSubmissionPreferencesRequestModel>? = null

)
