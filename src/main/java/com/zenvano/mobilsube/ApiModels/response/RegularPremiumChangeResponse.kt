/*
 * Reply for a regular premium: amount, currency, frequency and due day, minimum and maximum
 * bounds, exchange rates and two projections.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.BESMinimumPremiumModel
import com.zenvano.mobilsube.ApiModels.BesmatikModel
import com.zenvano.mobilsube.data.dto.commonModels.CurrencyModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegularPremiumChangeResponse: BaseResponse() {

    @Expose
    @SerializedName("regPremAmount")
    var regPremAmount: Double? = null

    /**
     * Kept separate from regPremAmount; both are nullable and set independently.
     */
    @Expose
    @SerializedName("regPremAmountForMaxSS")
    var regPremAmountForMaxSS: Double? = null

    @Expose
    @SerializedName("minimumPremiumModel")
    var minimumPremiumModel: BESMinimumPremiumModel? = null

    /**
     * The maximum bound reuses the BESMinimumPremiumModel type, so both limits share one shape.
     */
    @Expose
    @SerializedName("maximumPremiumModel")
    var maximumPremiumModel: BESMinimumPremiumModel? = null

    @Expose
    @SerializedName("regPremCurrency")
    var regPremCurrency: String? = null

    @Expose
    @SerializedName("regPremCurrencyDesc")
    var regPremCurrencyDesc: String? = null

     var regPremFrequencyInt: Int? = null

    @Expose
    @SerializedName("regPremFrequencyDesc")
    var regPremFrequencyDesc: String? = null

    @Expose
    @SerializedName("regPremDueDay")
    var regPremDueDay: Int? = null

    @Expose
    @SerializedName("lastRegPremChangeDate")
    var lastRegPremChangeDate: String? = null

    @Expose
    @SerializedName("systemDate")
    var systemDate: String? = null

    @Expose
    @SerializedName("monthlyMinimumWage")
    var monthlyMinimumWage: Double? = null

    /**
     * Null when the key is absent; an empty list means the key was present with no rates.
     */
    @Expose
    @SerializedName("exchangeRates")
    var exchangeRates: List<CurrencyModel>? = null

    @Expose
    @SerializedName("besmatikProjection")
    var besmatikProjection: BesmatikModel? = null

    @Expose
    @SerializedName("besmatikProjectionForMaxDK")
    var besmatikProjectionForMaxDK: BesmatikModel?  = null

    /**
     * annexId is a String here, while RegisterAutoPaymentOrderResponse reads it as a Double.
     */
    @Expose
    @SerializedName("annexId")
    var annexId: String? = null

}
