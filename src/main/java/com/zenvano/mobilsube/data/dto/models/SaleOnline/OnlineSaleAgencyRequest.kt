/*
 * Carries only the opportunity code sent to request agency data.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

data class OnlineSaleAgencyRequest(
    val opportunityCode: String
)
