/*
 * Gson model for four nullable strings whose JSON keys are capitalized. Gson matches keys
 * case-sensitively, so each @SerializedName must keep that capitalization.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Parameter {
    @SerializedName("Channel")
    @Expose
    var channel: String? = null

    @SerializedName("CustomerName")
    @Expose
    var customerName: String? = null

    @SerializedName("FormLink")
    @Expose
    var formLink: String? = null

    @SerializedName("FormName")
    @Expose
    var formName: String? = null
}
