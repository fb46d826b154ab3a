/*
 * Groups four coverage sections, each a nested object that Gson builds through that type's own
 * mappings. A section missing from the JSON is left null, so readers must check each one.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Teminatlar {
    @SerializedName("genelTeminatlar")
    @Expose
    var genelTeminatlar: GenelTeminatlar? = null

    @SerializedName("kazaSonucuTeminatlar")
    @Expose
    var kazaSonucuTeminatlar: KazaSonucuTeminatlar? = null

    @SerializedName("aileTeminatlari")
    @Expose
    var aileTeminatlari: AileTeminatlari? = null

    @SerializedName("ozelTeminatlar")
    @Expose
    var ozelTeminatlar: OzelTeminatlar? = null
}
