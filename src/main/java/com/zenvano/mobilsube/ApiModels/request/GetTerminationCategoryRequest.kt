/*
 * Data class without SerializedName, so Gson uses the property names as JSON keys.
 */
package com.zenvano.mobilsube.ApiModels.request

data class GetTerminationCategoryRequest(
    val subCategoryId: String,
    val policyId: Long
)
