/*
 * Immutable request value carrying fileName, mimeType and a nullable fileData string.
 */
package com.zenvano.mobilsube.data.dto.models.document

data class UploadPhysicalDocumentAtfRequest(
    val fileName: String,
    val mimeType: String,
    val fileData: String?,
)
