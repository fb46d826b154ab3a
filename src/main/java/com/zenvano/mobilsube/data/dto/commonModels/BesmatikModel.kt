/*
 * Carries the numeric result that Gson reads from JSON: a contribution and a subsidy amount, plus
 * yield, pension-value and state-value figures for an alter scenario and a basic scenario. Every
 * field is a nullable Double and stays null when its key is absent.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesmatikModel {

    /**
     * The four alter… fields match the four basic… fields by suffix, one per scenario.
     */
    @SerializedName("alterContributionYield")
    @Expose
     var alterContributionYield: Double? = null

    @SerializedName("alterScenarioPensionValue")
    @Expose
     var alterScenarioPensionValue: Double? = null

    @SerializedName("alterScenarioStateValue")
    @Expose
     var alterScenarioStateValue: Double? = null

    @SerializedName("alterSubsidyYield")
    @Expose
     var alterSubsidyYield: Double? = null

    @SerializedName("basicContributionYield")
    @Expose
     var basicContributionYield: Double? = null

    @SerializedName("basicScenarioPensionValue")
    @Expose
     var basicScenarioPensionValue: Double? = null

    @SerializedName("basicScenarioStateValue")
    @Expose
     var basicScenarioStateValue: Double? = null

    @SerializedName("basicSubsidyYield")
    @Expose
     var basicSubsidyYield: Double? = null

    /**
     * The plain contribution and subsidy fields have no scenario prefix, so they are shared by
     * both scenarios.
     */
    @SerializedName("contribution")
    @Expose
     var contribution: Double? = null
     
    @SerializedName("subsidy")
    @Expose
     var subsidy: Double? = null
}
