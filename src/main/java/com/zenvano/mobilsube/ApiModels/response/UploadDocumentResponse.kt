/*
 * Gson model for a document upload reply, adding the new document's identifier.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UploadDocumentResponse : BaseResponse() {
    @SerializedName("documentId")
    @Expose
    var documentId: String? = null
}
