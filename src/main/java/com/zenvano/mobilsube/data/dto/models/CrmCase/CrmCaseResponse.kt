/*
 * Holds a newly created case's ID and ticket number, either of which may be null.
 */
package com.zenvano.mobilsube.data.dto.models.CrmCase

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class CrmCaseResponse(
    val caseID: String?,
    val ticketNumber: String?
) : BaseResponse()
