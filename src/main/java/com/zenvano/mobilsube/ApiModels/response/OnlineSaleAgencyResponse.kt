/*
 * Response with agency, branch and opportunity codes plus an optional, mutable product id.
 */
package com.zenvano.mobilsube.ApiModels.response

data class OnlineSaleAgencyResponse(
    val agencyNo : String,
    val bankBranchCode : String,
    val opportunityCode : String,
    var psProductId : Int? = null
) : BaseResponse()
