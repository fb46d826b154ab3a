/*
 * Response holding a list of document id strings; the list is null when absent.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose

data class GetDocumentQueryOfIdsResponse(

    @Expose
    val onbaseIds: List<String>? = null

) : BaseResponse()
