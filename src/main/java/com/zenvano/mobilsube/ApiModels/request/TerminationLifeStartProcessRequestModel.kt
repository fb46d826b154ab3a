/*
 * Values for starting a termination process; every field except channel is nullable and has no
 * default.
 */
package com.zenvano.mobilsube.ApiModels.request

data class TerminationLifeStartProcessRequestModel(
    val pid: String?,
    val grp: Long?,
    val pol: String?,
    val caseDesc: String?,
    val customerFirstName: String?,
    val customerLastName: String?,
    val urunTipi: String?,
    val coverText: String?,
    val birikimTutari: Double?,
    val primTutari: Double?,
    val primOdemeSikligi: String?,
    var channel: String = "MobileBranch"
)
