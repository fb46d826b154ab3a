/*
 * Immutable payload with three required identifiers; terminationReason and bankAccountId may be
 * null.
 */
package com.zenvano.mobilsube.ApiModels.request

data class CreateDigitalAtfRequest(
        val behNo: String,
        val pid: String,
        val terminationReason: String?,
        val bankAccountId: Long?,
        val caseId: String
)
