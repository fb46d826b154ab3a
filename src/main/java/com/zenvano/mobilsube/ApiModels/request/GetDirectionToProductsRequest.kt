/*
 * Request body for directing a user to products, bundling gender, pid, the selected product type
 * and subtype, and a nested GetOnlineSaleProductsRequest.
 */
package com.zenvano.mobilsube.ApiModels.request

import com.zenvano.mobilsube.data.dto.models.SaleOnline.GetOnlineSaleProductsRequest
import com.zenvano.mobilsube.data.dto.enums.GenderEnum
import com.zenvano.mobilsube.data.dto.enums.ProductSubType
import com.zenvano.mobilsube.data.dto.enums.ProductType
import com.google.gson.annotations.SerializedName

class GetDirectionToProductsRequest {

    @SerializedName("Gender")
    var gender: GenderEnum? = null

    /**
     * The nested request is embedded as a JSON object under the key GetOnlineSaleProductsRequest.
     */
    @SerializedName("GetOnlineSaleProductsRequest")
    var onlineSaleProductsRequest: GetOnlineSaleProductsRequest? = null

    @SerializedName("PID")
    var pid: String? = null

    @SerializedName("SelectedProductSubType")
    var selectedProductSubType: ProductSubType? = null

    @SerializedName("SelectedProductType")
    var selectedProductType: ProductType? = null
}
