/*
 * One history entry as Gson reads it. It holds a type code with its description, registration data
 * and cancellation data. It also holds robo flags and profile, the fund switch type, and fund
 * lists from before and after. @Expose only matters when the Gson in use excludes unannotated
 * fields.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BESAnnexHistoryModel {
    @Expose
    @SerializedName("type")
    var type: Int? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("registrationDate")
    var registrationDate: String? = null

    @Expose
    @SerializedName("user")
    var user: String? = null

    @Expose
    @SerializedName("annexDetails")
    var annexDetails: List<DictionaryModel>? = null

    @Expose
    @SerializedName("roboRiskProfileDescription")
    var roboRiskProfileDescription: String? = null

    @Expose
    @SerializedName("roboRiskProfile")
    var roboRiskProfile: Int? = null

    @Expose
    @SerializedName("fundSwithTypeDescription")
    var fundSwithTypeDescription: String? = null

    @Expose
    @SerializedName("fundSwitchType")
    var fundSwitchType: Int? = null

    @Expose
    @SerializedName("cancellationUser")
    var cancellationUser: String? = null

    @Expose
    @SerializedName("cancellationNote")
    var cancellationNote: String? = null

    @Expose
    @SerializedName("cancellationDate")
    var cancellationDate: String? = null

    @Expose
    @SerializedName("isRoboAnnex")
    var isRoboAnnex: Boolean? = null

    /**
     * oldFundStructure and newFundStructure both use BesSwitchedFundModel, so the two lists can be
     * compared entry by entry.
     */
    @Expose
    @SerializedName("oldFundStructure")
    var oldFundStructure: List<BesSwitchedFundModel>? = null

    @Expose
    @SerializedName("newFundStructure")
    var newFundStructure: List<BesSwitchedFundModel>? = null
}
