/*
 * Carries the card info and payment channel for regular life payments. Either one can be null on
 * its own, because Gson leaves missing keys unset.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.CreditCardInfo
import com.zenvano.mobilsube.Enums.OdemeKanaliEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifeRegularPaymentStatusResponse : BaseResponse() {
    @Expose
    @SerializedName("creditCardInfo")
    var creditCardInfo: CreditCardInfo? = null
    @Expose
    @SerializedName("odemeKanali")
    var odemeKanali: OdemeKanaliEnum? = null

}
