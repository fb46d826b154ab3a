/*
 * Immutable request in which both pid and caseId are required; without annotations, Gson uses the
 * property names as keys.
 */
package com.zenvano.mobilsube.ApiModels.request

data class GetCrmCaseRequest(
    val pid: String,
    val caseId: String
)
