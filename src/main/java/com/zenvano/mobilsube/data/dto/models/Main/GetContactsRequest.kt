/*
 * Gson request body of two strings; unlike PersonContactRegisterRequest, contactType here is a
 * plain String, not the ContactType enum.
 */
package com.zenvano.mobilsube.data.dto.models.Main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * contactType is a ContactTypeEnum value.
 */
class GetContactsRequest {
    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("contactType")
    @Expose
    var contactType: String? = null
}
