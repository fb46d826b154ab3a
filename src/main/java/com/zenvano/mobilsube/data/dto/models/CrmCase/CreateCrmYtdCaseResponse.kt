/*
 * Response to a Ytd CRM case request, adding a nullable tickerNumber that is read under its
 * property name.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose

data class CreateCrmYtdCaseResponse(
    @Expose
    val tickerNumber: String? = null
) : BaseResponse()
