/*
 * Response carrying one document id string plus the shared BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadDocumentResponse : BaseResponse() {
    /**
     * Stays null if the reply has no documentId key.
     */
    @Expose
    @SerializedName("documentId")
    var documentId: String? = null
}
