package com.zenvano.mobilsube.data.dto.models.contractinfo

import com.zenvano.mobilsube.data.dto.enums.BesContractInfoWSTypeEnum
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetContractInfoDetailRequest {
    /** get policy id */
    /** set policy id */
    @SerializedName(value = "policyId")
    @Expose
    var policyId: Long? = null

    /** get cover type */
    /** set cover type */
    @SerializedName(value = "coverType")
    @Expose
    var coverType: String? = null

    /** get type */
    /** set type */
    @SerializedName(value = "type")
    @Expose
    var type: BesContractInfoWSTypeEnum? = null

    /** get frequency */
    /** set frequency */
    @SerializedName(value = "frequency")
    @Expose
    var frequency: Int? = null

    /** get insr type */
    /** set insr type */
    @SerializedName(value = "insrType")
    @Expose
    var insrType: Int? = null
}
