/*
 * Insurance premium response with an offer number, order id and tariff code, all nullable,
 * extending BaseResponse.
 */
package com.zenvano.mobilsube.ApiModels

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class GetInsurancePremiumResponse(
    val offerNo: String?,
    val orderId: String?,
    val tariffCode: Int?
) : BaseResponse()
