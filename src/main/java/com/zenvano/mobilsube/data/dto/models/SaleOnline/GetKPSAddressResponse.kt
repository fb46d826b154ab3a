/*
 * Reply wrapping one nullable MainAddress alongside the BaseResponse fields.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

import com.zenvano.mobilsube.data.dto.models.BaseResponse

data class GetKPSAddressResponse(
    val address: MainAddress?
) : BaseResponse()
