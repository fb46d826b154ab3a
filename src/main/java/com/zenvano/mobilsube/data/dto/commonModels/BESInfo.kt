/*
 * Basic policy record that keeps the text policyNo and the numeric policyID side by side. It also
 * holds an insrType code, its source, and two dates kept as unparsed strings.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BESInfo {
    @Expose
    @SerializedName("policyNo")
    var policyNo: String? = null

    @Expose
    @SerializedName("insrType")
    var insrType: Int? = null

    @Expose
    @SerializedName("source")
    var source: String? = null

    @Expose
    @SerializedName("systemEntranceDateofPolicy")
    var systemEntranceDateofPolicy: String? = null

    @Expose
    @SerializedName("accountCreateDate")
    var accountCreateDate: String? = null

    @Expose
    @SerializedName("policyID")
    var policyID: Long? = null
}
