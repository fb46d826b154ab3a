/*
 * Fetches one case by caseId, and the JSON keys match the property names.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class GetCrmCaseRequest(
    val pid: String?,
    val caseId: String
)
