/*
 * Carries identifiers and codes for one policy, mapped by Gson from JSON keys named like the
 * properties. Every value is nullable and stays null when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.GrupHayatTipiEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetLifePolicy {

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("grupHayatTipi")
    @Expose
    var grupHayatTipi: GrupHayatTipiEnum? = null

    @SerializedName("paraBirimi")
    @Expose
    var paraBirimi: Int? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

}
