/*
 * Gson container for four nested coverage groups, each its own model and each null when its key is
 * missing; Hayat reaches it through its teminatlar property.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HayatPolicesiTeminatlari {
    @SerializedName(value = "kazaSonucuTeminatlar")
    @Expose
    var kazaSonucuTeminatlar: KazaSonucuTeminatlar? = null

    @SerializedName(value = "aileTeminatlari")
    @Expose
    var aileTeminatlari: AileTeminatlari? = null

    @SerializedName(value = "ozelTeminatlar")
    @Expose
    var ozelTeminatlar: OzelTeminatlar? = null

    @SerializedName(value = "genelTeminatlar")
    @Expose
    var genelTeminatlar: GenelTeminatlar? = null
}
