/*
 * Request pairing a list of document ids with one identity number, both required.
 */
package com.zenvano.mobilsube.data.dto.models.document

data class IdentityDocumentInformationRequest(
    val documentIds: List<String>,
    val identityNumber: String
)
