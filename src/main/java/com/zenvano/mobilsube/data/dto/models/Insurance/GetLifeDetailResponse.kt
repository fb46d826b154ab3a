/*
 * Response model that Gson fills from JSON. Each property is bound to the key named in its
 * @SerializedName. Any key missing from the reply leaves its property null, so callers must
 * null-check every field before use.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.commonModels.GelirSigortasi
import com.zenvano.mobilsube.data.dto.commonModels.Teminatlar
import com.zenvano.mobilsube.data.dto.enums.OdemeKanaliEnum
import com.zenvano.mobilsube.data.dto.enums.ParaBirimiEnum
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Inherits whatever shared fields BaseResponse declares, so those keys are read from the same JSON
 * object as the ones below.
 */
class GetLifeDetailResponse : BaseResponse() {
    @SerializedName("birikimKuru")
    @Expose
    var birikimKuru: ParaBirimiEnum? = null

    @SerializedName("birikimTutari")
    @Expose
    var birikimTutari: Double? = null

    /**
     * Dates are kept as raw strings, and nothing here parses them or checks their format.
     */
    @SerializedName("changePremiumFundDate")
    @Expose
    var changePremiumFundDate: String? = null

    @SerializedName("gelirSigortasiBilgileri")
    @Expose
    var gelirSigortasiBilgileri: GelirSigortasi? = null

    @SerializedName("lastFundDate")
    @Expose
    var lastFundDate: String? = null

    @SerializedName("odemeKanali")
    @Expose
    var odemeKanali: OdemeKanaliEnum? = null

    @SerializedName("odenenToplamPrimTutari")
    @Expose
    var odenenToplamPrimTutari: Double? = null

    @SerializedName("teminatlar")
    @Expose
    var teminatlar: Teminatlar? = null

    @SerializedName("foreignPolicyInfoButtonText")
    @Expose
    var foreignPolicyInfoButtonText: String? = null

    @SerializedName("isTaxCalculationVisible")
    @Expose
    var isTaxCalculationVisible: Boolean? = null
}
