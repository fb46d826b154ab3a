/*
 * Response with no fields of its own; only the BaseResponse fields are read.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.models.BaseResponse

class IsIdentityDocumentResponse : BaseResponse() {
}
