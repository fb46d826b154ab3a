/*
 * Response carrying a person's identity fields, all as strings including the birth date, plus the
 * shared BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class IdentityDocumentInformationResponse(

    val birthDate: String,
    val identityNumber: String,
    val name: String,
    val serialNumber: String,
    val surName: String
) : BaseResponse()
