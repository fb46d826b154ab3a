/*
 * Describes a regular payment order on top of BaseResponse: whether one exists, the card charged,
 * and its due day and frequency.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegularPaymentOrderStatusResponse: BaseResponse() {
    /**
     * Null when the key is missing from the JSON, which is distinct from an explicit false.
     */
    @Expose
    @SerializedName("exists")
    var exists: Boolean? = null

    @Expose
    @SerializedName("cardId")
    var cardId: Long? = null

    /**
     * Masked and last-digit forms of the card number arrive as separate strings.
     */
    @Expose
    @SerializedName("creditCardMaskedNumbers")
    var creditCardMaskedNumbers: String? = null

    @Expose
    @SerializedName("creditCardLastNumbers")
    var creditCardLastNumbers: String? = null

    @Expose
    @SerializedName("issuerBank")
    var issuerBank: String? = null

    @Expose
    @SerializedName("dueDay")
    var dueDay: Int? = null

    @Expose
    @SerializedName("frequency")
    var frequency: Int? = null

    @Expose
    @SerializedName("registerDate")
    var registerDate: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

}
