/*
 * Reply to the tax-advantage calculation. On top of BaseResponse it carries four Double totals, a
 * TaxAdvantage list and a serbestCalisan flag, all nullable.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantage
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CalculateTaxAdvantageResponse : BaseResponse() {
    /**
     * The totals are Double?, so a missing key stays null rather than 0.0. Check for null before
     * formatting or adding them.
     */
    @SerializedName("agvPrimliToplam")
    @Expose
    var agvPrimliToplam: Double? = null

    @SerializedName("agvPrimsizToplam")
    @Expose
    var agvPrimsizToplam: Double? = null

    @SerializedName("matrahtanDusulenToplam")
    @Expose
    var matrahtanDusulenToplam: Double? = null

    @SerializedName("vergiAvantajiToplam")
    @Expose
    var vergiAvantajiToplam: Double? = null

    /**
     * Typed as java.util.ArrayList, so Gson fills it with a mutable list.
     */
    @SerializedName("taxAdvantageList")
    @Expose
    var taxAdvantageList: ArrayList<TaxAdvantage>? = null

    @SerializedName("serbestCalisan")
    @Expose
    var serbestCalisan: Boolean? = null

}
