/*
 * Request for a digital Atf in which terminationReason and bankAccountId may be null.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class CreateDigitalAtfRequest(
    val behNo: String,
    val pid: String,
    val terminationReason: String?,
    val bankAccountId: Long?,
    val caseId: String
)
