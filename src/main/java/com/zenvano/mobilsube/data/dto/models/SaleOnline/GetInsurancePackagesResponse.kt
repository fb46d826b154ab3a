/*
 * Holds the decoded reply to an insurance-package lookup. Gson fills each nullable property from
 * the JSON key named in its SerializedName, alongside the fields inherited from BaseResponse.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.PackageInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetInsurancePackagesResponse : BaseResponse() {

    @SerializedName("eurTLRate")
    var eurTLRate: Double? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("offerNo")
    var offerNo: String? = null

    @SerializedName("optionalWarningMessage")
    var optionalWarningMessage: String? = null

    @SerializedName("orderId")
    var orderId: String? = null

    /**
     * This stays null when the key is missing, which is not the same as an empty list.
     */
    @SerializedName("packageList")
    var packageList: List<PackageInfo>? = null

    @SerializedName("tariffCode")
    var tariffCode: Int? = null

    @SerializedName("usdTLRate")
    var usdTLRate: Double? = null

}
