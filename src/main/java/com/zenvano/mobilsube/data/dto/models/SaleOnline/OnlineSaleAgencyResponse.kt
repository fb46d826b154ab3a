/*
 * Agency and branch codes returned for an opportunity; only psProductId is mutable and may stay
 * null.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class OnlineSaleAgencyResponse(
    val agencyNo: String,
    val bankBranchCode: String,
    val opportunityCode: String,
    var psProductId : Int? = null
) : BaseResponse()
