/*
 * Describes one file by name and MIME type; its data may be null.
 */
package com.zenvano.mobilsube.ApiModels.request

data class UploadPhysicalDocumentAtfRequest(
    val fileName: String,
    val mimeType: String,
    val fileData: String?
)
