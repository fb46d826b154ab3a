/*
 * Model for starting the termination process; every field except channel is nullable, and channel
 * defaults to "MobileBranch".
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

/**
 * pol is a String here, while the eligibility request holds it as a Long.
 */
data class TerminationLifeStartProcessRequestModel(
    val pid: String?,
    val grp: Long?,
    val pol: String?,
    val caseDesc: String?,
    val customerFirstName: String?,
    val customerLastName: String?,
    val urunTipi: Int?,
    val coverText: String?,

    val birikimTutari: Double?,
    val primTutari: Double?,
    val primOdemeSikligi: Int?,

    var channel: String = "MobileBranch",
    val primKuru: String?
)
