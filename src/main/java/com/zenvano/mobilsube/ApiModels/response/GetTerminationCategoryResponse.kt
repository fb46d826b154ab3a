/*
 * Wraps a single TerminationType in a data class extending BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels.response

data class GetTerminationCategoryResponse(val terminationType: TerminationType) : BaseResponse()
