/*
 * Pairs an account number with a ticket number; with no annotations, the JSON keys follow the
 * property names.
 */
package com.zenvano.mobilsube.ApiModels.request

data class TerminationIbanUpdateForCrmRequest(
    val terminatioAccountNumber: String,
    val ticketNumber: String
)
