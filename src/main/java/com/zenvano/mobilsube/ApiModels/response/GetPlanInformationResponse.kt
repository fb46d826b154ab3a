/*
 * Response gathering a plan's fund options, administrative and fund-management fees, entrance fee
 * list, product info and the orderId and offerNo identifiers. None of its fields carry @Expose,
 * and each one defaults to null when its key is missing.
 */
package com.zenvano.mobilsube.ApiModels.response

import com.zenvano.mobilsube.data.dto.commonModels.AdministrativeFee
import com.zenvano.mobilsube.data.dto.commonModels.EntranceFee
import com.zenvano.mobilsube.data.dto.commonModels.FundManagementFeeModel
import com.zenvano.mobilsube.data.dto.commonModels.FundOption
import com.zenvano.mobilsube.ApiModels.ProductInfo
import com.google.gson.annotations.SerializedName

class GetPlanInformationResponse : BaseResponse() {
    @SerializedName("fundOptionList")
    var fundOptionList: List<FundOption>? = null

    @SerializedName("administrativeFee")
    var administrativeFee: AdministrativeFee? = null

    @SerializedName("fundManagementFee")
    var fundManagementFee: FundManagementFeeModel? = null

    @SerializedName("entranceFeeList")
    var entranceFeeList: List<EntranceFee>? = null

    /**
     * Kept as a string, so the identifier is passed on as received, with no numeric parsing.
     */
    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("offerNo")
    var offerNo: String? = null

    @SerializedName("productInfo")
    var productInfo: ProductInfo? = null
}
