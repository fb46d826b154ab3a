/*
 * Gson holder for one policy: its character code, id and number, cover name, roboRegistrationDate,
 * risk category and remainingFddCount, all nullable and null by default.
 */
package com.zenvano.mobilsube.data.dto.commonModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FonmatikRoboInfo{



    @Expose
    @SerializedName("policyCharacter")
    var policyCharacter: Int? =null

    @Expose
    @SerializedName("policyId")
    var policyId: Long? =null

    @Expose
    @SerializedName("policyNo")
    var policyNo: String? =null

    @Expose
    @SerializedName("coverName")
    var coverName: String? =null

    /**
     * Kept as a raw string; nothing here parses it.
     */
    @Expose
    @SerializedName("roboRegistrationDate")
    var roboRegistrationDate: String? =null

    @Expose
    @SerializedName("riskCategory")
    var riskCategory: Int? =null

    @Expose
    @SerializedName("remainingFddCount")
    var remainingFddCount: Int? =null

}
