/*
 * Request body that collects document ids in a map under caller-chosen keys.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.google.gson.annotations.SerializedName

class IsIdentityDocumentRequest {
    @SerializedName("listOfDocumentId")
    var listOfDocumentId: MutableMap<String, String> = mutableMapOf()

    fun addDocumentId(key: String, documentId: String) {
        // A repeated key replaces the id stored earlier.
        listOfDocumentId[key] = documentId
    }
}
