/*
 * Single required opportunityCode, serialized under its own property name.
 */
package com.zenvano.mobilsube.ApiModels.request

data class OnlineSaleAgencyRequest(
    val opportunityCode: String
)
