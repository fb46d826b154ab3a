/*
 * Gson model of general product and policy details: identifiers, plan name, policy number text,
 * file name, two enum fields and Boolean flags, each from its same-named JSON key.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.GrupHayatUrunTipiEnum
import com.zenvano.mobilsube.data.dto.enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductGeneral {
    @SerializedName("ettrmusno")
    @Expose
    var ettrmusno: String? = null

    @SerializedName("filename")
    @Expose
    var filename: String? = null

    /**
     * grp, pol and policyId are parsed as Long, so a fractional or out-of-range number in the JSON
     * makes Gson throw instead of producing a value.
     */
    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    /**
     * Each flag is a nullable Boolean with no default, so a missing key reads as null, not false.
     */
    @SerializedName("grupBkmzBankaKredi")
    @Expose
    var grupBkmzBankaKredi: Boolean? = null

    @SerializedName("hasCreditCardError")
    @Expose
    var hasCreditCardError: Boolean? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("isCIYSCIES")
    @Expose
    var isCIYSCIES: Boolean? = null

    @SerializedName("isOKESAyrilanlarGrup")
    @Expose
    var isOKESAyrilanlarGrup: Boolean? = null

    @SerializedName("isOKESRegularPremiumSet")
    @Expose
    var isOKESRegularPremiumSet: Boolean? = null

    @SerializedName("isSponsorAuthorized")
    @Expose
    var isSponsorAuthorized: Boolean? = null

    @SerializedName("isSponsoredBeh")
    @Expose
    var isSponsoredBeh: Boolean? = null

    @SerializedName("isTenzil")
    @Expose
    var isTenzil: Boolean? = null

    /**
     * An unrecognized string here or in urunTipi leaves the field null, since Gson's enum adapter
     * yields null for unknown names.
     */
    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: GrupHayatYerEnum? = null

    @SerializedName("planName")
    @Expose
    var planName: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("policyNumberDesc")
    @Expose
    var policyNumberDesc: String? = null

    @SerializedName("urunTipi")
    @Expose
    var urunTipi: GrupHayatUrunTipiEnum? = null
}
