/*
 * Request body with five optional fields, each bound by SerializedName to the JSON key of the same
 * name. Every field starts null, so callers set only what they send.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

import com.zenvano.mobilsube.data.dto.enums.GrupHayatTipiEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetYYKInfoRequest {
    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    /**
     * The enum values go through Gson's enum handling, so a constant's name or its own
     * SerializedName is what gets written.
     */
    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: GrupHayatYerEnum? = null

    @SerializedName("pid")
    @Expose
    var pid: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("sozlesmeTipi")
    @Expose
    var sozlesmeTipi: GrupHayatTipiEnum? = null
}
