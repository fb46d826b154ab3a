/*
 * Request body that Gson serializes when completing a step of a CRM termination case, writing each
 * property under the JSON key named in its @SerializedName.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only completedStep and ticketNumber must be passed in; the other properties default to null and,
 * being var, can be set after construction.
 */
data class CompleteCrmTerminationStepRequest(
    @SerializedName("completedStep") @Expose val completedStep: Int,
    @SerializedName("ticketNumber") @Expose val ticketNumber: String,
    @SerializedName("caseId") @Expose var caseId: String? = null,
    @SerializedName("pid") @Expose var pid: String? = null,
    @SerializedName("documentList") @Expose var documentList: List<CRMDocument>? = null,
    @SerializedName("caseSubCategoryId") @Expose var caseSubCategoryId: String? = null,
    @SerializedName("isLifeTerminationCase") @Expose var isLifeTerminationCase: Boolean? = null,
    @SerializedName("isCaymaCase") @Expose var isCaymaCase: Boolean? = null
)
