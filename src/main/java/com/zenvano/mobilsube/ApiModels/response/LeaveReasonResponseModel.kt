/*
 * Response model carrying the list of termination reasons as ReasonModel entries.
 */
package com.zenvano.mobilsube.ApiModels.response

data class LeaveReasonResponseModel(
    val terminationReason : List<ReasonModel>
) : BaseResponse()
