/*
 * Extends BaseResponse, so the contact fields arrive in the same JSON object as success, errorCode
 * and message.
 */
package com.zenvano.mobilsube.data.dto.models.CustomerProfile

import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The customer's own relationship manager, when isOmyContact is true; isYtdContact adds the
 * investment advice message.
 */
class GetOmyContactInfoResponse : BaseResponse() {
    /**
     * A nullable Boolean, so a reply without this key leaves it null, and a check such as
     * isOmyContact == true then fails.
     */
    @SerializedName("isOmyContact")
    @Expose
    var isOmyContact: Boolean? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("isYtdContact")
    @Expose
    var isYtdContact: Boolean? = null

    /**
     * Kept apart from isYtdContact; this class does not tie the text to that flag.
     */
    @SerializedName("ytdMessage")
    @Expose
    var ytdMessage: String? = null
}
