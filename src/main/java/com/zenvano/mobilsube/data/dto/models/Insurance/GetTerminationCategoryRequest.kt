/*
 * Request body whose JSON keys are the property names subCategoryId and policyId.
 */
package com.zenvano.mobilsube.data.dto.models.Insurance

data class GetTerminationCategoryRequest(
    val subCategoryId : String,
    val policyId : Long
)
