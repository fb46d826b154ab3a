/*
 * Request body asking for persuasion text for one policy; every field is non-null.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class LeavePersuasionGetTextRequest(
    val pid: String,
    val behNo: String,
    val policyId: Long,
    val persuasionTextNumber: String,
    val terminationType: Int,
    val insrType: Int
)
