/*
 * Five required fields, each serialized under its Kotlin property name.
 */
package com.zenvano.mobilsube.ApiModels.request

data class LeavePersuasionGetTextRequest(
    val pid: String,
    val behNo: String,
    val policyId: Long,
    val persuasionTextNumber: String,
    val terminationType: Int
)
