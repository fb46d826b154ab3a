/*
 * Holds a payload of nullable Doubles that Gson fills by the @SerializedName keys. Each
 * basic-scenario pension, state and yield figure has an alter-scenario counterpart, alongside the
 * shared subsidy and contribution amounts.
 */
package com.zenvano.mobilsube.ApiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesmatikModel {
    @Expose
    @SerializedName("alterScenarioPensionValue")
    var alterScenarioPensionValue : Double? = null
    @Expose
    @SerializedName("alterSubsidyYield")
    var alterSubsidyYield : Double? = null
    @Expose
    @SerializedName("alterScenarioStateValue")
    var alterScenarioStateValue : Double? =null
    @Expose
    @SerializedName("subsidy")
    var subsidy : Double? = null
    @Expose
    @SerializedName("basicScenarioPensionValue")
    var basicScenarioPensionValue : Double? = null
    @Expose
    @SerializedName("basicSubsidyYield")
    var basicSubsidyYield : Double? = null
    @Expose
    @SerializedName("alterContributionYield")
    var alterContributionYield : Double? = null
    @Expose
    @SerializedName("basicContributionYield")
    var basicContributionYield : Double? = null
    @Expose
    @SerializedName("basicScenarioStateValue")
    var basicScenarioStateValue : Double? =null
    @Expose
    @SerializedName("contribution")
    var contribution : Double? = null
}
