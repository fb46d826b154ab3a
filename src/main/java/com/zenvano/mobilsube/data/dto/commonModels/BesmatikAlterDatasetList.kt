/*
 * Groups four DatasetItem lists read from JSON under the keys contribution, subsidy,
 * subsidyAndContribution and total. Any missing key leaves its list null rather than empty.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesmatikAlterDatasetList {
    @SerializedName("contribution")
    @Expose
     var contribution: List<DatasetItem> ? = null

    @SerializedName("subsidy")
    @Expose
     var subsidy: List<DatasetItem> ? = null

    @SerializedName("subsidyAndContribution")
    @Expose
     var subsidyAndContribution: List<DatasetItem> ? = null

    @SerializedName("total")
    @Expose
     var total: List<DatasetItem> ? = null
}
