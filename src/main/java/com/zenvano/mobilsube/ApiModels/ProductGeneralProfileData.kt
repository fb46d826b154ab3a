/*
 * Holds one product's general profile as Gson maps it from JSON, with every field nullable so
 * absent keys stay null. The two function-typed properties split products into pension and
 * insurance from grp alone. Because their getters have no backing fields, Gson neither reads nor
 * writes them.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.Enums.GrupHayatUrunTipiEnum
import com.zenvano.mobilsube.Enums.GrupHayatYerEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductGeneralProfileData {

    // A missing group code is treated as a pension product
    val isPension : () -> Boolean
        get() = { grp == null || grp == 0L }

    /**
     * Always the negation of isPension, since both read grp when called. With grp = 7,
     * isInsurance() is true and isPension() false, while null or 0 gives the reverse. Callers must
     * invoke the lambda, because reading the property alone yields a function, not a Boolean.
     */
    val isInsurance : () -> Boolean
        get() = { grp != null  && grp != 0L }

    @SerializedName("grp")
    @Expose
    var grp: Long? = null

    @SerializedName("policyId")
    @Expose
    var policyId: Long? = null

    @SerializedName("planText")
    @Expose
    var planText: String? = null

    @SerializedName("pol")
    @Expose
    var pol: Long? = null

    @SerializedName("isTenzil")
    @Expose
    var isTenzil: Boolean? = null

    @SerializedName("planType")
    @Expose
    var planType: String? = null

    @SerializedName("isSponsoredBeh")
    @Expose
    var isSponsoredBeh: Boolean? = null

    @SerializedName("ettrmusno")
    @Expose
    var ettrmusno: String? = null

    @SerializedName("planName")
    @Expose
    var planName: String? = null

    /**
     * Gson matches the JSON value to a constant of the enum type, and a value it cannot match
     * leaves this null, as it also does for urunTipi.
     */
    @SerializedName("merkezKibris")
    @Expose
    var merkezKibris: GrupHayatYerEnum? = null

    @SerializedName("urunTipi")
    @Expose
    var urunTipi: GrupHayatUrunTipiEnum? = null

    @SerializedName("insrType")
    @Expose
    var insrType: Int? = null

    @SerializedName("policyNumberDesc")
    @Expose
    var policyNumberDesc: String? = null

    @SerializedName("filename")
    @Expose
    var filename: String? = null

    @SerializedName("hasCustomerRightChange")
    @Expose
    var hasCustomerRightChange: Boolean? = null

    @SerializedName("hasCustomerRightChangeWithoutRoboApproval")
    @Expose
    var hasCustomerRightChangeWithoutRoboApproval: Boolean? = null

    @SerializedName("hasCreditCardError")
    @Expose
    var hasCreditCardError: Boolean? = null

    @SerializedName("isCIYSCIES")
    @Expose
    var isCIYSCIES: Boolean? = null

    @SerializedName("isOKESAyrilanlarGrup")
    @Expose
    var isOKESAyrilanlarGrup: Boolean? = null

    @SerializedName("isSponsorAuthorized")
    @Expose
    var isSponsorAuthorized: Boolean? = null

    @SerializedName("isOKESRegularPremiumSet")
    @Expose
    var isOKESRegularPremiumSet: Boolean? = null

    @SerializedName("isParticipation")
    @Expose
    var isParticipation: Boolean? = null

    @SerializedName("grupBkmzBankaKredi")
    @Expose
    var grupBkmzBankaKredi: Boolean? = null

    @SerializedName("roboOnay")
    @Expose
    var roboOnay: Boolean? = null
}
