/*
 * Holds a nullable value read under @Expose, next to four unannotated Double fields that start at
 * 0.0.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DatasetItem {

    @Expose
    @SerializedName("value")
    var value: Double? = null

    var contribution: Double = 0.0

    var subsidy: Double = 0.0

    var subsidyAndContribution : Double = 0.0

    var total : Double = 0.0

}
