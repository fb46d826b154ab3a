/*
 * Reply for a regular premium change. It extends BaseResponse with the current premium settings,
 * premium limits, exchange rates and besmatik projections. Gson reads every key through
 * @SerializedName, and any key that is absent leaves its field null.
 */
package com.zenvano.mobilsube.data.dto.models.Payment

import com.zenvano.mobilsube.data.dto.commonModels.BESMinimumPremiumModel
import com.zenvano.mobilsube.data.dto.commonModels.BesmatikModel
import com.zenvano.mobilsube.data.dto.commonModels.CurrencyModel
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegularPremiumChangeResponse : BaseResponse() {
    @Expose
    @SerializedName("systemDate")
    var systemDate: String? = null
    @Expose
    @SerializedName("exchangeRates")
    var exchangeRates: MutableList<CurrencyModel>? = null
    @Expose
    @SerializedName("monthlyMinimumWage")
    var monthlyMinimumWage: Double? = null
    @Expose
    @SerializedName("minimumPremiumModel")
    var minimumPremiumModel: BESMinimumPremiumModel? = null
    /**
     * The maximum limit uses BESMinimumPremiumModel, the same type as the minimum limit.
     */
    @Expose
    @SerializedName("maximumPremiumModel")
    var maximumPremiumModel: BESMinimumPremiumModel? = null
    @Expose
    @SerializedName("lastRegPremChangeDate")
    var lastRegPremChangeDate: String? = null
    @Expose
    @SerializedName("regPremCurrency")
    var regPremCurrency: String? = null
    @Expose
    @SerializedName("regPremCurrencyDesc")
    var regPremCurrencyDesc: String? = null
    @Expose
    @SerializedName("regPremDueDay")
    var regPremDueDay: Int? = null
    @Expose
    @SerializedName("regPremAmount")
    var regPremAmount: Double? = null
    @Expose
    @SerializedName("regPremAmountForMaxSS")
    var regPremAmountForMaxSS: Double? = null
    @Expose
    @SerializedName("regPremFrequencyDesc")
    var regPremFrequencyDesc: String? = null
    @Expose
    @SerializedName("besmatikProjection")
    var besmatikProjection: BesmatikModel? = null
    @Expose
    @SerializedName("besmatikProjectionForMaxDK")
    var besmatikProjectionForMaxDK: BesmatikModel? = null
    /**
     * annexId is a String here, unlike the Double in the automatic payment order reply.
     */
    @Expose
    @SerializedName("annexId")
    var annexId: String? = null
    var regPremFrequencyInt: Int? = null
}
