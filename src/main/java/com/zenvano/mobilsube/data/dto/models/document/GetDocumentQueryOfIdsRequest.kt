/*
 * Request body with one required attribute value, sent under its property name.
 */
package com.zenvano.mobilsube.data.dto.models.document

data class GetDocumentQueryOfIdsRequest(
    val documentAttributeValue: String
)
