/*
 * Gson request body of nullable form fields, mostly strings, written as one JSON object with
 * camelCase keys.
 */
package com.zenvano.mobilsube.data.dto.models.endorsementinfo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendCrmSgkFormRequest {
    @SerializedName("nameSurname")
    @Expose
    var nameSurname: String? = null

    /**
     * Sent as an Int, not text, and no meaning for the numbers is defined here.
     */
    @SerializedName("nationality")
    @Expose
    var nationality: Int? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("who")
    @Expose
    var who: String? = null

    @SerializedName("questionSubject")
    @Expose
    var questionSubject: String? = null

    @SerializedName("question")
    @Expose
    var question: String? = null

    @SerializedName("insuranceStatus")
    @Expose
    var insuranceStatus: String? = null

    @SerializedName("mail")
    @Expose
    var mail: String? = null

    /**
     * Nullable Boolean, so null, true and false are three distinct states.
     */
    @SerializedName("isThereContactPermission")
    @Expose
    var isThereContactPermission: Boolean? = null
}
