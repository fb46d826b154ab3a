/*
 * Carries life policy detail: coverages, the accumulation and total paid premium amounts with the
 * accumulation currency, income insurance info and the payment channel. It also holds two date
 * strings, a button text and a flag for showing the tax calculation.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.GelirSigortasi
import com.zenvano.mobilsube.data.dto.commonModels.Teminatlar
import com.zenvano.mobilsube.Enums.OdemeKanaliEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifeDetailResponse : BaseResponse() {
    @Expose
    @SerializedName("teminatlar")
    var teminatlar: Teminatlar? = null
    @Expose
    @SerializedName("foreignPolicyInfoButtonText")
    var foreignPolicyInfoButtonText: String? = null
    @Expose
    @SerializedName("lastFundDate")
    var lastFundDate: String? = null
    @Expose
    @SerializedName("birikimTutari")
    var birikimTutari: Double? = null
    @Expose
    @SerializedName("odenenToplamPrimTutari")
    var odenenToplamPrimTutari: Double? = null
    /**
     * This enum field and odemeKanali become null when the JSON string matches no constant, so
     * readers must not assume a value is present.
     */
    @Expose
    @SerializedName("birikimKuru")
    var birikimKuru: ParaBirimiEnum? = null
    @Expose
    @SerializedName("gelirSigortasiBilgileri")
    var gelirSigortasiBilgileri: GelirSigortasi? = null
    @Expose
    @SerializedName("changePremiumFundDate")
    var changePremiumFundDate: String? = null
    @Expose
    @SerializedName("odemeKanali")
    var odemeKanali: OdemeKanaliEnum? = null
    /**
     * Because this is a nullable Boolean, an absent value differs from false, and callers must
     * choose their own default.
     */
    @Expose
    @SerializedName("isTaxCalculationVisible")
    var isTaxCalculationVisible: Boolean? = null

}
