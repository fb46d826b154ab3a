/*
 * Request body that gathers document ids into a map keyed by caller-chosen strings, sent under
 * listOfDocumentId.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.google.gson.annotations.SerializedName

class IsIdentityDocumentRequest {
    @SerializedName("listOfDocumentId")
    var listOfDocumentId: MutableMap<String, String> = mutableMapOf()

    /**
     * Reusing an existing key replaces its earlier id, so each key holds one id.
     */
    fun addDocumentId(key: String, documentId: String) {
        listOfDocumentId[key] = documentId
    }
}
