/*
 * Request with document ids, an optional type, and pid written under the JSON key
 * DocumentAttributeValue.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.google.gson.annotations.SerializedName

data class OnBaseToDocumentUploadRequest(

    @SerializedName("DocumentAttributeValue")
    val pid: String,

    val documentIds: List<String>,

    val documentType: String? = null
)
