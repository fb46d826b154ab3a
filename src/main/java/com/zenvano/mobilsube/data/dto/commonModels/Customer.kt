/*
 * Gson data holder for one customer record: identity and name strings, enum-typed gender,
 * nationality and sale link, many nullable flags, monetary totals, and nested lists of Hayat,
 * BesModel and GelirHayatListHolder items. Most properties are mutable and default to null. age,
 * hasBes, hasOwnBes and the two show…Suggestion flags start at 0 or false, so an absent JSON key
 * leaves those values as they are. The one method builds a filtered view of besListHolder and does
 * not change it.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.NationalityTypeEnum
import com.zenvano.mobilsube.data.dto.enums.OnlineSaleLinkEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Customer {


    @Expose
    @SerializedName("egn")
    var egn: String? = null

    @Expose
    @SerializedName("manId")
    var manId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("fatherName")
    var fatherName: String? = null

    @Expose
    @SerializedName("lastName")
    var lastName: String? = null

    @Expose
    @SerializedName("gender")
    var gender: GenderEnum? = null

    @Expose
    @SerializedName("birthDate")
    var birthDate: String? = null

    @Expose
    @SerializedName("nationalityType")
    var nationalityType: NationalityTypeEnum? = null

    @Expose
    @SerializedName("onlineSaleLink")
    var onlineSaleLink: OnlineSaleLinkEnum? = null

    @Expose
    @SerializedName("besKpaCampaignText")
    var besKpaCampaignText: String? = null

    /**
     * A primitive Int, so a missing key or a JSON null leaves it at 0, and 0 cannot be told apart
     * from an absent value.
     */
    @Expose
    @SerializedName("age")
    var age: Int = 0

    @Expose
    @SerializedName("hasCustodianBes")
    var hasCustodianBes: Boolean? = null

    @Expose
    @SerializedName("hasSponsoredBes")
    var hasSponsoredBes: Boolean? = null

    /**
     * Starts as false, so a response without this key reads as false, yet an explicit JSON null
     * still sets it to null.
     */
    @Expose
    @SerializedName("hasBes")
    var hasBes: Boolean? = false

    @SerializedName("hasOwnBes")
    var hasOwnBes: Boolean? = false

    @Expose
    @SerializedName("hasInsurance")
    var hasInsurance: Boolean? = null

    @Expose
    @SerializedName("hasSavingInsurance")
    var hasSavingInsurance: Boolean? = null

    @Expose
    @SerializedName("hasOKS")
    var hasOKS: Boolean? = null

    @Expose
    @SerializedName("hasSponsoredInsurance")
    var hasSponsoredInsurance: Boolean? = null

    @Expose
    @SerializedName("showContributionChangeSuggestion")
    var showContributionChangeSuggestion: Boolean? = false

    @Expose
    @SerializedName("showAdditionalPaymentSuggestion")
    var showAdditionalPaymentSuggestion: Boolean? = false

    @Expose
    @SerializedName("hayatListHolder")
    var hayatListHolder: List<Hayat>? = null

    @Expose
    @SerializedName("hayatListPayor")
    var hayatListPayor: List<Hayat>? = null

    @Expose
    @SerializedName("insuranceCoverageValue")
    var insuranceCoverageValue: Double? = null

    @Expose
    @SerializedName("insuranceSavingValue")
    var insuranceSavingValue: Double? = null

    @Expose
    @SerializedName("pensionAccountValue")
    var pensionAccountValue: Double? = null

    @Expose
    @SerializedName("stateValue")
    var stateValue: Double? = null

    @Expose
    @SerializedName("besListHolder")
    var besListHolder: List<BesModel>? = null

    @Expose
    @SerializedName("besListPayor")
    var besListPayor: List<BesModel>? = null

    @Expose
    @SerializedName("grupHayatListHolder")
    var grupHayatListHolder: List<Hayat>? = null

    @Expose
    @SerializedName("gelirHayatListHolder")
    var gelirHayatListHolder: List<GelirHayatListHolder>? = null

    @Expose
    @SerializedName("hasJustIGES")
    var hasJustIGES: Boolean? = null

    @Expose
    @SerializedName("hasJustEGP")
    var hasJustEGP: Boolean? = null

    /**
     * Returns the holder list without the entries whose isCustodian is true, keeping both false
     * and null. For example, flags [true, false, null] keep the last two entries. A null
     * besListHolder gives null, an empty list gives an empty list, and each call builds a new
     * list.
     */
    fun getBesListOnlyHolder(): List<BesModel>? {
        return besListHolder?.filter { it.isCustodian != true }
    }



}
