/*
 * Has the same four DatasetItem list keys as BesmatikAlterDatasetList. Keeping them as two
 * separate classes lets each type change on its own.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BesmatikBasicDatasetList {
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
