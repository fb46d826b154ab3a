/*
 * Pairs a document's id, name and type from JSON with local-only state (picked Uri, unique id,
 * selection, loaded name) that @Transient keeps Gson from reading or writing.
 */
package com.zenvano.mobilsube.ApiModels

import android.net.Uri
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CRMDocument {

    @Expose
    @SerializedName("documentID")
    var documentID: String? = null

    @Expose
    @SerializedName("documentName")
    var documentName: String? = null

    @Expose
    @SerializedName("documentType")
    var documentType: String? = null

    @Transient
    var uri: Uri? = null

    @Transient
    var uniqId: Int? = null

    @Transient
    var isSelectedModel : Boolean? = null

    @Transient
    var isLoadedDocumentName: String? = null

}
