/*
 * Carries the group, policy and currency identifiers of a life policy as nullable fields that Gson
 * fills from JSON keys of the same names.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.Enums.GrupHayatTipiEnum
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
