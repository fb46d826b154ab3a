/*
 * Reply to the plan-information request, grouping fees, fund options and product details that Gson
 * decodes from the keys in each SerializedName. offerNo and orderId use the same JSON keys as in
 * GetInsurancePackagesResponse. Every field is nullable.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.commonModels.AdministrativeFee
import com.zenvano.mobilsube.data.dto.commonModels.EntranceFee
import com.zenvano.mobilsube.data.dto.commonModels.FundManagementFeeModel
import com.zenvano.mobilsube.data.dto.commonModels.FundOption
import com.zenvano.mobilsube.data.dto.commonModels.ProductInfo
import com.zenvano.mobilsube.data.dto.models.BaseResponse
import com.google.gson.annotations.SerializedName

class GetPlanInformationResponse : BaseResponse() {

    @SerializedName("administrativeFee")
    var administrativeFee: AdministrativeFee? = null

    /**
     * Entrance fees arrive as a list, while the administrative and fund management fees are single
     * objects.
     */
    @SerializedName("entranceFeeList")
    var entranceFeeList: List<EntranceFee>? = null

    @SerializedName("fundManagementFee")
    var fundManagementFee: FundManagementFeeModel? = null

    @SerializedName("fundOptionList")
    var fundOptionList: List<FundOption>? = null

    @SerializedName("offerNo")
    var offerNo: String? = null

    @SerializedName("orderId")
    var orderId: String? = null

    @SerializedName("productInfo")
    var productInfo: ProductInfo? = null

}
