package com.zenvano.mobilsube.ApiModels.request

/**
 * Request model for updating termination reason in CRM
 */
data class UpdateTerminationReasonForCrmRequest(
    val caseId: String,
    val caseReasonId: String
)
