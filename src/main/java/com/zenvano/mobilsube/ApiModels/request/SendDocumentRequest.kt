/*
 * Carries the data for a send-document call as a Gson-serialized body; every field starts null and
 * the caller fills the ones it needs before sending.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.commonModels.BESInfo
import com.zenvano.mobilsube.data.dto.commonModels.LifeReceipt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendDocumentRequest {

    @SerializedName("besInfo")
    @Expose
    var besInfo: BESInfo? = null

    @SerializedName("lifeInfo")
    @Expose
    var lifeInfo: LifeReceipt? = null

    @SerializedName("documentID")
    @Expose
    var documentID: String? = null

    /**
     * Target address for the document; nothing here checks its format.
     */
    @SerializedName("email")
    @Expose
    var email:String? = null

    @SerializedName("documentType")
    @Expose
    var documentType:Int? = null
}
