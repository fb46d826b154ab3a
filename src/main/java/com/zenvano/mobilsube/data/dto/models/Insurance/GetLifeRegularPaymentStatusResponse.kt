/*
 * Response giving a CreditCardInfo object and an OdemeKanaliEnum value. Gson maps the JSON string
 * to the matching enum constant, and a name it does not recognise leaves the field null.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.CreditCardInfo
import com.zenvano.mobilsube.data.dto.enums.OdemeKanaliEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifeRegularPaymentStatusResponse() : BaseResponse() {
    @SerializedName("creditCardInfo")
    @Expose
    var creditCardInfo: CreditCardInfo? = null

    @SerializedName("odemeKanali")
    @Expose
    var odemeKanali: OdemeKanaliEnum? = null
}
