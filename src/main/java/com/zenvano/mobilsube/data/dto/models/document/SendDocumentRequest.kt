/*
 * Request body for sending one document, named by documentID, to an email address, with optional
 * life and BES detail objects and a numeric document type.
 */
package com.zenvano.mobilsube.data.dto.models.document

import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.LifeReceipt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendDocumentRequest {
    /**
     * The Expose annotations only filter fields when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise every field is serialized regardless.
     */
    @Expose
    @SerializedName("lifeInfo")
    var lifeInfo: LifeReceipt? = null

    @Expose
    @SerializedName("besInfo")
    var besInfo: BESInfo? = null

    @Expose
    @SerializedName("documentID")
    var documentID: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("documentType")
    var documentType: Int? = null
}
