/*
 * Request body carrying a birth date and pid, both nullable.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

data class GetKPSAddressRequest(
    val birthDate: String?,
    val pid: String?
)
