/*
 * Carries salary and premium under the same JSON keys as TaxAdvantage, with month held as an Int
 * rather than a Double.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TaxAdvantageAmount {
    @SerializedName("salary")
    @Expose
    var salary: Double? = null
    @SerializedName("premium")
    @Expose
    var premium: Double? = null
    @SerializedName("month")
    @Expose
    var month: Int? = null
}
