package com.zenvano.mobilsube.ApiModels.request

/**
 * Request model for starting termination process
 */
data class TerminationStartProcessRequestModel(
    val pid: String?,
    val policyId: Long?,
    val policyNo: String?,
    val caseDesc: String?,
    val customerFirstName: String?,
    val customerLastName: String?,
    val pensionAccountValue: Double?,
    val stateAccountValue: Double?,
    val stateGuaranteedValue: Double?,
    val stateGuaranteedIncomeValue: Double?,
    val coverText: String?,
    val terminationType: Int,
    val regPremAmount: Double? = null
)
