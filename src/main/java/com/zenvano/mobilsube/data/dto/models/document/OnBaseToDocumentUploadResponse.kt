/*
 * Response returning a list of document ids plus the shared BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class OnBaseToDocumentUploadResponse(
    val documentIds: List<String>
) : BaseResponse()
