/*
 * Gson model for one currency quote: a Double rate, the currency type and its date as text, each
 * null when absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CurrencyModel {

    @SerializedName("rate")
    @Expose
    var rate: Double? = null


    @SerializedName("currencyType")
    @Expose
    var currencyType: String? = null


    @SerializedName("currencyDate")
    @Expose
    var currencyDate: String? = null
}
