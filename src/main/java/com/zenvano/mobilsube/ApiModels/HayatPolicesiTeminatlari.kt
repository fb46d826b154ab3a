/*
 * Groups the four nested objects that Gson fills from the keys ozelTeminatlar,
 * kazaSonucuTeminatlar, genelTeminatlar and aileTeminatlari, and each stays null when its key is
 * missing. Hayat reaches this class through its teminatlar property.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.commonModels.AileTeminatlari
import com.zenvano.mobilsube.data.dto.commonModels.KazaSonucuTeminatlar
import com.zenvano.mobilsube.data.dto.commonModels.OzelTeminatlar
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HayatPolicesiTeminatlari {

    @Expose
    @SerializedName("ozelTeminatlar")
    var ozelTeminatlar: OzelTeminatlar? = null
    @Expose
    @SerializedName("kazaSonucuTeminatlar")
    var kazaSonucuTeminatlar: KazaSonucuTeminatlar? = null
    @Expose
    @SerializedName("genelTeminatlar")
    var genelTeminatlar: GenelTeminatlar? = null
    @Expose
    @SerializedName("aileTeminatlari")
    var aileTeminatlari: AileTeminatlari? = null



}
