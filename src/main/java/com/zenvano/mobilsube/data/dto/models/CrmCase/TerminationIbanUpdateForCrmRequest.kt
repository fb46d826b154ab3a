/*
 * Request carrying a termination account number and a ticket number, with JSON keys matching the
 * property names exactly.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

data class TerminationIbanUpdateForCrmRequest(
    val terminatioAccountNumber:String,
    val ticketNumber:String
)
