/*
 * Body that sets up an automatic payment order for policyNo on a card, with a due day, card type
 * and begin date.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.enums.PaymentWayEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterAutoPaymentOrderRequest {


    @SerializedName("cardId")
    @Expose
    var cardId   :Long? = null

    @SerializedName("policyNo")
    @Expose
    var policyNo   :String? = null

    @SerializedName("dueDay")
    @Expose
    var dueDay   :Int? = null

    @SerializedName("cardType")
    @Expose
    var cardType: PaymentWayEnum? = null

    /**
     * Primitive Boolean defaulting to false, so it is always written, even when never set. Its key
     * starts with a capital O, unlike the property name.
     */
    @SerializedName("OtherCardQuestionAnswer")
    @Expose
    var otherCardQuestionAnswer = false

    @SerializedName("beginDate")
    @Expose
    var beginDate : String? = null


    }
