/*
 * Request body pairing a case id with a case reason id.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class UpdateTerminationReasonForCrmRequest(
    val caseId: String,
    val caseReasonId: String
)
