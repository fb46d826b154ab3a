/*
 * Request body naming a sale's customer, product and completion state; agencyNo and
 * opportunityCode are var, so they can be set after construction.
 */
package com.zenvano.mobilsube.data.dto.models.SaleOnline

data class SaleInformationRequest(
    var agencyNo: String? = null,
    val customerName: String,
    val customerSurname: String,
    val isCompleted: Boolean,
    val offerNo: String? = null,
    var opportunityCode: String? = null,
    val pid: String,
    val productType: Int
)
