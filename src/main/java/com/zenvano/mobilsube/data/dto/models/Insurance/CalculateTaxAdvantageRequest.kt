/*
 * Request body for a tax-advantage calculation. It holds two flags, five integer codes, a
 * GenelTeminatlar object and a TaxAdvantageAmount list, all nullable and written by Gson under
 * their own names.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GenelTeminatlar
import com.zenvano.mobilsube.data.dto.commonModels.TaxAdvantageAmount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CalculateTaxAdvantageRequest {
    @SerializedName("primIadeliMi")
    @Expose
    var primIadeliMi: Boolean? = null

    @SerializedName("serbestCalisan")
    @Expose
    var serbestCalisan: Boolean? = null

    @SerializedName("productRatio")
    @Expose
    var productRatio: Int? = null

    @SerializedName("sozlesmeTipi")
    @Expose
    var sozlesmeTipi: Int? = null

    @SerializedName("tankod")
    @Expose
    var tankod: Int? = null

    @SerializedName("urunTipi")
    @Expose
    var urunTipi: Int? = null

    @SerializedName("birikimliTipi")
    @Expose
    var birikimliTipi: Int? = null

    @SerializedName("teminatlar")
    @Expose
    var teminatlar: GenelTeminatlar? = null

    /**
     * Declared as java.util.ArrayList rather than List, so callers must pass an ArrayList
     * instance, and Gson builds one when reading.
     */
    @SerializedName("taxAdvantageAmountList")
    @Expose
    var taxAdvantageAmountList: ArrayList<TaxAdvantageAmount>? = null

}
