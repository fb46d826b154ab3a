/*
 * Response data class extending BaseResponse with one non-null CRMCase property.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.ApiModels.CRMCase

data class GetCrmCaseResponse(
        val crmCase: CRMCase
) : BaseResponse()
