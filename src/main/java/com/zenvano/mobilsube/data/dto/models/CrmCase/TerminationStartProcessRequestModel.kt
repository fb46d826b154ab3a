/*
 * Gathers policy, customer and account values for a termination start request, where
 * terminationType is the only required value.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

/**
 * Every field except terminationType is nullable, and the last five default to null, so callers
 * may leave them out by using named arguments.
 */
data class TerminationStartProcessRequestModel (
    val pid: String?,
    val policyId: Long?,
    val policyNo: String?,
    val customerFirstName: String?,
    val customerLastName: String?,
    val pensionAccountValue: Double?,
    val stateAccountValue: Double?,
    val stateGuaranteedValue: Double?,
    val stateGuaranteedIncomeValue: Double?,
    val coverText: String?,
    val terminationType: Int,
    val regPremAmount: Double? = null,
    val coverType: String? = null,
    val insrType: Int? = null,
    val accountNumber: String? = null,
    val caseReasonKey:String? = null
)
